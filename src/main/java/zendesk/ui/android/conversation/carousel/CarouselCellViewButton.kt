/*
 * Single action button in a carousel cell: the view inflates its layout on creation, and setAction
 * then fills in the button's text, colour, background, enabled state and click handling from a
 * CarouselAction.
 */
package zendesk.ui.android.conversation.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt

import zendesk.ui.android.R
import zendesk.ui.android.internal.lazyViewById

internal class CarouselCellViewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Looked up on first use, which works only after init has inflated the layout into this view.
     */
    private val actionButton: TextView by lazyViewById(R.id.zuia_carousel_list_item_article_button)

    init {
        inflate(context, R.layout.zuia_view_carousel_item_button, this)
    }

    fun setAction(
        cellAction: CarouselAction,
        @ColorInt actionTextColor: Int,
        isEnabled: Boolean,
        isLastItem: Boolean
    ) {
        actionButton.apply {
            text = cellAction.text
            setTextColor(actionTextColor)
            // The last button gets the bottom ripple drawable, the others the plain one.
            if (isLastItem) {
                setBackgroundResource(R.drawable.zuia_ic_carousel_cell_action_ripple_bottom)
            } else {
                setBackgroundResource(R.drawable.zuia_ic_carousel_cell_action_ripple)
            }
            setEnabled(isEnabled)
            // The listener is handed the same action it belongs to, so one handler can serve many
            // buttons.
            setOnClickListener {
                cellAction.clickListener(cellAction)
            }
        }
    }

}
