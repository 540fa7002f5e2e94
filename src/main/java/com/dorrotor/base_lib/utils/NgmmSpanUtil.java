/*
 * Converts post text between an id form, where goods appear as "$id" and users as "@id", and a
 * name form with "$title" and "@name". It also builds a Spannable in which topic "#name", goods
 * and user mentions are clickable. The text-taking entry points first run obtainFormatString,
 * which maps null to "" and non-breaking spaces to plain spaces. The span builders may then
 * convert ids to names, and they apply spans in the order topic, goods, user. Each span pass
 * searches the plain String and marks one shared SpannableString, so every pass must see the same
 * text the spannable was built from.
 */
package com.dorrotor.base_lib.utils;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.NgmmImageSpan;
import com.dorrotor.base_lib.widget.span.GoodsClickSpan;
import com.dorrotor.base_lib.widget.span.TopicClickSpan;
import com.dorrotor.base_lib.widget.span.UserClickSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本类型span转化工具
 * 支持话题，商品，用户
 * 商品和用户在文本中以id保存，展示时转化为name
 * 话题在文本中以name保存
 */
public class NgmmSpanUtil {

    private static final String LOG_TAG = "NgmmSpanUtil";

    /**
     * 间隔符号 160
     */
    public static final String SPACE_CODE_160 = "&nbsp;";

    /**
     * 间隔符号 32
     */
    public static final String SPACE_CODE_32 = " ";

    /**
     * 自带的除分割号的其他前缀后缀空格
     */
    private static final String COMMON_POSTFIX = " ";

    /**
     * 话题前缀符号
     */
    public static final String TOPIC_PREFIX = SPACE_CODE_32 + "#";

    /**
     * 话题后缀符号
     */
    public static final String TOPIC_POSTFIX = " ";

    /**
     * 话题前缀符号
     */
    public static final String TOPIC_PREFIX_SYSTEM = "#";


    /**
     * 商品前缀符号
     */
    public static final String GOODS_PREFIX = SPACE_CODE_32 + "$";

    /**
     * 商品后缀符号
     */
    public static final String GOODS_POSTFIX = " ";

    /**
     * 商品前缀符号
     */
    public static final String GOODS_PREFIX_SYSTEM = "$";


    /**
     * 用户前缀符号
     */
    public static final String USER_PREFIX = SPACE_CODE_32 + "@";

    /**
     * 用户后缀符号
     */
    public static final String USER_POSTFIX = " ";


    /**
     * 用户前缀符号
     */
    public static final String USER_PREFIX_SYSTEM = "@";

    /**
     * 根据接口的id格式的数据，生成html对应的Spadable数据
     *
     * @param content       原始内容
     * @param topicStyle    话题样式
     * @param goodsStyle    商品样式
     * @param userStyle     用户样式
     * @param topicListener 话题点击事件
     * @param goodsListener 商品点击事件
     * @param userListener  用户点击事件
     * @param topicList     话题列表
     * @param goodsList     商品列表
     * @param users         用户列表
     * @return SpannableString
     */
    public static Spannable getNgmmaMultiTextSpanById(
            String content,
            int topicStyle,
            int goodsStyle,
            int userStyle,
            TopicClickSpan.TopicClickSpanListener topicListener,
            GoodsClickSpan.GoodsClickSpanListener goodsListener,
            UserClickSpan.UserClickSpanListener userListener,
            List<PostTopicItem> topicList,
            List<PostGoodsItem> goodsList,
            List<PostUserItem> users) {

        // Normalising comes first because the id patterns and the later span offsets all work on
        // this String; null content becomes "" here instead of failing in replace.
        String formatString = obtainFormatString(content);

        // Ids become names before spans are applied, since the span passes look for "$title" and
        // "@name", never for ids; e.g. "$5" with goods {5, "Cup"} becomes "$Cup" and then gets the
        // goods span.
        String parseFormatString = parseIdToName(formatString, goodsList, users);

        NLog.info(LOG_TAG, "getNgmmaMultiTextSpanById() contentString = " + parseFormatString);

        return getNgmmMultiTextSpanByNameWithFormatString(parseFormatString,
                topicStyle,
                goodsStyle,
                userStyle,
                topicListener,
                goodsListener,
                userListener,
                topicList,
                goodsList,
                users);
    }

    /**
     * 根据name格式的数据，生成html对应的Spadable数据
     *
     * @param content       原始内容
     * @param topicStyle    话题样式
     * @param goodsStyle    商品样式
     * @param userStyle     用户样式
     * @param topicListener 话题点击事件
     * @param goodsListener 商品点击事件
     * @param userListener  用户点击事件
     * @param topics        话题列表
     * @param goods         商品列表
     * @param users         用户列表
     * @return SpannableString
     */
    public static Spannable getNgmmMultiTextSpanByName(String content,
                                                       int topicStyle,
                                                       int goodsStyle,
                                                       int userStyle,
                                                       TopicClickSpan.TopicClickSpanListener topicListener,
                                                       GoodsClickSpan.GoodsClickSpanListener goodsListener,
                                                       UserClickSpan.UserClickSpanListener userListener,
                                                       List<PostTopicItem> topics,
                                                       List<PostGoodsItem> goods,
                                                       List<PostUserItem> users) {
        // The content is taken as already in name form, so no id conversion runs and the span
        // passes only find text already written as "#name", "$title" or "@name".
        String formatString = obtainFormatString(content);

        return getNgmmMultiTextSpanByNameWithFormatString(formatString,
                topicStyle,
                goodsStyle,
                userStyle,
                topicListener,
                goodsListener,
                userListener,
                topics,
                goods,
                users);

    }


    /**
     * Shared tail of both span builders. When every list is null or empty, the text comes back
     * with no spans. Otherwise each apply step marks and returns the same SpannableString it was
     * given, so the three locals all point at one object. Every pass searches formatString, so a
     * later span may cover text an earlier one already covered, and both stay attached.
     */
    private static Spannable getNgmmMultiTextSpanByNameWithFormatString(String formatString,
                                                                        int topicStyle,
                                                                        int goodsStyle,
                                                                        int userStyle,
                                                                        TopicClickSpan.TopicClickSpanListener topicListener,
                                                                        GoodsClickSpan.GoodsClickSpanListener goodsListener,
                                                                        UserClickSpan.UserClickSpanListener userListener,
                                                                        List<PostTopicItem> topics,
                                                                        List<PostGoodsItem> goods,
                                                                        List<PostUserItem> users) {

        SpannableString spannableString = new SpannableString(formatString);

        if (!needApplySpanStyle(topics, goods, users)) {
            //直接返回结果
            return spannableString;
        }

        //进行话题的Span的关联
        SpannableString topicSpannableString = applyTopicSpan(formatString, spannableString, topicStyle, topics, topicListener);

        //进行商品的Span的关联
        SpannableString goodsSpannableString = applyGoodsSpan(formatString, topicSpannableString, goodsStyle, goods, goodsListener);

        //进行添加用户的Span的关联
        SpannableString userSpannableString = applyUserSpan(formatString, goodsSpannableString, userStyle, users, userListener);


        return userSpannableString;
    }

    /**
     * 原始文本的格式化，将html空格替换为普通空格
     */
    private static String obtainFormatString(String content) {

        String originString = content;
        // TextUtils.isEmpty covers both null and "", so the replace below always has a non-null
        // receiver.
        if (TextUtils.isEmpty(originString)) {
            originString = "";
        }

        // Html.fromHtml turns the wrapped "&nbsp;" into a single non-breaking space character, so
        // only that character is replaced, not the literal entity text.
        String formatString = originString.replace(Html.fromHtml("<font>" + SPACE_CODE_160 + "</font>"), SPACE_CODE_32);

        return formatString;
    }


    /**
     * 格式化原始文本，将【原始文本中，包含的格式要求的id标识，转化为name标识】
     */
    private static String parseIdToName(String formatString, List<PostGoodsItem> goods, List<PostUserItem> users) {

        // Goods ids are replaced before user ids; e.g. "$5 @7" with goods {5, "Cup"} and user {7,
        // "Ann"} yields "$Cup @Ann". Each step returns its input unchanged when its list is null
        // or empty.
        String filledFormatString = parseUserIdToName(parseGoodsIdToName(formatString, goods), users);

        return filledFormatString;

    }


    /**
     * 格式化原始文本，将【原始文本中，包含的格式要求的的name标识，转化为id标识】
     */
    private static String parseNameToId(String formatString, List<PostGoodsItem> goods, List<PostUserItem> users) {


        // Runs the reverse lookups in the same goods-then-users order; the two steps use different
        // prefix rules, see parseGoodNameToIdBySystem and parseUserNameToIdBySystem.
        return parseUserNameToId(parseGoodNameToId(formatString, goods), users);
    }


    /**
     * 将【原始文本中，包含的格式要求的id标识，重新转化为goods Name标识】
     */
    private static String parseGoodsIdToName(String formatString, List<PostGoodsItem> goodsList) {


        return parseGoodIdToNameBySystem(formatString, goodsList);
    }


    /**
     * Every "$id" is replaced by "$title" only where the id is not followed by another letter or
     * digit, so an id that is a prefix of a longer id leaves the longer one intact.
     */
    private static String parseGoodIdToNameBySystem(String formatString, List<PostGoodsItem> goodsList) {

        String result = formatString;
        String blank = GOODS_PREFIX_SYSTEM;

        // With no goods the text is returned as is; a null list is not an error.
        if (goodsList == null || goodsList.size() < 1) {
            return result;
        }

        for (PostGoodsItem goods : goodsList) {
            // Both sides use the bare "$" with no leading space, so the replacement keeps the
            // text's spacing unchanged.
            String idString = blank + goods.getGoodsId();
            String nameString = blank + goods.getGoodsTilte();

            // Pattern.quote makes regex characters inside the id literal, and
            // Matcher.quoteReplacement stops the "$" prefix and any "$" or backslash in the title
            // from being read as group references. Example with goods {5, "Cup"}: "buy $5!"
            // becomes "buy $Cup!", while "$55" stays because a digit follows.
            result = result.replaceAll(Pattern.quote(idString) + "(?![0-9A-Za-z])", Matcher.quoteReplacement(nameString));

        }

        return result;
    }

    /**
     * 将商品的name标识转化为id标识
     */
    private static String parseGoodNameToId(String formatString, List<PostGoodsItem> goodsList) {


        return parseGoodNameToIdBySystem(formatString, goodsList);
    }

    /**
     * 商品name标识替换为带空格前缀的id标识
     */
    private static String parseGoodNameToIdBySystem(String formatString, List<PostGoodsItem> goodsList) {

        String result = formatString;
        String blank = GOODS_PREFIX_SYSTEM;

        if (goodsList == null || goodsList.size() < 1) {
            return result;
        }

        for (PostGoodsItem goods : goodsList) {

            // Unlike the id-to-name direction, the id gets GOODS_PREFIX, which carries a leading
            // space: "x$Cup" with goods {5, "Cup"} becomes "x $5", so each converted mention grows
            // by one character.
            String idString = GOODS_PREFIX + goods.getGoodsId();
            String nameString = blank + goods.getGoodsTilte();

            // Plain substring replace with no boundary check, so every occurrence of "$title" is
            // replaced, including one at the start of a longer word.
            result = result.replace(nameString, idString);

        }

        return result;
    }


    /**
     * 将【原始文本中，包含的格式要求的id标识，重新转化为user Name标识】
     */
    private static String parseUserIdToName(String formatString, List<PostUserItem> userList) {


        return parseUserIdToNameBySystem(formatString, userList);
    }

    private static String parseUserIdToNameBySystem(String formatString, List<PostUserItem> userList) {

        String result = formatString;
        String blank = USER_PREFIX_SYSTEM;
        // A null or empty list leaves the text untouched.
        if (userList == null || userList.size() < 1) {
            return result;
        }

        for (PostUserItem user : userList) {

            // Same bare-prefix scheme as goods, with "@" instead of "$".
            String idString = blank + user.getUserId();
            String nameString = blank + user.getUserName();

            // Quoted as in the goods pass; e.g. user {7, "Ann"} turns "@7," into "@Ann," but
            // leaves "@71" alone.
            result = result.replaceAll(Pattern.quote(idString) + "(?![0-9A-Za-z])", Matcher.quoteReplacement(nameString));

        }

        return result;
    }


    /**
     * 将用户的name标识转化为id标识
     */
    private static String parseUserNameToId(String formatString, List<PostUserItem> userList) {


        return parseUserNameToIdBySystem(formatString, userList);
    }

    private static String parseUserNameToIdBySystem(String formatString, List<PostUserItem> userList) {

        String result = formatString;
        String blank = USER_PREFIX_SYSTEM;

        if (userList == null || userList.size() < 1) {
            return result;
        }

        for (PostUserItem user : userList) {

            // Users keep the bare "@" on both sides, so unlike goods no space is inserted: "hi
            // @Ann" becomes "hi @7".
            String idString = blank + user.getUserId();
            String nameString = blank + user.getUserName();

            result = result.replace(nameString, idString);

        }

        return result;
    }


    /**
     * Returns false only when all three lists are null or empty; one non-empty list is enough to
     * run the span passes.
     */
    private static boolean needApplySpanStyle(List<PostTopicItem> topics, List<PostGoodsItem> goods, List<PostUserItem> users) {

        boolean result = true;

        if (!((topics != null && topics.size() > 0) || (goods != null && goods.size() > 0) || (users != null && users.size() > 0))) {
            result = false;
        }

        return result;
    }

    /**
     * 进行话题Span的应用
     */
    private static SpannableString applyTopicSpan(String formatString, SpannableString spannableString, int topicStyle, List<PostTopicItem> topics, TopicClickSpan.TopicClickSpanListener topicListener) {


        return applyTopicSpanBySystemStyle(formatString, spannableString, topicStyle, topics, topicListener);
    }

    /**
     * Marks every non-overlapping occurrence of "#" plus the topic name. The search restarts at
     * the end of each match, so "#a #a" with topic "a" gets spans on [0,2) and [3,5). The loop
     * stops once indexOf returns -1.
     */
    private static SpannableString applyTopicSpanBySystemStyle(String formatString, SpannableString spannableString, int topicStyle, List<PostTopicItem> topics, TopicClickSpan.TopicClickSpanListener topicListener) {

        // Offsets found in formatString are used on spannableString directly, which holds because
        // the spannable was built from this very String.
        int length = formatString.length();

        if (topics == null || topics.size() < 1) {
            return spannableString;
        }

        for (PostTopicItem topic : topics) {
            // The bare "#" is used here, not TOPIC_PREFIX with its leading space, so a topic
            // written directly after other text is still found.
            String topicName = TOPIC_PREFIX_SYSTEM + topic.getTopicName();

            int index = 0;

            while (index != -1) {

                index = formatString.indexOf(topicName, index);

                int oldIndex = index;
                int endIndex = index + topicName.length();

                if (index != -1) {

                    if (endIndex > length) {

                        index = -1;//过滤循环的赋值情况

                    } else {

                        if (endIndex > index) {

                            // Moving index past the match makes the next search start after it;
                            // the name always contains at least the "#", so the loop always
                            // advances.
                            index = endIndex;
                        }

                        // Each occurrence gets its own span object, all carrying the same topic
                        // bean and listener.
                        TopicClickSpan topicSpan = new TopicClickSpan(topicStyle);
                        topicSpan.setTopicBean(topic);
                        topicSpan.setTopicClickSpanListener(topicListener);

                        if (endIndex == length) {

                            endIndex = length;
                        }

                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge
                        // outside the span.
                        spannableString.setSpan(topicSpan, oldIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                }

            }

        }

        return spannableString;
    }

    /**
     * 进行商品Span的应用
     */
    private static SpannableString applyGoodsSpan(String formatString, SpannableString spannableStringBuilder, int goodsStyle, List<PostGoodsItem> goods, GoodsClickSpan.GoodsClickSpanListener goodsClickSpanListener) {


        return applyGoodsSpanBySystemStyle(formatString, spannableStringBuilder, goodsStyle, goods, goodsClickSpanListener);

    }

    private static SpannableString applyGoodsSpanBySystemStyle(String formatString, SpannableString spannableString, int goodsStyle, List<PostGoodsItem> goods, GoodsClickSpan.GoodsClickSpanListener goodsClickSpanListener) {

        int length = formatString.length();

        if (goods == null || goods.size() < 1) {
            return spannableString;
        }

        // The icon is loaded once per call and sized to a 15dp square, and that single Drawable is
        // shared by every image span created below.
        Drawable drawable = BaseApplication.appContext.getResources().getDrawable(R.drawable.base_add_goods_icon);
        int contentHeight = ScreenUtils.dip2px(BaseApplication.appContext, 15);
        drawable.setBounds(0, 0, contentHeight, contentHeight);

        for (PostGoodsItem goodsItem : goods) {

            // Titles are searched in name form, so this pass only finds goods whose ids were
            // already turned into titles.
            String goodsName = GOODS_PREFIX_SYSTEM + goodsItem.getGoodsTilte();

            int index = 0;

            while (index != -1) {

                index = formatString.indexOf(goodsName, index);

                int oldIndex = index;
                int endIndex = index + goodsName.length();

                if (index != -1) {

                    if (endIndex > length) {

                        index = -1;//过滤循环的赋值情况

                    } else {

                        if (endIndex > index) {

                            index = endIndex;
                        }

                        //商品前缀符号替换为商品图标
                        NgmmImageSpan imageSpan = new NgmmImageSpan(drawable);
                        // The image span covers only the "$" at oldIndex, drawing the icon in its
                        // place, while the click span below covers the whole "$title", icon
                        // included; e.g. "$Cup" at offset 4 gets the icon on [4,5) and the click
                        // span on [4,8).
                        spannableString.setSpan(imageSpan, oldIndex, oldIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        GoodsClickSpan goodsSpan = new GoodsClickSpan(goodsStyle);
                        goodsSpan.setGoodsBean(goodsItem);
                        goodsSpan.setGoodsClickSpanListener(goodsClickSpanListener);

                        if (endIndex == length) {

                            endIndex = length;
                        }

                        spannableString.setSpan(goodsSpan, oldIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                }

            }

        }

        return spannableString;
    }


    /**
     * 进行用户Span的应用
     */
    private static SpannableString applyUserSpan(String formatString, SpannableString spannableStringBuilder, int userStyle, List<PostUserItem> users, UserClickSpan.UserClickSpanListener userClickSpanListener) {


        return applyUserSpanBySystemStyle(formatString, spannableStringBuilder, userStyle, users, userClickSpanListener);
    }

    /**
     * Same search loop as the topic pass, matching "@" plus the user name and attaching one
     * UserClickSpan per occurrence.
     */
    private static SpannableString applyUserSpanBySystemStyle(String formatString, SpannableString spannableString, int userStyle, List<PostUserItem> users, UserClickSpan.UserClickSpanListener userClickSpanListener) {


        int length = formatString.length();

        if (users == null || users.size() < 1) {
            return spannableString;
        }

        for (PostUserItem postUserItem : users) {
            String userName = USER_PREFIX_SYSTEM + postUserItem.getUserName();

            int index = 0;

            while (index != -1) {

                index = formatString.indexOf(userName, index);

                int oldIndex = index;
                int endIndex = index + userName.length();

                if (index != -1) {

                    if (endIndex > length) {

                        index = -1;//过滤循环的赋值情况

                    } else {

                        if (endIndex > index) {

                            index = endIndex;
                        }

                        UserClickSpan userSpan = new UserClickSpan(userStyle);
                        userSpan.setPostUserBean(postUserItem);
                        userSpan.setUserClickSpanListener(userClickSpanListener);

                        if (endIndex == length) {

                            endIndex = length;
                        }

                        spannableString.setSpan(userSpan, oldIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                }

            }

        }

        return spannableString;
    }


    /**
     * 格式化字符串，将【原始文本中，包含的格式要求的id标识，转化为name标识】
     * 用于将接口返回的标识id数据,显示为name标识的数据
     */
    public static String formatStringFromIdToName(String content, List<PostGoodsItem> goods, List<PostUserItem> users) {

        // Text-only counterpart of getNgmmaMultiTextSpanById: it runs the same normalising and
        // id-to-name steps but adds no spans.
        String formatString = obtainFormatString(content);

        String parseFormatString = parseIdToName(formatString, goods, users);

        return parseFormatString;
    }


    /**
     * 格式化字符串，将【原始文本中，包含的格式要求的的name标识，转化为id标识】
     * 用于将需要发送到后台的数据,显示为name标识的数据，解析为id格式
     */
    public static String formatStringFromNameToId(String content, List<PostGoodsItem> goods, List<PostUserItem> users) {
        // Normalises first, so non-breaking spaces also become plain spaces in the converted text;
        // goods mentions gain a leading space as described in parseGoodNameToIdBySystem.
        String formatString = obtainFormatString(content);

        String parseFormatString = parseNameToId(formatString, goods, users);

        return parseFormatString;
    }

    /**
     * 根据帖子详情数据，将内容中的id标识转化为name标识
     *
     * @param data 帖子详情
     * @return 转化后的文本，无内容时为空字符串
     */
    public static String formatStringFromIdToNameByPostDetailBean(PostDetailBean data) {
        // A null bean and empty content both give "" rather than null.
        if (data == null) {
            return "";
        }

        String content = data.getContentBakWithParentChildTopics();

        if (TextUtils.isEmpty(content)) {

            return "";
        }

        // Goods arrive as YouhaohuoTagRelatedGoods and are converted to PostGoodsItem first; the
        // mention list serves as the user list.
        return formatStringFromIdToName(content, changeGoodListBean(data.getGoods()), data.getMentionList());
    }

    /**
     * Builds a new list that copies only id and title from each non-null element; a null or empty
     * input gives an empty list, never null.
     */
    public static List<PostGoodsItem> changeGoodListBean(List<YouhaohuoTagRelatedGoods> goods) {
        List<PostGoodsItem> result = new ArrayList<>();
        if (goods != null && goods.size() > 0) {
            for (YouhaohuoTagRelatedGoods goodsBean : goods) {
                if (goodsBean != null) {
                    PostGoodsItem postGoodsItem = new PostGoodsItem();
                    postGoodsItem.setGoodsId(goodsBean.getGoodsId());
                    postGoodsItem.setGoodsTilte(goodsBean.getGoodsTilte());
                    result.add(postGoodsItem);
                }
            }
        }
        return result;
    }

}
