/*
 * Shows one NotificationDetailsItem in a card row: its title, message and formatted date go one
 * way into three text views, and nothing flows back into the item. The item is not observed,
 * because the binding has no listener slots and onFieldChange always returns false. The views
 * therefore change only when setNotificationDetailsItem or invalidateAll requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock, substitutes an empty string for a
 * null title or message, and writes all three texts whenever either bit is set. The static inflate
 * and bind factories build the binding over row_item_notification and reject a root without that
 * layout's tag.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.notification.NotificationDetailsItem;
import com.example.user.customwidgets.AdvancedTextView;
import com.example.user.customwidgets.CustomTextView;

public class RowItemNotificationBinding extends ViewDataBinding {
    /**
     * No included layouts are used.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * The card view has no binding expression, so it is found by id and placed in slot 4.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cardView, 4);
    }

    /**
     * Located by id, so unlike the text views its tag is left untouched.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AdvancedTextView txtArticlesShortDesc;
    @NonNull
    public final CustomTextView txtStartDate;
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CustomTextView titleView;
    @Nullable
    private NotificationDetailsItem mNotificationDetailsItem;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowItemNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots: nothing this binding holds is observed for property changes.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the date, 2 the title, 3 the message and 4 the card.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.cardView = ((CardView) (bindings[4]));
        this.containerLayout = ((LinearLayout) (bindings[0]));
        this.containerLayout.setTag(null);
        this.titleView = ((CustomTextView) (bindings[2]));
        this.titleView.setTag(null);
        this.txtArticlesShortDesc = ((AdvancedTextView) (bindings[3]));
        this.txtArticlesShortDesc.setTag(null);
        this.txtStartDate = ((CustomTextView) (bindings[1]));
        this.txtStartDate.setTag(null);
        // Stores the binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; together with 0x1 it forms the 0x3 mask, so either bit
            // rewrites all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 23 is accepted; other ids return false.
        boolean variableSet = true;
        // 23: notificationDetailsItem
        if (23 == variableId) {
            setNotificationDetailsItem(((NotificationDetailsItem) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotificationDetailsItem(@Nullable NotificationDetailsItem notificationDetailsItem) {
        // No updateRegistration call is made, so later changes inside the item do not reach this
        // binding; to show them, set the item again or call invalidateAll.
        this.mNotificationDetailsItem = notificationDetailsItem;
        synchronized (this) {
            // Bit 0x1 marks that a new item was set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public NotificationDetailsItem getNotificationDetailsItem() {
        return mNotificationDetailsItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no object is registered, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during the update for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationDetailsItemTitle = null;
        boolean notificationDetailsItemTitleAndJavaLangObjectNotNullJavaLangStringTitle = false;
        java.lang.String stringNotificationDetailsItemTitle = null;
        java.lang.String notificationDetailsItemMessage = null;
        boolean notificationDetailsItemMessageAndJavaLangObjectNotNullJavaLangStringMessage = false;
        com.talbevel.kiranexport.apimodels.notification.NotificationDetailsItem notificationDetailsItem = mNotificationDetailsItem;
        java.lang.String stringNotificationDetailsItemMessage = null;
        java.lang.String notificationDetailsItemFormatedDate = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so even with no item
        // set the views are rewritten with a blank title and message.
        if (((dirtyFlags & 0x3L) != 0)) {
            // With a null item, all three values stay null.
            if (notificationDetailsItem != null) {
                // read notificationDetailsItem.title
                notificationDetailsItemTitle = notificationDetailsItem.getTitle();
                // read notificationDetailsItem.message
                notificationDetailsItemMessage = notificationDetailsItem.getMessage();
                // read notificationDetailsItem.formatedDate
                notificationDetailsItemFormatedDate = notificationDetailsItem.getFormatedDate();
            }


            // These null checks drive the empty-string fallback below.
            notificationDetailsItemTitleAndJavaLangObjectNotNullJavaLangStringTitle = (notificationDetailsItemTitle) != (null);
            notificationDetailsItemMessageAndJavaLangObjectNotNullJavaLangStringMessage = (notificationDetailsItemMessage) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (notificationDetailsItemTitleAndJavaLangObjectNotNullJavaLangStringTitle) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notificationDetailsItemMessageAndJavaLangObjectNotNullJavaLangStringMessage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // A null title or message becomes "", so its view is cleared rather than handed null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (notificationDetailsItemTitleAndJavaLangObjectNotNullJavaLangStringTitle) {
                stringNotificationDetailsItemTitle = notificationDetailsItemTitle;
            } else {
                stringNotificationDetailsItemTitle = "";
            }
            if (notificationDetailsItemMessageAndJavaLangObjectNotNullJavaLangStringMessage) {
                stringNotificationDetailsItemMessage = notificationDetailsItemMessage;
            } else {
                stringNotificationDetailsItemMessage = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringNotificationDetailsItemTitle);
            TextViewBindingAdapter.setText(this.txtArticlesShortDesc, stringNotificationDetailsItemMessage);
            // The date gets no fallback; a null date reaches setText as null.
            TextViewBindingAdapter.setText(this.txtStartDate, notificationDetailsItemFormatedDate);
        }
    }

    @NonNull
    public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_item_notification and returns its binding.
        return ((RowItemNotificationBinding) (DataBindingUtil.<RowItemNotificationBinding>inflate(inflater, R.layout.row_item_notification, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind still checks the root tag.
        return bind(inflater.inflate(R.layout.row_item_notification, null, false), bindingComponent);
    }

    @NonNull
    public static RowItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not row_item_notification's, including a null tag, throws a
        // RuntimeException.
        if (!"layout/row_item_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowItemNotificationBinding(bindingComponent, view);
    }
}
