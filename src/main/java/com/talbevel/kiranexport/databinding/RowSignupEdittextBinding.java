/*
 * Binds a SignUpItem to a labelled edit-text row in both directions. executeBindings copies the
 * item's label, hint, value and input type into the views, and an inverse listener copies typed
 * text back through setValue. setSignUpItem and invalidateAll set bits in mDirtyFlags and request
 * a rebind, which executeBindings consumes. The item is never registered as observable: there are
 * zero slots and onFieldChange returns false. Changes made inside the item therefore reach the
 * views only when setSignUpItem or invalidateAll is called again.
 */
package com.talbevel.kiranexport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.signup.SignUpItem;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class RowSignupEdittextBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * linMain has an id but no expression. Listing it here lets mapBindings place it at slot 3,
   * beyond the bound views 0 to 2, and its tag is not cleared.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linMain, 3);
  }
  @NonNull
  public final CustomEditText etValue;
  @NonNull
  public final LinearLayout linMain;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;
  @Nullable
  private SignUpItem mSignUpItem;
  /**
   * Fires when the edit text changes. It reads the current text and writes it into whichever item
   * is set at that moment, and does nothing while no item is set.
   */
  private android.databinding.InverseBindingListener etValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of signUpItem.value
      //         is signUpItem.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etValue);
      com.talbevel.kiranexport.viewmodel.signup.SignUpItem signUpItem = mSignUpItem;
      // signUpItem != null
      boolean signUpItemJavaLangObjectNull = false;



      signUpItemJavaLangObjectNull = (signUpItem) != (null);
      if (signUpItemJavaLangObjectNull) {




        signUpItem.setValue(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  public RowSignupEdittextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed slots, which is why onFieldChange never has a model change to handle.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.etValue = (CustomEditText) bindings[2];
    this.etValue.setTag(null);
    this.linMain = (LinearLayout) bindings[3];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 0x2 is the only one that installs the text watcher, so the watcher is attached by
      // invalidateAll, which the constructor runs, and not by setSignUpItem.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41: id of the signUpItem variable
    if (41 == variableId) {
      setSignUpItem((SignUpItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSignUpItem(@Nullable SignUpItem SignUpItem) {
    // Nothing is registered on the new item, so no listener is added to it or removed from the old
    // one.
    this.mSignUpItem = SignUpItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Nullable
  public SignUpItem getSignUpItem() {
    return mSignUpItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String signUpItemValue = null;
    // With no item this stays 0 and is still handed to setInputType below.
    int signUpItemInputTypeValue = 0;
    java.lang.String signUpItemHint = null;
    com.talbevel.kiranexport.viewmodel.signup.SignUpItem signUpItem = mSignUpItem;
    java.lang.String signUpItemLabel = null;

    // Example: after setSignUpItem the flags are 0x1. Since 0x1 & 0x3 is non-zero the views are
    // refreshed, but 0x1 & 0x2 is zero, so the watcher block at the end is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



        if (signUpItem != null) {
          // read signUpItem.value
          signUpItemValue = signUpItem.getValue();
          // read signUpItem.inputTypeValue
          signUpItemInputTypeValue = signUpItem.getInputTypeValue();
          // read signUpItem.hint
          signUpItemHint = signUpItem.getHint();
          // read signUpItem.label
          signUpItemLabel = signUpItem.getLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.etValue.setHint(signUpItemHint);
      // On the first pass the watcher is installed only after this line, so the initial value is
      // not echoed back. On later passes a changed text reaches the watcher, which calls setValue
      // with the string just set.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, signUpItemValue);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signUpItemLabel);
      // The input type is applied only when the build SDK int is at least 3. Otherwise the edit
      // text keeps the type from the layout.
      if (getBuildSdkInt() >= (3)) {

        this.etValue.setInputType(signUpItemInputTypeValue);
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged);
    }
  }

  @NonNull
  public static RowSignupEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSignupEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowSignupEdittextBinding) DataBindingUtil.inflate(inflater, R.layout.row_signup_edittext, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSignupEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSignupEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then relies on bind for the tag check.
    return bind(inflater.inflate(R.layout.row_signup_edittext, null, false), bindingComponent);
  }

  @NonNull
  public static RowSignupEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSignupEdittextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without the row_signup_edittext tag, or with no tag, throws instead of being mapped
    // into the wrong slots.
    if (!"layout/row_signup_edittext_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RowSignupEdittextBinding(bindingComponent, view);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): signUpItem
      flag 1 (0x2L): null
    flag mapping end*/
}
