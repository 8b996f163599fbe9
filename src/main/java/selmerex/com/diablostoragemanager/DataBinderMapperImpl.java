/*
 * Maps this module's data-bound layouts to their generated binding classes, and binding variable
 * ids to names, for the data binding runtime. A static table turns each layout resource id into a
 * local number from 1 to 46. getDataBinder looks that number up, checks the root view's tag and
 * constructs the matching binding. getLayoutId runs the other way, from a root tag back to a
 * resource id, and convertBrIdToString reads brKeys. Both tables are filled in static
 * initializers, and the methods here only read them.
 */
package selmerex.com.diablostoragemanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.CharacterDetailBinding;
import ui.binding.CreateCharacterBinding;
import ui.binding.MainBinding;
import ui.binding.CreateAccountBinding;
import ui.binding.CharacterListBinding;
import ui.binding.ImportExportBinding;
import ui.binding.TagManagerBinding;
import ui.binding.RuneWordValidateBinding;
import ui.binding.SetValidateBinding;
import ui.binding.SaleStatusFormBinding;
import ui.binding.TagFormBinding;
import ui.binding.KindBindingImpl;
import ui.binding.RuneBindingImpl;
import ui.binding.SelectCharacterBinding;
import ui.binding.FragmentItemKindBinding;
import ui.binding.ItemCreateBinding;
import ui.binding.RuneListBinding;
import ui.binding.RuneWordListBinding;
import ui.binding.SetListBinding;
import ui.binding.ItemShapeListBinding;
import ui.binding.ItemSubTypeListBinding;
import ui.binding.ItemTypeListBinding;
import ui.binding.CharacterItemBinding;
import ui.binding.ItemDetailBinding3;
import ui.binding.ItemModelCardBindingImpl;
import ui.binding.ItemModelChipBindingImpl;
import ui.binding.ItemCharacterDetailGemBinding;
import ui.binding.ItemCharacterDetailJewelBinding;
import ui.binding.ItemCardBinding;
import ui.binding.RuneItemCardBinding;
import ui.binding.ItemDetailBinding;
import ui.binding.ItemTypeLabelBinding;
import ui.binding.ItemDetailBinding2;
import ui.binding.ItemIconBinding;
import ui.binding.RuneWordItemBinding2;
import ui.binding.SetItemTextBinding;
import ui.binding.ShapeViewBinding;
import ui.binding.ItemSubTypeBindingImpl;
import ui.binding.ItemTypeBindingImpl;
import ui.binding.ItemRuneBinding;
import ui.binding.ItemTagBinding;
import ui.binding.ItemValidateRunWordBinding;
import ui.binding.RuneItemBinding;
import ui.binding.RuneWordItemBinding;
import ui.binding.SubTypeLabelBinding;
import ui.binding.SetLabelBinding;
import ui.binding.EmptyBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are local case numbers 1 to 46. SparseIntArray.get
     * returns 0 for an absent key, so 0 means a layout this mapper does not handle. The 46 is only
     * the initial capacity.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(46);

    static {
        // Each local number must equal the case label in getDataBinder that builds this layout's
        // binding. Renumbering an entry without its case sends the layout to the wrong binding
        // class or to a tag exception.
        layoutIds.put(R.layout.activity_character_detail, 1);
        layoutIds.put(R.layout.activity_create_character, 2);
        layoutIds.put(R.layout.activity_create_item, 3);
        layoutIds.put(R.layout.activity_intro, 4);
        layoutIds.put(R.layout.activity_main, 5);
        layoutIds.put(R.layout.activity_settings, 6);
        layoutIds.put(R.layout.activity_tag_manager, 7);
        layoutIds.put(R.layout.activity_validate_runword, 8);
        layoutIds.put(R.layout.activity_validate_set_item, 9);
        layoutIds.put(R.layout.bottom_fragment_change_sale_status, 10);
        layoutIds.put(R.layout.bottom_fragment_create_tag, 11);
        layoutIds.put(R.layout.bottom_fragment_kind_count, 12);
        layoutIds.put(R.layout.bottom_fragment_rune_count, 13);
        layoutIds.put(R.layout.bottom_fragment_select_character, 14);
        layoutIds.put(R.layout.fragment_item_kind, 15);
        layoutIds.put(R.layout.fragment_item_memo, 16);
        layoutIds.put(R.layout.fragment_item_rune, 17);
        layoutIds.put(R.layout.fragment_item_rune_word, 18);
        layoutIds.put(R.layout.fragment_item_set, 19);
        layoutIds.put(R.layout.fragment_item_shape, 20);
        layoutIds.put(R.layout.fragment_item_sub_type, 21);
        layoutIds.put(R.layout.fragment_item_type, 22);
        layoutIds.put(R.layout.item_character, 23);
        layoutIds.put(R.layout.item_character_detail_basic_item, 24);
        layoutIds.put(R.layout.item_character_detail_charms, 25);
        layoutIds.put(R.layout.item_character_detail_etc, 26);
        layoutIds.put(R.layout.item_character_detail_gem, 27);
        layoutIds.put(R.layout.item_character_detail_jewel, 28);
        layoutIds.put(R.layout.item_character_detail_key, 29);
        layoutIds.put(R.layout.item_character_detail_rune_item, 30);
        layoutIds.put(R.layout.item_character_detail_rune_word, 31);
        layoutIds.put(R.layout.item_character_detail_section, 32);
        layoutIds.put(R.layout.item_character_detail_set_item, 33);
        layoutIds.put(R.layout.item_item_kind, 34);
        layoutIds.put(R.layout.item_item_rune_word, 35);
        layoutIds.put(R.layout.item_item_set, 36);
        layoutIds.put(R.layout.item_item_shape, 37);
        layoutIds.put(R.layout.item_item_sub_type, 38);
        layoutIds.put(R.layout.item_item_type, 39);
        layoutIds.put(R.layout.item_rune, 40);
        layoutIds.put(R.layout.item_tag, 41);
        layoutIds.put(R.layout.item_validate_run_word, 42);
        layoutIds.put(R.layout.item_validate_run_word_section, 43);
        layoutIds.put(R.layout.item_validate_set_item, 44);
        layoutIds.put(R.layout.item_validate_set_item_section, 45);
        // 46 is the highest number. A new layout would take 47 here and need a matching case 47 in
        // getDataBinder, or the switch falls through and null is returned.
        layoutIds.put(R.layout.layout_overlay_guide_create_character, 46);
    }

    /**
     * Returns a one-element list holding the base adapters module's mapper, so the data binding
     * runtime also loads that mapper alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new list is created on each call, so nothing is shared between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. It returns null when layoutId is not in
     * layoutIds, and throws when the view's tag is missing or belongs to another layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_tag yields 41 and selects case 41, while an id from another
        // module yields 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only known layouts reach the tag check, so a view with no tag under an unknown layout
        // still returns null rather than throwing.
        if(localizedLayoutId > 0) {
            // Each case below compares this tag with the expected layout/<name>_0 string.
            final Object tag = view.getTag();
            if(tag == null) {
                // Without a tag there is nothing to match against, so this fails before the switch
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the _0 tag of its own layout and constructs one fixed binding
            // class. Any other tag, including another layout's tag, throws
            // IllegalArgumentException naming the layout and the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match instead of throwing ClassCastException.
                    if ("layout/activity_character_detail_0".equals(tag)) {
                        return new CharacterDetailBinding(component, view);
                    }
                    // The message names the layout and prints the received tag, which shows at
                    // once that the view and the layoutId passed in disagree.
                    throw new IllegalArgumentException("The tag for activity_character_detail is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_create_character_0".equals(tag)) {
                        return new CreateCharacterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_character is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_create_item_0".equals(tag)) {
                        // The class built for a case is fixed by this line, not derived from the
                        // layout name: here activity_create_item gets MainBinding. Read the case
                        // when tracing a layout to its binding.
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_item is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_intro_0".equals(tag)) {
                        // Example: a root view tagged layout/activity_intro_0 with
                        // R.layout.activity_intro maps to 4 and returns a new
                        // CreateAccountBinding. The same view passed with R.layout.activity_main
                        // reaches case 5 and throws, because the tag is for activity_intro.
                        return new CreateAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new CharacterListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ImportExportBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_tag_manager_0".equals(tag)) {
                        return new TagManagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tag_manager is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_validate_runword_0".equals(tag)) {
                        return new RuneWordValidateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_validate_runword is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_validate_set_item_0".equals(tag)) {
                        return new SetValidateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_validate_set_item is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/bottom_fragment_change_sale_status_0".equals(tag)) {
                        return new SaleStatusFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_fragment_change_sale_status is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/bottom_fragment_create_tag_0".equals(tag)) {
                        return new TagFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_fragment_create_tag is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/bottom_fragment_kind_count_0".equals(tag)) {
                        // Some cases construct Impl classes directly, such as KindBindingImpl
                        // here, and the result is still returned as a ViewDataBinding.
                        return new KindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_fragment_kind_count is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/bottom_fragment_rune_count_0".equals(tag)) {
                        return new RuneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_fragment_rune_count is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/bottom_fragment_select_character_0".equals(tag)) {
                        // Cases 10 to 14 cover the bottom_fragment layouts and check their tags
                        // the same way as the activity layouts above.
                        return new SelectCharacterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_fragment_select_character is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_item_kind_0".equals(tag)) {
                        return new FragmentItemKindBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_kind is invalid. Received: " + tag);
                }
                case  16: {
                    // Each case's tag check and constructor stand alone, so changing one layout's
                    // binding touches only its own case and its layoutIds entry.
                    if ("layout/fragment_item_memo_0".equals(tag)) {
                        return new ItemCreateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_memo is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_item_rune_0".equals(tag)) {
                        return new RuneListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_rune is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_item_rune_word_0".equals(tag)) {
                        return new RuneWordListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_rune_word is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fragment_item_set_0".equals(tag)) {
                        return new SetListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_set is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/fragment_item_shape_0".equals(tag)) {
                        // A view reaches a case only through its layout id, so a correct tag
                        // cannot rescue a wrong id; the tag acts as a cross-check of the id.
                        return new ItemShapeListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_shape is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fragment_item_sub_type_0".equals(tag)) {
                        return new ItemSubTypeListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_sub_type is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/fragment_item_type_0".equals(tag)) {
                        return new ItemTypeListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_type is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/item_character_0".equals(tag)) {
                        return new CharacterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/item_character_detail_basic_item_0".equals(tag)) {
                        // ItemDetailBinding3 here, ItemDetailBinding2 in case 33 and
                        // ItemDetailBinding in case 31 are three distinct classes for three
                        // layouts, told apart only by their suffix.
                        return new ItemDetailBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_basic_item is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/item_character_detail_charms_0".equals(tag)) {
                        return new ItemModelCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_charms is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/item_character_detail_etc_0".equals(tag)) {
                        return new ItemModelChipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_etc is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/item_character_detail_gem_0".equals(tag)) {
                        // The comparison is exact and case-sensitive, so a tag with another suffix
                        // such as _1 is rejected here as well.
                        return new ItemCharacterDetailGemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_gem is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/item_character_detail_jewel_0".equals(tag)) {
                        return new ItemCharacterDetailJewelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_jewel is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/item_character_detail_key_0".equals(tag)) {
                        return new ItemCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_key is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/item_character_detail_rune_item_0".equals(tag)) {
                        // Fragment and item layouts get no special handling; every case constructs
                        // its binding from the same component and view pair.
                        return new RuneItemCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_rune_item is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/item_character_detail_rune_word_0".equals(tag)) {
                        return new ItemDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_rune_word is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/item_character_detail_section_0".equals(tag)) {
                        return new ItemTypeLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_section is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/item_character_detail_set_item_0".equals(tag)) {
                        return new ItemDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_character_detail_set_item is invalid. Received: " + tag);
                }
                case  34: {
                    if ("layout/item_item_kind_0".equals(tag)) {
                        return new ItemIconBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_kind is invalid. Received: " + tag);
                }
                case  35: {
                    if ("layout/item_item_rune_word_0".equals(tag)) {
                        // RuneWordItemBinding2 serves item_item_rune_word, while
                        // RuneWordItemBinding serves case 43, so keep the two apart when editing
                        // either case.
                        return new RuneWordItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_rune_word is invalid. Received: " + tag);
                }
                case  36: {
                    if ("layout/item_item_set_0".equals(tag)) {
                        return new SetItemTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_set is invalid. Received: " + tag);
                }
                case  37: {
                    if ("layout/item_item_shape_0".equals(tag)) {
                        return new ShapeViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_shape is invalid. Received: " + tag);
                }
                case  38: {
                    if ("layout/item_item_sub_type_0".equals(tag)) {
                        return new ItemSubTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_sub_type is invalid. Received: " + tag);
                }
                case  39: {
                    if ("layout/item_item_type_0".equals(tag)) {
                        return new ItemTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_item_type is invalid. Received: " + tag);
                }
                case  40: {
                    if ("layout/item_rune_0".equals(tag)) {
                        // item_rune is number 40. Changing it in layoutIds without changing this
                        // label breaks the lookup for this layout.
                        return new ItemRuneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rune is invalid. Received: " + tag);
                }
                case  41: {
                    if ("layout/item_tag_0".equals(tag)) {
                        return new ItemTagBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
                }
                case  42: {
                    if ("layout/item_validate_run_word_0".equals(tag)) {
                        // item_validate_run_word builds RuneItemBinding, and its section layout in
                        // case 43 builds RuneWordItemBinding; the pairing is set here, not by
                        // naming.
                        return new RuneItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_validate_run_word is invalid. Received: " + tag);
                }
                case  43: {
                    if ("layout/item_validate_run_word_section_0".equals(tag)) {
                        return new RuneWordItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_validate_run_word_section is invalid. Received: " + tag);
                }
                case  44: {
                    if ("layout/item_validate_set_item_0".equals(tag)) {
                        // Case 44 builds SubTypeLabelBinding and case 45 builds SetLabelBinding,
                        // so tracing a validate-set layout to its class means reading these two
                        // cases.
                        return new SubTypeLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_validate_set_item is invalid. Received: " + tag);
                }
                case  45: {
                    if ("layout/item_validate_set_item_section_0".equals(tag)) {
                        return new SetLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_validate_set_item_section is invalid. Received: " + tag);
                }
                case  46: {
                    if ("layout/layout_overlay_guide_create_character_0".equals(tag)) {
                        // This is the last local number, and it constructs EmptyBinding from the
                        // component and view like every other case.
                        return new EmptyBinding(component, view);
                    }
                    // A wrong tag on this layout throws rather than falling through to the null
                    // return below.
                    throw new IllegalArgumentException("The tag for layout_overlay_guide_create_character is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds, since every number from 1 to 46 has
        // a case that either returns or throws.
        return null;
    }

    /**
     * Multi-root variant. It never constructs a binding and returns null on every path, though a
     * known layout whose first view lacks a tag throws first.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of the 46 layouts is matched here, so this overload gives null for all of them.
        return null;
    }

    /**
     * Reverse lookup from a root tag to an R.layout id, returning 0 for anything that is not the
     * tag of a layout in layoutIds.
     */
    @Override
    public int getLayoutId(String tag) {
        // A root tag reads "layout/<name>_0", and <name> is the layout's field in R.layout.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            // Null, any other prefix, or a suffix other than _0 gives 0 before any reflection is
            // attempted.
            return 0;
        }
        try {
            // Drops the 7 characters of the prefix and the 2 of the suffix, so layout/item_tag_0
            // becomes item_tag. getInt(null) reads that static field without an instance.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists in R.layout but has no entry in layoutIds gives 0, so the result
            // always agrees with getDataBinder's table.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no public field in R.layout raises NoSuchFieldException, which is a
            // ReflectiveOperationException, and yields 0 here.
            return 0;
        }
    }

    /** One name per id of BR; where several variables share an id, the most used one. */
    private static final SparseArray<String> brKeys = new SparseArray<String>(15);

    static {
        // BR._all stands for all variables at once and is named here like the rest.
        brKeys.put(BR._all, "_all");
        brKeys.put(BR.item, "item");
        brKeys.put(BR.viewModel, "viewModel");
        brKeys.put(BR.kind, "kind");
        brKeys.put(BR.rune, "rune");
        brKeys.put(BR.account, "account");
        brKeys.put(BR.characterModel, "characterModel");
        brKeys.put(BR.price, "price");
        brKeys.put(BR.selectedCharacter, "selectedCharacter");
        brKeys.put(BR.tag, "tag");
        // Eleven names are stored against an initial capacity of 15. A new variable in BR needs
        // its own put here, or its id converts to null.
        brKeys.put(BR.type, "type");
    }

    /**
     * Returns the variable name for a BR id, or null when the id was never put into brKeys, since
     * SparseArray.get returns null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No fallback name is built for unknown ids, so null passes straight to the caller.
        return brKeys.get(localId);
    }

}
