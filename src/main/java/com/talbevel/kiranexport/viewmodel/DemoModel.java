/*
 * Holds a row's view type, a type value and a list of attachment items, exposed through getters.
 */
package com.talbevel.kiranexport.viewmodel;

import java.util.List;

public class DemoModel {
    private int viewType, type;
    private List<AttachmentItem> attachmentItems;

    public int getViewType() {
        return viewType;
    }

    public int getType() {
        return type;
    }

    public List<AttachmentItem> getAttachmentItems() {
        return attachmentItems;
    }
}
