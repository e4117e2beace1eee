package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of user/submitted/document/get: 1 when the profile picture, or the identity document, is
 * approved.
 */
public class UserDocumentVerifyData {
    @Expose
    @SerializedName("isProfileApproved")
    private int isProfileApproved;
    @Expose
    @SerializedName("isDocumentApproved")
    private int isDocumentApproved;

    public int getIsProfileApproved() {
        return isProfileApproved;
    }

    public int getIsDocumentApproved() {
        return isDocumentApproved;
    }
}
