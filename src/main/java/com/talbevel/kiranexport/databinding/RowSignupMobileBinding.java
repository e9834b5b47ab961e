/*
 * Binds a SignUpItem to row_signup_mobile in both directions. A label, a country-code field and a
 * value field are filled from the item, and text typed into the two fields is written back into
 * it. Forward binding runs in executeBindings whenever bit 0x1 (item set) or 0x2 (full invalidate)
 * is pending. The text watchers that carry edits back are installed only on a 0x2 pass, which the
 * constructor triggers through invalidateAll. Each watcher reads mSignUpItem at the moment it
 * fires, so after the item is replaced, new edits go to the new item without reinstalling any
 * watcher.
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

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.viewmodel.signup.SignUpItem;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class RowSignupMobileBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  public final CustomEditText etValue;
  @NonNull
  public final CustomEditText etContryCode;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;
  @Nullable
  private SignUpItem mSignUpItem;
  /**
   * Runs after each text change in etContryCode and copies the field's current text into the item
   * through setCoutryCode. When no item is set, the edit is not stored anywhere.
   */
  private android.databinding.InverseBindingListener etContryCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContryCode);
      SignUpItem signUpItem = mSignUpItem;
      if ((signUpItem) != (null)) {
        signUpItem.setCoutryCode(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  /**
   * Does the same for etValue, writing through setValue. It reads mSignUpItem at call time, so it
   * always targets the latest item.
   */
  private android.databinding.InverseBindingListener etValueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etValue);
      SignUpItem signUpItem = mSignUpItem;
      if ((signUpItem) != (null)) {
        signUpItem.setValue(((java.lang.String) (callbackArg_0)));
      }
    }
  };

  public RowSignupMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed slots means the setter calls made by the watchers do not notify this binding,
    // so a write-back never schedules a rebind.
    super(bindingComponent, root, 0);
    // Four tagged views come back by layout index: 0 is the root, 1 the label, 2 the country code
    // and 3 the value. The assignments below pick them by index.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.etValue = (CustomEditText) bindings[3];
    this.etValue.setTag(null);
    this.etContryCode = (CustomEditText) bindings[2];
    this.etContryCode.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The 0x2 pass started here is the one that attaches the text watchers, so it must run at
    // least once for write-back to work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all pending bits with 0x2. Besides refreshing the views, it makes the next pass
      // attach the text watchers again.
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
    // Only the BR id for SignUpItem is accepted, and any other id returns false.
    if (BR.SignUpItem == variableId) {
      setSignUpItem((SignUpItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSignUpItem(@Nullable SignUpItem SignUpItem) {
    // The watchers read this field when they fire, so it also decides where later edits are
    // stored.
    this.mSignUpItem = SignUpItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.SignUpItem);
    super.requestRebind();
  }
  @Nullable
  public SignUpItem getSignUpItem() {
    return mSignUpItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and zeroes them under the lock, so a concurrent setter's bit is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignUpItem signUpItem = mSignUpItem;
    java.lang.String signUpItemLabel = null;
    java.lang.String signUpItemCoutryCode = null;
    java.lang.String signUpItemCountryCodeHint = null;
    java.lang.String signUpItemValue = null;
    java.lang.String signUpItemHint = null;
    // With a null item every local keeps its default, null for the strings and 0 for the input
    // type, and those defaults are what the views receive.
    int signUpItemInputTypeValue = 0;

    // True for bit 0x1 or 0x2. For example, setSignUpItem leaves 0x1, and 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {
      if (signUpItem != null) {
        signUpItemLabel = signUpItem.getLabel();
        signUpItemCoutryCode = signUpItem.getCoutryCode();
        signUpItemCountryCodeHint = signUpItem.getCountryCodeHint();
        signUpItemValue = signUpItem.getValue();
        signUpItemHint = signUpItem.getHint();
        signUpItemInputTypeValue = signUpItem.getInputTypeValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signUpItemLabel);
      this.etContryCode.setHint(signUpItemCountryCodeHint);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etContryCode, signUpItemCoutryCode);
      this.etValue.setHint(signUpItemHint);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, signUpItemValue);
      // The input type is applied only when the build SDK level is 3 or above. Below that, etValue
      // keeps whatever input type it already had.
      if (getBuildSdkInt() >= 3) {
        this.etValue.setInputType(signUpItemInputTypeValue);
      }
    }
    // Only the full-invalidate bit installs the watchers. After a later setSignUpItem, dirtyFlags
    // is 0x1 and 0x1 & 0x2 = 0, so the existing watchers stay in place. On the first pass the
    // texts above are set before any watcher exists, so that initial fill is not written back into
    // the item.
    if ((dirtyFlags & 0x2L) != 0) {
      // The before, on and after callbacks are all null, so this watcher only reports changes
      // through the inverse listener.
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContryCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContryCodeandroidTextAttrChanged);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueandroidTextAttrChanged);
    }
  }

  @NonNull
  public static RowSignupMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSignupMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RowSignupMobileBinding) DataBindingUtil.inflate(inflater, R.layout.row_signup_mobile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSignupMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSignupMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates row_signup_mobile without a parent, then checks the tag through bind.
    return bind(inflater.inflate(R.layout.row_signup_mobile, null, false), bindingComponent);
  }

  @NonNull
  public static RowSignupMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSignupMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any root not tagged as row_signup_mobile throws a RuntimeException that reports the tag
    // found.
    if (!"layout/row_signup_mobile_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RowSignupMobileBinding(bindingComponent, view);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): signUpItem
      flag 1 (0x2L): null
    flag mapping end*/
}
