/*
 * Launches PictureSelector to pick or capture images, videos or both, always with portrait
 * orientation, the camera foreground service switched off only on Android 8.1 (O_MR1), and a
 * permission interceptor carrying a usage text. Gallery launches also set the Glide engine and the
 * shared look from createStyle, while camera launches set neither. Image and video gallery calls
 * return through the activity result under a request code (CHOOSE_REQUEST by default for images,
 * 189 for videos), and camera and mixed calls hand their results to an OnResultCallbackListener.
 * resolveUploadPath then turns a returned LocalMedia into an upload path, copying HEIC/HEIF images
 * to JPEG.
 */
package com.ht.pictureselector

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ht.pictureselector.callback.GlideImageEngine
import com.ht.pictureselector.callback.PermissionInterceptor
import com.ht.pictureselector.callback.UCropFileEngine
import com.ht.pictureselector.image.ImageConverter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil

import java.io.File

/**
 * Holds no fields of its own: each call builds a new selector chain and, where one is used, a new
 * style.
 */
object PictureSelectHelper {
    /** The same helper under the name most callers use. */
    val instance get() = this

    /**
     * Builds a new PictureSelectorStyle on every call from three sub-styles: the main grid and
     * preview look, the top title bar and the bottom navigation bar. The context is needed only to
     * resolve colors and dp sizes, which is why callers pass null instead of calling this when
     * they have no context.
     */
    private fun createStyle(context: Context): PictureSelectorStyle {
        val mainStyle = SelectMainStyle()
        mainStyle.isSelectNumberStyle = true
        mainStyle.isPreviewSelectNumberStyle = false
        mainStyle.isPreviewDisplaySelectGallery = true
        mainStyle.selectBackground = R.drawable.ps_default_num_selector
        mainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        mainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        mainStyle.selectNormalTextColor = ContextCompat.getColor(context, R.color.ps_color_53575e)
        mainStyle.setSelectNormalText(R.string.ps_send)
        mainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        // The preview gallery thumbnails are 52 dp, converted to pixels for the screen; for
        // example, at density 3.0 this is 156 px.
        mainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(context, 52f)
        mainStyle.setPreviewSelectText(R.string.ps_select)
        mainStyle.previewSelectTextSize = 14
        mainStyle.previewSelectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
        mainStyle.previewSelectMarginRight = DensityUtil.dip2px(context, 6f)
        mainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        mainStyle.setSelectText(R.string.ps_send_num)
        mainStyle.selectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
        mainStyle.mainListBackgroundColor =
            ContextCompat.getColor(context, R.color.ps_color_black)
        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        mainStyle.isAdapterItemIncludeEdge = false

        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        // The title bar has no cancel button, and it places the album title at the left with the
        // grey arrow drawable to its right.
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

        // 底部NavBar 风格
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.ps_color_half_grey
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(
                context,
                R.color.ps_color_9b
            )
        )
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                R.color.ps_color_white
            )
        )

        // The three sub-styles are attached to a fresh container that is not cached, so each
        // launch gets its own instance.
        val selectorStyle = PictureSelectorStyle()
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = mainStyle
        return selectorStyle
    }

    /**
     * 选择图片
     */
    fun openImageGallery(
        activity: Activity?,
        minSelectNum: Int = 1,
        maxSelectNum: Int = 9,
        selectionMode: Int = SelectModeConfig.SINGLE,
        isCrop: Boolean = false,
        requestCode: Int = PictureConfig.CHOOSE_REQUEST,
    ) {
        // Results return through the activity result under requestCode, so the caller's handler
        // must match it (CHOOSE_REQUEST unless overridden). The grid shows four images per row,
        // and captures are saved as PNG. A UCropFileEngine is attached only when isCrop is true. A
        // null activity gets a null style, because createStyle has no context to read from.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectorUIStyle(if (activity != null) createStyle(activity) else null)
            .setImageSpanCount(4)                      // 每行显示个数
            .setMinSelectNum(minSelectNum)             // 图片最小选择数量
            .setMaxSelectNum(maxSelectNum)             // 图片最大选择数量
            .setSelectionMode(selectionMode)
            .setCameraImageFormat(PictureMimeType.PNG) // 相机图片格式后缀
            .setCropEngine(if (isCrop) UCropFileEngine() else null)
            .setPermissionsInterceptListener(
                PermissionInterceptor(
                    "用户选择图片用于上传报告图片、添加名片、修改资料、聊天发送等场景"
                )
            )
            .forResult(requestCode)
    }

    /**
     * 从Fragment调用选择图片
     */
    fun openImageGalleryFragment(
        fragment: Fragment?,
        minSelectNum: Int,
        maxSelectNum: Int,
        selectionMode: Int,
    ) {
        // This is the fragment version of openImageGallery with fewer options: all three counts
        // must be passed, results always come back under CHOOSE_REQUEST, no crop engine is set and
        // the span count is not set. The style needs fragment.context, so a null fragment, or one
        // with no context, gets a null style.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setSelectorUIStyle(fragment?.context?.let { createStyle(it) })
            .setImageEngine(GlideImageEngine.getInstance())                                     // 图片加载引擎
            .setMinSelectNum(minSelectNum)                                     // 图片最小选择数量
            .setMaxSelectNum(maxSelectNum)                                     // 图片最大选择数量
            .setSelectionMode(selectionMode)
            .setCameraImageFormat(PictureMimeType.PNG)                         // 相机图片格式后缀
            .setPermissionsInterceptListener(
                PermissionInterceptor("用户选择图片用于上传报告图片、添加名片、修改资料、聊天发送等场景")
            ) // 权限拦截监听
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * 选择视频 - 默认单选
     */
    fun openVideoGallery(
        activity: Activity?,
        selectNum: Int = 1,
        minDurationSecond: Int = 10,
        maxDurationSecond: Int = 300,
        selectionMode: Int = SelectModeConfig.SINGLE,
    ) {
        // Min and max selection are both selectNum, so exactly that many videos must be chosen;
        // for example, selectNum 3 requires three. Only videos lasting between minDurationSecond
        // and maxDurationSecond (10 to 300 s by default) pass the duration filter. Results come
        // back under request code 189 rather than CHOOSE_REQUEST, so handlers tell video picks
        // apart by that code.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setImageEngine(GlideImageEngine.getInstance())                                     // 图片加载引擎
            .setSelectorUIStyle(if (activity != null) createStyle(activity) else null)
            .setMinSelectNum(selectNum) // 图片最小选择数量
            .setMaxSelectNum(selectNum) // 图片最大选择数量
            .setSelectionMode(selectionMode)
            .setPermissionsInterceptListener(
                PermissionInterceptor(
                    "用户选择视频用于上传报告视频、种草视频、聊天发送等场景"
                )
            ) // 权限拦截监听
            .setSelectMinDurationSecond(minDurationSecond)
            .setSelectMaxDurationSecond(maxDurationSecond)
            .forResult(189)
    }

    /**
     * 选择视频
     */
    fun openVideoGalleryFragment(
        fragment: Fragment?,
        selectNum: Int = 1,
        minDurationSecond: Int = 10,
        maxDurationSecond: Int = 300,
        selectionMode: Int = SelectModeConfig.SINGLE,
    ) {
        // The setup matches openVideoGallery, including request code 189, but is bound to a
        // fragment, with the style built from fragment.context only when it is present.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofVideo())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setSelectorUIStyle(fragment?.context?.let { createStyle(it) })
            .setImageEngine(GlideImageEngine.getInstance())                                     // 图片加载引擎
            .setMinSelectNum(selectNum)                                                         // 图片最小选择数量
            .setMaxSelectNum(selectNum)                                                         // 图片最大选择数量
            .setSelectionMode(selectionMode)
            .setPermissionsInterceptListener(
                PermissionInterceptor("用户选择视频用于上传报告视频、种草视频、聊天发送等场景")
            ) // 权限拦截监听
            .setSelectMinDurationSecond(minDurationSecond)
            .setSelectMaxDurationSecond(maxDurationSecond)
            .forResult(189)
    }

    /**
     * 拍照一张图片
     *
     * @param isCrop 是否裁剪
     */
    fun openImageCamera(
        activity: Activity?,
        isCrop: Boolean = false,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // The result goes to callback instead of a request code. Cropping runs only when isCrop is
        // true, and no image engine or selector style is set for this camera flow.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setCameraImageFormat(PictureMimeType.PNG) // 相机图片格式后缀
            .setCropEngine(if (isCrop) UCropFileEngine() else null)
            .setPermissionsInterceptListener(
                PermissionInterceptor(
                    "用户拍摄图片用于上传报告图片、添加名片、修改资料、聊天发送等场景"
                )
            )
            .forResult(callback)
    }

    /**
     * 拍照一张图片
     */
    fun openImageCameraFragment(
        fragment: Fragment?,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // Unlike openImageCamera there is no isCrop parameter, so no crop engine is ever set here,
        // and the PNG capture goes straight to callback.
        PictureSelector.create(fragment)
            .openCamera(SelectMimeType.ofImage())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setCameraImageFormat(PictureMimeType.PNG) // 相机图片格式后缀
            .setPermissionsInterceptListener(
                PermissionInterceptor(
                    "用户选择图片用于上传报告图片、添加名片、修改资料、聊天发送等场景"
                )
            )
            .forResult(callback)
    }

    /**
     * 拍摄视频
     */
    fun openVideoCamera(
        activity: Activity?,
        minSecond: Int = 10,
        maxSecond: Int = 300,
        isCameraAroundState: Boolean = false,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // minSecond and maxSecond set both the recording limits and the selection duration filter,
        // so with the defaults a clip must run 10 to 300 seconds. The result goes to callback, not
        // to a request code.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofVideo())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isCameraAroundState(isCameraAroundState) // true:录视频默认是前置摄像头
            .setPermissionsInterceptListener(
                PermissionInterceptor(
                    "用户拍摄视频用于上传报告视频、种草视频、聊天发送等场景"
                )
            ) // 权限拦截监听
            .setRecordVideoMinSecond(minSecond) // 视频录制最小时长
            .setRecordVideoMaxSecond(maxSecond) // 视频录制最大时长
            .setSelectMinDurationSecond(minSecond)
            .setSelectMaxDurationSecond(maxSecond)
            .forResult(callback)
    }

    /**
     * 拍摄视频
     */
    fun openVideoCameraFragment(
        fragment: Fragment?,
        minSecond: Int = 10,
        maxSecond: Int = 300,
        isCameraAroundState: Boolean = false,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // This has the same limits and camera-facing flag as openVideoCamera; only the host passed
        // to PictureSelector.create differs.
        PictureSelector.create(fragment)
            .openCamera(SelectMimeType.ofVideo())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isCameraAroundState(isCameraAroundState) // true:录视频默认是前置摄像头
            .setPermissionsInterceptListener(
                PermissionInterceptor(
                    "用户拍摄视频用于上传报告视频、种草视频、聊天发送等场景"
                )
            ) // 权限拦截监听
            .setRecordVideoMinSecond(minSecond) // 视频录制最小时长
            .setRecordVideoMaxSecond(maxSecond) // 视频录制最大时长
            .setSelectMinDurationSecond(minSecond)
            .setSelectMaxDurationSecond(maxSecond)
            .forResult(callback)
    }

    /**
     * 启动图片进行拍摄/视频/裁剪选择
     */
    fun openMixedMedia(
        context: Context?,
        isCrop: Boolean = false,
        callback: OnResultCallbackListener<LocalMedia>
    ) {
        // Picks images and videos together in MULTIPLE mode with limits the caller cannot change:
        // 1 to 9 items, four per row, and videos of 1 to 600 seconds for both recording and
        // selection. It accepts any Context and builds the style only when that context is
        // non-null; cropping is added only when isCrop is true.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofAll())
            .isCameraForegroundService(Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setCameraImageFormat(PictureMimeType.PNG) // 相机图片格式后缀
            .setImageEngine(GlideImageEngine.getInstance()) // 图片加载引擎
            .setSelectorUIStyle(if (context != null) createStyle(context) else null)
            .setImageSpanCount(4) // 每行显示个数
            .setMinSelectNum(1) // 图片最小选择数量
            .setMaxSelectNum(9) // 图片最大选择数量
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setRecordVideoMinSecond(1) // 视频录制最小时长
            .setRecordVideoMaxSecond(600) // 视频录制最大时长
            .setSelectMinDurationSecond(1)
            .setSelectMaxDurationSecond(600)
            .setCropEngine(if (isCrop) UCropFileEngine() else null)
            .setPermissionsInterceptListener(
                PermissionInterceptor(
                    "用户选择或者拍摄图片视频用于上传、修改资料、聊天发送等场景"
                )
            )
            .forResult(callback)
    }

    /**
     * 解析图片路径，HEIC/HEIF 图片转存为 jpg
     */
    fun resolveUploadPath(context: Context?, fileName: String?, media: LocalMedia): String {
        // The whole LocalMedia is serialized to JSON and written to the info log before a path is
        // chosen.
        LogUtils.i("getPath:media:" + GsonUtils.toJson(media))
        var imagePath: String
        // isCut decides the source: cropped media take availablePath and others take realPath, and
        // the HEIC step below works on whichever path was chosen.
        if (media.isCut) {
            // 裁剪过
            imagePath = media.availablePath
        } else {
            // 未裁剪
            imagePath = media.realPath
        }
        LogUtils.i("getPath:$imagePath")
        val mimeType = media.mimeType
        LogUtils.e("parseSelectData:imageType:$mimeType")
        // Only the exact lowercase MIME types image/heic and image/heif are converted, and only
        // when a context supplies the cache directory. Everything else, including a HEIC item with
        // a null context, returns the chosen path unchanged.
        if (context != null && ("image/heic" == mimeType || "image/heif" == mimeType)) {
            val fromFile = File(imagePath)
            // File.length() is 0 both for an empty file and for a path that does not exist, so
            // either case skips conversion and returns the original path.
            if(fromFile.length() == 0L) {
                return imagePath
            }
            val fromFileUri = Uri.fromFile(fromFile)
            // The target is <cacheDir>/upload/<fileName>; for example, fileName a.jpg gives
            // <cacheDir>/upload/a.jpg. String concatenation turns a null fileName into the text
            // "null".
            val path = context.cacheDir.absolutePath + "/upload/" + fileName
            // The source file stays where it is, and the caller gets back the JPEG target path. A
            // later call with the same fileName writes to that same target.
            ImageConverter.convertAndSave(context, fromFileUri, File(path), "jpg")
            imagePath = path
        }
        return imagePath
    }
}
