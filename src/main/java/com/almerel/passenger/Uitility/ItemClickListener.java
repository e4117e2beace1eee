package com.almerel.passenger.Uitility;

/**
 * Reports the text of a tapped list row.
 */
public interface ItemClickListener {
    void onClick(String value);
}
