package lib.page.core

/** A delivery category queued for the delivery screen: its code and the ui type that shows it. */
data class DeliveryCategory(val categoryCode: Int, val uiType: Int)
