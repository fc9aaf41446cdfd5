package lib.page.core.weather

/** The weather screen's EventBus events besides LocationEvent. */
class SampleLocationEvent(val latitude: Double, val longitude: Double)

/**
 * This has the same shape as SampleLocationEvent, but carries coordinates from the geo-IP lookup.
 */
class GeoIpLocationEvent(val latitude: Double, val longitude: Double)

/** Asks the weather screen for the location permission (its prompt or its dialog). */
class PermissionLocationEvent

/** Asks the weather screen for the system location prompt at once. */
class CallPermissionLocationEvent

/** The temperature unit was changed in DialogWeatherSettingCore. */
class TempTypeChangeEvent
