/*
 * Binds a SendNotification model both ways to a form: two edit texts show and update its title and
 * message, and a popup label shows its selected name. Each edit text gets an
 * InverseBindingListener that writes typed text back into the model. executeBindings pushes model
 * values into the views, guided by bits in mDirtyFlags. setSendNotification registers the model as
 * local field 0, so its property changes reach onFieldChange and request a rebind. The listeners
 * are attached only on a pass that carries the invalidateAll bit, which the constructor sets.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import com.talbevel.kiranexport.viewmodel.notification.SendNotification;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class FragmentSendNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the title edit text into the model on each text change once executeBindings has
     * attached it to mboundView2; the second listener does the same for the message.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    @NonNull
    public final CustomButton btnSendNotification;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linPopup;
    @NonNull
    public final CustomTextView txtPopup;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomEditText mboundView2;
    @NonNull
    private final CustomEditText mboundView3;
    @Nullable
    private SendNotification mSendNotification;
    /**
     * Dirty bits: 1 marks a new or wholly changed model, 2 a single property change, and 4
     * invalidateAll. Starting at -1 sets every bit, so the binding reports pending work before its
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.linPopup, 5);
        sViewsWithIds.put(R.id.btnSendNotification, 6);
    }

    public FragmentSendNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the number of observable objects this binding listens to; the model takes
        // local field id 0.
        super(bindingComponent, root, 1);
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FragmentSendNotificationBinding.this.mboundView2);
                SendNotification sendNotification = FragmentSendNotificationBinding.this.mSendNotification;
                boolean hasSendNotification = false;
                if (sendNotification != null) {
                    hasSendNotification = true;
                }

                // With no model set, the typed text is stored nowhere. The next model bound sets
                // bit 1, and mask 5 then overwrites the field with that model's own title.
                if (hasSendNotification) {
                    sendNotification.setTitle(text);
                }

            }
        };
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FragmentSendNotificationBinding.this.mboundView3);
                SendNotification sendNotification = FragmentSendNotificationBinding.this.mSendNotification;
                boolean hasSendNotification = false;
                if (sendNotification != null) {
                    hasSendNotification = true;
                }

                if (hasSendNotification) {
                    // Same rule as the title listener: edits made while no model is bound are
                    // dropped.
                    sendNotification.setMessage(text);
                }

            }
        };
        // 7 slots: 0 to 3 are the bound views found by their tags, and 4 to 6 are the id-only
        // views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSendNotification = (CustomButton) bindings[6];
        this.cardView = (CardView) bindings[4];
        this.linPopup = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (CustomEditText) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (CustomEditText) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.txtPopup = (CustomTextView) bindings[1];
        this.txtPopup.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 4, the only bit that attaches the text watchers, so the edit texts start
        // reporting edits from the first pass.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentSendNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSendNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects a view that was not inflated from fragment_send_notification
        // before any cast of its children.
        if (!"layout/fragment_send_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentSendNotificationBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static FragmentSendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then reuses the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_send_notification, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSendNotificationBinding) DataBindingUtil.<FragmentSendNotificationBinding>inflate(inflater, R.layout.fragment_send_notification, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 4. Masks 5 and 7 both include it, so one pass fills
            // the title, message and popup and attaches the listeners.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; any other id returns false and requests no rebind.
                return this.onChangeSendNotification((SendNotification) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSendNotification(SendNotification sendNotification, int fieldId) {
        // Field id 0 sets bit 1, like a new model. 135 sets bit 2, which mask 7 includes but mask
        // 5 does not, so it refreshes the popup label and leaves the edit texts untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing the flags under the lock lets changes that arrive during this
            // pass set new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String message = null;
        String title = null;
        String selectedName = null;
        String selectedNameOrEmpty = "";
        String popupText = "";
        SendNotification sendNotification = this.mSendNotification;
        if ((7L & dirtyFlags) != 0) {
            // Title and message are read only for bit 1 or 4 (mask 5). A pass caused only by bit 2
            // skips them, and the edit texts keep their current text.
            if ((5L & dirtyFlags) != 0 && sendNotification != null) {
                message = sendNotification.getMessage();
                title = sendNotification.getTitle();
            }

            // A null model leaves selectedName null, which takes the empty-label path below.
            if (sendNotification != null) {
                selectedName = sendNotification.getSelectedName();
            }

            boolean hasSelectedName = selectedName != null;
            if ((7L & dirtyFlags) != 0) {
                if (hasSelectedName) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Show an empty popup label when no name is selected
            if (hasSelectedName) {
                selectedNameOrEmpty = selectedName;
            }
        }

        if ((7L & dirtyFlags) != 0) {
            popupText = selectedNameOrEmpty;
        }

        if ((5L & dirtyFlags) != 0) {
            // On the first pass bit 4 is also set, so the text is filled here before the watchers
            // below are attached, and that initial fill is not sent back through the inverse
            // listeners.
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, message);
        }

        if ((4L & dirtyFlags) != 0) {
            // Runs only when bit 4 is set, so the watchers are added on invalidate rather than on
            // every model change; the null callbacks leave the inverse listener as the only active
            // hook.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView3androidTextAttrChanged);
        }

        if ((7L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtPopup, popupText);
        }

    }

    @Nullable
    public SendNotification getSendNotification() {
        return this.mSendNotification;
    }

    public void setSendNotification(@Nullable SendNotification sendNotification) {
        // Moves the change listener from any previous model to the new one, so the old object's
        // later changes no longer trigger rebinds here.
        this.updateRegistration(0, sendNotification);
        this.mSendNotification = sendNotification;
        synchronized (this) {
            // Bit 1 is included in both masks 5 and 7, so a new model, or null, rewrites the
            // title, message and popup label on the next pass.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id belongs to the layout. Any other id returns false, so the caller
        // can tell the value was not taken.
        if (40 == variableId) {
            this.setSendNotification((SendNotification) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
