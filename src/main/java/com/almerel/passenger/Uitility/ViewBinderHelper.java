package com.almerel.passenger.Uitility;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps which SwipeRevealLayout rows of an adapter are open, by row id, so the state follows the
 * row and not the recycled view.
 */
public class ViewBinderHelper {

    private static final String KEY_OPEN_IDS = "ViewBinderHelper.openIds";

    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    /**
     * When true, opening a row closes every other.
     */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        // the view may still belong to another row; that row's state stays as it was
        layout.setOnStateChangeListener(null);
        layouts.values().remove(layout);
        layouts.put(id, layout);
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOnStateChangeListener((view, opened) -> {
            if (opened) {
                if (openOnlyOne) {
                    openIds.clear();
                    for (SwipeRevealLayout other : layouts.values()) {
                        if (other != view) {
                            other.close(true);
                        }
                    }
                }
                openIds.add(id);
            } else {
                openIds.remove(id);
            }
        });
    }

    public void saveStates(Bundle outState) {
        outState.putStringArrayList(KEY_OPEN_IDS, new ArrayList<>(openIds));
    }

    public void restoreStates(Bundle inState) {
        if (inState != null && inState.containsKey(KEY_OPEN_IDS)) {
            openIds.clear();
            openIds.addAll(inState.getStringArrayList(KEY_OPEN_IDS));
        }
    }
}
