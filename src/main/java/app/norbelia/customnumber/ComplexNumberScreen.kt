/*
 * Shows an editable list of number ranges, a count and allow-duplicates control, a generate
 * button, and the generated results. The screen reads all of this from the view model on each
 * recomposition and sends every edit back through view model setters. A plus button under each
 * range adds a range through addRange. Removing a range is gated by a when that checks VIP status,
 * the ad switch and the pay switch. When none of those lets it through, a reward dialog offers the
 * VIP flow, an unlock, or a rewarded video loaded through the Pangolin SDK, and a reward callback
 * then runs the removal at most once per ad.
 */
package app.norbelia.customnumber

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.detail.DetailResultItem
import app.detail.RandomNumberCountAndAllowDuplicates
import app.detail.RandomRangeWeight
import com.norbelia.radom.R
import com.norbelia.radom.activity.viewmodel.ComplexNumberViewModel
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.mmkv.MMKV
import ads.AdController
import ads.AdIds
import ads.PangolinAds
import ads.PayConfig
import dialog.RewardDialog
import launcher.RewardAdLauncher
import listener.RewardDialogListener
import pay.PayManager
import toast.Toasts
import utils.AGVipUtils
import utils.AppLogger
import utils.ToastLogger
import utils.ScreenUtils
import utils.VipLauncher
import widget.AGBack

/**
 * Holds no remembered state of its own. Ranges, count, duplicates flag and results all come from
 * viewModel and are re-read whenever it triggers recomposition, so every change must go through
 * the view model to show up here.
 */
@Composable
fun ComplexNumberScreen(viewModel: ComplexNumberViewModel) {
    // Captured once per composition and reused by the removal gate, generateResults and every
    // result row. The removal gate uses it only when it is a FragmentActivity, because the dialog,
    // VIP launcher and ad SDK all need an activity.
    val context = LocalContext.current
    // AGBack supplies the titled frame. All screen content is one LazyColumn passed as its content
    // lambda, so ranges, controls and results scroll together.
    AGBack(
        title = stringResource(R.string.complex_number_title),
        content = {
            val results = viewModel.results
            val ranges = viewModel.rangePairs.value
            LazyColumn {
                // An 8 dp spacer above the first range row, so the list does not start flush
                // against the top bar.
                item { Spacer(modifier = Modifier.height(8.dp)) }
                // One item per range pair. idx is the position in the ranges snapshot read at this
                // composition, and every callback in the item captures that idx. Each call
                // therefore names a position in the list as it was when the row was composed.
                items(ranges.size) { idx ->
                    val range = ranges[idx]
                    // Edits pass the field text to the view model, with text that doesn't parse as
                    // Int sent as 0. For example, "7" in the to field calls setRangeEnd(idx, 7),
                    // while "", "-" or "12a" calls setRangeEnd(idx, 0). The remove button appears
                    // only when ranges.size > 1, so the single remaining range can never be
                    // removed from its row.
                    RandomRangeWeight(
                        fromNumber = range.first,
                        toNumber = range.second,
                        onToValueChange = {
                            viewModel.setRangeEnd(idx, it.text.toIntOrNull() ?: 0)
                        },
                        onFromValueChange = {
                            viewModel.setRangeStart(idx, it.text.toIntOrNull() ?: 0)
                        },
                        showButton = ranges.size > 1,
                        onButtonClick = {

                            val block = { viewModel.removeRange(idx) }

                            if (context is FragmentActivity) {
                                // A smart-cast local kept for the listener objects below, which
                                // run after this click has returned and need the activity typed as
                                // FragmentActivity.
                                val fragmentActivity = context
                                // run only scopes the when block; every check inside names its
                                // object in full.
                                AdController.run {
                                    // Cases are tried top to bottom and the first match wins. For
                                    // example, a VIP user removes the range at once, whatever the
                                    // ad and pay switches say.
                                    when {
                                        // VIP users skip the dialog entirely.
                                        AGVipUtils.isVip() -> {
                                            block()
                                        }

                                        // With the ad switch and the pay switch both off, nothing
                                        // gates the removal and it runs directly.
                                        !AdController.isAdEnabled() && !PayConfig.isPayEnabled() -> {
                                            block()
                                        }

                                        // Payment enabled while PayManager.hasPayment() is false
                                        // also runs the removal directly, without the dialog.
                                        !PayManager.hasPayment() && PayConfig.isPayEnabled() -> {
                                            block()

                                        }


                                        else -> {
                                            // Every other case waits on RewardDialog. The removal
                                            // closure can be reached from onUnlock, onRewarded, or
                                            // a reward callback of the video ad, and which of
                                            // these fires is decided by RewardDialog and the ad
                                            // SDK.
                                            RewardDialog.show(
                                                fragmentActivity, object : RewardDialogListener {
                                                    // Starts the VIP flow only. Nothing here calls
                                                    // block, so the range stays in place on this path.
                                                    override fun onVipClick() {
                                                        VipLauncher.launch(fragmentActivity)
                                                    }

                                                    // Runs the removal straight away with no ad.
                                                    override fun onUnlock() {
                                                        block()
                                                    }

                                                    // The dim amount handed to the dialog.
                                                    override fun getDimAmount(): Float {
                                                        return 0.3f
                                                    }

                                                    // Also runs the removal straight away, separately
                                                    // from the video ad's own reward callbacks further
                                                    // down.
                                                    override fun onRewarded() {
                                                        block()
                                                    }

                                                    // Watching an ad checks VIP status again first. A
                                                    // VIP user removes at once; otherwise the ad path is
                                                    // taken only under the next case's condition.
                                                    override fun onWatchAd() {
                                                        AdController.run {
                                                            when {
                                                                (AGVipUtils.isVip()) -> {
                                                                    block()

                                                                }

                                                                // A reward ad is requested only when PangolinAds
                                                                // reports reward ads enabled and the pay switch is
                                                                // off. When neither this case nor the VIP case
                                                                // matches, the tap runs nothing.
                                                                PangolinAds.isRewardAdEnabled() && !PayConfig.isPayEnabled() -> {

                                                                    // RewardAdLauncher receives the activity and a
                                                                    // lambda that builds and loads the ad. Whether and
                                                                    // when that lambda runs is up to RewardAdLauncher.
                                                                    RewardAdLauncher.launch(
                                                                        fragmentActivity
                                                                    ) {
                                                                        // Inside PangolinAds.run, isInitialized resolves on
                                                                        // PangolinAds, and return@run leaves the whole ad
                                                                        // lambda.
                                                                        PangolinAds.run {
                                                                            // The log tag shared by every AppLogger call in the
                                                                            // ad listeners below.
                                                                            val rewardTag = "PangolinAds"
                                                                            val spKey = ""
                                                                            // The flag lives outside the listeners so that
                                                                            // onRewardVerify and onRewardArrived share it. A new
                                                                            // flag is made for each ad request, so one watched ad
                                                                            // grants one removal.
                                                                            var rewarded = false
                                                                            // If the SDK is not initialized, nothing is loaded
                                                                            // and the range is not removed.
                                                                            if (isInitialized()) {
                                                                                val rewardVideoCodeId =
                                                                                    AdIds.rewardVideoCodeId()
                                                                                // An empty code id stops before any SDK call: the
                                                                                // message goes to ToastLogger, a toast is shown, and
                                                                                // return@run leaves the lambda.
                                                                                if (rewardVideoCodeId == "") {
                                                                                    ToastLogger.log(
                                                                                        "穿山甲激励视频广告位id为空"
                                                                                    )
                                                                                    Toasts.show(R.string.reward_ad_id_empty)
                                                                                    return@run
                                                                                }
                                                                                // The loader is created for this activity on each
                                                                                // tap, so no ad state carries over between requests.
                                                                                val adNative =
                                                                                    TTAdSdk.getAdManager()
                                                                                        .createAdNative(
                                                                                            fragmentActivity
                                                                                        )
                                                                                // The slot uses the code id from AdIds, orientation
                                                                                // value 1 and a default MediationAdSlot. The
                                                                                // accepted size is added to the same builder before
                                                                                // build() is called in loadRewardVideoAd.
                                                                                val builder =
                                                                                    AdSlot.Builder()
                                                                                        .setCodeId(
                                                                                            rewardVideoCodeId
                                                                                        )
                                                                                        .setOrientation(
                                                                                            1
                                                                                        )
                                                                                        .setMediationAdSlot(
                                                                                            MediationAdSlot.Builder()
                                                                                                .build()
                                                                                        )
                                                                                // Width and height come from ScreenUtils and are
                                                                                // passed unchanged as the accepted express view
                                                                                // size.
                                                                                val screenWidthDp =
                                                                                    ScreenUtils.getScreenWidth(
                                                                                        fragmentActivity
                                                                                    )
                                                                                val screenHeightDp =
                                                                                    ScreenUtils.getScreenHeight(
                                                                                        fragmentActivity
                                                                                    )
                                                                                builder.setExpressViewAcceptedSize(
                                                                                    screenWidthDp,
                                                                                    screenHeightDp
                                                                                )
                                                                                // Among the load callbacks, onError and both
                                                                                // onRewardVideoCached overloads only log. Only
                                                                                // onRewardVideoAdLoad shows the ad and attaches the
                                                                                // reward handling.
                                                                                val rewardVideoAdListener =
                                                                                    object :
                                                                                        TTAdNative.RewardVideoAdListener {
                                                                                        // A load failure only logs, here and to ToastLogger
                                                                                        // with the code and message. There is no retry, and
                                                                                        // the range stays.
                                                                                        override fun onError(
                                                                                            code: Int,
                                                                                            message: String,
                                                                                        ) {
                                                                                            AppLogger
                                                                                                .log(
                                                                                                    rewardTag,
                                                                                                    "Callback --> onError: $code, $message"
                                                                                                )
                                                                                            ToastLogger
                                                                                                .log(
                                                                                                    "穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message"
                                                                                                )

                                                                                        }

                                                                                        override fun onRewardVideoCached() {}
                                                                                        // Runs once the ad is loaded. The ad is shown first,
                                                                                        // and its interaction listener is attached right
                                                                                        // after.
                                                                                        override fun onRewardVideoAdLoad(
                                                                                            ttRewardVideoAd: TTRewardVideoAd,
                                                                                        ) {
                                                                                            AppLogger
                                                                                                .log(
                                                                                                    rewardTag,
                                                                                                    "Callback --> onRewardVideoAdLoad"
                                                                                                )
                                                                                            // Displays the video over the activity that
                                                                                            // requested it.
                                                                                            ttRewardVideoAd.showRewardVideoAd(
                                                                                                fragmentActivity
                                                                                            )
                                                                                            // In the interaction listener, only the two reward
                                                                                            // callbacks and onSkippedVideo do anything. Show,
                                                                                            // bar click, close, complete and video error are
                                                                                            // empty.
                                                                                            ttRewardVideoAd.setRewardAdInteractionListener(
                                                                                                object :
                                                                                                    TTRewardVideoAd.RewardAdInteractionListener {
                                                                                                    override fun onAdShow() {}
                                                                                                    override fun onAdVideoBarClick() {}
                                                                                                    override fun onAdClose() {}
                                                                                                    override fun onVideoComplete() {}
                                                                                                    override fun onVideoError() {}
                                                                                                    // Runs the removal on the first reward callback to
                                                                                                    // arrive, whichever of the two it is.
                                                                                                    override fun onRewardVerify(
                                                                                                        rewardVerify: Boolean,
                                                                                                        rewardAmount: Int,
                                                                                                        rewardName: String?,
                                                                                                        errorCode: Int,
                                                                                                        errorMsg: String?,
                                                                                                    ) {

                                                                                                        // Both reward callbacks may fire; the action runs only once
                                                                                                        if (!rewarded) {
                                                                                                            block()

                                                                                                            if (spKey != "")
                                                                                                                MMKV.defaultMMKV()
                                                                                                                    .encode(
                                                                                                                        spKey,
                                                                                                                        true
                                                                                                                    )
                                                                                                            // Set after block returns, so a later
                                                                                                            // onRewardArrived for the same ad sees true and
                                                                                                            // skips.
                                                                                                            rewarded = true
                                                                                                        }
                                                                                                    }

                                                                                                    // The second reward callback shares the same guard.
                                                                                                    // If onRewardVerify already ran, this one does
                                                                                                    // nothing, and the reverse holds too.
                                                                                                    override fun onRewardArrived(
                                                                                                        isRewardValid: Boolean,
                                                                                                        rewardType: Int,
                                                                                                        extraInfo: Bundle?,
                                                                                                    ) {
                                                                                                        // With the flag shared by both callbacks, one
                                                                                                        // watched ad removes at most one range.
                                                                                                        if (!rewarded) {
                                                                                                            block()

                                                                                                            if (spKey != "")
                                                                                                                MMKV.defaultMMKV()
                                                                                                                    .encode(
                                                                                                                        spKey,
                                                                                                                        true
                                                                                                                    )
                                                                                                            // Marks the reward as used for this ad request, so a
                                                                                                            // later onRewardVerify skips.
                                                                                                            rewarded = true
                                                                                                        }

                                                                                                    }

                                                                                                    // A skip logs and opens the pay page. The range is
                                                                                                    // removed only if a reward callback ran before the
                                                                                                    // skip.
                                                                                                    override fun onSkippedVideo() {
                                                                                                        AppLogger
                                                                                                            .log(
                                                                                                                rewardTag,
                                                                                                                "onSkippedVideo"
                                                                                                            )
                                                                                                        // Exceptions from showPayPage are caught and
                                                                                                        // printed, so a pay-page failure does not escape
                                                                                                        // from the ad SDK's callback.
                                                                                                        try {
                                                                                                            PayManager.showPayPage(
                                                                                                                fragmentActivity
                                                                                                            )
                                                                                                        } catch (e: Exception) {
                                                                                                            e.printStackTrace()
                                                                                                        }

                                                                                                    }
                                                                                                })

                                                                                        }

                                                                                        // This overload only logs and does not show the ad;
                                                                                        // showing happens in onRewardVideoAdLoad.
                                                                                        override fun onRewardVideoCached(
                                                                                            ttRewardVideoAd: TTRewardVideoAd?,
                                                                                        ) {
                                                                                            AppLogger
                                                                                                .log(
                                                                                                    rewardTag,
                                                                                                    "Callback --> onRewardVideoCached"
                                                                                                )
                                                                                        }

                                                                                    }
                                                                                // Starts the request. All callbacks above arrive
                                                                                // later, and the block they call captures the idx
                                                                                // from when the row was composed.
                                                                                adNative.loadRewardVideoAd(
                                                                                    builder.build(),
                                                                                    rewardVideoAdListener,
                                                                                )
                                                                            }

                                                                        }
                                                                    }
                                                                }


                                                            }
                                                        }
                                                    }

                                                })
                                        }

                                    }
                                }

                            } else {
                                // When the context is not a FragmentActivity, no dialog or ad can
                                // be shown. The removal then runs ungated and the event is logged.
                                block()

                                AppLogger.log(
                                    "AGVipUtils",
                                    "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!不正确的 Context "
                                )
                            }


                        })
                    // A centered row with one add button follows each range row, so every range
                    // has its own insert point.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Passes this row's idx to addRange. Where the new range lands, and what
                        // values it starts with, are decided by the view model.
                        TextButton(
                            onClick = {
                                viewModel.addRange(idx)
                            },
                            modifier = Modifier.padding(horizontal = 8.dp),
                            content = {
                                Icon(Icons.Filled.Add, contentDescription = null)
                            })
                    }

                }

                // One item for the count field and the duplicates switch. Count text that doesn't
                // parse as Int is sent as 0, the same as in the range fields.
                item {
                    RandomNumberCountAndAllowDuplicates(
                        numberCount = viewModel.countInput,
                        allowDuplicates = viewModel.allowDuplicates,
                        onNumberCountChange = { viewModel.setCount(it.text.toIntOrNull() ?: 0) },
                        onAllowDuplicatesChange = { viewModel.setAllowDuplicates(it) }
                    )
                }

                // Generation is left entirely to viewModel.generateResults with the context. The
                // results it produces are read back below through viewModel.results.
                item {
                    Button(
                        onClick = {
                            viewModel.generateResults(context)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        content = { Icon(Icons.Filled.Refresh, contentDescription = null) }
                    )
                }

                // Results are listed after the controls.
                items(results.value.size) { idx ->
                    val items = results.value[idx]
                    // Each results entry is drawn by DetailResultItem with the screen's context,
                    // one item per entry, in list order.
                    DetailResultItem.ShowDetailResult(context, items)
                }
            }
        }
    )
}
