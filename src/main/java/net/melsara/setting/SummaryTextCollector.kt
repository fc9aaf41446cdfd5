/*
 * Flow collector that writes each emitted value into one setting item's summary view; it touches a
 * view, so it must be collected on the main thread.
 */
package net.melsara.setting

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.databinding.ItemSettingBinding

class SummaryTextCollector(private val binding: ItemSettingBinding) : FlowCollector<CharSequence> {
    override suspend fun emit(value: CharSequence) {
        binding.textItemSettingSummary.text = value
    }
}
