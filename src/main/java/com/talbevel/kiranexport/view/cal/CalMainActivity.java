/*
 * Builds a scrollable, month-by-month date picker for a departure date and, optionally, a return
 * date, then returns the chosen days to the caller. Launch extras control the tab titles, whether
 * a return tab exists, which tab starts selected and which days start highlighted. setDataList
 * fills the model's cell list with month headers, blank padding and day cells, from the current
 * month to the end of next year. The adapter stores selections as indices into that same list, and
 * setResultAndClose turns those indices back into millisecond extras, so the model and adapter
 * built in setModelAndBinding must exist before initViews runs.
 */
package com.talbevel.kiranexport.view.cal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.CalendarAdapter;
import com.talbevel.kiranexport.callbacks.CalDateClicked;
import com.talbevel.kiranexport.databinding.CalActivityMainBinding;
import com.talbevel.kiranexport.model.CalendarDataList;
import com.talbevel.kiranexport.util.DateUtils;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.talbevel.kiranexport.viewmodel.Calendar.CalendarActivityModel;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalMainActivity extends BaseActivity
        implements TabLayout.OnTabSelectedListener, CalendarActivityModel.BtnClick
        , View.OnClickListener, CalDateClicked {

    /**
     * These constants double as tab positions: tab 0 is departure and tab 1 is return. They are
     * matched against the dateType extra and passed to adapter.setCurrentTab.
     */
    public static final int DEP_DATE = 0;
    public static final int RETURN_DATE = 1;
    public final String TITLE = "Pick Dates";
    private CalActivityMainBinding binding;
    private CalendarAdapter adapter;
    private CalendarActivityModel model;
    /**
     * Counts the cells that received a price in setPriceToData; it is never reset, so repeated
     * calls keep adding to it.
     */
    int total=0;

    @Override
    public void initDependency() {

    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.cal_activity_main);
        model = new CalendarActivityModel(this);
        // The adapter gets the model's own cell list, so cells appended later by
        // setUpDaysInCalendar appear after notifyDataSetChanged; the activity also serves as its
        // date-click callback.
        adapter = new CalendarAdapter(this, model.getCells(), this);
        binding.setModel(model);

    }

    @Override
    public void setToolBar() {

        binding.includedToolbar.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));
        binding.includedToolbar.imgBack.setImageResource(R.drawable.ic_close_white_18dp);
        binding.includedToolbar.imgBack.setColorFilter(getResources().getColor(R.color.white));
        binding.includedToolbar.imgBack.setColorFilter(getResources().getColor(R.color.white));
        binding.includedToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        // The skip text is visible only when isSkipEnabled is true; tapping it reaches onClick.
        binding.includedToolbar.txtRightText.setVisibility(getIntent().hasExtra("isSkipEnabled") &&
                getIntent().getBooleanExtra("isSkipEnabled", false) ? View.VISIBLE : View.GONE);
        binding.includedToolbar.txtRightText.setTextColor(getResources().getColor(R.color.white));
        binding.includedToolbar.txtTitle.setText(TITLE);
        binding.includedToolbar.txtRightText.setText(getString(R.string.skip));
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.txtRightText.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        setTabs();
        setRecyclerView();
        callFareApi();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                closeActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
      closeActivity();
    }

    private void callFareApi() {
    }

    private String getCalUrl() {
        String url = "http://min-prices.aviasales.ru/calendar_preload?";
        url += "origin=" + getIntent().getStringExtra("fromCityName");
        url += "&destination=" + getIntent().getStringExtra("toCityName");
        url += "&depart_date=" + DateUtils.getDateForCalApi();
        url += "&one_way=true";
        return url;
    }

    private void setTabs() {
        binding.tabs.addTab(binding.tabs.newTab().setText(getIntent().hasExtra("depTimeTitle") ?
                getIntent().getStringExtra("depTimeTitle") : getString(R.string.startDate)));
        // Only with isReturnEnabled is a second tab added and the adapter put into return mode;
        // otherwise the single-tab strip is hidden entirely.
        if (getIntent().getBooleanExtra("isReturnEnabled", false)) {
            binding.tabs.addTab(binding.tabs.newTab().setText(getIntent().hasExtra("retTimeTitle") ?
                    getIntent().getStringExtra("retTimeTitle") : getString(R.string.endDate)));
            adapter.setReturn(true);
        } else {
            binding.tabs.setVisibility(View.GONE);
        }
        // dateType chooses the initial tab; any value other than 0 or 1 leaves the default
        // selection untouched.
        if (getIntent().getIntExtra("dateType", DEP_DATE) == DEP_DATE)
            selectTab(0);
        else if (getIntent().getIntExtra("dateType", DEP_DATE) == RETURN_DATE)
            selectTab(1);
        // Because selectTab posts its work 100 ms later, this listener is already registered when
        // the selection fires, so onTabSelected still forwards the initial tab to the adapter.
        binding.tabs.addOnTabSelectedListener(this);
    }

    private void selectTab(final int pos) {
        // The selection is posted to a Handler on the calling thread's looper instead of running
        // at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tabs.getTabAt(pos).select();
            }
        }, 100);
    }

    private void setRecyclerView() {

        GridLayoutManager glm = new GridLayoutManager(this, 7);
        // Seven columns make one week; a month header (view type 0) spans all 7 so every month
        // starts on a fresh row, while day and blank cells take one column each.
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 7;
                    default:
                        return 1;
                }
            }
        });
        binding.calRecycler.setLayoutManager(glm);
        binding.calRecycler.setAdapter(adapter);
        setDataList();
    }

    private void setDataList() {
        // depTime and retTime are epoch millis; when present they become Calendars so the matching
        // day cells can be marked selected while the grid is built.
        Calendar depCal = null, retCal = null;
        Intent intent = getIntent();
        if (intent.hasExtra("depTime")) {
            depCal = Calendar.getInstance();
            depCal.clear();
            depCal.setTimeInMillis(intent.getLongExtra("depTime", 0));
        }
        if (intent.hasExtra("retTime")) {
            retCal = Calendar.getInstance();
            retCal.clear();
            retCal.setTimeInMillis(intent.getLongExtra("retTime", 0));
            model.setTripDays(getString(R.string.select_date));
        }
        Calendar cal = Calendar.getInstance();
        Calendar finalDate = Calendar.getInstance();
        finalDate.add(Calendar.YEAR, 1);

        // Only years are compared, so months run from the current month through December of next
        // year: starting in March yields 10 + 12 = 22 months.
        while (cal.get(Calendar.YEAR) <= finalDate.get(Calendar.YEAR)) {
            setUpDaysInCalendar(cal, depCal, retCal);
            cal.add(Calendar.MONTH, 1);
        }
        // Start and end are cell indices set during the build; a positive gap means an end day
        // after the start day, so the label shows adapter.getTripCount(), otherwise it asks for a
        // date.
        int delta = adapter.getEndPos() - adapter.getStartPos();
        if (delta > 0) {
            setTripDurationText(getString(R.string.trip_duration_lbl, String.valueOf(adapter.getTripCount())));

        } else {
            setTripDurationText(getString(R.string.select_date));

        }
        // Scrolls to the preselected departure cell's index.
        scrollCalendar(adapter.getStartPos());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSetTripDuration(String tripDuration) {
        // tripDuration must be a numeric string, or parseInt throws NumberFormatException; zero or
        // a negative value clears the label to null.
        if (Integer.parseInt(tripDuration) > 0)
            setTripDurationText(getString(R.string.trip_duration_lbl,tripDuration));
        else
            setTripDurationText(null);

    }

    @Override
    public void onTabChanged(int tabPos) {
        // Uses the same 100 ms deferred selection as the initial tab.
        selectTab(tabPos);

    }

    //Add Days in Calendar according to Month By compairing Current Month and Compare Start and End Date
    private void setUpDaysInCalendar(Calendar currentCalendar, Calendar depCal, Calendar retCal) {
        // Each month adds a header cell, leading blanks, one cell per day, and trailing blanks
        // that complete the last row.
        CalendarDataList t = new CalendarDataList();
        t.setViewType(0);
        t.setStrMonth(DateUtils.getMonthName(currentCalendar.get(Calendar.MONTH)));
        model.getCells().add(t);
        Calendar auxCalendar = Calendar.getInstance(Locale.getDefault());
        auxCalendar.setTime(currentCalendar.getTime());
        auxCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstDayOfMonth = auxCalendar.get(Calendar.DAY_OF_WEEK);
        // getWeekIndex turns DAY_OF_WEEK into a 1-based column, and addDummy(index - 1) pads
        // before day 1: with a Sunday-first locale, a month starting on Wednesday (4) gets 3
        // blanks; with Monday first, Wednesday maps to 3 and gets 2.
        int dayOfTheMonthIndex = getWeekIndex(firstDayOfMonth, auxCalendar);
        addDummy(dayOfTheMonthIndex - 1);
        Calendar curr = Calendar.getInstance();
        curr.clear();
        // curr advances one day per iteration, so each cell records its own month, year and week
        // of year, while auxCalendar stays on day 1 for the day count.
        curr.setTimeInMillis(auxCalendar.getTimeInMillis());
        for (int i = 1; i <= auxCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            CalendarDataList d = new CalendarDataList();
            d.setViewType(1);
            d.setDay(i);
            d.setMonth(curr.get(Calendar.MONTH));
            d.setYear(curr.get(Calendar.YEAR));
            d.setWeek(curr.get(Calendar.WEEK_OF_YEAR));
            d.setPrice(0);
            model.getCells().add(d);
            curr.add(Calendar.DAY_OF_MONTH, 1);
            // size() - 1 is the index of the cell just appended, which is the position the adapter
            // stores.
            if (DateUtils.isToday(d))
                adapter.setCurrDatePos(model.getCells().size() - 1);
            if (depCal != null && DateUtils.compareCalendar(depCal, d)) {
                adapter.setSelectedStartPos(model.getCells().size() - 1);
            }
            if (retCal != null && DateUtils.compareCalendar(retCal, d)) {
                adapter.setSelectedEndPos(model.getCells().size() - 1);
            }
            dayOfTheMonthIndex++;
        }
        // Moving to the last day of the month gives the column where the month ends.
        auxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.getDaysInMonth(auxCalendar.get(Calendar.MONTH), auxCalendar.get(Calendar.YEAR)));
        int endDayOfWeek = auxCalendar.get(Calendar.DAY_OF_WEEK);
        // This count uses the column of the last day from getWeekIndex: a month ending in
        // column 5 gets 2 trailing blanks.
        addDummy(7 - getWeekIndex(endDayOfWeek, auxCalendar));
    }

    //Add Dummy Cell to align days in Row
    private void addDummy(int count) {
        // Blanks use view type 1 like days, so each takes one column; day -1 marks them as
        // non-dates, and setPriceToData skips them.
        for (int i = 0; i < count; i++) {
            CalendarDataList d = new CalendarDataList();
            d.setViewType(1);
            d.setDay(-1);
            model.getCells().add(d);
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) to a column. A Sunday-first locale keeps
     * it unchanged; any other first day gets the Monday-first mapping: Monday 2 becomes 1,
     * Saturday 7 becomes 6, Sunday 1 becomes 7.
     */
    private int getWeekIndex(int weekIndex, Calendar currentCalendar) {
        int firstDayWeekPosition = currentCalendar.getFirstDayOfWeek();
        if (firstDayWeekPosition != Calendar.SUNDAY) {
            if (weekIndex == Calendar.SUNDAY) {
                weekIndex = 7;
            } else {
                weekIndex -= 1;
            }
        }
        return weekIndex;
    }

    private void scrollCalendar(int position) {
        binding.calRecycler.scrollToPosition(position);
    }

    /**
     * Every cell is checked against every price object, so the cost is cells × entries. A cell
     * whose price is already nonzero is skipped, so the first matching entry wins.
     */
    private void setPriceToData(JSONArray priceArray) {

        if (model.getCells().size() > 0)
            for (int i = 0; i < model.getCells().size(); i++) {
                for (int j = 0; j < priceArray.length(); j++) {
                    JSONObject priceObj = null;
                    try {
                        priceObj = priceArray.getJSONObject(j);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CalendarDataList c = model.getCells().get(i);
                    if (c.getViewType() == 1 && c.getDay() != -1 && c.getPrice() == 0) {
                        // Calendar months are 0-based, hence the + 1; no zero padding is added, so
                        // March 5 becomes year + "-3-5" before DateUtils.compareDate compares it.
                        String strDate = String.valueOf(c.getYear() + "-" + (c.getMonth() + 1) + "-" + c.getDay());
                        try {
                            if (DateUtils.compareDate(strDate, priceObj.getString("depart_date"))) {
                                model.getCells().get(i).setPrice(priceObj.getLong("value"));
                                // Only the changed cell is redrawn, not the whole list.
                                binding.calRecycler.getAdapter().notifyItemChanged(i);
                                total++;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
    }

    private void setTripDurationText(String text) {
        model.setTripDays(text);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position 0 is forwarded as DEP_DATE and any other position as RETURN_DATE.
        adapter.setCurrentTab(tab.getPosition() == 0 ? DEP_DATE : RETURN_DATE);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * An index of -1 means no selection, and that extra is left out. For depTime, c keeps the
     * current time of day because set(y, m, d) leaves hours untouched; clear() runs first for
     * retTime, so retTime is at midnight.
     */
    public void setResultAndClose() {
        Intent i = new Intent();
        Calendar c = Calendar.getInstance();
        if (adapter.getStartPos() != -1) {
            c.set(model.getCells().get(adapter.getStartPos()).getYear(),
                    model.getCells().get(adapter.getStartPos()).getMonth(),
                    model.getCells().get(adapter.getStartPos()).getDay());
            i.putExtra("depTime", c.getTimeInMillis());
        }
        if (adapter.getEndPos() != -1) {
            c.clear();
            c.set(model.getCells().get(adapter.getEndPos()).getYear(),
                    model.getCells().get(adapter.getEndPos()).getMonth(),
                    model.getCells().get(adapter.getEndPos()).getDay());
            i.putExtra("retTime", c.getTimeInMillis());
        }
        // MultiCityPos is echoed back unchanged so the caller can match the result to the slot it
        // opened.
        if (getIntent().hasExtra("MultiCityPos")) {
            i.putExtra("MultiCityPos", getIntent().getIntExtra("MultiCityPos", -1));
        }

        // The result code is 9, not RESULT_OK, so callers must check for 9.
        setResult(9, i);
        closeActivity();
    }

    /**
     * Callback from CalendarActivityModel.BtnClick that returns the current selection to the
     * caller.
     */
    @Override
    public void onBtnClick() {
        setResultAndClose();
    }

    @Override
    public void closeActivity() {
        // finish() comes before overridePendingTransition, which replaces the default exit
        // animation; back, home and the close icon all use this path.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);

    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void onClick(View view) {
        // The close icon exits with no result set, while the skip text goes through the model's
        // setResultAndClose.
        switch (view.getId()){
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.txtRightText:
                model.setResultAndClose();
                break;
        }
    }
}
