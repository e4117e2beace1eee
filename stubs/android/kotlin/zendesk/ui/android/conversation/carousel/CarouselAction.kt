// Stand-in for the unserved Zendesk UI library: an action button of a carousel cell, with its label
// and what a click on it does.
package zendesk.ui.android.conversation.carousel

class CarouselAction(
    val text: String,
    val clickListener: (CarouselAction) -> Unit
)
