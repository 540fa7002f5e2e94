/*
 * Keeps app flags, counters, timestamps and JSON text in persistent storage through static getter
 * and setter pairs. Each pair passes ModuleAppShareUtil a namespace name ("initEnvironment",
 * "user" or the game-app name) and a key. A getter reads back what its setter wrote only when both
 * use the same namespace and key, so renaming either string on one side leaves the old stored
 * value unread. Most methods use the shared BaseApplication.appContext, while some take a Context
 * from the caller. Search histories and the parent-child task id set are stored as JSON text and
 * rebuilt on each read, and a null parse result becomes an empty result rather than null.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.SearchHistoryBean;
import com.dorrotor.base_lib.utils.moduleapp.ModuleAppShareUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SharePreferenceUtils {

    /**
     * Key shared by isShowCollegeTabTips and setShowCollegeTabTips in the "initEnvironment"
     * namespace.
     */
    private static final String KEY_tips_colledge_tab = "tipsColledgeTab";

    /**
     * Key for the first-entry marker of the post release screen; it reads true until
     * recordEneterPostRelease stores false.
     */
    private static final String KEY_post_enter_post_release_conetnt_activity = "key_post_enter_post_release_conetnt_activity";
    /**
     * Key for the first-entry marker of the post edit screen, used the same way as the release key
     * above.
     */
    private static final String KEY_post_enter_post_edit_activity = "key_post_enter_post_edit_activity";

    /**
     * Returns false when nothing has been stored yet.
     */
    public static boolean isShowCollectAndLikeTips(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "initEnvironment", "collectAndLikeTips", false);
    }

    public static void setCollectAndLikeTips(Context context, boolean value) {
        ModuleAppShareUtil.putBoolean(context, "initEnvironment", "collectAndLikeTips", value);
    }

    /**
     * When appContext is still null the value is dropped without any error, so an early call
     * leaves the stored flag unchanged.
     */
    public static void setShowedLearnHomeTips(boolean iShowedLearnHomeTips) {
        if (null != BaseApplication.appContext) {
            ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment", "tipsLearnHome",
                    iShowedLearnHomeTips);
        }
    }

    /**
     * When appContext is null this returns true instead of reading storage, so callers treat the
     * tip as already shown until the application context exists.
     */
    public static boolean isShowedLearnHomeTips() {
        if (null != BaseApplication.appContext) {
            return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment", "tipsLearnHome", false);
        }

        return true;
    }

    /**
     * 视频1080P,720P 选择设置 true：1080P
     * @param showedLearnHomeTips
     */
    public static void setVideoResolutionRatio(boolean showedLearnHomeTips) {
        // When appContext is null the write is skipped.
        if (null != BaseApplication.appContext) {
            ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment", "videoResolutionRatio",
                    showedLearnHomeTips);
        }
    }
    /**
     * Returns true when appContext is null, so the 1080P choice is reported before storage can be
     * read; otherwise it returns false until a value is stored.
     */
    public static boolean getVideoResolutionRatio() {
        if (null != BaseApplication.appContext) {
            return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment", "videoResolutionRatio", false);
        }

        return true;
    }

    /**
     * Like the other guarded setters, this writes nothing while appContext is null.
     */
    public static void setGameClearCache(boolean isClearCacehed) {
        if (null != BaseApplication.appContext) {
            ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment", "gameClearCache",
                    isClearCacehed);
        }
    }

    /**
     * Returns true without a context and false when nothing is stored, so the meaning of an unset
     * flag depends on whether the application has started.
     */
    public static boolean getGameClearCache() {
        if (null != BaseApplication.appContext) {
            return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment", "gameClearCache", false);
        }

        return true;
    }

    /**
     * Stored under "guide300LearnHome", separate from the "tipsLearnHome" flag that
     * setShowedLearnHomeTips writes.
     */
    public static void setShowedLearnHomeTips300(boolean showedLearnHomeTips) {
        if (null != BaseApplication.appContext) {
            ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment", "guide300LearnHome",
                    showedLearnHomeTips);
        }
    }

    /**
     * Returns true when appContext is null, matching the other guarded getters.
     */
    public static boolean isShowedLearnHomeTips300() {
        if (null != BaseApplication.appContext) {
            return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment", "guide300LearnHome", false);
        }

        return true;
    }

    /**
     * Writes "canstart300LearnHome", which isShowEdLearnHomeTips300Start reads back.
     */
    public static void setLearnHomeTips300Start(boolean showedLearnHomeTips) {
        if (null != BaseApplication.appContext) {
            ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment", "canstart300LearnHome",
                    showedLearnHomeTips);
        }
    }

    /**
     * Returns true when appContext is null, otherwise the stored value or false.
     */
    public static boolean isShowEdLearnHomeTips300Start() {
        if (null != BaseApplication.appContext) {
            return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment", "canstart300LearnHome", false);
        }

        return true;
    }

    /**
     * Writes "fail300LearnHome", which isShowEdLearnHomeTips300Fail reads back.
     */
    public static void setLearnHomeTips300Fail(boolean showedLearnHomeTips) {
        if (null != BaseApplication.appContext) {
            ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment", "fail300LearnHome",
                    showedLearnHomeTips);
        }
    }

    /**
     * Returns true when appContext is null, otherwise the stored value or false.
     */
    public static boolean isShowEdLearnHomeTips300Fail() {
        if (null != BaseApplication.appContext) {
            return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment", "fail300LearnHome", false);
        }

        return true;
    }

    /**
     * The key "tipsPost2" is shared with setShowPostTips; both must change together.
     */
    public static boolean isShowedPostTips(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "initEnvironment", "tipsPost2", false);
    }

    public static void setShowPostTips(Context context, boolean showPost) {
        ModuleAppShareUtil.putBoolean(context, "initEnvironment", "tipsPost2", showPost);
    }

    public static boolean isShowBannerTips(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "initEnvironment", "tipsBanner", false);
    }

    public static boolean isShowZanTips(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "initEnvironment", "tipsZan", false);
    }

    public static void setShowBannerTips(Context context, boolean showtips) {
        ModuleAppShareUtil.putBoolean(context, "initEnvironment", "tipsBanner", showtips);
    }

    public static void setShowZanTips(Context context, boolean showtips) {
        ModuleAppShareUtil.putBoolean(context, "initEnvironment", "tipsZan", showtips);
    }

    /**
     * The key is built from the tab name, so each tab keeps its own flag: the name "math" gives
     * "tipsTab_math". A null name is concatenated as the text "null", which gives "tipsTab_null".
     */
    public static boolean isShowedTabTips(Context context, String fundationTabName) {
        return ModuleAppShareUtil.getBoolean(context, "initEnvironment", "tipsTab_" + fundationTabName, false);
    }

    /**
     * Must build the key the same way as isShowedTabTips, or the flag written here is never read.
     */
    public static void setShowedTabTips(Context context, String fundationTabName, boolean show) {
        ModuleAppShareUtil.putBoolean(context, "initEnvironment", "tipsTab_" + fundationTabName, show);
    }

    /**
     * Returns false when nothing has been stored for the college tab.
     */
    public static boolean isShowCollegeTabTips(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "initEnvironment", KEY_tips_colledge_tab, false);
    }

    public static void setShowCollegeTabTips(Context context, boolean show) {
        ModuleAppShareUtil.putBoolean(context, "initEnvironment", KEY_tips_colledge_tab, show);
    }

    /**
     * The caller chooses cacheKey, so several tag histories can coexist in "initEnvironment". The
     * same key must be passed to setPicTagSearchHistory to read its data back.
     */
    public static SearchHistoryBean getPickTagSearchHistory(String cacheKey) {
        /**
         * 搜索标签的保存
         */
        String jsonSearchHistory = ModuleAppShareUtil.getString(BaseApplication.appContext,
                "initEnvironment", cacheKey, "");
        // An empty string is read when nothing is stored; whatever JSONUtils returns for it is
        // accepted.
        SearchHistoryBean searchHistoryBean = JSONUtils.parseObject(jsonSearchHistory, SearchHistoryBean.class);
        // A null parse result is replaced by a bean with an empty list, so callers never receive
        // null.
        if (null == searchHistoryBean) {
            searchHistoryBean = new SearchHistoryBean(new ArrayList<>());
        }
        return searchHistoryBean;
    }

    /**
     * Serializes the whole bean and overwrites any earlier history under cacheKey; there is no
     * merging with stored entries.
     */
    public static void setPicTagSearchHistory(SearchHistoryBean bean, String cacheKey) {
        /**
         * 搜索标签的保存
         */
        String jsonSearchHistory = JSONUtils.toJSONString(bean);
        ModuleAppShareUtil.putString(BaseApplication.appContext, "initEnvironment", cacheKey,
                jsonSearchHistory);
    }

    /**
     * Json格式的SearchHistoryBean
     *
     * @return
     */
    public static SearchHistoryBean getCommonSearchHistory() {
        // Uses a fixed key, so there is only one common history, kept apart from the per-key tag
        // histories.
        String jsonCommonSearchHistory = ModuleAppShareUtil.getString(BaseApplication.appContext,
                "initEnvironment", "KEY_common_search_history", "");
        SearchHistoryBean commonSearchHistoryBean = JSONUtils.parseObject(jsonCommonSearchHistory, SearchHistoryBean.class);
        // Substitutes an empty history when parsing gives null, so callers can add entries without
        // a null check.
        if (null == commonSearchHistoryBean) {
            commonSearchHistoryBean = new SearchHistoryBean(new ArrayList<>());
        }
        return commonSearchHistoryBean;
    }

    /**
     * Replaces the stored common history with the serialized form of the given bean.
     */
    public static void setCommonSearchHistory(SearchHistoryBean commonSearchHistory) {
        String jsonCommonSearchHistory = JSONUtils.toJSONString(commonSearchHistory);
        ModuleAppShareUtil.putString(BaseApplication.appContext, "initEnvironment", "KEY_common_search_history",
                jsonCommonSearchHistory);
    }

    /**
     * Defaults to true, so this reports a first entry until recordEneterPostRelease stores false.
     */
    public static boolean isFirstEnterPostRelease() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_post_enter_post_release_conetnt_activity, true);
    }

    /**
     * Writing false is the only change made to this marker here; no method in this class sets it
     * back to true.
     */
    public static void recordEneterPostRelease() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_post_enter_post_release_conetnt_activity, false);
    }

    /**
     * Defaults to true until recordEnterPostEdit stores false.
     */
    public static boolean isFirstEntrePostEdit() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_post_enter_post_edit_activity, true);
    }

    public static void recordEnterPostEdit() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_post_enter_post_edit_activity, false);
    }

    private static final String KEY_tips_home_course = "tipsHomeCourse"; //混龄首页是否已经显示过tips
    /**
     * Returns false until setHideHomeCourseTips stores true.
     */
    public static boolean isHideHomeCourseTips() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_tips_home_course, false);
    }

    /**
     * Takes no argument; it can only mark the tips as hidden.
     */
    public static void setHideHomeCourseTips() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_tips_home_course, true);
    }

    private static final String KEY_FIRST_AUDIO_PLAY = "key_first_audio_play_";
    /**
     * Returns false until setFirstPlayAudio has stored true, so a true result means that method
     * has already run.
     */
    public static boolean isFirstPlayAudio() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_FIRST_AUDIO_PLAY, false);
    }

    /**
     * Always writes true; no method in this class clears the marker.
     */
    public static void setFirstPlayAudio() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_FIRST_AUDIO_PLAY, true);
    }

    /**
     * 更改音频的缓存
     */
    public static String getCachePath(String url) {
        // Any exception from hashing or reading is caught and turns into the empty-string result
        // at the end.
        try {
            // The URL is hashed so that any URL maps to a key string of the form MD5Util produces,
            // stored alongside the other "initEnvironment" keys.
            String key = MD5Util.md5(url);

            // An empty hash gives "" without touching storage.
            if (TextUtils.isEmpty(key)) {
                return "";
            }

            // Returns "" when no path has been stored for this URL.
            return ModuleAppShareUtil.getString(BaseApplication.appContext,
                    "initEnvironment", key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Unlike getCachePath, this does not catch exceptions from hashing. Calling it with a URL and
     * then calling getCachePath with the same URL returns the stored path.
     */
    public static void setCachePath(String url, String path) {
        String key = MD5Util.md5(url);
        // An empty hash means nothing is written, so getCachePath for that URL keeps returning "".
        if (TextUtils.isEmpty(key)) {
            return;
        }

        ModuleAppShareUtil.putString(BaseApplication.appContext, "initEnvironment", key, path);
    }

    /**
     * 宝宝成长路线图
     */
    private static final String KEY_eva_main_guide_baby_info_record_prefix = "key_eva_main_guide_baby_info_record_prefix";
    /**
     * The key is the prefix followed by babyId, so each baby keeps its own template code in the
     * "user" namespace.
     */
    public static void recordShowInBabyPeriod(String babyId, String templateCode) {
        ModuleAppShareUtil.putString(BaseApplication.appContext, "user",
                KEY_eva_main_guide_baby_info_record_prefix + babyId, templateCode);
    }

    /**
     * Returns "" when no template code has been recorded for this baby.
     */
    public static String getShowInBabyPeriod(String babyId) {
        return ModuleAppShareUtil.getString(BaseApplication.appContext, "user",
                KEY_eva_main_guide_baby_info_record_prefix + babyId, "");
    }

    /**
     * 学习方案过渡页
     */
    private static final String KEY_math_loading_long_played_unbuy = "key_math_loading_long_played_unbuy";
    public static void recordMathLoadingUnbuyPlayed() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user",
                KEY_math_loading_long_played_unbuy, true);
    }

    /**
     * Returns false until recordMathLoadingUnbuyPlayed has stored true.
     */
    public static boolean getMathLoadingUnbuyPlayed() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user",
                KEY_math_loading_long_played_unbuy, false);
    }

    /*------付费金额完成-------*/
    private static final String KEY_math_loading_long_played_buy = "key_math_loading_long_played_buy";
    public static void recordMathLoadingBuyPlayed() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user",
                KEY_math_loading_long_played_buy, true);
    }
    /**
     * Returns false until recordMathLoadingBuyPlayed has stored true; this flag is separate from
     * the unbuy one.
     */
    public static boolean getMathLoadingBuyPlayed() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user",
                KEY_math_loading_long_played_buy, false);
    }

    /**
     * 打卡坚持奖励点开规则标记
     */
    private static final String KEY_LEARN_REWARD_RULE_CLICKED = "KEY_LEARN_REWARD_RULE_CLICKED";
    /**
     * The caller supplies the default, so the result for a never-stored flag depends on each call
     * site.
     */
    public static boolean isRuleClicked(boolean defaultVal) {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user",
                KEY_LEARN_REWARD_RULE_CLICKED, defaultVal);
    }
    public static void setRuleClicked(boolean isClicked) {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user",
                KEY_LEARN_REWARD_RULE_CLICKED, isClicked);
    }

    private static final String KEY_LEARN_REWARD_VIEWED_TIMES = "KEY_LEARN_REWARD_VIEWED_TIMES";
    /**
     * Returns defaultTime when no count has been stored. The setter overwrites the count, so
     * increments are the caller's job.
     */
    public static int getLearnRewardViewedTimes(int defaultTime) {
        return ModuleAppShareUtil.getInt(BaseApplication.appContext, "user",
                KEY_LEARN_REWARD_VIEWED_TIMES, defaultTime);
    }
    public static void setLearnRewardViewedTimes(int time) {
        ModuleAppShareUtil.putInt(BaseApplication.appContext, "user",
                KEY_LEARN_REWARD_VIEWED_TIMES, time);
    }

    /*打卡页面 点击学习任务 tips显示标志*/
    private static final String KEY_POST_CONTENT_LEARN_MISSION_TIPS = "key_post_release_content_learn_mission_tips_showed";
    /**
     * Returns false until recordLearnMissionTipsShowed has stored true.
     */
    public static boolean isLearnMissionTipsShowed() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user",
                KEY_POST_CONTENT_LEARN_MISSION_TIPS, false);
    }
    public static void recordLearnMissionTipsShowed() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user",
                KEY_POST_CONTENT_LEARN_MISSION_TIPS, true);
    }

    /*打卡页面 点击切换图片 tips显示标志*/
    private static final String KEY_POST_CONTENT_IMGLIST_TIPS = "key_post_release_content_ImgListTips_showed";
    /**
     * Returns false until recordImgListTipsShowed has stored true.
     */
    public static boolean isImgListTipsShowed() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user",
                KEY_POST_CONTENT_IMGLIST_TIPS, false);
    }
    public static void recordImgListTipsShowed() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user",
                KEY_POST_CONTENT_IMGLIST_TIPS, true);
    }

    /** 是否是第一次进入知识库 */
    private static final String KEY_FIRST_Enter_Knowledge_Page = "KEY_FIRST_Enter_Knowledge_Page";
    /**
     * Returns false until setEnterKnowledgePage has stored true, so a true result means that
     * setter has already been called.
     */
    public static boolean isFirstEnterKnowledgePage() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_FIRST_Enter_Knowledge_Page, false);
    }
    public static void setEnterKnowledgePage() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_FIRST_Enter_Knowledge_Page, true);
    }


    /** 早鸟阶段是否是第一次进入知识库 */
    private static final String KEY_FIRST_Enter_Early_Learn_Page = "KEY_FIRST_Enter_Early_Learn_Page";
    /**
     * Returns false until setEnterEarlyLearnPage has stored true.
     */
    public static boolean isFirstEnterEarlyLearnPage() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_FIRST_Enter_Early_Learn_Page, false);
    }
    public static void setEnterEarlyLearnPage() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_FIRST_Enter_Early_Learn_Page, true);
    }

    /** 是否是第一次进入知识路线列表页 */
    private static final String KEY_FIRST_Enter_Knowledge_Course_Page = "KEY_FIRST_Enter_Knowledge_Course_Page";
    /**
     * Returns false until setEnterKnowledgeCoursePage has stored true.
     */
    public static boolean isFirstEnterKnowledgeCoursePage() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_FIRST_Enter_Knowledge_Course_Page, false);
    }
    public static void setEnterKnowledgeCoursePage() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment",
                KEY_FIRST_Enter_Knowledge_Course_Page, true);
    }

    /**
     * @return 判断首页签到提示弹窗是否显示过
     */
    private static final String KEY_SIGN_DIALOG_CONFIRM = "key_sign_notice_show";
    public static void recordSignNoticeDialogConfirm() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user",
                KEY_SIGN_DIALOG_CONFIRM, true);
    }

    /**
     * Returns false until recordSignNoticeDialogConfirm has stored true.
     */
    public static boolean isSignNoticeDialogConfirm() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user",
                KEY_SIGN_DIALOG_CONFIRM, false);
    }

    /**
     * @return 记录签到返现活动开启时间
     */
    private static final String KEY_ACTIVITY_SIGN_CASH_BACK_OPEN_TIME = "key_activity_cash_back_start_time";
    public static void recordCashBackOpenTime(long timeStampe) {
        ModuleAppShareUtil.putLong(BaseApplication.appContext, "user",
                KEY_ACTIVITY_SIGN_CASH_BACK_OPEN_TIME, timeStampe);
    }

    /**
     * Returns -1 when no open time has been recorded, which callers can test before using the
     * value as a timestamp.
     */
    public static long getCashBackOpenTime() {
        return ModuleAppShareUtil.getLong(BaseApplication.appContext, "user",
                KEY_ACTIVITY_SIGN_CASH_BACK_OPEN_TIME, -1L);
    }

    /**
     * @return 记录点击玩一周绘本的用户
     */
    private static final String KEY_USER_EVER_CLICK_PLAY_WEEK_BOOK = "key_user_ever_play_week_book_in_main";
    public static void recordUserEverClickPlayWeekBookInMain() {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user",
                KEY_USER_EVER_CLICK_PLAY_WEEK_BOOK, true);
    }

    /**
     * Returns false until recordUserEverClickPlayWeekBookInMain has stored true.
     */
    public static boolean userEverClickPlayWeekBookInMain() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user",
                KEY_USER_EVER_CLICK_PLAY_WEEK_BOOK, false);
    }

    /**
     * Each call reads and parses the whole stored id set. A null or empty set, or any exception
     * while parsing, gives false.
     */
    public static boolean isParentChildTaskTaken(long itemId) {
        try {
            Set<Long> takenIds = getParentChildTaskTakenIds();
            if (CollectionUtils.isEmpty(takenIds)) {
                return false;
            }

            // The long is boxed to Long for the lookup, which matches the Long elements of the
            // parsed set.
            return takenIds.contains(itemId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * @return 记录亲子任务ID-Set
     */
    private static final String KEY_PARENTCHILD_TASK_TAKEN = "key_parentchild_task_taken";

    /**
     * Callers must handle the exception and the possibility that the result is null; both public
     * callers do.
     */
    private static Set<Long> getParentChildTaskTakenIds() throws Exception {
        String json = ModuleAppShareUtil.getString(BaseApplication.appContext, "user",
                KEY_PARENTCHILD_TASK_TAKEN, "");

        // The anonymous TypeToken subclass keeps the HashSet<Long> type argument at run time, so
        // the JSON array is rebuilt as a set of Long values rather than a raw collection.
        Type type = new TypeToken<HashSet<Long>>() {}.getType();
        return (Set<Long>) JSONUtils.parseObject(json, type);
    }

    /**
     * A read-modify-write of the whole set. With [3,5] stored, adding 7 stores [3,5,7]; adding 5
     * leaves the contents the same but writes the JSON again.
     */
    public static void setParentChildTaskTaken(long itemId) {
        try {
            Set<Long> itemIds = getParentChildTaskTakenIds();
            // A null or empty set is replaced by a new one, so a first call with nothing stored
            // still writes a one-element set.
            if (CollectionUtils.isEmpty(itemIds)) {
                itemIds = new HashSet<>();
            }
            if (!itemIds.contains(itemId)) {
                itemIds.add(itemId);
            }
            // The whole set is written back as JSON under one key. Failures are only printed, so
            // the id may be left unrecorded.
            ModuleAppShareUtil.putString(BaseApplication.appContext, "user", KEY_PARENTCHILD_TASK_TAKEN,
                    JSONUtils.toJSONString(itemIds));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 记录投票引导时间
     */
    private static final String KEY_VOTE_GUIDE_TIME = "key_vote_guide_time";
    public static void setVoteGuideTime(long time) {
        ModuleAppShareUtil.putLong(BaseApplication.appContext, "user",
                KEY_VOTE_GUIDE_TIME, time);
    }

    /**
     * Returns 0 when no guide time has been stored.
     */
    public static long getVoteGuideTime() {
        return ModuleAppShareUtil.getLong(BaseApplication.appContext, "user", KEY_VOTE_GUIDE_TIME, 0L);
    }

    /**
     * 宝宝打卡引导，对宝宝打卡引导、连续打卡等框架处理，弹窗限制，如果引导过，就不做了
     */
    private static final String KEY_LEARN_HAS_SIGN_GUIDE = "key_learn_has_sign_guide";
    public static void setLearnSignGuide(boolean hasLearnSignGuied) {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user", KEY_LEARN_HAS_SIGN_GUIDE, hasLearnSignGuied);
    }

    /**
     * Defaults to true, so the guide is allowed until setLearnSignGuide stores false.
     */
    public static boolean canLearnSignGuide() {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user", KEY_LEARN_HAS_SIGN_GUIDE, true);
    }

    /**
     * Namespace name for the game-app entries below, kept apart from "initEnvironment" and "user".
     */
    private final static String KEY_SP_GAME_APP = "key_sp_game_app";

    private final static String KEY_SP_GAME_APP_SCREEN_TIMES = "key_sp_game_app_screen_times";
    /**
     * Returns 900 when no value has been stored.
     */
    public static int getGameAppScreenTimes() {
        return ModuleAppShareUtil.getInt(BaseApplication.appContext, KEY_SP_GAME_APP, KEY_SP_GAME_APP_SCREEN_TIMES, 900);
    }
    public static void setGameAppScreenTimes(int times) {
        ModuleAppShareUtil.putInt(BaseApplication.appContext, KEY_SP_GAME_APP, KEY_SP_GAME_APP_SCREEN_TIMES, times);
    }

    private final static String KEY_SP_GAME_APP_PROGRESS = "key_sp_game_app_progress";
    /**
     * Returns 0 when no progress has been stored.
     */
    public static int getGameAppProgress() {
        return ModuleAppShareUtil.getInt(BaseApplication.appContext, KEY_SP_GAME_APP, KEY_SP_GAME_APP_PROGRESS, 0);
    }
    public static void setGameAppProgress(int progress) {
        ModuleAppShareUtil.putInt(BaseApplication.appContext, KEY_SP_GAME_APP, KEY_SP_GAME_APP_PROGRESS, progress);
    }

    private final static String KEY_SP_GAME_APP_AGREEMENT_IS_SHOWED_PRIVACY_UPDATE = "key_sp_game_app_agreement_is_showed_privacy_update";
    /**
     * Reads with the caller's Context rather than appContext, so it works only when the caller
     * passes a usable Context.
     */
    public static boolean getAgreeDialogShowed(Context context) {
        return ModuleAppShareUtil.getBoolean(context, KEY_SP_GAME_APP, KEY_SP_GAME_APP_AGREEMENT_IS_SHOWED_PRIVACY_UPDATE, false);
    }
    /**
     * Always writes true; this class offers no way to clear the marker.
     */
    public static void setAgreeDialogShowed(Context context) {
        ModuleAppShareUtil.putBoolean(context, KEY_SP_GAME_APP, KEY_SP_GAME_APP_AGREEMENT_IS_SHOWED_PRIVACY_UPDATE, true);
    }


    /**
     * KEY_SP_GAME_APP_AGREEMENT_IS_CHECKED
     * 游戏SDK 《用户隐私协议》勾选标记位
     */
    private final static String KEY_SP_GAME_APP_AGREEMENT_IS_CHECKED = "key_sp_game_app_agreement_is_checked";
    /**
     * Returns false until a checked state has been stored.
     */
    public static boolean getAgreementCheck(Context context) {
        return ModuleAppShareUtil.getBoolean(context, KEY_SP_GAME_APP, KEY_SP_GAME_APP_AGREEMENT_IS_CHECKED, false);
    }
    public static void setAgreementCheck(Context context, boolean isChecked) {
        ModuleAppShareUtil.putBoolean(context, KEY_SP_GAME_APP, KEY_SP_GAME_APP_AGREEMENT_IS_CHECKED, isChecked);
    }

    /**
     * KEY_SP_GAME_APP_AGREEMENT_CONFIG
     * 用户协议更新配置
     */
    private final static String KEY_SP_GAME_APP_AGREEMENT_CONFIG = "key_sp_game_app_agreement_config";
    /**
     * Returns "" when no configuration text has been stored; the text is kept as given, without
     * parsing.
     */
    public static String getAgreementUpdateConfig(Context context) {
        return ModuleAppShareUtil.getString(context, KEY_SP_GAME_APP, KEY_SP_GAME_APP_AGREEMENT_CONFIG, "");
    }
    public static void setAgreementUpdateConfig(Context context, String s) {
        ModuleAppShareUtil.putString(context, KEY_SP_GAME_APP, KEY_SP_GAME_APP_AGREEMENT_CONFIG, s);
    }

    /**
     * KEY_SP_GAME_APP_AGREEMENT_CONFIG_VERSION
     * 用户协议更新配置
     */
    private final static String KEY_SP_GAME_APP_AGREEMENT_CONFIG_VERSION = "key_sp_game_app_agreement_config_version";
    /**
     * Returns 0 when no version has been stored, so any stored positive version compares as newer.
     */
    public static long getAgreementUpdateConfigVersion(Context context) {
        return ModuleAppShareUtil.getLong(context, KEY_SP_GAME_APP, KEY_SP_GAME_APP_AGREEMENT_CONFIG_VERSION, 0L);
    }
    public static void setAgreementUpdateConfigVersion(Context context, long version) {
        ModuleAppShareUtil.putLong(context, KEY_SP_GAME_APP, KEY_SP_GAME_APP_AGREEMENT_CONFIG_VERSION, version);
    }

}
