package di;

import app.itemui.ChangeSaleStatusInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import listeners.ItemKindFragmentEntryPoint;
import listeners.ItemMemoVisitor;
import listeners.ItemRuneVisitor;
import listeners.ItemRuneWordVisitor;
import listeners.ItemShapeVisitor;
import listeners.ItemSubTypeVisitor;
import listeners.ItemTypeVisitor;
import listeners.KindCountBottomVisitor;
import listeners.RuneCountBottomVisitor;
import listeners.SelectCharacterVisitor;
import listeners.SetItemVisitor;
import selmerex.com.diablostoragemanager.ui.tag.CreateTagBottomFragment;

/**
 * The component of one fragment: injects each Hilt fragment and gives the view-model factory's
 * input.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, ChangeSaleStatusInjector,
        ItemKindFragmentEntryPoint, ItemMemoVisitor, ItemRuneVisitor, ItemRuneWordVisitor, ItemShapeVisitor,
        ItemSubTypeVisitor, ItemTypeVisitor, KindCountBottomVisitor, RuneCountBottomVisitor, SelectCharacterVisitor,
        SetItemVisitor {

    /** CreateTagBottomFragment has no Hilt base; nothing calls this. */
    public abstract void injectCreateTag(CreateTagBottomFragment createTagBottomFragment);
}
