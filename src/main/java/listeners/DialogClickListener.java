/*
 * Serves as the click handler for four dialogs and picks its action by the kind code its
 * constructor sets. The actions are choosing a character class in an item memo fragment, deleting
 * a tag, or opening the detail screen of a character listed for a run word or a set item. Each
 * branch casts owner and payload back to the exact types its constructor took, so the three fields
 * only stay consistent when they are set through those constructors.
 */
package listeners;

import android.content.DialogInterface;

import java.util.List;
import java.util.Objects;

import app.storage.model.TagModel;
import app.storage.model.ValidateRunWordModel;
import app.storage.model.ValidateSetItemModel;
import app.validate.runword.ValidateRunWordAdapter;
import app.validate.set.ValidateSetItemAdapter;
import selmerex.com.diablostoragemanager.constants.CharacterClass;
import selmerex.com.diablostoragemanager.navigation.AppNavigation;
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemMemoFragment;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel;
import tag.TagListAdapter;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * 0 is a memo class pick, 1 a tag delete, 2 a run word character, 3 a set item character; any
     * other value makes onClick do nothing.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void
    onClick(DialogInterface dialog, int which)
    {
        switch (kind)
        {
            case 0:
                ItemMemoFragment fragment = (ItemMemoFragment)owner;
                String[] items = (String[])payload;

                dialog.dismiss();
                // which is the index of the tapped entry, so it must fall inside items.
                String picked = items[which];
                CharacterClass[] characterClassArray = CharacterClass.values();
                CharacterClass characterClass;
                int count = characterClassArray.length;
                boolean found = false;
                CharacterClass match = null;
                // Only a single class whose name equals the picked item is accepted
                for (int j = 0; j < count; ++j)
                {
                    CharacterClass element = characterClassArray[j];
                    // Compares the localized class name with the picked string; areEqual also
                    // treats two nulls as equal.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(fragment.getString(element.getNameRes()), picked))
                        continue;
                    if (!found)
                    {
                        found = true;
                        match = element;
                        continue;
                    }
                    // A second class with the same localized name clears the match, so an
                    // ambiguous pick selects nothing.
                    match = null;
                    break;
                }
                // With no match or an ambiguous one, characterClass stays null and the view model
                // is left unchanged.
                if (!found)
                    characterClass = null;
                else
                    characterClass = match;
                if (characterClass != null)
                {
                    ItemViewModel viewModel = fragment.getViewModel();
                    viewModel.characterClass.setValue(characterClass);
                }
                break;

            case 1:
                TagListAdapter adapter = (TagListAdapter)owner;
                TagModel tagModel = (TagModel)payload;

                TagManagerViewModel tagManagerViewModel =
                        adapter.viewModel;
                // Throws NullPointerException when the adapter has no view model, before any
                // delete and before the dialog is dismissed.
                Objects.requireNonNull(tagManagerViewModel);
                tagManagerViewModel.deleteTag(tagModel);

                // This branch dismisses only after deleting, so an exception from deleteTag leaves
                // the dialog open.
                dialog.dismiss();
                break;

            case 2:
                ValidateRunWordAdapter runWordAdapter = (ValidateRunWordAdapter)owner;
                List<ValidateRunWordModel.RunWordCharacter> runWordCharacters = (List<ValidateRunWordModel.RunWordCharacter>)payload;

                dialog.dismiss();
                // which indexes the characters shown in the dialog; that character's detail screen
                // opens through the adapter's item view model.
                runWordAdapter.getItemViewModel().navigate(new AppNavigation.CharacterDetail(runWordCharacters.get(which).character));
                break;

            case 3:
                ValidateSetItemAdapter setItemAdapter = (ValidateSetItemAdapter)owner;
                List<ValidateSetItemModel.SetItemCharacter> setItemCharacters = (List<ValidateSetItemModel.SetItemCharacter>)payload;

                dialog.dismiss();
                // Same flow as kind 2, over the characters listed for a set item.
                setItemAdapter.getItemViewModel().navigate(new AppNavigation.CharacterDetail(setItemCharacters.get(which).character));
                break;
        }
    }

    public DialogClickListener(TagListAdapter adapter, TagModel tag)
    {
        this.kind = 1;
        this.owner = adapter;
        this.payload = tag;
    }

    public DialogClickListener(ValidateSetItemAdapter subject, List<ValidateSetItemModel.SetItemCharacter> items)
    {
        this.kind = 3;
        this.owner = subject;
        this.payload = items;
    }

    public DialogClickListener(ValidateRunWordAdapter subject, List<ValidateRunWordModel.RunWordCharacter> items)
    {
        this.kind = 2;
        this.owner = subject;
        this.payload = items;
    }

    public DialogClickListener(ItemMemoFragment fragment, String[] items)
    {
        this.kind = 0;
        this.owner = fragment;
        this.payload = items;
    }
}
