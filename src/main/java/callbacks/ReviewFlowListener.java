/*
 * Bridges the review-info request and launching the review: the character screen hands in its
 * ReviewManager and itself, and this waits for the request's completion.
 */
package callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity;

/**
 * Goes on with the in-app review once its request completes: only a successful request launches
 * the review flow over the activity. A failed one (no Play Store) ends here.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final CharacterDetailActivity activity;

    @Override
    public final void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // getResult() is only read after isSuccessful(), because reading it from a failed task
            // throws. The Task returned by launchReviewFlow is not observed.
            manager.launchReviewFlow(activity, task.getResult());
        }
    }

    public ReviewFlowListener(ReviewManager manager, CharacterDetailActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
