/*
 * Keeps login, profile and app-setting values in a key-value store through ModuleAppShareUtil,
 * split into two groups: "user" and "initEnvironment". logoutClear wipes only the "user" group, so
 * session data, profile, baby info and bind flags go on logout, while environment, crash, ad and
 * first-use records stay. A session counts as logged in when a positive user id and a non-empty
 * access token are both stored. The login type (1 or 2), the bind flags and the skip-bind statuses
 * copied from server config together decide which login methods are usable and whether a bind
 * prompt shows. Methods without a Context parameter use BaseApplication.appContext; only some of
 * them check it for null first.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.net.res.banner.MainHomeShowTabsBean;
import com.dorrotor.base_lib.net.res.banner.MainHomeTabSelectionBean;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;
import com.dorrotor.base_lib.utils.moduleapp.ModuleAppShareUtil;

public class LoginUtils {
    /**
     * Stored under "loginType" by saveLoginType; changeLoginType swaps between these two values
     * using the literals 1 and 2.
     */
    public static final int PHONELOGIN = 1;
    public static final int WXLOGIN = 2;

    /**
     * Both parts must be present: an unsaved id reads as -1 and an unsaved token as "", and either
     * one makes this false.
     */
    public static boolean isLogin(Context context) {
        long userId = getUserId(context);
        String accessToken = getAccessToken(context, "");
        return userId > 0 && !TextUtils.isEmpty(accessToken);
    }

    public static void saveUserId(Context context, long userId) {
        ModuleAppShareUtil.putLong(context, "user", "userId", userId);
    }

    /**
     * Uses the application-wide context, so callers without a Context read the same "user" record.
     */
    public static long getUserId() {
        return getUserId(BaseApplication.appContext);
    }

    /**
     * -1 means no id has been saved since the last logoutClear.
     */
    public static long getUserId(Context context) {
        return ModuleAppShareUtil.getLong(context, "user", "userId", -1L);
    }

    public static void saveAccessToken(Context context, String accessToken) {
        ModuleAppShareUtil.putString(context, "user", "accessToken", accessToken);
    }

    public static String getAccessToken(Context context, String defaultValue) {
        return ModuleAppShareUtil.getString(context, "user", "accessToken", defaultValue);
    }

    public static void saveUserAvatar(Context context, String iconUrl) {
        ModuleAppShareUtil.putString(context, "user", "userAvatar", iconUrl);
    }

    public static String getUserAvatar(Context context) {
        return ModuleAppShareUtil.getString(context, "user", "userAvatar", "");
    }

    public static void saveUserNickname(Context context, String nickname) {
        ModuleAppShareUtil.putString(context, "user", "nickname", nickname);
    }

    public static String getUserNickname(Context context) {
        return ModuleAppShareUtil.getString(context, "user", "nickname", "");
    }

    /**
     * When appContext is null nothing is written, and geteUserVipLevel then returns 0, the same
     * value as an unsaved level.
     */
    public static void saveUserVipLevel(int vipLevel) {
        if (BaseApplication.appContext != null) {
            ModuleAppShareUtil.putInt(BaseApplication.appContext, "user", "viplevel", vipLevel);
        }
    }

    public static int geteUserVipLevel() {
        if (BaseApplication.appContext != null) {
            return ModuleAppShareUtil.getInt(BaseApplication.appContext, "user", "viplevel", 0);
        }
        return 0;
    }

    /**
     * Removes every "user" key written by this class, including token, id, baby info, login type
     * and skip statuses; "initEnvironment" keys such as key_env and hasUsed are kept.
     */
    public static void logoutClear(Context context) {
        ModuleAppShareUtil.clear(context, "user");
    }

    public static void saveLastLoginTime(Context context, long lastLoginTime) {
        ModuleAppShareUtil.putLong(context, "user", "lastLoginTime", lastLoginTime);
    }

    public static long getLastLoginTime(Context context) {
        return ModuleAppShareUtil.getLong(context, "user", "lastLoginTime", -1L);
    }

    /**
     * Returns the stored "hasUsed" flag, or false if it was never set; setFirstUse writes the same
     * key.
     */
    public static boolean isFirstUse(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "initEnvironment", "hasUsed", false);
    }

    /**
     * Reads a separate key, "hasUsed-4-4-9", which only isHasUsed and setHasUsed touch.
     */
    public static boolean isHasUsed(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "initEnvironment", "hasUsed-4-4-9", false);
    }

    public static void setHasUsed(Context context, boolean has) {
        ModuleAppShareUtil.putBoolean(context, "initEnvironment", "hasUsed-4-4-9", has);
    }

    public static void setFirstUse(Context context, boolean firstUse) {
        ModuleAppShareUtil.putBoolean(context, "initEnvironment", "hasUsed", firstUse);
    }

    /**
     * A null context or babyInfo leaves any earlier record in place; the record is BabyInfo's own
     * JSON text, read back with Gson.
     */
    public static void saveBabyInfo(Context context, BabyInfo babyInfo) {
        if (context != null && babyInfo != null) {
            ModuleAppShareUtil.putString(context, "user", "babyInfo", babyInfo.toJsonString());
        }
    }

    /**
     * Returns null when nothing is stored, for example after logoutClear.
     */
    public static BabyInfo getBabyInfo(Context context) {
        String babyInfo = ModuleAppShareUtil.getString(context, "user", "babyInfo", "");
        if (!TextUtils.isEmpty(babyInfo)) {
            return new Gson().fromJson(babyInfo, BabyInfo.class);
        }
        return null;
    }

    /**
     * Writes the same "babyInfo" key as saveBabyInfo, so both pairs of methods share one record.
     */
    public static void saveLearnBabyInfo(BabyInfo babyInfo) {
        if (BaseApplication.appContext != null && babyInfo != null) {
            ModuleAppShareUtil.putString(BaseApplication.appContext, "user", "babyInfo", babyInfo.toJsonString());
        }
    }

    /**
     * Null both when appContext is missing and when no record is stored, so callers cannot tell
     * these cases apart.
     */
    public static BabyInfo getLearnBabyInfo() {
        if (BaseApplication.appContext != null) {
            String babyInfo = ModuleAppShareUtil.getString(BaseApplication.appContext, "user", "babyInfo", "");
            if (!TextUtils.isEmpty(babyInfo)) {
                return new Gson().fromJson(babyInfo, BabyInfo.class);
            }
            return null;
        }
        return null;
    }

    /**
     * The given default is returned until setEnv has stored a value; the value lives in
     * "initEnvironment" and survives logout.
     */
    public static int getEnv(int defalut) {
        return ModuleAppShareUtil.getInt(BaseApplication.appContext, "initEnvironment", "key_env", defalut);
    }

    public static void setEnv(int env) {
        ModuleAppShareUtil.putInt(BaseApplication.appContext, "initEnvironment", "key_env", env);
    }

    public static void setLastCrashInfo(Context context, String crashInfo) {
        ModuleAppShareUtil.putString(context, "initEnvironment", "key_last_crash_info", crashInfo);
    }

    public static String getLastCrashInfo(Context context) {
        return ModuleAppShareUtil.getString(context, "initEnvironment", "key_last_crash_info", "");
    }

    /**
     * The caller's adKey is the storage key itself, so getAdRecord and getAdInfo return the same
     * value for the same key.
     */
    public static String getAdRecord(String adKey) {
        return ModuleAppShareUtil.getString(BaseApplication.appContext, "initEnvironment", adKey, "");
    }

    public static void setAdRecord(String adKey, String adValue) {
        ModuleAppShareUtil.putString(BaseApplication.appContext, "initEnvironment", adKey, adValue);
    }

    public static String getAdInfo(String adKey) {
        return ModuleAppShareUtil.getString(BaseApplication.appContext, "initEnvironment", adKey, "");
    }

    public static void setAdInfo(String adkey, String adInfo) {
        ModuleAppShareUtil.putString(BaseApplication.appContext, "initEnvironment", adkey, adInfo);
    }

    /**
     * Stores the caller's long as given; getLearnMissionCompleteDialogShowTime reads -1 when it is
     * absent or appContext is null.
     */
    public static void recordLearnMissionCompleteDialogShow(long date) {
        if (BaseApplication.appContext != null) {
            ModuleAppShareUtil.putLong(BaseApplication.appContext, "user", "LearnMissionCompleteDialogShow", date);
        }
    }

    public static long getLearnMissionCompleteDialogShowTime() {
        if (BaseApplication.appContext != null) {
            return ModuleAppShareUtil.getLong(BaseApplication.appContext, "user", "LearnMissionCompleteDialogShow", -1L);
        }
        return -1L;
    }

    public static long getLastCourseAutoShareTime() {
        if (BaseApplication.appContext != null) {
            return ModuleAppShareUtil.getLong(BaseApplication.appContext, "user", "KEY_Last_CourseAutoShareTime", -1L);
        }
        return -1L;
    }

    public static void recordLastCourseAutoShareTime(long date) {
        if (BaseApplication.appContext != null) {
            ModuleAppShareUtil.putLong(BaseApplication.appContext, "user", "KEY_Last_CourseAutoShareTime", date);
        }
    }

    public static void setLearnHomeFromMission(boolean fromMission) {
        if (BaseApplication.appContext != null) {
            ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user", "key_learnHomeFromMission", fromMission);
        }
    }

    public static boolean getLearnHomeFromMission() {
        if (BaseApplication.appContext != null) {
            return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user", "key_learnHomeFromMission", false);
        }
        return false;
    }

    public static void saveHbconfigBean(HbconfigBean configBean) {
        ModuleAppShareUtil.putString(BaseApplication.appContext, "initEnvironment", "key_pay_huabeiconfig", JSONUtils.toJSONString(configBean));
    }

    /**
     * Falls back to HbconfigBean.createDefault() both when parsing yields null, as with nothing
     * stored, and when parsing throws.
     */
    public static HbconfigBean getHbConfig() {
        try {
            String beanStr = ModuleAppShareUtil.getString(BaseApplication.appContext, "initEnvironment", "key_pay_huabeiconfig", "");
            HbconfigBean bean = JSONUtils.parseObject(beanStr, HbconfigBean.class);
            if (bean != null) {
                return bean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return HbconfigBean.createDefault();
    }

    public static void saveGameJS(String token) {
        ModuleAppShareUtil.putString(BaseApplication.appContext, "initEnvironment", "key_math_game_token", token);
    }

    /**
     * The try block turns any failure of the read into an empty string.
     */
    public static String getGameJS() {
        try {
            return ModuleAppShareUtil.getString(BaseApplication.appContext, "initEnvironment", "key_math_game_token", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setMainHomeTabConfig(MainHomeTabSelectionBean.DataBean.TabBean tabBean) {
        ModuleAppShareUtil.putString(BaseApplication.appContext, "user", "key_MainHomeTabSelectionConfig", JSONUtils.toJSONString(tabBean));
    }

    /**
     * The default tab is used only when parsing throws; a parse that returns null without throwing
     * passes null to the caller.
     */
    public static MainHomeTabSelectionBean.DataBean.TabBean getMainHomeSelectionTab() {
        try {
            String str = ModuleAppShareUtil.getString(BaseApplication.appContext, "user", "key_MainHomeTabSelectionConfig", "");
            return JSONUtils.parseObject(str, MainHomeTabSelectionBean.DataBean.TabBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return MainHomeTabSelectionBean.DataBean.TabBean.defaultBean();
        }
    }

    /**
     * With no appContext this returns true, unlike the other boolean getters here, which return
     * false.
     */
    public static boolean isShowedParentChildLetter() {
        if (BaseApplication.appContext != null) {
            return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user", "key_isShowedParentChildLetter", false);
        }
        return true;
    }

    public static void setShowedParentChildLetter(boolean isShow) {
        if (BaseApplication.appContext != null) {
            ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user", "key_isShowedParentChildLetter", isShow);
        }
    }

    /**
     * Returns null when parsing throws; otherwise returns whatever JSONUtils yields for the stored
     * text.
     */
    public static GetPlaceHolderRes getLearnPlaceHolder() {
        try {
            String json = ModuleAppShareUtil.getString(BaseApplication.appContext, "user", "key_LearnPlaceHolder", "");
            return JSONUtils.parseObject(json, GetPlaceHolderRes.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveLearnPlaceHolder(GetPlaceHolderRes res) {
        ModuleAppShareUtil.putString(BaseApplication.appContext, "user", "key_LearnPlaceHolder", JSONUtils.toJSONString(res));
    }

    public static void saveAppNewUser(boolean isNew) {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user", "key_is_app_newUser", isNew);
    }

    public static boolean isAppNewUser(boolean defalutValue) {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user", "key_is_app_newUser", defalutValue);
    }

    /**
     * Kept in "initEnvironment", so this flag survives logoutClear, while the new-user flag in
     * "user" does not.
     */
    public static boolean isAppNewUserPopuped(boolean defaultValue) {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment", "key_is_app_newUser_popuped", defaultValue);
    }

    public static void saveAppNewUserPopuped(boolean popuped) {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment", "key_is_app_newUser_popuped", popuped);
    }

    public static boolean isNeedCheckAppNewUser(boolean defaultValue) {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "initEnvironment", "key_is_need_check_app_newUser", defaultValue);
    }

    public static void saveneedCheckAppNewUser(boolean need) {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "initEnvironment", "key_is_need_check_app_newUser", need);
    }

    /**
     * The local starts as null, so an exception before assignment returns null.
     */
    public static MainHomeShowTabsBean.DataBean getMainHomeShowTabs() {
        MainHomeShowTabsBean.DataBean mMainHomeShowTabs = null;
        try {
            String str = ModuleAppShareUtil.getString(BaseApplication.appContext, "user", "key_MainHomeShowTabsConfig", "");
            mMainHomeShowTabs = JSONUtils.parseObject(str, MainHomeShowTabsBean.DataBean.class);
            return mMainHomeShowTabs;
        } catch (Exception e) {
            e.printStackTrace();
            return mMainHomeShowTabs;
        }
    }

    /**
     * Writes nothing when appContext is null; serialization or storage errors are printed and
     * dropped.
     */
    public static void saveMainHomeShowTabs(MainHomeShowTabsBean.DataBean mMainHomeShowTabs) {
        try {
            if (BaseApplication.appContext != null) {
                String str = JSONUtils.toJSONString(mMainHomeShowTabs);
                ModuleAppShareUtil.putString(BaseApplication.appContext, "user", "key_MainHomeShowTabsConfig", str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isOldUser value is stored under "key_is_mall_newUser", and isMallOldUser reads that same
     * key.
     */
    public static void saveMallOldUser(boolean isOldUser) {
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, "user", "key_is_mall_newUser", isOldUser);
    }

    public static boolean isMallOldUser(boolean defalutValue) {
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, "user", "key_is_mall_newUser", defalutValue);
    }

    public static void saveLoginType(Context context, int type) {
        ModuleAppShareUtil.putInt(context, "user", "loginType", type);
    }

    /**
     * Stored as an int and widened to long; an unset value is 0, which matches neither constant,
     * so isWxLogin and isPhoneLogin both return false.
     */
    public static long getLoginType(Context context) {
        return ModuleAppShareUtil.getInt(context, "user", "loginType", 0);
    }

    public static void saveBindSatus(Context context, boolean isBindWx, boolean isBindPhone) {
        ModuleAppShareUtil.putBoolean(context, "user", "isBindWx", isBindWx);
        ModuleAppShareUtil.putBoolean(context, "user", "isBindPhone", isBindPhone);
    }

    public static boolean getBindWxSatus(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "user", "isBindWx", false);
    }

    public static boolean getBindPhoneSatus(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "user", "isBindPhone", false);
    }

    public static boolean isWxLogin(Context context) {
        return getLoginType(context) == WXLOGIN;
    }

    public static boolean isPhoneLogin(Context context) {
        return getLoginType(context) == PHONELOGIN;
    }

    /**
     * True for a phone login, or for a WX login whose isBindPhone flag is set; false when no login
     * type is stored.
     */
    public static boolean isPhoneAble(Context context) {
        if (isPhoneLogin(context)) {
            return true;
        }
        return isWxLogin(context) && getBindPhoneSatus(context);
    }

    /**
     * Mirror of isPhoneAble: true for a WX login, or for a phone login with isBindWx set.
     */
    public static boolean isWeachatAble(Context context) {
        if (isWxLogin(context)) {
            return true;
        }
        return isPhoneLogin(context) && getBindWxSatus(context);
    }

    /**
     * True only when the method other than the current login is bound; for example, a phone login
     * (type 1) with isBindWx true gives true, while a WX login with only isBindWx true gives
     * false.
     */
    public static boolean isBind(Context context) {
        if (isWxLogin(context) && getBindPhoneSatus(context)) {
            return true;
        }
        return isPhoneLogin(context) && getBindWxSatus(context);
    }

    /**
     * Type 2 becomes 1 and type 1 becomes 2; an unset or unknown type is left unchanged.
     */
    public static void changeLoginType(Context context) {
        if (isWxLogin(context)) {
            saveLoginType(context, 1);
        } else if (isPhoneLogin(context)) {
            saveLoginType(context, 2);
        }
    }

    /**
     * Only ever writes true; the flag goes back to false only when logoutClear empties the "user"
     * group.
     */
    public static void saveSkipStatus(Context context) {
        ModuleAppShareUtil.putBoolean(context, "user", "skipBind", true);
    }

    public static boolean getSkipStatus(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "user", "skipBind", false);
    }

    /**
     * Writes the flag rather than querying it; isHasBabyInfo reads it back.
     */
    public static void hasBabyInfo(Context context, boolean hasBaby) {
        ModuleAppShareUtil.putBoolean(context, "user", "hasBaby", hasBaby);
    }

    public static boolean isHasBabyInfo(Context context) {
        return ModuleAppShareUtil.getBoolean(context, "user", "hasBaby", false);
    }

    /**
     * Copies five integer statuses from server config; nothing is written when bean or its login
     * part is null.
     */
    public static void setSkipBindStatus(Context context, QueryConfigRes.ValsBean bean) {
        if (bean != null && bean.getLogin() != null) {
            ModuleAppShareUtil.putInt(context, "user", "skipBindWxStatus", bean.getLogin().getBindWx());
            ModuleAppShareUtil.putInt(context, "user", "skipBindPhoneStatus", bean.getLogin().getBindPhone());
            ModuleAppShareUtil.putInt(context, "user", "skipBindOrderStatus", bean.getOrder());
            ModuleAppShareUtil.putInt(context, "user", "skipBindGameAppWxStatus", bean.getGame_app_login().getBindWx());
            ModuleAppShareUtil.putInt(context, "user", "skipBindGameAppPhoneStatus", bean.getGame_app_login().getBindPhone());
        }
    }

    /**
     * 0 when config has not been copied yet, which gameAppNeedShowBind treats as "no bind prompt".
     */
    public static int getSkipBindWxStatus(Context context) {
        int skipStatus = ModuleAppShareUtil.getInt(context, "user", "skipBindWxStatus", 0);
        return skipStatus;
    }

    public static int getSkipBindPhoneStatus(Context context) {
        int skipStatus = ModuleAppShareUtil.getInt(context, "user", "skipBindPhoneStatus", 0);
        return skipStatus;
    }

    public static int getSkipBindOrderStatus(Context context) {
        int skipStatus = ModuleAppShareUtil.getInt(context, "user", "skipBindOrderStatus", 0);
        return skipStatus;
    }

    public static int getSkipBindGameAppWxStatus(Context context) {
        int skipStatus = ModuleAppShareUtil.getInt(context, "user", "skipBindGameAppWxStatus", 0);
        return skipStatus;
    }

    public static int getSkipBindGameAppPhoneStatus(Context context) {
        int skipStatus = ModuleAppShareUtil.getInt(context, "user", "skipBindGameAppPhoneStatus", 0);
        return skipStatus;
    }

    /**
     * Checks the status for the method the user lacks: WX login checks the game-app phone status,
     * and phone login checks the game-app WX status; any non-zero value means show, and no stored
     * login type means false.
     */
    public static boolean gameAppNeedShowBind() {
        if (isWxLogin(BaseApplication.appContext)) {
            return getSkipBindGameAppPhoneStatus(BaseApplication.appContext) != 0;
        } else if (isPhoneLogin(BaseApplication.appContext)) {
            if (getSkipBindGameAppWxStatus(BaseApplication.appContext) != 0) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Same choice of status as gameAppNeedShowBind, but skipping needs the value to be exactly 1;
     * for example, phone login with a WX status of 2 shows the prompt but cannot skip it.
     */
    public static boolean gameAppBindCanSkip() {
        if (isWxLogin(BaseApplication.appContext)) {
            return getSkipBindGameAppPhoneStatus(BaseApplication.appContext) == 1;
        } else if (!isPhoneLogin(BaseApplication.appContext) || getSkipBindGameAppWxStatus(BaseApplication.appContext) != 1) {
            return false;
        } else {
            return true;
        }
    }
}
