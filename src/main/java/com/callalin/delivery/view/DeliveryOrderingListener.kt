/*
 * Forwards each word selection from a DeliveryOrderingView to that same view's fillBlank, passing
 * the clicked view and word unchanged.
 */
package com.callalin.delivery.view

import android.view.View

class DeliveryOrderingListener(val orderingView: DeliveryOrderingView) : DeliveryOrderingView.WordSelectListener {
    override fun onItemClick(view: View, selectedWord: String) {
        orderingView.fillBlank(view, selectedWord)
    }
}
