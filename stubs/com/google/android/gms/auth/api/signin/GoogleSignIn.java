// A stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn: the account comes from the extras of
// the sign-in result (the EXTRA_ keys below) and is remembered until signOut.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_EMAIL = "googleSignInAccount.email";
    public static final String EXTRA_DISPLAY_NAME = "googleSignInAccount.displayName";
    public static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";
    public static final String EXTRA_PHOTO_URL = "googleSignInAccount.photoUrl";

    /**
     * GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the result carries no account.
     */
    private static final int SIGN_IN_CANCELLED = 12501;

    static GoogleSignInAccount signedInAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * Kept only in memory, so a new process starts signed out; Google's library keeps the last
     * account across restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedInAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_EMAIL)) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        String photoUrl = data.getStringExtra(EXTRA_PHOTO_URL);
        signedInAccount = new GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_ID_TOKEN),
                photoUrl == null ? null : Uri.parse(photoUrl));
        return Tasks.forResult(signedInAccount);
    }
}
