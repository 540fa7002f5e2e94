/*
 * Keeps boolean app flags in a store named "AppConfig", delegating each read, write and clear to
 * ModuleAppShareUtil with BaseApplication's application context.
 */
package com.dorrotor.base_lib.utils.sql;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.moduleapp.ModuleAppShareUtil;

public class AppConfigLifecycleStorage {

    /**
     * Every method passes this name, so renaming it makes reads look in a different store than
     * earlier writes.
     */
    public static final String spName = "AppConfig";

    public static boolean getBoolean(String key, boolean defaultValue){
        return ModuleAppShareUtil.getBoolean(BaseApplication.appContext, spName, key, defaultValue);
    }

    public static void putBoolean(String key, boolean value){
        ModuleAppShareUtil.putBoolean(BaseApplication.appContext, spName, key, value);
    }

    public static void clear(){
        ModuleAppShareUtil.clear(BaseApplication.appContext, spName);
    }
}
