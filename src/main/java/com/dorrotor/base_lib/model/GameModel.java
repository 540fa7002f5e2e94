/*
 * Lazily created singleton for the math game flow. getCourseId fetches a game course id from the
 * game service, getGameDetail fetches a course's detail through the math service, and
 * generateGameOrder calls buyMathGame for a course. Both math-service requests carry requestFrom
 * "gameApp". The detail request also carries the user id from LoginUtils and the bizSymbol
 * "math_game".
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.bean.BuyMathGameReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PreMathGameCourseDetailReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.game_app.QueryMathGameCourseRes;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

public class GameModel {
    private GameModel() {

    }

    private static GameModel gameModel;

    /**
     * Double-checked locking on GameModel.class creates the instance on first use; later calls
     * return the same object.
     */
    public static GameModel newInstance() {
        if (gameModel == null) {
            synchronized (GameModel.class) {
                if (gameModel == null) {
                    gameModel = new GameModel();
                }
            }
        }
        return gameModel;
    }

    /**
     * 获取数学游戏课程Id
     */
    public Observable<QueryMathGameCourseRes> getCourseId() {
        return ServiceFactory.getServiceFactory().getGameService().queryMathGameCourseId(new VoidReq())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取商品详情
     */
    public Observable<PreCourseDetailBean> getGameDetail(long courseId) {
        PreMathGameCourseDetailReq req = new PreMathGameCourseDetailReq();
        req.setCourseId(courseId);
        // The user id is read from LoginUtils at the moment this method runs, so the request
        // carries whatever getUserId returns then.
        req.setUserId(LoginUtils.getUserId());
        req.setRequestFrom("gameApp");
        // bizSymbol is set only on the detail request; the order request below carries just
        // courseId and requestFrom.
        req.setBizSymbol("math_game");
        return ServiceFactory.getServiceFactory().getMathService()
                .getMathGameCourseDetail(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 购买数学游戏
     */
    public Observable<BuyBoxCourseBean> generateGameOrder(long courseId) {
        BuyMathGameReq req = new BuyMathGameReq();
        req.setCourseId(courseId);
        req.setRequestFrom("gameApp");
        return ServiceFactory.getServiceFactory().getMathService().buyMathGame(req)
                .compose(RxHelper.handleResult());
    }
}
