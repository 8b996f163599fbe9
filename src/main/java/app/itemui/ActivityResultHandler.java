package app.itemui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.Executor;

import callbacks.ReviewFlowListener;
import kotlin.jvm.internal.Intrinsics;

import selmerex.com.diablostoragemanager.db.tag.TagEntity;
import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel$updateItemTag$1;

/**
 * kind 0 refreshes the activity and starts the in-app review request. Any other kind applies a
 * returned tag to an item. Both act only when the value checked below is -1.
 */
public final class ActivityResultHandler implements c.b_2 {
    public final int kind;
    public final CharacterDetailActivity activity;

    @Override
    public final void a(Object obj) {
        switch (kind) {
            default: {
                CharacterDetailActivity this$0 = activity;
                c.a_2 activityResult = (c.a_2) obj;
                int i0 = CharacterDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final TagEntity entity;
                Serializable serializableExtra;

                // -1 is the value of Activity.RESULT_OK. Any other result leaves everything
                // unchanged.
                if (activityResult.n == -1) {
                    serializableExtra = null;

                    Intent data = activityResult.o;
                    if (data != null) {
                        serializableExtra = data.getSerializableExtra("result_extra_key_tag");
                    }
                    // A missing extra, or one of another type, gives null, and then no update
                    // happens.
                    if (serializableExtra instanceof TagEntity) {
                        entity = (TagEntity) serializableExtra;
                    } else {
                        entity = null;
                    }

                    Intent data2 = activityResult.o;
                    // -1 marks a missing item id, so an item whose id is -1 can never be tagged.
                    int i1 = -1;
                    if (data2 != null) {
                        i1 = data2.getIntExtra("result_extra_key_item_id", -1);
                    }
                    if (i1 != -1 && entity != null) {
                        final ItemViewModel value = (ItemViewModel) this$0.itemViewModel.getValue();
                        int itemId = i1;
                        Objects.requireNonNull(value);
                        // If characterModel has not been loaded, the tag update is silently
                        // dropped.
                        if (value.characterModel != null) {
                            z2.a_2.w(o2.a_2.j(value), null, null, new ItemViewModel$updateItemTag$1(value, itemId, entity, null), 3, null);
                        }
                    }
                }
            }
            break;

            case 0: {
                CharacterDetailActivity this$0 = activity;
                c.a_2 activityResult = (c.a_2) obj;
                int i0 = CharacterDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (activityResult.n == -1) {
                    this$0.refresh();
                    // enable the review dialog activity, then request the in-app review flow
                    z2.a_2.c(this$0.getPackageManager(), new ComponentName(this$0.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                    Context applicationContext = this$0.getApplicationContext();
                    // The activity itself is used when no application context is available.
                    final Context reviewContext = applicationContext == null ? this$0 : applicationContext;
                    final androidx.appcompat.widget.m_2 manager = new androidx.appcompat.widget.m_2(new j4.f_2(reviewContext));

                    j4.f_2 reviewService = (j4.f_2) manager.n;
                    j4.f_2.c.a(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
                    s5.d_2 taskSource = new s5.d_2(9, null);
                    reviewService.a.b(new e4.f_2(reviewService, taskSource, taskSource));

                    l4.g_2 task = (l4.g_2) taskSource.o;
                    Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                    // The listener receives the manager and this activity, which it needs to go on
                    // once the request completes.
                    ReviewFlowListener listener = new ReviewFlowListener(manager, this$0);
                    Executor executor = l4.c_2.a;
                    task.b.b(new l4.d_2<>(executor, listener));
                    task.c();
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
