/*
 * Sends analytics events by building a property JSONObject and passing it, with a fixed event
 * name, to the singleton returned by SensorsDataMgr.getInstance(). The public static methods are
 * grouped into nested classes by feature area: micro pages, articles, app shell, search, video,
 * screen casting, learning, content, math and others. Each one turns its input into properties in
 * one of four ways: a bean converted by JSONUtils.toJSONObject, a Builder whose build() yields a
 * JSONObject, a JSONObject filled by hand, or a caller-supplied JSONObject passed through. A few
 * private senders at the top bind event names that several groups share, such as page view,
 * element click, share and play course. The class keeps no state, so calls are independent and can
 * come in any order. Most entry points catch exceptions so a failed report never reaches the
 * caller, but some let them through, as noted where they occur.
 */
package com.dorrotor.base_lib.tracker;

import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.ColumnListBean;
import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostImageTagInfo;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.bean.YouhaohuoTagInfo;
import com.dorrotor.base_lib.common.staggered.post.MultiStaggerPostBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.bean.CTyieldtraceBean;
import com.dorrotor.base_lib.jsbridge.bean.Commodity;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.tracker.bean.Login.BindOnAccountBean;
import com.dorrotor.base_lib.tracker.bean.app.AdBean;
import com.dorrotor.base_lib.tracker.bean.app.MicroPageClickBean;
import com.dorrotor.base_lib.tracker.bean.app.MicroPageViewBean;
import com.dorrotor.base_lib.tracker.bean.app.MicroPageYieldTraceBean;
import com.dorrotor.base_lib.tracker.bean.app.PushResume;
import com.dorrotor.base_lib.tracker.bean.app.TabClickBean;
import com.dorrotor.base_lib.tracker.bean.article.BaseEssayBean;
import com.dorrotor.base_lib.tracker.bean.article.CollectEssay;
import com.dorrotor.base_lib.tracker.bean.article.CommentEssay;
import com.dorrotor.base_lib.tracker.bean.article.LikeEssay;
import com.dorrotor.base_lib.tracker.bean.article.PostEssay;
import com.dorrotor.base_lib.tracker.bean.article.ShareEssay;
import com.dorrotor.base_lib.tracker.bean.article.ViewEssayDetail;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.tracker.bean.content.FreelistenShare;
import com.dorrotor.base_lib.tracker.bean.content.PlayTrackBean;
import com.dorrotor.base_lib.tracker.bean.content.ShareCourse;
import com.dorrotor.base_lib.tracker.bean.content.ViewCourseDetail;
import com.dorrotor.base_lib.tracker.bean.content.ViewLessonDetail;
import com.dorrotor.base_lib.tracker.bean.content.ViewScreenshotDetail;
import com.dorrotor.base_lib.tracker.bean.content.group.CommonGroupBean;
import com.dorrotor.base_lib.tracker.bean.content.group.CommonGroupBean2;
import com.dorrotor.base_lib.tracker.bean.content.group.CommonGroupBean3;
import com.dorrotor.base_lib.tracker.bean.fission.ShareSpreadDetail;
import com.dorrotor.base_lib.tracker.bean.fission.ViewSpreadDetail;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupViewBean;
import com.dorrotor.base_lib.tracker.bean.freecourse.RecommandClickBean;
import com.dorrotor.base_lib.tracker.bean.learn.BabyInfoSensors;
import com.dorrotor.base_lib.tracker.bean.learn.BuyCardBean;
import com.dorrotor.base_lib.tracker.bean.learn.CourseDetailReadBean;
import com.dorrotor.base_lib.tracker.bean.learn.CourseSignBean;
import com.dorrotor.base_lib.tracker.bean.learn.CourseVideoPlayBean;
import com.dorrotor.base_lib.tracker.bean.learn.EEClickShareTrackVO;
import com.dorrotor.base_lib.tracker.bean.learn.LearnHomeCourseTrackVO;
import com.dorrotor.base_lib.tracker.bean.learn.LearnHomeMainCourseAD;
import com.dorrotor.base_lib.tracker.bean.learn.LearnHomeTabTrackVO;
import com.dorrotor.base_lib.tracker.bean.learn.PredictionCourseTrackVO;
import com.dorrotor.base_lib.tracker.bean.learn.PreviewCourseClickBean;
import com.dorrotor.base_lib.tracker.bean.learn.RelativeCourseClickBean;
import com.dorrotor.base_lib.tracker.bean.learn.UnlockCourseTrackVO;
import com.dorrotor.base_lib.tracker.bean.mall.ShareCommodity;
import com.dorrotor.base_lib.tracker.bean.search.SearchEvent;
import com.dorrotor.base_lib.tracker.bean.topic.ShareTopic;
import com.dorrotor.base_lib.tracker.bean.video.VideoElementClick;
import com.dorrotor.base_lib.tracker.bean.video.VideoLogBean;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and no instances; every member is static. The only shared objects it touches are
 * the SensorsDataMgr singleton and, for login lookups, BaseApplication.appContext.
 */
public class Tracker {

    /**
     * Reports props under popup_view. Only App.popupview calls it. Like every private sender here
     * it has no try/catch, so each caller decides how exceptions are handled.
     */
    private static void popupViewTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("popup_view", props);
    }

    /**
     * Reports under popup_click. Both Review.popupClick and App.popupClick come through here, so
     * one event name carries property sets from two different builders.
     */
    private static void popupClickTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("popup_click", props);
    }

    /**
     * Reports under App_element_Click, the most widely shared sender. Review, Person, App,
     * ParentChild, Learn, Content and Math all route element clicks here. The mixed-case event
     * name must stay exactly as written for all of them.
     */
    private static void appElementClickTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("App_element_Click", props);
    }

    /**
     * Reports under APP_page_view. App.APPPageView, App.appPageView, ParentChild.APPPageView,
     * Learn.seePage, Learn.gamAppPageView and Math.mathAppPageView all end here.
     */
    private static void appPageViewTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("APP_page_view", props);
    }

    /**
     * Reports under Share. Share.shareCommodity also emits an event with this same name, but it
     * calls track directly rather than going through this helper.
     */
    private static void shareTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("Share", props);
    }

    /**
     * Reports under playCourse. Content.playCourseEnd, nico60PlayCourse, videoPlayCourse and
     * Math.mathPlayCourse use it with different property sets.
     */
    private static void playCourseTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("playCourse", props);
    }

    /**
     * Only Review.clickCommodityDetailRecommand uses this sender.
     */
    private static void clickCommodityDetailRecommandTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("clickCommodityDetailRecommand", props);
    }

    /**
     * Only Content.freeCoursePlayAudio reaches this sender, and it does so without a try/catch.
     */
    private static void playAudioTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("playaudio", props);
    }

    /**
     * Shared by MicroPage.microPageClick, which converts a bean, and
     * Content.freeCourseMicropageClick, which passes raw JSON.
     */
    private static void microPageClickTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("micropage_click", props);
    }

    /**
     * Only Content.freeCourseAudioControls uses this sender; props arrive exactly as the caller
     * built them.
     */
    private static void audioControlsTracker(JSONObject props) {
        SensorsDataMgr.getInstance().track("AudioControls", props);
    }

    /**
     * Micro-page events. Most methods here convert a bean with JSONUtils.toJSONObject, so the
     * event properties are whatever fields that bean exposes.
     */
    public static class MicroPage {
        /**
         * 跳转到商详的点击、加入购物车等行为
         */
        public static void microPageClick(MicroPageClickBean bean) {
            // Unlike microPageView, this method has no null guard. The bean goes straight into
            // JSONUtils.toJSONObject inside the try, so any failure there is printed and the event
            // is dropped.
            try {
                microPageClickTracker(JSONUtils.toJSONObject(bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 宝宝切换点击
         */
        public static void babyClick(final long editTime) {
            try {
                // The JSON is built by hand because this event has a single property.
                JSONObject object = new JSONObject();
                // editTime is sent unchanged as the baby_Id property; no conversion or range check
                // is applied.
                object.put("baby_Id", editTime);
                SensorsDataMgr.getInstance().track("micropage_babyClick", object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 跳转到用户的浏览
         */
        public static void microPageView(MicroPageViewBean bean) {
            // A null bean returns before anything is tracked, so no empty micropage_view event is
            // ever sent.
            if (bean == null) return;
            try {
                SensorsDataMgr.getInstance().track("micropage_view", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void addToShoppingcart(JSONObject tracker) {
            try {
                // The caller's JSONObject is used as the addToShoppingcart properties with no
                // fields added or removed here.
                SensorsDataMgr.getInstance().track("addToShoppingcart", tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 跳转到用户的浏览
         */
        public static void microYieldTrack(MicroPageYieldTraceBean bean) {
            // Same null guard as microPageView: a null bean sends nothing. Note that the event
            // name is pageyieldtrace.
            if (bean == null) {
                return;
            }
            try {
                SensorsDataMgr.getInstance().track("pageyieldtrace", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Article events built from post data. A wrapperBuilder overload fills the common essay fields
     * (id, type, title, author, labels); each public method then sets its event-specific extras on
     * the returned bean before converting it.
     */
    public static class Article {
        /**
         * 查看文章详情
         */
        public static void viewEssayDetail(PostDetailBean postDetailBean, String sourcePage) {
            try {
                // wrapperBuilder reads postDetailBean without a null check. A null post throws
                // there, the catch prints it, and no viewEssayDetail event is sent.
                ViewEssayDetail tracker = wrapperBuilder(new ViewEssayDetail(), postDetailBean);
                // source_page is the only field this event adds to the common essay fields.
                tracker.setSource_page(sourcePage);
                SensorsDataMgr.getInstance().track("viewEssayDetail", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 点赞文章
         */
        public static void likeEssay(PostDetailBean postDetailBean) {
            try {
                // likeEssay for a detail page sends only the common fields that wrapperBuilder
                // fills.
                LikeEssay tracker = wrapperBuilder(new LikeEssay(), postDetailBean);
                SensorsDataMgr.getInstance().track("likeEssay", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Overload for feed items. It uses the MultiStaggerPostBean builder, which sets no essay
         * age and takes labels only from the item's tags list; both overloads still report the
         * same likeEssay event name.
         */
        public static void likeEssay(MultiStaggerPostBean bean) {
            try {
                LikeEssay tracker = wrapperBuilder(new LikeEssay(), bean);
                SensorsDataMgr.getInstance().track("likeEssay", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 评论点赞
         */
        public static void likeComment(PostDetailBean postDetailBean, CommentBean commentBean) {
            try {
                // The bean type is ViewEssayDetail but the event name is likeComment. Both are
                // kept as written, because changing either would change what is reported.
                ViewEssayDetail tracker = wrapperBuilder(new ViewEssayDetail(), postDetailBean);
                // Overwrites the userid and user_name that wrapperBuilder took from the post
                // author, so the event names the comment's writer. A null commentBean throws here
                // and the event is dropped by the catch.
                tracker.setUserid(String.valueOf(commentBean.getUserId()));
                tracker.setUser_name(commentBean.getUserName());
                SensorsDataMgr.getInstance().track("likeComment", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 收藏文章
         */
        public static void collect(PostDetailBean postDetailBean) {
            try {
                CollectEssay tracker = wrapperBuilder(new CollectEssay(), postDetailBean);
                // Like and comment counts are read from postDetailBean at call time, so they
                // reflect whatever the bean held when the user collected.
                tracker.setLike_num(postDetailBean.getLikeNum());
                tracker.setComment_num(postDetailBean.getCommentNum());
                SensorsDataMgr.getInstance().track("collect", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * comment评论
         */
        public static void comment(PostDetailBean postDetailBean, CommentBean commentBean) {
            try {
                CommentEssay tracker = wrapperBuilder(new CommentEssay(), postDetailBean);
                // commentBean is optional here, unlike in likeComment. When it is null,
                // userid_comment and user_name_comment stay unset, and userid/user_name still name
                // the post author.
                if (null != commentBean) {
                    tracker.setUserid_comment(String.valueOf(commentBean.getUserId()));
                    tracker.setUser_name_comment(commentBean.getUserName());
                }
                SensorsDataMgr.getInstance().track("comment", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 分享文章
         */
        public static void shareEssay(String shareMethod, PostDetailBean postDetailBean) {
            try {
                // The bean is ShareEssay but the event name is sharePage. shareMethod and both
                // counts are added after the common fields.
                ShareEssay tracker = wrapperBuilder(new ShareEssay(), postDetailBean);
                tracker.setShare_method(shareMethod);
                tracker.setLike_num(postDetailBean.getLikeNum());
                tracker.setComment_num(postDetailBean.getCommentNum());
                SensorsDataMgr.getInstance().track("sharePage", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 埋点构造
         */
        private static <T extends BaseEssayBean> T wrapperBuilder(T tracker, PostDetailBean postDetailBean) {
            // Every caller in this class passes a freshly constructed bean, so this null branch is
            // not reached from here. If it were, the caller's next setter call would throw into
            // its catch.
            if (null == tracker) {
                return null;
            }

            // String.valueOf turns the post's id and type into text, so the event always carries
            // them as strings whatever their numeric type is in the bean.
            tracker.setEssay_id(String.valueOf(postDetailBean.getPostId()));
            tracker.setEssay_type(String.valueOf(postDetailBean.getPostType()));
            tracker.setEssay_title(postDetailBean.getTitle());
            tracker.setEssay_age(postDetailBean.getAgeStageName());
            tracker.setUserid(String.valueOf(postDetailBean.getAuthorId()));
            tracker.setUser_name(postDetailBean.getAuthorName());

            // Labels come from two sources: tag names nested inside each scroll image, and the
            // post's own tag list.
            List<YouhaohuoImage> ivuImageList = postDetailBean.getScrollTagImage();
            // A HashSet merges both sources, so a tag name that appears on several images or in
            // both sources is reported once. Example: image tags {A, B} and {B} plus post tags {A,
            // C} give three labels: A, B, C.
            Set<String> labelSet = new HashSet<>();
            // Each nested list is null-checked, but the list elements are dereferenced directly. A
            // null image, image tag or tag entry throws, and the caller's catch drops the whole
            // event.
            if (ivuImageList != null) {
                for (YouhaohuoImage ivuImageBean : ivuImageList) {
                    List<YouhaohuoImageTag> imageTagList = ivuImageBean.getImageTag();
                    if (imageTagList != null) {
                        for (YouhaohuoImageTag imageTag : imageTagList) {
                            List<YouhaohuoTagInfo> tagList = imageTag.getTag();
                            if (tagList != null) {
                                for (YouhaohuoTagInfo tag : tagList) {
                                    // HashSet accepts null, so a tag whose name is null adds one
                                    // null label rather than being skipped.
                                    labelSet.add(tag.getTagName());
                                }
                            }
                        }
                    }
                }
            }

            // Post-level tags go into the same set, so they are deduplicated against the image
            // tags gathered above.
            List<PostImageTagInfo> preImageTagList = postDetailBean.getTags();
            if (preImageTagList != null) {
                for (PostImageTagInfo postImageTagInfo : preImageTagList) {
                    labelSet.add(postImageTagInfo.getTagName());
                }
            }
            // The set is copied into a list whose order follows HashSet iteration, not the order
            // tags were found. With no tags at all the result is an empty list, not null.
            tracker.setEssay_label(new ArrayList<>(labelSet));
            return tracker;
        }

        /**
         * 埋点构造
         */
        private static <T extends BaseEssayBean> T wrapperBuilder(T tracker, MultiStaggerPostBean bean) {
            // Same contract as the PostDetailBean overload, but reads the feed-item bean, which
            // supplies fewer fields.
            if (null == tracker) {
                return null;
            }

            tracker.setEssay_id(String.valueOf(bean.getPostId()));
            tracker.setEssay_type(String.valueOf(bean.getPostType()));
            tracker.setEssay_title(bean.getPostTitle());
            tracker.setUserid(String.valueOf(bean.getAuthorId()));
            tracker.setUser_name(bean.getAuthorName());

            // This overload has only one label source, yet it still uses a set, so duplicate tag
            // names in the item's tags collapse to one.
            Set<String> labelSet = new HashSet<>();
            List<ColumnListBean> preImageTagList = bean.getTags();
            // The loop runs only when CollectionUtils.isEmpty reports the list as non-empty.
            if (!CollectionUtils.isEmpty(preImageTagList)) {
                for (ColumnListBean postImageTagInfo : preImageTagList) {
                    // Null entries are skipped here, whereas the PostDetailBean overload would
                    // throw on them.
                    if (null != postImageTagInfo) {
                        labelSet.add(postImageTagInfo.getTagName());
                    }
                }
            }
            tracker.setEssay_label(new ArrayList<>(labelSet));
            return tracker;
        }

        /**
         * 社区发布
         */
        public static void post(long postId, String essayTitle, Collection<String> labels) {
            try {
                // Publishing builds the bean from raw arguments rather than from a post bean,
                // because a new post has only its id, title and labels at this point.
                PostEssay tracker = new PostEssay();
                tracker.setEssay_id(String.valueOf(postId));
                tracker.setEssay_title(essayTitle);
                // A null labels collection leaves essay_label unset. Otherwise the labels are
                // copied into a list in the collection's own iteration order, with duplicates
                // kept, unlike the set-based wrapperBuilder.
                if(null != labels) {
                    tracker.setEssay_label(new ArrayList<>(labels));
                }
                SensorsDataMgr.getInstance().track("post", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Events for the purchased-courses screen. Each method pins the page, popup type or position
     * to a fixed Chinese label and takes the rest from its arguments.
     */
    public static class Review {
        public static void appElementClick(String ele_name) {
            // Any exception here is discarded without being printed, so a failed element click
            // leaves no trace in the log.
            try {
                appElementClickTracker(new CommonAppElementClickBean.Builder()
                        .elementName(ele_name)
                        .pageName("已购课程")
                        .build());
            } catch (Exception e) {
            }
        }

        public static void popupClick(String userPosition, String elementName) {
            // The popup type is fixed to the review-popup label; userPosition becomes the popup
            // position and elementName the clicked element.
            try {
                popupClickTracker(new PopupClickBean.Builder()
                        .popupType("评价弹窗")
                        .popupPosition(userPosition)
                        .elementName(elementName)
                        .build());
            } catch (Exception e) {
            }
        }

        public static void clickCommodityDetailRecommand(String commodityname, long commodityid, int clickRecommand) {
            try {
                // The id and the recommendation flag are turned into strings by concatenation with
                // "", so commodityid 42 and clickRecommand 1 are reported as "42" and "1".
                clickCommodityDetailRecommandTracker(new RecommandClickBean.Builder()
                        .position("已购课程页")
                        .commodityId(commodityid + "")
                        .commodityName(commodityname)
                        .clickRecommand(clickRecommand + "")
                        .build());
            } catch (Exception e) {
            }
        }
    }

    /**
     * My-page clicks. Only the element name varies; the page name is always the fixed my-page
     * label.
     */
    public static class Person {
        //我的页面点击
        public static void clickMinePage(String elementName) {
            try {
                // Reuses the shared element-click event, so these clicks are told apart from other
                // screens only by the fixed page name.
                appElementClickTracker(new CommonAppElementClickBean.Builder()
                        .elementName(elementName)
                        .pageName("我的页面")
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mall events. The single method converts a caller-built bean.
     */
    public static final class Mall {
        /**
         * 跳转到商详的点击、加入购物车等行为
         */
        public static void cTyieldtrace(CTyieldtraceBean bean) {
            // A null bean sends nothing. Otherwise the bean's fields become the CTyieldtrace
            // properties as they are.
            if (bean == null) return;
            try {
                JSONObject tracker = JSONUtils.toJSONObject(bean);
                SensorsDataMgr.getInstance().track("CTyieldtrace", tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * App-wide events: page views, order and payment steps, push, tabs, sharing, splash and popup
     * ads, crashes, feedback, and generic popup, click and page-view passthroughs.
     */
    public static class App {

        /**
         * 跳转到用户的浏览
         *
         * @param addressUrl 地址
         */
        public static void APPPageView(String title, String addressUrl) {
            // title becomes the page title and addressUrl the page name, so the URL-like value is
            // what identifies the page in the report.
            try {
                JSONObject tracker = new CommonAppPageViewBean.Builder()
                        .pageTitle(title)
                        .pageName(addressUrl)
                        .build();
                Tracker.appPageViewTracker(tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 提交课程购买订单
         */
        public static void submitCourseOrder() {
            try {
                // from_terminal is always the same fixed string, so every order submitted through
                // this method is attributed to that one terminal.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("from_terminal", "从游戏app下单");
                SensorsDataMgr.getInstance().track("submitCourseOrder", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 课程购买 - 支付结果
         *
         * @param payType 支付方式：pay_type 支付平台页面 - 继续支付
         */
        public static void payCourseOrder(String payType) {
            try {
                JSONObject tracker = new JSONObject();
                // payType is reported unchanged as pay_type; no set of allowed values is checked
                // here.
                tracker.put("pay_type", payType);
                SensorsDataMgr.getInstance().track("payCourseOrder", tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void pushTracker(JSONObject props) {
            try {
                // Reports the caller's JSON under ngmm_push; any exception is swallowed silently.
                SensorsDataMgr.getInstance().track("ngmm_push", props);
            } catch (Exception e) {

            }
        }

        public static void share(CommonShareBean.Builder builder) {
            try {
                // The caller configures the Builder; a null builder throws here and is silently
                // discarded, so no Share event is sent.
                JSONObject tracker = builder.build();
                shareTracker(tracker);
            } catch (Exception e) {
            }
        }


        /**
         * app进入前台时上报推送标题
         */
        public static void pushResume(String push_title) {
            try {
                // push_title is the only property on this event.
                PushResume tracker = new PushResume();
                tracker.setPush_title(push_title);
                SensorsDataMgr.getInstance().track("PushResume", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void tabClick(String tabName) {
            // TextUtils.isEmpty is true for both null and "", so a tab without a name sends no
            // TabClick event. The check sits before the try because it cannot throw.
            if (TextUtils.isEmpty(tabName)) return;
            try {
                TabClickBean tracker = new TabClickBean(tabName);
                SensorsDataMgr.getInstance().track("TabClick", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void placeHolderClick(String pageName) {
            try {
                // The same empty-name guard as tabClick, but placed inside the try. Either
                // placement yields no event for a null or empty page name.
                if (TextUtils.isEmpty(pageName)) return;
                // The element name is fixed to the floating-window label, so only pageName tells
                // these clicks apart.
                CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder()
                        .elementName("浮窗")
                        .pageName(pageName);
                appElementClickTracker(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void share(String position, String shareUrl, String shareMethod) {
            try {
                // Only position is required; shareUrl and shareMethod may be null or empty and are
                // passed to the builder as they are. The platform is fixed to "APP".
                if (TextUtils.isEmpty(position)) return;
                CommonShareBean.Builder builder = new CommonShareBean.Builder()
                        .shareUrl(shareUrl)
                        .shareMethod(shareMethod)
                        .platform("APP")
                        .position(position);
                shareTracker(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void splashAdView(long adId, String resourceUrl) {
            // The six ad methods differ only in the event name they pass to trackAd. Their
            // properties are identical: an ad id and a resource URL.
            trackAd("splash_ad_view", adId, resourceUrl);
        }

        public static void splashAdClick(long adId, String resourceUrl) {
            trackAd("splash_ad_click", adId, resourceUrl);
        }

        public static void splashSkip(long adId, String resourceUrl) {
            trackAd("splash_skip", adId, resourceUrl);
        }

        public static void homepagePopupAdClick(long adId, String resourceUrl) {
            // Homepage popup ads use the same AdBean payload as splash ads, so reports can compare
            // the two by id and URL.
            trackAd("homepage_popup_ad_click", adId, resourceUrl);
        }

        public static void homepagePopupAdDelete(long adId, String resourceUrl) {
            trackAd("homepage_popup_ad_delete", adId, resourceUrl);
        }

        public static void homepagePopupAdView(long adId, String resourceUrl) {
            trackAd("homepage_popup_ad_view", adId, resourceUrl);
        }

        private static void trackAd(String title, long adId, String resourceUrl) {
            try {
                // title is used as the event name, not as a property. The AdBean built from adId
                // and resourceUrl is the entire payload.
                AdBean tracker = new AdBean(adId, resourceUrl);
                SensorsDataMgr.getInstance().track(title, JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void reportCrash(String errorStack) {
            try {
                JSONObject tracker = new JSONObject();
                // The caller supplies the stack text; it is stored under error_message and sent as
                // app_crash without trimming.
                tracker.put("error_message", errorStack);
                SensorsDataMgr.getInstance().track("app_crash", tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void feedback(String content, String contact) {
            try {
                JSONObject tracker = new JSONObject();
                // Both fields are sent exactly as typed; an empty content or contact is still
                // reported.
                tracker.put("feedback_content", content);
                tracker.put("contact_way", contact);
                SensorsDataMgr.getInstance().track("feedback", tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public static void popupview(String position, String type) {
            try {
                // popupPosition and popupType come straight from the arguments; any exception is
                // dropped without printing.
                JSONObject tracker = new PopupViewBean.Builder()
                        .popupPosition(position)
                        .popupType(type)
                        .build();
                popupViewTracker(tracker);
            } catch (Exception e) {
            }
        }

        public static void popupClick(PopupClickBean.Builder builder) {
            try {
                // Passthrough for a caller-built popup-click builder; a failure in build() or
                // track is printed and the event dropped.
                JSONObject tracker = builder.build();
                popupClickTracker(tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void appElementClick(CommonAppElementClickBean.Builder builder) {
            try {
                // Lets callers fill any element-click fields themselves; this method only builds
                // and sends.
                JSONObject tracker = builder.build();
                appElementClickTracker(tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public static void appPageView(CommonAppPageViewBean.Builder builder) {
            try {
                // Same passthrough for page views, but exceptions here are swallowed without
                // printing.
                JSONObject tracker = builder.build();
                appPageViewTracker(tracker);
            } catch (Exception e) {
            }
        }

        public static void payFail(String errStack) {
            try {
                JSONObject tracker = new JSONObject();
                // errStack is stored under error_message, the same key reportCrash uses, but the
                // event is named payFail.
                tracker.put("error_message", errStack);
                SensorsDataMgr.getInstance().track("payFail", tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Topic events; only sharing is reported.
     */
    public static class Topic {

        /**
         * 话题详情分享
         */
        public static void shareTopic(String shareMethod, TopicDetailBean topicDetailBean) {
            try {
                ShareTopic tracker = new ShareTopic();
                tracker.setShare_method(shareMethod);
                // Only the topic name is read from topicDetailBean. A null bean throws here, the
                // exception is printed, and nothing is sent.
                tracker.setTopic_name(topicDetailBean.getTopicName());
                SensorsDataMgr.getInstance().track("shareTopic", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class Search {
        /*
         * APP搜索
         *
         * @param hotKeyType  0:历史 1:热词
         * @param type        0:首页 1:社区 2:商城 3:学院
         * @param hotKeyValue 输入值
         */
        public static void appSearch(int hotKeyType, int type, String hotKeyValue) {
            // An empty or null search word sends nothing, even if the other arguments are valid.
            if (TextUtils.isEmpty(hotKeyValue)) return;
            try {
                SearchEvent searchEvent = new SearchEvent();
                // Both flags are derived from hotKeyType. Example: 0 gives history=true,
                // hot=false; 1 gives history=false, hot=true; any other value, such as 2, makes
                // both false.
                searchEvent.setIs_from_history(hotKeyType == 0);
                searchEvent.setIs_from_hot(hotKeyType == 1);
                // Maps 0 to 3 to the home, community, mall and academy labels. Any other type, for
                // example 5, leaves search_source unset instead of failing.
                switch (type) {
                    case 0:
                        searchEvent.setSearch_source("首页");
                        break;
                    case 1:
                        searchEvent.setSearch_source("社区");
                        break;
                    case 2:
                        searchEvent.setSearch_source("商城");
                        break;
                    case 3:
                        searchEvent.setSearch_source("学院");
                        break;
                    default:
                        break;
                }
                searchEvent.setSearch_word(hotKeyValue);
                SensorsDataMgr.getInstance().track("search", JSONUtils.toJSONObject(searchEvent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Video playback logs and clicks; each method takes a caller-built bean and sends nothing when
     * that bean is null.
     */
    public static class Video {
        /**
         * 视频状态日志
         */
        public static void trackLog(VideoLogBean logBean) {
            // Null beans send nothing; otherwise the bean is converted and reported as
            // videoStatus.
            if (logBean == null) return;
            try {
                SensorsDataMgr.getInstance().track("videoStatus", JSONUtils.toJSONObject(logBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 视频点击
         */
        public static void trackElementClick(VideoElementClick videoElementClick) {
            // The same null guard applies; the event name is VideoElementClick.
            if (videoElementClick == null) return;
            try {
                SensorsDataMgr.getInstance().track("VideoElementClick", JSONUtils.toJSONObject(videoElementClick));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Screen-casting events. Unlike most groups, these methods catch only JSONException, so other
     * runtime exceptions reach the caller.
     */
    public static class DLNA {

        public static void trackButtonClick(String businessAttribute, String buttonName) {
            try {
                JSONObject tracker = new JSONObject();
                // The property key depends on the environment. When AppUrlAddress.getEnv() returns
                // 2 the key is business_attribute; for any other value it is Business_attribute,
                // so the two spellings must stay in step with whatever reads each environment's
                // data.
                boolean isPro = AppUrlAddress.getEnv() == 2;
                tracker.put(isPro?"business_attribute":"Business_attribute", businessAttribute);
                tracker.put("button_name", buttonName);
                // The current user id is looked up at call time and sent as text.
                tracker.put("userid", String.valueOf(LoginUtils.getUserId(BaseApplication.appContext)));
                SensorsDataMgr.getInstance().track("ScreenButton_click", tracker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public static void trackPlayStart(boolean result, String msg) {
            try {
                JSONObject tracker = new JSONObject();
                // isSuccess is a JSON boolean, not a string; msg is sent as it is and may be null.
                tracker.put("isSuccess", result);
                tracker.put("message", msg);
                SensorsDataMgr.getInstance().track("trackPlayStart", tracker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public static void trackPlayException(Throwable throwable) {
            try {
                // The full stack trace is rendered into a string with StringWriter and
                // PrintWriter, so the message includes the exception type, frames and any causes.
                // A null throwable throws a NullPointerException, which this JSONException-only
                // catch does not handle.
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);

                JSONObject tracker = new JSONObject();
                tracker.put("message", sw.toString());
                SensorsDataMgr.getInstance().track("trackPlayException", tracker);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parent-child screen events; the page names in AppElementClick are fixed labels chosen by a
     * page-type code.
     */
    public static class ParentChild {

        /**
         * 跳转到用户的浏览
         *
         * @param addressUrl 地址
         */
        public static void APPPageView(String addressUrl, String pageName) {
            try {
                // The first argument becomes the page title and the second the page name, which is
                // the opposite order from App.APPPageView(title, addressUrl).
                JSONObject tracker = new CommonAppPageViewBean.Builder()
                        .pageTitle(addressUrl)
                        .pageName(pageName)
                        .build();
                Tracker.appPageViewTracker(tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void AppElementClick(String elementName, int pageType) {
            // Only page types 1 and 2 are reported: 1 maps to the parent-child page label and 2 to
            // the bedtime-story album label. Any other value sends nothing.
            if (1 == pageType || 2 == pageType) {
                try {
                    JSONObject tracker = new CommonAppElementClickBean.Builder()
                            .elementName(elementName)
                            .pageName(1 == pageType ? "亲子页" : "睡前故事专辑页")
                            .build();
                    Tracker.appElementClickTracker(tracker);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Share events that need data from share parameters or a pre-built JSON.
     */
    public static final class Share {

        /**
         * 分享url
         *
         * @param shareMethod 分享方式
         * @param shareParams 分享参数
         */
        public static void shareCommodity(String shareMethod, ShareParams shareParams) {
            try {
                // A null shareParams or a null commodity throws here, the exception is printed,
                // and no event of either kind is sent.
                Commodity commodity = shareParams.getCommodity();
                // A non-empty commodity position selects the generic Share event with a hand-built
                // payload; an empty or null position selects the shareCommodity event with
                // category fields instead.
                if (!TextUtils.isEmpty(commodity.getPosition())) {
                    // The user id is read at call time and sent as text under userid, matching the
                    // key other share events use.
                    long userId = LoginUtils.getUserId(BaseApplication.appContext);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("commodity_id", commodity.getCommodity_id());
                    jsonObject.put("share_url", shareParams.getLink());
                    jsonObject.put("commodity_price", commodity.getCommodity_price());
                    jsonObject.put("share_method", shareMethod);
                    jsonObject.put("userid", String.valueOf(userId));
                    jsonObject.put("position", commodity.getPosition());

                    // Calls track directly with the Share event name rather than through
                    // shareTracker; the name is the same either way.
                    SensorsDataMgr.getInstance().track("Share", jsonObject);
                } else {
                    // This branch reports three category levels and names, which the Share branch
                    // leaves out; it carries no share URL, user id or position.
                    ShareCommodity tracker = new ShareCommodity.Builder()
                            .share_method(shareMethod)
                            .category_1(commodity.getCategory_1())
                            .category_id_1(commodity.getCategory_id_1())
                            .category_2(commodity.getCategory_2())
                            .category_id_2(commodity.getCategory_id_2())
                            .category_3(commodity.getCategory_3())
                            .category_id_3(commodity.getCategory_id_3())
                            .commodity_id(commodity.getCommodity_id())
                            .commodity_name(commodity.getCommodity_name())
                            .commodity_price(commodity.getCommodity_price()).build();
                    SensorsDataMgr.getInstance().track("shareCommodity", JSONUtils.toJSONObject(tracker));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void shareAskDetail(JSONObject shareJsonObjet) {
            try {
                // Passes the caller's JSON through under the Share event; exceptions are swallowed
                // silently.
                shareTracker(shareJsonObjet);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Spread-page view and share events; the item id and title may refer to an article, course or
     * album, as the parameter docs say.
     */
    public static final class Fission {
        /*
         * 赚信息裂变页浏览 [多语料区分字段]
         *
         * @param contentId   文章ID / 课程ID / 专辑ID
         * @param contentName 文章名 / 课程名称 / 专辑名
         */
        public static void viewSpreadDetail(String contentId, String contentName) {
            try {
                // contentId and contentName go into item_id and item_title, so every content kind
                // shares the same two fields.
                ViewSpreadDetail tracker = new ViewSpreadDetail.Builder()
                        .item_id(contentId)
                        .item_title(contentName).build();
                SensorsDataMgr.getInstance().track("ViewSpreadDetail", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /*
         * 赚信息裂变页分享 [公用字段]
         *
         * @param contentId     文章ID / 课程ID / 专辑ID
         * @param contentName   文章名 / 课程名称 / 专辑名
         * @param shareplatform 选择微信分享位置
         */
        public static void shareSpreadDetail(String contentId, String contentName, String shareplatform) {
            try {
                // The share platform is reported as share_method alongside the same item fields as
                // the view event.
                ShareSpreadDetail tracker = new ShareSpreadDetail.Builder()
                        .item_id(contentId)
                        .item_title(contentName)
                        .share_method(shareplatform).build();
                SensorsDataMgr.getInstance().track("shareSpreadDetail", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Login-related events; only account binding is reported.
     */
    public static class Login {
        //绑定登陆账号埋点
        public static void BindOnAccount(BindOnAccountBean bindOnAccountBean) {
            try {
                // The caller's bean is converted as it is; a failure is printed and no event is
                // sent.
                SensorsDataMgr.getInstance().track("Bind_on_Account", JSONUtils.toJSONObject(bindOnAccountBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Early-education and learning events. Many build small beans or JSON objects;
     * clickLearnElement, seePage and the gam methods reuse the shared click and page-view events.
     */
    public static final class Learn {

        /**
         * 底部tab切换埋点
         *
         * @param tab 0-介绍 1-答疑 2-课程 3-记录
         */
        public static void lernHomeTabChange(int tab) {
            try {
                // Maps the bottom tab index to a label and sends it as a click on the
                // early-education home page. Example: tab 2 becomes clickLearnElement(home,
                // courses, null), which sends no page title. Indices outside 0 to 3 send nothing.
                switch (tab) {
                    case 0:
                        clickLearnElement("早教主页", "介绍", null);
                        break;
                    case 1:
                        clickLearnElement("早教主页", "答疑", null);
                        break;
                    case 2:
                        clickLearnElement("早教主页", "课程", null);
                        break;
                    case 3:
                        clickLearnElement("早教主页", "记录", null);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //购卡成功
        public static void buy_card(String orderId) {
            // orderId is the only property of buy_card and is passed to the bean constructor as it
            // is.
            try {
                BuyCardBean buyCardBean = new BuyCardBean(orderId);
                SensorsDataMgr.getInstance().track("buy_card", JSONUtils.toJSONObject(buyCardBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //解锁课程
        public static void unlockCourseClick(int position) {
            // Always uses the early-education label as the source, so this is the V2 call with a
            // fixed second argument.
            unlockCourseClickV2(position, "早教");
        }

        public static void unlockCourseClickV2(int position, String source) {
            try {
                // position is sent as a number and source_type as the caller's label.
                UnlockCourseTrackVO unlockCourseTrackVO = new UnlockCourseTrackVO();
                unlockCourseTrackVO.setPosition(position);
                unlockCourseTrackVO.setSource_type(source);
                SensorsDataMgr.getInstance().track("early_education_unlock_course", JSONUtils.toJSONObject(unlockCourseTrackVO));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //点击早教主课程广告位banner
        public static void clickMainCourseAD(String type) {
            try {
                // type is the only property; any failure is swallowed without printing.
                LearnHomeMainCourseAD bean = new LearnHomeMainCourseAD();
                bean.setType(type);
                SensorsDataMgr.getInstance().track("early_education_click_main_course_AD", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {
            }
        }

        public static void predictionCourseClick(String pageType, String sourceType) {
            try {
                // pageType and sourceType are passed through as strings with no mapping.
                PredictionCourseTrackVO predictionCourseTrackVO = new PredictionCourseTrackVO();
                predictionCourseTrackVO.setPage_type(pageType);
                predictionCourseTrackVO.setSource_type(sourceType);
                SensorsDataMgr.getInstance().track("early_education_click_enter_home_page", JSONUtils.toJSONObject(predictionCourseTrackVO));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void previewCourseClickOnLearnMain() {
            try {
                // The position is always the fixed learning-home label, so the event carries no
                // caller data.
                PreviewCourseClickBean previewCourseClickBean = new PreviewCourseClickBean();
                previewCourseClickBean.setPosition("学习主页");
                SensorsDataMgr.getInstance().track("early_education_click_forecast", JSONUtils.toJSONObject(previewCourseClickBean));
            } catch (Exception e) {
            }
        }

        public static void LearnHomeTabClick(int pageType, int tagName) {
            try {
                // Both arguments are ints here, so tagName is a numeric tab code rather than a
                // text name.
                LearnHomeTabTrackVO learnHomeTabTrackVO = new LearnHomeTabTrackVO();
                learnHomeTabTrackVO.setPageType(pageType);
                learnHomeTabTrackVO.setTagName(tagName);
                SensorsDataMgr.getInstance().track("early_education__home_change_tab", JSONUtils.toJSONObject(learnHomeTabTrackVO));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void LearnHomeCourseClick(int pageType, String projectId, String projectName, String courseId, String courseName, String sourceType) {
            try {
                // All six fields are copied straight from the arguments; only pageType is numeric.
                LearnHomeCourseTrackVO learnHomeCourseTrackVO = new LearnHomeCourseTrackVO();
                learnHomeCourseTrackVO.setCourseId(courseId);
                learnHomeCourseTrackVO.setCourseName(courseName);
                learnHomeCourseTrackVO.setProjectId(projectId);
                learnHomeCourseTrackVO.setProjectName(projectName);
                learnHomeCourseTrackVO.setPageType(pageType);
                learnHomeCourseTrackVO.setSourceType(sourceType);
                SensorsDataMgr.getInstance().track("early_education_clickCourse_list", JSONUtils.toJSONObject(learnHomeCourseTrackVO));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void course_sign(String project_id, String project_name, String course_id, String course_name) {
            try {
                // The four project and course fields are copied unchanged into the sign-in bean.
                CourseSignBean courseSignBean = new CourseSignBean();
                courseSignBean.setProject_id(project_id);
                courseSignBean.setProject_name(project_name);
                courseSignBean.setCourse_id(course_id);
                courseSignBean.setCourse_name(course_name);
                SensorsDataMgr.getInstance().track("early_education_sign", JSONUtils.toJSONObject(courseSignBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void relative_course_click(String page_type, int position, String project_id, String project_name, String course_id, String course_name) {
            try {
                // The list position argument is stored in the bean's index field.
                RelativeCourseClickBean relativeCourseClickBean = new RelativeCourseClickBean();
                relativeCourseClickBean.setPage_type(page_type);
                relativeCourseClickBean.setIndex(position);
                relativeCourseClickBean.setProject_id(project_id);
                relativeCourseClickBean.setProject_name(project_name);
                relativeCourseClickBean.setCourse_id(course_id);
                relativeCourseClickBean.setCourse_name(course_name);
                SensorsDataMgr.getInstance().track("early_education_clickRelated_course", JSONUtils.toJSONObject(relativeCourseClickBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void inviteFamilyEntrance(long userId, String babyAge, String babyName) {
            try {
                BabyInfoSensors babyInfoSensors = new BabyInfoSensors();
                // The numeric user id becomes text by concatenation with "", for example 10086
                // becomes "10086".
                babyInfoSensors.setUserid(userId+"");
                babyInfoSensors.setBaby_age(babyAge);
                babyInfoSensors.setBaby_name(babyName);
                SensorsDataMgr.getInstance().track("early_education_invite_family_entrance", JSONUtils.toJSONObject(babyInfoSensors));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void inviteFamilyDetailpage(long userId, String babyAge, String babyName) {
            try {
                BabyInfoSensors babyInfoSensors = new BabyInfoSensors();
                // This builds the same payload as inviteFamilyEntrance; only the event name
                // differs, marking the detail page instead of the entry point.
                babyInfoSensors.setUserid(userId+"");
                babyInfoSensors.setBaby_age(babyAge);
                babyInfoSensors.setBaby_name(babyName);
                SensorsDataMgr.getInstance().track("early_education_invite_family_detailpage", JSONUtils.toJSONObject(babyInfoSensors));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void course_detail_view(String course_id, String course_type, String course_name, String course_stage, String page_type) {
            try {
                // All five fields are passed through as strings; page_type tells apart the pages
                // the detail view was opened from.
                CourseDetailReadBean courseDetailReadBean = new CourseDetailReadBean();
                courseDetailReadBean.setCourse_id(course_id);
                courseDetailReadBean.setCourse_type(course_type);
                courseDetailReadBean.setCourse_name(course_name);
                courseDetailReadBean.setCourse_stage(course_stage);
                courseDetailReadBean.setPage_type(page_type);
                SensorsDataMgr.getInstance().track("early_education_viewDetail_course", JSONUtils.toJSONObject(courseDetailReadBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void video_play(long video_playing_time, String video_playing_process, String course_property) {
            try {
                CourseVideoPlayBean courseVideoPlayBean = new CourseVideoPlayBean();
                // The playing time arrives in milliseconds and is stored in whole seconds by
                // integer division, which truncates: 95500 ms becomes 95, and anything under 1000
                // ms becomes 0.
                courseVideoPlayBean.setVideo_playing_time(video_playing_time / 1000);
                courseVideoPlayBean.setVideo_playing_process(video_playing_process);
                courseVideoPlayBean.setCourse_property(course_property);
                SensorsDataMgr.getInstance().track("early_education_video_playing", JSONUtils.toJSONObject(courseVideoPlayBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void ee_click_share(String share_type, String tigger_type) {
            // The bean is built before the try, so only the conversion and the send are guarded,
            // and those failures are swallowed silently.
            EEClickShareTrackVO eeClickShareTrackVO = new EEClickShareTrackVO();
            eeClickShareTrackVO.setShare_type(share_type);
            eeClickShareTrackVO.setTigger_type(tigger_type);
            try {
                SensorsDataMgr.getInstance().track("early_education_click_share", JSONUtils.toJSONObject(eeClickShareTrackVO));
            } catch (Exception e) {
            }
        }

        public static void earlyEducationDaka(String sourcetype, int continuousdaka, int totaldaka) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("source_type", sourcetype);
                // running_days and total_days are sent as JSON numbers taken straight from the int
                // arguments.
                jsonObject.put("running_days", continuousdaka); //连续多少天
                jsonObject.put("total_days", totaldaka); //累计多少天
                SensorsDataMgr.getInstance().track("early_education_daka", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void shareZJ(int sourcetype, int location, MissionCompleteInfoBean missionCompleteInfoBean) {
            try {
                String source = "";
                // Maps the numeric share source to a scenario label: 4 check-in share, 3
                // finished-learning share, 2 navigation-bar share, 1 task share. Any other value
                // gives an empty string rather than skipping the event.
                if (sourcetype == 4) {
                    source = "打卡分享";
                } else if (sourcetype == 3) {
                    source = "学完分享";
                } else if (sourcetype == 2) {
                    source = "导航栏分享";
                } else if (sourcetype == 1) {
                    source = "任务分享";
                } else {
                    source = "";
                }

                String type = "";
                // Location 0 maps to the WeChat-friend label and 1 to the moments label; any other
                // value reports an empty share_type.
                if (location == 0) {
                    type = "微信好友";
                } else if (location == 1) {
                    type = "朋友圈";
                } else {
                    type = "";
                }

                // Both day counts default to 0, so a missing missionCompleteInfoBean still sends
                // the event with zero days.
                int continuousdaka = 0, totaldaka = 0;
                if (missionCompleteInfoBean != null) {
                    continuousdaka = missionCompleteInfoBean.getShareConsecutiveDays();
                    totaldaka = missionCompleteInfoBean.getShareTotalDays();
                }
                // Hands off to the string overload, which does the actual send. Example:
                // sourcetype 3, location 1 and counts 5/12 report the finished-learning scenario,
                // the moments type, 5 running days and 12 total days.
                shareZJ(source, type, continuousdaka, totaldaka);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void shareZJ(String source, String type, int continuousdaka, int totaldaka) {
            try {
                // Overload for callers that already hold the labels. Its keys match
                // earlyEducationDaka for the two day counts.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("share_scenario", source);
                jsonObject.put("share_type", type);
                jsonObject.put("running_days", continuousdaka); //连续多少天
                jsonObject.put("total_days", totaldaka); //累计多少天
                SensorsDataMgr.getInstance().track("shareZJ", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public static void earlyEducationGetScholarship(String sourcetype, String content) {
            try {
                JSONObject jsonObject = new JSONObject();
                // sourcetype is reported under scholarship_type and content under commodity_name.
                jsonObject.put("scholarship_type", sourcetype);
                jsonObject.put("commodity_name", content);
                SensorsDataMgr.getInstance().track("early_education_get_scholarship", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //赚现金点击
        public static void cashBackElementClick(String elementName) {
            // Only the element name is set; no page name or title is added, so these clicks are
            // told apart from others by element name alone.
            try {
                JSONObject tracker = new CommonAppElementClickBean.Builder()
                        .elementName(elementName).build();
                appElementClickTracker(tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void clickLearnElement(String pageName, String elementName, String pageTitle) {
            try {
                CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder()
                        .pageName(pageName)
                        .elementName(elementName);
                // pageTitle is added only when non-empty, so a null or "" title leaves the
                // property out of the event rather than sending it blank.
                if (!TextUtils.isEmpty(pageTitle)) {
                    builder.pageTitle(pageTitle);
                }
                appElementClickTracker(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void seePage(String pageUrl, String pgaeName) {
            try {
                CommonAppPageViewBean.Builder builder = new CommonAppPageViewBean.Builder()
                        .pageName(pageUrl);
                // The same optional-title rule as clickLearnElement: pageUrl is always the page
                // name, and the title is added only when non-empty.
                if (!TextUtils.isEmpty(pgaeName)) {
                    builder.pageTitle(pgaeName);
                }
                appPageViewTracker(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void gamAppPageView(String pageTitle, String pageName) {
            try {
                // Unlike seePage, both fields are always set, even when pageTitle is null or
                // empty.
                JSONObject tracker = new CommonAppPageViewBean.Builder()
                        .pageTitle(pageTitle)
                        .pageName(pageName)
                        .build();
                Tracker.appPageViewTracker(tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void gamAppElementClick(String elementName, String pageTitle, String pageName) {
            try {
                // All three fields are always set; the event is the shared App_element_Click.
                JSONObject tracker = new CommonAppElementClickBean.Builder()
                        .elementName(elementName)
                        .pageTitle(pageTitle)
                        .pageName(pageName)
                        .build();
                Tracker.appElementClickTracker(tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void earlyGamGroupShare(String shareMethod, String url, String contentId) {
            try {
                // The content id is reported as column_name, and the position is fixed to the
                // early-education holiday activity page label.
                CommonShareBean.Builder builder = new CommonShareBean.Builder()
                        .columnName(contentId)
                        .shareMethod(shareMethod)
                        .position("早教圣诞活动页")
                        .shareUrl(url);
                shareTracker(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Course, lesson and free-content events. The playback methods prefer lesson data over course
     * data when both are given, and the free-course passthroughs at the end send raw JSON without
     * catching errors.
     */
    public static class Content {

        /**
         * 课程详情页播放完成
         *
         * @param isCompleted 完成或退出时是否播放完成
         */
        public static void playCourseEnd(KnowledgeBean courseBean, ColumnGoodsRelationBean lessonBean, boolean isCompleted, long playPositionMs) {
            try {
                CommonPlayCourseBean.Builder builder = new CommonPlayCourseBean.Builder();
                // playPositionMs is converted to whole seconds by integer division, for example
                // 61999 becomes 61, and sent with the completion flag.
                builder.playtime(playPositionMs / 1000)
                        .isFinished(isCompleted);
                // The course takes priority: when courseBean is set, lessonBean is ignored. When
                // both are null, nothing is sent at all.
                if (courseBean != null) {
                    builder.courseId(String.valueOf(courseBean.getId()))
                            .courseTitle(courseBean.getName());
                    playCourseTracker(builder.build());
                } else if (lessonBean != null) {
                    // Lesson mode reports the parent goods id and name as the course, and the
                    // lesson's own id and name as the lesson.
                    builder.courseId(String.valueOf(lessonBean.getGoodsId()))
                            .courseTitle(lessonBean.getGoodsName())
                            .lessonId(String.valueOf(lessonBean.getId()))
                            .lessonTitle(lessonBean.getName());
                    playCourseTracker(builder.build());
                }
            } catch (Exception e) {
            }
        }

        /**
         * 课程详情页分享
         *
         * @param course         课程
         * @param shareSituation 分享情况
         */
        public static void shareCourse(KnowledgeBean course, String shareSituation) {
            try {
                ShareCourse tracker = new ShareCourse();
                // A null course throws on this first read; the exception is printed and nothing is
                // sent.
                tracker.setCourse_id(String.valueOf(course.getId()));
                tracker.setCourse_title(course.getName());
                // Amounts are divided by 100 as doubles, so 1990 becomes 19.9 and 0 becomes 0.0,
                // giving decimal prices in the report.
                tracker.setCourse_price(course.getAmount() / 100d);
                tracker.setCourse_original_price(course.getOriginalPrice() / 100d);
                tracker.setShare_method(shareSituation);
                SensorsDataMgr.getInstance().track("shareCourse", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 课程详情页观看
         *
         * @param course 课程
         */
        public static void viewCourseDetail(KnowledgeBean course) {
            try {
                ViewCourseDetail tracker = new ViewCourseDetail();
                tracker.setCourse_id(String.valueOf(course.getId()));
                tracker.setCourse_title(course.getName());
                // Uses the same price scaling as shareCourse, but carries no share method.
                tracker.setCourse_price(course.getAmount() / 100d);
                tracker.setCourse_original_price(course.getOriginalPrice() / 100d);
                SensorsDataMgr.getInstance().track("viewCourseDetail", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 课时详情页观看
         *
         * @param lessonBean 课时
         */
        public static void viewLessonDetail(ColumnGoodsRelationBean lessonBean) {
            try {
                ViewLessonDetail tracker = new ViewLessonDetail();
                // Course fields come from the lesson's parent goods id and name; lesson fields
                // come from the lesson itself. A null lessonBean throws here and is printed.
                tracker.setCourse_id(String.valueOf(lessonBean.getGoodsId()));
                tracker.setCourse_title(lessonBean.getGoodsName());
                tracker.setLesson_id(String.valueOf(lessonBean.getId()));
                tracker.setLesson_title(lessonBean.getName());
                SensorsDataMgr.getInstance().track("viewLessonDetail", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 课程截图
         */
        public static void knowledge_screenshot_course(String knPageName) {
            try {
                ViewScreenshotDetail tracker = new ViewScreenshotDetail();
                // The page name is the only property of the screenshot event.
                tracker.setKn_page_name(knPageName);
                SensorsDataMgr.getInstance().track("knowledge_screenshot_course", JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 元素点击
         *
         * @param pgaeTitle 页面标题
         */
        public static void knowledgeAppElementClick(String elementName, String pgaeTitle, String knPageName) {
            try {
                // All three fields are set as they are passed; exceptions are dropped silently.
                JSONObject tracker = new CommonAppElementClickBean.Builder()
                        .elementName(elementName)
                        .pageTitle(pgaeTitle)
                        .pageName(knPageName)
                        .build();
                Tracker.appElementClickTracker(tracker);
            } catch (Exception e) {

            }
        }


        //分享相关
        public static void knowledgeShare(JSONObject jsonObject) {
            // Has no try/catch, so any exception from the tracker reaches the caller.
            shareTracker(jsonObject);
        }

        /**
         * 视频播放连接点击
         *
         * @param courseBean            专辑信息
         * @param optionLog             日志内容
         * @param knowledgeGoodsRelationBean 课程信息（为空时，不会上传课程参数字段）
         */
        public static void videoPlayLinkTrack(KnowledgeBean courseBean, ColumnGoodsRelationBean knowledgeGoodsRelationBean,
                                              String optionLog) {
            // Delegates to contentPlayTrack with the videoPlayLinkTrack event name; the lesson
            // argument takes priority over the course.
            contentPlayTrack("videoPlayLinkTrack", courseBean, knowledgeGoodsRelationBean, optionLog);
        }

        /**
         * 视频播放连接点击
         */
        public static void videoPlayLinkTrack(PlayTrackBean bean) {
            try {
                // This overload sends a caller-built PlayTrackBean under the same event name,
                // bypassing the field mapping in contentPlayTrack.
                SensorsDataMgr.getInstance().track("videoPlayLinkTrack", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 音频播放点击
         *
         * @param courseBean            专辑信息
         * @param optionLog             日志内容
         * @param knowledgeGoodsRelationBean 课程信息（为空时，不会上传课程参数字段）
         */
        public static void audioPlayTrack(KnowledgeBean courseBean, ColumnGoodsRelationBean knowledgeGoodsRelationBean,
                                          String optionLog) {
            // Same mapping as the video link event, sent under the audioPlayTrack name.
            contentPlayTrack("audioPlayTrack", courseBean, knowledgeGoodsRelationBean, optionLog);
        }


        /**
         * title is the event name. Lesson data wins over course data; with neither given, only the
         * log text is sent.
         */
        private static void contentPlayTrack(String title, KnowledgeBean courseBean, ColumnGoodsRelationBean knowledgeGoodsRelationBean,
                                             String optionLog) {
            try {
                PlayTrackBean tracker = new PlayTrackBean();
                if (knowledgeGoodsRelationBean != null) {
                    tracker.setCourse_id(String.valueOf(knowledgeGoodsRelationBean.getGoodsId()));
                    tracker.setCourse_title(knowledgeGoodsRelationBean.getGoodsName());
                    tracker.setLesson_id(String.valueOf(knowledgeGoodsRelationBean.getId()));
                    tracker.setLesson_title(knowledgeGoodsRelationBean.getName());
                    // The log is the caller's text followed by the whole lesson bean as JSON, so
                    // the event carries every lesson field. A null optionLog becomes the text
                    // "null" in front of the JSON, by Java string concatenation.
                    tracker.setOption_log(optionLog + JSONUtils.toJSONString(knowledgeGoodsRelationBean));
                } else if (courseBean != null) {
                    tracker.setCourse_id(String.valueOf(courseBean.getId()));
                    tracker.setCourse_title(courseBean.getName());
                    // Course fallback: course id and title are set, lesson fields stay unset, and
                    // the course bean's JSON is appended to the log.
                    tracker.setOption_log(optionLog + JSONUtils.toJSONString(courseBean));
                } else {
                    tracker.setOption_log(optionLog);
                }

                SensorsDataMgr.getInstance().track(title, JSONUtils.toJSONObject(tracker));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void FreelistenShare(String courseId, String lessonId, String projectId, String shareMethod, String shareId) {
            // Logged-out users send nothing, and this check runs before the try.
            if(!LoginUtils.isLogin(BaseApplication.appContext)) return;
            try {
                // The user id read here is sent as text, and shareId is reported as position. The
                // platform label is "APP".
                String userId = String.valueOf(LoginUtils.getUserId(BaseApplication.appContext));
                FreelistenShare bean = new FreelistenShare.Builder()
                        .course_id(courseId)
                        .lesson_id(lessonId)
                        .project_id(projectId)
                        .share_method(shareMethod)
                        .platform("APP")
                        .userid(userId)
                        .position(shareId)
                        .build();
                SensorsDataMgr.getInstance().track("FreelistenShare", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void coursedetailCreate(String course_id, String course_name) {
            try {
                CommonGroupBean bean = new CommonGroupBean();
                // The course id is stored through setFrom, so it appears under that bean's from
                // field rather than a course-id field.
                bean.setFrom(course_id);
                bean.setCourse_title(course_name);
                SensorsDataMgr.getInstance().track("CGB_coursedetail_create", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void coursedetailJoin(String course_id, String course_name) {
            try {
                // Builds the same payload as coursedetailCreate, sent under the join event name.
                CommonGroupBean bean = new CommonGroupBean();
                bean.setFrom(course_id);
                bean.setCourse_title(course_name);
                SensorsDataMgr.getInstance().track("CGB_coursedetail_join", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void groupdetail(long group_user_type, String share_user) {
            try {
                // The two constructor arguments are the entire payload; the six group-detail
                // methods differ only in event name and, for the last two, a share method.
                CommonGroupBean2 bean = new CommonGroupBean2(group_user_type, share_user);
                SensorsDataMgr.getInstance().track("CGB_groupdetail", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void groupdetailJoin(long group_user_type, String share_user) {
            try {
                // Builds the same payload as groupdetail, sent under the join event name.
                CommonGroupBean2 bean = new CommonGroupBean2(group_user_type, share_user);
                SensorsDataMgr.getInstance().track("CGB_groupdetail_join", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void groupdetailCreate(long group_user_type, String share_user) {
            try {
                // Builds the same payload again, sent under the create event name.
                CommonGroupBean2 bean = new CommonGroupBean2(group_user_type, share_user);
                SensorsDataMgr.getInstance().track("CGB_groupdetail_create", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void groupdetailClicksharepic(long group_user_type, String share_user) {
            try {
                // Builds the same payload, sent under the share-picture click event name.
                CommonGroupBean2 bean = new CommonGroupBean2(group_user_type, share_user);
                SensorsDataMgr.getInstance().track("CGB_groupdetail_clicksharepic", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void groupdetailClicksharelink(long group_user_type, String share_user) {
            try {
                // The event name here is CGB_groupdetai_clicksharelink, spelled exactly as
                // written; any change would alter the reported name.
                CommonGroupBean2 bean = new CommonGroupBean2(group_user_type, share_user);
                SensorsDataMgr.getInstance().track("CGB_groupdetai_clicksharelink", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void groupdetailSharelink(long group_user_type, String share_user, String share_method) {
            try {
                // CommonGroupBean3 adds share_method to the group user type and sharing user.
                CommonGroupBean3 bean = new CommonGroupBean3(group_user_type, share_user, share_method);
                SensorsDataMgr.getInstance().track("CGB_groupdetail_sharelink", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void groupdetailSharepic(long group_user_type, String share_user, String share_method) {
            try {
                // Builds the same payload as groupdetailSharelink, sent under the share-picture
                // event name.
                CommonGroupBean3 bean = new CommonGroupBean3(group_user_type, share_user, share_method);
                SensorsDataMgr.getInstance().track("CGB_groupdetail_sharepic", JSONUtils.toJSONObject(bean));
            } catch (Exception e) {

            }
        }

        public static void nico60PlayCourse(String videoId, String videoTitle, boolean opeateType, long process, long playTime, String columnName, String nativePageName) {
            try {
                // process and playTime are passed on exactly as given, unlike playCourseEnd, which
                // divides milliseconds by 1000, so the caller picks the units.
                JSONObject tracker = new CommonPlayCourseBean.Builder()
                        .videoId(videoId)
                        .videoTitle(videoTitle)
                        .isFinished(opeateType)
                        .process(process)
                        .playtime(playTime)
                        .columnName(columnName)
                        .nativePageName(nativePageName)
                        .build();
                playCourseTracker(tracker);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 分享
         *
         * @param shareMethod 分享方式：分享方式: wechat_sess、wechat_timeline
         */
        public static void nico60Share(String videoId, String videoTitle, String shareMethod, String position, String shareUrl) {
            try {
                // The platform is "App" here, while App.share and FreelistenShare send "APP";
                // reports keep these values apart as given.
                JSONObject shareBean = new CommonShareBean.Builder()
                        .videoId(videoId)
                        .videoTitle(videoTitle)
                        .shareMethod(shareMethod)
                        .position(position)
                        .shareUrl(shareUrl)
                        .platform("App").build();
                shareTracker(shareBean);
            } catch (Exception e) {

            }
        }

        /**
         * 课程视频播放
         */
        public static void videoPlayCourse(JSONObject playTrackBean) {
            try {
                // Sends caller-built playCourse properties and swallows any failure.
                playCourseTracker(playTrackBean);
            } catch (Exception e) {
            }
        }

        /**
         * 分享
         */
        public static void freeCourseShare(JSONObject shareBean) {
            // Like the other free-course passthroughs below, this has no try/catch, so exceptions
            // reach the caller.
            shareTracker(shareBean);
        }

        /**
         * 播放
         */
        public static void freeCoursePlayAudio(JSONObject playAudio) {
            // Sends the caller's JSON under playaudio with no changes.
            playAudioTracker(playAudio);
        }

        public static void freeCourseMicropageClick(JSONObject pageClick) {
            // Sends under micropage_click, the same event MicroPage.microPageClick uses.
            microPageClickTracker(pageClick);
        }

        /**
         * 元素点击
         */
        public static void freeCourseAppElementClick(JSONObject elementClick) {
            // Sends under App_element_Click, alongside the element clicks from every other group.
            appElementClickTracker(elementClick);
        }

        public static void freeCourseAudioControls(JSONObject audioControls) {
            // Sends under AudioControls, which is the only use of that event.
            audioControlsTracker(audioControls);
        }
    }

    /**
     * Math events. They reuse the shared page-view, element-click, share and play-course events,
     * and every method swallows exceptions silently.
     */
    public static class Math {
        public static void mathAppPageView(String pageTitle, String pageName) {
            try {
                // pageName is always set; pageTitle is added only when non-empty, so a blank title
                // is left out rather than sent.
                CommonAppPageViewBean.Builder builder = new CommonAppPageViewBean.Builder()
                        .pageName(pageName);
                if (!TextUtils.isEmpty(pageTitle)) {
                    builder.pageTitle(pageTitle);
                }
                appPageViewTracker(builder.build());
            } catch (Exception e) {

            }
        }

        public static void mathAppElementClick(String elementName, String pageTitle, String pageName) {
            try {
                // Follows the same optional-title rule as mathAppPageView; element name and page
                // name are always set.
                CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder()
                        .elementName(elementName)
                        .pageName(pageName);
                if (!TextUtils.isEmpty(pageTitle)) {
                    builder.pageTitle(pageTitle);
                }
                appElementClickTracker(builder.build());
            } catch (Exception e) {

            }
        }

        public static void mathShare(String shareMethod, String position, String shareUrl) {
            try {
                // The column name is fixed to the math box label, so these shares are told apart
                // from other Share events by that value.
                CommonShareBean.Builder builder = new CommonShareBean.Builder()
                        .columnName("数学盒子")
                        .shareMethod(shareMethod)
                        .position(position)
                        .shareUrl(shareUrl);
                shareTracker(builder.build());
            } catch (Exception e) {
            }
        }

        public static void mathPlayCourse(CommonPlayCourseBean.Builder builder) {
            try {
                // The caller supplies the whole builder; this method only builds and sends it.
                playCourseTracker(builder.build());
            } catch (Exception e) {
            }
        }
    }
}
