/*
 * Collector passing each flow value, cast to ViewEvent, to the activity's handleEvent; other types
 * throw ClassCastException.
 */
package com.callalin.delivery

import com.callalin.delivery.viewmodel.DeliveryOthersViewModel
import kotlinx.coroutines.flow.FlowCollector

class FlowEventCollector<T>(
  private val activity: DeliveryOthersActivity,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    activity.handleEvent(value as DeliveryOthersViewModel.ViewEvent)
  }
}
