/*
 * Stand-in for LitePal (not served): the app only initialises it and stores nothing through it.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {
    public static void initialize(Context appContext) {
    }
}
