/*
 * Holds a flat table of named int constants, one per line, sorted by name rather than by value.
 * Each is a compile-time constant, so Java copies its value into any class that uses it when that
 * class is compiled; changing a number here has no effect on classes compiled earlier until they
 * are rebuilt. All ninety-three values fall between 2131492864 and 2131492996, and no two names
 * share a value.
 */
package android.support.v7.b;

public final class g {
    /**
     * The values do not follow the order of the names: action0 is 2131492984, while the next name,
     * action_bar, is 2131492956. Nothing in this class relies on any ordering, so lookups must go
     * by name, never by position or by arithmetic on neighbouring values.
     */
    public static final int action0 = 2131492984;
    public static final int action_bar = 2131492956;
    public static final int action_bar_activity_content = 2131492864;
    public static final int action_bar_container = 2131492955;
    public static final int action_bar_root = 2131492951;
    public static final int action_bar_spinner = 2131492865;
    public static final int action_bar_subtitle = 2131492925;
    public static final int action_bar_title = 2131492924;
    public static final int action_context_bar = 2131492957;
    public static final int action_divider = 2131492988;
    public static final int action_menu_divider = 2131492866;
    public static final int action_menu_presenter = 2131492867;
    public static final int action_mode_bar = 2131492953;
    public static final int action_mode_bar_stub = 2131492952;
    public static final int action_mode_close_button = 2131492926;
    public static final int activity_chooser_view_content = 2131492927;
    public static final int alertTitle = 2131492939;
    public static final int always = 2131492917;
    public static final int beginning = 2131492913;
    public static final int buttonPanel = 2131492934;
    public static final int cancel_action = 2131492985;
    public static final int checkbox = 2131492948;
    public static final int chronometer = 2131492991;
    public static final int collapseActionView = 2131492918;
    public static final int contentPanel = 2131492940;
    public static final int custom = 2131492946;
    public static final int customPanel = 2131492945;
    public static final int decor_content_parent = 2131492954;
    public static final int default_activity_button = 2131492930;
    /**
     * A second group of names runs through the table, such as disableHome, homeAsUp, showCustom,
     * showHome, showTitle and useLogo. Their values lie close together (2131492878 to 2131492884)
     * but are listed apart, because the sort is alphabetical.
     */
    public static final int disableHome = 2131492878;
    public static final int edit_query = 2131492958;
    public static final int end = 2131492897;
    public static final int end_padder = 2131492996;
    public static final int expand_activities_button = 2131492928;
    public static final int expanded_menu = 2131492947;
    public static final int home = 2131492868;
    public static final int homeAsUp = 2131492879;
    public static final int icon = 2131492932;
    public static final int ifRoom = 2131492919;
    public static final int image = 2131492929;
    public static final int info = 2131492995;
    public static final int line1 = 2131492989;
    public static final int line3 = 2131492993;
    public static final int listMode = 2131492875;
    public static final int list_item = 2131492931;
    public static final int media_actions = 2131492987;
    public static final int middle = 2131492914;
    public static final int multiply = 2131492903;
    public static final int never = 2131492920;
    public static final int none = 2131492880;
    public static final int normal = 2131492876;
    public static final int parentPanel = 2131492936;
    public static final int progress_circular = 2131492870;
    public static final int progress_horizontal = 2131492871;
    public static final int radio = 2131492950;
    public static final int screen = 2131492904;
    public static final int scrollIndicatorDown = 2131492944;
    public static final int scrollIndicatorUp = 2131492941;
    public static final int scrollView = 2131492942;
    /**
     * The search_ names and edit_query hold a contiguous run, 2131492958 to 2131492970, with no
     * gaps. Adding a name here does not shift those numbers, because each value is written out
     * explicitly and not derived from its place in the list.
     */
    public static final int search_badge = 2131492960;
    public static final int search_bar = 2131492959;
    public static final int search_button = 2131492961;
    public static final int search_close_btn = 2131492966;
    public static final int search_edit_frame = 2131492962;
    public static final int search_go_btn = 2131492968;
    public static final int search_mag_icon = 2131492963;
    public static final int search_plate = 2131492964;
    public static final int search_src_text = 2131492965;
    public static final int search_voice_btn = 2131492969;
    public static final int select_dialog_listview = 2131492970;
    public static final int shortcut = 2131492949;
    public static final int showCustom = 2131492881;
    public static final int showHome = 2131492882;
    public static final int showTitle = 2131492883;
    public static final int spacer = 2131492935;
    public static final int split_action_bar = 2131492872;
    public static final int src_atop = 2131492905;
    public static final int src_in = 2131492906;
    public static final int src_over = 2131492907;
    public static final int status_bar_latest_event_content = 2131492986;
    public static final int submit_area = 2131492967;
    public static final int tabMode = 2131492877;
    /**
     * text (2131492994) and text2 (2131492992) are two separate constants whose values are not
     * consecutive, and line1 and line3 are likewise separate. Code that compares an id against
     * these must use the exact constant for each one.
     */
    public static final int text = 2131492994;
    public static final int text2 = 2131492992;
    public static final int textSpacerNoButtons = 2131492943;
    public static final int time = 2131492990;
    public static final int title = 2131492933;
    public static final int title_template = 2131492938;
    public static final int topPanel = 2131492937;
    public static final int up = 2131492873;
    public static final int useLogo = 2131492884;
    public static final int withText = 2131492921;
    /**
     * wrap_content is last by name, but its value, 2131492890, is among the lowest in the table.
     * This again shows that the listing order says nothing about the size of a value.
     */
    public static final int wrap_content = 2131492890;
}
