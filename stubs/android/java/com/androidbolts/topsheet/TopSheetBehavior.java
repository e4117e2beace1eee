// Stand-in for the unserved topsheet library: a CoordinatorLayout behaviour for a sheet that drops
// down from the top. Expanded, the sheet sits where CoordinatorLayout laid it out; collapsed (or
// hidden) it is moved up by its own height. A state change slides it there and reports to the
// callback. The sheet's layout must name this class in app:layout_behavior.
package com.androidbolts.topsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final long SETTLE_MILLIS = 200;

    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private TopSheetCallback callback;
    private V sheet;
    private ValueAnimator settle;

    public TopSheetBehavior() {
    }

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TopSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TopSheetBehavior");
        }
        return (TopSheetBehavior<V>) behavior;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        sheet = child;
        if (settle == null) {
            child.setTranslationY(offsetFor(state));
        }
        return true;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public void setTopSheetCallback(TopSheetCallback callback) {
        this.callback = callback;
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state || (newState == STATE_HIDDEN && !hideable)) {
            return;
        }
        state = newState;
        // Before the first layout the state is only kept; onLayoutChild places the sheet.
        if (sheet == null || !sheet.isLaidOut()) {
            return;
        }
        final V view = sheet;
        final boolean opening = newState == STATE_EXPANDED;
        ValueAnimator previous = settle;
        final ValueAnimator animator = ValueAnimator.ofFloat(view.getTranslationY(), offsetFor(newState));
        settle = animator;
        if (previous != null) {
            previous.cancel();
        }
        animator.setDuration(SETTLE_MILLIS);
        animator.addUpdateListener(a -> {
            view.setTranslationY((float) a.getAnimatedValue());
            if (callback != null) {
                callback.onSlide(view, slideOffset(view), opening);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // A settle replaced by a newer one reports nothing.
                if (settle != animator) {
                    return;
                }
                settle = null;
                if (callback != null) {
                    callback.onStateChanged(view, newState);
                }
            }
        });
        animator.start();
    }

    private float offsetFor(int forState) {
        return forState == STATE_EXPANDED ? 0f : -sheet.getHeight();
    }

    /** 1 when expanded, 0 when collapsed. */
    private static float slideOffset(View view) {
        int height = view.getHeight();
        return height == 0 ? 0f : 1f + view.getTranslationY() / height;
    }

    public abstract static class TopSheetCallback {
        public abstract void onStateChanged(@NonNull View topSheet, int newState);

        public abstract void onSlide(@NonNull View topSheet, float slideOffset, @NonNull Boolean isOpening);
    }
}
