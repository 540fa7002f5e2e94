/*
 * A compound Android widget that lets the user choose boy, girl or pregnancy, then choose a date
 * that is written as "year-month-day" text into one field: a birth date for boy or girl, a due
 * date for pregnancy, or a due date worked out from a last-menses date plus 280 days. Clicks
 * arrive in onClick, which calls selectBaby or opens one of three date-picker dialogs. Each
 * dialog's confirm callback checks the date, then writes the result into tvBirthday. tvBirthday's
 * text is the only place the chosen date is kept: getSelectBirthday, checkDate, isSelectToday,
 * isSelectTomorrow and the dialogs' preselection all parse it back. selectIndex and isSelectMenses
 * are shared state that selectBaby resets and checkDate reads.
 */
package com.dorrotor.base_lib.widget.baby;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.DateUtil;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class BabySelectView extends LinearLayout implements View.OnClickListener {

    /**
     * Log tag passed to NLog by the due-date helpers.
     */
    private static final String tag = BabySelectView.class.getSimpleName();

    private TextView tvTitle;
    private TextView tvSummary;
    private ImageView civBoys;
    private ImageView civGirls;

    private ImageView civPregnancy;
    private LinearLayout llBoys;
    private LinearLayout llGirls;

    private LinearLayout llPregnancy;
    private LinearLayout llBirthday;
    private TextView tvBirthday;
    private TextView tvUnknownDueDate;
    /**
     * Hint shown until a kind is chosen; selectBaby replaces it with a hint that matches the kind.
     */
    private String SELECT_BIRTHDAY_TIPS = "请选择宝宝生日";
    public static String CONFIRM_BIRTHDAY = "麻麻，确定我的生日是今天吗？填写真实的宝宝生日，系统会为你推荐当前最合适的育儿知识。";
    public static String CONFIRM_PREGNANCY = "麻麻，确定我的预产期是这天吗？";

    /**
     * These indexes address the items, ImageViews, imageSelecteds and imageUnselecteds arrays, and
     * are the values passed to OnSelectedChangeListener.
     */
    public static final int INDEX_BOY = 0;
    public static final int INDEX_GIRL = 1;
    public static final int INDEX_PREGNANCY = 2;

    public static final int DATE_TYPE_MENSES = 0;
    public static final int DATE_TYPE_DUEDATE = 1;
    public static final int DATE_TYPE_BIRTHDAY = 2;


    /**
     * Holds the last confirmed menses date so that reopening the menses picker starts on it.
     * clearPickedDate sets all three fields to -1, and they are read only while isSelectMenses is
     * true.
     */
    private int mensesYearPicked;
    private int mensesMonthPicked;
    private int mensesDayPicked;
    /**
     * True only while the text in tvBirthday was computed from a menses date; checkDate uses it to
     * choose between the 266-day and 280-day limits.
     */
    boolean isSelectMenses = false;

    /**
     * Filled in initView in boy, girl, pregnancy order, so that the INDEX_* constants address the
     * matching layout and icon.
     */
    LinearLayout[] items;
    ImageView[] ImageViews;
    // 0 eq male， 1 eq female， 2 eq pregnancy woman
    private int selectIndex = -1;

    /**
     * Returns "" when the current date passes its rules, otherwise a message to show. Empty or
     * unparsable text, such as "abc", where split[1] throws and the exception is caught, gives the
     * "choose a date" tip. With nothing selected (selectIndex -1), any parsable text passes.
     */
    public String checkDate() {
        String tips = isPregnancySelected() ? "请选择宝宝预产期" : "请选择宝宝生日";
        String date = getSelectBirthday();
        if (TextUtils.isEmpty(date)) {
            return tips;
        }
        int year, month, day;
        try {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return tips;
        }
        if (isBabySelected()) {
            if (DateUtil.afterToday(year, month, day)) {
                return "所选日期不能超过今日";
            }
        } else if (isPregnancySelected()) {
            if (!DateUtil.afterToday(year, month, day)) {
                return "预产期最早为明天";
            } else {
                if (!isSelectMenses) {
                    // A due date picked directly is checked against today plus 266 days. A
                    // menses-derived one is checked against 280, because calculateDateDue adds 280
                    // days to a menses date that cannot be after today. For example, a menses date
                    // of today gives a due date exactly 280 days out.
                    if (!TimeFormatterUtils.isXDaysBehindToday(date, 266)) {
                        return "预产期不能超过" + TimeFormatterUtils.getXDaysAfterSpecialDay(new Date(), 266);
                    }
                } else {
                    if (!TimeFormatterUtils.isXDaysBehindToday(date, 280)) {
                        return "预产期不能超过" + TimeFormatterUtils.getXDaysAfterSpecialDay(new Date(), 280);
                    }
                }
            }
        }
        return "";
    }

    public BabySelectView(Context context) {
        super(context);
        init(context);
    }

    public BabySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BabySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation must come first, because initView looks up children of the inflated layout and
     * initListener uses those references.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.base_widget_view_baby_select, this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_baby_title);
        tvSummary = findViewById(R.id.tv_baby_summary);
        civBoys = findViewById(R.id.civ_person_add_baby_boy);
        civGirls = findViewById(R.id.civ_person_add_baby_girl);
        civPregnancy = findViewById(R.id.civ_person_add_baby_pregnancy);
        llBoys = findViewById(R.id.ll_person_add_baby_boy);
        llGirls = findViewById(R.id.ll_person_add_baby_girl);
        llPregnancy = findViewById(R.id.ll_person_add_baby_pregnancy);

        llBirthday = findViewById(R.id.ll_person_add_baby_babybirthday);
        tvBirthday = findViewById(R.id.tv_person_add_baby_babybirthday);
        tvUnknownDueDate = findViewById(R.id.tv_person_add_baby_unknow_duedate);


        // items and ImageViews are built after every lookup, so that each slot holds a found view.
        items = new LinearLayout[]{llBoys, llGirls, llPregnancy};
        ImageViews = new ImageView[]{civBoys, civGirls, civPregnancy};
    }



    private void initData() {
        tvBirthday.setHint(SELECT_BIRTHDAY_TIPS);
    }



    /**
     * An out-of-range index returns early. This covers the first selection, where the previous
     * index is -1 and there is no old item to clear. The icon is swapped only if the hosting
     * activity is not destroyed, so that Glide is not started on a dead context.
     */
    private void onItemSelected(boolean isSelected, int index) {
        if (index < 0 || index >= items.length) {
            return;
        }
        items[index].setSelected(isSelected);
        int res = isSelected ? imageSelecteds[index] : imageUnselecteds[index];
        if (!ActivityUtils.isDestroy(getContext())) {
            Glide.with(getContext())
                    .load(res)
                    .into(ImageViews[index]);
        }
    }

    /**
     * These arrays are instance field initializers, so they are assigned before the constructor
     * body runs init. Their order must match the INDEX_* constants.
     */
    int[] imageSelecteds = {R.drawable.base_baby_boys_choose,
            R.drawable.base_baby_girls_choose,
            R.drawable.base_baby_pregnancy_choose};

    int[] imageUnselecteds = {R.drawable.base_baby_boys_unchoose,
            R.drawable.base_baby_girls_unchoose,
            R.drawable.base_baby_pregnancy_unchoose};


    private void initListener() {
        llBoys.setOnClickListener(this);
        llGirls.setOnClickListener(this);
        llPregnancy.setOnClickListener(this);
        llBirthday.setOnClickListener(this);
        tvUnknownDueDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the Sensors Data analytics SDK before it is dispatched by id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.ll_person_add_baby_boy) {
            selectBaby(INDEX_BOY);
        } else if (v.getId() == R.id.ll_person_add_baby_girl) {
            selectBaby(INDEX_GIRL);
        } else if (v.getId() == R.id.ll_person_add_baby_pregnancy) {
            selectBaby(INDEX_PREGNANCY);
        } else if (v.getId() == R.id.ll_person_add_baby_babybirthday) {
            // The date row opens the due-date picker only for pregnancy. Boy, girl and the
            // no-selection state (-1) all open the birthday picker.
            if (selectIndex == INDEX_PREGNANCY) {
                choiceDateDue();//修改预产期
            } else {
                choiceBabyBirthday();//修改生日
            }
        } else if (v.getId() == R.id.tv_person_add_baby_unknow_duedate) {
            choiceMenses();//根据末次月经推算预产期
        }
    }


    /**
     * Choosing the index that is already selected does nothing, so the entered date survives a
     * repeated tap. Otherwise the old and new icons are swapped and the listener is told. The date
     * text and menses state are then cleared, so a date never carries over from one kind to
     * another. An out-of-range value is still stored, although onItemSelected skips its icon.
     */
    public void selectBaby(int select) {
        if (select == selectIndex) {
            return;
        }
        int old = selectIndex;
        selectIndex = select;
        onItemSelected(false, old);
        onItemSelected(true, selectIndex);

        if (null != mOnSelectedChangeListener) {
            mOnSelectedChangeListener.onSelected(selectIndex);

        }
        // INVISIBLE rather than GONE keeps the layout's space reserved when the "unknown due date"
        // link is hidden.
        tvUnknownDueDate.setVisibility(isPregnancySelected() ? View.VISIBLE : View.INVISIBLE);
        tvBirthday.setHint(isPregnancySelected() ? "请选择预产期" : "请选择宝宝出生日期");
        tvBirthday.setText("");
        clearPickedDate();
    }

    private void clearPickedDate() {
        isSelectMenses = false;
        mensesYearPicked = -1;
        mensesMonthPicked = -1;
        mensesDayPicked = -1;
    }

    private void updateTvBirthdayStyle(boolean isChanged) {
    }


    /**
     * Months move between the dialog and Calendar with +1 and -1, because the dialog works with
     * months 1 to 12 while Calendar.MONTH starts at 0. The picker opens on the date already
     * entered, or on today.
     */
    private void choiceBabyBirthday() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext());
        datePickerDialog.setTitleText("选择宝宝出生日期");
        datePickerDialog.setListener(new DatePickerDialog.OnConfirmDateListener() {
            @Override
            public void confirmDate(int year, int month, int day) {
                // A future birth date shows a toast and leaves the field unchanged.
                if (DateUtil.afterToday(year, month, day)) {
                    ToastUtils.toast(getContext(), "所选日期不能超过今日");
                    return;
                }
                // The date was typed in directly, so any earlier menses derivation no longer
                // applies.
                isSelectMenses = false;
                tvBirthday.setText(year + "-" + month + "-" + day);
                updateTvBirthdayStyle(true);
            }
        });
        Calendar calendar = Calendar.getInstance();
        int preDay = calendar.get(DAY_OF_MONTH);
        int preMonth = calendar.get(MONTH) + 1;
        int preYear = calendar.get(YEAR);

        String selectBirthday = getSelectBirthday();

        // Returns null when the field is empty or malformed, and the picker then falls back to
        // today.
        Calendar calendarBySelectBirthday = getCalendarBySelectBirthday(selectBirthday);
        if (null != calendarBySelectBirthday) {
            datePickerDialog.setPreDate(calendarBySelectBirthday.get(YEAR), calendarBySelectBirthday.get(MONTH) + 1, calendarBySelectBirthday.get(DAY_OF_MONTH));
        } else {
            datePickerDialog.setPreDate(preYear, preMonth, preDay);
        }
        ArrayList<Integer> years = new ArrayList<>();
        //出生日期可选年份从2010年到今年
        for (int i = 2010; i <= preYear; i++) {
            years.add(i);
        }
        datePickerDialog.setYearDatas(years);


        datePickerDialog.show();
    }

    //选择最近月经，其实是选择预产期
    private void choiceMenses() {
        DatePickerDialog periodPickerDialog = new DatePickerDialog(getContext());
        periodPickerDialog.setTitleText("选择末次月经开始日期");
        periodPickerDialog.setListener(new DatePickerDialog.OnConfirmDateListener() {
            @Override
            public void confirmDate(int year, int month, int day) {
                if (DateUtil.afterToday(year, month, day)) {//上月经不可能在今日之后
                    ToastUtils.toast(getContext(), "所选日期不能超过今天",ToastUtils.NO_BOTTOM_TAB);
                    return;
                }
                if (!checkInvalidDateDue(year, month, day)) {//不能在280天之前
                    ToastUtils.toast(getContext(), "所选日期不能在280天之前",ToastUtils.NO_BOTTOM_TAB);
                    return;
                }
                isSelectMenses = true;

                // The field shows the computed due date, while the raw menses date is kept
                // separately for reopening this picker.
                String dateDue = calculateDateDue(year, month, day);
                mensesYearPicked = year;
                mensesMonthPicked = month;
                mensesDayPicked = day;
                tvBirthday.setText(dateDue);
            }
        });

        Calendar calendar = Calendar.getInstance();
        int preDay = calendar.get(DAY_OF_MONTH);
        int preMonth = calendar.get(MONTH) + 1;
        int preYear = calendar.get(YEAR);

        // The dialog reopens on the earlier menses date only when the current text was derived
        // from one. Otherwise it opens on today.
        if (isSelectMenses) {
            periodPickerDialog.setPreDate(mensesYearPicked, mensesMonthPicked, mensesDayPicked);
        } else {
            periodPickerDialog.setPreDate(preYear, preMonth, preDay);
        }
        ArrayList<Integer> years = new ArrayList<>();
        for (int i = preYear - 1; i <= preYear + 99; i++) {
            years.add(i);
        }
        periodPickerDialog.setYearDatas(years);
        periodPickerDialog.show();
    }

    /**
     * The picker defaults to tomorrow, because today fails the "after today" rule. The year list
     * starts at tomorrow's year, so on the last day of a year it begins with the next year.
     */
    private void choiceDateDue() {
        DatePickerDialog periodPickerDialog = new DatePickerDialog(getContext());
        periodPickerDialog.setTitleText("选择宝宝预产期");
        periodPickerDialog.setListener(new DatePickerDialog.OnConfirmDateListener() {
            @Override
            public void confirmDate(int year, int month, int day) {
                if (!DateUtil.afterToday(year, month, day)) {
                    ToastUtils.toast(getContext(), "预产期最早为明天",ToastUtils.NO_BOTTOM_TAB);
                    return;
                }
                // The date is passed without zero padding, in the same year-month-day form that
                // tvBirthday later shows.
                if (!TimeFormatterUtils.isXDaysBehindToday(year + "-" + month + "-" + day, 266)) {
                    ToastUtils.toast(getContext(),
                            "预产期不能超过"
                                    + TimeFormatterUtils.getXDaysAfterSpecialDay(new Date(), 266),ToastUtils.NO_BOTTOM_TAB);
                    return;
                }
                isSelectMenses = false;//选择预产期
                tvBirthday.setText(year + "-" + month + "-" + day);
                updateTvBirthdayStyle(true);
            }
        });
        Calendar calendar = Calendar.getInstance();
        calendar.add(DAY_OF_MONTH, 1);
        int preDay = calendar.get(DAY_OF_MONTH);
        int preMonth = calendar.get(MONTH) + 1;
        int preYear = calendar.get(YEAR);
        String selectBirthday = getSelectBirthday();
        Calendar calendarBySelectBirthday = getCalendarBySelectBirthday(selectBirthday);
        if (null != calendarBySelectBirthday) {
            periodPickerDialog.setPreDate(calendarBySelectBirthday.get(YEAR), calendarBySelectBirthday.get(MONTH) + 1, calendarBySelectBirthday.get(DAY_OF_MONTH));
        } else {
            periodPickerDialog.setPreDate(preYear, preMonth, preDay);
        }
        //选择预产期 可选范围为今天以及未来
        ArrayList<Integer> years = new ArrayList<>();
        for (int i = preYear; i < preYear + 100; i++) {
            years.add(i);
        }
        periodPickerDialog.setYearDatas(years);
        periodPickerDialog.show();
    }

    /**
     * Parses the "year-month-day" text back into a Calendar, with the month shifted to Calendar's
     * 0-based form. The time of day stays at the current time. It returns null when the text is
     * empty or any part fails to parse.
     */
    private Calendar getCalendarBySelectBirthday(String selectBirthday) {
        try {
            if (TextUtils.isEmpty(selectBirthday)) {
                return null;
            }
            String[] split = selectBirthday.split("-");
            int year = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]);
            int day = Integer.parseInt(split[2]);
            Calendar instance = Calendar.getInstance();
            instance.set(year, month - 1, day);
            return instance;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Uses the same parsing as checkDate; empty or malformed text gives false rather than an
     * exception.
     */
    public boolean isSelectToday() {
        String selectBirthday = getSelectBirthday();
        if (TextUtils.isEmpty(selectBirthday)) {
            return false;
        }
        int year, month, day;
        try {
            String[] split = selectBirthday.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return isToday(year, month, day);
    }

    public boolean isSelectTomorrow() {
        String selectBirthday = getSelectBirthday();
        if (TextUtils.isEmpty(selectBirthday)) {
            return false;
        }
        int year, month, day;
        try {
            String[] split = selectBirthday.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return isTomorrow(year, month, day);
    }

    /**
     * month is 1-based, so it is shifted down by one before it is compared with Calendar.MONTH.
     */
    public static boolean isToday(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        int today = instance.get(DAY_OF_MONTH);
        int monthOfYear = instance.get(MONTH);
        int yearOfDay = instance.get(YEAR);
        return year == yearOfDay && month - 1 == monthOfYear && day == today;
    }

    /**
     * Adding one day lets Calendar roll over month and year. On the last day of a month, for
     * example, the comparison is with day 1 of the next month.
     */
    public static boolean isTomorrow(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        instance.add(DAY_OF_MONTH, 1);
        int today = instance.get(DAY_OF_MONTH);
        int monthOfYear = instance.get(MONTH);
        int yearOfDay = instance.get(YEAR);
        return year == yearOfDay && month - 1 == monthOfYear && day == today;
    }

    /**
     * Takes a 1-based month and keeps the current time of day in the returned Calendar.
     */
    public static Calendar buildCalendar(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, month - 1, day);
        return instance;
    }


    /**
     * Builds "y:m:d" and parses it with the pattern "yyyy:MM:dd" (SimpleDateFormat, lenient by
     * default, accepts single-digit parts). It adds 280 days through Calendar so that month and
     * year roll over, and returns the result as unpadded "year-month-day". A ParseException gives
     * "".
     */
    private String calculateDateDue(int year, int month, int day) {
        String dateString = year + ":" + month + ":" + day;
        NLog.log(tag, "月经时间为:" + dateString);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd");
        Date menses;
        try {
            menses = simpleDateFormat.parse(dateString);
            Calendar instance = Calendar.getInstance();
            instance.setTime(menses);
            instance.add(Calendar.DAY_OF_MONTH, 280);
            menses = instance.getTime();
            instance.setTime(menses);
            int preYear = instance.get(Calendar.YEAR);
            int preMonth = instance.get(Calendar.MONTH) + 1;
            int preDay = instance.get(Calendar.DAY_OF_MONTH);
            return preYear + "-" + preMonth + "-" + preDay;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns true only when the menses date plus 280 days is after the current moment. The parsed
     * date is midnight, so a due date falling today is at midnight, is before now, and is rejected
     * by the first branch. A parse failure also gives false.
     */
    private boolean checkInvalidDateDue(int year, int month, int day) {
        String dateString = year + ":" + month + ":" + day;
        NLog.log(tag, "月经时间为:" + dateString);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd");
        Date menses;
        try {
            menses = simpleDateFormat.parse(dateString);
            Calendar instance = Calendar.getInstance();
            instance.setTime(menses);
            instance.add(Calendar.DAY_OF_MONTH, 280);
            int preYear = instance.get(Calendar.YEAR);
            int preMonth = instance.get(Calendar.MONTH) + 1;
            int preDay = instance.get(Calendar.DAY_OF_MONTH);
            NLog.log(tag, "预产期为:" + preYear + "," + preMonth + "," + preDay);
            Calendar now = Calendar.getInstance();
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH) + 1;
            int nowDay = now.get(Calendar.DAY_OF_MONTH);
            NLog.log(tag, "今天为:" + nowYear + "," + nowMonth + "," + nowDay);

            if (instance.before(now)) {
                NLog.log(tag, "预产期在今天之前");
                return false;
            } else if (instance.equals(Calendar.getInstance())) {
                NLog.log(tag, "预产期等于今天");
                return false;
            } else {
                NLog.log(tag, "预产期在今天之后");
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);

    }


    public void setSummary(CharSequence summary) {
        tvSummary.setText(summary);
    }

    public void setBirthDay(CharSequence summary) {
        tvBirthday.setText(summary);
    }

    /**
     * Trimmed text of the date field; "" when nothing has been picked or the field was cleared by
     * selectBaby.
     */
    public String getSelectBirthday() {
        return tvBirthday.getText().toString().trim();
    }

    /**
     * Only one listener is kept, and each call replaces it. A null listener is allowed, because
     * selectBaby checks for null before notifying.
     */
    public void setOnSelectedChangeListener(BabySelectView.OnSelectedChangeListener l) {
        mOnSelectedChangeListener = l;
    }

    private OnSelectedChangeListener mOnSelectedChangeListener;

    public interface OnSelectedChangeListener {

        void onSelected(int select);
    }

    /**
     * With no selection (-1), this and the other three selection checks all return false.
     */
    public boolean isBabySelected() {
        return selectIndex == INDEX_BOY || selectIndex == INDEX_GIRL;
    }

    public boolean isBoySelected() {
        return selectIndex == INDEX_BOY;
    }

    public boolean isGirlSelected() {
        return selectIndex == INDEX_GIRL;
    }

    public boolean isPregnancySelected() {
        return selectIndex == INDEX_PREGNANCY;
    }
}
