/*
 * Drives a scrolling calendar in which each list entry is either a month header or a day cell,
 * used to pick a departure date and optionally a return date. The host feeds state through the
 * setters: today's position, the active tab, whether a return range is shown, and any preset
 * selections. Binding greys days before today, shows prices, and draws the start, end and
 * in-between backgrounds from those positions. Taps on day cells move the selected positions,
 * report the trip length and tab switches through CalDateClicked, and rebind the whole list.
 * Selections are stored as list positions, with -1 meaning none.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.CalDateClicked;
import com.talbevel.kiranexport.model.CalendarDataList;
import com.talbevel.kiranexport.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * MONTH and DAY are the values rows return from getViewType. EMPTY_DAY marks padding cells
     * with no date; these are drawn blank and ignore taps.
     */
    public static final int MONTH = 0;
    public static final int DAY = 1;
    public static final int EMPTY_DAY = -1;
    /**
     * Tab codes compared with currentSelectedTab. A tap on the RETURN tab sets the end date and a
     * tap on the DEPARTURE tab sets the start date.
     */
    public static final int DEPARTURE = 0;
    public static final int RETURN = 1;
    private Context context;
    private ArrayList<CalendarDataList> calList;
    /**
     * List positions of the chosen departure and return days, each -1 while unset. The tap handler
     * only ever sets an end that lies after the start.
     */
    private int selectedStartPosition = -1;
    private int selectedEndPosition = -1;
    private boolean isReturnEnabled = false;
    /**
     * Scratch Calendar shared by both week checks. Each check calls clear() first so that fields
     * left over from an earlier row cannot leak in.
     */
    private Calendar calendar;
    /**
     * Position of today's cell. Cells before it are greyed and cannot be tapped; at -1, every day
     * counts as selectable.
     */
    private int currentDayPos = -1;
    private int currentSelectedTab = DEPARTURE;
    private CalDateClicked mCalDateClicked;

    public CalendarAdapter(Context context, ArrayList<CalendarDataList> moviesList, CalDateClicked calDateClicked) {
        this.context = context;
        this.calList = moviesList;
        calendar = Calendar.getInstance();
        mCalDateClicked = calDateClicked;
    }

    public void setCurrentTab(int mCurrentSelectedTab) {
        currentSelectedTab = mCurrentSelectedTab;
    }

    public void setReturn(boolean returnSet) {
        isReturnEnabled = returnSet;
    }

    public boolean getReturn() {
        return isReturnEnabled ;
    }

    public void setCurrDatePos(int currDatePos) {
        currentDayPos = currDatePos;
    }

    public void setSelectedStartPos(int pos) {
        selectedStartPosition = pos;
    }

    public void setSelectedEndPos(int pos) {
        selectedEndPosition = pos;
    }

    public int getStartPos() {
        return selectedStartPosition;
    }

    public int getEndPos() {
        return selectedEndPosition;
    }

    /**
     * Every view type other than MONTH, including rows that hold EMPTY_DAY, gets the day layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MONTH)
            return new MonthHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.month, parent, false));
        else
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.day, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return calList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CalendarDataList mCalDataList = calList.get(position);
        if (mCalDataList.getViewType() == MONTH) {
            // Here mCalDataList - holds the month name
            ((MonthHolder) holder).month.setText(mCalDataList.getStrMonth());
        } else {
            // Here mCalDataList - holds the date details
            MyViewHolder vh = (MyViewHolder) holder;
            if (mCalDataList.getDay() != EMPTY_DAY) {
                // Real days start from a transparent container because a recycled view may still
                // carry a range or selection background from another position.
                setTransParentBg(vh.dayContainer);
                vh.txtDay.setText(String.valueOf(mCalDataList.getDay()));
                setTodayVisiblity(position,vh.txtToday);
                if(currentDayPos <= position ) {
                    vh.txtDay.setTextColor(Color.BLACK);
                    setPrice(vh.txtPrice,mCalDataList.getPrice());
                    // Range shapes are drawn before selectSelectedDays, so the start and end
                    // cells' own backgrounds and white text replace the in-between shape.
                    isBetweenSelectDays(position, vh.dayContainer);
                    selectSelectedDays(position, vh.dayContainer, vh.txtDay);
                }
                else{
                    // Days before today show grey text, and setEmptyData drops their price and any
                    // highlight.
                    vh.txtDay.setTextColor(Color.LTGRAY);
                    setEmptyData(vh);
                }
            } else {
                // Padding cells clear the today label, the day text, the price and the backgrounds
                // so a recycled cell shows nothing.
                vh.txtToday.setVisibility(View.INVISIBLE);
                vh.txtDay.setText(null);
                setEmptyData(vh);
            }
        }
    }

    private void setTodayVisiblity(int position,TextView txtToday) {
        if(position  == currentDayPos){
            txtToday.setVisibility(View.VISIBLE);
        }
        else
            txtToday.setVisibility(View.INVISIBLE);
    }

    private void setEmptyData(MyViewHolder holder) {
        holder.txtPrice.setText(null);
        setTransParentBg(holder.txtDay);
        setTransParentBg(holder.dayContainer);
    }

    /**
     * The price is hidden whenever return mode is on or the price is 0. Otherwise it is shown with
     * a leading space, so 450 becomes " 450".
     */
    private void setPrice(TextView txtPrice,long price) {
        if (isReturnEnabled || price == 0)
            txtPrice.setText(null);
        else
            txtPrice.setText(" " + price);
    }

    /**
     * Runs only in return mode and gives each cell inside start..end inclusive a shape based on
     * where it sits. A 1st of the month that is also a week end gets the right-rounded shape. A
     * month or week start gets left-rounded, and a month or week end gets right-rounded. Any other
     * cell in the range is square, and cells outside it go transparent.
     */
    private void isBetweenSelectDays(int position, LinearLayout dayContainer) {
        // If user click on return tab then set between date range
        if (isReturnEnabled) {
            if (isInBetweenSelectedDays(position)) {
                // If selected day is the first of the month and also the last day of the week
                // then set right round rect
                if (isStartOfMonth(position) && isEndOfWeek(position))
                    dayContainer.setBackground(context.getResources().getDrawable(R.drawable.day_selected_right_rnd_bg));
                else if (isStartOfMonth(position) || isStartOfWeek(position)) {
                    dayContainer.setBackground(context.getResources().getDrawable(R.drawable.day_selected_left_rnd_bg));
                } else if (isEndOfMonth(position) || isEndOfWeek(position)) {
                    dayContainer.setBackground(context.getResources().getDrawable(R.drawable.day_selected_right_rnd_bg));
                } else {
                    dayContainer.setBackground(context.getResources().getDrawable(R.drawable.day_selected_square_bg));
                }
            } else {
                setTransParentBg(dayContainer);
            }
        }
    }

    private boolean isStartOfMonth(int position) {
        return calList.get(position).getDay() == 1;
    }

    private boolean isEndOfMonth(int position) {
        return calList.get(position).getDay() == DateUtils.getDaysInMonth(calList.get(position).getMonth(), calList.get(position).getMonth());
    }

    /**
     * Builds the row's date in the shared calendar, then steps back one day at a time until it
     * reaches the calendar's first day of the week. The row is a week start when that day has the
     * row's day of month, which holds only if no step back was needed.
     */
    private boolean isStartOfWeek(int position) {
        calendar.clear();
        calendar.set(Calendar.WEEK_OF_YEAR, calList.get(position).getWeek());
        calendar.set(Calendar.YEAR, calList.get(position).getYear());
        calendar.set(Calendar.DAY_OF_MONTH, calList.get(position).getDay());
        calendar.set(Calendar.MONTH, calList.get(position).getMonth());
        while (calendar.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek()) {
            calendar.add(Calendar.DATE, -1); // Substract 1 day until first day of week.
        }
        return calList.get(position).getDay() == calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds the row's date, then sets DAY_OF_WEEK to SATURDAY to reach the Saturday of that week.
     * The row counts as a week end when that Saturday's day of month equals its own.
     */
    private boolean isEndOfWeek(int position) {
        calendar.clear();
        calendar.set(Calendar.WEEK_OF_YEAR, calList.get(position).getWeek());
        calendar.set(Calendar.YEAR, calList.get(position).getYear());
        calendar.set(Calendar.DAY_OF_MONTH, calList.get(position).getDay());
        calendar.set(Calendar.MONTH, calList.get(position).getMonth());
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SATURDAY);
        return calList.get(position).getDay() == calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * A start with no end gets the single-day background, a start that has an end gets the
     * left-cap background, and the end gets the right-cap background. All three switch the day
     * text to white; other cells keep whatever the earlier steps set.
     */
    private void selectSelectedDays(int position, LinearLayout dayContainer, TextView txtDay) {
        // Selected Date which clicked then set background resource and text color
        if (selectedStartPosition == position && selectedEndPosition == -1) {
            dayContainer.setBackground(context.getResources().getDrawable(R.drawable.day_selected_day_bg));
            txtDay.setTextColor(Color.WHITE);
        }
        else if(selectedStartPosition == position && selectedEndPosition != -1){
            dayContainer.setBackground(context.getResources().getDrawable(R.drawable.day_selected_left_day_bg));
            txtDay.setTextColor(Color.WHITE);
        }
        else if (selectedEndPosition == position) {
            dayContainer.setBackground(context.getResources().getDrawable(R.drawable.day_selected_right_day_bg));
            txtDay.setTextColor(Color.WHITE);
        }
    }

    private void setTransParentBg(View v) {
        v.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Inclusive at both ends. While selectedEndPosition is -1, no position in the list qualifies.
     */
    private boolean isInBetweenSelectedDays(int position) {
        return selectedStartPosition <= position && position <= selectedEndPosition;
    }

    /**
     * Counts real day cells from start to end inclusive, skipping month headers and EMPTY_DAY
     * padding, so a range that crosses a month boundary is not inflated. For example: start at
     * position 10 (day 30), day 31 at 11, a month header at 12, padding at 13 and 14, and the end
     * at 15 (day 1) gives 3. With the end at -1 the loop does not run and the count is 0.
     */
    public int getTripCount() {
        int tripDuration = 0;
        for(int i = selectedStartPosition; i <= selectedEndPosition; i++){
            if(calList.get(i).getViewType() != MONTH){
                if(calList.get(i).getDay() != EMPTY_DAY)
                    tripDuration = tripDuration + 1;
            }
        }
        return tripDuration;
    }

    @Override
    public int getItemCount() {
        return calList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtToday, txtDay, txtPrice;
        private LinearLayout dayContainer;

        public MyViewHolder(View view) {
            super(view);
            dayContainer = view.findViewById(R.id.dayContainer);
            txtToday = view.findViewById(R.id.txtToday);
            txtDay = view.findViewById(R.id.txtDay);
            txtPrice = view.findViewById(R.id.txtPrice);
            // Only the day container takes taps; month headers have no listener.
            dayContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps on padding cells, or on days before today's position, are ignored.
            if (calList.get(getAdapterPosition()).getDay() != EMPTY_DAY && getAdapterPosition() >= currentDayPos) {
                if (currentSelectedTab == RETURN) {
                    // Return date must come after the departure date
                    if(getAdapterPosition() < selectedStartPosition || selectedStartPosition == getAdapterPosition())
                        return;
                    // The tap becomes the end only when a start exists; if none has been chosen
                    // yet, it becomes the start instead.
                    if (selectedStartPosition != -1) {
                        selectedEndPosition = getAdapterPosition();
                    }
                    else {
                        selectedStartPosition = getAdapterPosition();
                    }
                    // The new duration is reported right after the change, so the host's count
                    // always matches the current start and end.
                    mCalDateClicked.onSetTripDuration(String.valueOf(getTripCount()));
                }
                else{
                    // Departure date should not be same as return date
                    if(getAdapterPosition() == selectedEndPosition)
                        return;
                    // If the new start lies past the end, the end is cleared and both this adapter
                    // and the host switch to the return tab, so the next tap picks a fresh end.
                    // The reported duration is then 0.
                    selectedStartPosition = getAdapterPosition();
                    // If departure date is after return date then reset return date
                    if (selectedEndPosition != -1 &&  selectedStartPosition > selectedEndPosition) {
                        selectedEndPosition = -1;
                        setCurrentTab(1);
                        mCalDateClicked.onSetTripDuration(String.valueOf(getTripCount()));
                        mCalDateClicked.onTabChanged(RETURN);
                    }
                }
                // Rebinds every row, because moving the start or end can change backgrounds
                // anywhere in the range.
                notifyDataSetChanged();
            }

        }
    }

    public class MonthHolder extends RecyclerView.ViewHolder {
        public TextView month;

        public MonthHolder(View view) {
            super(view);
            month = view.findViewById(R.id.month);

        }
    }
}
