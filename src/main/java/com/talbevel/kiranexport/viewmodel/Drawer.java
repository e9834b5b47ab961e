/*
 * Observable navigation drawer entry with an id, a display name, a type, two icon ints (icon and
 * selIcon), a view type, a flag, a selection state and a cart count. The constructor sets every
 * field; afterwards id, name, selection and cart count can be changed through setters, and none of
 * these setters notifies observers, so bound views show a change only when rebound.
 */
package com.talbevel.kiranexport.viewmodel;

import android.databinding.BaseObservable;

public class Drawer extends BaseObservable {
    private String id;
    private String name;
    private int type;
    private int icon;
    private int selIcon;
    private int intViewType;
    private boolean flag;
    private boolean selected;
    private int cartCount;

    /**
     * Arguments follow field order; several are adjacent ints (type, icon, selIcon, intViewType),
     * so swapping two of them still compiles and quietly stores wrong values.
     */
    public Drawer(String id, String name, int type, int icon, int selIcon, int intViewType, boolean flag, boolean selected, int cartCount) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.icon = icon;
        this.selIcon = selIcon;
        this.intViewType = intViewType;
        this.flag = flag;
        this.selected = selected;
        this.cartCount = cartCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public int getSelIcon() {
        return selIcon;
    }

    public int getIntViewType() {
        return intViewType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }
}
