/*
 * Process-wide holder for the current baby. getBabyInfo builds the BabyInfo on first use from the
 * babyId stored under the user key. It stays cached until clearBabyInfo or setBabyInfo replaces
 * it. A CollectBabyInfo object and a needCollect flag are held beside it, and clearBabyInfo resets
 * them with it.
 */
package com.dorrotor.base_lib.net.myBean;

import android.content.Context;

import com.dorrotor.base_lib.utils.moduleapp.ModuleAppShareUtil;
import com.dorrotor.base_lib.utils.nlog.NLog;

public class BabyInfos {

    private BabyInfo babyInfo;
    private static BabyInfos babyInfos;
    private CollectBabyInfo collectBabyInfo;
    public static String tag = "BabyInfos";
    private boolean needCollect;

    private BabyInfos() {

    }

    public static BabyInfos getBabyInfos() {
        if (null == babyInfos) {
            synchronized (BabyInfos.class) {
                if (null == babyInfos) {
                    babyInfos = new BabyInfos();
                }
            }
        }
        return babyInfos;
    }

    /**
     * After this, the next getBabyInfo call rebuilds the baby from storage.
     */
    public void clearBabyInfo(){
        needCollect = false;
        collectBabyInfo = null;
        babyInfo = null;
    }

    public CollectBabyInfo getCollectBabyInfo(){
        return collectBabyInfo;
    }

    /**
     * Only babyId is restored from storage; every other field of the new BabyInfo keeps its
     * default. The lock here is on BabyInfo.class, not on BabyInfos.class, which getBabyInfos
     * uses.
     */
    public BabyInfo getBabyInfo(Context context) {
        if (null == babyInfo) {
            NLog.log(tag,"babyInfo == null");
            synchronized (BabyInfo.class) {
                if (null == babyInfo) {
                    babyInfo = new BabyInfo();
                    babyInfo = getBabyInfoFromLocal(context,babyInfo);
                    Long babyId = babyInfo.getBabyId();
                    NLog.log(tag,"babyId =" + babyId);

                }
            }

        }
        return babyInfo;
    }

    /**
     * Overwrites only babyId on the given object, and creates a new object when null is passed.
     */
    public static BabyInfo getBabyInfoFromLocal(Context context,BabyInfo babyInfo){
        // Read with getInt and a default of -1, then widened to long. A missing entry gives babyId
        // -1, which BabyInfo.isAvailable reports as false.
        long babyId = ModuleAppShareUtil.getInt(context, "user", "babyId", -1);
        NLog.log(tag,"babyId =" + babyId);
        if(babyInfo == null){
            NLog.log(tag,"重新创建");
            babyInfo = new BabyInfo();
        }
        babyInfo.setBabyId(babyId);
        return babyInfo;
    }


    /**
     * Passing null makes the next getBabyInfo call reload from storage.
     */
    public void setBabyInfo(BabyInfo babyInfo) {
        this.babyInfo = babyInfo;
    }

    public void setCollectBabyInfo(CollectBabyInfo collectBabyInfo){
        this.collectBabyInfo = collectBabyInfo;
    }

    public boolean isNeedCollect(){
        return needCollect;
    }

    public void setNeedCollect(boolean needCollect){
        this.needCollect = needCollect;
    }

}
