/*
 * Supplies a completion callback for takeOff in LockApplication whose a() does nothing.
 */
package com.britevia.viewscreencast;

import s4.c_2;

public final class InitCallback implements c_2 {

    @Override
    public void a() {}
}
