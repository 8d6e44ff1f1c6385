package me.charity.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A {@link RequestBuilder} whose chained methods return {@code GlideRequest}.
 *
 * @see RequestBuilder
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> i1lli1II() {
    return (GlideRequest<TranscodeType>) super.i1lli1II();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> liIiii1ll(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.liIiii1ll(model);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> llI1() {
    return (GlideRequest<TranscodeType>) super.llI1();
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> lI1i(@Nullable RequestBuilder<TranscodeType> builder) {
    return (GlideRequest<TranscodeType>) super.lI1i(builder);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> l1illli1I1(boolean flag) {
    return (GlideRequest<TranscodeType>) super.l1illli1I1(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> lIl1iIilI() {
    return (GlideRequest<TranscodeType>) super.lIl1iIilI();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> l1llII(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.l1llII(resourceId);
  }

  @Override
  @Deprecated
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> iIllI1(float multiplier) {
    return (GlideRequest<TranscodeType>) super.iIllI1(multiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> liIii11l(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.liIii11l(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> l1il() {
    return (GlideRequest<TranscodeType>) super.l1il();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> i1IIliIl() {
    return (GlideRequest<TranscodeType>) super.i1IIliIl();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> IIIlii1ii1() {
    return (GlideRequest<TranscodeType>) super.IIIlii1ii1();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> ilili() {
    return (GlideRequest<TranscodeType>) super.ilili();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }

  @Override
  @Deprecated
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> iIlIii1lI(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.iIlIii1lI(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> liil1l1l() {
    return (GlideRequest<TranscodeType>) super.liil1l1l();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTime) {
    return (GlideRequest<TranscodeType>) super.frame(frameTime);
  }

  @Override
  @CheckResult
  @NonNull
  protected GlideRequest<File> IIllII() {
    return new GlideRequest<>(File.class, this).apply(RequestBuilder.liIii11l);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> IIl1ll1II() {
    return (GlideRequest<TranscodeType>) super.IIl1ll1II();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
      @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option,value);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> i1lIIiIi(boolean flag) {
    return (GlideRequest<TranscodeType>) super.i1lIIiIi(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> liIi1(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.liIi1(listener);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
    return (GlideRequest<TranscodeType>) super.transition(options);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> iIi1i(int value) {
    return (GlideRequest<TranscodeType>) super.iIi1i(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width,height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> i1lliIil(Object model) {
    return (GlideRequest<TranscodeType>) super.i1lliIil(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> l11il(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.l11il(resourceClass,transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> ll1IlIIil(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.ll1IlIIil(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> I11liil1() {
    return (GlideRequest<TranscodeType>) super.I11liil1();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> lI1lIii1(boolean flag) {
    return (GlideRequest<TranscodeType>) super.lI1lIii1(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> IIli(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.IIli(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> II111l1il(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.II111l1il(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> ii1I1l(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.ii1I1l(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> lil1I(@IntRange(from = 0) int value) {
    return (GlideRequest<TranscodeType>) super.lil1I(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> i1iliiIli() {
    return (GlideRequest<TranscodeType>) super.i1iliiIli();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> lIl1Ii1II(boolean flag) {
    return (GlideRequest<TranscodeType>) super.lIl1Ii1II(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> iiliiIi1ll(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.iiliiIi1ll(transformation);
  }

  @Override
  @Deprecated
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> iiii1III(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.iiii1III(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> IlIlI(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.IlIlI(listener);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> I11lil(@IntRange(from = 0, to = 100) int value) {
    return (GlideRequest<TranscodeType>) super.I11lil(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> Ii1il() {
    return (GlideRequest<TranscodeType>) super.Ii1il();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> Ii1Ill1I1(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.Ii1Ill1I1(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> lii1I() {
    return (GlideRequest<TranscodeType>) super.lii1I();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequest<TranscodeType> IiII1Il11(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.IiII1Il11(resourceClass,transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> Iii1iI1II(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.Iii1iI1II(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> i11iIlIi(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
    return (GlideRequest<TranscodeType>) super.i11iIlIi(multiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> I1IIi(@Nullable RequestBuilder<TranscodeType> builder) {
    return (GlideRequest<TranscodeType>) super.I1IIi(builder);
  }

  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
