/*
 * Adapts parallel lists of character models and labels to checked_list_item rows. Each row shows
 * the label and an icon that is visible only when its model is selected.
 */
package listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.storage.model.SelectCharacterModel;
import selmerex.com.diablostoragemanager.R;

public final class CheckedListAdapter extends ArrayAdapter<String>
{
    public final List<SelectCharacterModel> items;
    public final List<String> labels;

    @Override
    public View
    getView(int position, View view, ViewGroup parent)
    {
        View itemView;
        // Reuses a recycled row when one is passed in and inflates a new one only when there is
        // none; attachToRoot false leaves attaching the row to the list.
        if (view == null)
        {
            LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
            itemView = layoutInflater.inflate(R.layout.checked_list_item, parent, false);
        }
        else
        {
            itemView = view;
        }
        View imageView = itemView.findViewById(R.id.iv_icon);
        // INVISIBLE keeps the icon's space so text stays aligned.
        imageView.setVisibility((!this.items.get(position).isSelected) ? View.INVISIBLE : View.VISIBLE);
        TextView textView = itemView.findViewById(android.R.id.text1);
        textView.setText(this.labels.get(position));
        return itemView;
    }

    public CheckedListAdapter(List<SelectCharacterModel> items, List<String> labels, Context context)
    {
        // The labels list backs the ArrayAdapter, so the row count follows labels; items must be
        // at least as long or getView throws.
        super(context, R.layout.checked_list_item, labels);
        this.items = items;
        this.labels = labels;
    }
}
