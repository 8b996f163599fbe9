/*
 * Creates an ItemViewModel for a given CharacterModel. Each call builds a new ItemRepository
 * through AppComponent.createItemRepository over the database shared by the activity's root
 * component.
 */
package di;

import selmerex.com.diablostoragemanager.model.CharacterModel;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public class ItemViewModelFactory implements ItemViewModel.Factory {
    public final AppComponent.ActivityComponentImpl activityComponent;

    public ItemViewModelFactory(AppComponent.ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public ItemViewModel create(CharacterModel characterModel) {
        return new ItemViewModel(AppComponent.createItemRepository(activityComponent.singletonComponent),
                characterModel);
    }
}
