/*
 * Each engine repaints the whole surface when its size changes and whenever it becomes visible. It
 * decodes the saved file again each time, so a newly chosen picture shows at the next repaint. The
 * picture is scaled by the larger of the width and height ratios and centred. It therefore covers
 * the surface, and any overflow is cut equally from both sides.
 */
package com.elvivan.module.common.wallpaper

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.elvivan.module.common.util.AppSettings

/**
 * The live wallpaper that LiveWallpaperLauncher offers: it draws the picture saved at
 * AppSettings.wallpaperImagePath, scaled to cover the screen.
 */
class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = ImageEngine()

    private inner class ImageEngine : Engine() {
        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            draw(holder, width, height)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                // This callback carries no size, so the holder's current frame supplies it.
                val frame = surfaceHolder.surfaceFrame
                draw(surfaceHolder, frame.width(), frame.height())
            }
        }

        private fun draw(holder: SurfaceHolder, width: Int, height: Int) {
            // Decoded before the canvas is locked. A missing path or an unreadable file gives
            // null, and only the black fill is drawn.
            val bitmap = AppSettings.wallpaperImagePath?.let { BitmapFactory.decodeFile(it) }
            // lockCanvas returns null when the surface is not ready; the repaint is then skipped.
            val canvas = holder.lockCanvas() ?: return
            try {
                canvas.drawColor(Color.BLACK)
                if (bitmap != null) {
                    // For example, a 1080 by 2400 surface and a 1000 by 1000 picture give scale
                    // 2.4. The picture is drawn 2400 by 2400 at left -660 and top 0.
                    val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
                    val w = (bitmap.width * scale).toInt()
                    val h = (bitmap.height * scale).toInt()
                    val left = (width - w) / 2
                    val top = (height - h) / 2
                    canvas.drawBitmap(bitmap, null, Rect(left, top, left + w, top + h), null)
                }
            } finally {
                // In finally, so the locked canvas is posted and released even if drawing throws.
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}
