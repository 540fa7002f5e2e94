/*
 * Static request builders for course content, topic posts, purchase and coupon pricing. Each
 * method fills one request object from its arguments, calls one endpoint and composes the result
 * with RxHelper.handleResult(). Most calls go to getEnglishService(); getTopicPostList uses the
 * post service instead. getCoupons, countCouponPrice and buyCourse share a String couponId and a
 * long courseId. Several English-service endpoints carry Math in their names.
 */
package com.dorrotor.base_lib.model;

import android.text.TextUtils;

import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.BuyBoxCourseReq;
import com.dorrotor.base_lib.net.req.CategoryCourseReq;
import com.dorrotor.base_lib.net.req.CategoryListReq;
import com.dorrotor.base_lib.net.req.CourseUnLockReq;
import com.dorrotor.base_lib.net.req.PreCourseDetailReq;
import com.dorrotor.base_lib.net.req.TopicPostListReq;
import com.dorrotor.base_lib.net.req.box.CountCouponPriceReq;
import com.dorrotor.base_lib.net.req.box.CouponReq;
import com.dorrotor.base_lib.net.req.box.GetCourseRelaDetailReq;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.net.res.box.EnglishCategoryVideoVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EnglishModel {

    /**
     * 获取课程详情
     */
    public static Observable<PreCourseDetailBean> getCourseDetail(long courseId, long categoryId) {
        // The constructor takes courseId then categoryId, matching the parameter order; the
        // endpoint reached is getMathCourseDetail on the English service.
        PreCourseDetailReq req = new PreCourseDetailReq(courseId, categoryId);
        return ServiceFactory.getServiceFactory().getEnglishService()
                .getMathCourseDetail(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<CategoryCourseBean> getCategoryCourse(long courseId, long categoryId) {
        // The ids are set through setters, so the order of these two calls has no effect on the
        // request.
        CategoryCourseReq req = new CategoryCourseReq();
        req.setCategoryId(categoryId);
        req.setCourseId(courseId);
        return ServiceFactory.getServiceFactory().getEnglishService()
                .getCategory(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 商品关联的通用内容
     */
    public static Observable<CourseRelaWebVO> getCourseRelaDetail(long courseId, long relaId, long categoryId) {
        // All three ids are set without range checks, so a zero id is sent as zero.
        GetCourseRelaDetailReq req = new GetCourseRelaDetailReq();
        req.setCourseId(courseId);
        req.setRelaId(relaId);
        req.setCategoryId(categoryId);
        return ServiceFactory.getServiceFactory().getEnglishService()
                .getCourseRelaDetail(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<BoxCategoryListBean> getCategoryList(long courseId) {
        CategoryListReq req = new CategoryListReq();
        req.setCourseId(courseId);
        return ServiceFactory.getServiceFactory().getEnglishService()
                .getMathCategoryList(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * The caller-built CourseUnLockReq is forwarded as is.
     */
    public static Observable<Boolean> unlock(CourseUnLockReq req) {
        return ServiceFactory.getServiceFactory().getEnglishService()
                .unlock(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<List<EnglishCategoryVideoVO>> queryAllCategoryVideoList(long courseId) {
        // Unlike the other methods, the raw courseId goes straight to the service method with no
        // request object.
        return ServiceFactory.getServiceFactory().getEnglishService()
                .queryAllCategoryVideoList(courseId)
                .compose(RxHelper.handleResult());
    }

    /**
     * 课程帖子列表
     */
    public static Observable<ArrayList<TopicPostListItemBean>> getTopicPostList(long topicId, int pageNumber, int pageSize) {
        TopicPostListReq req = new TopicPostListReq();
        // searchType 5 and orderType 1 are fixed here, so callers choose only the topic and paging
        // values.
        req.setSearchType(5);
        req.setOrderType(1);
        req.setTopicId(topicId);
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);
        return ServiceFactory.getServiceFactory().getPostService()
                .getTopicPostList(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 购买课程
     */
    public static Observable<BuyBoxCourseBean> buyCourse(long courseId, String couponId, String channelCode) {
        BuyBoxCourseReq buyBoxCourseReq = new BuyBoxCourseReq();
        // A null or empty couponId or channelCode is left unset. For example, buyCourse(7, "",
        // null) sends only courseId 7.
        if (!TextUtils.isEmpty(couponId)) buyBoxCourseReq.setCouponId(couponId);
        if (!TextUtils.isEmpty(channelCode)) buyBoxCourseReq.setChannelCode(channelCode);
        buyBoxCourseReq.setCourseId(courseId);
        return ServiceFactory.getServiceFactory().getEnglishService().buyCourse(buyBoxCourseReq)
                .compose(RxHelper.handleResult());
    }

    /**
     * 查询商品可用的优惠卷
     */
    public static Observable<ArrayList<KnowledgeCouponsBean>> getCoupons(long courseId) {
        CouponReq couponReq = new CouponReq(courseId);
        return ServiceFactory.getServiceFactory().getEnglishService().queryCoupons(couponReq)
                .compose(RxHelper.handleResult());
    }

    /**
     * 计算该课程使用某优惠卷后的实付价格
     */
    public static Observable<Long> countCouponPrice(String couponId, long courseId) {
        // couponId comes first and courseId second, the reverse of buyCourse's order. The result
        // arrives as a Long.
        CountCouponPriceReq req = new CountCouponPriceReq(couponId, courseId);
        return ServiceFactory.getServiceFactory().getEnglishService().countCouponPrice(req)
                .compose(RxHelper.handleResult());
    }
}
