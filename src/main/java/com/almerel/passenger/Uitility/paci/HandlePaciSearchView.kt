/*
 * Wraps a SearchView to set its query hint and to show or hide the soft keyboard. The constructor
 * applies the first hint, and both keyboard methods use the input method service of the view's own
 * context.
 */
package com.almerel.passenger.Uitility.paci

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView

/**
 * Hint and keyboard of a search field in the manual-address pages.
 */
class HandlePaciSearchView(private val searchView: SearchView, hint: String) {

    init {
        setQueryHint(hint)
    }

    fun setQueryHint(hint: String) {
        searchView.queryHint = hint
    }

    fun showKeyboard() {
        // Focus comes first so that showSoftInput has a focused view to target, falling back to
        // the SearchView itself.
        searchView.requestFocus()
        inputMethodManager().showSoftInput(searchView.findFocus() ?: searchView, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        inputMethodManager().hideSoftInputFromWindow(searchView.windowToken, 0)
        searchView.clearFocus()
    }

    private fun inputMethodManager() =
        searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
