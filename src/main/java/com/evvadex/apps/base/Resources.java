/*
 * Holds integer identifiers for layouts and views as static final fields, grouped in two nested
 * classes, Layout and Id, with no methods and no state that changes. Most fields have an
 * initializer and are compile-time constants, so any class that reads them gets the number copied
 * in when it is compiled. The few blank finals get their values in their class's static block
 * instead. Those are fetched from the field at run time, and reading one is what triggers that
 * class's initialization.
 */
package com.evvadex.apps.base;

/**
 * Declared final so it cannot be subclassed; it has no fields or methods of its own, only the two
 * nested groups, and serves purely as a namespace for them.
 */
public final class Resources {

    /**
     * Layout identifiers. The values with initializers rise in the same order as the names, and
     * every value in this class is distinct, including the two set in the static block. Each of
     * those two falls between the values of its alphabetical neighbours, for example
     * never_ask_checkbox between abc_tooltip and notification_action.
     */
    public static final class Layout {
        public final static int abc_action_bar_title_item = 2131296256;
        public final static int abc_action_bar_up_container = 2131296257;
        public final static int abc_action_menu_item_layout = 2131296258;
        public final static int abc_action_menu_layout = 2131296259;
        public final static int abc_action_mode_bar = 2131296260;
        public final static int abc_action_mode_close_item_material = 2131296261;
        public final static int abc_activity_chooser_view = 2131296262;
        public final static int abc_activity_chooser_view_list_item = 2131296263;
        public final static int abc_alert_dialog_button_bar_material = 2131296264;
        public final static int abc_alert_dialog_material = 2131296265;
        public final static int abc_alert_dialog_title_material = 2131296266;
        public final static int abc_cascading_menu_item_layout = 2131296267;
        public final static int abc_dialog_title_material = 2131296268;
        public final static int abc_expanded_menu_layout = 2131296269;
        public final static int abc_list_menu_item_checkbox = 2131296270;
        public final static int abc_list_menu_item_icon = 2131296271;
        public final static int abc_list_menu_item_layout = 2131296272;
        public final static int abc_list_menu_item_radio = 2131296273;
        public final static int abc_popup_menu_header_item_layout = 2131296274;
        public final static int abc_popup_menu_item_layout = 2131296275;
        public final static int abc_screen_content_include = 2131296276;
        public final static int abc_screen_simple = 2131296277;
        public final static int abc_screen_simple_overlay_action_mode = 2131296278;
        public final static int abc_screen_toolbar = 2131296279;
        public final static int abc_search_dropdown_item_icons_2line = 2131296280;
        public final static int abc_search_view = 2131296281;
        public final static int abc_select_dialog_material = 2131296282;
        public final static int abc_tooltip = 2131296283;
        /**
         * A blank final with no initializer, so it is not a constant expression. The static block
         * must assign it exactly once or the class does not compile.
         */
        public final static int never_ask_checkbox;
        public final static int notification_action = 2131296291;
        public final static int notification_action_tombstone = 2131296292;
        public final static int notification_media_action = 2131296293;
        public final static int notification_media_cancel_action = 2131296294;
        public final static int notification_template_big_media = 2131296295;
        public final static int notification_template_big_media_custom = 2131296296;
        public final static int notification_template_big_media_narrow = 2131296297;
        public final static int notification_template_big_media_narrow_custom = 2131296298;
        public final static int notification_template_custom_big = 2131296299;
        public final static int notification_template_icon_group = 2131296300;
        public final static int notification_template_lines_media = 2131296301;
        public final static int notification_template_media = 2131296302;
        public final static int notification_template_media_custom = 2131296303;
        public final static int notification_template_part_chronometer = 2131296304;
        public final static int notification_template_part_time = 2131296305;
        /**
         * Like never_ask_checkbox, a blank final set in the static block, so readers load it from
         * Layout at run time rather than carrying a copied number.
         */
        public final static int privacy_popup;
        public final static int select_dialog_item_material = 2131296308;
        public final static int select_dialog_multichoice_material = 2131296309;
        public final static int select_dialog_singlechoice_material = 2131296310;
        public final static int support_simple_spinner_dropdown_item = 2131296311;

        // Assigned at class initialization so that users read them at run time instead of inlining them
        static {
            // Reading one of these two fields from another class initializes Layout, which runs
            // this block first. Reading an initialized constant such as abc_tooltip does not,
            // because the compiler replaces that read with the number itself.
            never_ask_checkbox = 2131296290;
            // Changing a value here reaches readers without recompiling them. An edit to an
            // initialized field does not: its old number stays copied into every class compiled
            // against it until that class is rebuilt.
            privacy_popup = 2131296306;
        }
    }

    /**
     * View identifiers, built like Layout: constants with initializers in ascending value order,
     * plus four blank finals set in the static block. Every value in this class is distinct, and
     * each static-block value falls between those of its alphabetical neighbours, for example
     * app_message between alertTitle and async.
     */
    public static final class Id {
        public static final int action0 = 2131165190;
        public static final int action_bar = 2131165191;
        public static final int action_bar_activity_content = 2131165192;
        public static final int action_bar_container = 2131165193;
        public static final int action_bar_root = 2131165194;
        public static final int action_bar_spinner = 2131165195;
        public static final int action_bar_subtitle = 2131165196;
        public static final int action_bar_title = 2131165197;
        public static final int action_container = 2131165198;
        public static final int action_context_bar = 2131165199;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_menu_divider = 2131165202;
        public static final int action_menu_presenter = 2131165203;
        public static final int action_mode_bar = 2131165204;
        public static final int action_mode_bar_stub = 2131165205;
        public static final int action_mode_close_button = 2131165206;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int activity_chooser_view_content = 2131165209;
        public static final int add = 2131165210;
        public static final int adjust_height = 2131165212;
        public static final int adjust_width = 2131165213;
        public static final int alertTitle = 2131165214;
        /**
         * A blank final whose value comes from the static block, so unlike its neighbours it is
         * fetched from Id at run time instead of being copied into readers.
         */
        public static final int app_message;
        public static final int async = 2131165218;
        public static final int auto = 2131165219;
        public static final int blocking = 2131165222;
        public static final int bottom = 2131165223;
        public static final int buttonPanel = 2131165224;
        public static final int cancel_action = 2131165225;
        public static final int center = 2131165230;
        public static final int checkbox = 2131165233;
        public static final int chronometer = 2131165234;
        public static final int content = 2131165238;
        public static final int contentPanel = 2131165239;
        public static final int custom = 2131165240;
        public static final int customPanel = 2131165241;
        public static final int dark = 2131165242;
        public static final int decor_content_parent = 2131165243;
        public static final int default_activity_button = 2131165244;
        public static final int edit_query = 2131165246;
        public static final int end = 2131165247;
        public static final int end_padder = 2131165248;
        public static final int expand_activities_button = 2131165249;
        public static final int expanded_menu = 2131165250;
        public static final int forever = 2131165254;
        public static final int group_divider = 2131165255;
        public static final int home = 2131165256;
        public static final int icon = 2131165258;
        public static final int icon_group = 2131165259;
        public static final int icon_only = 2131165260;
        public static final int image = 2131165262;
        public static final int info = 2131165264;
        public static final int italic = 2131165265;
        public static final int item_touch_helper_previous_elevation = 2131165266;
        public static final int left = 2131165270;
        public static final int light = 2131165271;
        public static final int line1 = 2131165272;
        public static final int line3 = 2131165273;
        public static final int listMode = 2131165274;
        public static final int list_item = 2131165275;
        public static final int media_actions = 2131165277;
        public static final int message = 2131165278;
        public static final int multiply = 2131165280;
        public static final int none = 2131165283;
        public static final int normal = 2131165284;
        public static final int notification_background = 2131165285;
        public static final int notification_main_column = 2131165286;
        public static final int notification_main_column_container = 2131165287;
        public static final int parentPanel = 2131165289;
        public static final int popup_layout = 2131165290;
        /**
         * pp_accept and pp_webview are blank finals, so neither can serve as a case label in a
         * switch statement, since case labels need constant expressions.
         */
        public static final int pp_accept;
        public static final int pp_webview;
        public static final int progress_circular = 2131165295;
        public static final int progress_horizontal = 2131165296;
        public static final int radio = 2131165297;
        public static final int right = 2131165298;
        public static final int right_icon = 2131165299;
        public static final int right_side = 2131165300;
        public static final int screen = 2131165301;
        public static final int scrollIndicatorDown = 2131165302;
        public static final int scrollIndicatorUp = 2131165303;
        public static final int scrollView = 2131165304;
        public static final int search_badge = 2131165307;
        public static final int search_bar = 2131165308;
        public static final int search_button = 2131165309;
        public static final int search_close_btn = 2131165310;
        public static final int search_edit_frame = 2131165311;
        public static final int search_go_btn = 2131165312;
        public static final int search_mag_icon = 2131165313;
        public static final int search_plate = 2131165314;
        public static final int search_src_text = 2131165315;
        public static final int search_voice_btn = 2131165316;
        public static final int select_dialog_listview = 2131165317;
        public static final int shortcut = 2131165319;
        /**
         * The last of the four blank finals in Id. Adding another one means declaring it without
         * an initializer and assigning it in the static block below.
         */
        public static final int skip;
        public static final int spacer = 2131165326;
        public static final int split_action_bar = 2131165327;
        public static final int src_atop = 2131165328;
        public static final int src_in = 2131165329;
        public static final int src_over = 2131165330;
        public static final int standard = 2131165331;
        public static final int start = 2131165332;
        public static final int status_bar_latest_event_content = 2131165333;
        public static final int submenuarrow = 2131165334;
        public static final int submit_area = 2131165335;
        public static final int tabMode = 2131165336;
        public static final int tag_transition_group = 2131165337;
        public static final int tag_unhandled_key_event_manager = 2131165338;
        public static final int tag_unhandled_key_listeners = 2131165339;
        public static final int text = 2131165340;
        public static final int text2 = 2131165341;
        public static final int textSpacerNoButtons = 2131165342;
        public static final int textSpacerNoTitle = 2131165343;
        public static final int time = 2131165345;
        public static final int title = 2131165346;
        public static final int titleDividerNoCustom = 2131165347;
        public static final int title_template = 2131165348;
        public static final int top = 2131165350;
        public static final int topPanel = 2131165351;
        public static final int uniform = 2131165352;
        public static final int up = 2131165353;
        public static final int wide = 2131165355;
        public static final int wrap_content = 2131165357;

        // Assigned at class initialization so that users read them at run time instead of inlining them
        static {
            // Any read of these four from outside initializes Id, which runs this block before the
            // value is returned.
            app_message = 2131165217;
            pp_accept = 2131165291;
            pp_webview = 2131165293;
            skip = 2131165323;
        }
    }
}
