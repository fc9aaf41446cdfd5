package lib.page.core;

/** One value of RemoteConfig's "notification" map; nothing reads its fields. */
public final class NotificationConfig {
}
