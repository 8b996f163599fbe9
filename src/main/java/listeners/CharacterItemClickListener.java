/*
 * Handles a tap on a row of a character popup list. The tapped position picks both the character
 * written into the fragment's binding and the label shown in its selected-character text, and then
 * the popup closes.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

import app.storage.model.SelectCharacterModel;
import selmerex.com.diablostoragemanager.ui.item.fragment.SelectCharacterBottomFragment;

/**
 * position indexes both characters and labels, so the two lists must stay parallel and
 * equally long.
 */
public final class CharacterItemClickListener implements AdapterView.OnItemClickListener
{
    public final SelectCharacterBottomFragment fragment;
    public final List<SelectCharacterModel> characters;
    public final List<String> labels;
    public final ListPopupWindow popupWindow;

    @Override
    public final void
    onItemClick(AdapterView adapterV, View view, int position, long id)
    {
        // get(position) throws IndexOutOfBoundsException if the lists are shorter than the popup's
        // rows.
        fragment.getBinding().setSelectedCharacter(characters.get(position).character);
        // Applies the new binding value to the views at once rather than on the next frame, before
        // the text is set directly.
        fragment.getBinding().executePendingBindings();

        TextView textView = fragment.getBinding().selectedCharacterText;
        textView.setText(labels.get(position));
        popupWindow.dismiss();
    }

    public CharacterItemClickListener(SelectCharacterBottomFragment fragment, List<SelectCharacterModel> copy, List<String> items, ListPopupWindow popupWindow)
    {
        this.fragment = fragment;
        this.characters = copy;
        this.labels = items;
        this.popupWindow = popupWindow;
    }
}
