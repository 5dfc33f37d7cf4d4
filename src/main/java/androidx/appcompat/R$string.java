/*
 * Holds integer identifiers for string resources as public static final constants, which callers
 * hand to Android resource lookups instead of literal text; there is no state or behavior beyond
 * these values.
 */
package androidx.appcompat;

/**
 * Being final, with only a private constructor, the class exists purely as a namespace for its
 * constants.
 */
public final class R$string
{
    /**
     * These values are compile-time constants, so code that reads them gets its own copy of each
     * number. The values here run consecutively, one per field, up to 2131820850.
     */
    public static final int abc_action_bar_home_description = 2131820824;
    public static final int abc_action_bar_up_description = 2131820825;
    public static final int abc_action_menu_overflow_description = 2131820826;
    public static final int abc_action_mode_done = 2131820827;
    public static final int abc_activity_chooser_view_see_all = 2131820828;
    public static final int abc_activitychooserview_choose_application = 2131820829;
    public static final int abc_capital_off = 2131820830;
    public static final int abc_capital_on = 2131820831;
    public static final int abc_menu_alt_shortcut_label = 2131820832;
    public static final int abc_menu_ctrl_shortcut_label = 2131820833;
    public static final int abc_menu_delete_shortcut_label = 2131820834;
    public static final int abc_menu_enter_shortcut_label = 2131820835;
    public static final int abc_menu_function_shortcut_label = 2131820836;
    public static final int abc_menu_meta_shortcut_label = 2131820837;
    public static final int abc_menu_shift_shortcut_label = 2131820838;
    public static final int abc_menu_space_shortcut_label = 2131820839;
    public static final int abc_menu_sym_shortcut_label = 2131820840;
    public static final int abc_prepend_shortcut_label = 2131820841;
    public static final int abc_search_hint = 2131820842;
    public static final int abc_searchview_description_clear = 2131820843;
    public static final int abc_searchview_description_query = 2131820844;
    public static final int abc_searchview_description_search = 2131820845;
    public static final int abc_searchview_description_submit = 2131820846;
    public static final int abc_searchview_description_voice = 2131820847;
    public static final int abc_shareactionprovider_share_with = 2131820848;
    public static final int abc_shareactionprovider_share_with_application = 2131820849;
    public static final int abc_toolbar_collapse_description = 2131820850;
    /**
     * This value sits apart from the consecutive run above, so distinct IDs need not be adjacent.
     */
    public static final int search_menu_title = 2131821016;
    
    /**
     * Blocks instantiation from outside the class.
     */
    private R$string() {
    }
}
