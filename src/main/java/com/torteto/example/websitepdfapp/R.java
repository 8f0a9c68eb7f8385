package com.torteto.example.websitepdfapp;

public final class R {

    public static final class anim {
        public static final int anim_scale_in = 2130771980;
        public static final int anim_scale_out = 2130771981;
        public static final int fade_in = 2130771998;
        public static final int fade_out = 2130771999;
        public static final int sticker_scale_anim = 2130772008;
        public static final int sticker_scale_zoom_in = 2130772009;
        public static final int sticker_scale_zoom_out = 2130772010;
        public static final int textlib_scale_anim = 2130772011;
        public static final int textlib_scale_zoom_in = 2130772012;
        public static final int textlib_scale_zoom_out = 2130772013;

        private anim() {
        }
    }

    public static final class array {
        public static final int arr_main_color_code = 2130903040;
        public static final int arr_main_color_name = 2130903041;
        public static final int filter_options_history = 2130903042;
        public static final int sort_options = 2130903043;
        public static final int sort_options_images = 2130903044;
        public static final int txtfont_array = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static final int assetName = 2130968639;
        public static final int colors = 2130968850;
        public static final int orientation = 2130969375;
        public static final int panEnabled = 2130969386;
        public static final int quickScaleEnabled = 2130969432;
        public static final int selectedColorIndex = 2130969474;
        public static final int src = 2130969519;
        public static final int tileBackgroundColor = 2130969676;
        public static final int zoomEnabled = 2130969758;

        private attr() {
        }
    }

    public static final class color {
        public static final int bgColor = 2131099681;
        public static final int black = 2131099682;
        public static final int black_effective = 2131099683;
        public static final int colorAccent = 2131099701;
        public static final int colorGrayLight = 2131099702;
        public static final int colorPrimary = 2131099703;
        public static final int colorPrimaryDark = 2131099704;
        public static final int ic_launcher_background = 2131099773;
        public static final int offblack = 2131100254;
        public static final int purple_200 = 2131100263;
        public static final int purple_500 = 2131100264;
        public static final int purple_700 = 2131100265;
        public static final int teal_200 = 2131100279;
        public static final int teal_700 = 2131100280;
        public static final int white = 2131100286;

        private color() {
        }
    }

    public static final class drawable {
        public static final int border_dark_color = 2131230809;
        public static final int bottom_border_shadow = 2131230810;
        public static final int button_gradient = 2131230819;
        public static final int cell_cyan = 2131230820;
        public static final int data_not_found = 2131230847;
        public static final int feedback_input_bg = 2131230857;
        public static final int header = 2131230860;
        public static final int ic_baseline_delete_forever_24 = 2131230862;
        public static final int ic_baseline_download_24 = 2131230863;
        public static final int ic_baseline_edit = 2131230864;
        public static final int ic_baseline_get_app_24 = 2131230865;
        public static final int ic_baseline_home_24 = 2131230866;
        public static final int ic_baseline_print_24 = 2131230867;
        public static final int ic_baseline_wb_sunny_24 = 2131230868;
        public static final int ic_brightness_6_black_24dp = 2131230869;
        public static final int ic_color_picker = 2131230873;
        public static final int ic_done1 = 2131230874;
        public static final int ic_launcher_background = 2131230879;
        public static final int ic_launcher_foreground = 2131230880;
        public static final int ic_menu_camera = 2131230884;
        public static final int ic_menu_gallery = 2131230885;
        public static final int ic_outline_email = 2131230891;
        public static final int ic_outline_share = 2131230892;
        public static final int ic_outline_star_rate = 2131230893;
        public static final int ic_play_circle_outline_white_48dp = 2131230894;
        public static final int ic_sticker = 2131230896;
        public static final int ic_text = 2131230897;
        public static final int ic_text_font = 2131230898;
        public static final int icon200 = 2131230900;
        public static final int icon_image = 2131230901;
        public static final int icon_website = 2131230902;
        public static final int input_border_bottom = 2131230903;
        public static final int navigation_empty_icon = 2131230932;
        public static final int notification_bg = 2131230934;
        public static final int notification_bg_low = 2131230935;
        public static final int notification_icon_background = 2131230940;
        public static final int notification_tile_bg = 2131230943;
        public static final int pdf = 2131230945;
        public static final int pdf1 = 2131230946;
        public static final int pdf_petit = 2131230947;
        public static final int rotate = 2131230948;
        public static final int side_nav_bar = 2131230950;
        public static final int textlib_border_gray = 2131230957;
        public static final int textlib_clear = 2131230958;
        public static final int textlib_scale = 2131230959;
        public static final int tooltip_frame_dark = 2131230960;
        public static final int tooltip_frame_light = 2131230961;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_daymode = 2131296317;
        public static final int action_feedback = 2131296319;
        public static final int action_moreapps = 2131296326;
        public static final int action_nightmode = 2131296327;
        public static final int action_print = 2131296328;
        public static final int action_rate = 2131296329;
        public static final int action_share = 2131296330;
        public static final int action_sharepic = 2131296331;
        public static final int action_sticker = 2131296332;
        public static final int action_text = 2131296333;
        public static final int adView = 2131296336;
        public static final int appBar = 2131296350;
        public static final int browser_actions_header_text = 2131296369;
        public static final int browser_actions_menu_item_icon = 2131296370;
        public static final int browser_actions_menu_item_text = 2131296371;
        public static final int browser_actions_menu_items = 2131296372;
        public static final int browser_actions_menu_view = 2131296373;
        public static final int btnCancel = 2131296374;
        public static final int btnShare = 2131296375;
        public static final int btnView = 2131296376;
        public static final int btn_cancel = 2131296377;
        public static final int btn_submit = 2131296378;
        public static final int cancel = 2131296382;
        public static final int categoryName = 2131296386;
        public static final int circle_view_opacity = 2131296404;
        public static final int circle_view_width = 2131296405;
        public static final int colorTV = 2131296412;
        public static final int constraint = 2131296415;
        public static final int container_elements = 2131296417;
        public static final int delete1 = 2131296436;
        public static final int dialog_button = 2131296444;
        public static final int donarLayout = 2131296452;
        public static final int download = 2131296453;
        public static final int drawView = 2131296462;
        public static final int draw_color_palette = 2131296463;
        public static final int draw_over_pdf = 2131296464;
        public static final int draw_text = 2131296465;
        public static final int draw_tools = 2131296466;
        public static final int drawer_layout = 2131296468;
        public static final int edt_feedback = 2131296479;
        public static final int eurl = 2131296486;
        public static final int fab = 2131296490;
        public static final int font_gridview = 2131296505;
        public static final int frameLayout = 2131296508;
        public static final int grid_image = 2131296517;
        public static final int grid_text = 2131296518;
        public static final int horizontal = 2131296528;
        public static final int iIcon = 2131296530;
        public static final int icon = 2131296531;
        public static final int imageView = 2131296538;
        public static final int image_color_black = 2131296540;
        public static final int image_color_blue = 2131296541;
        public static final int image_color_brown = 2131296542;
        public static final int image_color_green = 2131296543;
        public static final int image_color_pink = 2131296544;
        public static final int image_color_red = 2131296545;
        public static final int image_color_yellow = 2131296546;
        public static final int image_draw_color = 2131296547;
        public static final int image_draw_eraser = 2131296548;
        public static final int image_draw_opacity = 2131296549;
        public static final int image_draw_redo = 2131296550;
        public static final int image_draw_undo = 2131296551;
        public static final int image_draw_width = 2131296552;
        public static final int item_image = 2131296559;
        public static final int l_container_row_item_home = 2131296563;
        public static final int lay = 2131296565;
        public static final int lay_text = 2131296566;
        public static final int layout = 2131296567;
        public static final int mobile_navigation = 2131296606;
        public static final int nav_gallery = 2131296639;
        public static final int nav_home = 2131296640;
        public static final int nav_host_fragment = 2131296641;
        public static final int nav_view = 2131296643;
        public static final int nav_web = 2131296644;
        public static final int no_data = 2131296657;
        public static final int okLay = 2131296665;
        public static final int pdfView = 2131296682;
        public static final int picker = 2131296685;
        public static final int progressBar = 2131296689;
        public static final int progress_bar = 2131296690;
        public static final int rvHome = 2131296704;
        public static final int rvWebsites = 2131296705;
        public static final int save = 2131296706;
        public static final int seekBar_opacity = 2131296727;
        public static final int seekBar_width = 2131296728;
        public static final int showPdfActivity = 2131296737;
        public static final int stickerCategoryRecycler = 2131296769;
        public static final int stickerLayout = 2131296770;
        public static final int stickerRecycler = 2131296771;
        public static final int stickerView = 2131296772;
        public static final int style = 2131296775;
        public static final int tName = 2131296779;
        public static final int tSubtitle = 2131296780;
        public static final int tTitle = 2131296781;
        public static final int text = 2131296800;
        public static final int textET = 2131296802;
        public static final int textOptionLay = 2131296804;
        public static final int textView = 2131296809;
        public static final int toolbar = 2131296825;
        public static final int txt_stkr_rel = 2131296837;
        public static final int vertical = 2131296843;
        public static final int view_image = 2131296845;
        public static final int webview = 2131296853;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492893;
        public static final int activity_show_pdf = 2131492894;
        public static final int app_bar_main = 2131492895;
        public static final int browser_actions_context_menu_page = 2131492896;
        public static final int browser_actions_context_menu_row = 2131492897;
        public static final int content_main = 2131492899;
        public static final int custom_dialog = 2131492900;
        public static final int dailog_box = 2131492901;
        public static final int dialog_feedback = 2131492917;
        public static final int dialog_pdf_generated = 2131492918;
        public static final int fragment_gallery = 2131492919;
        public static final int fragment_home = 2131492920;
        public static final int fragment_webview = 2131492921;
        public static final int item_txtfonts = 2131492922;
        public static final int libtext_btxt_lst_item = 2131492923;
        public static final int libtext_grid_assets = 2131492924;
        public static final int nav_header_main = 2131492973;
        public static final int recycler_adapter = 2131492989;
        public static final int row_item_home = 2131492990;
        public static final int row_item_saved = 2131492991;
        public static final int text_layout = 2131493007;
        public static final int view_sticker_type_item = 2131493013;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131558400;
        public static final int show_pdf_menu = 2131558401;
        public static final int web_menu = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int Type_here = 2131820544;
        public static final int about_app = 2131820572;
        public static final int admob_app_id = 2131820573;
        public static final int admob_banner_id = 2131820574;
        public static final int admob_interstitial_id = 2131820575;
        public static final int app_name = 2131820577;
        public static final int ask_open_pdf = 2131820579;
        public static final int cancel = 2131820582;
        public static final int conversor = 2131820606;
        public static final int conversor_png = 2131820607;
        public static final int conversor_web = 2131820608;
        public static final int convert_image_help = 2131820609;
        public static final int converter = 2131820610;
        public static final int converting_file_message = 2131820611;
        public static final int creating_pdf = 2131820612;
        public static final int creating_txt = 2131820613;
        public static final int day_mode = 2131820614;
        public static final int devloper_id = 2131820616;
        public static final int empty_feedback = 2131820617;
        public static final int enter_file_name = 2131820618;
        public static final int error_exporting_pdf = 2131820619;
        public static final int error_file_type = 2131820620;
        public static final int error_no_video_activity = 2131820622;
        public static final int error_over_count = 2131820623;
        public static final int error_over_count_default = 2131820624;
        public static final int error_over_original_count = 2131820625;
        public static final int error_over_original_size = 2131820626;
        public static final int error_over_quality = 2131820627;
        public static final int error_type_conflict = 2131820628;
        public static final int error_under_quality = 2131820629;
        public static final int example = 2131820630;
        public static final int feedback_mail = 2131820634;
        public static final int generate_pdf = 2131820635;
        public static final int generating = 2131820636;
        public static final int guardados = 2131820637;
        public static final int item_pdf_converter = 2131820640;
        public static final int item_pdf_converter_subtitle = 2131820641;
        public static final int item_png_converter = 2131820642;
        public static final int item_png_converter_subtitle = 2131820643;
        public static final int name_file = 2131820727;
        public static final int nav_header_subtitle = 2131820730;
        public static final int nav_header_title = 2131820731;
        public static final int night_mode = 2131820732;
        public static final int no_app = 2131820733;
        public static final int open_file = 2131820740;
        public static final int othermarket_id = 2131820741;
        public static final int overwrite_message = 2131820742;
        public static final int pdf_suffix = 2131820748;
        public static final int pg_dialog_title = 2131820749;
        public static final int print = 2131820750;
        public static final int rating = 2131820751;
        public static final int remember_name_file = 2131820752;
        public static final int share = 2131820761;
        public static final int title = 2131820763;
        public static final int view = 2131820764;
        public static final int viewfiles_addpassword = 2131820765;
        public static final int viewfiles_addwatermark = 2131820766;
        public static final int viewfiles_removepassword = 2131820767;
        public static final int viewfiles_rotatepages = 2131820768;
        public static final int warning = 2131820769;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886088;
        public static final int AppTheme_AppBarOverlay = 2131886089;
        public static final int AppTheme_NoActionBar = 2131886090;
        public static final int AppTheme_PopupOverlay = 2131886091;
        public static final int DialogAnimationTheme = 2131886356;
        public static final int TextStyle = 2131886594;
        public static final int Theme_Websitepdfapp = 2131886697;

        private style() {
        }
    }

    public static final class styleable {
        public static final int LineColorPicker_colors = 0;
        public static final int LineColorPicker_orientation = 1;
        public static final int LineColorPicker_selectedColorIndex = 2;
        public static final int SubsamplingScaleImageView_assetName = 0;
        public static final int SubsamplingScaleImageView_panEnabled = 1;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 2;
        public static final int SubsamplingScaleImageView_src = 3;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 4;
        public static final int SubsamplingScaleImageView_zoomEnabled = 5;
        public static final int[] LineColorPicker = {2130968850, 2130969375, 2130969474};
        public static final int[] SubsamplingScaleImageView = {2130968639, 2130969386, 2130969432, 2130969519, 2130969676, 2130969758};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_path = 2132017152;

        private xml() {
        }
    }

    private R() {
    }
}
