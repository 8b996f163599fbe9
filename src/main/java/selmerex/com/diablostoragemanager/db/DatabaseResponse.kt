package selmerex.com.diablostoragemanager.db

import android.util.Log

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import result.DataResult

// Runs the call and emits its result, or the thrown error as a failure.
fun <T> safeApiCall(apiCall: suspend () -> T): Flow<DataResult<T>> = flow {
    try {
        // Nothing runs until the flow is collected, and each new collection calls apiCall again.
        val response = apiCall.invoke()
        Log.e("devtest", "safeApiCall $response")
        emit(DataResult.Success(response))
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.e("devtest", e.message.toString())
        emit(DataResult.Failure(exception = e))
    }
}
