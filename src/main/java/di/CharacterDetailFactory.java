/*
 * Creates CharacterDetailViewModel instances for a character id known only at runtime, reaching
 * the shared database through the activity scope's root component. Each create() builds new
 * character and item repositories over that one database.
 */
package di;

import selmerex.com.diablostoragemanager.db.AppDatabase;
import selmerex.com.diablostoragemanager.repository.CharacterRepository;
import selmerex.com.diablostoragemanager.viewmodel.CharacterDetailViewModel;

public class CharacterDetailFactory implements CharacterDetailViewModel.Factory {
    public final AppComponent.ActivityComponentImpl activityComponent;

    public CharacterDetailFactory(AppComponent.ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public CharacterDetailViewModel create(int characterId) {
        AppComponent component = activityComponent.singletonComponent;
        // No null check here; createItemRepository checks the same memoized instance afterwards.
        AppDatabase appDatabase = component.appDatabaseProvider.get();
        return new CharacterDetailViewModel(new CharacterRepository(appDatabase.getCharacterDao()),
                AppComponent.createItemRepository(component), characterId);
    }
}
