/*
 * Holds the fixed string keys and names used to build tracking events: field keys such as event id
 * and attributes, event names grouped by screen prefix, and page or module names. The only logic
 * is a small key-to-key map. referrerKeyMap is filled by create() the first time it is read and
 * then reused as one shared instance. Each direct call to create() builds a new mutable map
 * instead.
 */
package com.elvivan.module.common.track

object TrackEventKeys {

    /**
     * Kotlin's default lazy mode runs create() under a lock, so concurrent first reads still build
     * the map only once. The declared type is the read-only Map, although the object behind it is
     * the HashMap from create().
     */
    val referrerKeyMap: Map<String, String> by lazy {
        create()
    }

    @JvmStatic
    fun create(): HashMap<String, String> {
        // A new HashMap is built on every call, so a caller may change its copy without touching
        // referrerKeyMap. With the one pair below, looking up "page_name" gives "page_from", and
        // any other key gives null.
        return hashMapOf(

            TRACK_PAGE_NAME_KEY to TRACK_PAGE_FROM_KEY
        )
    }

    /**
     * Every const val here is inlined into calling code when that code is compiled, so changing a
     * value only takes effect in callers once they are recompiled.
     */
    const val TRACK_EVENT_ID_KEY = "event_id"

    const val TRACK_ATTR_KEY = "attr"

    const val TRACK_PAGE_NAME_KEY = "page_name"

    const val TRACK_PAGE_FROM_KEY = "page_from"

    /**
     * From here on, the values are mostly event names, grouped by a shared prefix such as
     * community_, creation_, result_, process_, subscribe_ or ai_immersion_ for each screen or
     * flow.
     */
    const val LOGIN = "login"

    const val WEB_TRANS_AD = "web_trans_ad"

    const val COMMUNITY_SHOW = "community_show"

    const val COMMUNITY_CLICK = "community_click"

    const val COMMUNITY_CLASSIFY_CLICK = "community_ classify_click"

    const val COMMUNITY_TRAIN_CLICK = "community_ train_click"

    const val COMMUNITY_CLASSIFY_ID = "community_ classify_id"

    const val COMMUNITY_PHOTO_CLICK = "community_photo_click"

    const val COMMUNITY_CARD_CLICK = "community_ card_click"

    const val COMMUNITY_WORK_SHOW = "community_work_show"

    const val COMMUNITY_WORK_PROMPT_CLICK = "community_work_prompt_click"

    const val COMMUNITY_WORK_DOWNLOAD_CLICK = "community_work_download_click"

    const val COMMUNITY_WORK_SHARE_CLICK = "community_work_share_click"

    const val AI_AVATAR_GENERATOR_SHOW = "ai_avatar_generator_show"

    const val AI_AVATAR_GENERATOR_UPLOAD = "ai_avatar_generator_upload_click"

    const val CREATION_SHOW = "creation_show"

    const val CREATION_INPUT_SHOW = "creation_input_show"

    const val CREATION_INPUT_TRY_CLICK = "creation_input_try_click"

    const val CREATION_INPUT_SUBSCRIBE_CLICK = "creation_input_subscribe_click"

    const val CREATION_PROMPTING = "creation_prompting"

    const val CREATION_MAKE_CLICK = "creation_make_click"

    const val RESULT_SHOW = "result_show"

    const val AI_PAINTING_BANNER_ID = "ai_painting_banner_id"

    const val RESULT_DOWNLOAD_CLICK = "result_download_click"

    const val RESULT_SHARE_CLICK = "result_share_click"

    const val RESULT_AGAIN_CLICK = "result_again_click"

    const val CREATION_STYLE = "creation_style"

    const val CREATION_ADVANCED_SHOW = "creation_advanced_show"

    const val CREATION_ADVANCED_SUBSCRIBE_CLICK = "creation_advanced_subscribe_click"

    const val CREATION_ADVANCED_TRY_CLICK = "creation_advanced_try_click"

    const val PROCESS_SHOW = "process_show"

    const val PROCESS_RETURN_CLICK = "process_return_click"

    const val PROCESS_RETURN_SUCCESS_SHOW = "process_return_success_show"

    const val PROCESS_RETURN_FAIL_SHOW = "process_return_fail_show"

    const val SUBSCRIBE_EVENT = "subscribe_event"

    const val SUBSCRIBE_SHOW = "subscribe_show"

    const val SUBSCRIBE_SHOW_ID = "subscribe_show_id"

    const val SUBSCRIBE_PROTOCOL_SHOW = "subscribe_protocol_show"

    const val SUBSCRIBE_PAYTYPE_CLICK = "subscribe_paytype_click"

    const val SUBSCRIBE_PAY_CLICK = "subscribe_pay_click"

    const val SUBSCRIBE_SUCCESS = "subscribe_success"

    /**
     * The constant names in this group use "IMMERSIVER", but the strings they carry start with
     * "ai_immersion", so search by value as well as by name.
     */
    const val AI_IMMERSIVER_PAGE_SHOW = "ai_immersion_show"

    const val AI_IMMERSIVER_PAGE_STARTMAKE_CLICK = "ai_immersion_Button_click"

    const val AI_IMMERSIVER_RESULT_SHOW = "ai_immersion_result_show"

    const val RESULT = "result"

    const val AI_IMMERSIVER_RESULT_SHARE = "ai_immersion_result_share_click"

    const val AI_IMMERSIVER_RESULT_REMAKE = "ai_immersion_result_reform_click"

    const val AI_IMMERSIVER_RESULT_SAVE = "ai_immersion_result_save_click"

    const val AI_IMMERSIVER_RESULT_BACK = "ai_immersion_result_back_click"

    const val AI_IMMERSIVER_RESULT_MORE = "ai_immersion_result_more_click"

    const val SUBSCRIBE_PROTOCOL = "subscribe_protocol"

    const val TAB_AI_PAINT_WORK_CLICK_ID = "ai_painting_click_id"

    const val TAB_AI_PAINT_SHOW = "ai_painting_show"

    const val TAB_AI_PAINT_BANNER_CLICK = "ai_painting_banner_click"

    const val TAB_AI_PAINT_WORK_CLICK = "ai_painting_work_click"


    /**
     * From here the values are mostly short page or module names rather than full event names,
     * mixed with a few event-style entries such as customer_service_show.
     */
    const val COMMUNITY = "community"

    const val TUTORIAL = "tutorial"

    const val CREATION = "creation"

    const val PROCESS = "process"

    const val SUBSCRIBE = "subscribe"

    const val CUSTOMER_SERVICE = "customer_service"

    const val ME = "me"

    const val CUSTOMER_SERVICE_SHOW = "customer_service_show"

    const val EQUITY_CODE = "equity_code"

    const val TRANS_AD_DOWNLOAD = "trans_ad_download"

    const val AI_AVATAR_GENERATOR = "ai_avatar_generator"

    const val COMMUNITY_WORK = "community_work"

    const val PRIVATE_PROTOCOL = "private_protocol"

    const val PRIVATE_PROTOCOL_SHOW = "private_protocol_show"

    const val TAB_AI_PAINTING = "ai_painting"

    const val AI_MUDLE_IMMERSIVER = "ai_immersion"

    const val AI_MUDLE_RESULT = "ai_immersion_result"

    const val SETTINGS = "settings"

    const val COLD_STARTUP = "cold_startup"

    const val ME_CLICK = "me_click"

    /**
     * "other" is a plain string with no special handling in this object.
     */
    const val OTHER = "other"


}
