package listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

import app.storage.model.SelectCharacterModel;
import selmerex.com.diablostoragemanager.ui.item.fragment.SelectCharacterBottomFragment;

/**
 * position indexes both copy_captured and items_captured, so the two lists must stay parallel and
 * equally long.
 */
public final class CharacterItemClickListener implements AdapterView.OnItemClickListener
{
    public final SelectCharacterBottomFragment this_captured_1;
    public final List<SelectCharacterModel> copy_captured;
    public final List<String> items_captured;
    public final ListPopupWindow this_captured;

    @Override
    public final void
    onItemClick(AdapterView adapterV, View view, int position, long id)
    {
        SelectCharacterBottomFragment selectCharacterBottomFragment = this.this_captured_1;
        List<SelectCharacterModel> items = this.copy_captured;
        List<String> allItems = this.items_captured;
        ListPopupWindow d = this.this_captured;

        // The character goes into the binding before the label text is set.
        selectCharacterBottomFragment.getBinding().setSelectedCharacter(items.get(position).character);
        selectCharacterBottomFragment.getBinding().executePendingBindings();

        TextView textView = selectCharacterBottomFragment.getBinding().selectedCharacterText;
        textView.setText(allItems.get(position));
        // Dismissal comes last, after the selected character and its label are written.
        d.dismiss();
    }

    public CharacterItemClickListener(SelectCharacterBottomFragment fragment, List<SelectCharacterModel> copy, List<String> items, ListPopupWindow d)
    {
        this.this_captured_1 = fragment;
        this.copy_captured = copy;
        this.items_captured = items;
        this.this_captured = d;
    }
}
