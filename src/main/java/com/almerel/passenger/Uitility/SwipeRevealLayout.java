/*
 * A ViewDragHelper moves the top layer horizontally, between zero and minus the back child's
 * width. On release it settles open or closed, and computeScroll advances that animation frame by
 * frame. The opened flag is the resting state: open/close and drags set it, onLayout rebuilds the
 * position from it, and the listener hears only real changes.
 */
package com.almerel.passenger.Uitility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row of two children. The first lies behind at the right edge (the row's actions); the
 * last is the main layer on top, which is dragged left to reveal the first.
 */
public class SwipeRevealLayout extends ViewGroup {

    /**
     * Called only when the state flips, from a drag release or from open/close.
     */
    interface OnStateChangeListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final ViewDragHelper dragHelper;
    private boolean opened;
    private OnStateChangeListener onStateChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1 keeps the helper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the top layer is draggable; the back layer stays fixed.
                return child == mainView();
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A non-zero range lets the helper capture horizontal drags; a back child of width
                // 0 leaves the row unswipeable.
                return secondaryView().getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // With a back width of 200, a left of -350 becomes -200 and a left of 30 becomes
                // 0.
                return Math.max(-secondaryView().getWidth(), Math.min(0, left));
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                // the list must not take the horizontal drag over
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                int width = secondaryView().getWidth();
                // a fling decides by its direction, a slow release by the half-way point
                boolean open = xvel != 0 ? xvel < 0 : releasedChild.getLeft() < -width / 2;
                setOpened(open);
                // The settle only moves when computeScroll keeps calling continueSettling.
                dragHelper.settleCapturedViewAt(open ? -width : 0, releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    private void moveTo(boolean open, boolean animation) {
        // The state and listener change before the view moves, so the listener fires at the start
        // of an animation.
        setOpened(open);
        View main = mainView();
        int left = open ? -secondaryView().getWidth() : 0;
        // smoothSlideViewTo returns false when the view is already in place, so that case and the
        // no-animation case both jump straight to the target.
        if (animation && dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Stopping any running settle keeps it from dragging the view back after the jump.
            dragHelper.abort();
            // Offsetting by the difference places the layer at the target from wherever it is now.
            main.offsetLeftAndRight(left - main.getLeft());
        }
    }

    private void setOpened(boolean open) {
        if (opened != open) {
            opened = open;
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(this, open);
            }
        }
    }

    private View secondaryView() {
        return getChildAt(0);
    }

    private View mainView() {
        // With a single child, the main and back views are the same view.
        return getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize caps the largest child's size to what the parent's spec allows.
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        // children that match the parent's height get the row's final height
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // After the row's height is known, children set to match parent are measured again at
            // that exact height, keeping their widths.
            if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        View secondary = secondaryView();
        View main = mainView();
        int width = r - l;
        // The back layer is pinned to the row's right edge, under the part the main layer
        // uncovers.
        secondary.layout(width - secondary.getMeasuredWidth(), 0, width, secondary.getMeasuredHeight());
        // When idle, the position comes from the opened flag, so a relayout keeps an open row
        // open; during a drag or settle the current left is kept so layout does not snap it.
        int left = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE
                ? (opened ? -secondary.getMeasuredWidth() : 0) : main.getLeft();
        main.layout(left, 0, left + main.getMeasuredWidth(), main.getMeasuredHeight());
    }

    @Override
    public void computeScroll() {
        // Returns true while the settle still has distance to go.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts once the helper sees a drag on the main layer past the touch slop.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to the helper.
        return true;
    }
}
