// Stands in for Google Sign-In's account (play-services-auth): see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import androidx.annotation.Nullable;

/**
 * Holds only the email, name and photo, whereas the SDK's account also carries an id and an ID
 * token.
 */
public class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    GoogleSignInAccount(String email, @Nullable String displayName, @Nullable Uri photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    @Nullable public String getEmail() { return email; }

    @Nullable public String getDisplayName() { return displayName; }

    @Nullable public Uri getPhotoUrl() { return photoUrl; }
}
