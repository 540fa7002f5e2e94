/*
 * Provides a toolbar holding a search field with a clear icon and a cancel label, and reports
 * search activity to an ISearchListener. Construction inflates the layout into the toolbar,
 * attaches the TextWatcher, editor-action and click handlers, then starts an RxBinding stream that
 * emits the field's text after each pause in typing. Three callbacks come out: onImeActionSearch
 * when the keyboard's search key is pressed with non-blank text, onSearchTextChanged after the
 * debounce delay, and onCancelClick from the cancel label. Length is held to 30 characters by an
 * input filter and again in afterTextChanged, and the clear icon tracks whether the field holds
 * text.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class SearchTitleBar extends Toolbar implements TextView.OnEditorActionListener, View.OnClickListener {
    private static final String LOG_TAG = "SearchTitleBar";

    private ImageView ivBack;
    private LinearLayout llSearch;
    private ImageView ivSearch;
    private EditText etSearch;
    private ImageView ivCancel;
    private TextView tvCancel;
    private Context mContext;
    private int mHeight;

    private View itemView;

    private InputMethodManager imm;
    private ISearchListener searchListener;
    /**
     * Read each time a debounce window opens, so setSearchDebounceTime affects later keystrokes
     * without rebuilding the stream.
     */
    private long searchDebounceTime = 1000; // 文本变化回调时的防抖时间(毫秒)

    public SearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public SearchTitleBar(Context context) {
        // Each short constructor delegates to the three-argument one, which alone calls init.
        this(context, null);
    }

    public SearchTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mHeight = h;
    }

    private void init() {
        // Passing this as root attaches the layout's views to the toolbar itself, and the returned
        // view is what findViewById searches.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.base_search_item_titlebar, this);
        // Removes the gap Toolbar adds after a navigation icon, so the inflated content starts
        // right after it.
        setContentInsetStartWithNavigation(0);
        initViews();

        initEvent();
        // initListener must follow initViews, which looks up the views it wires; initData comes
        // last so its setEditText runs with the watcher attached.
        initListener();

        initData();
    }

    private void initViews() {

        ivBack = itemView.findViewById(R.id.iv_search_back);
        llSearch = itemView.findViewById(R.id.ll_search);
        ivSearch = itemView.findViewById(R.id.iv_icon_search);
        etSearch = itemView.findViewById(R.id.et_search_edittext);
        ivCancel = itemView.findViewById(R.id.iv_search_cancel);
        tvCancel = itemView.findViewById(R.id.tv_search_cancel);

        etSearch.setFilters(new InputFilter[]{new NgmmTextLengthFilter(30)});// 设置30字限制
    }

    private void initEvent() {
        // 获取输入法管理器
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initListener(){
        etSearch.addTextChangedListener(mTextWatcher);
        etSearch.setOnEditorActionListener(this);
        ivCancel.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void initData() {
        // Re-applies the field's trimmed text so the clear icon starts GONE when the field is
        // empty and VISIBLE otherwise.
        setEditText(etSearch.getText().toString().trim());

        // 防抖时间{@LINK searchDebounceTime}后取文本变化后的值并回调
        RxTextView.textChanges(etSearch)
                .skip(1)
                .debounce(new Function<CharSequence, ObservableSource<Long>>() {
                    // The skip(1) above drops the value RxTextView emits at subscription, so only
                    // edits reach the listener.
                    @Override
                    public ObservableSource<Long> apply(CharSequence cs) {
                        // Each new text opens a fresh timer and a later text before it fires
                        // replaces it; with the default 1000 ms, typing a, b, c 300 ms apart emits
                        // only abc, one second after the c.
                        return Observable.timer(searchDebounceTime, TimeUnit.MILLISECONDS);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // observeOn above delivers this on the main thread, so the listener may
                        // touch views; with no listener set, the debounced text is dropped.
                        String text = charSequence.toString();
                        if (searchListener != null) {
                            searchListener.onSearchTextChanged(text);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void setCancelVisible(boolean bool) {
        // INVISIBLE rather than GONE keeps the label's space, so showing or hiding it does not
        // shift the search field.
        tvCancel.setVisibility(bool
                ? View.VISIBLE
                : View.INVISIBLE);
        tvCancel.setOnClickListener(this);
    }

    /**
     * msg must be non-null because its length is read; the icon is set here as well as by
     * mTextWatcher, which setText also triggers.
     */
    public void setEditText(String msg) {
        etSearch.setText(msg);
        if (msg.length() == 0) {
            setIvCanvelStyle(false);
        } else {
            setIvCanvelStyle(true);
        }

    }

    private void setIvCanvelStyle(Boolean bool) {
        if (bool) {
            ivCancel.setVisibility(VISIBLE);
        } else {
            ivCancel.setVisibility(GONE);
        }
    }

    private void etMoveLast() {
        etSearch.setSelection(etSearch.getText().length());
    }

    private boolean isToasting = false;

    /**
     * Registered in initListener, so it runs for typing and for every programmatic setText in this
     * class.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        private int editStart, editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            NLog.info(LOG_TAG, "onTextChanged()......");
            // s is the whole field content, so the icon disappears once nothing remains, for
            // example after the clear icon empties the field.
            if (s.length() == 0) {
                setIvCanvelStyle(false);
            } else {
                setIvCanvelStyle(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = etSearch.getSelectionStart();
            editEnd = etSearch.getSelectionEnd();
            // 限制是否超过最大长度
            if (s.length() > 30 && editStart > 0) {
                NLog.info(LOG_TAG, "textSize > 30");
                s.delete(editStart - 1, editEnd);// 截取内容
                // setText re-enters this watcher with the shortened text, which now passes the
                // length check, so the re-entry stops after one level.
                etSearch.setText(s);// 重写填入限制长度后的内容
                etMoveLast();// 移至末尾
                if (!isToasting) {
                    isToasting = true;
                    ToastUtils.toast(mContext, "最多可输入30个字哦~", ToastUtils.NO_BOTTOM_TAB);
                    isToasting = false;
                }
            }
        }
    };

    private void showMsg(String msg) {
        ToastUtils.toast(mContext, msg, ToastUtils.NO_BOTTOM_TAB);
    }

    /**
     * Can be set at any time; every callback site checks for null, so events are dropped while no
     * listener is set.
     */
    public void setSearchListener(ISearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Returns the text trimmed, matching what onImeActionSearch receives.
     */
    public String getText() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 按下搜索按钮键盘就会调用开始搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Returning true consumes the search action; any other action id returns false and
            // gets the editor's default handling.
            startSearchResult(v);
            return true;
        }
        return false;
    }

    // 开始搜索
    private void startSearchResult(View view) {
        // Blank or whitespace-only text is ignored, so the keyboard stays up and no callback runs;
        // for "  tea " the listener receives "tea".
        String keyWordResult = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyWordResult)) {
            // 点击搜索的时候隐藏软键盘
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }

            if (searchListener != null) {
                searchListener.onImeActionSearch(keyWordResult);
            }
        }
    }

    public void setText(String text) {
        if (text != null && text.length() > 0) {
            etSearch.setText(text);
            etMoveLast();
        }
    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        // The cancel label hides the keyboard before notifying the listener; the clear icon only
        // empties the field.
        int i = view.getId();
        if (i == R.id.tv_search_cancel) {
            //点击取消 输入法down
            setImmDown();
            if (searchListener != null) {
                searchListener.onCancelClick();
            }

        } else if (i == R.id.iv_search_cancel) {
            // Empties the field; mTextWatcher then hides the clear icon, and the Rx stream reports
            // the empty text after the debounce delay.
            etSearch.setText("");

        }
    }

    /**
     * 清空内容
     */
    public void clearSearchText() {
        etSearch.setText("");
    }

    public void setHintText(String text) {
        etSearch.setHint(text);
    }

    /**
     * Makes the field focusable before requestFocus, which has no effect on a view that cannot
     * take focus; toggleSoftInput switches the keyboard's state rather than only showing it.
     */
    public void setImmUp() {
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    public void setImmDown() {
        // Uses the toolbar's own window token, so it needs no view argument, unlike the hide in
        // startSearchResult.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        }
    }

    /**
     * All three callbacks run on the main thread: two come from view events and the debounced one
     * is moved there by observeOn.
     */
    public interface ISearchListener {
        /**
         * 软键盘搜索点击回调
         */
        void onImeActionSearch(String keyWordResult);

        /**
         * 搜索内容变化回调
         */
        void onSearchTextChanged(String text);

        /**
         * 点击取消按钮的回调
         */
        void onCancelClick();
    }

    /**
     * 设置文本变化时的防抖时间
     */
    public void setSearchDebounceTime(long searchDebounceTime) {
        // Takes effect from the next text change; a debounce window already open keeps its old
        // timer.
        this.searchDebounceTime = searchDebounceTime;
    }
}
