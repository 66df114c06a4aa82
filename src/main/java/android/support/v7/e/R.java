package android.support.v7.e;

public final class R {
    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213};
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259, 2130772260};
        public static final int RecyclerView_android_descendantFocusability;
        public static final int RecyclerView_android_orientation;
        public static final int RecyclerView_fastScrollEnabled;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable;
        public static final int RecyclerView_layoutManager;
        public static final int RecyclerView_reverseLayout;
        public static final int RecyclerView_spanCount;
        public static final int RecyclerView_stackFromEnd;

        static {
            RecyclerView_android_descendantFocusability = 1;
            RecyclerView_android_orientation = 0;
            RecyclerView_fastScrollEnabled = 6;
            RecyclerView_fastScrollHorizontalThumbDrawable = 9;
            RecyclerView_fastScrollHorizontalTrackDrawable = 10;
            RecyclerView_fastScrollVerticalThumbDrawable = 7;
            RecyclerView_fastScrollVerticalTrackDrawable = 8;
            RecyclerView_layoutManager = 2;
            RecyclerView_reverseLayout = 4;
            RecyclerView_spanCount = 3;
            RecyclerView_stackFromEnd = 5;
            FontFamilyFont = new int[]{2130772214, 2130772215, 2130772216};
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131296345;
        public static final int compat_button_inset_vertical_material = 2131296346;
        public static final int compat_button_padding_horizontal_material = 2131296347;
        public static final int compat_button_padding_vertical_material = 2131296348;
        public static final int compat_control_corner_material = 2131296349;
        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296393;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296394;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296395;
        public static final int notification_action_icon_size = 2131296398;
        public static final int notification_action_text_size = 2131296399;
        public static final int notification_big_circle_margin = 2131296400;
        public static final int notification_content_margin_start = 2131296282;
        public static final int notification_large_icon_height = 2131296401;
        public static final int notification_large_icon_width = 2131296402;
        public static final int notification_main_column_padding_top = 2131296283;
        public static final int notification_media_narrow_margin = 2131296284;
        public static final int notification_right_icon_size = 2131296403;
        public static final int notification_right_side_padding_top = 2131296280;
        public static final int notification_small_icon_background_padding = 2131296404;
        public static final int notification_small_icon_size_as_large = 2131296405;
        public static final int notification_subtext_size = 2131296406;
        public static final int notification_top_pad = 2131296407;
        public static final int notification_top_pad_large_text = 2131296408;

        static {
            fastscroll_default_thickness = 2131296383;
            fastscroll_margin = 2131296384;
            fastscroll_minimum_range = 2131296385;
        }
    }
}
