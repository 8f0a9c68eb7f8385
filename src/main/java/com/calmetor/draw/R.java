package com.calmetor.draw;

public final class R {
    private R() {}
    public static final class color {
        public static final int color_black = 2131099705;
        public static final int color_blue = 2131099706;
        public static final int color_brown = 2131099707;
        public static final int color_green = 2131099708;
        public static final int color_orange = 2131099709;
        public static final int color_pink = 2131099710;
        public static final int color_red = 2131099711;
        public static final int color_white = 2131099712;
        public static final int color_yellow = 2131099713;
        public static final int icon_color = 2131099774;
        public static final int icon_color_selector = 2131099775;
        public static final int icon_pressed_color = 2131099776;
        public static final int icon_selected_color = 2131099777;
        private color() {}
    }
    public static final class drawable {
        public static final int circle_black = 2131230821;
        public static final int circle_blue = 2131230822;
        public static final int circle_brown = 2131230823;
        public static final int circle_green = 2131230824;
        public static final int circle_pink = 2131230825;
        public static final int circle_red = 2131230826;
        public static final int circle_yellow = 2131230827;
        public static final int ic_adjust_black_24dp = 2131230861;
        public static final int ic_close_black_24dp = 2131230871;
        public static final int ic_color_lens_black_24dp = 2131230872;
        public static final int ic_done_black_24dp = 2131230875;
        public static final int ic_eraser_black_24dp = 2131230877;
        public static final int ic_opacity_black_24dp = 2131230890;
        public static final int ic_redo_black_24dp = 2131230895;
        public static final int ic_undo_black_24dp = 2131230899;
        private drawable() {}
    }
    public static final class id {
        public static final int circle_view_opacity = 2131296404;
        public static final int circle_view_width = 2131296405;
        public static final int draw_color_palette = 2131296463;
        public static final int draw_tools = 2131296466;
        public static final int draw_view = 2131296467;
        public static final int fab_send_drawing = 2131296491;
        public static final int image_close_drawing = 2131296539;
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
        public static final int seekBar_opacity = 2131296727;
        public static final int seekBar_width = 2131296728;
        private id() {}
    }
    public static final class layout {
        public static final int activity_drawing = 2131492892;
        public static final int color_palette_view = 2131492898;
        private layout() {}
    }
    public static final class string {
        public static final int app_name = 2131820577;
        private string() {}
    }
}
