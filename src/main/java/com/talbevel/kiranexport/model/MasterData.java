/*
 * Holds an id, code and name, all set once by the constructor.
 */
package com.talbevel.kiranexport.model;

public class MasterData {
    private String id, code, name;

    public MasterData(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }
}
