package lib.page.core;

/** The "pray_delivery" object of RemoteConfig; nothing reads its fields. */
public final class PrayDeliveryConfig {
}
