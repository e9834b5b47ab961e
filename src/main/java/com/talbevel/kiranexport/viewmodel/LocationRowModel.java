/*
 * Plain holder for one location choice: its name, its id, the region id it belongs to and whether
 * it is selected. Nothing notifies observers, so a bound view shows a new selection only after it
 * is redrawn.
 */
package com.talbevel.kiranexport.viewmodel;

public class LocationRowModel {
    private String name;
    private String id;
    private String region_id;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
