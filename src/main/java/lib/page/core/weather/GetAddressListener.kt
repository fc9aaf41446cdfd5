package lib.page.core.weather

import android.location.Address
import android.location.Geocoder
import lib.page.core.PrefsStore

/** From API 33 the geocoder's answer for WeatherActivity.getAddress: shows and saves the first street name. */
class GetAddressListener(val activity: WeatherActivity) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // If no address has a street name, nothing is shown or saved.
        val street = addresses.firstOrNull { !it.thoroughfare.isNullOrEmpty() }?.thoroughfare ?: return
        // The listener may be called off the main thread, so the view is changed on the UI thread.
        activity.runOnUiThread { activity.binding.areaName.text = street }
        PrefsStore.putString("CRR_ADDRESS", street)
    }
}
