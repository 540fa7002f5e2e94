/*
 * Handles links in the ralvavan scheme by reading the to query parameter and opening the matching
 * native screen. The values are checked in a fixed sequence, and the first equal one wins. Links
 * in any other scheme return false so the caller can fall back to other handling. A single shared
 * instance is created eagerly.
 */
package com.dorrotor.base_lib.link;

import android.net.Uri;
import android.text.TextUtils;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.nlog.NLog;

public class PushOldLinkSkipper implements ILinkSkipper {

    private static final PushOldLinkSkipper ourInstance = new PushOldLinkSkipper();

    public static PushOldLinkSkipper getInstance() {
        return ourInstance;
    }

    private PushOldLinkSkipper() {
    }

    /**
     * @param url 地址
     * @return 是否应当拦截, true才拦截，false默认使用其他逻辑处理
     */
    @Override
    public boolean skip(String url) {
        // Logging comes before the empty check, so empty and null inputs are logged too.
        NLog.info("PushOldLinkSkipper", "url = " + url);
        try {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!"ralvavan".equals(scheme)) {
                return false;
            }

            // An unknown or missing to value matches none of the branches below and falls through
            // to false.
            String to = uri.getQueryParameter("to");

            //消息页
            if ("message".equals(to)) {
                ARouterEx.Messages.skipToMessagesActivity().navigation();
                return true;
            }

            //妈咪帮首页
            if ("mallHomepage".equals(to)) {
                ARouterEx.App.skipToMainHomeActivity("tab_mall").navigation();
                return true;
            }

            //文章详情
            if ("postdetail".equals(to)) {
                // Ids are required: a missing or non-numeric postid makes Long.parseLong throw,
                // the catch prints it and false is returned, as in the other id branches.
                long postid = Long.parseLong(uri.getQueryParameter("postid"));
                ARouterEx.Home.skipToArticlePage(postid).navigation();
                return true;
            }

            //个人主页
            if ("userindex".equals(to)) {
                long personId = Long.parseLong(uri.getQueryParameter("userid"));
                ARouterEx.Person.skipToPersonPage(personId).navigation();
                return true;
            }

            //话题主页
            if ("topicdetail".equals(to)) {
                long topic = Long.parseLong(uri.getQueryParameter("topicid"));
                ARouterEx.Topic.skipToTopicPage(topic).navigation();
                return true;
            }

            //课程主页
            if ("payContentDetail".equals(to)) {
                // courseType and goodsId are required and parsed at the call; sourceCode is
                // optional and defaults to -1, so ?to=payContentDetail&type=2&goodsId=9 opens with
                // sourceType -1.
                String courseType = uri.getQueryParameter("type");
                String goodsId = uri.getQueryParameter("goodsId");
                int sourceType = -1;
                try {
                    sourceType = Integer.parseInt(uri.getQueryParameter("sourceCode"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String channelCode = uri.getQueryParameter("channelCode");
                // 0L is passed as a fixed fourth argument, and channelCode may be null.
                ARouterEx.Content.skipToCoursePage(Integer.parseInt(courseType), sourceType, Long.parseLong(goodsId),0L, channelCode).navigation();
                return true;
            }

            //妈咪帮商品主页
            if ("goodsDetail".equals(to)) {
                String goodsId = uri.getQueryParameter("goodsId");
                ARouterEx.Mall.skipToMallPageById(Long.parseLong(goodsId)).navigation();
                return true;
            }

            //学习主页
            if ("learnHome".equals(to)) {
                // The learn home opens on the fixed tab index 2 rather than on one read from the
                // link.
                ARouterEx.Learn.skipToLearnHomeActivityFinal(2).navigation();
                return true;
            }

            //交易页
            if ("learnTrade".equals(to)) {
                ARouterEx.Learn.skipToTradeActivity().navigation();
                return true;
            }

            //测评介绍页
            if ("assessmentIntro".equals(to)) {
                String jumpUrl = uri.getQueryParameter("url");
                // babyID is required, while url may be absent and is then passed as null.
                long babyId = Long.parseLong(uri.getQueryParameter("babyID"));
                ARouterEx.Evaluation.skipToEvaluateIntroduction(jumpUrl, babyId, null).navigation();
                return true;
            }

            //操作步骤页
            if ("assessmentProcess".equals(to)) {
                String jumpUrl = uri.getQueryParameter("url");
                ARouterEx.Evaluation.skipToEvaluateStepPage(jumpUrl).navigation();
                return true;
            }

            //返现页
            if ("early300Index".equals(to)) {
                // Both arguments are fixed; nothing is read from the link for this route.
                ARouterEx.Learn.skipToSignPromotionActivity(-1, true).navigation();
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
