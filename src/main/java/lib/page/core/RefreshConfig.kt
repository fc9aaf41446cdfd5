package lib.page.core

/** Banner refresh intervals in milliseconds per placement, with a "default" entry. */
class RefreshConfig(val intervals: Map<String, Long>? = null)
