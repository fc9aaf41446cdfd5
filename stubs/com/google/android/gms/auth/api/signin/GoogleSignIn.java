// Stands in for Google Sign-In (com.google.android.gms:play-services-auth; a sign-in service that cannot be reached here, so the
// served jar stays off the class path). The sign-in intent asks the device for an account; the result it sends back completes the
// sign-in when it names an account (extras "email", "displayName", "photoUrl") and is cancelled otherwise.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The options are ignored, unlike the real client, which asks for what they name, such as
        // an ID token.
        return new GoogleSignInClient(activity);
    }

    /** The account the sign-in's result names, or a task failed with CANCELED. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        String photo = data.getStringExtra("photoUrl");
        return Tasks.forResult(new GoogleSignInAccount(email, data.getStringExtra("displayName"), photo == null ? null : Uri.parse(photo)));
    }
}
