/*
 * Collects the name, id and region id of a chosen item through its setters.
 */
package com.talbevel.kiranexport.viewmodel;

public class SelectedDataModel {
    private String name, id, regionId;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
