package di;

import selmerex.com.diablostoragemanager.viewmodel.CharacterDetailViewModel;

/**
 * Holds the activity component that created it; a new one is made per injection.
 */
public class CharacterDetailFactory implements CharacterDetailViewModel.CharacterDetailEvents {
    public final AppComponent.ActivityComponentImpl activityComponent;

    public CharacterDetailFactory(AppComponent.ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
