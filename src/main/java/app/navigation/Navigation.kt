/*
 * Maps each AppNavigation destination to an explicit Intent for its activity, attaching the
 * account, character or type it carries under the extra key that screen reads. The key strings
 * must match those the activities read, or the extra goes unread. The when has no else, so a new
 * destination does not compile until it gets a branch here.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import selmerex.com.diablostoragemanager.navigation.AppNavigation
import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity
import selmerex.com.diablostoragemanager.ui.character.CreateCharacterActivity
import selmerex.com.diablostoragemanager.ui.item.CreateItemActivity
import selmerex.com.diablostoragemanager.ui.main.MainActivity
import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity
import selmerex.com.diablostoragemanager.ui.tag.TagManagerActivity
import selmerex.com.diablostoragemanager.ui.validaterunword.ValidateRuneWordActivity
import selmerex.com.diablostoragemanager.ui.validateset.ValidateSetItemActivity

/**
 * The intent that opens the destination's screen, with the extra that screen reads. Main clears
 * the task, so the intro screen does not stay below it.
 */
fun AppNavigation.toIntent(context: Context): Intent = when (this) {
    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, hence both
    // flags.
    AppNavigation.Main -> Intent(context, MainActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    is AppNavigation.CreateCharacter -> Intent(context, CreateCharacterActivity::class.java)
        .putExtra("extra_key_account", account)
    is AppNavigation.CharacterDetail -> Intent(context, CharacterDetailActivity::class.java)
        .putExtra("extra_key_character", character)
    is AppNavigation.CreateItem -> Intent(context, CreateItemActivity::class.java)
        .putExtra("extra_key_character", character)
    is AppNavigation.TagManager -> Intent(context, TagManagerActivity::class.java)
        .putExtra("extra_key_type", type)
    // Settings, like Main, carries no extra.
    AppNavigation.Settings -> Intent(context, SettingsActivity::class.java)
    is AppNavigation.ValidateRuneWord -> Intent(context, ValidateRuneWordActivity::class.java)
        .putExtra("extra_key_account", account)
    is AppNavigation.ValidateSetItem -> Intent(context, ValidateSetItemActivity::class.java)
        .putExtra("extra_key_account", account)
}
