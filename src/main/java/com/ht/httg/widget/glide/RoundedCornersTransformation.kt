/*
 * Glide transformation that paints the source bitmap through a shader into a rounded rectangle on
 * a pooled bitmap of the same size. equals, hashCode and the disk cache key all use radius and
 * cornerType, so Glide caches one result for each combination of the two.
 */
package com.ht.httg.widget.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners named by [cornerType] with [radius] px.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        ALL
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source size; outWidth and outHeight are not used.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Needed so the cut-off corners stay transparent.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // All four corners are rounded whatever cornerType holds; ALL is its only value.
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$cornerType".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.cornerType == cornerType

    /**
     * For example, radius 8 with ALL (ordinal 0) gives ID.hashCode() + 800.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 100 + cornerType.ordinal

    private companion object {
        const val ID = "com.ht.httg.widget.glide.RoundedCornersTransformation"
    }
}
