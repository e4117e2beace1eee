package com.almerel.passenger.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.BaseActivity;

/**
 * Base of the app's own screens: the comet BaseActivity contract (activity, SetActivity, onClick)
 * plus a list field that screens fill through Utility.RecyclerViewVertical.
 */
public abstract class NewBaseActivity extends BaseActivity {

    public RecyclerView recyclerView;
}
