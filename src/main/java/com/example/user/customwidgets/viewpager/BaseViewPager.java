package com.example.user.customwidgets.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.user.customwidgets.util.SwipeDirection;

public class BaseViewPager extends ViewPager {

    private SwipeDirection direction = SwipeDirection.all;

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return direction == SwipeDirection.all && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return direction == SwipeDirection.all && super.onTouchEvent(event);
    }
}
