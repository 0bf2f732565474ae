/*
 * Ties EventBus registration to the activity's start and stop.
 */
package com.norbelia.total.activity

import org.greenrobot.eventbus.EventBus

/** Receives EventBus events in its @Subscribe methods while started. */
open class AGEventBusActivity : AGBaseActivity() {
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop pairs each register with exactly one unregister, so
        // the next onStart can register again without EventBus refusing a double registration.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
