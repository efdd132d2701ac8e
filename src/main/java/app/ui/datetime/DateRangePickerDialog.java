/*
 * Shows a bottom-anchored dialog with year, month and day wheels for picking a date inside a
 * start–end range, and two radio buttons that hold the start and end dates as text. The first
 * show() runs onCreate, which calls initView to build the wheels, find the views, attach
 * listeners, set up the tab strip and show all three wheels. After that, setDateRange fills the
 * calendars and the item lists, and setSelectedDate moves the wheels and rebuilds the month list.
 * updateMonths and updateDays build each list again from the bounds that startCalendar,
 * endCalendar and selectedCalendar share. Most public setters throw IllegalStateException if they
 * are called before initView has run.
 */
package app.ui.datetime;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import app.common.utils.ViewUtilsKt;
import app.filter.dialog.TabItem;
import app.filter.dialog.WheelItemView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DateRangePickerDialog extends Dialog {
    /**
     * The wheels are built in code by createWheelViews, not found in the layout, so they stay null
     * until initView runs.
     */
    public WheelItemView yearWheelItemView;
    public WheelItemView monthWheelItemView;
    public WheelItemView dayWheelItemView;

    public TextView tvCancel;
    public TextView tvOk;
    public TextView tvTitle;

    /**
     * Set through setCancelButton and setOkButton; the same listener type is used for both
     * buttons.
     */
    public OnConfirmListener cancelListener;
    public OnConfirmListener okListener;

    /**
     * Set at the very start of initView; checkInitialized reads it to guard the public setters.
     */
    public boolean initialized;
    /**
     * When true, updateMonths and updateDays put the rebuilt wheel on the item that matches the
     * selected date; when false they always reset it to index 0.
     */
    public boolean scrollToSelected;

    public static final Companion Companion = new Companion();
    public CommonTabLayout tlChooseType;

    public RadioGroup rgTime;
    public RadioButton rbStart;
    public RadioButton rbEnd;
    /**
     * Picks the field and radio button that updateTimeText writes to: startTime and rbStart when
     * true, endTime and rbEnd otherwise.
     */
    public boolean isStart = true;
    public String startTime;
    public String endTime;
    public CharSequence loadingText = "正在滚动，请稍等...";
    /**
     * These lists mirror what each wheel shows; findIndex searches them and the update methods
     * replace them.
     */
    public List<WheelItem> yearItems = new ArrayList();
    public List<WheelItem> monthItems = new ArrayList();
    public List<WheelItem> dayItems = new ArrayList();
    /**
     * get(1), get(2) and get(5) on these calendars read YEAR, MONTH (zero-based, so +1 is added
     * where a 1–12 value is needed) and DAY_OF_MONTH.
     */
    public final Calendar startCalendar = Calendar.getInstance();
    public final Calendar endCalendar = Calendar.getInstance();
    public final Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Used both to format the selected date for the radio buttons and to parse text in parseTime,
     * for example 2024-02-09.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * showCount and itemVerticalSpace are read only in createWheelViews, so changing them after
     * initView does not affect the wheels that already exist.
     */
    public int showCount = 5;
    public int itemVerticalSpace = 96;
    /**
     * The default of 2 makes the selectTab call in initView show all three wheels.
     */
    public int currentTabIndex = 2;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public DateRangePickerDialog(Context context) {
        super(context);
    }

    public final void onDateChanged() {
    }

    public static final class Companion {
        public Companion() {
        }

    }

    /**
     * Plain int equality; it is used for every year, month and day comparison in this class.
     */
    public final boolean isSame(int value, int other) {
        return value == other;
    }

    // True while any wheel shown for the current tab is still scrolling.
    public final boolean isValid(){
        boolean isValid;
        switch (currentTabIndex) {
            case 0:
                isValid = yearWheelItemView.isScrolling();
                break;
            case 1:
                if (yearWheelItemView.isScrolling() || monthWheelItemView.isScrolling())
                    isValid = true;
                else
                    isValid = false;
                break;
            case 2:
                if (yearWheelItemView.isScrolling() || monthWheelItemView.isScrolling() || dayWheelItemView.isScrolling()) {
                    isValid = true;
                }else
                    isValid = false;
                break;
            default:
                // An index outside 0–2 checks all three wheels, the same as case 2.
                if (!yearWheelItemView.isScrolling()&&!monthWheelItemView.isScrolling()&&!dayWheelItemView.isScrolling())
                    isValid = false;
                else
                    isValid = true;
                break;
        }
        return isValid;
    }

    /**
     * onCreate runs only during the first show(), so any setter that calls this throws until the
     * dialog has been shown.
     */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("View wasn't initialized, call show() first.");
        }
    }

    public final Date getSelectedDate() {
        Calendar calendar = this.selectedCalendar;
        Date time = calendar.getTime();
        return time;
    }

    /**
     * Fills the lists from the start date only: years from the start year to the end year, months
     * from the start month to 12, and days from the start day to the last day of that month. For
     * example, start 2023-11-20 and end 2025-03-05 give years 2023–2025, months 11–12 and days
     * 20–30; updateMonths and updateDays then narrow or widen these lists.
     */
    public final void loadItems() {
        int startYear = this.startCalendar.get(1);
        int endYear = this.endCalendar.get(1);
        int startMonth = this.startCalendar.get(2) + 1;
        int startDay = this.startCalendar.get(5);
        this.yearItems = buildItems(0, startYear, endYear);
        this.monthItems = buildItems(1, startMonth, 12);
        this.dayItems = buildItems(2, startDay, this.startCalendar.getActualMaximum(5));
        WheelItemView wheelItemView = this.yearWheelItemView;
        wheelItemView.setItems(this.yearItems);
        WheelItemView wheelItemView2 = this.monthWheelItemView;
        wheelItemView2.setItems(this.monthItems);
        WheelItemView wheelItemView3 = this.dayWheelItemView;
        wheelItemView3.setItems(this.dayItems);
    }

    /**
     * Each wheel is added with width 0, weight 1 and height WRAP_CONTENT (-2), so the three share
     * the container width equally, in year–month–day order from left to right.
     */
    public final void createWheelViews() {
        LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.lyPickerContainer); // R.id.lyPickerContainer
        Context context = linearLayout.getContext();
        this.yearWheelItemView = new WheelItemView(context);
        WheelItemView itemView = this.yearWheelItemView;
        itemView.setItemVerticalSpace(this.itemVerticalSpace);
        itemView.setShowCount(this.showCount);
        linearLayout.addView(itemView, new LinearLayout.LayoutParams(0, -2, 1.0F));
        Context context2 = linearLayout.getContext();
        this.monthWheelItemView = new WheelItemView(context2);
        itemView = this.monthWheelItemView;
        itemView.setItemVerticalSpace(this.itemVerticalSpace);
        itemView.setShowCount(this.showCount);
        linearLayout.addView(itemView, new LinearLayout.LayoutParams(0, -2, 1.0F));
        Context context3 = linearLayout.getContext();
        this.dayWheelItemView = new WheelItemView(context3);
        itemView = this.dayWheelItemView;
        itemView.setItemVerticalSpace(this.itemVerticalSpace);
        itemView.setShowCount(this.showCount);
        linearLayout.addView(itemView, new LinearLayout.LayoutParams(0, -2, 1.0F));
    }

    /**
     * Called only from setSelectedDate, after syncWheelSelection, so the wheel positions set there
     * are in place before these listeners are attached.
     */
    public final void bindWheelListeners() {
        WheelItemView itemView = this.yearWheelItemView;
        itemView.setOnSelectedListener(new YearSelectListener(this));
        itemView = this.monthWheelItemView;
        itemView.setOnSelectedListener(new MonthSelectListener(this));
        itemView = this.dayWheelItemView;
        itemView.setOnSelectedListener(new DaySelectListener(this));
    }

    /**
     * Builds an inclusive range with one item per value, tagged with the type (0 year, 1 month, 2
     * day). For example, buildItems(1, 3, 5) gives 3, 4, 5 at indices 0–2. If startValue is
     * greater than endValue the list is empty. The loop breaks before incrementing, so an endValue
     * of Integer.MAX_VALUE does not wrap around.
     */
    public final List<WheelItem> buildItems(int type, int startValue, int endValue) {
        List<WheelItem> items = new ArrayList();
        int index = 0;
        if (startValue <= endValue) {
            while (true) {
                items.add(index, new WheelItem(type, startValue));
                if (startValue == endValue) {
                    break;
                }
                index++;
                startValue++;
            }
        }
        return items;
    }

    /**
     * Looks up each field of selectedCalendar in the current item lists and moves each wheel to
     * the matching index; findIndex returns 0 for a value that is not found.
     */
    public final void syncWheelSelection() {
        int selectYear = this.selectedCalendar.get(1);
        int selectMonth = this.selectedCalendar.get(2);
        int selectDay = this.selectedCalendar.get(5);
        int yearIndex = findIndex(this.yearItems, selectYear);
        WheelItemView itemView = this.yearWheelItemView;
        itemView.selectIndex(yearIndex, false);
        int monthIndex = findIndex(this.monthItems, selectMonth);
        itemView = this.monthWheelItemView;
        itemView.selectIndex(monthIndex, false);
        int dayIndex = findIndex(this.dayItems, selectDay);
        itemView = this.dayWheelItemView;
        itemView.selectIndex(dayIndex, false);
    }

    // Index of the first item holding the value, or 0 when there is none.
    public final int findIndex(List<WheelItem> items, int value) {
        int count = items.size();
        int i = 0;
        int i2 = 0;
        // Stops at the first match, so if a value appears twice the earlier index wins.
        while (i2 < count) {
            if (isSame(value, ((WheelItem) items.get(i2)).getValue())) {
                i = i2;
                break;
            }
            i2++;
        }
        return i;
    }

    /**
     * Rebuilds the day wheel for the month held in selectedCalendar, using the start and end dates
     * as bounds, and records where the selected day falls in the new list.
     */
    public final void updateDays() {
        int dayItemStartIndex = -1;
        int selectedIndex = -1;
        int currentStart = this.startCalendar.get(1);
        int currentEnd = this.endCalendar.get(1);
        int currentSelect = this.selectedCalendar.get(1);
        int monthStart = this.startCalendar.get(2) + 1;
        int monthEnd = this.endCalendar.get(2) + 1;
        int monthSelect = this.selectedCalendar.get(2) + 1;
        int dayStart = this.startCalendar.get(5);
        int dayEnd = this.endCalendar.get(5);
        int daySelect = this.selectedCalendar.get(5);
        // The day range depends on where the selected month sits. In the start year and month it
        // runs from the start day to the month's last day, or to the end day when the end lies in
        // that month too. In the end year and month it runs from
        // 1 to the end day. Otherwise it covers the whole month, for example 1..29 for February
        // 2024.
        if (isSame(currentSelect, currentStart) && isSame(monthSelect, monthStart)) {
            if (!(isSame(currentSelect, currentEnd) && isSame(monthSelect, monthEnd))) {
                dayEnd = this.selectedCalendar.getActualMaximum(5);
            }
        } else {
            if (isSame(currentSelect, currentEnd) && isSame(monthSelect, monthEnd)) {
                dayStart = 1;
            } else {
                dayEnd = this.selectedCalendar.getActualMaximum(5);
                dayStart = 1;
            }
        }
        List<WheelItem> wheelItems = new ArrayList();
        if (dayStart <= dayEnd) {
            while (true) {
                // The index is pre-incremented from -1, so the first day goes to index 0 and the
                // index always equals the list position.
                wheelItems.add(++dayItemStartIndex, new WheelItem(2, dayStart));
                if (isSame(daySelect, dayStart)) {
                    selectedIndex = dayItemStartIndex;
                }
                if (dayStart == dayEnd) {
                    break;
                }
                ++dayStart;
            }
        }
        // Example: with days 20–30 and a selected day of 25, selectedIndex is 5. If the selected
        // day is outside the range, selectedIndex stays -1 and the wheel falls back to 0, as it
        // also does when scrollToSelected is false.
        int targetIndex = this.scrollToSelected ? selectedIndex != -1 ? selectedIndex : 0 : 0;
        this.dayItems = wheelItems;
        WheelItemView itemView = this.dayWheelItemView;
        itemView.setItems(this.dayItems);
        WheelItemView itemView2 = this.dayWheelItemView;
        itemView2.setSelectedIndex(targetIndex);
    }

    /**
     * Rebuilds the month wheel for the selected year. With start 2023-11 and end 2025-03:
     * selecting 2023 gives 11–12, 2025 gives 1–3 and 2024 gives 1–12. When the start and end share
     * the selected year, it gives the start month to the end month.
     */
    public final void updateMonths() {
        int monthItemStartIndex = -1;
        int selectedIndex = -1;
        int currentStart = this.startCalendar.get(1);
        int currentEnd = this.endCalendar.get(1);
        int currentSelect = this.selectedCalendar.get(1);
        int monthStart = this.startCalendar.get(2) + 1;
        int monthEnd = this.endCalendar.get(2) + 1;
        int monthSelect = this.selectedCalendar.get(2) + 1;
        // This first branch needs the start and end years to be equal. Otherwise a selection in
        // the start year would cap the range at 12 and ignore the end month.
        if (isSame(currentSelect, currentStart) && isSame(currentEnd, currentStart)) {
            monthStart = this.startCalendar.get(2) + 1;
            monthEnd = this.endCalendar.get(2) + 1;
        } else {
            if (isSame(currentSelect, currentStart)) {
                monthStart = this.startCalendar.get(2) + 1;
                monthEnd = 12;
            } else {
                if (isSame(currentSelect, currentEnd)) {
                    monthStart = 1;
                    monthEnd = this.endCalendar.get(2) + 1;
                } else {
                    monthStart = 1;
                    monthEnd = 12;
                }
            }
        }
        List<WheelItem> wheelItems = new ArrayList();
        if (monthStart <= monthEnd) {
            while (true) {
                wheelItems.add(++monthItemStartIndex, new WheelItem(1, monthStart));
                if (isSame(monthSelect, monthStart)) {
                    selectedIndex = monthItemStartIndex;
                }
                if (monthStart == monthEnd)
                    break;
                ++monthStart;
            }
        }
        // The selected-index fallback works the same way as in updateDays.
        int targetIndex = this.scrollToSelected ? selectedIndex != -1 ? selectedIndex : 0 : 0;
        this.monthItems = wheelItems;
        WheelItemView itemView = this.monthWheelItemView;
        itemView.setItems(this.monthItems);
        WheelItemView itemView2 = this.monthWheelItemView;
        itemView2.setSelectedIndex(targetIndex);
    }

    /**
     * Formats selectedCalendar as yyyy-MM-dd and writes it to whichever side, start or end,
     * isStart currently points at.
     */
    public final void updateTimeText() {
        if (isStart) {
            this.startTime = this.dateFormat.format(getSelectedDate());
            rbStart.setText(this.dateFormat.format(getSelectedDate()));
        } else {
            this.endTime = this.dateFormat.format(getSelectedDate());
            rbEnd.setText(this.dateFormat.format(getSelectedDate()));
        }
    }

    /**
     * A totalOffsetX of -1 makes applyTab take its branch that reads the item width.
     */
    public final void selectTab(int index) {
        applyTab(index, -1);
    }

    /**
     * This must run after initView has found the buttons and the radio group, because those fields
     * are null before that.
     */
    public final void initListener() {
        TextView textView = this.tvCancel;
        textView.setOnClickListener(new DismissClickListener(this));
        textView = this.tvOk;
        textView.setOnClickListener(new ConfirmClickListener(this));
        this.rgTime.setOnCheckedChangeListener(new RadioCheckListener(this));
    }

    /**
     * initialized is set first so that the checkInitialized call inside selectTab passes. The
     * wheels must be created before selectTab, because applyTab reads and changes them.
     */
    public final void initView() {
        this.initialized = true;
        createWheelViews();
        View findViewById = findViewById(R.id.common_title_bar_title); // R.id.common_title_bar_title
        this.tvTitle = (TextView) findViewById;
        findViewById = findViewById(R.id.common_title_bar_cancel); // R.id.common_title_bar_cancel
        this.tvCancel = (TextView) findViewById;
        findViewById = findViewById(R.id.common_title_bar_ok); // R.id.common_title_bar_ok
        this.tvOk = (TextView) findViewById;
        findViewById = findViewById(R.id.rg_time); // R.id.rg_time
        this.rgTime = (RadioGroup) findViewById;
        findViewById = findViewById(R.id.rb_start); // R.id.rb_start
        this.rbStart = (RadioButton) findViewById;
        findViewById = findViewById(R.id.rb_end); // R.id.rb_end
        this.rbEnd = (RadioButton) findViewById;
        initListener();
        initTabLayout();
        selectTab(this.currentTabIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (this.getWindow() != null) {
            Window window = this.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            window = this.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.white);
            }
        }
        setContentView(R.layout.dialog_date_range);
        // Because onCreate runs on the first show(), every view field is set up only from that
        // point on.
        initView();
    }

    /**
     * Unlike the other setters this does not call checkInitialized, so calling it before show()
     * fails on a null rbEnd.
     */
    public final void setEndTime(String endTime) {
        this.rbEnd.setText(endTime);
        this.endTime = endTime;
    }

    /**
     * Same as setEndTime: rbStart is null before show().
     */
    public final void setStartTime(String startTime) {
        this.rbStart.setText(startTime);
        this.startTime = startTime;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes to the dialog's own title view from the layout, not the platform window title.
        checkInitialized();
        TextView textView = this.tvTitle;
        textView.setText(title);
    }

    @Override
    public void show() {
        // The window settings are applied after super.show(): width MATCH_PARENT (-1), height
        // WRAP_CONTENT (-2), bottom gravity, no window background, and a decor view with color 0,
        // which is fully transparent.
        super.show();
        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
            }
            window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable((Drawable) null);
            }
            Window window2 = getWindow();
            if (window2 != null) {
                View decorView = window2.getDecorView();
                if (decorView != null) {
                    decorView.setBackgroundColor(0);
                }
            }
        }
    }

    /**
     * Resets each wheel's horizontal offset to 0, then shows or hides the wheels for the tab. An
     * index outside 0–2 still updates currentTabIndex but leaves the visibility as it was.
     */
    public final void applyTab(int index, int totalOffsetX) {
        checkInitialized();
        if (totalOffsetX == -1) {
            // the item width is read here but not used
            getContext().getResources().getDimensionPixelSize(R.dimen.wheel_item_width);
        }
        this.currentTabIndex = index;
        this.yearWheelItemView.setTotalOffsetX(0);
        this.monthWheelItemView.setTotalOffsetX(0);
        this.dayWheelItemView.setTotalOffsetX(0);
        switch (index) {
            case 0:
                // year only
                ViewUtilsKt.visible(this.yearWheelItemView);
                ViewUtilsKt.gone(this.monthWheelItemView);
                ViewUtilsKt.gone(this.dayWheelItemView);
                break;
            case 1:
                // year and month
                ViewUtilsKt.visible(this.yearWheelItemView);
                ViewUtilsKt.visible(this.monthWheelItemView);
                ViewUtilsKt.gone(this.dayWheelItemView);
                break;
            case 2:
                // year, month and day
                ViewUtilsKt.visible(this.yearWheelItemView);
                ViewUtilsKt.visible(this.monthWheelItemView);
                ViewUtilsKt.visible(this.dayWheelItemView);
                break;
        }
    }

    /**
     * Only stores the listener; the click listener classes attached in initListener read it.
     */
    public final void setCancelButton(CharSequence cancelText, OnConfirmListener listener) {
        checkInitialized();
        TextView textView = this.tvCancel;
        textView.setText(cancelText);
        this.cancelListener = listener;
    }

    public final void setOkButton(CharSequence okText, OnConfirmListener listener) {
        checkInitialized();
        TextView textView = this.tvOk;
        textView.setText(okText);
        this.okListener = listener;
    }

    /**
     * Equal start and end dates are allowed because the check is !after. The selection resets to
     * the start date and the item lists are rebuilt. If startDate is after endDate it throws, and
     * no calendar is changed.
     */
    public final void setDateRange(Date startDate, Date endDate, boolean scrollToSelected) {
        checkInitialized();
        if (!startDate.after(endDate)) {
            Calendar calendar = this.startCalendar;
            calendar.setTime(startDate);
            calendar = this.endCalendar;
            calendar.setTime(endDate);
            calendar = this.selectedCalendar;
            calendar.setTimeInMillis(startDate.getTime());
            this.scrollToSelected = scrollToSelected;
            loadItems();
            return;
        }
        throw new IllegalArgumentException("start date should be before end date");
    }

    /**
     * Both bounds are inclusive, so a date equal to the start or end date is accepted. The
     * calendar is set first, then the wheels are synced, the listeners are bound and the month
     * list is rebuilt for the new year.
     */
    public final void setSelectedDate(Date date) {
        checkInitialized();
        Calendar calendar = this.startCalendar;
        if (date.before(calendar.getTime())) {
            throw new IllegalArgumentException("selected date must be between start date and end date");
        }
        calendar = this.endCalendar;
        if (date.after(calendar.getTime())) {
            throw new IllegalArgumentException("selected date must be between start date and end date");
        }
        calendar = this.selectedCalendar;
        calendar.setTime(date);
        syncWheelSelection();
        bindWheelListeners();
        updateMonths();
    }

    /**
     * Adds a single tab entry. tabEntities grows on each call, so calling this a second time would
     * show the entry twice; initView calls it once.
     */
    public final void initTabLayout(){
        View findViewById = this.findViewById(R.id.tabLayout); // R.id.tabLayout
        this.tlChooseType = (CommonTabLayout) findViewById;
        this.tabEntities.add(new TabItem("按日选择"));
        CommonTabLayout tabLayout = this.tlChooseType;
        tabLayout.setTabData(this.tabEntities);
        tabLayout = this.tlChooseType;
        tabLayout.setCurrentTab(0);
        tabLayout = this.tlChooseType;
        tabLayout.setOnTabSelectListener(new TabSelectListener());
    }

    // Falls back to the current time when the text cannot be parsed.
    public final long parseTime(String time){
        Date date = new Date();
        try {
            date = this.dateFormat.parse(time);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0L;
    }

    /**
     * Listener type shared by the cancel and OK buttons; it receives the clicked view and the
     * start and end dates as text.
     */
    public interface OnConfirmListener {
         boolean onSelected(View view, String startDate, String endDate);
    }
}
