/*
 * Keeps the current user's distribution-program detail from the server in memory, behind a lazily
 * created singleton that holds only the application context. initData fetches only when nothing is
 * cached and no fetch is pending. isJoin answers from the cache and then starts a background
 * refresh once four hours have passed since the last successful fetch. onAccountChange forces a
 * fetch at once. A failed fetch clears the cache, so isJoin reports false and getUserId -1 until a
 * later fetch succeeds.
 */
package com.dorrotor.base_lib.global;

import android.content.Context;

import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.net.res.distribution.DistributionUserDetailRes;
import com.dorrotor.base_lib.utils.nlog.NLog;

import io.reactivex.functions.Consumer;

/**
 * 分销管理类
 */
public class DistributionManager {
    private static final String LOG_TAG = "DistributionManager";
    /**
     * Refresh interval in milliseconds: 1000 * 60 * 60 * 4 = 14,400,000, or four hours, computed
     * in long arithmetic.
     */
    private static final long VALID_TIME = (long) 1000 * 60 * 60 * 4;

    private static DistributionManager sInstance;

    private DistributionUserDetailRes mDistributionUserDetailRes;

    private Context mContext;
    private boolean mUpdating = false;
    /**
     * Set only on success and starts at 0, so the first checkUpdate after start or after a failure
     * always refreshes unless a fetch is pending.
     */
    private long mLastUpdateTime = 0;

    private DistributionManager(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * The context is used only on the call that creates the instance; later calls ignore it.
     */
    public static DistributionManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DistributionManager.class) {
                if (sInstance == null) {
                    sInstance = new DistributionManager(context);
                }
            }
        }
        return sInstance;
    }

    public void initData() {
        if (mDistributionUserDetailRes == null && !mUpdating) {
            updateDataFromServer();
        }
    }

    public boolean isJoin() {
        // Read before checkUpdate, so the answer reflects the cache as it is now; any refresh it
        // starts finishes later.
        boolean isDistribution = mDistributionUserDetailRes != null;
        checkUpdate();
        return isDistribution;
    }

    public long getUserId() {
        // -1 means no detail is cached, either not yet fetched or cleared by a failed fetch.
        long userId = -1;
        if (mDistributionUserDetailRes != null) {
            userId = mDistributionUserDetailRes.getUserId();
        }
        return userId;
    }

    private void checkUpdate() {
        checkUpdate(false);
    }

    /**
     * Not forced: with a last success at 10:00, a call at 13:59 does nothing and one at 14:00
     * refreshes. Forced calls skip the pending check, so two fetches can be in flight and the last
     * callback decides the cache.
     */
    private void checkUpdate(boolean force) {
        long curTime = System.currentTimeMillis();
        if (force) {
            updateDataFromServer();
        } else if (curTime - mLastUpdateTime >= VALID_TIME && !mUpdating) {
            updateDataFromServer();
        }
    }

    public void onAccountChange() {
        checkUpdate(true);
    }

    private void updateDataFromServer() {
        // Set before subscribing so that initData and checkUpdate do not start a second fetch
        // while this one is pending.
        mUpdating = true;
        DistributionModel.userDetail()
                .subscribe(new Consumer<DistributionUserDetailRes>() {
                    @Override
                    public void accept(DistributionUserDetailRes distributionUserDetailRes) throws Exception {
                        mUpdating = false;
                        long curTime = System.currentTimeMillis();
                        mLastUpdateTime = curTime;
                        mDistributionUserDetailRes = distributionUserDetailRes;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // mLastUpdateTime stays unchanged, so the next non-forced check retries at
                        // once.
                        mDistributionUserDetailRes = null;
                        mUpdating = false;
                        NLog.info(LOG_TAG, " 获取用户在分销中的信息失败 --> " + throwable.getMessage());
                    }
                });

    }
}
