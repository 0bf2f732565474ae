/*
 * Shows the about screen in Compose. Loading is started at creation, and a loading indicator shows
 * until the view model's appData is non-null. After that, the about content appears with a
 * callback that opens a market for the current channel. Event bus handlers refresh user info after
 * a login or sign-out, running on the main thread.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.SignOut
import com.norbelia.total.utils.AGBrowserUtils
import com.norbelia.total.utils.AGChannelUtils
import com.norbelia.total.utils.AGIntentUtils
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.AGViewModel
import com.norbelia.total.ui.AboutContent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.AGLoading
import widget.AGScaffold
import com.norbelia.radom.R

class AGAboutComposeActivity : AGEventBusActivity() {

    val viewModel: AGViewModel by viewModels()
    val userViewModel: AGUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after a configuration change; the screen keeps the
        // loading indicator until appData is set.
        viewModel.loadData()
        val activity = this
        setContent {
            AGScaffold(R.string.about, navigationIcon = {
                AGBackButton(onBack = { AGIntentUtils.back(activity) })
            }, content = {
                val appData = viewModel.appData.value
                if (appData == null) {
                    AGLoading()
                } else {
                    AboutContent(appData, userViewModel, {
                        // Web-market channels fetch a URL asynchronously and open it in a browser
                        // instead of a store app.
                        if (AGChannelUtils.isWebMarket()) {
                            viewModel.getMarketUrl { url ->
                                AGBrowserUtils.openUrl(activity, url)
                            }
                        } else {
                            // These four channels open the device market directly; every other
                            // channel opens the market package or downloads it.
                            if (AGChannelUtils.isHuawei() || AGChannelUtils.isXiaomi() || AGChannelUtils.isOppo() || AGChannelUtils.isVivo()) {
                                AGIntentUtils.openMarket(activity)
                            } else {
                                AGIntentUtils.openOrDownloadApp(activity, "com.norbelia.market", viewModel)
                            }
                        }
                    })
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: AGV2UserInfo) {
        userViewModel.refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignOut(event: SignOut) {
        // Only sign-out events whose type is "sign_out" trigger a refresh; other types are
        // ignored.
        if (event.type == "sign_out") {
            userViewModel.refreshUserInfo()
        }
    }
}
