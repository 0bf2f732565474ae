/*
 * Base view model for running suspend work tied to its scope.
 */
package com.norbelia.total.viewmodel.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseNetViewModel : ViewModel() {
    /** Runs block in viewModelScope and hands its result to onSuccess. */
    fun <T> launchRequest(block: suspend () -> T, onSuccess: (T) -> Unit) {
        // onSuccess runs only when block returns; an exception from block skips it, and the job is
        // cancelled with the view model.
        viewModelScope.launch { onSuccess(block()) }
    }
}
