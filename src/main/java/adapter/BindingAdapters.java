/*
 * Static helpers that set a view's visibility, icon, text colour or text from a value, mostly an
 * ItemModel and its constants. The duplicate-named methods delegate to one implementation, and the
 * chip and text methods share setVisible and describe, so a change there reaches every card. A
 * null item clears the text or hides the chip rather than failing.
 */
package adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import app.storage.model.TagModel;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.CharacterClass;
import selmerex.com.diablostoragemanager.constants.ItemSubType;
import selmerex.com.diablostoragemanager.constants.ItemType;
import selmerex.com.diablostoragemanager.constants.SellingStatus;
import selmerex.com.diablostoragemanager.model.ItemModel;

/**
 * The binding adapters the layouts' expressions call: icons by resource id, the item type's
 * colour, and the texts and chips of the character-detail cards. Several names do the same work
 * (setImageRes/bindImage, setItemType/bindItemType, setEthereal/bindEthereal).
 */
public final class BindingAdapters {

    /**
     * No instances: every member is static.
     */
    private BindingAdapters() {
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden chip leaves no empty space in its card.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The ethereal chip shows only for an ethereal item. */
    public static void setEthereal(Chip chip, boolean ethereal) {
        setVisible(chip, ethereal);
    }

    public static void bindEthereal(Chip chip, boolean ethereal) {
        setVisible(chip, ethereal);
    }

    public static void setImageRes(ImageView imageView, int iconRes) {
        // Resource id 0 means no icon; clearing the drawable keeps a recycled view from showing
        // its previous icon.
        if (iconRes == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(iconRes);
        }
    }

    public static void bindImage(ImageView imageView, int iconRes) {
        setImageRes(imageView, iconRes);
    }

    /** Colours the text by the item's quality; the other types keep the theme's text colour. */
    public static void setItemType(TextView textView, ItemType itemType) {
        int color;
        // Rune words share the unique colour and runes share the craft colour; a null itemType
        // matches no branch and falls to the theme colour.
        if (itemType == ItemType.SET) {
            color = Color.rgb(0x1B, 0x8A, 0x1B);
        } else if (itemType == ItemType.UNIQUE || itemType == ItemType.RUNE_WORD) {
            color = Color.rgb(0x8C, 0x6D, 0x1F);
        } else if (itemType == ItemType.RARE) {
            color = Color.rgb(0xB0, 0x8D, 0x00);
        } else if (itemType == ItemType.MAGIC) {
            color = Color.rgb(0x3F, 0x51, 0xB5);
        } else if (itemType == ItemType.CRAFT || itemType == ItemType.RUNE) {
            color = Color.rgb(0xD8, 0x6A, 0x00);
        } else {
            // textColorPrimary is a colour state list, not a colour (read as one it was transparent).
            TypedArray attrs = textView.getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
            textView.setTextColor(attrs.getColorStateList(0));
            // The styled attributes must be recycled after reading, and the return skips the
            // fixed-colour call below.
            attrs.recycle();
            return;
        }
        textView.setTextColor(color);
    }

    public static void bindItemType(TextView textView, ItemType itemType) {
        setItemType(textView, itemType);
    }

    /** The item's own name: set, rune word, rune, gem or key name, else its type; "x count" after a countable one. */
    public static void setItemName(TextView textView, ItemModel item) {
        // A null item clears any text left from a recycled row.
        if (item == null) {
            textView.setText(null);
            return;
        }
        Context context = textView.getContext();
        ItemType itemType = item.getItemType();
        int nameRes;
        boolean countable = false;
        // Each countable kind (rune, gem, key) reads its name from its own constant; any other
        // type, including a magic or rare item, shows only its type's name.
        if (itemType == ItemType.SET) {
            nameRes = item.getSetItem().getNameNewRes();
        } else if (itemType == ItemType.RUNE_WORD) {
            nameRes = item.getRuneWordItem().getNameRes();
        } else if (itemType == ItemType.RUNE) {
            nameRes = item.getRune().getNameRes();
            countable = true;
        } else if (itemType == ItemType.GEM) {
            nameRes = item.getGemKind().getNameRes();
            countable = true;
        } else if (itemType == ItemType.KEY) {
            nameRes = item.getKeyKind().getNameRes();
            countable = true;
        } else {
            nameRes = itemType.getNameRes();
        }
        String name = context.getString(nameRes);
        if (countable) {
            // The count goes through R.string.format_count and the result is appended directly,
            // with no separator added here.
            name = name + context.getString(R.string.format_count, item.getCount());
        }
        textView.setText(name);
    }

    /** A basic item's card: its sub type, memo and tags, one a line. */
    public static void bindItemText(TextView textView, ItemModel item) {
        // bindItemText and bindItemDetail produce the same text, and both include the sub type.
        textView.setText(describe(textView.getContext(), item, true));
    }

    /** A set item's card under its name: sub type, memo and tags. */
    public static void bindItemDetail(TextView textView, ItemModel item) {
        textView.setText(describe(textView.getContext(), item, true));
    }

    /** A charm, jewel or other item's card: memo and tags, or the type's name without a memo. */
    public static void bindText(TextView textView, ItemModel item) {
        String text = describe(textView.getContext(), item, false);
        // describe returns an empty string when nothing applies, for example with no memo and no
        // tags; only then does the type's name replace it.
        if (text.isEmpty() && item != null) {
            text = textView.getContext().getString(item.getItemType().getNameRes());
        }
        textView.setText(text);
    }

    /** The socket count, for an item that has sockets. */
    public static void bindSecondChip(Chip chip, ItemModel item) {
        // A zero or negative socket count hides the chip; the text is set only when the chip is
        // shown.
        boolean visible = item != null && item.getSocketCount() > 0;
        if (visible) {
            chip.setText(chip.getContext().getString(R.string.format_socket, item.getSocketCount()));
        }
        setVisible(chip, visible);
    }

    /** The class an item is kept for, if any. */
    public static void bindThirdChip(Chip chip, ItemModel item) {
        CharacterClass onlyClass = item == null ? null : item.getOnlyClass();
        // CharacterClass.NONE is treated like null: the item is kept for no class.
        boolean visible = onlyClass != null && onlyClass != CharacterClass.NONE;
        if (visible) {
            chip.setText(onlyClass.getNameRes());
        }
        setVisible(chip, visible);
    }

    /** The sale status, with the price of an item for sale. */
    public static void bindLastChip(Chip chip, ItemModel item) {
        SellingStatus status = item == null ? null : item.getSellingStatus();
        // SellingStatus.NONE hides the chip; for SALE the price follows after one space, and other
        // statuses show the name alone.
        boolean visible = status != null && status != SellingStatus.NONE;
        if (visible) {
            String text = chip.getContext().getString(status.getNameRes());
            if (status == SellingStatus.SALE) {
                text = text + " " + item.getSellingPrice();
            }
            chip.setText(text);
        }
        setVisible(chip, visible);
    }

    /** A rune word's one chip: the class it is kept for, then the sale status (see bindLastChip). */
    public static void setItemChip(Chip chip, ItemModel item) {
        // bindLastChip must run first, because the class check below reads the visibility it set
        // to decide whether to prefix the status text. Example: an item kept for a class and for
        // sale gives the class name, " / ", then the status name and price; an item kept for a
        // class with no status gives the class name only.
        bindLastChip(chip, item);
        CharacterClass onlyClass = item == null ? null : item.getOnlyClass();
        if (onlyClass != null && onlyClass != CharacterClass.NONE) {
            String className = chip.getContext().getString(onlyClass.getNameRes());
            chip.setText(chip.getVisibility() == View.VISIBLE ? className + " / " + chip.getText() : className);
            setVisible(chip, true);
        }
    }

    public static void bindChip(Chip chip, ItemModel item) {
        bindLastChip(chip, item);
    }

    /**
     * Builds up to three lines joined by newlines: the sub type name (only with withSubType and a
     * sub type other than NONE), a non-empty memo, and all tags on one line. Tags a and b become
     * "#a #b"; an item with none of these yields an empty string.
     */
    private static String describe(Context context, ItemModel item, boolean withSubType) {
        if (item == null) {
            return "";
        }
        List<String> lines = new ArrayList<>();
        ItemSubType subType = item.getItemSubType();
        if (withSubType && subType != null && subType != ItemSubType.NONE) {
            lines.add(context.getString(subType.getNameRes()));
        }
        String memo = item.getMemo();
        if (memo != null && !memo.isEmpty()) {
            lines.add(memo);
        }
        List<TagModel> tags = item.getTags();
        if (tags != null && !tags.isEmpty()) {
            StringBuilder tagLine = new StringBuilder();
            for (TagModel tag : tags) {
                // The first tag gets no leading space, and later ones are separated by one.
                tagLine.append(tagLine.length() == 0 ? "#" : " #").append(tag.tag);
            }
            lines.add(tagLine.toString());
        }
        return String.join("\n", lines);
    }
}
