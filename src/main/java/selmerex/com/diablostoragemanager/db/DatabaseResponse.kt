package selmerex.com.diablostoragemanager.db

import android.util.Log

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import result.DataResult

// Runs the call and emits its result, or the thrown error as a failure.
// A failure of the collector itself is not caught here: it goes back to the collector.
fun <T> safeApiCall(apiCall: suspend () -> T): Flow<DataResult<T>> = flow {
    val result = try {
        // Nothing runs until the flow is collected, and each new collection calls apiCall again.
        val response = apiCall.invoke()
        Log.e("devtest", "safeApiCall $response")
        DataResult.Success(response)
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.e("devtest", e.message.toString())
        DataResult.Failure(exception = e)
    }
    emit(result)
}
