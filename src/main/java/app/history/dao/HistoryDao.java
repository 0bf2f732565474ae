package app.history.dao;

import com.norbelia.radom.bean.RandomNumberHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend call: its result arrives through the continuation, not the
 * returned Object.
 */
public interface HistoryDao {
    Object getAll(Continuation<? super List<RandomNumberHistory>> continuation);

    Object deleteById(int i, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object insert2(RandomNumberHistory randomNumberHistory, Continuation<? super Unit> continuation);
}
