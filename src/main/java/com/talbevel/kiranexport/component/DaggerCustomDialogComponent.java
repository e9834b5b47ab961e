/*
 * Implements CustomDialogComponent by passing the activity context from ActivityContextModule into
 * CustomDialogModule.dialog. Neither module has a default: the builder refuses to build if either
 * is missing, and there is no create() shortcut. Each getCustomProgressDialog call asks the module
 * again, so any reuse of dialogs depends on the module.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.example.user.customwidgets.CustomProgressDialog;

import dagger.internal.Preconditions;

public final class DaggerCustomDialogComponent implements CustomDialogComponent {
  private ActivityContextModule activityContextModule;

  private CustomDialogModule customDialogModule;

  private DaggerCustomDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityContextModule = builder.activityContextModule;
    this.customDialogModule = builder.customDialogModule;
  }

  @Override
  public CustomProgressDialog getCustomProgressDialog() {
    // The context is fetched and null-checked before dialog() runs. A null at either step throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        customDialogModule.dialog(Preconditions.checkNotNull(activityContextModule.activityContext(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private ActivityContextModule activityContextModule;

    private CustomDialogModule customDialogModule;

    private Builder() {
    }

    /**
     * ActivityContextModule is checked before CustomDialogModule, so when both are missing the
     * error names the context module.
     */
    public CustomDialogComponent build() {
      if (activityContextModule == null) {
        throw new IllegalStateException(ActivityContextModule.class.getCanonicalName() + " must be set");
      }
      if (customDialogModule == null) {
        throw new IllegalStateException(CustomDialogModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomDialogComponent(this);
    }

    /**
     * The setters reject null at once, so build's missing-module checks only catch setters that
     * were never called.
     */
    public Builder customDialogModule(CustomDialogModule customDialogModule) {
      this.customDialogModule = Preconditions.checkNotNull(customDialogModule);
      return this;
    }

    public Builder activityContextModule(ActivityContextModule activityContextModule) {
      this.activityContextModule = Preconditions.checkNotNull(activityContextModule);
      return this;
    }
  }
}
