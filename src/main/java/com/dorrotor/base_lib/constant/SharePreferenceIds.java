/*
 * Collects the string names used for the app's saved preferences. Going by its comments, the SP_
 * values name whole preference files, and most of the rest name single entries. Some values end in
 * an underscore or the word prefix, so they can be extended with a suffix. Because these values
 * are persisted, changing a string makes data saved under the old one unreachable. Every value
 * here is distinct, but that only prevents clashes between entries in the same file.
 */
package com.dorrotor.base_lib.constant;

/**
 * Holds only static final String constants, so the compiler inlines each value at every use site,
 * and code that uses a changed value must be recompiled.
 */
public class SharePreferenceIds {

    // SP文件
    public static final String SP_AppConfig = "AppConfig";
    // 提示文件
    public static final String SP_TIPS_ID = "tipsId";
    // 历史记录
    public static final String SP_HISTORY = "history";
    /**
     * History entries are split per user and per baby; both values start with the history file's
     * name but are separate strings.
     */
    public static final String SP_HISTORY_USERID = "historyUserId";
    public static final String SP_HISTORY_BABYID = "historyBabyId";

    /**
     * app运行环境配置文件
     */
    public static final String KEY_SP_ENVIRONMENT = "initEnvironment";

    //===================================== app提示的key ========================================
    public static final String KEY_TIPS_BANNER = "tipsBanner";
    /**
     * Ends in an underscore, so it works as a prefix: appending, say, a tab index gives one
     * separate entry per tab.
     */
    public static final String KEY_TIPS_TAB = "tipsTab_";
    //点赞提示
    public static final String KEY_TIPS_ZAN = "tipsZan";
    //点赞和收藏提示
    public static final String KEY_TIPS_COLLECT_AND_LIKE = "collectAndLikeTips";

    public static final String KEY_TIPS_HOME_COURSE = "tipsHomeCourse";

    public static final String KEY_TIPS_HOME_PAGE_POST = "tipsPost";

    /**
     * Its value is tipsPost followed by a 2, so it is an entry independent of the one above.
     */
    public static final String KEY_TIPS_HOME_PAGE_POST2 = "tipsPost2";
    /*首页tab点击的提示*/
    public static final String KEY_TIPS_MALL_TAB = "tipsMallTab";
    public static final String KEY_TIPS_COLLEDGE_TAB = "tipsColledgeTab";

    /*用户信息*/
    public static final String KEY_SP_USER_INFO = "user";
    /**
     * Short, generic values such as userId and nickname are unique only within this class, and
     * they would collide with any identical string stored in the same file.
     */
    public static final String KEY_USER_INFO_ACCESSTOKEN = "accessToken";
    public static final String KEY_USER_INFO_NICKNAME = "nickname";
    public static final String KEY_USER_INFO_LOGINTYPE = "loginType";
    public static final String KEY_USER_INFO_USERID = "userId";
    public static final String KEY_USER_INFO_ISBINDWX = "isBindWx";
    public static final String KEY_USER_INFO_ISBINDPHONE = "isBindPhone";
    public static final String KEY_USER_INFO_HAS_BABYINFO = "hasBaby";
    public static final String KEY_USER_INFO_SKIPBIND = "skipBind";
    public static final String KEY_USER_INFO_USERAVATAR = "userAvatar";

    public static final String KEY_POST_ENTER_POST_EDIT_ACTIVITY = "key_post_enter_post_edit_activity";

    public static final String KEY_USER_INFO_ISGAMEAPP = "key_user_info_isgameapp";

    /*跳过绑定关系*/
    public static final String KEY_USER_INFO_SKIP_BIND_STATUS_ORDER = "skipBindOrderStatus";
    /**
     * Skip-bind flags for order, phone and WeChat each have their own value, so each can be set or
     * cleared alone.
     */
    public static final String KEY_USER_INFO_SKIP_BIND_STATUS_PHONE = "skipBindPhoneStatus";
    public static final String KEY_USER_INFO_SKIP_BIND_STATUS_WX = "skipBindWxStatus";

    /*游戏app 手机号绑定、微信绑定引导*/
    public static final String KEY_USER_INFO_SKIP_BIND_STATUS_GAMEAPP_PHONE = "skipBindGameAppPhoneStatus";
    /**
     * Game-app versions of the skip-bind keys above; the GameApp part inside each value keeps them
     * apart from the others.
     */
    public static final String KEY_USER_INFO_SKIP_BIND_STATUS_GAMEAPP_WX = "skipBindGameAppWxStatus";

    /* 搜索历史记录*/
    public static final String KEY_COMMON_SEARCH_HISTORY = "KEY_common_search_history";

    /* baby info */
    public static final String KEY_BABY_INFO = "babyInfo";
    /**
     * Differs from historyBabyId, so the current baby id and the history baby id are stored
     * separately.
     */
    public static final String KEY_BABY_INFO_BABYID = "babyId";

    //上次登录时间
    public static final String KEY_LAST_LOGIN_TIME = "lastLoginTime";

    //用户vip等级
    public static final String KEY_USER_INFO_Vip_level = "viplevel";


    /**
     * The value is hasUsed with an added suffix, so it is a different entry from kEY_FIRST_USE,
     * whose value is just hasUsed.
     */
    public static final String KEY_HAS_USE = "hasUsed-4-4-9";

    /* 上次语音播放记录 */
    public static final String KEY_SP_LAST_AUDIO_PLAY_RECORD = "last_audio_play_record";
    /**
     * The playback record values share the last_audio_play_record start. The state, mode and speed
     * values use last_audio_play_state instead.
     */
    public static final String KEY_LAST_AUDIO_PLAY_RECORD_USERID = "last_audio_play_record_userid";
    public static final String KEY_LAST_AUDIO_PLAY_RECORD_PLAY_PRECENT = "last_audio_play_record_play_percent";
    public static final String KEY_LAST_AUDIO_PLAY_RECORD_GOODS_ID = "last_audio_play_record_goods_id";
    public static final String KEY_LAST_AUDIO_PLAY_RECORD_CONTENT_ID = "last_audio_play_record_content_id";
    public static final String KEY_LAST_AUDIO_PLAY_STATE = "last_audio_play_state";
    public static final String KEY_LAST_AUDIO_PLAY_STATE_MODE = "last_audio_play_state_mode";
    public static final String KEY_LAST_AUDIO_PLAY_STATE_SPEED = "last_audio_play_state_speed";
    public static final String KEY_LAST_AUDIO_PLAY_RECORD_CANCEL = "last_audio_play_record_cancel";
    public static final String KEY_LAST_AUDIO_PLAY_LIST = "last_audio_play_record_audio_list";
    /**
     * The trailing underscore makes this a prefix, so each appended value gives its own stored
     * entry.
     */
    public static final String KEY_LAST_AUDIO_PLAY_BEAN = "last_audio_play_record_audio_bean_";

    /**
     * The game-app values share the key_sp_game_app start, and the progress, screen-times and
     * agreement values below extend it.
     */
    public static final String KEY_SP_GAME_APP = "key_sp_game_app";
    //视频清晰度
    public static final String KEY_SP_VIDEO_RESOLUTION_RATIO = "videoResolutionRatio";

    public static final String KEY_SP_GAME_APP_PROGRESS = "key_sp_game_app_progress";

    /**
     * Its value is a leading part of KEY_HAS_USE's value, but because the strings are not equal,
     * the two entries stay separate.
     */
    public static final String kEY_FIRST_USE = "hasUsed";
    public static final String kEY_learnHomeFromMission = "key_learnHomeFromMission";

    public static final String key_LearnPlaceHolder = "key_LearnPlaceHolder";
    public static final String kEY_SPLASHAD_INFO = "key_SplashAd_info";

    public static final String kEY_LAST_CARSH_INFO = "key_last_crash_info";

    public static final String key_MainHomeTabSelectionConfig = "key_MainHomeTabSelectionConfig";
    public static final String key_MainHomeShowTabsConfig = "key_MainHomeShowTabsConfig";

    /* 开屏广告 记录广告ID */
    public static final String kEY_SPLASHAD_RECORD = "key_SplashAd_Record";

    /* 首页弹窗广告 记录广告ID */
    public static final String kEY_MAINHOME_POPUPAD_RECORD = "key_MainHome_PopupAd_Record";

    /* 分享模块 自动分享 上次分享时间检查*/
    public static final String KEY_LastCourseAutoShareTime = "KEY_Last_CourseAutoShareTime";

    /* 第一次进入页面 */
    public static final String KEY_FIRST_Enter_Early_Learn_Page = "KEY_FIRST_Enter_Early_Learn_Page";
    /**
     * Each page has its own first-entry value, so these flags are independent of one another.
     */
    public static final String KEY_FIRST_Enter_Knowledge_Page = "KEY_FIRST_Enter_Knowledge_Page";
    public static final String KEY_FIRST_Enter_Knowledge_Course_Page = "KEY_FIRST_Enter_Knowledge_Course_Page";

    /* 数学游戏 */
    public static final String kEY_MATH_GAME_TOKEN = "key_math_game_token";
    public static final String KEY_TIPS_LEARN_HOME = "tipsLearnHome";

    /* learn 任务完成弹窗显示时间 */
    public static final String KEY_LearnMissionCompleteDialogShowTime = "LearnMissionCompleteDialogShow";

    /* learn 首页引导版本 */
    public static final String KEY_TIPS_LEARN_HOME_300GUIDE = "guide300LearnHome";
    /**
     * These values end in 300LearnHome like the guide key above, which groups the three learn-home
     * guide states by name.
     */
    public static final String KEY_TIPS_LEARN_HOME_300_CANSTART = "canstart300LearnHome";
    public static final String KEY_TIPS_LEARN_HOME_300_FAIL = "fail300LearnHome";

    public static final String KEY_post_release_content_ImgListTips_showed = "key_post_release_content_ImgListTips_showed";
    public static final String KEY_post_release_content_learn_mission_tips_showed = "key_post_release_content_learn_mission_tips_showed";

    /* learn 任务完成按钮点击统计 */
    public static final String kEY_LearnMissionStatistics = "key_LearnMissionStatistics";

    public static final String kEY_isShowedParentChildLetter = "key_isShowedParentChildLetter" ;

    /**
     * 签到公告
     */
    public static final String KEY_SIGN_NOTICE_SHOW = "key_sign_notice_show";

    /** 签到第一次进入引导 */
    public static final String KEY_LEARN_HAS_SIGN_GUIDE = "key_learn_has_sign_guide";

    public static final String kEY_PAY_huabeiconfig = "key_pay_huabeiconfig";
    public static final String kEY_IS_App_newUser = "key_is_app_newUser";
    /**
     * The new-user flag, whether its popup was shown and whether a check is needed are three
     * separate entries.
     */
    public static final String key_is_app_newUser_popuped = "key_is_app_newUser_popuped";
    public static final String key_is_need_check_app_newUser = "key_is_need_check_app_newUser";


    public static final String KEY_USER_EVER_PLAY_WEEK_BOOK_IN_MAIN = "key_user_ever_play_week_book_in_main";

    /**
     * 返现活动开始时间
     */
    public static final String KEY_ACTIVITY_CASH_BACK_START_TIME = "key_activity_cash_back_start_time";

    public static final String KEY_VOTE_GUIDE_TIME = "key_vote_guide_time";
    /**
     * Although its name says prefix, the value has no trailing separator, so appended text runs
     * straight onto it.
     */
    public static final String KEY_EVA_MAIN_GUIDE_BABY_INFO_RECORD_PREFIX = "key_eva_main_guide_baby_info_record_prefix";

    /**
     * 游戏区协议配置
     */
    public static final String KEY_SP_GAME_APP_AGREEMENT_CONFIG = "key_sp_game_app_agreement_config";
    /**
     * Its value is the config key's value with _version added, which gives a separate entry.
     */
    public static final String KEY_SP_GAME_APP_AGREEMENT_CONFIG_VERSION = "key_sp_game_app_agreement_config_version";

    /**
     * 游戏区隐私政策勾选情况
     */
    public static final String KEY_SP_GAME_APP_AGREEMENT_IS_CHECKED = "key_sp_game_app_agreement_is_checked";

    /**
     * The bought and not-bought variants differ only in the last word of their values.
     */
    public static final String KEY_MATH_LOADING_LONG_PLAYED_BUY  = "key_math_loading_long_played_buy";
    public static final String KEY_MATH_LOADING_LONG_PLAYED_UNBUY  = "key_math_loading_long_played_unbuy";


    public static final String KEY_PARENTCHILD_TASK_TAKEN = "key_parentchild_task_taken";

    public static final String KEY_IS_MALL_NEWUSER = "key_is_mall_newUser";

    public static final String KEY_SP_GAME_APP_SCREEN_TIMES = "key_sp_game_app_screen_times";

    public static final String KEY_SP_GAME_CLEAR_CACHE = "gameClearCache";

    /**
     * The trailing underscore marks this as a prefix, so a value appended to it gives its own
     * entry.
     */
    public static final String KEY_FIRST_AUDIO_PLAY_ = "key_first_audio_play_";

    /**
     * 游戏区隐私政策更新是否已展示
     */
    public static final String KEY_SP_GAME_APP_AGREEMENT_IS_SHOWED = "key_sp_game_app_agreement_is_showed_privacy_update";

    /**
     * Unlike most constants here, the value exactly repeats the constant's name.
     */
    public static final String KEY_LEARN_REWARD_RULE_CLICKED = "KEY_LEARN_REWARD_RULE_CLICKED";
    public static final String KEY_LEARN_REWARD_VIEWED_TIMES = "KEY_LEARN_REWARD_VIEWED_TIMES";

    /**
     * 标签搜索历史记录
     */
    public static final String KEY_PICKTAG_SEARCH_HISTORY_TOPIC = "KEY_picktag_search_history_topic";
    /**
     * The topic, goods and custom-tag search histories share a value start but are kept as
     * separate entries.
     */
    public static final String KEY_PICKTAG_SEARCH_HISTORY_GOODS = "KEY_picktag_search_history_goods";
    public static final String KEY_PICKTAG_SEARCH_HISTORY_CUSTOM_TAG = "KEY_picktag_search_history_custom_tag";
    /**
     * The value is the generic word default, which is distinct within this class but not from any
     * name used elsewhere.
     */
    public static final String KEY_SP_PHONE_NUMBER = "default";
    public static final String KEY_SP_PHONE_NUMBER_KEY = "phone";
}
