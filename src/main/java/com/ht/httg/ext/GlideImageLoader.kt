/*
 * Wraps Glide requests so callers can show remote images, get decoded bitmaps through callbacks,
 * preload, download a file copy and register a file with the media store. Most loaders first pass
 * the address through normalizeImageUrl, then optionally through appendResizeAndWatermark, and
 * load the result via ImageUrlMapper.mapUrl. The same prepared URL plus appendJpgQualityParam
 * becomes Glide's error fallback request. Normalizing has to come first, because the parameter
 * helpers only change URLs containing one of the listed host strings. The content and video-frame
 * loaders skip these steps and load content URIs or raw strings directly, and the GlideImageLoader
 * object forwards to the top-level functions.
 */
package com.ht.httg.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ht.httg.R
import com.ht.httg.bus.StreamUtils
import com.ht.pictureselector.url.ImageUrlMapper
import com.luck.picture.lib.config.PictureMimeType
import me.hgj.jetpackmvvm.base.a
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

/**
 * Glide 图片加载相关的扩展函数。
 *
 * 说明：
 * - 提供同步/异步加载并回调 Bitmap 的各种封装工具；
 * - 处理内容 URI、等比缩放、水印与 JPG 质量控制；
 * - 提供图片保存到相册、临时文件下载等辅助函数。
 */

/**
 * 使用给定的变换加载内容图片
 *
 * 说明：
 * - 支持 `content://` 内容 URI，以及普通字符串地址。
 *
 * @param context 上下文
 * @param url 图片 URL 或内容 Uri 字符串
 * @param imageView 目标视图
 * @param transformation Glide 转换器（如圆角、模糊）
 */
fun loadContentWithTransform(context: Context, url: String?, imageView: ImageView, transformation: BitmapTransformation) {
    // A null address returns before any Glide call, so no request is started and the view is not
    // touched.
    if (url == null) return
    // Content URIs are parsed into a Uri so Glide reads them through the content resolver; any
    // other string is loaded as is, with no normalizeImageUrl or ImageUrlMapper step, so local
    // paths stay usable here.
    val imageUrl = if (PictureMimeType.isContent(url)) {
        Uri.parse(url)
    } else {
        url
    }
    Glide.with(context)
        .load(imageUrl)             // 设置图片源
        .transform(transformation)                 // 应用自定义变换
        .into(imageView)                      // 将图片显示到目标视图
}

/**
 * 在 Activity 中加载图片，并提供占位图 `ic_error`
 */
fun loadActivityImageWithPlaceholder(activity: Activity, url: String, imageView: ImageView) {
    // frame(500000L) asks Glide's video decoder for the frame at 500,000 microseconds (0.5 s) when
    // the source is a video; centerCrop scales the image to fill the view and crops the overflow.
    val requestOptions = RequestOptions().frame(500000L).centerCrop()
    // Binding to the Activity lets Glide pause and clear this request with the Activity's
    // lifecycle.
    val requestManager = Glide.with(activity)           // 使用 Activity 加载图片（生命周期与 Activity 绑定）
    requestManager
        .load(ImageUrlMapper.mapUrl(url.normalizeImageUrl())) // 处理并统一 URL 格式
        .apply(requestOptions)             // 应用自定义的请求选项
        .placeholder(R.drawable.ic_error)   // 设置加载中的占位图
        .error(R.drawable.ic_error)             // 设置加载失败时的占位图
        .into(imageView)                       // 将图片显示到目标视图
}

/**
 * 在 Context 上下文中加载图片
 */
fun loadImageWithTimeout(context: Context, url: String?, imageView: ImageView) {
    // Same pipeline as the other URL loaders but with no placeholder, error drawable or URL
    // parameters, only normalization and mapping.
    if (url == null) return
    val requestOptions = RequestOptions().frame(500000L).centerCrop()
    val requestManager = Glide.with(context)
    requestManager
        .load(ImageUrlMapper.mapUrl(url.normalizeImageUrl())) // 处理并统一 URL 格式
        .apply(requestOptions)      // 应用自定义的请求选项
        .into(imageView)                      // 将图片显示到目标视图
}

/**
 * 使用可选占位图的变换加载图片
 */
fun loadImageWithTransformAndPlaceholders(
    context: Context,
    url: String?,
    imageView: ImageView,
    transformation: BitmapTransformation,
    @DrawableRes placeholderResId: Int? = null,
    @DrawableRes errorResId: Int? = null
) {
    // The null check is needed because normalizeImageUrl would otherwise turn null into an empty
    // string and still start a request.
    if (url == null) return
    val requestOptions = RequestOptions().frame(500000L).centerCrop()
    val requestManager = Glide.with(context)
    requestManager
        .load(ImageUrlMapper.mapUrl(url.normalizeImageUrl())) // 处理并统一 URL 格式
        .apply(requestOptions)      // 应用自定义的请求选项
        .placeholder(placeholderResId ?: R.drawable.ic_error) // 加载中占位图，未提供时使用默认
        .error(errorResId ?: R.drawable.ic_error)       // 加载失败占位图，未提供时使用默认
        .transform(transformation)                 // 应用自定义变换
        .into(imageView)                      // 将图片显示到目标视图
}

/**
 * 在 Fragment 的生命周期内加载图片
 */
fun loadFragmentImage(fragment: Fragment, url: String, imageView: ImageView) {
    // Glide.with(fragment) ties the request to the Fragment's lifecycle, so it stops when the
    // Fragment is destroyed.
    val requestOptions = RequestOptions().frame(500000L).centerCrop()
    val requestManager = Glide.with(fragment)      // 使用 Fragment 加载图片
    requestManager
        .load(ImageUrlMapper.mapUrl(url.normalizeImageUrl())) // 处理并统一 URL 格式
        .apply(requestOptions)      // 应用自定义的请求选项
        .into(imageView)                      // 将图片显示到目标视图
}

/**
 * 在 Activity 的生命周期内加载图片
 */
fun loadActivityImage(activity: Activity, url: String, imageView: ImageView) {
    val requestOptions = RequestOptions().frame(500000L).centerCrop()
    val requestManager = Glide.with(activity)      // 使用 Activity 加载图片
    requestManager
        .load(ImageUrlMapper.mapUrl(url.normalizeImageUrl())) // 处理并统一 URL 格式
        .apply(requestOptions)      // 应用自定义的请求选项
        .into(imageView)                      // 将图片显示到目标视图
}

/**
 * 将已下载的图片文件保存到相册
 */
fun saveImageToGallery(file: File) {
    // From API 19 the file is inserted into MediaStore and scanned; on older levels only the scan
    // broadcast is sent.
    if (Build.VERSION.SDK_INT >= 19) {
        try {
            // insertImage stores a copy of the file in the images collection; its returned URI
            // string is not used, and only FileNotFoundException is caught, so other failures
            // propagate to the caller.
            MediaStore.Images.Media.insertImage(
                a().contentResolver,
                file.absolutePath, file.name, null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 扫描文件以通知系统媒体库更新
        MediaScannerConnection.scanFile(
            a(),
            arrayOf(file.absolutePath),
            null,
            object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String?, uri: Uri?) {
                    if (uri == null) {
                        val scanIntent =
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                        a().sendBroadcast(scanIntent)
                    } else {
                        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        mediaScanIntent.data = uri
                        a()
                            .sendBroadcast(mediaScanIntent)
                    }
                }
            })
    } else {
        // 旧版本通过广播通知相册更新
        val uri = Uri.fromFile(file)
        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        a().sendBroadcast(scannerIntent)
    }
}

/**
 * 规范化图片 URL：为空返回空串、确保包含 `http/https` 协议或 `data:image/` 前缀
 */
fun String?.normalizeImageUrl(): String {
    // orEmpty lets the extension be called on a null receiver, which then yields an empty string.
    val url = this.orEmpty()
    if (url.isEmpty()) return ""
    return if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("data:image/")) url else "https://$url"
}

/**
 * 将指定文件复制到目标目录并以统一名称保存（png）
 *
 * 说明：
 * - 主要用于将 Glide 下载的图片复制到指定目录；
 * - 目标文件名：`httg.png`。
 */
private fun copyFileToDirAsPng(file: File, outDir: String?): File {
    // The fixed name means each call overwrites the previous copy in outDir; the bytes are copied
    // unchanged, so the content keeps its original format whatever the extension says. A null
    // outDir makes File fall back to the bare child name.
    val dest = File(outDir, "httg.png")
    var fis: FileInputStream? = null
    var fos: FileOutputStream? = null
    try {
        fis = FileInputStream(file)
        fos = FileOutputStream(dest)
        // Copies in 1 KB chunks; read returns -1 at end of stream, which ends the loop.
        val buf = ByteArray(1024)
        var len = fis.read(buf)
        while (len > 0) {
            fos.write(buf, 0, len)
            len = fis.read(buf)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        throw IOException(e)
    } finally {
        // Runs after success and after failure, so both streams get closed whichever way the copy
        // ends.
        StreamUtils.close(fis, fos)
    }
    return dest
}

/**
 * 为白名单域名追加 JPG 质量与格式参数（q=90, format=jpg）
 *
 * 返回：
 * - 命中白名单时返回处理后的 URL；
 * - 未命中白名单时返回原始 URL，空值返回空串。
 */
fun String?.appendJpgQualityParam(): String {
    val normalized = this.orEmpty()
    if (normalized.isEmpty()) return ""
    // URLs without a listed host string come back unchanged, so the JPG parameters only reach
    // hosts that understand this parameter syntax.
    if (!normalized.isWhitelistedHost()) return normalized
    // Three cases: "...?imageView2/1/w/300/h/200|watermark/..." becomes
    // "...?imageView2/format/jpg/q/90/1/w/300/h/200|watermark/..."; "...?watermark/..." gets
    // "|imageView2/format/jpg/q/90" appended; a URL with no "?" gets
    // "?imageView2/format/jpg/q/90". replace changes every occurrence of "?imageView2/".
    return if (normalized.contains("?imageView2/")) {
        normalized.replace("?imageView2/", "?imageView2/format/jpg/q/90/")
    } else if (normalized.contains("?")) {
        "$normalized|imageView2/format/jpg/q/90"
    } else {
        "$normalized?imageView2/format/jpg/q/90"
    }
}

/**
 * 以确定目标尺寸加载 Bitmap，并在回调中返回处理后图片
 *
 * 说明：
 * - 自动规范化 URL、追加等比缩放与水印参数；
 * - 加载成功时回调 Bitmap，失败时回调 null。
 */
fun loadBitmapResized(
    context: Context,
    url: String?,
    imageView: ImageView,
    width: Int,
    height: Int,
    onReady: (Bitmap?) -> Unit
) {
    val normalized = url.normalizeImageUrl()
    // When isMp4Url is true the URL is left without resize or watermark parameters; otherwise
    // width and height go into the resize segment.
    val bitmapUrl = if (normalized.isMp4Url()) normalized else normalized.appendResizeAndWatermark(width, height)

    // asBitmap makes Glide decode to a Bitmap so the listener can hand it to onReady. Both
    // listener methods return false, so Glide still puts the result into the view itself.
    Glide.with(context)
        .asBitmap()
        .load(ImageUrlMapper.mapUrl(bitmapUrl))
        .error(bitmapUrl.appendJpgQualityParam())
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // The Bitmap belongs to Glide's pool and target, so onReady should use it rather
                // than keep or recycle it.
                onReady(resource)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                // onReady receives null here, so callers must handle a missing bitmap as well as a
                // loaded one.
                onReady(null)
                return false
            }
        })
        .into(imageView)
}

/**
 * 以可选等比缩放与水印策略加载 Bitmap，并在回调中返回处理后图片
 */
fun loadBitmapResizedOptional(
    context: Context,
    url: String?,
    imageView: ImageView,
    width: Int,
    height: Int,
    keepRatioAndWatermark: Boolean,
    onReady: (Bitmap?) -> Unit
) {
    val normalized = url.normalizeImageUrl()
    // With keepRatioAndWatermark false, or for an mp4 URL, only the normalized address is loaded.
    val bitmapUrl = if (keepRatioAndWatermark && !normalized.isMp4Url()) normalized.appendResizeAndWatermark(width, height) else normalized

    Glide.with(context)
        .asBitmap()
        .load(ImageUrlMapper.mapUrl(bitmapUrl))
        .error(bitmapUrl.appendJpgQualityParam())
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onReady(resource)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                onReady(null)
                return false
            }
        })
        .into(imageView)
}

/**
 * 使用自定义变换以确定尺寸加载 Bitmap
 */
fun loadBitmapResizedWithTransform(
    context: Context,
    url: String?,
    imageView: ImageView,
    transformation: BitmapTransformation,
    width: Int,
    height: Int,
    onReady: (Bitmap?) -> Unit
) {
    val normalized = url.normalizeImageUrl()
    val bitmapUrl = if (normalized.isMp4Url()) normalized else normalized.appendResizeAndWatermark(width, height)

    Glide.with(context)
        .asBitmap()
        .load(ImageUrlMapper.mapUrl(bitmapUrl))
        .error(bitmapUrl.appendJpgQualityParam())
        .transform(transformation)
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onReady(resource)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                onReady(null)
                return false
            }
        })
        .into(imageView)
}

/**
 * 以目标 `ImageView` 的视图尺寸加载 Bitmap（可选水印与等比缩放/填充）
 */
fun loadBitmapToViewSize(
    context: Context,
    url: String?,
    imageView: ImageView,
    keepDefaultWatermark: Boolean = true,
    onReady: (Bitmap?) -> Unit
) {
    val normalized = url.normalizeImageUrl()
    // The view's width and height are read at call time; before layout both are 0, so the URL gets
    // only the watermark segment and no resize segment.
    val bitmapUrl = if (keepDefaultWatermark && !normalized.isMp4Url()) normalized.appendResizeAndWatermark(imageView.width, imageView.height) else normalized

    Glide.with(context)
        .asBitmap()
        .load(ImageUrlMapper.mapUrl(bitmapUrl))
        .error(bitmapUrl.appendJpgQualityParam())
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onReady(resource)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                onReady(null)
                return false
            }
        })
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .into(imageView)
}

/**
 * 预加载并处理 Bitmap（使用自定义变换）
 */
fun preloadBitmapWithTransform(
    context: Context,
    url: String?,
    transformation: BitmapTransformation,
    width: Int,
    height: Int,
    onReady: (Bitmap?) -> Unit
) {
    val normalized = url.normalizeImageUrl()
    // Without a target view, width and height here only control the URL's resize segment, not the
    // decoded size.
    val bitmapUrl = if (normalized.isMp4Url()) normalized else normalized.appendResizeAndWatermark(width, height)

    Glide.with(context)
        .asBitmap()
        .load(ImageUrlMapper.mapUrl(bitmapUrl))
        .error(bitmapUrl.appendJpgQualityParam())
        .transform(transformation)
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onReady(resource)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                onReady(null)
                return false
            }
        })
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .preload()
}

/**
 * 预加载 Bitmap（不做额外变换）
 */
fun preloadBitmap(
    context: Context,
    url: String?,
    onReady: (Bitmap?) -> Unit
) {
    val normalized = url.normalizeImageUrl()
    // No resize or watermark parameters are added on this path; only normalization, mapping and
    // the JPG error fallback apply.
    val finalUrl = normalized
    Glide.with(context)
        .asBitmap()
        .load(ImageUrlMapper.mapUrl(finalUrl))
        .error(finalUrl.appendJpgQualityParam())
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onReady(resource)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                onReady(null)
                return false
            }
        })
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .preload()
}

/**
 * 同步下载图片并将原始文件复制到指定目录
 *
 * 返回：
 * - 新的目标文件（命名为 `httg.png`），失败返回 null。
 */
fun downloadImageFile(context: Context, url: String?, outDir: String?): File? {
    return try {
        // downloadOnly fetches the source data into Glide's disk cache and returns that File;
        // get() blocks the calling thread until it finishes, so this must run off the main thread.
        // The 200×200 size does not resize the downloaded file, and the address is mapped but not
        // normalized.
        val source = Glide.with(context).downloadOnly()
            .load(ImageUrlMapper.mapUrl(url))
            .submit(200, 200)
            .get() as File
        copyFileToDirAsPng(source, outDir)
    } catch (_: InterruptedException) {
        null
    } catch (_: ExecutionException) {
        null
    } catch (_: IOException) {
        null
    }
}

/**
 * 追加等比缩放与水印参数
 *
 * 行为说明：
 * - 仅对白名单域名追加参数；
 * - 传入有效的 `width/height` 时添加 `imageView2/1/w/.../h/...|`；
 * - 统一附加固定水印样式与位置。
 */
fun String?.appendResizeAndWatermark(width: Int, height: Int): String {
    val normalized = this.orEmpty()
    if (normalized.isEmpty()) return ""
    // Only addresses containing one of the listed host strings get parameters; anything else,
    // including content URIs and relative paths, comes back unchanged.
    if (!normalized.isWhitelistedHost()) return normalized

    // Both sizes must be positive; with 300×200 the segment is "imageView2/1/w/300/h/200|", while
    // 0 or negative values, as from an unmeasured view, leave it out.
    val resizeParam = if (width > 0 && height > 0) {
        "imageView2/1/w/$width/h/$height|"
    } else {
        ""
    }
    // A "?" is always added after the address, followed by the optional resize segment and a fixed
    // watermark segment.
    return "$normalized?${resizeParam}watermark/1/blogo/2/scatype/3/spcent/250/image/aHR0cDovL2ptc3RhdGljLTEyNTU0OTc5MTYuY29zLmFwLXNoYW5naGFpLm15cWNsb3VkLmNvbS9jb21tb24vd2F0ZXJtYXJrXzJ4LnBuZw==/dissolve/90/dx/20/dy/10"
}

/**
 * 判断 URL 是否命中白名单域名
 */
fun String?.isWhitelistedHost(): Boolean =
    (this?.contains("cdn1.media.example") == true) ||
        (this?.contains("cdn2.media.example") == true) ||
        (this?.contains("cdn3.media.example") == true) ||
        (this?.contains("cdn3.media.example") == true)

/**
 * 在 Activity 的生命周期内加载按目标尺寸追加参数的图片，并使用自定义占位图
 */
fun loadActivityWithPlaceholderSized(
    activity: Activity,
    url: String,
    imageView: ImageView,
    @DrawableRes placeholderResId: Int? = null
) {
    // Sized by the view's current width and height, so calling before layout gives a URL with the
    // watermark but no resize segment.
    val withParams = url.normalizeImageUrl().appendResizeAndWatermark(imageView.width, imageView.height)
    Glide.with(activity)      // 使用 Activity 加载图片
        .load(ImageUrlMapper.mapUrl(withParams))
            .placeholder(placeholderResId ?: R.drawable.ic_error)
            .error(withParams.appendJpgQualityParam())
            .into(imageView)
}

/**
 * 类似 loadActivityWithPlaceholderSized，但可选择是否追加缩放与水印参数
 */
fun loadActivityWithPlaceholderOptionalResize(
    activity: Activity,
    url: String,
    imageView: ImageView,
    @DrawableRes placeholderResId: Int? = null,
    appendParams: Boolean = true
) {
    val normalized = url.normalizeImageUrl()
    // appendParams false loads the normalized address without resize or watermark parameters.
    val finalUrl = if (appendParams) normalized.appendResizeAndWatermark(imageView.width, imageView.height) else normalized
    Glide.with(activity)
        .load(ImageUrlMapper.mapUrl(finalUrl))
        .placeholder(placeholderResId ?: R.drawable.ic_error)
        .error(finalUrl.appendJpgQualityParam())
        .into(imageView)
}

/**
 * 在 Context 上下文中加载按目标尺寸追加参数的图片
 */
fun loadSizedImage(context: Context, url: String?, imageView: ImageView) {
    if (url == null) return
    // Uses ic_error as the placeholder; a failed load falls back to the JPG variant of the same
    // URL instead of a drawable.
    val withParams = url.normalizeImageUrl().appendResizeAndWatermark(imageView.width, imageView.height)
    Glide.
        with(context)
        .load(ImageUrlMapper.mapUrl(withParams))
        .placeholder(R.drawable.ic_error)   // 设置加载中占位图
        .error(withParams.appendJpgQualityParam())
        .into(imageView)
}

/**
 * 在 Context 上下文中加载按目标尺寸追加参数的图片，并监听回调，使用自定义签名
 */
fun loadWithSignature(
    context: Context,
    url: String?,
    imageView: ImageView,
    signatureKey: Key,
    requestListener: RequestListener<Drawable?>
) {
    if (url == null) return
    // The signature is mixed into Glide's cache key, so a new key forces a reload even for an
    // identical URL.
    val withParams = url.normalizeImageUrl().appendResizeAndWatermark(imageView.width, imageView.height)
    Glide.with(context)
        .load(ImageUrlMapper.mapUrl(withParams))
        .signature(signatureKey)            // 设置自定义签名以控制缓存
        .error(withParams.appendJpgQualityParam())
        .listener(requestListener)               // 注册加载回调监听器
        .into(imageView)
}

/**
 * 在 Context 上下文中加载自定义变换并按尺寸追加参数的图片
 */
fun loadTransformedWithPlaceholderSized(
    context: Context,
    url: String?,
    imageView: ImageView,
    transformation: BitmapTransformation,
    @DrawableRes placeholderResId: Int? = null,
    width: Int = 500,
    height: Int = 500
) {
    if (url == null) return
    // Width and height default to 500, independent of the view's own size.
    val withParams = url.normalizeImageUrl().appendResizeAndWatermark(width, height)
    Glide.with(context)
        .load(ImageUrlMapper.mapUrl(withParams))
        .placeholder(placeholderResId ?: R.drawable.ic_error)   // 设置加载中占位图
        .error(withParams.appendJpgQualityParam())
        .transform(transformation)                 // 应用自定义变换
        .into(imageView)

}

/**
 * 在 Context 上下文中按视图尺寸追加参数并加载图片，可指定占位图
 */
fun loadWithPlaceholderSized(
    context: Context,
    url: String?,
    imageView: ImageView,
    @DrawableRes placeholderResId: Int?
) {
    if (url == null) return
    // The placeholder is nullable with no default; null falls back to ic_error.
    val withParams = url.normalizeImageUrl().appendResizeAndWatermark(imageView.width, imageView.height)
    Glide.with(context)
        .load(ImageUrlMapper.mapUrl(withParams))
        .placeholder(placeholderResId ?: R.drawable.ic_error)   // 设置加载中占位图
        .error(withParams.appendJpgQualityParam())
        .into(imageView)
}

/**
 * 在 Context 上下文中加载按尺寸追加参数的图片
 */
fun loadWithPlaceholderAndSize(context: Context, url: String?, imageView: ImageView, @DrawableRes placeholderResId: Int? = null, width: Int = 500, height: Int = 500) {
    if (url == null) return
    // Shared by loadImageWithSize and the object's loadCoverImage, which pass a null placeholder
    // and so get ic_error.
    val withParams = url.normalizeImageUrl().appendResizeAndWatermark(width, height)
    Glide.with(context)
        .load(ImageUrlMapper.mapUrl(withParams))
        .placeholder(placeholderResId ?: R.drawable.ic_error)   // 设置加载中占位图
        .error(withParams.appendJpgQualityParam())
        .into(imageView)
}

/**
 * 在 Activity 生命周期内加载按尺寸追加参数的图片
 */
fun loadActivityImageSimple(activity: Activity, url: String, imageView: ImageView) {
    val withParams = url.normalizeImageUrl().appendResizeAndWatermark(imageView.width, imageView.height)
    // No placeholder is set, so only the JPG fallback request covers a failure.
    Glide.with(activity).load(ImageUrlMapper.mapUrl(withParams)).error(withParams.appendJpgQualityParam()).into(imageView)
}

/**
 * 加载内容 Uri 或普通 URL 的图片
 */
fun loadContentImage(context: Context, url: String?, imageView: ImageView) {
    if (url == null) return
    // Like loadContentWithTransform, the string is not normalized or mapped, so local paths and
    // content URIs load directly.
    val imageUrl = if (PictureMimeType.isContent(url)) Uri.parse(url) else url
    Glide.with(context)
        .load(imageUrl)             // 设置图片源
        .into(imageView)                      // 将图片显示到目标视图
}

/**
 * 按指定尺寸追加参数加载图片
 */
fun loadImageWithSize(context: Context, url: String?, imageView: ImageView, width: Int = 500, height: Int = 500) =
    loadWithPlaceholderAndSize(context, url, imageView, null, width, height)

/**
 * 使用给定的变换加载图片，占位图与失败图为 `ic_error`
 */
fun loadWithTransform(context: Context, url: String?, imageView: ImageView, transformation: BitmapTransformation) =
    loadImageWithTransformAndPlaceholders(context, url, imageView, transformation)

/**
 * 在 Activity 中加载图片，占位图与失败图为 `ic_error`
 */
fun loadActivityImageWithDefault(activity: Activity, url: String, imageView: ImageView) =
    loadActivityImageWithPlaceholder(activity, url, imageView)

/**
 * 上面各加载函数的对象入口（适配器与页面通过 GlideImageLoader.xxx 调用），另含圆角、封面、视频帧与头像加载
 */
object GlideImageLoader {
    // Members are called through their package-qualified names because an unqualified call inside
    // the object would resolve to the member itself and recurse.
    fun loadImageWithTimeout(context: Context, url: String?, imageView: ImageView) =
        com.ht.httg.ext.loadImageWithTimeout(context, url, imageView)

    fun loadSizedImage(context: Context, url: String?, imageView: ImageView) =
        com.ht.httg.ext.loadSizedImage(context, url, imageView)

    fun <V : ImageView> loadFragmentImage(fragment: Fragment, url: String?, imageView: V) {
        // A null URL is dropped here because the top-level function takes a non-null String.
        if (url != null) com.ht.httg.ext.loadFragmentImage(fragment, url, imageView)
    }

    fun loadContentImage(context: Context, url: String?, imageView: ImageView) =
        com.ht.httg.ext.loadContentImage(context, url, imageView)

    fun loadWithPlaceholderSized(context: Context, url: String?, imageView: ImageView, @DrawableRes placeholderResId: Int?) =
        com.ht.httg.ext.loadWithPlaceholderSized(context, url, imageView, placeholderResId)

    fun loadContentWithTransform(context: Context, url: String?, imageView: ImageView, transformation: BitmapTransformation) =
        com.ht.httg.ext.loadContentWithTransform(context, url, imageView, transformation)

    // originId is forwarded as the placeholder resource.
    fun loadTransformedWithPlaceholderSized(
        context: Context, url: String?, imageView: ImageView, transformation: BitmapTransformation,
        @DrawableRes originId: Int? = null, width: Int = 500, height: Int = 500
    ) = com.ht.httg.ext.loadTransformedWithPlaceholderSized(context, url, imageView, transformation, originId, width, height)

    fun loadBitmapResized(context: Context, url: String?, imageView: ImageView, width: Int, height: Int, onReady: (Bitmap?) -> Unit) =
        com.ht.httg.ext.loadBitmapResized(context, url, imageView, width, height, onReady)

    fun loadBitmapResizedOptional(
        context: Context, url: String?, imageView: ImageView, width: Int, height: Int,
        keepRatioAndWatermark: Boolean, onReady: (Bitmap?) -> Unit
    ) = com.ht.httg.ext.loadBitmapResizedOptional(context, url, imageView, width, height, keepRatioAndWatermark, onReady)

    /** Without a size the URL gets no resize segment; without onReady the bitmap only goes to the view. */
    fun loadBitmapResizedWithTransform(
        context: Context, url: String?, imageView: ImageView, transformation: BitmapTransformation,
        width: Int = 0, height: Int = 0, onReady: (Bitmap?) -> Unit = {}
    ) = com.ht.httg.ext.loadBitmapResizedWithTransform(context, url, imageView, transformation, width, height, onReady)

    // applyDarkTheme is forwarded as keepDefaultWatermark, so it only decides whether resize and
    // watermark parameters are appended.
    fun loadBitmapToViewSize(context: Context, url: String?, view: ImageView, applyDarkTheme: Boolean = true, onReady: (Bitmap?) -> Unit) =
        com.ht.httg.ext.loadBitmapToViewSize(context, url, view, applyDarkTheme, onReady)

    fun preloadBitmapWithTransform(
        context: Context, imageUrl: String?, transformation: BitmapTransformation, width: Int, height: Int,
        onReady: (Bitmap?) -> Unit
    ) = com.ht.httg.ext.preloadBitmapWithTransform(context, imageUrl, transformation, width, height, onReady)

    fun preloadBitmap(context: Context, url: String?, onReady: (Bitmap?) -> Unit) =
        com.ht.httg.ext.preloadBitmap(context, url, onReady)

    fun downloadImageFile(context: Context, url: String?, outDir: String?): File? =
        com.ht.httg.ext.downloadImageFile(context, url, outDir)

    fun saveImageToGallery(file: File) = com.ht.httg.ext.saveImageToGallery(file)

    /**
     * 圆角图片：按给定尺寸（默认 500×500）追加参数，应用圆角变换
     */
    fun loadRoundedImage(
        context: Context, imageUrl: String?, imageView: ImageView, transformation: BitmapTransformation,
        width: Int = 500, height: Int = 500
    ) = com.ht.httg.ext.loadTransformedWithPlaceholderSized(context, imageUrl, imageView, transformation, null, width, height)

    /**
     * 封面图：按给定尺寸追加参数
     */
    fun loadCoverImage(context: Context, url: String?, imageView: ImageView, width: Int = 500, height: Int = 500) =
        loadWithPlaceholderAndSize(context, url, imageView, null, width, height)

    /**
     * 头像：有地址时加载（占位与失败为默认头像），没有时直接显示默认头像
     */
    fun fillPictureOrDefaultAvatar(context: Context, url: String?, imageView: ImageView) {
        // Null and empty addresses both show the default circle image right away without starting
        // a Glide request.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.bg_img_default_circle)
        } else {
            // The avatar URL is normalized and mapped but gets no resize or watermark parameters.
            Glide.with(context)
                .load(ImageUrlMapper.mapUrl(url.normalizeImageUrl()))
                .placeholder(R.drawable.bg_img_default_circle)
                .error(R.drawable.bg_img_default_circle)
                .into(imageView)
        }
    }

    /**
     * 视频封面：取视频第 0.5 秒的画面并应用变换（本地路径或内容 Uri 也可）
     */
    fun loadVideoFrameWithTransform(context: Context, videoUrl: String?, imageView: ImageView, transformation: BitmapTransformation) {
        if (videoUrl.isNullOrEmpty()) return
        // Typed as Any so Glide receives either a Uri for content URIs or the raw string; no
        // normalization happens, so local file paths also work.
        val source: Any = if (PictureMimeType.isContent(videoUrl)) Uri.parse(videoUrl) else videoUrl
        Glide.with(context)
            .asBitmap()
            .load(source)
            .apply(RequestOptions().frame(500000L))
            .placeholder(R.drawable.ic_error)
            .transform(transformation)
            .into(imageView)
    }
}
