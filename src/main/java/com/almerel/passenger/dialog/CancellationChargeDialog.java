/*
 * Shows a title-less confirmation dialog built from the dialog_cancellation_charge layout, with
 * decline and accept buttons. Accepting sets the static ActivityMain.isAccept flag to true before
 * the dialog closes, so the only result that leaves the dialog is that shared field. Declining
 * just closes it. All view lookups depend on setContentView having run first in onCreate.
 */
package com.almerel.passenger.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.R;

public class CancellationChargeDialog extends Dialog implements View.OnClickListener {

    public Activity c;
    public Dialog d;
    public TextView tvDecline, tvAccept, tvSetCancellationMessage;
    public ImageView ivSplashImage;

    public CancellationChargeDialog(Activity activity) {
        super(activity);
        this.c = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, because Android throws an
        // AndroidRuntimeException when a feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cancellation_charge);
        ivSplashImage =(ImageView)findViewById(R.id.ivSplashImage);
        tvDecline = (TextView) findViewById(R.id.tvDecline);
        tvAccept = (TextView) findViewById(R.id.tvAccept);
        tvSetCancellationMessage =(TextView)findViewById(R.id.tvSetCancellationMessage);

        Log.d("splashImagePadding", "false");
        tvDecline.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
    }

    /**
     * Every click ends with the dialog dismissed. Only tvAccept changes state, by writing the
     * shared static flag before closing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDecline:
                dismiss();
                break;
            case R.id.tvAccept:

                ActivityMain.isAccept = true;
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }
}
