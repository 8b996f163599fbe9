package di;

import app.itemui.ChangeSaleStatusInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import listeners.ItemKindFragmentEntryPoint;
import listeners.ItemMemoInjector;
import listeners.ItemRuneInjector;
import listeners.ItemRuneWordInjector;
import listeners.ItemShapeInjector;
import listeners.ItemSubTypeInjector;
import listeners.ItemTypeInjector;
import listeners.KindCountBottomInjector;
import listeners.RuneCountBottomInjector;
import listeners.SelectCharacterInjector;
import listeners.SetItemInjector;
import selmerex.com.diablostoragemanager.ui.tag.CreateTagBottomFragment;

/**
 * The component of one fragment: injects each Hilt fragment and gives the view-model factory's
 * input.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, ChangeSaleStatusInjector,
        ItemKindFragmentEntryPoint, ItemMemoInjector, ItemRuneInjector, ItemRuneWordInjector, ItemShapeInjector,
        ItemSubTypeInjector, ItemTypeInjector, KindCountBottomInjector, RuneCountBottomInjector, SelectCharacterInjector,
        SetItemInjector {

    /** CreateTagBottomFragment has no Hilt base; nothing calls this. */
    public abstract void injectCreateTag(CreateTagBottomFragment createTagBottomFragment);
}
