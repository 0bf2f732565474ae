// Stand-in for the Pangolin ad SDK (com.bytedance.sdk.openadsdk): there is no ad network here, so
// every load reports onError and no ad is ever served.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return context -> (adSlot, listener) ->
                listener.onError(-1, "no ad network in this build for " + adSlot.getCodeId());
    }
}
