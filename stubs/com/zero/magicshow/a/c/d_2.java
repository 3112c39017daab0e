/*
 * Stand-in for MagicShow's context holder (not served).
 */
package com.zero.magicshow.a.c;

import android.content.Context;

public final class d_2 {
    public static Context a;
}
