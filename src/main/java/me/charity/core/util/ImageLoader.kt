package me.charity.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import me.charity.core.GlideApp
import me.charity.core.ex.loadImage

import java.util.concurrent.ExecutionException

/**
 *  加载图片帮助类
 */
object ImageLoader {

    /**
     * 预加载图片
     *
     * @param model 图片
     * @param height 高度
     * @param width 宽度
     *
     * @see GlideApp.with()
     * @see DiskCacheStrategy
     */
    fun preloadImage(context: Context, model: Any?, @Px height: Int, @Px width: Int) {
        GlideApp.with(context)
            .load(model).diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload(width, height)
    }

    /**
     * load bitmap auto scale width at fixed height
     *
     * @param model 图片
     * @param height 高度  自适应 宽度
     * @param imageView 显示的容器
     *
     * @see GlideApp.with()
     * @see DiskCacheStrategy
     */
    fun loadBitmapFitHeight(model: Any?, @Px height: Int, imageView: AppCompatImageView) {
        GlideApp.with(imageView)
            .asBitmap()
            //预加载全尺寸的图片
            .load(model)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    //ignore
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition:
                    Transition<in Bitmap>?
                ) {
                    val width: Int = resource.width
                    val resHeight: Int = resource.height
                    val bitmapHeight = height * width / resHeight
                    val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                    layoutParams.height = height
                    //根据宽高比重新设置了 imageView 的宽度和高度
                    layoutParams.width = bitmapHeight
                    imageView.loadImage(resource)
                }
            })
    }

    /**
     * load bitmap and auto scale height at fixed width
     *
     * @param model 图片
     * @param width 宽度  自适应 高度
     * @param imageView 显示的容器
     *
     * @see GlideApp.with()
     * @see DiskCacheStrategy
     */
    fun loadBitmapFitWidth(model: Any?, @Px width: Int, imageView: AppCompatImageView) {
        GlideApp.with(imageView)
            .asBitmap()
            //预加载全尺寸的图片
            .load(model)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    //ignore
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition:
                    Transition<in Bitmap>?
                ) {
                    val resWidth: Int = resource.width
                    val height: Int = resource.height
                    val bitmapHeight = width * height / resWidth
                    val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                    layoutParams.height = bitmapHeight
                    //根据宽高比重新设置了 imageView 的宽度和高度
                    layoutParams.width = width
                    imageView.loadImage(resource)
                }
            })
    }

    /**
     * load resize image
     *
     * @param model 图片
     * @param height 高度
     * @param width 宽度
     * @param imageView 显示的 ImageView
     *
     * @see GlideApp.with()
     * @see DiskCacheStrategy
     */
    fun loadResized(model: Any?, @Px height: Int, @Px width: Int, imageView: AppCompatImageView) {
        GlideApp.with(imageView).load(model).override(width, height).into(imageView)
    }

    /**
     * Load an object synchronously
     * 绘制得到一个Bitmap
     * input -> result
     * @param model
     *
     * @see Glide.with()
     *
     * @return bitmap
     */
    fun loadBitmapSync(context: Context, model: Any?): Bitmap? {
        return try {
            Glide.with(context).asBitmap().load(model)
                .submit()
                .get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Load an object synchronously
     * 绘制得到一个Drawable
     * input -> result
     * @param model
     *
     * @see Glide.with()
     *
     * @return drawable
     */
    fun loadDrawableSync(context: Context, model: Any?): Drawable? {
        return try {
            Glide.with(context).load(model)
                .submit()
                .get() as Drawable?
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Load resource into bitmap asynchronously
     *
     * @param model 图片
     *
     * @param customTarget 需要个CustomTarget来回调最终结果
     *
     * @see GlideApp.with()
     * @see CustomTarget
     * @see DiskCacheStrategy
     *
     */
    fun loadBitmap(context: Context, model: Any?, customTarget: CustomTarget<Bitmap>) {
        GlideApp.with(context).asBitmap().load(model)
            .into(customTarget)
    }

    /**
     * Notification Glide loads the view of the image content
     *
     * @param model 图片
     * @param imageView 需要显示的图片控件
     *
     * @see GlideApp.with()
     * @see DiskCacheStrategy
     *
     */
    fun loadInto(model: Any?, imageView: AppCompatImageView) {
        GlideApp.with(imageView)
            .load(model)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }

    /**
     * Load a bitmap of the given size synchronously, null on failure
     */
    fun loadBitmapSizedSync(context: Context, model: Any?, width: Int, height: Int): Bitmap? {
        return try {
            (Glide.with(context).asBitmap().load(model)
                .override(width, height).submit())
                .get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 绑定显示图片,加载失败时显示占位图
     *
     * @param path        文件完整路径
     * @param placeholder 占位图
     */
    fun loadWithPlaceholder(
        path: Any?,
        placeholder: Int,
        @Px height: Int,
        @Px width: Int,
        imageView: AppCompatImageView
    ) {
        GlideApp.with(imageView)
            .load(path)
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .override(width, height)
            .into(imageView)
    }
}
