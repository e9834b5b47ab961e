/*
 * Plain dashboard tile holding a colour int, a Drawable image and a name; nothing notifies
 * observers, so changes show only when the view is rebound.
 */
package com.talbevel.kiranexport.viewmodel.dashboard;

import android.graphics.drawable.Drawable;

public class DashboardDiamondRowModel {
    private int color;
    private Drawable image;
    private String name;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
