/*
 * Callers match on Success or Failure. Failure extends DataResult<Nothing>, and because of the out
 * variance it fits any DataResult<T>.
 */
package result

/**
 * The outcome of a repository call: its value, or the error it threw.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Failure(val exception: Throwable) : DataResult<Nothing>()
}
