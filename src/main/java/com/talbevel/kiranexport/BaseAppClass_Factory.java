/*
 * Supplies BaseAppClass objects through one shared, stateless factory instance; each get() call
 * builds a new BaseAppClass with its no-argument constructor.
 */
package com.talbevel.kiranexport;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppClass_Factory implements Factory<BaseAppClass> {
  private static final BaseAppClass_Factory INSTANCE = new BaseAppClass_Factory();

  @Override
  public BaseAppClass get() {
    return new BaseAppClass();
  }

  public static Factory<BaseAppClass> create() {
    return INSTANCE;
  }
}
