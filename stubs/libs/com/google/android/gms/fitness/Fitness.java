// Stand-in for Google Fit (play-services-fitness isn't served; Google's fitness service can't be had
// here): it keeps the phone's fitness history in memory, for the process.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Entry point: the history client. All clients share the one in-memory history. */
public final class Fitness {
    private Fitness() {}

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
