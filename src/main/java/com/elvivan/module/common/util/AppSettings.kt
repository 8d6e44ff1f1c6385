/*
 * Keeps the app's settings and session state in one singleton. Most values are stored in an MMKV
 * store named after the package, and a few are plain in-memory flags that reset with the process.
 * Server responses come in through setSwitchConfigBean, setFreeNumberBean, setUserInfoBean and
 * setUserLevelInfo, which copy bean fields into stored properties, often applying defaults or
 * combining them with the master ad switch and no-ad mode at write time. Query methods such as
 * hasFreeNumberByType, hasFreeNumber and canShowCallShowPopup then derive answers from those
 * stored values, while daily AIDM usage lives in a separate SharedPreferences file keyed by date.
 * Derived ad flags are only as current as the last setSwitchConfigBean call, so that call must run
 * after isNoADMode is settled, and the long tail of one-line methods gives extra names to the same
 * fields.
 */
package com.elvivan.module.common.util

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString
import com.elvivan.module.common.BuildConfig
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import me.charity.core.net.HttpConfig

/**
 * Passing the package name to MMKVOwner puts every delegated property here in one MMKV instance
 * under that ID. Properties declared with a plain initializer instead of a delegate are not
 * persisted and start from their initializer on each process start.
 */
object AppSettings : MMKVOwner(AppUtils.getAppPackageName()) {
    /**
     * Nullable and delegated with no default, so it reads back as null until first written.
     */
    @JvmStatic var wallpaperImagePath by mmkvString()
    /**
     * Memory only; the logout branch of setUserInfoBean resets it to false.
     */
    @JvmField
    var isReloadFaceListScreenInsertAD: Boolean = false

    @JvmStatic var isShowSplashGuidePage by mmkvBool(true)
    @JvmStatic var isShowSplashVipSwitch by mmkvBool(true)
    /**
     * Overwritten from the bean's integral on login and zeroed on logout; isEnoughIntegral
     * compares it against cartoonIntgral, and setRemainingCount writes it directly.
     */
    @JvmStatic var userIntegral by mmkvLong(0L)
    @JvmStatic var isShowImmersiveGuide by mmkvBool(true)
    @JvmStatic var isShowQuadraticImmersiveGuide by mmkvBool(true)
    @JvmStatic var isShowQuadraticTakePhotoXpopup by mmkvBool(true)
    @JvmStatic var isShowNewUserGuideInMakePage by mmkvBool(true)
    @JvmStatic var isShowStyleGuideInMakePage by mmkvBool(true)
    /**
     * Holds the same token handed to HttpConfig at login, stored as "" when the bean's token is
     * null; isTokenValid requires it to be non-empty, and the logout branch leaves it unchanged.
     */
    @JvmStatic var backUserToken by mmkvString()

    /** 是否同意协议 */
    @JvmStatic var isAcceptAgreement by mmkvBool(false)
    /** 是否首次启动 */
    @JvmStatic var isFirstLaunch by mmkvBool(true)

    @JvmStatic var isShowGuidePage by mmkvBool(false)

    /**
     * Filled from the user bean's tourist_device only while empty, so the first stored value
     * survives later logins.
     */
    @JvmStatic var deviceCode by mmkvString() //设备唯一表示
    /**
     * Copied from the server's login_method; a null config resets it to 1, the same as the
     * default.
     */
    @JvmStatic var loginMethod by mmkvInt(1)
    /** 是否是游客模式 */
    @JvmStatic var isTourist by mmkvBool(true)
    /**
     * Master ad switch. setSwitchConfigBean ANDs it into most per-placement ad flags at write
     * time, so changing it later does not update those flags until the next config call.
     */
    @JvmStatic var isADShow by mmkvBool(true)   //需要广告
    @JvmStatic var isFaceOpen by mmkvBool(true)
    @JvmStatic var isLiveDetection by mmkvBool(false)
    @JvmStatic var isPictureSecurity by mmkvBool(false) //是否开启图片检测
    @JvmStatic var isAddWatermark by mmkvBool(false) //是否添加水印
    //是否开通壁纸功能
    @JvmStatic var isStartLiveWallPager by mmkvBool(true)
    /**
     * Set from retry_count as sent, with no lower bound; only a null config restores 15.
     */
    @JvmStatic var faceRetryCount by  mmkvInt(15)
    /**
     * Server values below 2 are replaced by 5, so after any config the stored value is either 5 or
     * at least 2.
     */
    @JvmStatic var insertADPosition by mmkvInt(5)
    //是否已登录
    @JvmStatic var isLogin by mmkvBool(false)
    //是否是VIP账户
    @JvmStatic var isMember by mmkvBool(false)
    //是否是唤回会员
    @JvmStatic var isRecallMember by mmkvBool(false)
    //是否是分享会员
    @JvmStatic var isShareMember by mmkvBool(false)
    //用户ID
    @JvmStatic var userId by mmkvLong()
    /**
     * Cleared to "" on logout, while userName and userAvatar keep their last values.
     */
    @JvmStatic var userMobile by mmkvString()
    //用户头像
    @JvmStatic var userAvatar by mmkvString()
    //用户名称
    @JvmStatic var userName by mmkvString()
    //注册时间
    @JvmStatic var userRegisterTimeFormat by mmkvString("")
    //用户注册的时间戳
    @JvmStatic var userRegisterTimestamp by mmkvString("")
    //用户会员开始时间
    @JvmStatic var userMemberStartTime by mmkvString("")
    //用户的注册渠道
    @JvmStatic var userRegisterChannel by mmkvString("")
    @JvmStatic var isShowChangeCourse by mmkvBool(true)
    //是否第一次进入视频模板编辑页面
    @JvmStatic var isFirstStartVideoTemplateEditing by mmkvBool(true)
    //是否开启双开屏广告
    @JvmStatic var isDoubleSplashADShow by mmkvBool(true)
    /**
     * True only when hotstart is 1 and the ad switch is on; the null-config branch sets it true
     * without consulting isADShow.
     */
    @JvmStatic var isHotSplashADShow by mmkvBool(true)
    /**
     * A duration of 0 or less falls back to 15, e.g. duration -1 stores 15 and duration 8 stores
     * 8.
     */
    @JvmStatic var hotSplashADShowTime by mmkvInt(15)
    /**
     * Read by isCaptureAllowed, isScreenshotAllowed and the other aliases near the end that share
     * it.
     */
    @JvmStatic var isAllowRecording by mmkvBool(false)
    /**
     * From recording_screen; the null-config branch leaves it unchanged.
     */
    @JvmStatic var isKolAllowRecording by mmkvBool(false)
    //是否开启首页插屏广告
    @JvmStatic var isHomeScreenInsertADShow by mmkvBool(false)
    //是否开启人脸视频模板选择处插屏广告
    @JvmStatic var isFaceTemplateListADShow by mmkvBool(false)
    //是否开启沉浸式广告
    @JvmStatic var isImmersiveADShow by mmkvBool(false)
    //沉浸式广告出现第几个
    @JvmStatic var immersiveADPosition by mmkvInt(5)
    /**
     * Needs facepopup 1, the ad switch on and no-ad mode off.
     */
    @JvmStatic var isSaveFaceVideoSuccessInsertADShow by mmkvBool(false)//是否开启保存视频成功处插屏广告
    /**
     * Mirrors the server's incentivevideo flag.
     */
    @JvmStatic var isSpecialChannel by mmkvBool(false)
    /**
     * Toggled through setNoticePushOn; neither config handler writes it.
     */
    @JvmStatic var isPushOn by mmkvBool(true)
    //是否上传一键登录埋点
    @JvmStatic var isUploadOneKeyLoginBuriedPoint by mmkvBool(true)
    //vip中心提示语轮播时间间隔
    @JvmStatic var vipCenterTipBannerInterval by mmkvInt(3000)
    //最后一次设置来电秀弹窗时间
    @JvmStatic var lastSetCallShowPopupTime by mmkvLong(0L)
    //是否开启来电秀
    @JvmStatic var isOpenCallShow by mmkvBool(true)
    //当前用户是否开启无AD模式
    @JvmStatic var isNoADMode by mmkvBool(false)
    //是否开启默认广告
    @JvmStatic var isDefaultADShow by mmkvBool(false)
    @JvmStatic var isStartChangeFaceExperience by mmkvBool(true)
    @JvmStatic var isChangeFaceLottieShow by mmkvBool(true)
    //是否显示解锁来电秀气泡
    @JvmStatic var isUnlockCallShowBubbleShow by mmkvBool(false)
    //是否显示解锁壁纸气泡
    @JvmStatic var isUnlockWallPagerBubbleShow by mmkvBool(false)
    //来电秀的视频ID
    @JvmStatic var callShowVideoId by mmkvLong()
    //人脸视频模板选择页面是否显示插屏广告
    @JvmStatic var isFaceListInsertScreenADShow by mmkvBool(true)
    //人脸视频模板选择页面第几个显示插屏广告（默认第一个）
    @JvmStatic var faceListIADPosition by mmkvInt(1)
    /**
     * A face_skip_time of 0 or less falls back to 20.
     */
    @JvmStatic var changeFaceExperienceSkipTime by mmkvInt(20)
    //唤回会员保存视频是否有广告
    @JvmStatic var isRecallMemberSaveFaceVideoWithAD by mmkvBool(false)
    @JvmStatic var isRecallMemberChangeFaceWithADPopupShow by mmkvBool(true)
    //最后一次设置壁纸弹窗时间
    @JvmStatic var lastSetWallPagerPopupTime by mmkvLong(0L)
    /**
     * 预览的壁纸视频ID
     */
    @JvmStatic var previewWallPagerVideoId by mmkvLong()
    /**
     * 当前正在使用的视频壁纸ID
     */
    @JvmStatic var usingWallPagerVideoId by mmkvLong()
    /**
     * Memory only, cleared on logout.
     */
    @JvmField var isRequestMemberUpgrade: Boolean = false
    //壁纸是否有声音
    @JvmStatic var isWallPagerVoiceOn by mmkvBool(false)
    /**
     * From event_track_switch and read through isTrackEnabled; a null config leaves it as it was.
     */
    @JvmStatic var isPostTrack by mmkvBool(false)
    //分享会员保存视频是否有广告
    @JvmStatic var isShareMemberSaveFaceVideoWithAD by mmkvBool(false)
    // 是否埋点上报广告状态
    @JvmStatic var isUploadADBuriedPoint by mmkvBool(false)
    //是否IAA模式
    @JvmStatic var isIAAMode by mmkvBool(false)
    //IAA模式赠送免费换脸次数
    @JvmStatic var iaaModeFreeFace by mmkvInt(1)
    //IAA模式当前免费换脸次数
    @JvmStatic var iaaModeCurFreeFace by mmkvInt()
    //沉浸式预览页的提示是否开启
    @JvmStatic var isImmersivePreviewLottieShow by mmkvBool(true)
    //是否展示会员中心好评弹窗
    @JvmStatic var isShowVIPCenterCommentPopup by mmkvBool(true)
    //是否展示会员中心低价弹窗
    @JvmStatic var isShowVIPCenterLowPricePopup by mmkvBool(true)
    var lastReviewFaceId by mmkvLong(1L)
    var lastReviewFaceWeigh by mmkvInt(1)
    var isStartGuideActivity by mmkvBool(true)
    var vipCenterCoverUrl by mmkvString()
    var vipCenterVideoUrl by mmkvString()

    /**
     * Memory only; isVipNoAdLimitReached needs it true together with isHomeScreenInsertADShow, and
     * logout resets it.
     */
    @JvmField var isReloadHomeScreenInsertAD: Boolean = false
    @JvmField var mEffectAvatarTabId: Long = 0L
    /**
     * Memory only and null until something assigns it.
     */
    @JvmStatic var effectPictureData: String? = null
    @JvmStatic var isUnlockCallShowGuideShow = false
    @JvmStatic var isUnlockWallPagerGuideShow = false

    /**
     * Holds the JSON passed to saveMakeBean and is returned by getLastTopImage; the two
     * negative-prompt fields below have matching save and get aliases.
     */
    @JvmStatic var lastSourceForSD by mmkvString()
    @JvmStatic var lastSourceForSD_negative_tips by mmkvString()
    @JvmStatic var lastSourceForSD_negative_show_tips by mmkvString()

    @JvmStatic var lastSourceForMJ by mmkvString()
    @JvmStatic var lastSourceForMJ_negative_tips by mmkvString()
    @JvmStatic var lastSourceForMJ_negative_show_tips by mmkvString()

    /**
     * Copied from the switch config as sent and reset to 0 by a null config; getUserType returns
     * it.
     */
    @JvmStatic var lifelong_member_popup_switch by mmkvInt()//是否大会员终身弹窗

    /**
     * Filled by setUserLevelInfo, which copies the level, id and goods fields from one
     * UserLevelInfo in a single pass.
     */
    @JvmStatic var user_level by mmkvInt()//用户等级
    @JvmStatic var user_level_id by mmkvInt()//等级ID
    @JvmStatic var user_level_goods_id by mmkvInt()//商品ID
    /**
     * Stored as the JSON string GsonUtils produces from goods.pay_ways, so readers must parse it
     * back.
     */
    @JvmStatic var user_level_pay_ways by mmkvString()//商品支付类型
    @JvmStatic var user_level_image by mmkvString()//商品封面
    @JvmStatic var user_level_image_mj by mmkvString()
    @JvmStatic var user_level_image_mj_charge by mmkvString()
    @JvmStatic var user_level_image_unlock_video by mmkvString()
    @JvmStatic var user_level_image_unlock_integral by mmkvString()
    /**
     * From the level info's popup_num; getUsedNumber returns it.
     */
    @JvmStatic var user_level_main_pop_num by mmkvInt()

    /**
     * Written through setLastLoginDate and read by getLastPopupDate; the count below pairs with it
     * through setLoginCount and getMaxNumber.
     */
    @JvmStatic var user_level_popmain_key by mmkvString()
    @JvmStatic var user_level_popmain_count by mmkvInt()//主页弹窗的弹窗次数

    /**
     * Stays 3 until setMakeFrom writes it.
     */
    @JvmStatic var make_from by mmkvInt(3)
    /**
     * These counters come from setFreeNumberBean. hasFreeNumberByType and hasMakeFreeNumber read
     * them and treat any value above zero as remaining.
     */
    @JvmStatic var makeArt_freeNum by mmkvInt()
    @JvmStatic var sameStyle_freeNum by mmkvInt()
    @JvmStatic var makeArt_sameStyle_freeNum by mmkvInt()

    @JvmStatic var reTain_freeNum by mmkvInt()
    /**
     * When positive, hasFreeNumberByType answers false while isHasFreeChance answers true.
     */
    @JvmStatic var truePaint_freeNum by mmkvInt()

    /**
     * Consulted by hasMakeFreeNumber only for members.
     */
    @JvmStatic var makeMj_freeNum_to_member by mmkvInt()

    //选择的风格名称
    @JvmStatic var selectStyleName by mmkvString()
    //选择的风格图片
    @JvmStatic var selectStyleImage by mmkvString()
    /**
     * Written by saveShowTips.
     */
    @JvmStatic var currentShowTips_fixbug by mmkvString()
    // 总共免费次数
    @JvmStatic var allFreeNumber by mmkvInt(1)
    // 已使用的免费次数
    @JvmStatic var useFreeNumber by mmkvInt()
    // 总共模型免费次数
    @JvmStatic var allModleFreeNumber by mmkvInt(1)
    // 已使用的模型免费次数
    @JvmStatic var useModelFreeNumber by mmkvInt()
    // 总共挽留免费次数
    @JvmStatic var allRetainFreeNumber by mmkvInt(1)
    // 已使用的挽留免费次数
    @JvmStatic var useRetainFreeNumber by mmkvInt()
    // 用户最大轮询次数
    @JvmStatic var userLoopMax by mmkvInt(6)
    // 用户轮询间隔时间
    @JvmStatic var userLoopInterval by mmkvInt(5)
    // 悬浮会员入口
    @JvmStatic var mainPageFloatVipSwitch by mmkvBool(true)
    // 悬浮教程入口
    @JvmStatic var mainPageFloatCourse by mmkvBool(true)
    // 后台任务 id
    @JvmStatic var backgroundTaskId by mmkvString()
    // 头像后台任务 id
    @JvmStatic var headerImageBackgroundTaskId by mmkvString()
    // 二次元后台任务 id
    @JvmStatic var quadraticBackgroundTaskId by mmkvString()
    // AIDM后台任务 id
    @JvmStatic var AIDMBackgroudTaskId by mmkvString()
    //后台任务状态
    @JvmStatic var backgroundTaskState by mmkvInt(-1)
    //AIDM任务状态
    @JvmStatic var AIDMBackgroundTaskState by mmkvInt(-1)
    //后台任务数量
    @JvmStatic var backgroundMissionCount by mmkvInt(0)
    //头像制作数据
    @JvmStatic var headerImageMakingData by mmkvString()
    //制作风格
    @JvmStatic var makingStyle by mmkvInt()
    //解锁头像所需要的积分
    @JvmStatic var unlockHeaderImageIntegral by mmkvInt()
    //二次元制作数据
    @JvmStatic var quadraticMakingData by mmkvString()
    //是否需要上传错误信息
    @JvmStatic var needUploadErrorInfo by mmkvBool(true)
    //是否上报开屏广告ECPM
    @JvmStatic var isPostSplashADECPM by mmkvBool(false)
    //是否第一次显示免费弹窗
    @JvmStatic var firstTimeShowFreePopup by mmkvBool(true)
    //每日免费
    @JvmStatic var freeTypeNum by mmkvInt()
    //每日免费已使用次数
    @JvmStatic var useFreeTypeNum by mmkvInt()
    //每日免费开关
    @JvmStatic var freeTypeSwtich by mmkvInt()
    /**
     * isXiaomiLike counts only the value 1 as on.
     */
    @JvmStatic var trueFreeNumSwitch by mmkvInt(0)
    /**
     * From index_down and reset to 0 by a null config.
     */
    @JvmStatic var index_down by mmkvInt(0)


    @JvmStatic var ball_image by mmkvString()
    @JvmStatic var ball_url by mmkvString()
    /**
     * Daily AIDM limit: hasAidmFreeTimesToday allows use while today's count is below it, so the
     * default 1 allows one use per day.
     */
    @JvmStatic var cartoonNum by mmkvInt(1)
    /**
     * The cost compared in isEnoughIntegral. With its default of 0, any non-negative userIntegral
     * counts as enough.
     */
    @JvmStatic var cartoonIntgral by mmkvInt()
    @JvmStatic var maxSecond by mmkvInt(7)
    /**
     * Written by setFrameNumber and returned by getFrameRate.
     */
    @JvmStatic var maxFrames by mmkvInt(15)

    /**
     * Written by setShortEdge.
     */
    @JvmStatic var shortVideoWidth by mmkvInt(720)


    @JvmStatic var videoWidth by mmkvInt(720) //视频最大宽度

    @JvmStatic var videoHeight by mmkvInt(1280) // 视频最大高度

    /**
     * Written by setMakeParmId and returned by getLastSelectedId.
     */
    @JvmStatic var lastSeleParmId by mmkvInt(0)
    /**
     * Defaults to -1, so it differs from any real version code until setLastVersionCode runs.
     */
    @JvmStatic var lastVersonCode by mmkvInt(-1)
    /**
     * Returned by getVersionJson.
     */
    @JvmStatic var updateSuccessBeanJson by mmkvString()
    /**
     * Copied from filing on each non-null config; getIcpNotice returns it.
     */
    @JvmStatic var filingArthmetic by mmkvString("")
    /**
     * These three JSON strings are round-tripped by the mirror accessors at the end without
     * parsing.
     */
    @JvmStatic var mirrorModelJson by mmkvString()
    @JvmStatic var mirrorLocalUrlJson by mmkvString()
    @JvmStatic var mirrorActionsJson by mmkvString()
    @JvmStatic var isHaveShowExplain by mmkvBool(false)
    /**
     * Overwritten from the switch config and returned by getVipGuideType.
     */
    @JvmStatic var first_cashier by mmkvInt(1)
    @JvmStatic var firstInfoJson by mmkvString()

    /**
     * 按类型判断是否还有免费次数（1 自由创作，2 画同款，其他为挽留）
     */
    @JvmStatic
    fun hasFreeNumberByType(freeType: Int) : Boolean {
        // Any positive truePaint_freeNum returns false before the type is checked, e.g. truePaint
        // 1 with makeArt 5 still gives false. isHasFreeChance tests the same counter first and
        // answers true instead.
        if (hasTruePaintFreeNumber()) {
            return false
        }
        // Types 1 and 2 both treat the shared makeArt_sameStyle_freeNum as a pool that wins when
        // positive. Only when the pool is zero or less does each type fall back to its own
        // counter, e.g. pool 0 with makeArt 2 gives true for type 1.
        if (freeType == 1) {
            LogUtils.eTag("免费次数的判断过程", "自由创作",
                "总开光 makeArt_sameStyle_freeNum = $makeArt_sameStyle_freeNum",
                "自由创作 makeArt_freeNum = $makeArt_freeNum")
            if (makeArt_sameStyle_freeNum > 0) {
                return makeArt_sameStyle_freeNum > 0
            }
            return makeArt_freeNum > 0
        }
        if (freeType == 2) {
            LogUtils.eTag("免费次数的判断过程", "画同款",
                "总开光 makeArt_sameStyle_freeNum = $makeArt_sameStyle_freeNum",
                "画同款 sameStyle_freeNum = $sameStyle_freeNum")
            if (makeArt_sameStyle_freeNum > 0) {
                return makeArt_sameStyle_freeNum > 0
            }
            return sameStyle_freeNum > 0
        }
        // Every other type, including 0 or negative values, is treated as the retain case.
        LogUtils.eTag("免费次数的判断过程", "挽留", "挽留次数 reTain_freeNum = $reTain_freeNum")
        return reTain_freeNum > 0
    }

    /**
     * 是否有真制作次数
     */
    @JvmStatic
    fun hasTruePaintFreeNumber(): Boolean {
        LogUtils.eTag("免费次数的判断过程", "真制作次数 truePaint_freeNum = $truePaint_freeNum")
        return truePaint_freeNum > 0
    }

    /**
     * 积分是否足够
     */
    @JvmStatic
    fun isEnoughIntegral(): Boolean {
        // Equal values pass, e.g. an integral of 10 against a cost of 10.
        return userIntegral >= cartoonIntgral
    }

    /**
     * 会员看 makeMj_freeNum_to_member，否则看 makeArt_sameStyle_freeNum
     */
    @JvmStatic
    fun hasMakeFreeNumber(): Boolean {
        // Membership selects which counter applies and the other is ignored, so a member with
        // makeMj 0 gets false even when the shared pool is positive.
        if (isMember) {
            LogUtils.eTag("当前的user_level", "2222", makeMj_freeNum_to_member)
            if (makeMj_freeNum_to_member > 0) {
                return true
            }
        } else {
            LogUtils.eTag("当前的user_level", "3333", makeArt_sameStyle_freeNum)
            if (makeArt_sameStyle_freeNum > 0) {
                return true
            }
        }
        return false
    }

    /**
     * 填充用户等级信息
     */
    @JvmStatic
    fun setUserLevelInfo(userLevelInfo: UserLevelInfo){
        user_level = userLevelInfo.user_level
        user_level_id = userLevelInfo.user_level_id
        user_level_goods_id = userLevelInfo.goods.goods_id
        user_level_pay_ways = GsonUtils.toJson(userLevelInfo.goods.pay_ways)
        user_level_image = userLevelInfo.goods.image
        user_level_image_mj = userLevelInfo.goods.image_mj
        user_level_image_mj_charge = userLevelInfo.goods.image_mj_charge
        user_level_image_unlock_video = userLevelInfo.goods.image_unlock_video
        user_level_image_unlock_integral = userLevelInfo.goods.image_unlock_integral
        user_level_main_pop_num = userLevelInfo.popup_num
    }

    /**
     * 是否是会员（普通、唤回或分享）
     */
    @JvmStatic
    fun isVipNoAd():Boolean {
        // True when any of the three membership flags is set.
        return isMember || isRecallMember || isShareMember
    }
    /**
     * 首页插屏广告已开启且需要重新加载
     */
    @JvmStatic
    fun isVipNoAdLimitReached():Boolean {
        // Depends only on the home-screen insert ad flag and the in-memory reload flag, not on
        // membership.
        return isHomeScreenInsertADShow && isReloadHomeScreenInsertAD
    }

    /**
     * 是否是非正式环境
     */
    @JvmStatic
    fun isNotRelease():Boolean {
        // Compares this module's generated build type, so any build type other than "release",
        // such as "debug", counts.
        return (BuildConfig.BUILD_TYPE != "release")
    }

    /**
     * 今天是否还未设置过来电秀弹窗
     */
    @JvmStatic
    fun canShowCallShowPopup(): Boolean {
        // The stored time is in milliseconds. With the default 0, isToday is false, so the popup
        // is allowed on a fresh install.
        return !TimeUtils.isToday(lastSetCallShowPopupTime)
    }

    /**
     * 今天是否还未设置过壁纸弹窗
     */
    @JvmStatic
    fun canShowWallPagerPopup(): Boolean {
        // Same rule as canShowCallShowPopup, applied to the wallpaper popup time.
        return !TimeUtils.isToday(lastSetWallPagerPopupTime)
    }

    /**
     * 是否还有免费次数（开启每日免费时按每日次数判断）
     */
    @JvmStatic
    fun hasFreeNumber(): Boolean {
        // When the daily switch is 1, the daily counters replace the totals entirely, e.g.
        // freeTypeNum 3 with useFreeTypeNum 2 gives true, and 3 with 3 gives false.
        if (freeTypeSwtich == 1) {
            return useFreeTypeNum < freeTypeNum
        }
        // Example: total 1 and used 0 gives true; once used reaches 1 it gives false.
        return allFreeNumber > useFreeNumber
    }

    /**
     * 指定渠道且开启真免费次数开关
     */
    @JvmStatic
    fun isXiaomiLike():Boolean {
        // True only when the package channel equals one of five fixed channel names and
        // trueFreeNumSwitch is 1; any other channel or switch value gives false.
        return ("xiaomi" == HttpConfig.packageChannel || "huawei" == HttpConfig.packageChannel || "huawei_new" == HttpConfig.packageChannel || "vivo" == HttpConfig.packageChannel || "oppo" == HttpConfig.packageChannel) && trueFreeNumSwitch == 1
    }

    /**
     * 是否还有模型免费次数（开启每日免费时按每日次数判断）
     */
    @JvmStatic
    fun hasModelFreeNumber(): Boolean {
        // Shares the daily counters with hasFreeNumber, so in daily mode the two give the same
        // answer.
        if (freeTypeSwtich == 1) {
            return useFreeTypeNum < freeTypeNum
        }
        return allModleFreeNumber > useModelFreeNumber
    }

    /**
     * 是否还有挽留免费次数
     */
    @JvmStatic
    fun hasRetainFreeNumber(): Boolean {
        // Example: total 1 and used 1 gives false.
        return allRetainFreeNumber > useRetainFreeNumber
    }

    /**
     * 今天的 AIDM 次数是否小于 cartoonNum
     */
    @JvmStatic
    fun hasAidmFreeTimesToday(): Boolean {
        // Counts live in a separate SharedPreferences file under a key built from "times_" plus
        // today's local date. A new day therefore reads a fresh key that starts at 0, while older
        // keys stay in the file.
        val times = SPUtils.getInstance("sp_aidm_times")
            .getInt("times_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), 0)
        LogUtils.eTag("当前免费次数这里有什么问题吗", "====", times, cartoonNum)
        // With cartoonNum 1, the first call of a day sees 0 < 1 and returns true; after one
        // addAidmTimesToday it sees 1 < 1 and returns false.
        return times < cartoonNum
    }

    /**
     * 今天的 AIDM 次数加一
     */
    @JvmStatic
    fun addAidmTimesToday() {
        // Reads today's count, then writes it back plus one under the date key rebuilt from the
        // clock, which is the counter hasAidmFreeTimesToday checks.
        val times = SPUtils.getInstance("sp_aidm_times")
            .getInt("times_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), 0)
        SPUtils.getInstance("sp_aidm_times")
            .put("times_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), times + 1)
    }

    /*
   * 是否还有免费机会
   * */
    @JvmStatic
    fun isHasFreeChance(freeType:Int): Boolean{
        // A positive truePaint_freeNum answers true here before hasFreeNumberByType is reached,
        // though that method would answer false for the same state.
        return  if (truePaint_freeNum > 0){
            true
        }else{
            hasFreeNumberByType(freeType)
        }
    }

    /*
    * 保存免费次数配置
    * */
    @JvmStatic
    fun setFreeNumberBean(freeNumberBean: FreeNumberBean?) {
        // A null bean changes nothing, so previously stored counts remain.
        if (freeNumberBean != null) {
            // do_same_free_num feeds allFreeNumber, while all_free_num feeds allModleFreeNumber;
            // hasFreeNumber and hasModelFreeNumber read these two pairs respectively.
            allFreeNumber = freeNumberBean.do_same_free_num
            useFreeNumber = freeNumberBean.use_do_same_free_num
            allModleFreeNumber = freeNumberBean.all_free_num
            useModelFreeNumber = freeNumberBean.use_free_num
            allRetainFreeNumber = freeNumberBean.retained_free_num
            useRetainFreeNumber = freeNumberBean.use_retained_free_num
            // loop_interval and loop_max become the values returned by the polling aliases near
            // the end.
            userLoopInterval = freeNumberBean.loop_interval
            userLoopMax = freeNumberBean.loop_max
            unlockHeaderImageIntegral = freeNumberBean.unlock_integral
            freeTypeNum = freeNumberBean.free_type_num
            useFreeTypeNum = freeNumberBean.use_free_type_num
            freeTypeSwtich = freeNumberBean.free_type_swtich
            trueFreeNumSwitch = freeNumberBean.true_free_num_switch
            makeArt_freeNum = freeNumberBean.makeArt_freeNum
            sameStyle_freeNum = freeNumberBean.sameStyle_freeNum
            makeArt_sameStyle_freeNum = freeNumberBean.makeArt_sameStyle_freeNum
            reTain_freeNum = freeNumberBean.reTain_freeNum
            truePaint_freeNum = freeNumberBean.truePaint_freeNum
            makeMj_freeNum_to_member = freeNumberBean.makeMj_freeNum_to_member
            LogUtils.eTag("测试免费制作次数",
                "makeArt_freeNum = $makeArt_freeNum", "sameStyle_freeNum = $sameStyle_freeNum",
                "makeArt_sameStyle_freeNum = $makeArt_sameStyle_freeNum", "reTain_freeNum = $reTain_freeNum",
                "truePaint_freeNum = $truePaint_freeNum")
        }
    }
    @JvmStatic
    fun setSwitchConfigBean(switchConfigBean: SwitchConfigBean?) {
        // Each 0/1 server flag becomes a boolean through == 1, so any value other than 1 means
        // off.
        if (switchConfigBean != null) {
            isADShow = switchConfigBean.advert == 1
            isFaceOpen = switchConfigBean.face == 1
            isPictureSecurity = switchConfigBean.picture_security == 1
            isLiveDetection = switchConfigBean.comparison == 1
            isAddWatermark = switchConfigBean.watermark == 1
            isStartLiveWallPager = switchConfigBean.wallpaperkeepalive == 1
            faceRetryCount = switchConfigBean.retry_count
            isSpecialChannel = switchConfigBean.incentivevideo == 1
            // Example: adv_position 1 stores 5, and 3 stores 3.
            insertADPosition = if (switchConfigBean.adv_position < 2) 5 else switchConfigBean.adv_position
            isUploadOneKeyLoginBuriedPoint = switchConfigBean.loginswitch == 1
            // The server sends seconds, e.g. 3 becomes 3000 milliseconds.
            vipCenterTipBannerInterval = switchConfigBean.text_rotation_time * 1000
            loginMethod = switchConfigBean.login_method
            // isADShow was already reassigned at the top of this branch, so these combinations use
            // the new value, and isNoADMode is read as it stands at this moment.
            isHomeScreenInsertADShow = switchConfigBean.index == 1 && isADShow && !isNoADMode
            isFaceTemplateListADShow = switchConfigBean.waterfallflow == 1 && isADShow && !isNoADMode
            // The splash flags ignore no-ad mode and depend only on their own server flag and the
            // ad switch.
            isDoubleSplashADShow = switchConfigBean.openscreen == 1 && isADShow
            isHotSplashADShow = switchConfigBean.hotstart == 1 && isADShow
            hotSplashADShowTime = if (switchConfigBean.duration > 0) switchConfigBean.duration else 15
            isAllowRecording = switchConfigBean.is_recordingscreen == 1
            isKolAllowRecording = switchConfigBean.recording_screen == 1
            isImmersiveADShow = switchConfigBean.previewpage == 1 && isADShow && !isNoADMode
            // Values below 2 fall back to 5, e.g. 1 stores 5.
            immersiveADPosition = if (switchConfigBean.display_frequency >= 2) switchConfigBean.display_frequency else 5
            isSaveFaceVideoSuccessInsertADShow = switchConfigBean.facepopup == 1 && isADShow && !isNoADMode
            isFaceListInsertScreenADShow = switchConfigBean.listpage_insertscreen == 1 && isADShow && !isNoADMode
            // 0 or a negative value becomes 1, the first item.
            faceListIADPosition = if (switchConfigBean.listpage_display_frequency <= 0) 1 else switchConfigBean.listpage_display_frequency
            changeFaceExperienceSkipTime = if (switchConfigBean.face_skip_time <= 0) 20 else switchConfigBean.face_skip_time
            isRecallMemberSaveFaceVideoWithAD = switchConfigBean.recalluser_watchadv_savevideo == 1 && isADShow
            isShareMemberSaveFaceVideoWithAD = switchConfigBean.shareuser_watchadv_savevideo == 1 && isADShow
            isPostTrack = switchConfigBean.event_track_switch == 1
            isIAAMode = switchConfigBean.iaa == 1
            // Copied without a floor.
            iaaModeFreeFace = switchConfigBean.newuser_facefree_count
            // Skipped when null or empty, so a previously stored URL survives.
            if (!switchConfigBean.membercover.isNullOrEmpty()) {
                vipCenterCoverUrl = switchConfigBean.membercover
            }
            if (!switchConfigBean.membervideo.isNullOrEmpty()) {
                vipCenterVideoUrl = switchConfigBean.membervideo
            }
            mainPageFloatCourse = switchConfigBean.painting_course_switch == 1
            mainPageFloatVipSwitch = switchConfigBean.painting_index_config_switch == 1
            needUploadErrorInfo = switchConfigBean.need_upload_error == 1
            isShowSplashVipSwitch = switchConfigBean.is_show_vip_center == 1
            index_down = switchConfigBean.index_down
            lifelong_member_popup_switch = switchConfigBean.lifelong_member_popup_switch
            first_cashier = switchConfigBean.first_cashier
            filingArthmetic = switchConfigBean.filing
        } else {
            // A null config applies fixed defaults. Fields this branch does not list, such as
            // isPictureSecurity, isKolAllowRecording, isImmersiveADShow, isPostTrack, isIAAMode
            // and first_cashier, keep whatever they held.
            isADShow = true
            isFaceOpen = true
            isLiveDetection = false
            isAddWatermark = false
            isStartLiveWallPager = true
            faceRetryCount = 15
            isSpecialChannel = false
            insertADPosition = 5
            isUploadOneKeyLoginBuriedPoint = true
            vipCenterTipBannerInterval = 3000
            loginMethod = 1
            // With no config, these placements follow only no-ad mode, since the ad switch was
            // just set true.
            isHomeScreenInsertADShow = !isNoADMode
            isFaceTemplateListADShow = !isNoADMode
            isDoubleSplashADShow = true
            isHotSplashADShow = true
            hotSplashADShowTime = 15
            isAllowRecording = false
            immersiveADPosition = 5
            isSaveFaceVideoSuccessInsertADShow = !isNoADMode
            isFaceListInsertScreenADShow = !isNoADMode
            faceListIADPosition = 1
            isRecallMemberSaveFaceVideoWithAD = true
            mainPageFloatCourse = true
            mainPageFloatVipSwitch = true
            needUploadErrorInfo = true
            isShowSplashVipSwitch = true
            index_down = 0
            lifelong_member_popup_switch = 0
        }
        // Runs after either branch, so it reflects the final isADShow and the current isNoADMode.
        isDefaultADShow = isADShow && !isNoADMode
    }
    @JvmStatic
    fun setUserInfoBean(isLogin: Boolean, userInfoBean: UserInfoBean?) {
        LogUtils.e("userinfo:$userInfoBean")
        // Only a true flag together with a non-null bean logs in; a true flag with a null bean
        // falls into the logout branch.
        if (isLogin && userInfoBean != null){
            // Qualified because the parameter named isLogin shadows the property.
            AppSettings.isLogin = isLogin
            // A null token becomes "" for both the HTTP layer and the stored copy.
            HttpConfig.setToken(userInfoBean.token ?: "")
            backUserToken = userInfoBean.token ?: ""
            userId = userInfoBean.id
            userRegisterTimeFormat = userInfoBean.register_time ?: ""
            // createtime is stored in its string form.
            userRegisterTimestamp = userInfoBean.createtime.toString()
            userMemberStartTime = userInfoBean.start_date ?: ""
            userRegisterChannel = userInfoBean.channel ?: ""
            isTourist = userInfoBean.is_tourist == 1
            // StringUtils.isEmpty treats both null and "" as empty.
            if (StringUtils.isEmpty(deviceCode)) {
                deviceCode = userInfoBean.tourist_device
            }
            userMobile = userInfoBean.mobile
            userAvatar = userInfoBean.avatar
            userName = userInfoBean.username
            isMember = userInfoBean.isMember == 1
            isShareMember = userInfoBean.share_member == 1
            isRecallMember = userInfoBean.recall_member == 1
            userIntegral = userInfoBean.integral
        }else{
            // Clears login, membership, id (set to -1) and integral, plus the in-memory reload
            // flags. userName, userAvatar, backUserToken, deviceCode and the registration fields
            // keep their values.
            AppSettings.isLogin = false
            HttpConfig.setToken("")
            userId = -1L
            isTourist = true
            userMobile = ""
            isMember = false
            isShareMember = false
            isRecallMember = false
            resetUserData()
            isReloadHomeScreenInsertAD = false
            isRequestMemberUpgrade = false
            isReloadFaceListScreenInsertAD = false
            userIntegral = 0L
        }
    }

    @JvmStatic
    fun onUserIdChanged(uid: Long) {
        resetUserData()
    }

    private fun resetUserData(){
    }

    // ---- Callers across the app read and write the stored settings above under these names ----

    // 后台任务类型（1 绘画，2 头像，3 二次元，4 AIDM）
    @JvmStatic var backgroundTaskType by mmkvInt(0)
    // 绘画任务的查询重试次数
    @JvmStatic var retryCount by mmkvInt(0)
    // 是否新会员
    @JvmStatic var isNewMember by mmkvBool(false)
    // 是否新注册用户（旧新手引导结束后去会员页）
    @JvmStatic var isNewUid by mmkvBool(false)
    // 推送活动是否已结束
    @JvmStatic var pushCampaignEnded by mmkvBool(false)
    // 是否请求提示词列表
    @JvmStatic var isTipsEnabled by mmkvBool(true)
    // 沉浸页是否用积分解锁提示词
    @JvmStatic var isUnlockTipsEnabled by mmkvBool(false)
    // 制作来源类型
    @JvmStatic var sourceType by mmkvInt(0)
    /**
     * Memory only, false on each process start.
     */
    @JvmField var shareSuccess: Boolean = false
    /**
     * Read-only view of vipCenterVideoUrl.
     */
    @JvmStatic val vipCenterVideoUrl2: String? get() = vipCenterVideoUrl

    // 会员
    @JvmStatic fun isVip() = isMember
    /**
     * The remaining one-liners only forward to the stored fields and methods above. Several names
     * share one field, so a write through any alias is seen by all the others.
     */
    @JvmStatic fun isNotVip() = !isMember
    @JvmStatic fun isPushCampaignEnded() = pushCampaignEnded
    @JvmStatic fun isVipUser() = isMember
    @JvmStatic fun isSvip() = isShareMember
    @JvmStatic fun isSuperVip() = isShareMember
    @JvmStatic fun isLifetimeMember() = isRecallMember
    /** 会员类型：1 会员，2 分享会员，3 唤回会员，0 非会员 */
    @JvmStatic fun getVipType() = if (isMember) 1 else if (isShareMember) 2 else if (isRecallMember) 3 else 0
    @JvmStatic fun getVipLevel() = user_level
    @JvmStatic fun getCredit() = user_level
    @JvmStatic fun getUserPoints() = user_level
    @JvmStatic fun getUserType() = lifelong_member_popup_switch
    @JvmStatic fun getVipToken() = user_level_pay_ways
    @JvmStatic fun getMemberCode() = user_level_image
    @JvmStatic fun getLastPopupDate() = user_level_popmain_key
    /**
     * Writes user_level_popmain_key, the value getLastPopupDate returns.
     */
    @JvmStatic fun setLastLoginDate(date: String?) { user_level_popmain_key = date }
    @JvmStatic fun getMaxNumber() = user_level_popmain_count
    /**
     * Writes the count that getMaxNumber reads.
     */
    @JvmStatic fun setLoginCount(count: Int) { user_level_popmain_count = count }
    @JvmStatic fun getUsedNumber() = user_level_main_pop_num
    @JvmStatic fun saveUserLevelInfo(info: UserLevelInfo) = setUserLevelInfo(info)
    @JvmStatic fun saveUserLevel(info: UserLevelInfo) = setUserLevelInfo(info)

    // 登录与用户
    @JvmStatic fun isLoggedIn() = isLogin
    @JvmStatic fun isLoginCheckEnabled() = isLogin
    @JvmStatic fun isLoginPromptEnabled() = isLogin
    /**
     * Requires both the stored login flag and a non-null, non-empty stored token.
     */
    @JvmStatic fun isTokenValid() = isLogin && !backUserToken.isNullOrEmpty()
    @JvmStatic fun isSmsLoginEnabled() = isTourist
    @JvmStatic fun isMobileLoginEnabled() = isTourist
    @JvmStatic fun getLoginType() = loginMethod
    /**
     * Every save and set variant in this group passes both arguments to setUserInfoBean unchanged.
     */
    @JvmStatic fun saveUserInfo(isLogin: Boolean, bean: UserInfoBean?) = setUserInfoBean(isLogin, bean)
    @JvmStatic fun setUserInfo(isLogin: Boolean, bean: UserInfoBean?) = setUserInfoBean(isLogin, bean)
    @JvmStatic fun saveLoginInfo(isLogin: Boolean, bean: UserInfoBean?) = setUserInfoBean(isLogin, bean)
    @JvmStatic fun saveLogin(isLogin: Boolean, bean: UserInfoBean?) = setUserInfoBean(isLogin, bean)
    @JvmStatic fun setLoggedIn(isLogin: Boolean, bean: UserInfoBean?) = setUserInfoBean(isLogin, bean)
    @JvmStatic fun setAgreementState(isLogin: Boolean, bean: UserInfoBean?) = setUserInfoBean(isLogin, bean)
    /**
     * Writes only userId; other user fields are untouched.
     */
    @JvmStatic fun saveUserId(id: Long) { userId = id }
    @JvmStatic fun getUserToken() = backUserToken
    @JvmStatic fun getDeviceNo() = deviceCode
    @JvmStatic fun realName() = userName
    @JvmStatic fun mobilePhone() = userMobile
    @JvmStatic fun avatar() = userAvatar
    @JvmStatic fun headImg() = userAvatar
    @JvmStatic fun registerTime() = userRegisterTimeFormat
    @JvmStatic fun getRegisterTime() = userRegisterTimestamp
    @JvmStatic fun vipStartTime() = userMemberStartTime
    @JvmStatic fun channel() = userRegisterChannel
    @JvmStatic fun getUserChannel() = userRegisterChannel
    @JvmStatic fun getSaveTag() = userId
    /**
     * Converts the Long to a string, so after logout it yields "-1".
     */
    @JvmStatic fun getServiceIssueId() = userId.toString()
    @JvmStatic fun isPrivacyAccepted() = isAcceptAgreement
    @JvmStatic fun setPrivacyAccepted(accepted: Boolean) { isAcceptAgreement = accepted }

    // 开关
    @JvmStatic fun saveSwitchConfig(bean: SwitchConfigBean?) = setSwitchConfigBean(bean)
    /**
     * Both this method and saveSwitchConfig call setSwitchConfigBean.
     */
    @JvmStatic fun setSwitchConfig(bean: SwitchConfigBean?) = setSwitchConfigBean(bean)
    @JvmStatic fun isAdSwitchOn() = isNoADMode
    /**
     * Writing no-ad mode here does not recompute the ad placement flags; they change only on the
     * next setSwitchConfigBean.
     */
    @JvmStatic fun setAdSwitchOn(on: Boolean) { isNoADMode = on }
    @JvmStatic fun isNoticePushOn() = isPushOn
    @JvmStatic fun setNoticePushOn(on: Boolean) { isPushOn = on }
    @JvmStatic fun isCaptureAllowed() = isAllowRecording
    @JvmStatic fun isScreenshotAllowed() = isAllowRecording
    @JvmStatic fun isScreenCaptureAllowed() = isAllowRecording
    @JvmStatic fun isPrivacyAgreed() = isAllowRecording
    @JvmStatic fun isReviewMode() = isAllowRecording
    @JvmStatic fun isCaptureWhitelisted() = isKolAllowRecording
    @JvmStatic fun isCaptureExempt() = isKolAllowRecording
    /**
     * This and the next three names all return isNotRelease.
     */
    @JvmStatic fun isDebugMode() = isNotRelease()
    @JvmStatic fun isDevelopmentMode() = isNotRelease()
    @JvmStatic fun isDebugVersion() = isNotRelease()
    @JvmStatic fun isTestEnvironment() = isNotRelease()
    @JvmStatic fun isErrorReportEnabled() = needUploadErrorInfo
    @JvmStatic fun canReportError() = needUploadErrorInfo
    @JvmStatic fun isTrackEnabled() = isPostTrack
    @JvmStatic fun isShowHomeAd() = isHomeScreenInsertADShow
    @JvmStatic fun isQuitAdEnabled() = isDefaultADShow
    @JvmStatic fun isShowSplashVipSwitch2() = isShowSplashVipSwitch
    @JvmStatic fun isShowSplashGuidePage2() = isShowSplashGuidePage
    @JvmStatic fun getVipGuideType() = first_cashier
    @JvmStatic fun getVipGuideUrl() = vipCenterCoverUrl
    @JvmStatic fun getIcpNotice() = filingArthmetic
    @JvmStatic fun getVersionJson() = updateSuccessBeanJson
    @JvmStatic fun getLastVersionCode() = lastVersonCode
    @JvmStatic fun setLastVersionCode(code: Int) { lastVersonCode = code }

    // 引导与弹窗
    @JvmStatic fun shouldShowGuide() = isShowImmersiveGuide
    /**
     * Writes the same flag that shouldShowGuide reads.
     */
    @JvmStatic fun setGuideShown(show: Boolean) { isShowImmersiveGuide = show }
    @JvmStatic fun isShowImmersiveGuide2() = isShowQuadraticImmersiveGuide
    @JvmStatic fun isShowQuadraticWindow() = isShowQuadraticTakePhotoXpopup
    @JvmStatic fun setShowQuadraticWindow(show: Boolean) { isShowQuadraticTakePhotoXpopup = show }
    /**
     * The field stores "still to show", so this getter negates it and the setter negates back,
     * e.g. setMakeArtGuideShown(true) stores false.
     */
    @JvmStatic fun isMakeArtGuideShown() = !isShowNewUserGuideInMakePage
    @JvmStatic fun setMakeArtGuideShown(shown: Boolean) { isShowNewUserGuideInMakePage = !shown }
    @JvmStatic fun isUploadExplainShown() = isHaveShowExplain
    @JvmStatic fun setUploadExplainShown(shown: Boolean) { isHaveShowExplain = shown }
    /**
     * These two getter and setter pairs share firstTimeShowFreePopup, so setting one pair changes
     * what the other returns.
     */
    @JvmStatic fun shouldShowFreeMakePopup() = firstTimeShowFreePopup
    @JvmStatic fun setShowFreeMakePopup(show: Boolean) { firstTimeShowFreePopup = show }
    @JvmStatic fun isFreeMakeEnabled() = firstTimeShowFreePopup
    @JvmStatic fun setFreeMakeEnabled(enabled: Boolean) { firstTimeShowFreePopup = enabled }

    // 免费次数与积分
    @JvmStatic fun saveFreeNumber(bean: FreeNumberBean?) = setFreeNumberBean(bean)
    /**
     * Overloaded: the no-argument form checks today's AIDM allowance, and the Int form runs the
     * per-type check.
     */
    @JvmStatic fun hasFreeTrial() = hasAidmFreeTimesToday()
    @JvmStatic fun hasFreeTrial(freeType: Int) = hasFreeNumberByType(freeType)
    @JvmStatic fun isTrialFrom(freeType: Int) = isHasFreeChance(freeType)
    @JvmStatic fun isVipPage(freeType: Int) = isHasFreeChance(freeType)
    /**
     * This name, hasMakePrivilege and isStandardMakeAllowed all return hasTruePaintFreeNumber.
     */
    @JvmStatic fun isTrialEnded() = hasTruePaintFreeNumber()
    /**
     * Negates hasMakeFreeNumber, so its answer depends on membership.
     */
    @JvmStatic fun isTrialUsed() = !hasMakeFreeNumber()
    /**
     * Both this and isFreeMakeAvailable return hasFreeNumber, including its daily-mode rule.
     */
    @JvmStatic fun hasFreeChance() = hasFreeNumber()
    @JvmStatic fun isFreeMakeAvailable() = hasFreeNumber()
    @JvmStatic fun getFreeUseCount() = allFreeNumber
    @JvmStatic fun hasMakePrivilege() = hasTruePaintFreeNumber()
    @JvmStatic fun isRealMakeEnabled() = isMember
    @JvmStatic fun isStandardMakeAllowed() = hasTruePaintFreeNumber()
    @JvmStatic fun getUserIntegral2() = userIntegral
    @JvmStatic fun getRemainingCount() = userIntegral
    /**
     * Writes the integral directly, without going through setUserInfoBean.
     */
    @JvmStatic fun setRemainingCount(count: Long) { userIntegral = count }
    @JvmStatic fun isIntegralEnough() = isEnoughIntegral()
    @JvmStatic fun getUnlockIntegral() = unlockHeaderImageIntegral

    // 后台任务
    @JvmStatic fun getTaskId() = backgroundTaskId
    /**
     * getTaskId and getArtTaskId both read backgroundTaskId.
     */
    @JvmStatic fun getArtTaskId() = backgroundTaskId
    @JvmStatic fun setTaskId(taskId: String?) { backgroundTaskId = taskId }
    @JvmStatic fun getHeaderTaskId() = headerImageBackgroundTaskId
    @JvmStatic fun setHeaderImageTaskId(taskId: String?) { headerImageBackgroundTaskId = taskId }
    @JvmStatic fun getQuadraticTaskId() = quadraticBackgroundTaskId
    @JvmStatic fun setQuadraticImageTaskId(taskId: String?) { quadraticBackgroundTaskId = taskId }
    @JvmStatic fun getAidmTaskId() = AIDMBackgroudTaskId
    @JvmStatic fun setAidmTaskId(taskId: String?) { AIDMBackgroudTaskId = taskId }
    @JvmStatic fun getHeaderImageData() = headerImageMakingData
    @JvmStatic fun setHeaderImageData(data: String?) { headerImageMakingData = data }
    @JvmStatic fun getQuadraticImageData() = quadraticMakingData
    @JvmStatic fun setQuadraticImageData(data: String?) { quadraticMakingData = data }
    /**
     * The status names from here through setGeneratingStatus, plus setMakeArtType, all read or
     * write backgroundTaskState, which defaults to -1.
     */
    @JvmStatic fun getTaskStatus() = backgroundTaskState
    @JvmStatic fun setTaskStatus(state: Int) { backgroundTaskState = state }
    @JvmStatic fun getMakeStatus() = backgroundTaskState
    @JvmStatic fun setMakeStatus(state: Int) { backgroundTaskState = state }
    @JvmStatic fun updateMakeStatus(state: Int) { backgroundTaskState = state }
    @JvmStatic fun getMakingStatus() = backgroundTaskState
    @JvmStatic fun setMakingStatus(state: Int) { backgroundTaskState = state }
    @JvmStatic fun getMakingState() = backgroundTaskState
    @JvmStatic fun setMakingState(state: Int) { backgroundTaskState = state }
    @JvmStatic fun getPaintingStatus() = backgroundTaskState
    @JvmStatic fun getGeneratingCount() = backgroundTaskState
    @JvmStatic fun getGeneratingStatus() = backgroundTaskState
    @JvmStatic fun setGeneratingStatus(state: Int) { backgroundTaskState = state }
    /**
     * The AIDM status names, setStatus, setTaskState and setAidmType all share
     * AIDMBackgroundTaskState, which defaults to -1.
     */
    @JvmStatic fun getAidmStatus() = AIDMBackgroundTaskState
    @JvmStatic fun setAidmStatus(state: Int) { AIDMBackgroundTaskState = state }
    @JvmStatic fun updateAidmStatus(state: Int) { AIDMBackgroundTaskState = state }
    @JvmStatic fun setStatus(state: Int) { AIDMBackgroundTaskState = state }
    @JvmStatic fun setTaskState(state: Int) { AIDMBackgroundTaskState = state }
    /**
     * getServiceType and getMakeType both read backgroundTaskType, which setTaskType writes.
     */
    @JvmStatic fun getServiceType() = backgroundTaskType
    @JvmStatic fun getMakeType() = backgroundTaskType
    @JvmStatic fun setTaskType(type: Int) { backgroundTaskType = type }
    @JvmStatic fun setMakeArtType(state: Int) { backgroundTaskState = state }
    @JvmStatic fun setAidmType(state: Int) { AIDMBackgroundTaskState = state }
    /**
     * clearProgress sets the same counter back to 0.
     */
    @JvmStatic fun setMakingFlag(count: Int) { backgroundMissionCount = count }
    @JvmStatic fun clearProgress() { backgroundMissionCount = 0 }
    /**
     * These three return userLoopInterval and the next three return userLoopMax, both last set
     * from the free-number bean's loop fields.
     */
    @JvmStatic fun getQueryInterval() = userLoopInterval
    @JvmStatic fun getPollInterval() = userLoopInterval
    @JvmStatic fun getTaskNotifyId() = userLoopInterval
    @JvmStatic fun getNotificationId() = userLoopMax
    @JvmStatic fun getNotifyId() = userLoopMax
    @JvmStatic fun getNotifyIdBase() = userLoopMax
    /**
     * Returns make_from, which setMakeFrom overwrites.
     */
    @JvmStatic fun getMakeFrom() = make_from
    @JvmStatic fun setMakeFrom(from: Int) { make_from = from }

    // 制作参数与上次的输入
    @JvmStatic fun saveStyleName(name: String?) { selectStyleName = name }
    @JvmStatic fun saveStyleImage(image: String?) { selectStyleImage = image }
    @JvmStatic fun saveShowTips(tips: String?) { currentShowTips_fixbug = tips }
    /**
     * Writes lastSourceForSD, which getLastTopImage returns.
     */
    @JvmStatic fun saveMakeBean(json: String?) { lastSourceForSD = json }
    @JvmStatic fun getLastTopImage() = lastSourceForSD
    @JvmStatic fun saveShowTipsNegative(tips: String?) { lastSourceForSD_negative_show_tips = tips }
    @JvmStatic fun getShowTipsNegative() = lastSourceForSD_negative_show_tips
    @JvmStatic fun saveNegativePrompt(prompt: String?) { lastSourceForSD_negative_tips = prompt }
    @JvmStatic fun getNegativePrompt() = lastSourceForSD_negative_tips
    @JvmStatic fun saveSourceType(type: Int) { sourceType = type }
    @JvmStatic fun getLastSelectedId() = lastSeleParmId
    @JvmStatic fun setMakeParmId(id: Int) { lastSeleParmId = id }
    /**
     * Writes shortVideoWidth; setFrameNumber and getFrameRate share maxFrames.
     */
    @JvmStatic fun setShortEdge(edge: Int) { shortVideoWidth = edge }
    @JvmStatic fun setFrameNumber(frames: Int) { maxFrames = frames }
    @JvmStatic fun getFrameRate() = maxFrames
    /**
     * Each get and set pair here stores or returns a JSON string as given, without parsing it.
     */
    @JvmStatic fun getCustomSourceJson() = mirrorLocalUrlJson
    @JvmStatic fun setCustomSourceJson(json: String?) { mirrorLocalUrlJson = json }
    @JvmStatic fun getMirrorModelsJson() = mirrorModelJson
    @JvmStatic fun setModelList(json: String?) { mirrorModelJson = json }
    @JvmStatic fun getActionsJson() = mirrorActionsJson
    @JvmStatic fun setActionList(json: String?) { mirrorActionsJson = json }

}
