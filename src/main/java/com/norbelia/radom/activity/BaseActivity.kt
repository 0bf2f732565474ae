package com.norbelia.radom.activity

import androidx.fragment.app.FragmentActivity

/**
 * The app's plain base activity: a FragmentActivity, so that the VIP and ad gates can show their
 * dialogs.
 */
open class BaseActivity : FragmentActivity()
