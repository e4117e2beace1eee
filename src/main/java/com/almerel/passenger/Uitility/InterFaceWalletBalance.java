package com.almerel.passenger.Uitility;

/**
 * Listener type of ActivityWallet's balance; it declares no calls.
 */
public interface InterFaceWalletBalance {
}
