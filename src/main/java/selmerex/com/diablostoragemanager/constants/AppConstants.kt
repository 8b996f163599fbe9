/*
 * Exposes the store page address used for sharing, built lazily on first access.
 */
package selmerex.com.diablostoragemanager.constants

val shareUrl by lazy { "https://play.google.com/store/apps/details?id=selmerex.com.diablostoragemanager" }
