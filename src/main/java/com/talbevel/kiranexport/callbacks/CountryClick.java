/*
 * Reports a chosen item's country name, country code and an int id.
 */
package com.talbevel.kiranexport.callbacks;

public interface CountryClick {
    void onItemClick(String countryName, String countryCode, int id);
}
