/*
 * Supplies a SystemDataSource to view models through Hilt, with one instance per ViewModel scope,
 * built from shared preferences wrapped in Lazy and a clipboard service that may be null.
 */
package net.melsara.ai.data.system.di

import android.content.ClipboardManager
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import dagger.Lazy

import net.melsara.ai.data.system.SystemDataSource

@Module
@InstallIn(ViewModelComponent::class)
object SystemDataSourceModule {
    @ViewModelScoped
    @Provides
    fun provideSystemDataSourceModule(
        sharedPreferences: Lazy<SharedPreferences>,
        clipboardManager: ClipboardManager?,
    ): SystemDataSource {
        // Preferences stay behind Lazy, so they are only provided when the data source first calls
        // get on it.
        return SystemDataSource(sharedPreferences, clipboardManager)
    }
}
