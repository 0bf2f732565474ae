/*
 * Mirrors the stored history records into a Compose-observable list. The DAO is read once at
 * construction and again after every delete or clear, and each read replaces the whole list, so
 * the screen always shows the store's current state.
 */
package com.norbelia.radom.activity.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.norbelia.radom.bean.RandomNumberHistory
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import app.history.dao.HistoryDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    val randomNumberHistoryDao: HistoryDao
) : BaseNetViewModel() {

    private val _records = mutableStateOf<List<RandomNumberHistory>>(emptyList())
    val records: MutableState<List<RandomNumberHistory>> = _records

    var selectedRecord: MutableState<RandomNumberHistory?> = mutableStateOf(null)
        private set

    init {
        loadHistory()
    }

    fun loadHistory() {
        // getAll runs as the request block passed to launchRequest, and its result replaces
        // _records in the callback.
        launchRequest(
            {
                randomNumberHistoryDao.getAll()
            },
            { history ->
                _records.value = history
            }
        )
    }

    fun deleteRecord(id: Int) {
        viewModelScope.launch {
            randomNumberHistoryDao.deleteById(id)
            // The reload runs in the same coroutine right after the delete, so it reads the store
            // without that row.
            loadHistory()
        }
    }

    fun clearHistory() {
        viewModelScope.launch {
            randomNumberHistoryDao.deleteAll()
            loadHistory()
        }
    }
}
