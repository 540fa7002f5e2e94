/*
 * Wraps the learning, sign-in, reward and activity endpoints, plus a few knowledge endpoints, as
 * RxJava Observables for the app's screens, reached through one lazily created shared instance.
 * Most methods build a request object from their arguments, call the matching method on a service
 * from ServiceFactory, and apply RxHelper.handleResult(), whose Observables are typed with the
 * inner payload. Methods composed with RxHelper.notHandleResult() keep the BaseResponse wrapper in
 * their type. A few skip RxHelper and only subscribe on a new thread and observe on the Android
 * main thread. The only shared state is the singleton. Nothing is requested until a caller
 * subscribes, apart from the early error returns in babyInfoCheck and getEvaluationCourseList.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.req.AuthorityAuditionReq;
import com.dorrotor.base_lib.net.req.BarrageListReq;
import com.dorrotor.base_lib.net.req.EarlyCourseSymbolReq;
import com.dorrotor.base_lib.net.req.GetCoursePlayAuthReq;
import com.dorrotor.base_lib.net.req.GetPlaceHolderReq;
import com.dorrotor.base_lib.net.req.GetSharePictureReq;
import com.dorrotor.base_lib.net.req.KnowledgeCouponReq;
import com.dorrotor.base_lib.net.req.ResetPointReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.evalucation.EvaluationPlayReq;
import com.dorrotor.base_lib.net.req.learn.Activity300BackReq;
import com.dorrotor.base_lib.net.req.learn.ActivityListReq;
import com.dorrotor.base_lib.net.req.learn.BabyInfoReq;
import com.dorrotor.base_lib.net.req.learn.BuyYearCardBabyInfoReq;
import com.dorrotor.base_lib.net.req.learn.CalendarReq;
import com.dorrotor.base_lib.net.req.learn.CourseDetailReq;
import com.dorrotor.base_lib.net.req.learn.CoursesReq;
import com.dorrotor.base_lib.net.req.learn.CurrentActivityReq;
import com.dorrotor.base_lib.net.req.learn.DropSignActivityReq;
import com.dorrotor.base_lib.net.req.learn.GetEvaluationCourseListReq;
import com.dorrotor.base_lib.net.req.learn.GetRewardsReq;
import com.dorrotor.base_lib.net.req.learn.JoinSignActivityReq;
import com.dorrotor.base_lib.net.req.learn.LaernCheckBabyInfo;
import com.dorrotor.base_lib.net.req.learn.LearnShareSuccessReq;
import com.dorrotor.base_lib.net.req.learn.LearnSignUserListReq;
import com.dorrotor.base_lib.net.req.learn.LearnTradeReq;
import com.dorrotor.base_lib.net.req.learn.MissionCalendarReq;
import com.dorrotor.base_lib.net.req.learn.PageQueryCompensateCardReq;
import com.dorrotor.base_lib.net.req.learn.PromotionInfoReq;
import com.dorrotor.base_lib.net.req.learn.PromotionStatisticsReq;
import com.dorrotor.base_lib.net.req.learn.ReceiveSignRewardReq;
import com.dorrotor.base_lib.net.req.learn.SignCalendarReq;
import com.dorrotor.base_lib.net.req.learn.SignCompensateReq;
import com.dorrotor.base_lib.net.req.learn.SignCreateReq;
import com.dorrotor.base_lib.net.req.learn.SignLogsReq;
import com.dorrotor.base_lib.net.req.learn.SubjectPreviewReq;
import com.dorrotor.base_lib.net.req.learn.TakeRewardReq;
import com.dorrotor.base_lib.net.req.learn.TogglePromotionReq;
import com.dorrotor.base_lib.net.req.learn.UserActivityReq;
import com.dorrotor.base_lib.net.req.learn.UserOpenActivityReq;
import com.dorrotor.base_lib.net.res.GetBoxTradeNotifyRes;
import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.KnowledgeCouponsResponse;
import com.dorrotor.base_lib.net.res.MicroPageEarlyLearningRes;
import com.dorrotor.base_lib.net.res.SuccessVoidResponse;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.evalucation.EvaluationPlayBean;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.base_lib.net.res.learn.CheckBabyResponse;
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.net.res.learn.CurrentPromotionResponse;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;
import com.dorrotor.base_lib.net.res.learn.GetRewardListResponse;
import com.dorrotor.base_lib.net.res.learn.GoodBean;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;
import com.dorrotor.base_lib.net.res.learn.LearnActivity300BackInfo;
import com.dorrotor.base_lib.net.res.learn.LearnCardInfo;
import com.dorrotor.base_lib.net.res.learn.LearnCoursePlayAuthority;
import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;
import com.dorrotor.base_lib.net.res.learn.LearnShareInfo;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.LearnSignResponse;
import com.dorrotor.base_lib.net.res.learn.LearnTradeBean;
import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.net.res.learn.PromotionInfoResponse;
import com.dorrotor.base_lib.net.res.learn.PromotionStatisticsResponse;
import com.dorrotor.base_lib.net.res.learn.RewardBean;
import com.dorrotor.base_lib.net.res.learn.SignCalendarBean;
import com.dorrotor.base_lib.net.res.learn.SignCalendarResponse;
import com.dorrotor.base_lib.net.res.learn.SignCheckResponse;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.net.res.learn.SubjectPreviewResponse;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.base_lib.net.res.learn.UserActivityStateResponse;
import com.dorrotor.base_lib.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LearnModel {

  /**
   * Null until the first newInstance call, then holds the single instance that every later call
   * returns.
   */
  private static LearnModel learnModel;
  public static final int RES_CODE_NO_COURSE_0_5 = 13760001;
  public static final int RES_CODE_NO_COURSE_19_24 = 13760002;
  public static final int RES_CODE_NO_COURSE_25_36 = 13760003;
  public static final int RES_CODE_NO_COURSE_37 = 13760004;
  public static final int RES_CODE_NO_COURSE_PREGNANCY = 13760005;
  public static final int RES_CODE_NO_BABY_AND_NO_COURSE = 13750006;
  /**
   * 试听权益已过期
   */
  public static final int RES_CODE_AUDITION_LIMIT = 13751001;

  /**
   * Private so that instances can only come from newInstance.
   */
  private LearnModel() {
  }

  /**
   * Despite its name, this returns the same object on every call after the first. The outer null
   * check skips locking once the instance exists. The inner check, made while holding the class
   * lock, stops two threads that both passed the outer check from each creating an instance.
   */
  public static LearnModel newInstance() {
    if (learnModel == null) {
      synchronized (LearnModel.class) {
        if (learnModel == null) {
          learnModel = new LearnModel();
        }
      }
    }
    return learnModel;
  }

  /**
   * The index request carries no parameters, so an empty VoidReq is sent.
   */
  public Observable<LearnIndexResponse> learnIndex() {
    return ServiceFactory.getServiceFactory().getLearnService().learnIndex(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  public Observable<MicroPageEarlyLearningRes> getEarlyLearningIndex() {
    return ServiceFactory.getServiceFactory().getLearnService()
        .queryEarlyLearningIndex(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  public Observable<List<BabyInfo>> babyInfoList() {
    return ServiceFactory.getServiceFactory().getLearnService().babyInfoList(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  /**
   * This checks for a network connection before building any request. Without one it returns an
   * Observable that fails at once with a ServerException holding the localized base_net_error
   * text, and the service is never called. The result is not composed with RxHelper, so the caller
   * gets the raw BaseResponse and applies its own threading and result-code handling.
   */
  public Observable<BaseResponse<CheckBabyResponse>> babyInfoCheck(String babyBirthDay,
      int cardType) {
    if (NetworkUtils.isNetworkAvailable(BaseApplication.appContext)) {
      LaernCheckBabyInfo checkBabyInfo = new LaernCheckBabyInfo();
      checkBabyInfo.setBirthDay(babyBirthDay);
      checkBabyInfo.setCardType(cardType);
      return ServiceFactory.getServiceFactory().getLearnService().babyInfoCheck(checkBabyInfo);
    } else {
      return Observable.error(new ServerException(
          BaseApplication.appContext.getString(com.dorrotor.base_lib.R.string.base_net_error)));
    }
  }

  /**
   * The babyId is always set. A null name or birthday leaves that field unset on the request, so a
   * caller can change only one of them, for example passing null as the name to update just the
   * birthday.
   */
  public Observable<Boolean> babyInfoUpdate(long babyId, String babyName, String babyBirthday) {
    BabyInfoReq babyInfoReq = new BabyInfoReq();
    babyInfoReq.setBabyId(babyId);
    if (babyName != null) {
      babyInfoReq.setBabyName(babyName);
    }
    if (babyBirthday != null) {
      babyInfoReq.setBabyBirthday(babyBirthday);
    }
    return ServiceFactory.getServiceFactory().getLearnService().babyInfoUpdate(babyInfoReq)
        .compose(RxHelper.handleResult());
  }

  /**
   * Delegates with a null phase, so CoursesReq is built without a phase value for the all-phases
   * list.
   */
  public Observable<CoursesResponse> getAllPhaseCourseList() {
    return getPhaseCourseList(null);
  }

  /**
   * After the result is handled, the map step marks subjects in place on the returned response,
   * and only in the first history entry. Example: with isBuy 0 and a first entry holding three
   * subjects, all three get setInformal(true). With isBuy 1 and isLastMonth nonzero, only subject
   * 0 of that entry gets setLastSubject(true). Any other isBuy value, or an empty history or
   * subject list, returns the response unchanged.
   */
  public Observable<CoursesResponse> getPhaseCourseList(Integer phase) {
    CoursesReq coursesReq = new CoursesReq(phase);
    return ServiceFactory.getServiceFactory().getLearnService().getCourseList(coursesReq)
        .compose(RxHelper.handleResult())
        .map(new Function<CoursesResponse, CoursesResponse>() {
          @Override
          public CoursesResponse apply(CoursesResponse response) throws Exception {
            if (response == null)
              return null;

            int isBuy = response.getIsBuy();
            //非正式课用户
            if (isBuy == 0) {
              List<CoursesResponse.HistoryBean> history = response.getHistory();
              // An empty or missing history list leaves nothing to mark, so the response passes
              // through unchanged.
              if (history == null || history.size() == 0)
                return response;
              CoursesResponse.HistoryBean historyBean = history.get(0);
              if (historyBean == null || historyBean.getSubjects() == null)
                return response;

              List<CoursesResponse.HistoryBean.SubjectsBean> subjects = historyBean.getSubjects();
              // Marks every subject in the first history entry, not just the first one, as
              // informal.
              for (CoursesResponse.HistoryBean.SubjectsBean subject : subjects) {
                subject.setInformal(true);
              }

              historyBean.setSubjects(subjects);
              return response;
            }

            //正式课用户
            if (isBuy == 1) {
              //未到最后一个月不处理
              if (response.getIsLastMonth() == 0)
                return response;

              // Reached only when isBuy is 1 and isLastMonth is not 0.
              List<CoursesResponse.HistoryBean> history = response.getHistory();
              if (history == null || history.size() == 0)
                return response;

              List<CoursesResponse.HistoryBean.SubjectsBean> subjects = history.get(0).getSubjects();
              if (subjects == null || subjects.size() == 0)
                return response;

              // Only the first subject of the first history entry is flagged.
              subjects.get(0).setLastSubject(true);
              return response;
            }

            // isBuy values other than 0 or 1 pass through with no subject changes.
            return response;
          }
        });
  }

  public Observable<BaseListResponse<SignLogBean>> getSignlogs(Integer searchType, Long courseId,
      Long subjectId, int pageNum, int pageSize) {
    SignLogsReq signLogsReq = new SignLogsReq();
    // If any setter throws, the stack trace is printed and the request is still sent with whatever
    // fields were set before the failure.
    try {
      signLogsReq.setCourseId(courseId);
      signLogsReq.setSearchType(searchType);
      signLogsReq.setPageNumber(pageNum);
      signLogsReq.setPageSize(pageSize);
      signLogsReq.setSubjectId(subjectId);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ServiceFactory.getServiceFactory().getLearnService().signlogs(signLogsReq)
        .compose(RxHelper.handleResult());
  }

  public Observable<CourseDetailResponse> courseDetail(CourseDetailReq courseDetailReq) {
    return ServiceFactory.getServiceFactory().getLearnService().courseDetail(courseDetailReq)
        .compose(RxHelper.handleResult());
  }

  public Observable<SubjectPreviewResponse> subjectPreview(SubjectPreviewReq subjectPreviewReq) {
    return ServiceFactory.getServiceFactory().getLearnService().subjectPreview(subjectPreviewReq)
        .compose(RxHelper.handleResult());
  }

  /**
   * The arguments come as subjectId then courseId, and both are copied onto the request.
   */
  public Observable<Integer> authorityAudition(long subjectId, long courseId) {
    AuthorityAuditionReq authorityAuditionReq = new AuthorityAuditionReq();
    authorityAuditionReq.setCourseId(courseId);
    authorityAuditionReq.setSubjectId(subjectId);

    return ServiceFactory.getServiceFactory().getLearnService()
        .authorityAudition(authorityAuditionReq)
        .compose(RxHelper.handleResult());
  }

  public Observable<EvaluationPlayBean> evaluationplay(long courseId) {
    EvaluationPlayReq evaluationPlayReq = new EvaluationPlayReq();
    // The request stores the course id as text, so the long is converted with String.valueOf.
    evaluationPlayReq.setCourseId(String.valueOf(courseId));

    return ServiceFactory.getServiceFactory().getLearnService().evaluationplay(evaluationPlayReq)
        .compose(RxHelper.handleResult());
  }

  /**
   * Both ids are passed as strings straight into the GetCoursePlayAuthReq constructor.
   */
  public Observable<LearnCoursePlayAuthority> getSourcePlayAuth(String courseId, String subjectId) {
    return ServiceFactory.getServiceFactory().getLearnService()
        .getSourcePlayAuth(new GetCoursePlayAuthReq(courseId, subjectId))
        .compose(RxHelper.handleResult());
  }

  public Observable<LearnSignResponse> learnSign(SignCreateReq signCreateReq) {
    return ServiceFactory.getServiceFactory().getLearnService().learnSign(signCreateReq)
        .compose(RxHelper.handleResult());
  }

  /**
   * Year and month go into the SignCalendarReq constructor unchanged.
   */
  public Observable<List<SignCalendarBean>> signCalendar(int year, int month) {
    return ServiceFactory.getServiceFactory().getLearnService()
        .signCalendar(new SignCalendarReq(year, month))
        .compose(RxHelper.handleResult());
  }

  /**
   * Like signCalendar but with a separate type set on the request after construction.
   * missionCalendarNew uses the same request plus a subscription id.
   */
  public Observable<List<MissionCalendarBean>> missionCalendar(int year, int month, int type) {
    MissionCalendarReq missionCalendarReq = new MissionCalendarReq(year, month);
    missionCalendarReq.setType(type);

    return ServiceFactory.getServiceFactory().getLearnService()
        .missionCalendar(missionCalendarReq)
        .compose(RxHelper.handleResult());
  }

  public Observable<MissionCompleteInfoBean> getMissionCompleteInfo() {
    return ServiceFactory.getServiceFactory().getLearnService()
        .getMissionCompleteInfo(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  public Observable<String> accountInvite() {
    return ServiceFactory.getServiceFactory().getLearnService().accountInvite(new VoidReq())
        .compose(RxHelper.handleResult());
  }
  public Observable<List<LearnAccountInfo>> accountFamily() {
    return ServiceFactory.getServiceFactory().getLearnService().accountFamily(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  /**
   * The activity type is always 2 here, so callers cannot choose it.
   */
  public Observable <LearnActivity300BackInfo> get300BackInfo(){
    Activity300BackReq req = new Activity300BackReq();
    req.setActivityType(2);
    return ServiceFactory.getServiceFactory().getLearnService().get300BackInfo(req)
        .compose(RxHelper.handleResult());
  }

  public Observable<List<LearnCardInfo>> queryCards() {
    return ServiceFactory.getServiceFactory().getLearnService().queryCards(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  /**
   * The caller builds the purchase request; it is forwarded unchanged.
   */
  public Observable<GoodBean> buyLearnCard(BuyYearCardBabyInfoReq buyYearCardBabyInfoReq) {

    return ServiceFactory.getServiceFactory().getLearnService().buyLearnCard(buyYearCardBabyInfoReq).
        compose(RxHelper.handleResult());

  }

  public Observable<GoodBean> addToPay() {
    return ServiceFactory.getServiceFactory().getLearnService().addToPay(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  /**
   * The GetRewardsReq is sent with no fields set.
   */
  public Observable<GetRewardListResponse<RewardBean>> getRewards(){
    GetRewardsReq req = new GetRewardsReq();
    return ServiceFactory.getServiceFactory().getLearnService().getRewards(req).
        compose(RxHelper.handleResult());

  }

  /**
   * RxHelper is not applied here, so the raw VoidResponse reaches the subscriber without
   * result-code handling. The call runs on a new thread and results are delivered on the Android
   * main thread.
   */
  public Observable<VoidResponse> takeRewards(long redId){
    return ServiceFactory.getServiceFactory().getLearnService().takeRewards(new TakeRewardReq(redId))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());

  }

  public Observable<BaseListResponse<LearnTradeBean>> getLearnTrades(LearnTradeReq req) {
    return ServiceFactory.getServiceFactory().getLearnService()
        .getLearnTrades(req)
        .compose(RxHelper.handleResult());
  }

  public Observable<String> getSharePicture() {

    GetSharePictureReq req = new GetSharePictureReq();
    // The share picture is looked up by the fixed key "share_img".
    req.setKey("share_img");

    return ServiceFactory.getServiceFactory().getLearnService()
        .getSharePicture(req)
        .compose(RxHelper.handleResult());
  }

  public Observable<LearnShareInfo> getShareInfo() {

    return ServiceFactory.getServiceFactory().getLearnService()
        .getShareInfo(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  /**
   * The identity type and combo id go straight into the LearnShareSuccessReq constructor.
   */
  public Observable<LearnShareSuccessResponse> ackShareSuccess(int shareIdntityType, long comboId) {

    return ServiceFactory.getServiceFactory().getLearnService()
        .ackShareSuccess(new LearnShareSuccessReq(shareIdntityType, comboId))
        .compose(RxHelper.handleResult());
  }

  /**
   * The single string argument is wrapped in a ResetPointReq.
   */
  public Observable<VoidResponse> resetRedminePoint(String redminePoint) {

    ResetPointReq req = new ResetPointReq(redminePoint);

    return ServiceFactory.getServiceFactory().getLearnService()
        .resetRedminePoint(req)
        .compose(RxHelper.handleResult());
  }

  /**
   * 获取主页的占位信息
   */
  public static Observable<GetPlaceHolderRes> getHomePagePlaceHolder(int type) {

    // Static, so callers can get placeholder data without going through newInstance. The type
    // argument is copied onto the request unchanged.
    GetPlaceHolderReq req = new GetPlaceHolderReq();
    req.setType(type);

    return ServiceFactory.getServiceFactory().getLearnService()
        .getPlaceHolder(req)
        .compose(RxHelper.handleResult());
  }

  public Observable<GetBoxTradeNotifyRes> getBoxTradeNotify() {
    return ServiceFactory.getServiceFactory().getLearnService().getBoxTradeNotify(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  public Observable<KnowledgeCouponsResponse> getCoupons(long subjectId, long courseId) {

    // The constructor takes courseId first, the reverse of this method's parameter order, so
    // swapping the arguments here would send the ids in the wrong fields.
    KnowledgeCouponReq req = new KnowledgeCouponReq(courseId, subjectId);

    return ServiceFactory.getServiceFactory().getLearnService().queryCardCoupons(req)
        .compose(RxHelper.handleResult());
  }

  public Observable<ArrayList<GetEvaluationSubject>> getEvaluationCourseList(long babyId) {
    // A zero or negative babyId makes the Observable fail at once with a ServerException, and no
    // request is sent. Only positive ids reach the service.
    if (babyId <= 0) {
      return Observable.error(new ServerException("宝宝id不合法"));
    }

    return ServiceFactory.getServiceFactory().getLearnService()
        .getEvaluationCourseList(new GetEvaluationCourseListReq(babyId))
        .compose(RxHelper.handleResult());
  }

  public Observable<ArrayList<AskListBean>> getGamCourseList(String symbol) {
    // Uses the knowledge service rather than the learn service, with the symbol wrapped in an
    // EarlyCourseSymbolReq.
    return ServiceFactory.getServiceFactory().getKnowledgeService()
        .queryGamCourseList(new EarlyCourseSymbolReq(symbol)).compose(RxHelper.handleResult());
  }

  /**
   * notHandleResult keeps the BaseResponse<Boolean> wrapper, so the caller reads the result code
   * and payload itself.
   */
  public Observable<BaseResponse<Boolean>> toggleRewardActivity(int activityType) {

    TogglePromotionReq req = new TogglePromotionReq();
    req.setActivityType(activityType);
    return ServiceFactory.getServiceFactory().getLearnService()
        .toggle(req)
        .compose(RxHelper.notHandleResult());
  }

  /**
   * Sends only the date, which differs from compensateSign below: that method also sets a
   * subscription id, calls a different endpoint and skips RxHelper.
   */
  public Observable<BaseResponse<Boolean>> signCompensate(String date) {
    SignCompensateReq signCompensateReq = new SignCompensateReq();
    signCompensateReq.setDate(date);
    return ServiceFactory.getServiceFactory().getLearnService()
        .signCompensate(signCompensateReq)
        .compose(RxHelper.notHandleResult());
  }

  /**
   * Year, month and type are set one by one on an empty CalendarReq, and the result is a list of
   * day entries.
   */
  public Observable<List<SignCalendarResponse.SignDayBean>> calendar(int year, int month,
      int type) {

    CalendarReq req = new CalendarReq();
    req.setYear(year);
    req.setMonth(month);
    req.setType(type);
    return ServiceFactory.getServiceFactory().getLearnService()
        .calendar(req)
        .compose(RxHelper.handleResult());
  }

  /**
   * The activity type selects which promotion's statistics are fetched.
   */
  public Observable<PromotionStatisticsResponse> getRewardFlipperData(int activityType) {

    PromotionStatisticsReq req = new PromotionStatisticsReq();
    req.setActivityType(activityType);
    return ServiceFactory.getServiceFactory().getLearnService()
        .getPromotionStatics(req)
        .compose(RxHelper.handleResult());
  }

  public Observable<PromotionInfoResponse> getRewardActivityInfo(int activityType) {

    PromotionInfoReq req = new PromotionInfoReq();
    req.setActivityType(activityType);
    return ServiceFactory.getServiceFactory().getLearnService()
        .getPromotionInfo(req)
        .compose(RxHelper.handleResult());
  }

  /**
   * Despite its request class name, this calls getUserActivityOld, keyed only by activity type.
   */
  public Observable<UserActivityStateResponse> getUserRewardActivityInfo(int activityType) {

    LearnSignUserListReq req = new LearnSignUserListReq();
    req.setActivityType(activityType);
    return ServiceFactory.getServiceFactory().getLearnService()
        .getUserActivityOld(req)
        .compose(RxHelper.handleResult());
  }

  /**
   * Static like getHomePagePlaceHolder, and keyed by user id rather than baby id.
   */
  public static Observable<CurrentPromotionResponse> getUserJoinActivity(long userId) {

    CurrentActivityReq req = new CurrentActivityReq();
    req.setUserId(userId);
    return ServiceFactory.getServiceFactory().getLearnService()
        .getCurrentActivity(req)
        .compose(RxHelper.handleResult());
  }

  /**
   * Goes through the knowledge service, with the barrage type and subject id in the request
   * constructor.
   */
  public Observable<List<BarrageListItemBean>> getBarrageList(int barrageType, long subjectId) {
    BarrageListReq barrageListReq = new BarrageListReq(barrageType, subjectId);

    return ServiceFactory.getServiceFactory().getKnowledgeService().barrageList(barrageListReq)
        .compose(RxHelper.handleResult());
  }

  public Observable<SignCheckResponse> signCheck() {
    return ServiceFactory.getServiceFactory().getLearnService().signCheck(new VoidReq())
        .compose(RxHelper.handleResult());
  }

  /**
   * Like toggleRewardActivity, this keeps the BaseResponse<Boolean> wrapper through
   * notHandleResult.
   */
  public Observable<BaseResponse<Boolean>> takeCashBackGift() {
    return ServiceFactory.getServiceFactory().getLearnService()
        .takeCashBackGift(new VoidReq())
        .compose(RxHelper.notHandleResult());
  }

  /**
   * Skips RxHelper, so the subscriber gets the raw UserActivityListRes. It runs on a new thread
   * and is observed on the Android main thread.
   */
  public Observable<UserActivityListRes> activityList(long babyId){
    return ServiceFactory.getServiceFactory().getLearnService()
        .activityList(new ActivityListReq(babyId))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * userActivityDetail and getUserActivity both yield ActivityDetailRes. This one needs only the
   * activity id, while getUserActivity also sends the baby id and calls a different endpoint.
   */
  public Observable<ActivityDetailRes> userActivityDetail(long activityId){
    return ServiceFactory.getServiceFactory().getLearnService()
        .userOpenActivity(new UserOpenActivityReq(activityId))
        .compose(RxHelper.handleResult());
  }

  public Observable<ActivityDetailRes> getUserActivity(long babyId, long activityId){
    return ServiceFactory.getServiceFactory().getLearnService()
        .getUserActivity(new UserActivityReq(babyId, activityId))
        .compose(RxHelper.handleResult());
  }

  /**
   * Same request as missionCalendar plus a subscription id, sent to missionCalendarNew instead.
   */
  public Observable<List<MissionCalendarBean>> missionCalendarNew(int year, int month, int type, long subscriptionId) {

    MissionCalendarReq missionCalendarReq = new MissionCalendarReq(year, month);
    missionCalendarReq.setType(type);
    missionCalendarReq.setSubscriptionId(subscriptionId);

    return ServiceFactory.getServiceFactory().getLearnService()
        .missionCalendarNew(missionCalendarReq)
        .compose(RxHelper.handleResult());
  }

  public Observable<PageQueryCompensateCardRes> pageQueryCompensateCard(int activityId, int page){
    PageQueryCompensateCardReq req = new PageQueryCompensateCardReq(activityId);
    // -1 means no page was given: currentPage is then left at whatever default
    // PageQueryCompensateCardReq holds. Any other value, including 0, is set explicitly.
    if(page!=-1){
      req.setCurrentPage(page);
    }
    return ServiceFactory.getServiceFactory().getLearnService()
        .pageQueryCompensateCard(req)
        .compose(RxHelper.handleResult());
  }

  /**
   * Returns the raw VoidResponse without RxHelper. The call runs on a new thread and is observed
   * on the main thread.
   */
  public Observable<VoidResponse> receiveSignReward(long activityId, long redId){
    return ServiceFactory.getServiceFactory().getLearnService()
        .receiveSignReward(new ReceiveSignRewardReq(activityId, redId))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The caller builds the join request. As with the other non-RxHelper methods, result checking is
   * left to the subscriber.
   */
  public Observable<VoidResponse> joinActivity(JoinSignActivityReq req){
    return ServiceFactory.getServiceFactory().getLearnService()
        .joinSignActivity(req)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Returns SuccessVoidResponse without RxHelper handling. It runs on a new thread and is observed
   * on the main thread.
   */
  public Observable<SuccessVoidResponse> compensateSign(String date, long subscriptionId) {
    SignCompensateReq signCompensateReq = new SignCompensateReq();
    signCompensateReq.setDate(date);
    signCompensateReq.setSubscriptionId(subscriptionId);
    return ServiceFactory.getServiceFactory().getLearnService()
        .compensateSign(signCompensateReq)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }


  /**
   * Both ids go into the DropSignActivityReq constructor. The raw SuccessVoidResponse reaches the
   * subscriber, which must check it itself.
   */
  public Observable<SuccessVoidResponse> dropSignActivity(long activityId, long subscriptionId){
    DropSignActivityReq activityReq = new DropSignActivityReq(activityId, subscriptionId);
    return ServiceFactory.getServiceFactory().getLearnService()
        .dropSignActivity(activityReq)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
  }



}
