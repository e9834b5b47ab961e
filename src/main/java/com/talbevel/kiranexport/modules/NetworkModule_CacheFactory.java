/*
 * Lets the injection graph obtain the module's single Cache. get() returns the same instance each
 * time and throws NullPointerException if the module gives null.
 */
package com.talbevel.kiranexport.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  public NetworkModule_CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.cache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module) {
    return new NetworkModule_CacheFactory(module);
  }
}
