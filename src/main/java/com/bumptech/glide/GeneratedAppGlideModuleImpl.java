package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import me.charity.core.GlideRequests;

/**
 * What Glide's annotation processor writes for an app that uses the generated API (GlideApp):
 * Glide looks this class up by name and takes its request manager factory, so that
 * {@code Glide.with(..)} hands out {@link GlideRequests}. The tree holds the rest of that
 * output (me.charity.core.GlideApp, GlideRequest) but not this class and no AppGlideModule, so it
 * is written by hand with Glide's defaults.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequests::new;
  }
}
