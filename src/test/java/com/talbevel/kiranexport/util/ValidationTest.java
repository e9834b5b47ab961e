package com.talbevel.kiranexport.util;

import com.talbevel.kiranexport.BaseAppClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void checksEmptyEmailMobileAndPassword() {
        Validation validation = BaseAppClass.getmValidationComponent().getValidation();

        assertTrue(validation.isStringEmpty(null));
        assertTrue(validation.isStringEmpty(""));
        assertTrue(validation.isStringEmpty("   "));
        assertFalse(validation.isStringEmpty(" a "));

        assertTrue(validation.isEmailValid("buyer@shop.example"));
        assertTrue(validation.isEmailValid(" buyer@shop.example "));
        assertTrue(validation.checkEmail("first.last+tag@mail.co.in"));
        assertFalse(validation.isEmailValid("buyer@shop"));
        assertFalse(validation.isEmailValid("buyer.shop.example"));
        assertFalse(validation.checkEmail("buyer @shop.example"));
        assertFalse(validation.isEmailValid(""));

        assertTrue(validation.isMobileValid("9820012345"));
        assertTrue(validation.isMobileValid("+919820012345"));
        assertTrue(validation.isMobileValid(" 2363123 "));
        assertFalse(validation.isMobileValid("123456"));
        assertFalse(validation.isMobileValid("1234567890123456"));
        assertFalse(validation.isMobileValid("98200-12345"));
        assertFalse(validation.isMobileValid("98200abcde"));

        assertFalse(validation.isPasswordValid("12345"));
        assertTrue(validation.isPasswordValid("123456"));
        assertTrue(validation.isPasswordValid("buyer123"));
    }
}
