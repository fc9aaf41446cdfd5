package lib.page.core

/** The receiver NetworkModule formats its debug log lines in (`DebugLogger.run { ... }`); it holds no state. */
object DebugLogger
