/*
 * Acknowledges a successful share of a lesson and then fetches mission-completion info, chaining
 * two LearnModel requests with RxJava flatMap. Each stage is reported to an optional listener and
 * also posted on the default EventBus. The first post is a LearnMissionEvent built from the sign,
 * share and complete flags, and the second is a LearnMissionCompleteEvent that wraps the
 * completion info. Errors from either request reach one error consumer, which calls fail and logs
 * the message. No schedulers are set here, so threading follows LearnModel's observables.
 */
package com.dorrotor.base_lib.module;

import com.dorrotor.base_lib.event.mission.LearnMissionCompleteEvent;
import com.dorrotor.base_lib.event.mission.LearnMissionEvent;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.utils.nlog.NLog;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

public class LearnMissionUtil {

    /**
     *
     * @param type  课程类型
     * @param id    课程ID
     */
    public static void missionShareSuccess(int type, long id, IMissionShareSuccessInterface listener) {

        // The listener appears in the log only as a fixed placeholder.
        NLog.info("LearnMissionUtil", "missionShareSuccess(" + type + " , " + id + ", XXX)");

        // The subscription is not stored, so the chain keeps running until it completes or errors.
        LearnModel
                .newInstance()
                .ackShareSuccess(type, id)
                .flatMap((Function<LearnShareSuccessResponse, ObservableSource<MissionCompleteInfoBean>>) response -> {
                    if (listener != null) {
                        listener.ackShareSuccess(response);
                    }
                    // The event is posted only for a non-null response, but the second request is
                    // made either way.
                    LearnMissionEvent event = null;
                    if (response != null) {
                        event = new LearnMissionEvent(response.getIsSign(), response.getIsShare(),
                                response.getIsComplete());
                        EventBus.getDefault().post(event);
                    }

                    // The completion-info request starts only after the share acknowledgement
                    // arrives, and its items feed the success consumer below.
                    return LearnModel.newInstance().getMissionCompleteInfo();
                })
                .subscribe(
                        missionCompleteInfoBean -> {
                            if (listener != null) {
                                listener.missionComplete(missionCompleteInfoBean);
                            }

                            // This event is posted for each completion item, whether or not a
                            // listener was given.
                            EventBus.getDefault().post(new LearnMissionCompleteEvent(missionCompleteInfoBean));
                        },
                        throwable -> {
                            // Besides request errors, an exception thrown by the callbacks above
                            // also ends up here.
                            if (listener != null) {
                                listener.fail(throwable);
                            }
                            NLog.info("LearnMissionUtil", "fail:" + throwable.getMessage() );
                        }
                );
    }

    /**
     * Callbacks arrive in order: ackShareSuccess first, then missionComplete for each completion
     * item. If an error occurs at any point, fail is called instead.
     */
    public interface IMissionShareSuccessInterface {
        void ackShareSuccess(LearnShareSuccessResponse response);

        void missionComplete(MissionCompleteInfoBean todayInfo);
        void fail(Throwable e);
    }

    /**
     * A no-op adapter, so callers can override only the callbacks they need.
     */
    public static class SimpleMissionShareListener implements IMissionShareSuccessInterface {

        @Override
        public void ackShareSuccess(LearnShareSuccessResponse response) {}

        @Override
        public void missionComplete(MissionCompleteInfoBean todayInfo) {}

        @Override
        public void fail(Throwable e) {}
    }
}
