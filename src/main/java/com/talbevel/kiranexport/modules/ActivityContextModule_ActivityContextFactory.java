/*
 * Adapts ActivityContextModule to the Factory<Activity> interface, so the graph can ask for the
 * Activity on demand; each get() reads the module's stored Activity again.
 */
package com.talbevel.kiranexport.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextModule_ActivityContextFactory implements Factory<Activity> {
  private final ActivityContextModule module;

  public ActivityContextModule_ActivityContextFactory(ActivityContextModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {  
    // If the module holds null, this throws NullPointerException with the message below, because
    // activityContext is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityContextModule module) {  
    return new ActivityContextModule_ActivityContextFactory(module);
  }
}
