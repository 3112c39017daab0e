/*
 * Stand-in for RxLife's converter (not served): ties a request to a LifecycleOwner.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class h {
    final LifecycleOwner owner;

    private h(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h c(LifecycleOwner owner) {
        return new h(owner);
    }
}
