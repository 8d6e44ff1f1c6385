/*
 * Shows one template artwork, lets the user collect it, save or share it, set it as a live
 * wallpaper, and start a photo-based "make" flow through the presenter. Clicks go through
 * handleClick. Downloads go through handleDownload or the watermark path, and both end in
 * saveOrShareImage or showWatermarkedImage. In the make flow the user picks or shoots a photo that
 * is cropped to the template's ratio and uploaded with type 1. startMake then asks the presenter
 * to detect features according to make_info.pos_type. Each detection callback stores the source
 * URL and loads bitmaps into a nested callback class, which runs an ImageLoader mirror step and
 * either draws the result (debug) or uploads it with type 2. Shared state includes imgUrl, which
 * initView must set before any click; isDownload; the cached mQrAndWaterBean; and the action
 * chosen in preMakeXpop, which switches several branches.
 */
package com.elvivan.module.common.home.immersion.fragment

import callback.BitmapCallback
import callback.BitmapResultCallback
import com.blankj.utilcode.util.PathUtils
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.elvivan.module.common.util.BitmapFileSaver
import com.elvivan.module.common.util.ImageLoader
import com.elvivan.module.common.view.DoubleSidedImageView
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.Toaster
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ActionBean
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.MaskInfo
import com.elvivan.module.common.bean.QrAndWaterBean
import com.elvivan.module.common.databinding.FragmentMirrorBinding
import com.elvivan.module.common.home.presenter.MirrorPresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.GallerySaver
import com.elvivan.module.common.util.ImageCompressUtils
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.ShareUtils
import com.elvivan.module.common.util.StoragePaths
import com.elvivan.module.common.util.loadBitmap
import com.elvivan.module.common.util.loadCachedBitmap
import com.elvivan.module.common.wallpaper.LiveWallpaperLauncher
import com.elvivan.module.common.widget.dialog.DownloadImageXPopup
import com.elvivan.module.common.widget.dialog.MirrorActionsXpopup
import com.elvivan.module.common.widget.dialog.MirrorSelecSourcepicXpopup
import com.elvivan.module.common.widget.dialog.MirrorSelectXPopup
import com.elvivan.module.common.widget.dialog.MirrorUploadExplainXpopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.yalantis.ucrop.UCrop

import contract.MirrorContract

import dagger.hilt.android.AndroidEntryPoint

import event.EventMessage

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import me.charity.core.GlideApp
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick
import org.aspectj.lang.JoinPoint
import app.navigation.navigateFragment

import router.RouteNavigator

import rxhttp.wrapper.param.RxHttp

import status.MakeStatus

/**
 * Hilt-injected fragment built on the generated base with its view binding, view contract and
 * presenter; it also implements the view contract, so presenter results arrive as the override
 * methods below.
 */
@AndroidEntryPoint
class ImmMirrorFragment :
    Hilt_ImmMirrorFragment<FragmentMirrorBinding, MirrorContract.MirrorView, MirrorPresenter>(),
    MirrorContract.MirrorView {
    /**
     * Set by every detection callback to the URL that was analysed; onImageChecked state 2 passes
     * it on as referenceUrl.
     */
    var userImageUlr: String? = null
    /**
     * True from onVisible until onPause; the tip layout is shown or hidden only while this is
     * true.
     */
    private var isVisible = false
    /**
     * Filled only by a non-null showCommonInfo result; once set, a non-VIP save opens the download
     * popup at once instead of calling getQrAndWater again.
     */
    private var mQrAndWaterBean: QrAndWaterBean? = null
    /**
     * Read lazily from the "bean" entry that newInstance writes; requireArguments throws if the
     * fragment was created without arguments.
     */
    internal val mHomeRecycleViewBean by lazy { requireArguments().getSerializable("bean") as HomeRecycleViewBean }
    /**
     * Copied from the first file's integral in initView.
     */
    private var mIntegral = 0
    /**
     * When true, startMake detects on the template's first file instead of the user's URL, and
     * every result callback draws into the right side of the double-sided view instead of
     * uploading.
     */
    var isDebug_Flag = false
    /**
     * Set after any successful download, in both the save/share path and the wallpaper path, and
     * never cleared; while false, an existing file at the target path is deleted and downloaded
     * again.
     */
    private var isDownload = false
    /**
     * Built together with the fragment and handed to the live wallpaper picker in applyWallpaper.
     */
    private val startActivityLauncher = StartActivityLauncher(this)
    /**
     * Fades the tip layout from alpha 0 to 1 over 300 ms; lazy because mBinding is not ready at
     * construction, and the one instance is restarted by showAnimatedView.
     */
    private val alphaAnimationShow by lazy {
        val animation = ObjectAnimator.ofFloat(mBinding.layoutMirrorTip, "alpha", 0f, 1f)
        animation.setDuration(300)
        animation
    }

    //弹窗
    private var mDownloadImageXPopup: DownloadImageXPopup? = null
    /**
     * Created once on first use; its listener keeps a reference to this fragment.
     */
    internal val selectPicXpop by lazy {
        MirrorSelectXPopup(requireContext()).apply {
            setListener(MirrorSelectListener(this@ImmMirrorFragment))
        }
    }

    /**
     * Shown only on the first make click; confirming it opens preMakeXpop, so first-time and later
     * users end at the same source picker.
     */
    private val uploadImageExplainXpop by lazy {
        MirrorUploadExplainXpopup(requireContext()).apply {
            setListener {
                XPopup.Builder(requireContext())
                    .asCustom(preMakeXpop)
                    .show()
            }
        }
    }

    /**
     * Built with the template's pos_type and reused for the fragment's life. Its actionBean, when
     * non-null, replaces the template's image and make_json in mirrorUserHeadAndFace, sends
     * pos_type 6 and 7 to detectAction, and fills pos_id and the VIP order suffix.
     */
    internal val preMakeXpop by lazy {
        MirrorSelecSourcepicXpopup(
            requireContext(),
            mHomeRecycleViewBean.make_info.pos_type
        ).apply {
            setListener(ImmMirrorFragmentPicListener(this@ImmMirrorFragment))
        }
    }

    /**
     * Shows the same lazily built instance, so any source it already holds stays until
     * resetSelection runs in onPause.
     */
    internal fun showPreMakePopup() {
        XPopup.Builder(requireContext())
            .asCustom(preMakeXpop)
            .show()
    }

    private val mirrorActionsXpopup by lazy {
        MirrorActionsXpopup(requireContext()).apply {
            setListener(MirrorActionsListener(this@ImmMirrorFragment))
        }
    }

    /**
     * The bean is set before showing so the popup reflects it; dragging to dismiss is turned off.
     */
    internal fun showActionsDialog(actionBean: ActionBean?) {
        mirrorActionsXpopup.setActionBean(actionBean)
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .asCustom(mirrorActionsXpopup)
            .show()
    }

    /**
     * Holds the factory plus the bodies that the annotated instance methods delegate to; those
     * callers always pass a null JoinPoint.
     */
    companion object ImmMirrorFactory {
        /**
         * The argument key must stay "bean" to match mHomeRecycleViewBean.
         */
        fun newInstance(homeRecycleViewBean: HomeRecycleViewBean): ImmMirrorFragment {
            val args = ImmMirrorFragment()
            args.arguments = bundleOf("bean" to homeRecycleViewBean)
            return args
        }

        /** 点击处理（@SingleClick 切面的原方法体） */
        @JvmStatic
        fun handleClick(target: ImmMirrorFragment, v: View, joinPoint: JoinPoint?) {
            // Dispatches on the clicked view's id; ids not listed do nothing.
            with(target) {
                when (v.id) {
                    R.id.img_back -> activity?.finish()
                    // The flag is stored before the explain popup is shown, so it appears once
                    // even if the user dismisses it without confirming.
                    R.id.txt_make -> if (AppSettings.isUploadExplainShown()) {
                        XPopup.Builder(requireContext())
                            .asCustom(preMakeXpop)
                            .show()
                    } else {
                        AppSettings.setUploadExplainShown(true)
                        XPopup.Builder(requireContext())
                            .asCustom(uploadImageExplainXpop)
                            .show()
                    }

                    // Sharing goes through the same download path with isShare true, so it has the
                    // same VIP and permission gates.
                    R.id.img_share -> downloadSourceFile(true, imgUrl)
                    // Sends 2 when the bean is already collected and 1 otherwise; for example,
                    // is_collect 1 sends 2, and onCollectSuccess shows the collected icon only for
                    // type 1.
                    R.id.group_waller -> presenter.toggleCollect(
                        mHomeRecycleViewBean.id.toInt(),
                        if (mHomeRecycleViewBean.is_collect != 0) 2 else 1
                    )

                    // VIP users download the original file; others get the watermark popup, and
                    // the QR and watermark data is fetched first on the initial use and handled in
                    // showCommonInfo.
                    R.id.group_save -> if (AppSettings.isVip()) {
                        downloadSourceFile(false, imgUrl)
                    } else {
                        if (mQrAndWaterBean == null) {
                            presenter.getQrAndWater()
                        } else {
                            showDownloadPopup(imgUrl, mQrAndWaterBean)
                        }
                    }
                }
            }
        }

        /** 去到相册（@Permissions 切面的原方法体） */
        @JvmStatic
        fun openCropPicker(target: ImmMirrorFragment?, joinPoint: JoinPoint?) {
            target?.run {
                // Opens the gallery with the template's width and height. The chosen file is
                // compressed to PNG before upload.
                PictureSelectorUtil.startGallery(
                    this,
                    mHomeRecycleViewBean.make_info.make_json.width,
                    mHomeRecycleViewBean.make_info.make_json.height
                ) { desPath ->
                    //将图片压缩后上传
                    val path = ImageCompressUtils.compressImageWithFormat(
                        requireContext(),
                        desPath,
                        Bitmap.CompressFormat.PNG
                    )
                    // Uploads with type 1 only when the compressed file exists; otherwise it only
                    // shows a toast.
                    if (FileUtils.isFileExists(path)) {
                        presenter.uploadImage(
                            File(path),
                            1
                        )
                    } else {
                        Toaster.show("参考图片素材有误，请确认后重新上传")
                    }
                }
            }
        }

        /** 调起拍摄（@Permissions 切面的原方法体） */
        @JvmStatic
        fun openCameraCrop(target: ImmMirrorFragment?, joinPoint: JoinPoint?) {
            target?.run {
                // The template size becomes the crop ratio; for example, 720 by 1280 locks the
                // crop to 9:16.
                val cropWidth = mHomeRecycleViewBean.make_info.make_json.width
                val cropHieght = mHomeRecycleViewBean.make_info.make_json.height
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                        val options = UCrop.Options()
                        // Hiding UCrop's bottom controls removes its ratio, rotate and scale tabs,
                        // leaving the fixed template ratio.
                        options.setHideBottomControls(true)
                        options.setToolbarWidgetColor(Color.parseColor("#ffffff"))
                        options.setToolbarColor(Color.parseColor("#2E2E2E"))
                        options.setStatusBarColor(Color.parseColor("#2E2E2E"))
                        // The crop result is returned to this fragment with the request code
                        // supplied by the selector, and the selector's result goes to
                        // ImmMirrorFragmentResultCallback.
                        UCrop.of(srcUri, destinationUri)
                            .withAspectRatio(cropWidth.toFloat(), cropHieght.toFloat())
                            .withOptions(options)
                            .start(fragment.requireContext(), fragment, requestCode)
                    }.forResult(ImmMirrorFragmentResultCallback(this))
            }
        }

        /** 下载图片到本地（@Permissions 切面的原方法体） */
        @JvmStatic
        fun handleDownload(target: ImmMirrorFragment, isShare: Boolean, url: String, joinPoint: JoinPoint?) {
            with(target) {
                // Non-VIP users are routed to the VIP center with orderFrom "art", and nothing is
                // downloaded.
                if (!AppSettings.isVip()) {
                    val bundle = Bundle()
                    bundle.putString("orderFrom", "art")
                    RouteNavigator.navigate(
                        this,
                        "/mine/VIPCenterActivity",
                        bundle,
                        false
                    )
                    return
                }
                // The path depends only on the URL's file name, so repeated requests for the same
                // URL target the same file.
                val saveFilePath: String =
                    StoragePaths.getVideoTempDir() + StoragePaths.getFileName(url)
                // An existing file is reused only after a download in this fragment has succeeded;
                // otherwise it is deleted before a fresh download.
                if (FileUtils.isFileExists(saveFilePath)) {
                    if (isDownload) {
                        saveOrShareImage(saveFilePath, isShare)
                        return
                    }
                    FileUtils.delete(saveFilePath)
                }
                // A share shows the progress indicator with empty text, while a save shows a
                // label.
                if (isShare) showProgress("") else showProgress("下载中")
                // RxLife.toMain delivers on the main thread and ties the request to this
                // fragment's lifecycle. An error passes null, so saveOrShareImage still hides
                // progress and shows the failure toast.
                RxHttp.get(url)
                    .asDownload(saveFilePath).to(
                        RxLife.toMain(this)
                    ).subscribe(
                        { path: String? ->
                            isDownload = true
                            saveOrShareImage(path, isShare)
                        },
                        { e: Throwable? -> saveOrShareImage(null, isShare) })
            }
        }

        /** 水印下载（@Permissions 切面的原方法体） */
        @JvmStatic
        fun requestQrAndWater(target: ImmMirrorFragment?, url: String?, bean: QrAndWaterBean?, joinPoint: JoinPoint?) {
            target?.run {
                // A null bean sends null QR and watermark URLs; the result comes back through
                // showWatermarkedImage.
                presenter.makeWaterImage(url, bean?.qrcodeUrl, bean?.waterUrl)
            }
        }

        /** 去到设置动态壁纸页面（@Permissions 切面的原方法体） */
        @JvmStatic
        fun handleWallpaperSet(target: ImmMirrorFragment, url: String, joinPoint: JoinPoint?) {
            with(target) {
                // Non-VIP users go to the wallpaper pay page with the image URL, before the URL is
                // checked for emptiness.
                if (!AppSettings.isVip()) {
                    val bundle = Bundle()
                    bundle.putString("imageUrl", url)
                    RouteNavigator.navigate(
                        this,
                        "/art/WallPapperPayActivity",
                        bundle,
                        false
                    )
                    return
                }
                if (TextUtils.isEmpty(url)) {
                    Toaster.show("数据异常")
                    return
                }

                val saveFilePath: String =
                    StoragePaths.getVideoTempDir() + StoragePaths.getFileName(url)
                // Same reuse-or-delete rule as handleDownload, sharing the same isDownload flag.
                if (FileUtils.isFileExists(saveFilePath)) {
                    if (isDownload) {
                        applyWallpaper(saveFilePath)
                        return
                    }
                    FileUtils.delete(saveFilePath)
                }
                showProgress("下载中")
                // On success the computed saveFilePath is applied; on error null is applied, which
                // shows the download-failed toast.
                RxHttp.get(url)
                    .asDownload(saveFilePath).to(
                        RxLife.toMain(
                            this
                        )
                    ).subscribe(
                        { path: String? ->
                            isDownload = true
                            applyWallpaper(saveFilePath)
                        },
                        { e: Throwable? -> applyWallpaper(null) })
            }
        }

        /** 同一壁纸方法体的另一个闭包入口 */
        @JvmStatic
        fun runWithTextAroundBody(target: ImmMirrorFragment?, url: String?, joinPoint: JoinPoint?) {
            // Both arguments are asserted non-null, so a null target or URL throws before any
            // check in handleWallpaperSet.
            handleWallpaperSet(target!!, url!!, joinPoint)
        }
    }

    /**
     * Wires the click targets, chooses the single or double-sided display from the number of
     * files, and copies the first file's data into the fields that clicks use.
     */
    override fun initView() {
        super.initView()
        setOnClickListeners(
            mBinding.groupWaller,
            mBinding.groupSave,
            mBinding.imgBack,
            mBinding.imgShare,
            mBinding.txtMake
        )
        val imageViewCustom = mBinding.imgDoubleSided
        // With two or more files, file 1 fills the right side and file 0 the left; files beyond
        // index 1 are not shown.
        if (mHomeRecycleViewBean.file_array.size >= 2) {
            loadCachedBitmap(
                mHomeRecycleViewBean.file_array[1].file_url,
                this,
                DoubleSidedRightCallback(imageViewCustom),
                false
            )
            loadCachedBitmap(
                mHomeRecycleViewBean.file_array[0].file_url,
                this,
                DoubleSidedLeftCallback(imageViewCustom),
                false
            )
        } else if (mHomeRecycleViewBean.file_array.size == 1) {
            // A single file is shown in the plain image view through Glide, which is tied to the
            // double-sided view's lifecycle.
            mBinding.imgSingle.visibility = View.VISIBLE
            GlideApp.with(imageViewCustom)
                .load(mHomeRecycleViewBean.file_array[0].file_url)
                .into(mBinding.imgSingle)
        }
        mBinding.txtAuthor.text = mHomeRecycleViewBean.file_array[0].author_name
        mBinding.txtTips.text = mHomeRecycleViewBean.file_array[0].show_tips

        val bean = mHomeRecycleViewBean.file_array[0]
        // imgUrl is what share, save and the download popup use, so clicks must come after
        // initView.
        imgUrl = bean.file_url
        mIntegral = bean.integral
        // The icon shows collected only for is_collect equal to 1.
        mBinding.imgCollect.setImageResource(
            if (mHomeRecycleViewBean.is_collect == 1) R.mipmap.icon_collected else R.mipmap.icon_collect
        )
    }

    /**
     * Empty until initView copies the first file's URL into it.
     */
    private var imgUrl = ""

    /**
     * The SingleClick aspect wraps this handler; the routing itself is in handleClick.
     */
    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        handleClick(this, v, null)
    }

    /**
     * Each detection callback below records the source URL and then starts the matching mirror
     * step.
     */
    override fun onBodyDetected(sourceUrl: String, bodyBean: BodyBean) {
        userImageUlr = sourceUrl
        mirrorBody(sourceUrl, bodyBean)
    }

    /**
     * Updates the icon and the bean's flag to 1 or 0 from the returned type, then posts event code
     * 28.
     */
    override fun onCollectSuccess(type: Int) {
        mBinding.imgCollect.setImageResource(if (type == 1) R.mipmap.icon_collected else R.mipmap.icon_collect)
        mHomeRecycleViewBean.is_collect = if (type == 1) 1 else 0
        postEventBus(EventMessage(28))
    }

    override fun showCommonInfo(bean: QrAndWaterBean?) {
        // A null result leaves mQrAndWaterBean unset, so the next save tries getQrAndWater again.
        if (bean == null) {
            Toaster.show("数据异常，请稍后重试")
            return
        }
        mQrAndWaterBean = bean
        showDownloadPopup(imgUrl, bean)
    }

    override fun showWatermarkedImage(bitmap: Bitmap?) {
        if (bitmap == null) {
            Toaster.show("保存失败")
            return
        }
        // The file name is the current time in milliseconds, so each save gets a new name.
        val fileName = "" + System.currentTimeMillis()
        if (GallerySaver.saveImage(requireContext(), bitmap, fileName, AppSettings.userId.toString(), mHomeRecycleViewBean.third_task_id)) {
            Toaster.show("保存成功")
        } else {
            Toaster.show("保存失败")
        }
    }

    override fun onFaceDetected(sourceUrl: String, faceBean: FaceBean) {
        userImageUlr = sourceUrl
        mirrorFace(sourceUrl, faceBean)
    }

    /**
     * State 1 adds the checked image as a source in preMakeXpop and shows it again; state 2 builds
     * a new bean and opens the making page; any other state does nothing.
     */
    override fun onImageChecked(image_contrl: String?, state: Int) {
        when (state) {
            1 -> {
                hideLoading()
                preMakeXpop.addSource(image_contrl)
                XPopup.Builder(requireContext()).asCustom(preMakeXpop)
                    .show()
            }

            2 -> {
                LogUtils.e(
                    "查看参数",
                    userImageUlr,
                    image_contrl
                )
                hideLoading()
                // from is set to 6 on the bean passed as "data" to the making page; the other
                // fields come from the template's make_info and the stored reference URL.
                val bean = HomeRecycleViewBean()
                bean.from = 6
                bean.image_contrl = image_contrl
                bean.waterfall_id = mHomeRecycleViewBean.id.toInt()
                bean.shape_type = mHomeRecycleViewBean.make_info.shape_type
                bean.referenceUrl = userImageUlr
                bean.pos_type = mHomeRecycleViewBean.make_info.pos_type
                // pos_id is 0 when no action was chosen.
                bean.pos_id = if (preMakeXpop.actionBean == null) 0
                else preMakeXpop.actionBean.id
                navigateFragment("/art/ArtMakingActivity", bundleOf("data" to bean))
            }
        }
    }

    /**
     * Only the first hair and head entries in these lists are used, so each list needs at least
     * one element.
     */
    override fun submitHairResult(sourceUrl: String, hairList: List<HairBean>, faceBean: FaceBean) {
        userImageUlr = sourceUrl
        mirrorHairAndFace(sourceUrl, hairList[0], faceBean)
    }

    override fun submitFace(sourceUrl: String, headList: List<HeadBean>, faceBean: FaceBean) {
        userImageUlr = sourceUrl
        mirrorUserHeadAndFace(sourceUrl, headList[0], faceBean)
    }

    override fun submitBody(sourceUrl: String, headList: List<HeadBean>, bodyBean: BodyBean) {
        userImageUlr = sourceUrl
        mirrorHeadAndBody(sourceUrl, headList[0], bodyBean)
    }

    /**
     * Uses only the first detected head.
     */
    override fun onHeadDetected(sourceUrl: String, headList: List<HeadBean>) {
        userImageUlr = sourceUrl
        mirrorHead(sourceUrl, headList[0])
    }

    /**
     * Passes the first hair entry's image URL and its x and y position.
     */
    override fun onHairDetected(sourceUrl: String, hairList: List<HairBean>) {
        userImageUlr = sourceUrl
        mirrorHair(sourceUrl, hairList[0].imageURL, hairList[0].x, hairList[0].y)
    }

    override fun submitHairBodyFace(
        sourceUrl: String,
        hairList: List<HairBean>,
        bodyBean: BodyBean,
        faceBean: FaceBean
    ) {
        userImageUlr = sourceUrl
        mirrorFaceBodyHair(sourceUrl, faceBean, bodyBean, hairList[0])
    }

    /**
     * Only calls the base implementation.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Each mirror method loads a bitmap and hands it to a nested callback, which runs the
     * ImageLoader step and then draws or uploads the result.
     */
    fun mirrorHead(sourceUrl: String, headBean: HeadBean) {
        loadBitmap(sourceUrl, this, MirrorPreviewCallback(headBean, this))
    }

    fun mirrorFace(sourceUrl: String, faceBean: FaceBean) {
        loadBitmap(sourceUrl, this, FaceMirrorCallback(faceBean, this))
    }

    // The body template image is loaded here instead of the user's source image.
    fun mirrorBody(sourceUrl: String, bodyBean: BodyBean) {
        loadBitmap(bodyBean.imageURL, this, BodyMirrorCallback(bodyBean, this))
    }

    /**
     * The user's source image is loaded, and the callback gets both the head and the body data.
     */
    fun mirrorHeadAndBody(sourceUrl: String, headBean: HeadBean, bodyBean: BodyBean) {
        loadBitmap(sourceUrl, this, MirrorSourceCallback(headBean, bodyBean, this))
    }

    fun mirrorHairAndFace(sourceUrl: String, hairBean: HairBean, faceBean: FaceBean) {
        loadBitmap(sourceUrl, this, HairMirrorCallback(hairBean, faceBean, this))
    }

    fun mirrorFaceBodyHair(
        sourceUrl: String,
        faceBean: FaceBean,
        bodyBean: BodyBean,
        hairBean: HairBean
    ) {
        // Starts from the body template image through ImageLoader.loadUrlBitmap; the callback
        // carries the body, hair and face data.
        ImageLoader.loadUrlBitmap(bodyBean.imageURL, this, BodyBitmapCallback(bodyBean, hairBean, faceBean, this))
    }

    fun mirrorUserHeadAndFace(sourceUrl: String, userHeadBean: HeadBean, userFaceBean: FaceBean) {
        // When an action is chosen, its image and make_json replace the template's first file and
        // make_info as the model to mirror onto.
        val moduleSource =
            if (preMakeXpop.actionBean == null) mHomeRecycleViewBean.file_array[0].file_url else preMakeXpop.actionBean.image
        // These AtomicReferences hold the chosen head, face and mask data for the callback;
        // sourceUrl itself is not loaded here.
        val headBean = AtomicReference<HairBean>(
            if (preMakeXpop.actionBean == null) mHomeRecycleViewBean.make_info.make_json.head_info else preMakeXpop.actionBean.make_json.head_info
        )
        val faceBean = AtomicReference<FaceBean>(
            if (preMakeXpop.actionBean == null) mHomeRecycleViewBean.make_info.make_json.face_info else preMakeXpop.actionBean.make_json.face_info
        )
        val posList = AtomicReference<List<MaskInfo>>(
            if (preMakeXpop.actionBean == null) mHomeRecycleViewBean.make_info.make_json.pos_list else preMakeXpop.actionBean.make_json.pos_list
        )
        ImageLoader.loadUrlBitmap(
            moduleSource,
            this,
            ModuleBitmapCallback(userHeadBean, this, userFaceBean, headBean, faceBean, posList)
        )
    }

    fun mirrorHair(sourceUrl: String, hairUrl: String, hairX: Float, hairY: Float) {
        loadBitmap(sourceUrl, this, ImageMirrorCallback(hairUrl, hairX, hairY, this))
    }

    /**调起拍摄 */
    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * The Permissions annotation wraps this call with camera and storage permissions; the camera
     * and crop work is in openCameraCrop.
     */
    internal fun startCamera() {
        openCameraCrop(this, null)
    }

    /**去到相册*/
    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Same permissions as the camera; the picking and upload are in openCropPicker.
     */
    internal fun startGallery() {
        openCropPicker(this, null)
    }

    /**下载图片到本地*/
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Storage-permission wrapper around handleDownload.
     */
    private fun downloadSourceFile(isShare: Boolean, url: String) {
        handleDownload(this, isShare, url, null)
    }

    private fun saveOrShareImage(
        path: String?,
        isShare: Boolean
    ) {
        // Progress is hidden first so it closes on every outcome, including a failed download that
        // passes null.
        hideProgress()
        val tips = if (isShare) "分享" else "保存"
        if (TextUtils.isEmpty(path)) {
            Toaster.show("${tips}失败")
            return
        }
        // Sharing wraps the one path in a list; saving goes to the gallery with ai_name, or an
        // empty name when it is null, plus the user id and task id.
        if (isShare) {
            val paths = ArrayList<String>()
            paths.add(path!!)
            ShareUtils.shareImages(
                requireContext(),
                paths
            )
        } else {
            if (GallerySaver.saveImageFromPath(
                    requireContext(),
                    path!!, mHomeRecycleViewBean.ai_name ?: "", AppSettings.userId.toString(), mHomeRecycleViewBean.third_task_id
                )
            ) {
                Toaster.show(tips + "成功")
            } else {
                Toaster.show(tips + "失败")
            }
        }
    }

    /**水印下载*/
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Storage-permission wrapper around requestQrAndWater.
     */
    private fun waterDownloadSourceFile(url: String, bean: QrAndWaterBean?) {
        requestQrAndWater(this, url, bean, null)
    }

    private fun showDownloadPopup(url: String, bean: QrAndWaterBean?) {
        // The popup is created once, but its listener is replaced on every call so it captures the
        // latest url and bean.
        if (mDownloadImageXPopup == null) {
            mDownloadImageXPopup = DownloadImageXPopup(requireContext())
        }
        mDownloadImageXPopup!!.setListener(object :
            DownloadImageXPopup.DownloadImageListener {
            // onShare and onSave only send non-VIP users to the VIP center; for VIP users they do
            // nothing.
            override fun onShare() {
                if (!AppSettings.isVip()) {
                    val bundle = Bundle()
                    bundle.putString("orderFrom", "art")
                    RouteNavigator.navigate(
                        this@ImmMirrorFragment,
                        "/mine/VIPCenterActivity",
                        bundle,
                        false
                    )
                }
            }

            override fun onSave() {
                if (!AppSettings.isVip()) {
                    val bundle = Bundle()
                    bundle.putString("orderFrom", "art")
                    RouteNavigator.navigate(
                        this@ImmMirrorFragment,
                        "/mine/VIPCenterActivity",
                        bundle,
                        false
                    )
                }
            }

            // Option 1 runs the watermark path; option 2 runs the plain download, which sends
            // non-VIP users to the VIP center; other values are ignored.
            override fun onOptionSelected(type: Int) {
                if (type == 1) {
                    waterDownloadSourceFile(url, bean)
                } else if (type == 2) {
                    downloadSourceFile(false, url)
                }
            }

            override fun onDismiss() {}
        })
        // The popup shows the QR and watermark images from the bean, or nulls when there is no
        // bean.
        mDownloadImageXPopup!!.setImageUrls(bean?.qrcodeUrl, bean?.waterUrl)
        XPopup.Builder(requireContext())
            .asCustom(mDownloadImageXPopup)
            .show()
    }

    /**去到设置动态壁纸页面*/
    @Permissions(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )
    /**
     * Storage-permission wrapper around handleWallpaperSet.
     */
    private fun onWallPapperSet(url: String) {
        handleWallpaperSet(this, url, null)
    }

    private fun applyWallpaper(path: String?) {
        hideProgress()
        if (TextUtils.isEmpty(path)) {
            Toaster.show("下载失败")
        } else {
            // The path is saved in settings before the picker is launched, and
            // WallpaperSuccessAction is handed to the launcher.
            AppSettings.wallpaperImagePath = path
            LiveWallpaperLauncher.launchLiveWallpaperPicker(
                startActivityLauncher,
                WallpaperSuccessAction
            )
        }
    }


    override fun onVisible() {
        // The intro animation plays only while the bean's firstMirrorAnimal is true, and the flag
        // is then cleared so it does not play again.
        super.onVisible()
        isVisible = true
        if (mHomeRecycleViewBean.firstMirrorAnimal) {
            mBinding.imgDoubleSided.playIntroAnimation()
            mHomeRecycleViewBean.firstMirrorAnimal = false
        }
        showAnimatedView()
    }

    override fun onPause() {
        super.onPause()
        // The tip is hidden without animation, so the next onVisible finds it GONE and fades it in
        // again; resetSelection clears the popup's chosen source and action.
        mBinding.layoutMirrorTip.visibility = View.GONE
        isVisible = false
        preMakeXpop.resetSelection()
    }

    override fun initData() {
        super.initData()
    }

    override fun messageEventBusMain(messageEvent: EventMessage) {
        super.messageEventBusMain(messageEvent)
        // Code 17 hides the tip and 18 shows it; other codes only reach the base handler.
        when (messageEvent.code) {
            17 -> {
                hideMirrorView()
            }

            18 -> {
                showAnimatedView()
            }
        }
    }

    private fun hideMirrorView() {
        // Only acts while the fragment is visible.
        if (isVisible) {
            mBinding.layoutMirrorTip.visibility = View.GONE
        }
    }

    private fun showAnimatedView() {
        LogUtils.e("看看是否走了2边", "====${isVisible}")
        if (!isVisible) return
        // Only a GONE tip is faded in, so onVisible followed by event 18 does not restart the
        // fade.
        if (mBinding.layoutMirrorTip.visibility == View.GONE) {
            mBinding.layoutMirrorTip.visibility = View.VISIBLE
            alphaAnimationShow.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the opposite of the base class's default.
     */
    override fun isEventBusEnabled(): Boolean {
        return !super.isEventBusEnabled()
    }

    fun startMake(url: String?) {
        // Non-VIP users go to the VIP center with an order tag; for template id 12 and action id 5
        // it is "portray_{12}_{5}", and with no action it is "portray_{12}".
        if (!AppSettings.isVip()) {
            val path = if (preMakeXpop.actionBean == null) "" else "_{" + preMakeXpop.actionBean.id + "}"
            navigateFragment(
                "/mine/VIPCenterActivity",
                bundleOf("orderFrom" to "portray_{${mHomeRecycleViewBean.id}}${path}")
            )
            return
        }
        // A making state of 0 or 1 blocks a new make and shows a toast.
        if (AppSettings.getMakingState() == 1 || AppSettings.getMakingState() == 0) {
            Toaster.show("您的其他画作正在生成，请稍后尝试。")
            return
        }
        showLoading("请稍后~")
        // isMaking is set before detection starts and loading stays on until a later callback
        // hides it.
        MakeStatus.isMaking = true

        LogUtils.e("我看看这里的pos_type", mHomeRecycleViewBean.make_info.pos_type)

        // pos_type selects the detection: 1 hair, 2 head, 3 face, 4 body, 5 hair and face, 6 head
        // and body, 7 hair, body and face, 8 action; 6 and 7 switch to the action when one is
        // chosen. In debug mode the template's first file replaces url except for detectAction,
        // which always needs a non-null url.
        when (mHomeRecycleViewBean.make_info.pos_type) {
            1 -> presenter.detectHair(if (isDebug_Flag) mHomeRecycleViewBean.file_array[0].file_url else url!!)
            2 -> presenter.detectHead(if (isDebug_Flag) mHomeRecycleViewBean.file_array[0].file_url else url!!)
            3 -> presenter.detectFace(if (isDebug_Flag) mHomeRecycleViewBean.file_array[0].file_url else url!!)
            4 -> presenter.detectBody(if (isDebug_Flag) mHomeRecycleViewBean.file_array[0].file_url else url!!)
            5 -> presenter.detectHairAndFace(if (isDebug_Flag) mHomeRecycleViewBean.file_array[0].file_url else url!!)
            6 -> if (preMakeXpop.actionBean == null) {
                presenter.detectHeadAndBody(if (isDebug_Flag) mHomeRecycleViewBean.file_array[0].file_url else url!!)
            } else {
                presenter.detectAction(url!!)
            }
            7 -> if (preMakeXpop.actionBean == null) {
                presenter.detectHairBodyFace(if (isDebug_Flag) mHomeRecycleViewBean.file_array[0].file_url else url!!)
            } else {
                presenter.detectAction(url!!)
            }
            8 -> presenter.detectAction(url!!)
        }
    }


    // ============================================
    // 1. 通用的强类型回调
    // ============================================
    class MirrorResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
        /**
         * In debug mode the result goes to the right side of the double-sided view; otherwise it
         * is written to frames/temp.png in the external cache and uploaded with type 2,
         * overwriting the previous result.
         */
        override fun onResult(resultBitmap: Bitmap) {
            if (fragment.isDebug_Flag) {
                fragment.binding.imgDoubleSided.setDrawableRight(resultBitmap)
            } else {
                val directory = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
                FileUtils.createOrExistsDir(directory)
                val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                fragment.presenter.uploadImage(File(tempum), 2)
            }
        }
    }

    // ============================================
    // 2. 读取成功后的强类型回调
    // ============================================
    class BodyMirrorCallback(private val bean: BodyBean, private val fragment: ImmMirrorFragment) : BitmapCallback() {
        /**
         * After the base handling, the loaded body template image and its data go to
         * ImageLoader.mirrorBody.
         */
        override fun onBitmap(bodyBit: Bitmap) {
            super.onBitmap(bodyBit)
            ImageLoader.mirrorBody(bodyBit, bean, fragment, BodyResultCallback(fragment))
        }

        class BodyResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
            /**
             * Same draw-or-upload handling as MirrorResultCallback.
             */
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebug_Flag) {
                    fragment.binding.imgDoubleSided.setDrawableRight(resultBitmap)
                } else {
                    val directory = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
                    FileUtils.createOrExistsDir(directory)
                    val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                    fragment.presenter.uploadImage(File(tempum), 2)
                }
            }
        }
    }

    class ImageMirrorCallback(private val text: String, private val x: Float, private val y: Float, private val fragment: ImmMirrorFragment) : BitmapCallback() {
        /**
         * text is the hair image URL from mirrorHair, and x and y are its position.
         */
        override fun onBitmap(sourceBitmap: Bitmap) {
            super.onBitmap(sourceBitmap)
            ImageLoader.mirrorImage(sourceBitmap, text, x, y, fragment, ImageResultCallback(fragment))
        }

        class ImageResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
            /**
             * Same draw-or-upload handling, using the shared frames/temp.png file.
             */
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebug_Flag) {
                    fragment.binding.imgDoubleSided.setDrawableRight(resultBitmap)
                } else {
                    val directory = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
                    FileUtils.createOrExistsDir(directory)
                    val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                    fragment.presenter.uploadImage(File(tempum), 2)
                }
            }
        }
    }

    class FaceMirrorCallback(private val bean: FaceBean, private val fragment: ImmMirrorFragment) : BitmapCallback() {
        /**
         * Mirrors the face data onto the loaded source image.
         */
        override fun onBitmap(sourceBit: Bitmap) {
            super.onBitmap(sourceBit)
            ImageLoader.mirrorFace(sourceBit, bean, fragment, FaceResultCallback(fragment))
        }

        class FaceResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
            /**
             * Same draw-or-upload handling as the other result callbacks.
             */
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebug_Flag) {
                    fragment.binding.imgDoubleSided.setDrawableRight(resultBitmap)
                } else {
                    val directory = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
                    FileUtils.createOrExistsDir(directory)
                    val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                    fragment.presenter.uploadImage(File(tempum), 2)
                }
            }
        }
    }

    class HairMirrorCallback(private val bean: HairBean, private val bean1: FaceBean, private val fragment: ImmMirrorFragment) : BitmapCallback() {
        /**
         * bean is the first detected hair and bean1 the face, both passed to
         * ImageLoader.mirrorHair.
         */
        override fun onBitmap(sourceBitmap: Bitmap) {
            super.onBitmap(sourceBitmap)
            ImageLoader.mirrorHair(sourceBitmap, bean, bean1, fragment, HairResultCallback(fragment))
        }

        class HairResultCallback(private val fragment: ImmMirrorFragment) : BitmapResultCallback {
            /**
             * Same draw-or-upload handling as the other result callbacks.
             */
            override fun onResult(resultBitmap: Bitmap) {
                if (fragment.isDebug_Flag) {
                    fragment.binding.imgDoubleSided.setDrawableRight(resultBitmap)
                } else {
                    val directory = PathUtils.getExternalAppCachePath() + File.separator + "frames/"
                    FileUtils.createOrExistsDir(directory)

                    val tempum = BitmapFileSaver.saveBitmap(resultBitmap, directory + "temp.png")
                    fragment.presenter.uploadImage(File(tempum), 2)
                }
            }
        }
    }

     /**
      * Puts the loaded bitmap on the right side without calling the base onBitmap.
      */
     class DoubleSidedRightCallback(private val view: DoubleSidedImageView) : BitmapCallback()  {
        override fun onBitmap(bitmap: Bitmap) {
            view.setDrawableRight(bitmap)
        }
    }

    /**
     * Puts the loaded bitmap on the left side without calling the base onBitmap.
     */
    class DoubleSidedLeftCallback(private val view: DoubleSidedImageView) : BitmapCallback()  {
        override fun onBitmap(bitmap: Bitmap) {
            view.setDrawableLeft(bitmap)
        }
    }

    /**
     * 设置成功提示 Toast
     */
     object WallpaperSetToast : () -> Unit {
        /**
         * As a () -> Unit object, this can be passed wherever a no-argument callback is expected.
         */
        override fun invoke() {
            showSuccessToast()
        }
        private fun showSuccessToast() {
            Toaster.show("壁纸设置成功")
        }
    }
}
