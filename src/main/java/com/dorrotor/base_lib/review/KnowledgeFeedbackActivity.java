/*
 * Hosts a feedback form. Routed extras fill the page parameters, the presenter loads rating
 * options, and a RecyclerView stacks a top section, a tag section and an optional free-text
 * section. Selecting tags or entering text brightens the submit zone. Clicking it turns the
 * selections into a RateParamBean and hands it to the presenter's rate method, which reports back
 * through startUpload and uploadComplete. The tag and edit sections are created lazily, so code
 * that reads mFeedbackTagAdapter or mFeedbackEditAdapter checks it for null first.
 */
package com.dorrotor.base_lib.review;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.review.bean.RateParamBean;
import com.dorrotor.base_lib.review.custom.FeedbackEditAdapter;
import com.dorrotor.base_lib.review.tag.FeedbackTagAdapter;
import com.dorrotor.base_lib.review.tag.FeedbackTagItemBean;
import com.dorrotor.base_lib.review.top.FeedbackTopAdapter;
import com.dorrotor.base_lib.utils.DoubleClickUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeFeedbackActivity extends BaseActivity implements KnowledgeFeedbackContract.IView
{
    private static final String LOG_TAG = "Purchase_Path_CourseDownvoteActivity";

    // 页面数据参数
    long serverId;
    /**
     * serverType and bizType, like serverId above, are package-private so the ARouter injector in
     * this package can write them. A missing int or long extra leaves the field at 0.
     */
    int serverType;
    int bizType;
    String title;
    /**
     * The submit zone is both the click target and the readiness indicator. Its alpha stays at 0.5
     * until updateSubmitText finds a selected tag or non-empty custom text, and then becomes 1.
     */
    private FrameLayout mSubmitContainer;
    private TextView mSubmitText;

    // 缓存Activity销毁标记
    private boolean mUnDestroy = true;

    // View
    private KnowledgeFeedbackContract.IPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private TitleBar mTitleBar;
    /**
     * Shows the section adapters in the order they are added: the top section first, the tag
     * section when options arrive, and the edit section when the custom entry is first chosen.
     */
    private DelegateAdapter mDelegateAdapter;
    private FeedbackTopAdapter mFeedbackTopAdapter;
    private FeedbackTagAdapter mFeedbackTagAdapter;
    private FeedbackEditAdapter  mFeedbackEditAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_course_down_vote);
        // Injection must run before updateData reads the page fields, otherwise the presenter
        // would receive the field defaults.
        ARouter.getInstance().inject(this);

        mPresenter = new KnowledgeFeedbackPresenter(this, this);
        // Views and the DelegateAdapter must exist before the option request, because its result
        // goes to updateTagData, which adds a section to mDelegateAdapter.
        initView();

        mPresenter.updateData(serverId, serverType, bizType, title);
        mPresenter.getRateOptionInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnDestroy = true;
    }

    private void initView() {
        mTitleBar = (TitleBar) findViewById(R.id.base_activity_course_down_vote_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.base_activity_course_down_vote_content);

        mSubmitContainer = (FrameLayout) findViewById(R.id.base_activity_course_down_vote_submit_zone);
        mSubmitText = (TextView) findViewById(R.id.base_activity_course_down_vote_submit);
        mSubmitText.setText(R.string.base_vote_submit);

        // Starts dimmed because nothing is selected yet.
        mSubmitContainer.setAlpha(0.5f);

        mTitleBar.setLeftImg(R.drawable.base_back);
        mTitleBar.setCenterStr("课程评价");
        mTitleBar.setItemClickListener(new TitleBar.ItemClickListener() {
            @Override
            public void onLeftClick() {
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onRightClick() {

            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(mDelegateAdapter);

        mFeedbackTopAdapter = new FeedbackTopAdapter(this);
        mDelegateAdapter.addAdapter(mFeedbackTopAdapter);
        mFeedbackTopAdapter.notifyDataSetChanged();

        // 提交按钮点击逻辑
        mSubmitContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // A repeated click reported by the helper is dropped, so one tap does not submit
                // twice.
                if (DoubleClickUtil.doubleClick()) {
                    return;
                }

                List<RateReq.RateItemBean> reviewList = new ArrayList<>();
                boolean hasCustom = false;

                // Nothing can be submitted before the options load, because the tag adapter is
                // only created in updateTagData.
                if (null != mFeedbackTagAdapter) {
                    // 没有配置数据，不提交
                    List<FeedbackTagItemBean> list = mFeedbackTagAdapter.getFeedbackTagItemBeanList();
                    if (list.size() <= 0) {
                        return;
                    }

                    // Type 2 entries become option code and name pairs in the request. A selected
                    // type 3 entry only records that the free-text section should be included.
                    for (FeedbackTagItemBean bean : list) {
                        int type = bean.getType();
                        if (type == 2) {
                            if (bean.isSelected()) {
                                RateReq.RateItemBean rateItemBean = new RateReq.RateItemBean();
                                rateItemBean.setOptionCode(bean.getItemBean().getOptionCode());
                                rateItemBean.setOptionName(bean.getItemBean().getOptionName());
                                reviewList.add(rateItemBean);
                            }
                        } else if (type == 3) {
                            if (bean.isSelected()) {
                                hasCustom = true;
                            }
                        }
                    }

                    // 启动提交
                    if (reviewList.size() < 1) {
                        // 没有选择数据
                        if (hasCustom) {
                            // This branch handles the case where only the custom entry is
                            // selected, so text content is required. The picture, callback and
                            // contact fields are copied into a fresh bean that is sent with
                            // isCustom set to true. For example, no tags plus the custom text
                            // "slow video" is submitted, while the same selection with empty text
                            // shows the toast instead.
                            if (null != mFeedbackEditAdapter) {
                                // 构建 bean
                                RateParamBean rateParamBean = mFeedbackEditAdapter.getRateParamBean();
                                if (!TextUtils.isEmpty(rateParamBean.getContent())) {
                                    RateParamBean bean = new RateParamBean();
                                    bean.setContent(rateParamBean.getContent());
                                    bean.setRatePic(rateParamBean.getRatePic());
                                    bean.setCallBack(rateParamBean.getCallBack());
                                    bean.setUserContact(rateParamBean.getUserContact());
                                    mPresenter.rate(bean, true);
                                } else {
                                    ToastUtils.toast("请选择问题种类或者填写反馈内容");
                                }
                            }
                        } else {
                            // 啥都没选择
                            ToastUtils.toast("请选择问题种类或者填写反馈内容");
                        }
                    } else {
                        // 构建 bean
                        RateParamBean bean = new RateParamBean();
                        // At least one tag is selected here. For example, two selected type 2 tags
                        // give a list of two items. Free-text fields are attached only when the
                        // custom entry is also selected, and that text may be empty.
                        bean.setRateItemList(reviewList);
                        if (hasCustom) {
                            if (null != mFeedbackEditAdapter) {
                                RateParamBean rateParamBean = mFeedbackEditAdapter.getRateParamBean();
                                bean.setContent(rateParamBean.getContent());
                                bean.setRatePic(rateParamBean.getRatePic());
                                bean.setUserContact(rateParamBean.getUserContact());
                                bean.setCallBack(rateParamBean.getCallBack());
                            }
                        }
                        // isCustom reflects whether the custom entry was selected, regardless of
                        // whether any text was entered.
                        mPresenter.rate(bean, hasCustom);
                    }
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void updateTagData(List<GetRateInfoRes.RateItemListBean> data) {
        // The tag section is built once, and later calls only replace its data through
        // updateDtaBean.
        if (null == mFeedbackTagAdapter) {
            mFeedbackTagAdapter = new FeedbackTagAdapter(this);
            mDelegateAdapter.addAdapter(mFeedbackTagAdapter);
            mFeedbackTagAdapter.setCustomClickListener(new FeedbackTagAdapter.OnTagClickListener() {
                @Override
                public void onCustomClick(boolean isCustom) {
                    // The edit section is created on the first custom selection and afterwards
                    // only shown or hidden. Later toggles therefore reuse the same adapter and its
                    // RateParamBean.
                    if (isCustom) {
                        // 添加反馈定制界面
                        if (null == mFeedbackEditAdapter) {
                            Context applicationContext = getApplicationContext();
                            mFeedbackEditAdapter = new FeedbackEditAdapter(applicationContext);
                            mFeedbackEditAdapter.setImgClickListener(new FeedbackEditAdapter.EditListener() {
                                @Override
                                public void onSelectImgClick() {
                                    // 选择图片
                                    new RxPermissions(KnowledgeFeedbackActivity.this)
                                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean granted) {
                                                    // The picture picker opens only when both storage
                                                    // permissions are granted. Its request code, 801, is
                                                    // the value onActivityResult matches.
                                                    if (granted) {
                                                        ARouter.getInstance().build("/selectPicture/review")
                                                                .navigation(KnowledgeFeedbackActivity.this, 801);
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void onContentChange() {
                                    // 刷新提交按钮状态
                                    updateSubmitText();
                                }
                            });
                            mDelegateAdapter.addAdapter(mFeedbackEditAdapter);
                        }
                        mFeedbackEditAdapter.updateShowState(true);
                    } else {
                        // 隐藏反馈编辑界面
                        if (null != mFeedbackEditAdapter) {
                            mFeedbackEditAdapter.updateShowState(false);
                        }
                    }
                    mFeedbackEditAdapter.notifyDataSetChanged();
                }

                // Both tag taps and text edits recompute the submit zone's alpha.
                @Override
                public void onTagClick() {
                    // 刷新提交按钮状态
                    updateSubmitText();
                }
            });
        }
        mFeedbackTagAdapter.updateDtaBean(data);
    }

    @Override
    public void startUpload() {
        // 进度对话框
        ProgressDialogUtil.startLoad(this, "正在上传你的反馈...");
    }

    @Override
    public void uploadComplete() {
        // 缓存销毁标记
        if (mUnDestroy) {
            // Dismisses the progress dialog opened by startUpload and then closes the page.
            ProgressDialogUtil.stopLoad();

            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        NLog.info(LOG_TAG, "onActivityResult( " + requestCode + " )");
        // Only results for the picture request that carry result code 901 and a data Intent are
        // used. The Serializable extra "img" holds a PostImage, and its non-empty path is passed
        // to the edit section.
        if (requestCode == 801 && resultCode == 901 && data != null) {
            PostImage postImage = (PostImage) data.getSerializableExtra("img");
            String path = postImage.getImage();
            if (!TextUtils.isEmpty(path)) {
                mFeedbackEditAdapter.updateImg(path);
            }
        }
    }

    /**
     * Uses the same condition as the submit click, but only to set the alpha: a selected type 2
     * tag, or a selected type 3 entry with non-empty text.
     */
    private void updateSubmitText() {
        boolean hasSelectTag = false;
        boolean hasContainer = false;
        if (null != mFeedbackTagAdapter) {
            List<FeedbackTagItemBean> list = mFeedbackTagAdapter.getFeedbackTagItemBeanList();
            if (list.size() > 0) {
                for (FeedbackTagItemBean bean : list) {
                    int type = bean.getType();
                    if (type == 2) {
                        if (bean.isSelected()) {
                            hasSelectTag = true;
                            // One selected tag is enough, so the loop stops early. A type 3 entry
                            // after it is not examined, which does not matter because hasSelectTag
                            // already decides the result.
                            break;
                        }
                    } else if (type == 3) {
                        if (bean.isSelected()) {
                            hasContainer = true;
                        }
                    }
                }
            }

            // In the custom-only case the zone brightens only once the edit section has text. For
            // example, custom selected with empty text stays at 0.5.
            if (!hasSelectTag && hasContainer) {
                if (null != mFeedbackEditAdapter) {
                    RateParamBean rateParamBean = mFeedbackEditAdapter.getRateParamBean();
                    if (!TextUtils.isEmpty(rateParamBean.getContent())) {
                        hasSelectTag = true;
                    }
                }
            }
        }

        if (hasSelectTag) {
            mSubmitContainer.setAlpha(1);
        } else {
            mSubmitContainer.setAlpha(0.5f);
        }
    }
}
