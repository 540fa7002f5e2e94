/*
 * Maps an http(s) link to a native app screen by trying a fixed chain of matchers in skip, where
 * the first to return true ends the search and no state passes between them. A matcher recognises
 * a link in one of three ways: a substring of the whole URL, the host compared with the app host
 * from AppUrlAddress plus exact path segments, or the value of the page query parameter. Ids come
 * from the last path segment or from query parameters, and a failed parse usually returns false so
 * the chain continues. Links that no matcher claims open in a web page when they are absolute http
 * or https URLs.
 */
package com.dorrotor.base_lib.link;

import android.net.Uri;
import android.text.TextUtils;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.StringUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public class H5LinkSkipper implements ILinkSkipper {
    private H5LinkSkipper() {
    }

    /**
     * Lazily created shared instance; it is assigned only inside newInstance.
     */
    private static H5LinkSkipper h5LinkSkipper;

    /**
     * Despite the name, returns the same instance on every call after the first; the second null
     * check under the class lock keeps two threads that both saw null from each constructing one.
     */
    public static H5LinkSkipper newInstance() {
        if (h5LinkSkipper == null) {
            synchronized (H5LinkSkipper.class) {
                if (h5LinkSkipper == null) {
                    h5LinkSkipper = new H5LinkSkipper();
                }
            }
        }
        return h5LinkSkipper;
    }

    /**
     * Order decides the outcome when a link fits more than one matcher: for example, an app-host
     * link /page/12?page=native-community opens the micro page, because openMicroPage runs first
     * and the community check is never reached.
     */
    @Override
    public boolean skip(String url) {
        //如果url为空 直接返回
        if (TextUtils.isEmpty(url)) {
            // Empty or null input returns here, so every matcher below can call url.contains and
            // Uri.parse without a null check.
            return false;
        }

        //判断是否跳转微页面
        if (openMicroPage(url)) {
            return true;
        }

        //知识详情
        if (openKnowledgeDetail(url)) {
            return true;
        }

        //养育学院
        if (openCollegeIndex(url)) {
            return true;
        }

        //社区帖子详情
        if (openCommunityPostDetail(url)) {
            return true;
        }

        //社区话题详情
        if (openCommunityTopicDetail(url)) {
            return true;
        }

        //社区主页
        if (openCommunityIndex(url)) {
            return true;
        }

        //育娃需求页
        if (openParentingNeedPage(url)) {
            return true;
        }

        //百科列表页
        if (openParentingKnowledgeListPage(url)) {
            return true;
        }

        //赠送用户列表/岗位日历首页
        if (openLearnIndex(url)) {
            return true;
        }

        //支付确认页
        if (openEducationPaymentConfirmation(url)) {
            return true;
        }

        //妈咪帮首页
        if (openMallIndex(url)) {
            return true;
        }

        //社区主页-link
        if (openCommunityPage(url)) {
            return true;
        }

        //数学课程详情-广告引流
        if (openMathCourseDetailFromMsg(url)) {
            return true;
        }

        //数学课程详情-入口页/教学链接
        if (openMathCourseDetailFromH5(url)) {
            return true;
        }

        //300计划返现页
        if (open300BackPage(url)) {
            return true;
        }

        //H5-育儿指南-课程详情
        if (openChildcareKnowledgeFromMsg(url)) {
            return true;
        }

        //课程详情
        if (openWeekBookFromMsg(url)) {
            return true;
        }

        //gm60周内页
        if (openNico60FromMsg(url)) {
            return true;
        }

        //gm60课程详情
        if (openNico60DetailPage(url)) {
            return true;
        }

        //育娃主页
        if (openParentChildIndexPage(url)) {
            return true;
        }
        //育娃睡前故事页
        if (openParentChildBedtimestoryPage(url)) {
            return true;
        }
        //育娃专辑详情页
        if (openParentChildBedtimestoryAlbumdetailPage(url)) {
            return true;
        }
        //数学绘本
        if (openMathGameDetailPage(url)) {
            return true;
        }

        if (openWxBindPhonePage(url)) {
            return true;
        }

        //最后跳转H5, 用于内容推荐
        if (isValidUrl(url)) {
            // Reached only when no matcher claimed the link; the web page gets the original url
            // unchanged, and true is returned once navigation is called.
            openWeb(url);
            return true;
        }

        // Non-http(s) schemes, relative links and text that java.net.URI rejects end here with
        // false, which lets the caller try other handling.
        return false;

    }

    /**
     * Recognised by substring alone, so any query parameters are ignored; a fixed label string is
     * the only argument passed on.
     */
    private boolean openWxBindPhonePage(String url) {
        if (url.contains("/accountBind/bindPhone")) {
            try {
                ARouterEx.Login.skipToBindPhonePage("我的订单").navigation();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Matches only app-host links whose path is exactly /parentChild/index, and opens the main
     * screen on the tab_parentchild tab. A link with no host makes host.equals throw a
     * NullPointerException, which the catch turns into false.
     */
    private boolean openParentChildIndexPage(String url) {
        try {
            String appHost = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host.equals(appHost)) {
                List<String> paths = uri.getPathSegments();
                if (CollectionUtils.size(paths) == 2 && "parentChild".equals(paths.get(0)) &&
                        "index".equals(paths.get(1))) {
                    ARouterEx.App.skipToMainHomeActivity("tab_parentchild").navigation();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same host check as openParentChildIndexPage, for the exact path /parentChild/bedtimestory; a
     * longer path such as the album detail has three segments and falls through to the next
     * matcher.
     */
    private boolean openParentChildBedtimestoryPage(String url) {
        try {
            String appHost = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host.equals(appHost)) {
                List<String> paths = uri.getPathSegments();
                if (CollectionUtils.size(paths) == 2 && "parentChild".equals(paths.get(0)) &&
                        "bedtimestory".equals(paths.get(1))) {
                    ARouterEx.ParentChild.skipToBedTimeSleepStoryPage().navigation();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Handles /parentChild/bedtimestory/albumdetail on the app host and always claims the link
     * once the path matches.
     */
    private boolean openParentChildBedtimestoryAlbumdetailPage(String url) {
        try {
            String appHost = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host.equals(appHost)) {
                List<String> paths = uri.getPathSegments();
                if (CollectionUtils.size(paths) == 3 && "parentChild".equals(paths.get(0)) &&
                        "bedtimestory".equals(paths.get(1)) &&
                        "albumdetail".equals(paths.get(2))) {

                    // Stays -1 when serverId is missing or not a number, because
                    // Long.parseLong(null) throws and the inner catch swallows it; the story page
                    // then opens instead of an album. Example: ?serverId=37 gives albumId 37 and
                    // opens that album, while ?serverId=0 falls back the same way a missing id
                    // does.
                    long albumId = -1;
                    try {
                        String albumIdStr = uri.getQueryParameter("serverId");
                        albumId = Long.parseLong(albumIdStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (albumId > 0) {
                        ARouterEx.ParentChild.skipToAlbumStoryListPage(albumId).navigation();
                        return true;
                    } else {
                        ARouterEx.ParentChild.skipToBedTimeSleepStoryPage().navigation();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Both relaId and sourceId must parse as longs; if either is missing, Long.parseLong throws,
     * false is returned and the chain goes on, possibly to the web fallback.
     */
    private boolean openNico60DetailPage(String url) {
        if (url.contains("/gm60Second/detail")) {
            try {
                Uri uri = Uri.parse(url);
                String relaIdStr = uri.getQueryParameter("relaId");
                String sourceIdStr = uri.getQueryParameter("sourceId");
                ARouterEx.Content.skipToNico60DetailPage(Long.parseLong(relaIdStr), Long.parseLong(sourceIdStr)).navigation();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    //跳转数学绘本
    private boolean openMathGameDetailPage(String url) {
        // The id is the last path segment, so /mathgame/detail/42?type=8 opens item 42. A missing
        // or non-numeric type leaves -1, and any type other than 8 returns false, so later
        // matchers and the web fallback still get the link.
        if (url.contains("/mathgame/detail/")) {
            try {
                Uri uri = Uri.parse(url);
                List<String> paths = uri.getPathSegments();
                //path idStr 需要在最后一个
                String idStr = paths.get(paths.size() - 1);
                // A non-numeric last segment throws here, and the outer catch returns false.
                long id = Long.parseLong(idStr);
                int type = -1;
                try {
                    type = Integer.parseInt(uri.getQueryParameter("type"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (type != 8) {
                    return false;
                } else {

                    ARouterEx.Math.skipToMathGameDetailActivity(id).navigation();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Claims only app-host links shaped /page/<id> with a positive integer id, e.g. /page/12.
     * /page/0 gives 0, while /page/abc and ids beyond int range leave -1; all three return false.
     */
    private boolean openMicroPage(String url) {
        try {
            String appHost = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host.equals(appHost)) {
                List<String> paths = uri.getPathSegments();
                if (CollectionUtils.isEmpty(paths) || paths.size() != 2) {
                    return false;
                }

                if (!paths.get(0).equals("page")) {
                    return false;
                }

                String pageId = paths.get(1);
                int pageIdInt = -1;
                try {
                    pageIdInt = TextUtils.isEmpty(pageId) ? -1 : Integer.parseInt(pageId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pageIdInt > 0) {
                    // The id is forwarded as the original string, with empty strings for the other
                    // two arguments.
                    ARouterEx.Base.skipToNormalMicroPage(pageId, "", "").navigation();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Matches knowledge/detail anywhere in the URL, case-sensitively, so childCareKnowledge/detail
     * (with a capital K) is left for openChildcareKnowledgeFromMsg. The id is the last path
     * segment.
     */
    private boolean openKnowledgeDetail(String url) {
        try {
            if (url.contains("knowledge/detail")) {
                Uri uri = Uri.parse(url);
                List<String> paths = uri.getPathSegments();
                //path idStr 需要在最后一个
                String idStr = paths.get(paths.size() - 1);
                long id = Long.parseLong(idStr);
                // The required type parameter is stored in sourceCode and the optional sourceCode
                // parameter in sourceType; a missing type makes parseInt throw, so the link is not
                // claimed.
                int sourceCode = Integer.parseInt(uri.getQueryParameter("type"));
                int sourceType = -1;
                try {
                    sourceType = Integer.parseInt(uri.getQueryParameter("sourceCode"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //判断如果是图文，并且sourceType不传的话，那么sourceType默认为图片
                if (sourceCode == 1 && sourceType == -1) {
                    // When type is 1 and no sourceCode was given, the sourceType text decides:
                    // audio gives 2, video gives 3 and any other text gives 1, so
                    // ?type=1&sourceType=video yields 3. If sourceType is absent too, the value
                    // stays -1.
                    try {
                        String sourceTypeStr = uri.getQueryParameter("sourceType");
                        if (sourceTypeStr != null) {
                            sourceTypeStr = sourceTypeStr.trim();
                            if (sourceTypeStr.equals("audio")) {
                                sourceType = 2;
                            } else if (sourceTypeStr.equals("video")) {
                                sourceType = 3;
                            } else {
                                sourceType = 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        sourceType = 1;
                    }
                }
                // channelCode is passed as read and is null when the parameter is absent.
                ARouterEx.Content.skipToCoursePage(sourceCode, sourceType, id, uri.getQueryParameter("channelCode")).navigation();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Substring-only matchers like this one never parse the URL and always claim a match.
     */
    private boolean openCollegeIndex(String url) {
        if (url.contains("/app_college_index")) {
            ARouterEx.App.skipToMainHomeActivity("tab_college").navigation();
            return true;
        }

        return false;
    }

    /**
     * The post id is the last path segment, so /app/postshare/555 opens post 555; a non-numeric
     * last segment returns false.
     */
    private boolean openCommunityPostDetail(String url) {
        if (url.contains("/app/postshare/")) {
            try {
                Uri uri = Uri.parse(url);
                List<String> paths = uri.getPathSegments();
                String idStr = paths.get(paths.size() - 1);
                long id = Long.parseLong(idStr);
                ARouterEx.Home.skipToArticlePage(id).navigation();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Same last-segment id rule as openCommunityPostDetail, opening a topic instead of a post.
     */
    private boolean openCommunityTopicDetail(String url) {
        if (url.contains("/app/topiclist/")) {
            try {
                Uri uri = Uri.parse(url);
                List<String> paths = uri.getPathSegments();
                String idStr = paths.get(paths.size() - 1);
                long id = Long.parseLong(idStr);
                ARouterEx.Topic.skipToTopicPage(id).navigation();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    private boolean openCommunityIndex(String url) {
        if (url.contains("/haohuorecommend")) {
            ARouterEx.App.skipToMainHomeActivity("tab_community").navigation();
            return true;
        }

        return false;
    }

    /**
     * Claims app-host links with no path or with the single segment index, e.g. the bare host or
     * /index, and opens the tab_mall tab; /index/x has two segments and does not match.
     */
    private boolean openMallIndex(String url) {
        try {
            String appHost = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host.equals(appHost)) {
                List<String> paths = uri.getPathSegments();
                if (CollectionUtils.isEmpty(paths) ||
                        (paths.size() == 1 && paths.get(0).equals("index"))) {
                    ARouterEx.App.skipToMainHomeActivity("tab_mall").navigation();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The page query parameter is read whatever the host or path; Uri.getQueryParameter throws for
     * opaque URIs such as mailto: links, and the catch turns that into false.
     */
    private boolean openCommunityPage(String url) {
        try {
            String to = Uri.parse(url).getQueryParameter("page");
            if ("native-community".equals(to)) {
                ARouterEx.App.skipToMainHomeActivity("tab_community").navigation();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Same page-parameter rule as openCommunityPage, for the value native-ywbd.
     */
    private boolean openParentingNeedPage(String url) {
        try {
            String to = Uri.parse(url).getQueryParameter("page");
            if ("native-ywbd".equals(to)) {
                ARouterEx.Parenting.skipToParentingNeedPage().navigation();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    //百科列表页
    private boolean openParentingKnowledgeListPage(String url) {
        // Same page-parameter rule, for native-qbzs, with -1 passed as the route argument.
        try {
            String pageType = Uri.parse(url).getQueryParameter("page");
            if ("native-qbzs".equals(pageType)) {
                ARouterEx.Parenting.skipToKnowledgeActivity(-1).navigation();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Always claims the link once the path matches; tabIndex stays 0 when the value is not an
     * integer, so ?tabIndex=3 gives 3 and ?tabIndex=x gives 0.
     */
    private boolean openLearnIndex(String url) {
        if (url.contains("/education/zaojiaoindex")) {
            int tabIndex = 0;
            try {
                String tabIndexStr = StringUtils.notNullToString(Uri.parse(url).getQueryParameter("tabIndex"));
                tabIndex = Integer.valueOf(tabIndexStr);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ARouterEx.Learn.skipToLearnHomeActivityFinal(tabIndex).navigation();
            return true;
        }

        return false;
    }

    private boolean openEducationPaymentConfirmation(String url) {
        if (url.contains("/education/paymentConfirmation")) {
            ARouterEx.Learn.skipToYearCardH5Activity().navigation();
            return true;
        }

        return false;
    }

    /**
     * Matches payContentDetail anywhere and always claims the link. courseId is parsed with
     * Integer.parseInt, so an id above 2147483647, a missing id or a non-number leaves -1, which
     * is still passed on.
     */
    private boolean openMathCourseDetailFromMsg(String url) {
        if (url.contains("payContentDetail")) {
            Uri uri = Uri.parse(url);
            long courseId = -1;
            try {
                courseId = Integer.parseInt(uri.getQueryParameter("courseId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ARouterEx.Math.skipToLoading(false,courseId).navigation();
            return true;
        }

        return false;
    }

    /**
     * The course id is the last path segment, so /mathbox/detail/88?channelCode=x gives 88;
     * channelCode is added to the route as a string extra and is null if absent.
     */
    private boolean openMathCourseDetailFromH5(String url) {
        if (url.contains("/mathbox/detail/")) {
            try {
                Uri uri = Uri.parse(url);
                List<String> paths = uri.getPathSegments();
                //path ids需要在最后一个
                String idsStr = paths.get(paths.size() - 1);
                long courseId = Long.parseLong(idsStr);
                String channelCode = uri.getQueryParameter("channelCode");
                ARouterEx.Math.skipToMathCourseDetailActivity(courseId)
                        .withString("channelCode", channelCode).navigation();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }

    /**
     * The whole original URL is handed to the route instead of any extracted id.
     */
    private boolean open300BackPage(String url) {
        try {
            if (url.contains("pay/education-activity")) {
                ARouterEx.Learn.skipTo300BackPage(url).navigation();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * list is checked before detail; detail needs both relaId and sourceId as longs, and a missing
     * one returns false, so the link continues down the chain.
     */
    private boolean openChildcareKnowledgeFromMsg(String url) {
        try {
            if (url.contains("childCareKnowledge/list")) {
                ARouterEx.Content.skipToChildcarePage().navigation();
                return true;
            } else if (url.contains("childCareKnowledge/detail")) {
                Uri uri = Uri.parse(url);
                String relaId = uri.getQueryParameter("relaId");
                String sourceId = uri.getQueryParameter("sourceId");
                ARouterEx.Content.skipToChildCareDetail(Long.parseLong(relaId), Long.parseLong(sourceId)).navigation();
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Three sub-paths are tried in order: index opens with no arguments, list needs courseId and
     * categoryId, and detail needs categoryId and relaId; any missing or non-numeric id returns
     * false.
     */
    private boolean openWeekBookFromMsg(String url) {
        try {
            if (url.contains("weekBook/index")) {
                ARouterEx.Content.skipToBookshelf().navigation();
                return true;
            } else if (url.contains("weekBook/list")) {
                Uri uri = Uri.parse(url);
                String courseId = uri.getQueryParameter("courseId");
                String categoryId = uri.getQueryParameter("categoryId");
                ARouterEx.Content.skipToBookDetail(Long.parseLong(courseId), Long.parseLong(categoryId)).navigation();
                return true;
            } else if (url.contains("weekBook/detail")) {
                Uri uri = Uri.parse(url);
                long categoryId = Long.parseLong(uri.getQueryParameter("categoryId"));
                String relaId = uri.getQueryParameter("relaId");
                ARouterEx.Content.skipToWeekbookNodeDetail(Long.parseLong(relaId), categoryId).navigation();

                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only the list path is handled here; the detail path is left for openNico60DetailPage, which
     * runs after this one in skip.
     */
    private boolean openNico60FromMsg(String url) {
        try {
            if (url.contains("gm60Second/list")) {
                ARouterEx.Content.skipToNico60ListPage().navigation();
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void openWeb(String url) {
        ARouterEx.Base.skipToNormalWebPage(url).navigation();
    }


    public static boolean isValidUrl(String url) {
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }

        if (uri.getHost() == null) {
            return false;
        }
        return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
    }
}
