/*
 * Describes one sign-up form field: its key, label, hint, current value, a field type code, an
 * input-type code, a maximum length and a required flag. It also holds optional extra keys, names,
 * hints and codes for country, std and imid parts, plus verify, country, city, promoter and focus
 * flags. Three constructors set the core fields, and the extras stay null or false until their
 * setters run. getInputTypeValue turns the numeric input-type code into Android InputType flags
 * for a text input. No setter notifies observers, so callers must refresh views themselves.
 */
package com.talbevel.kiranexport.viewmodel.signup;

import android.text.InputType;

public class SignUpItem {
    
    private String key;
    private String label;
    private String value;
    private String hint;
    /**
     * No constructor sets id; it stays null until setId is called.
     */
    private String id;
    private int type;
    private int inputType;
    private int maxlength;
    /**
     * Package-private, like the other flags below, so classes in this package can change them
     * without going through the setters.
     */
    boolean iscompulsory;
    /**
     * These extra keys, names, hints and codes are set only through setters and are null on a
     * freshly built item.
     */
    private String imidKey;
    private String countryKey;
    private String stdKey;
    private String imidName;
    private String imidHint;
    private String coutryCode;
    private String stdcode;
    private String countryCodeHint;
    private String stdCodeHint;
    boolean isVerify;
    boolean isCountry;
    boolean isCity;
    /**
     * Explicitly false; only the second constructor or setPromoter can make it true.
     */
    boolean isPromoter=false;

    /**
     * Starts false on every constructor path; only setFocus changes it.
     */
    boolean isFocus;

    /**
     * The only constructor that takes isVerify; the other two leave it false.
     */
    public SignUpItem(String key, String label, String hint, String value, int type, int inputType, int maxlength, boolean iscompulsory, boolean isVerify) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.type = type;
        this.inputType = inputType;
        this.maxlength = maxlength;
        this.iscompulsory = iscompulsory;
        this.isVerify = isVerify;
    }


    /**
     * Takes isPromoter in place of maxlength and isVerify; isVerify stays false.
     */
    public SignUpItem(String key, String label, String hint, String value, int type, int inputType, boolean iscompulsory,boolean isPromoter) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.type = type;
        this.inputType = inputType;
        this.maxlength = maxlength;
        this.iscompulsory = iscompulsory;
        this.isPromoter = isPromoter;
    }

    /**
     * Same as the first constructor but without isVerify, which stays false.
     */
    public SignUpItem(String key, String label, String hint, String value, int type, int inputType, int maxlength, boolean iscompulsory) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.type = type;
        this.inputType = inputType;
        this.maxlength = maxlength;
        this.iscompulsory = iscompulsory;
    }

    public boolean isPromoter() {
        return isPromoter;
    }

    public void setPromoter(boolean promoter) {
        isPromoter = promoter;
    }

    public boolean isCountry() {
        return isCountry;
    }

    public void setCountry(boolean country) {
        isCountry = country;
    }

    public boolean isCity() {
        return isCity;
    }

    public void setCity(boolean city) {
        isCity = city;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public void setVerify(boolean verify) {
        isVerify = verify;
    }

    public String getCountryKey() {
        return countryKey;
    }

    public void setCountryKey(String countryKey) {
        this.countryKey = countryKey;
    }

    public String getStdKey() {
        return stdKey;
    }

    public void setStdKey(String stdKey) {
        this.stdKey = stdKey;
    }

    public String getImidKey() {
        return imidKey;
    }

    public void setImidKey(String imidKey) {
        this.imidKey = imidKey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getMaxlength() {
        return maxlength;
    }

    public void setMaxlength(int maxlength) {
        this.maxlength = maxlength;
    }

    public boolean isIscompulsory() {
        return iscompulsory;
    }

    public void setIscompulsory(boolean iscompulsory) {
        this.iscompulsory = iscompulsory;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImidHint() {
        return imidHint;
    }

    public void setImidHint(String imidHint) {
        this.imidHint = imidHint;
    }

    public String getImidName() {
        return imidName;
    }

    public void setImidName(String imidName) {
        this.imidName = imidName;
    }

    public String getCoutryCode() {
        return coutryCode;
    }

    public void setCoutryCode(String coutryCode) {
        this.coutryCode = coutryCode;
    }

    public String getStdcode() {
        return stdcode;
    }

    public void setStdcode(String stdcode) {
        this.stdcode = stdcode;
    }

    public String getCountryCodeHint() {
        return countryCodeHint;
    }

    public void setCountryCodeHint(String countryCodeHint) {
        this.countryCodeHint = countryCodeHint;
    }

    public String getStdCodeHint() {
        return stdCodeHint;
    }

    public void setStdCodeHint(String stdCodeHint) {
        this.stdCodeHint = stdCodeHint;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }


    /**
     * Maps the stored code to Android InputType flags: 2 gives a number field, 3 a text password
     * field, 5 a text email field, and any other code, such as 0, 1 or 4, falls through to plain
     * text. For example, an item built with inputType 5 returns TYPE_CLASS_TEXT combined with
     * TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
     */
    public int getInputTypeValue() {
        int inputTypeValue = InputType.TYPE_CLASS_TEXT;
        switch (getInputType()) {
            case 2:
                inputTypeValue = InputType.TYPE_CLASS_NUMBER;
                break;
            case 3:
                // The password and email variations are OR-ed onto TYPE_CLASS_TEXT because a
                // variation flag only has meaning within its input class.
                inputTypeValue = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case 5:
                inputTypeValue = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            // Unlisted codes keep the TYPE_CLASS_TEXT default set above.
            default:
                break;
        }
        return inputTypeValue;
    }
}
