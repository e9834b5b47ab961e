/*
 * Holds one section name, readable only through getName.
 */
package com.talbevel.kiranexport.viewmodel.signup;

public class SignUpSectionModel {
    private String name;

    public String getName() {
        return name;
    }
}
