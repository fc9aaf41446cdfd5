/*
 * Qualifier for the Default-dispatcher Executor; kept in class files but not visible to
 * reflection.
 */
package net.melsara.ai.data.common.di

@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcherExecutor
