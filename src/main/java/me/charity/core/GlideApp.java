/*
 * Gives app code static access to the shared Glide instance. The with overloads resolve a request
 * manager scoped to a context, activity, fragment or view, and cast it to GlideRequests. The init,
 * tearDown and get methods manage the singleton itself, and init and tearDown are marked for use
 * in tests.
 */
package me.charity.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that forward to {@link Glide} and return {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() { }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast succeeds only when Glide's request manager factory produces GlideRequests. A plain
    // RequestManager here would throw ClassCastException at this line.
    return (GlideRequests) Glide.with(context);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context,builder);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    Glide.tearDown();
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDownAll() {
    // Makes the same Glide.tearDown() call as tearDown(), which releases the singleton so that a
    // later get or with builds a new one.
    Glide.tearDown();
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    // The result may be null, as annotated, so callers check it before writing files.
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context,cacheName);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with2(@NonNull android.app.Fragment fragment) {
    // Takes the framework android.app.Fragment, a separate type from the AndroidX Fragment
    // overload, so it carries a separate name.
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }
}
