/*
 * Implements BaseApiComponent by wiring four modules into one BaseApiCall. The builder requires an
 * ActivityContextModule and gives defaults to the other three. The private constructor then copies
 * all four into fields. getBaseApi resolves the activity context, an AlertDialogAndIntents built
 * from an AppConstant, and a second AppConstant, then hands all three to BaseApiModule.getBaseApi.
 * Every call repeats this work, so this class shares nothing between calls.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.modules.ActivityContextModule;
import com.talbevel.kiranexport.modules.AlertDialogModule;
import com.talbevel.kiranexport.modules.AlertDialogModule_ProvidesAlertDialogFactory;
import com.talbevel.kiranexport.modules.AppConstantModule;
import com.talbevel.kiranexport.modules.AppConstantModule_ProvidesAlertDialogFactory;
import com.talbevel.kiranexport.modules.BaseApiModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;

import dagger.internal.Preconditions;

public final class DaggerBaseApiComponent implements BaseApiComponent {
  private AlertDialogModule alertDialogModule;

  private AppConstantModule appConstantModule;

  private BaseApiModule baseApiModule;

  private ActivityContextModule activityContextModule;

  private DaggerBaseApiComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * There is no create() here, so callers must use this builder and set an ActivityContextModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppConstant is built first because the AlertDialogModule factory takes it as input. A null
   * at either step raises a NullPointerException.
   */
  private AlertDialogAndIntents getAlertDialogAndIntents() {
    return Preconditions.checkNotNull(
        AlertDialogModule_ProvidesAlertDialogFactory.proxyProvidesAlertDialog(alertDialogModule, Preconditions.checkNotNull(AppConstantModule_ProvidesAlertDialogFactory.proxyProvidesAlertDialog(appConstantModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityContextModule = builder.activityContextModule;
    this.alertDialogModule = builder.alertDialogModule;
    this.appConstantModule = builder.appConstantModule;
    this.baseApiModule = builder.baseApiModule;
  }

  @Override
  public BaseApiCall getBaseApi() {
    // The AppConstant passed as the third argument comes from a separate call to the one inside
    // getAlertDialogAndIntents. The two are the same object only if the module returns a shared
    // instance.
    return Preconditions.checkNotNull(baseApiModule.getBaseApi(Preconditions.checkNotNull(activityContextModule.activityContext(), "Cannot return null from a non-@Nullable @Provides method"), getAlertDialogAndIntents(), Preconditions.checkNotNull(AppConstantModule_ProvidesAlertDialogFactory.proxyProvidesAlertDialog(appConstantModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AlertDialogModule alertDialogModule;

    private AppConstantModule appConstantModule;

    private BaseApiModule baseApiModule;

    private ActivityContextModule activityContextModule;

    private Builder() {
    }

    /**
     * Fails fast with an IllegalStateException when no ActivityContextModule was set, because it
     * has no default; for example, builder().build() on its own throws.
     */
    public BaseApiComponent build() {
      if (activityContextModule == null) {
        throw new IllegalStateException(ActivityContextModule.class.getCanonicalName() + " must be set");
      }
      if (appConstantModule == null) {
        this.appConstantModule = new AppConstantModule();
      }
      if (alertDialogModule == null) {
        this.alertDialogModule = new AlertDialogModule();
      }
      if (baseApiModule == null) {
        this.baseApiModule = new BaseApiModule();
      }
      return new DaggerBaseApiComponent(this);
    }

    public Builder baseApiModule(BaseApiModule baseApiModule) {
      this.baseApiModule = Preconditions.checkNotNull(baseApiModule);
      return this;
    }

    public Builder activityContextModule(ActivityContextModule activityContextModule) {
      this.activityContextModule = Preconditions.checkNotNull(activityContextModule);
      return this;
    }

    public Builder alertDialogModule(AlertDialogModule alertDialogModule) {
      this.alertDialogModule = Preconditions.checkNotNull(alertDialogModule);
      return this;
    }

    public Builder appConstantModule(AppConstantModule appConstantModule) {
      this.appConstantModule = Preconditions.checkNotNull(appConstantModule);
      return this;
    }
  }
}
