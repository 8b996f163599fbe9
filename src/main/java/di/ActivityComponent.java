package di;

import app.inject.IntroActivityInjector;
import app.itemui.CharacterDetailInjector;
import app.itemui.CreateCharacterInjector;
import app.settings.SettingsInjectTarget;
import app.ui.item.CreateItemInjector;
import app.validate.set.ValidateSetItemInjector;
import common.ValidateRuneWordInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import guide.MainInjector;
import ui.TagManagerInjector;

/**
 * The component of one activity: injects each screen, gives the view-model factory's input and
 * the fragment component's builder.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent, CharacterDetailInjector, CreateCharacterInjector, CreateItemInjector,
        IntroActivityInjector, MainInjector, SettingsInjectTarget, TagManagerInjector, ValidateRuneWordInjector,
        ValidateSetItemInjector {
}
