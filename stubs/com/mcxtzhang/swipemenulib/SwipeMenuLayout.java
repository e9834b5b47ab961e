// Stand-in for SwipeDelMenuLayout's SwipeMenuLayout (com.mcxtzhang:swipemenulib), which no registry here serves.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is the content and whose later children form a menu laid out to its
 * right. A horizontal drag slides the content left to show the menu; only one row stays open.
 */
public class SwipeMenuLayout extends ViewGroup {

    private static final int DURATION = 250;
    private static SwipeMenuLayout viewCache;

    private final Scroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    private boolean dragging;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;

    /**
     * No XML attributes are read here. In the library, the swipeEnable, ios and leftSwipe
     * attributes can turn swiping off or put the menu on the left. In this stub, swiping starts on
     * and the menu always opens to the right.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void smoothClose() {
        if (viewCache == this) {
            viewCache = null;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, DURATION);
        invalidate();
    }

    private void smoothOpen() {
        if (viewCache != null && viewCache != this) {
            viewCache.smoothClose();
        }
        viewCache = this;
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        menuWidth = 0;
        boolean content = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (content) {
                content = false;
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                                lp.leftMargin + lp.rightMargin, lp.width),
                        MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight - lp.topMargin - lp.bottomMargin),
                                MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                contentHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = getPaddingTop() + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                if (viewCache != null && viewCache != this) {
                    viewCache.smoothClose();
                }
                return getScrollX() > 0 && event.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getRawX() - downX);
                if (dx > touchSlop && dx > Math.abs(event.getRawY() - downY)) {
                    dragging = true;
                    lastX = event.getRawX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    scrollTo(Math.max(0, Math.min(menuWidth, getScrollX() + (int) (lastX - x))), 0);
                }
                lastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The library also opens or closes on a fast fling, measured with a
                // VelocityTracker. Here only the drag state and the scroll position against half
                // the menu width decide.
                if (dragging && getScrollX() > menuWidth / 2) {
                    smoothOpen();
                } else if (getScrollX() > 0) {
                    smoothClose();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewCache == this) {
            viewCache = null;
            scrollTo(0, 0);
        }
        super.onDetachedFromWindow();
    }

    /** The rows' children come only from their layouts, so this gives every one MarginLayoutParams. */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
