package com.almerel.passenger.model;

/**
 * Answer of user/voucher/apply.
 */
public class ApplyVoucherResponse extends ModelCommon {
}
