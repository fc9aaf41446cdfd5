package com.callalin.delivery.view

import android.view.View

/**
 * Forwards the selection back to the same ordering view.
 */
class DeliveryOrderingListener(val orderingView: DeliveryOrderingView) : DeliveryOrderingView.WordSelectListener {
    override fun onWordSelected(view: View, selectedWord: String) {
        orderingView.onWordSelected(view, selectedWord)
    }
}
