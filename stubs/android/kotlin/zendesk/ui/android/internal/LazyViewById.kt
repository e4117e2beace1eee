// Stand-in for the unserved Zendesk UI library: a view property looked up by id on first use.
package zendesk.ui.android.internal

import android.view.View
import androidx.annotation.IdRes

fun <T : View> View.lazyViewById(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
