/*
 * Handles results returned to CharacterDetailActivity, with the kind given at construction
 * choosing the behaviour. For any kind other than 0 it reads a TagEntity and an item id from the
 * result intent and passes them to the activity's ItemViewModel. For kind 0 it refreshes the
 * activity, builds a ReviewManager and requests a review flow, then hands the task to a
 * ReviewFlowListener that runs on the main thread. The activity and kind are fixed when the
 * handler is created.
 */
package app.itemui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.Executor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import callbacks.ReviewFlowListener;
import kotlin.jvm.internal.Intrinsics;

import selmerex.com.diablostoragemanager.db.tag.TagEntity;
import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

/**
 * kind 0 refreshes the activity and starts the in-app review request. Any other kind applies a
 * returned tag to an item. Both act only on Activity.RESULT_OK.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final CharacterDetailActivity activity;

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        switch (kind) {
            default: {
                final TagEntity entity;
                Serializable serializableExtra;

                // Any other result than RESULT_OK leaves everything unchanged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    serializableExtra = null;

                    Intent data = activityResult.getData();
                    if (data != null) {
                        serializableExtra = data.getSerializableExtra("result_extra_key_tag");
                    }
                    // A missing intent, a missing extra or an extra of another type all leave
                    // entity null, which blocks the update below.
                    if (serializableExtra instanceof TagEntity) {
                        entity = (TagEntity) serializableExtra;
                    } else {
                        entity = null;
                    }

                    Intent data2 = activityResult.getData();
                    // -1 serves as the absent marker, so the update is skipped when the extra is
                    // missing and also when the intent itself is null.
                    int itemId = -1;
                    if (data2 != null) {
                        itemId = data2.getIntExtra("result_extra_key_item_id", -1);
                    }
                    if (itemId != -1 && entity != null) {
                        // requireNonNull throws NullPointerException if the activity has no view
                        // model; a view model whose characterModel is still null just skips the
                        // update.
                        final ItemViewModel value = CharacterDetailActivity.Companion.getItemViewModel(activity);
                        Objects.requireNonNull(value);
                        if (value.characterModel != null) {
                            value.updateItemTag(itemId, entity);
                        }
                    }
                }
            }
            break;

            case 0: {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.refresh();
                    // request the in-app review flow (without the Play Store it fails and nothing follows)
                    Context applicationContext = activity.getApplicationContext();
                    // Falls back to the activity itself as the context when getApplicationContext
                    // returns null.
                    final Context reviewContext = applicationContext == null ? activity : applicationContext;
                    final ReviewManager manager = ReviewManagerFactory.create(reviewContext);

                    Task<ReviewInfo> task = manager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                    ReviewFlowListener listener = new ReviewFlowListener(manager, activity);
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    // Registering with TaskExecutors.MAIN_THREAD makes the listener's completion
                    // callback run on the main thread.
                    task.addOnCompleteListener(executor, listener);
                }
            }
            break;
        }

    }

    public ActivityResultHandler(CharacterDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
