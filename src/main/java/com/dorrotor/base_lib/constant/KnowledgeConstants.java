/*
 * Int codes for paid knowledge products: media source, trial media, product kind, free or charged,
 * and sale status. It also holds codes for sale type, activity-price kind and state, and group-buy
 * status, role and switches. All are plain ints, so groups that reuse 1, 2 and 3 can't be told
 * apart by value alone. The only annotation, KnowledgeType, has source retention and no members.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class KnowledgeConstants {
    /**
     * Zero marks no media source; codes 1 to 3 are the real media kinds.
     */
    public static final int KNOWLEDGE_SOURCE_NULL = 0;
    public static final int KNOWLEDGE_SOURCE_IMAGE  =1;
    public static final int KNOWLEDGE_SOURCE_AUDIO =2;
    public static final int KNOWLEDGE_SOURCE_VIDEO =3;
    @Retention(RetentionPolicy.SOURCE)
    public @interface KnowledgeType {     }


    /**
     * Trial codes run 0 to 3, with 0 for no trial media.
     */
    public static final int KNOWLEDGE_TRY_NULL = 0;
    public static final int KNOWLEDGE_TRY_AUDIO = 1;
    public static final int KNOWLEDGE_TRY_VIDEO = 2;
    /**
     * BOTH is 3, the sum of the audio code 1 and the video code 2.
     */
    public static final int KNOWLEDGE_TRY_BOTH = 3;

    /**
     * Product kind codes run 1 to 4, with no zero value, unlike the source and trial groups.
     */
    public static final int KNOWLEDGE_TYPE_SKU = 1;
    public static final int KNOWLEDGE_TYPE_COLUMN = 2;
    public static final int KNOWLEDGE_TYPE_COURSE = 3;
    public static final int KNOWLEDGE_TYPE_COMBINE = 4;

    public static final int KNOWLEDGE_IS_FREE = 1;
    public static final int KNOWLEDGE_IS_CHARGE = 2;

    /**
     * Sale states run 1 to 4, with no code for an unknown state.
     */
    public static final int KNOWLEDGE_BUY_STATUS_ON_SALE = 1;
    public static final int KNOWLEDGE_BUY_STATUS_OFF_SALE = 2;
    public static final int KNOWLEDGE_BUY_STATUS_PREPARING = 3;
    public static final int KNOWLEDGE_BUY_STATUS_SOLD_OUT = 4;

    //商品类型
    public static final int SALE_TYPE_NORMAL=1;//普通商品
    public static final int SALE_TYPE_FISSION=2;//裂变分享
    public static final int SALE_TYPE_GROUP_BUY=3;//团购
    public static final int SALE_TYPE_ACTIVITY_PRICE=4;//活动价商品

    //活动价分类
    public static final int ACTIVITY_PRICE_TYPE_NULL = 0;
    /**
     * Activity-price kinds run 1 to 4, after ACTIVITY_PRICE_TYPE_NULL, which is 0.
     */
    public static final int ACTIVITY_PRICE_TYPE_LIMIT_TIME = 1;//限时活动价
    public static final int ACTIVITY_PRICE_TYPE_DISCOUNT = 2;//折扣活动价
    public static final int ACTIVITY_PRICE_TYPE_SOLD_NUM_DEGREE = 3;//销量阶梯活动价
    public static final int ACTIVITY_PRICE_TYPE_TIME_DEGREE = 4;//时间阶梯活动价

    /**
     * Activity-price states run 1 to 3 in the order a price period passes through: not started,
     * running, ended.
     */
    public static final int ACTIVITY_PRICE_STATE_UN_START = 1;//活动价 还没开始
    public static final int ACTIVITY_PRICE_STATE_PROGRESSING = 2;//活动价 进行ing
    public static final int ACTIVITY_PRICE_STATE_FINISH = 3;//活动价  已结束

    public static final int GROUP_BUY_USER_STATUS_NULL = 0;
    public static final int GROUP_BUY_USER_STATUS_JOIN_IN = 1;

    /**
     * The NULL code is spelled ATMOSPHRER, while codes 1 to 3 use ATOMSPHRER, so a prefix search
     * must cover both spellings.
     */
    public static final int GROUP_BUY_ATMOSPHRER_VIEW_TYPE_NULL = 0;
    public static final int GROUP_BUY_ATOMSPHRER_VIEW_TYPE_ONE = 1;
    public static final int GROUP_BUY_ATOMSPHRER_VIEW_TYPE_TWO = 2;
    public static final int GROUP_BUY_ATOMSPHRER_VIEW_TYPE_THREE = 3;

    /**
     * Codes 1 to 3 and 4 to 5 pair the same outcomes with and without joining allowed; 6 stands
     * apart as waiting for payment.
     */
    public static final int GROUP_BUY_STATUS_COMPLETED = 1;//拼团完成（可拼）
    public static final int GROUP_BUY_STATUS_WAITING = 2;//拼团中（可拼）
    public static final int GROUP_BUY_STATUS_FAIL = 3;//拼团失败（可拼）
    public static final int GROUP_BUY_STATUS_COMPLETED_FINISHED = 4;//拼团完成（不可拼）
    public static final int GROUP_BUY_STATUS_FAIL_FINISHED = 5;//拼团失败（不可拼）
    public static final int GROUP_BUY_STATUS_WAITING_FOR_PAY = 6;//待付款

    public static final int GROUP_BUY_BUY_TYPE_CRETAE = 1;//发起拼团
    public static final int GROUP_BUY_BUY_TYPE_JOIN = 2;//参与拼团

    /**
     * Group-buy kinds start at 10, so they don't overlap the buy-type codes 1 and 2 above.
     */
    public static final int GROUP_BUY_TYPE_KNOWLEDGE_NORMAL = 10;//拼团，常规
    public static final int GROUP_BUY_TYPE_KNOWLEDGE_NEW_USER = 11;//拼团，新人

    /**
     * The leader-free and stranger-switch pairs are two-valued, and 0 is the non-free or closed
     * value.
     */
    public static final int GROUP_BUY_LEADER_NO_FREE = 0;//团长非免费
    public static final int GROUP_BUY_LEADER_FREE = 1;//团长免费

    public static final int GROUP_BUY_STRANGER_SWITCH_CLOSE = 0;//拼团广场开关关闭
    public static final int GROUP_BUY_STRANGER_SWITCH_OPEN = 1;//拼团广场开关打开

    public static final int GROUP_BUY_STRANGER_ITEM_CLICK_TYPE_1 = 1;//点击行为一：到专辑详情，调起分享面板
    public static final int GROUP_BUY_STRANGER_ITEM_CLICK_TYPE_2 = 2;//点击行为二：到分组详情，参与拼单
}
