package com.talbevel.kiranexport.viewmodel.narration;

/**
 * One narration field. type is the row key (1..14), viewType picks the row layout (1 text,
 * 2 sales person, 3 date, 4 decimal); cursor marks the row that takes focus.
 */
public class NarrationRowModel {
    private String name, hint, value;
    private int type, viewType;
    private boolean numeric, cursor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setNumeric(boolean numeric) {
        this.numeric = numeric;
    }

    public boolean isCursor() {
        return cursor;
    }

    public void setCursor(boolean cursor) {
        this.cursor = cursor;
    }

    /**
     * The date row shows its value, the picked date.
     */
    public String getDate() {
        return value;
    }
}
