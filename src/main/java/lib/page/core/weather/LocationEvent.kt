/*
 * Carries a coordinate pair, plus the source Location when built from one. getLocation posts it on
 * EventBus, and the two-number constructor leaves location null.
 */
package lib.page.core.weather

import android.location.Location

class LocationEvent {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var location: Location? = null

    constructor(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        this.location = location
    }

    constructor(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
