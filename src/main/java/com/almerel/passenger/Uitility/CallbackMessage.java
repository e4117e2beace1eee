package com.almerel.passenger.Uitility;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Answers of the DialogUtils bottom sheets: confirm, dismiss, or a value entered or chosen in the
 * sheet.
 */
public interface CallbackMessage {
    void onSuccess(BottomSheetDialog dialog);

    void onCancel(BottomSheetDialog dialog);

    void onAdd(BottomSheetDialog dialog, String title, String description, String other);
}
