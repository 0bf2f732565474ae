/*
 * Shows the saved history list with a Clear button, and decides whether clearing happens at once
 * or only after a VIP prompt or a rewarded video. The records come from HistoryViewModel, each one
 * is drawn by HistoryItem, and HistoryDetailDialog is composed next to the list with the same view
 * model. Pressing Clear builds one action that calls clearHistory. Inside a FragmentActivity, the
 * VIP and ad switches pick between running that action directly and showing VipDialog. The dialog
 * callbacks then open the VIP page, clear directly, or load a Pangolin reward video whose reward
 * callbacks clear the history at most once per load.
 */
package app.norbelia.customnumber

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import ads.AdIds
import ads.AdSwitch
import ads.OverseasAds
import ads.PangolinConfig
import app.detail.HistoryItem
import app.ui.history.HistoryDetailDialog
import com.norbelia.radom.R
import com.norbelia.radom.activity.viewmodel.HistoryViewModel
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.mmkv.MMKV
import consent.ConsentHelper
import dialog.VipDialog
import listener.VipDialogListener
import overseas.OverseasRewardAds
import toast.ToastUtils
import utils.AppLogger
import utils.ScreenUtils
import utils.ToastLogger
import utils.VipNavigator
import utils.VipUtils
import widget.AGBack

@Composable
fun HistoryScreen(viewModel: HistoryViewModel) {
    // The context is used three ways: tested as a FragmentActivity before any dialog or ad, passed
    // to each HistoryItem, and passed to HistoryDetailDialog.
    val context = LocalContext.current

    AGBack(title = stringResource(R.string.history)) {
        // Both the Clear row and the item rows are built from this one read of the view model's
        // records, so they always agree on whether the list is empty and how many rows there are.
        val records = viewModel.records.value
        LazyColumn {
            item {

            }
            // The Clear row and the record rows exist only when there is at least one record, so
            // an empty history never offers a Clear button.
            if (records.isNotEmpty()) {

                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The weighted spacer takes up all free width, which pushes the button to
                        // the end of the row even though the arrangement is Start.
                        Spacer(modifier = Modifier.weight(1f))

                        // Every path that clears the history goes through this one action lambda,
                        // so the gating below only chooses when, or whether, clearHistory runs.
                        TextButton(onClick = {
                            val action = { viewModel.clearHistory() }
                            if (context is FragmentActivity) {
                                val activity: FragmentActivity = context
                                // The checks run in order and the first match clears at once: a
                                // VIP user; then both the ad switch and overseas ads off; then
                                // overseas ads active with overseas reward ads disabled. For
                                // example, a non-VIP user with AdSwitch enabled and overseas ads
                                // inactive matches none of them and gets the dialog.
                                if (VipUtils.isVip()) {
                                    action()
                                } else if (!AdSwitch.isEnabled() && !OverseasAds.isActive()) {
                                    action()
                                } else if (!OverseasRewardAds.isEnabled() && OverseasAds.isActive()) {
                                    action()
                                } else {
                                    // Of the dialog callbacks, onCancel and onDismiss clear
                                    // directly, onOpenVip only opens the VIP page without
                                    // clearing, and onWatchAd goes through the reward flow; the
                                    // backdrop dim is 0.3.
                                    VipDialog.show(activity, object : VipDialogListener {
                                        override fun onOpenVip() {
                                            VipNavigator.openVipPage(activity)
                                        }

                                        override fun onCancel() {
                                            action()
                                        }

                                        override fun dimAmount(): Float {
                                            return 0.3f
                                        }

                                        override fun onDismiss() {
                                            action()
                                        }

                                        override fun onWatchAd() {
                                            // VIP status is read again when the user taps
                                            // watch-ad, so a VIP at that moment clears with no
                                            // video.
                                            if (VipUtils.isVip()) {
                                                action()
                                            } else if (PangolinConfig.isRewardAdEnabled() && !OverseasAds.isActive()) {
                                                // All loading and showing happen inside the block
                                                // passed to ConsentHelper.runWithConsent, so when
                                                // and whether the ad loads depends on that helper.
                                                ConsentHelper.runWithConsent(activity) {
                                                    // This flag is captured by both reward callbacks
                                                    // below, so whichever arrives first clears the
                                                    // history and the other one finds it already set.
                                                    var rewarded = false
                                                    val rewardKey = ""
                                                    val tag = "PangolinAds"
                                                    // If the SDK is not ready, nothing happens: no toast
                                                    // and no clear.
                                                    if (PangolinConfig.isReady()) {
                                                        val codeId = AdIds.rewardVideoId()
                                                        // An empty ad-unit id shows a debug toast and a user
                                                        // toast and stops there, with no load request.
                                                        if (codeId == "") {
                                                            ToastLogger.show("穿山甲激励视频广告位id为空")
                                                            ToastUtils.show(R.string.reward_ad_unavailable)
                                                        } else {
                                                            // The slot requests orientation 1, a default
                                                            // mediation slot, and an accepted express size equal
                                                            // to the screen's width and height in dp.
                                                            val adNative = TTAdSdk.getAdManager().createAdNative(activity)
                                                            val builder = AdSlot.Builder()
                                                                .setCodeId(codeId)
                                                                .setOrientation(1)
                                                                .setMediationAdSlot(MediationAdSlot.Builder().build())
                                                            adNative.loadRewardVideoAd(
                                                                builder.setExpressViewAcceptedSize(
                                                                    ScreenUtils.screenWidthDp(activity),
                                                                    ScreenUtils.screenHeightDp(activity)
                                                                ).build(),
                                                                object : TTAdNative.RewardVideoAdListener {
                                                                    // A load error is logged and shown through
                                                                    // ToastLogger; the history is not cleared on this
                                                                    // path.
                                                                    override fun onError(code: Int, message: String) {
                                                                        AppLogger.debug(tag, "Callback --> onError: $code, $message")
                                                                        ToastLogger.show("穿山甲激励视频广告加载失败 失败code:${code} 失败原因 :${message}")
                                                                    }

                                                                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                                                        AppLogger.debug(tag, "Callback --> onRewardVideoAdLoad")
                                                                        // The ad is shown first and the interaction listener
                                                                        // is attached on the next line.
                                                                        ad.showRewardVideoAd(activity)
                                                                        ad.setRewardAdInteractionListener(object :
                                                                            TTRewardVideoAd.RewardAdInteractionListener {
                                                                            override fun onAdShow() {}

                                                                            override fun onAdVideoBarClick() {}

                                                                            override fun onAdClose() {}

                                                                            override fun onVideoComplete() {}

                                                                            override fun onVideoError() {}

                                                                            override fun onRewardVerify(
                                                                                rewardVerify: Boolean,
                                                                                rewardAmount: Int,
                                                                                rewardName: String?,
                                                                                errorCode: Int,
                                                                                errorMsg: String?
                                                                            ) {
                                                                                // Grant the reward only once
                                                                                if (!rewarded) {
                                                                                    // The clear runs here whatever rewardVerify,
                                                                                    // rewardAmount or errorCode say; only the rewarded
                                                                                    // flag limits it.
                                                                                    action()
                                                                                    if (rewardKey.isNotEmpty()) {
                                                                                        MMKV.defaultMMKV().encode(rewardKey, true)
                                                                                    }
                                                                                    rewarded = true
                                                                                }
                                                                            }

                                                                            override fun onRewardArrived(
                                                                                isRewardValid: Boolean,
                                                                                rewardType: Int,
                                                                                extraInfo: Bundle?
                                                                            ) {
                                                                                // This guard is the same as in onRewardVerify, so if
                                                                                // the SDK sends both callbacks for one video,
                                                                                // clearHistory still runs only once.
                                                                                if (!rewarded) {
                                                                                    action()
                                                                                    if (rewardKey.isNotEmpty()) {
                                                                                        MMKV.defaultMMKV().encode(rewardKey, true)
                                                                                    }
                                                                                    rewarded = true
                                                                                }
                                                                            }

                                                                            // Skipping the video does not clear the history. It
                                                                            // only reports the skip to OverseasRewardAds, and
                                                                            // any exception from that call is printed rather
                                                                            // than thrown.
                                                                            override fun onSkippedVideo() {
                                                                                AppLogger.debug(tag, "onSkippedVideo")
                                                                                try {
                                                                                    OverseasRewardAds.onVideoSkipped(activity)
                                                                                } catch (e: Exception) {
                                                                                    e.printStackTrace()
                                                                                }
                                                                            }
                                                                        })
                                                                    }

                                                                    // The listener has two cached callbacks; only the
                                                                    // overload that takes the ad logs anything.
                                                                    override fun onRewardVideoCached() {}

                                                                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                                                                        AppLogger.debug(tag, "Callback --> onRewardVideoCached")
                                                                    }
                                                                }
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    })
                                }
                            } else {
                                // With a context that is not a FragmentActivity, the history is
                                // cleared with no VIP or ad check and a debug line is logged.
                                action()
                                AppLogger.debug("AGVipUtils", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!不正确的 Context ")
                            }
                        }) {
                            Text(stringResource(R.string.clear))
                        }
                    }
                }

                // One HistoryItem is emitted per record, indexed into the same snapshot that
                // decided whether this block runs, so the index stays in range.
                items(records.size) { index ->

                    val history = records[index]
                    HistoryItem(viewModel, history, context)

                }
            } else {
                item {

                }
            }
        }
        // The detail dialog is composed inside AGBack after the list on every recomposition and
        // shares the view model with the rows.
        HistoryDetailDialog(context, viewModel)
    }
}
