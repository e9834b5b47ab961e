package com.talbevel.kiranexport.viewmodel.diamond;

/**
 * One clarity cell of a quick search colour row: the clarity id, its name and the count shown.
 */
public class PurityItem {
    private String id, name, value;

    public PurityItem(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
