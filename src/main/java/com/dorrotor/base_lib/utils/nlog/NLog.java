/*
 * Static front for the Logger library, with one pass-through to android.util.Log. Every method
 * first checks a shared static switch, so setLogSwitch(false) silences all of them at once. The
 * switch starts on, and whatever value was last set holds for the whole process.
 */
package com.dorrotor.base_lib.utils.nlog;

import android.util.Log;

import com.orhanobut.logger.Logger;

public class NLog {

    /**
     * Read by every method here and changed only through setLogSwitch.
     */
    private static boolean LOG_SWITCH = true;

    public static boolean LOG_ENABLE = true;

    /**
     * Passes priority, tag, message and throwable straight to Logger; the public two-argument log
     * fixes priority at DEBUG and passes no throwable.
     */
    private static void log(int priority, String tag, String msg, Throwable tr) {
        if(LOG_SWITCH)
            Logger.log(priority, tag, msg, tr);
    }

    public static void log(String tag,String info){
        if(LOG_SWITCH)
            log(Logger.DEBUG, tag, info, null);
    }

    public static void d(String msg, Object... args) {
        if(LOG_SWITCH)
            Logger.d(msg, args);
    }

    public static void d(Object object) {
        if(LOG_SWITCH)
            Logger.d(object);
    }

    /**
     * A null throwable is passed so only the formatted message is logged through Logger's error
     * call.
     */
    public static void e(String msg, Object... args) {
        if(LOG_SWITCH)
            Logger.e(null, msg, args);
    }

    public static void e(Throwable throwable, String msg, Object... args) {
        if(LOG_SWITCH)
            Logger.e(throwable, msg, args);
    }

    public static void i(String msg, Object... args) {
        if(LOG_SWITCH)
            Logger.i(msg, args);
    }

    public static void v(String msg, Object... args) {
        if(LOG_SWITCH)
            Logger.v(msg, args);
    }

    public static void w(String msg, Object... args) {
        if(LOG_SWITCH)
            Logger.w(msg, args);
    }

    public static void wtf(String msg, Object... args) {
        if(LOG_SWITCH)
            Logger.wtf(msg, args);
    }

    public static void json(String json) {
        if(LOG_SWITCH)
            Logger.json(json);
    }

    public static void xml(String xml) {
        if(LOG_SWITCH)
            Logger.xml(xml);
    }

    /**
     * Goes to android.util.Log at debug level instead of Logger, so Logger's formatting is
     * skipped, but the switch still applies.
     */
    public static void info(String tag,String msg){
        if(LOG_SWITCH)
            Log.d(tag,msg);
    }

    /**
     * 是否打印日志开关
     */
    public static void setLogSwitch(boolean isShow) {
        LOG_SWITCH = isShow;
    }
}
