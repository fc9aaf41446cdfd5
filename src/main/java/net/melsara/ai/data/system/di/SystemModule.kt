/*
 * Exposes application-wide Android services to the dependency graph: app resources, the default
 * shared preferences, and the clipboard and input method managers. None of these providers is
 * scoped, so each injection point gets its value by asking the application Context again.
 */
package net.melsara.ai.data.system.di

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

import androidx.core.content.getSystemService
import androidx.preference.PreferenceManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SystemModule {
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    @Provides
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * getSystemService returns null when the service is not available, so the type is nullable and
     * every consumer must handle null.
     */
    @Provides
    fun provideClipboardManager(@ApplicationContext context: Context): ClipboardManager? {
        return context.getSystemService<ClipboardManager>()
    }

    @Provides
    fun provideInputMethodManager(@ApplicationContext context: Context): InputMethodManager? {
        return context.getSystemService<InputMethodManager>()
    }
}
