package com.elvivan.implement_module_norbezo;

public final class R {

    public static final class styleable {
        public static final int CompileProgress_maxProgress = 0;
        public static final int CompileProgress_minProgress = 1;
        public static final int CompileProgress_progress = 2;
        public static final int CompileProgress_progressBackgroundColor = 3;
        public static final int CompileProgress_progressColor = 4;
        public static final int CompileProgress_progressWidth = 5;


        public static final int RoundImageView_bottomCornerRadius = 0;
        public static final int RoundImageView_bottomLeftCornerRadius = 1;
        public static final int RoundImageView_bottomRightCornerRadius = 2;

        public static final int RoundImageView_cornerRadius = 3;
        public static final int RoundImageView_corner_radius_type = 4;
        public static final int RoundImageView_image_shape = 5;
        public static final int RoundImageView_leftCornerRadius = 6;
        public static final int RoundImageView_rightCornerRadius = 7;
        public static final int RoundImageView_topCornerRadius = 8;
        public static final int RoundImageView_topLeftCornerRadius = 9;
        public static final int RoundImageView_topRightCornerRadius = 10;
        public static final int RoundImageView_x_radius = 11;
        public static final int RoundImageView_y_radius = 12;

        public static final int MsgView_mv_backgroundColor = 0;
        public static final int MsgView_mv_cornerRadius = 1;
        public static final int MsgView_mv_isRadiusHalfHeight = 2;
        public static final int MsgView_mv_isWidthHeightEqual = 3;
        public static final int MsgView_mv_strokeColor = 4;
        public static final int MsgView_mv_strokeWidth = 5;

        public static final int CustomRoundColorView_color = 0;

        public static final int MagicProgress_magicProgress = 0;
        public static final int MagicProgress_max = 1;
        public static final int MagicProgress_min = 2;
        public static final int MagicProgress_pointColor = 3;
        public static final int MagicProgress_pointProgress = 4;
        public static final int MagicProgress_pointRadios = 5;
        public static final int MagicProgress_pointRange = 6;
        public static final int MagicProgress_progressBackGround = 7;
        public static final int MagicProgress_progressForwardGround = 8;
        public static final int MagicProgress_progressWidthMagic = 9;
        public static final int MagicProgress_shadowColor = 10;
        public static final int MagicProgress_shadowLayer = 11;
        public static final int MagicProgress_textColorMagic = 12;
        public static final int MagicProgress_textSizeMagic = 13;
        public static final int MagicProgress_thumbColor = 14;
        public static final int MagicProgress_thumbRadios = 15;
        public static final int[] CompileProgress = {
                2130969810, 2130969827, 2130969939, 2130969941,
                2130969944, 2130969948
        };
        public static final int[] CustomRoundColorView = {
                2130969131
        };
        public static final int[] MagicProgress = {
                2130969759, 2130969801, 2130969824, 2130969925,
                2130969926, 2130969927, 2130969928, 2130969940,
                2130969946, 2130969949, 2130970041, 2130970042,
                2130970259, 2130970277, 2130970286, 2130970288
        };
        public static final int[] MsgView = {
                2130969868, 2130969869, 2130969870, 2130969871,
                2130969872, 2130969873
        };
        public static final int[] RoundImageView = {
                2130968995, 2130968997, 2130968999, 2130969203,
                2130969209, 2130969455, 2130969696, 2130969978,
                2130970386, 2130970388, 2130970389, 2130970467, 2130970478
        };

        public static final int SlidingTabLayout_tl_divider_color = 0x00000000;
        public static final int SlidingTabLayout_tl_divider_padding = 0x00000001;
        public static final int SlidingTabLayout_tl_divider_width = 0x00000002;
        public static final int SlidingTabLayout_tl_indicator_color = 0x00000003;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 0x00000004;
        public static final int SlidingTabLayout_tl_indicator_gravity = 0x00000005;
        public static final int SlidingTabLayout_tl_indicator_height = 0x00000006;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 0x00000007;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 0x00000008;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 0x00000009;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 0x0000000a;
        public static final int SlidingTabLayout_tl_indicator_src = 0x0000000b;
        public static final int SlidingTabLayout_tl_indicator_style = 0x0000000c;
        public static final int SlidingTabLayout_tl_indicator_width = 0x0000000d;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 0x0000000e;
        public static final int SlidingTabLayout_tl_tab_padding = 0x0000000f;
        public static final int SlidingTabLayout_tl_tab_space_equal = 0x00000010;
        public static final int SlidingTabLayout_tl_tab_width = 0x00000011;
        public static final int SlidingTabLayout_tl_textAllCaps = 0x00000012;
        public static final int SlidingTabLayout_tl_textBold = 0x00000013;
        public static final int SlidingTabLayout_tl_textGradientOrientation = 0x00000014;
        public static final int SlidingTabLayout_tl_textSelectColor = 0x00000015;
        public static final int SlidingTabLayout_tl_textSelectEndColor = 0x00000016;
        public static final int SlidingTabLayout_tl_textSelectSize = 0x00000017;
        public static final int SlidingTabLayout_tl_textSelectStartColor = 0x00000018;
        public static final int SlidingTabLayout_tl_textSize = 0x00000019;
        public static final int SlidingTabLayout_tl_textUnSelectColor = 0x0000001a;
        public static final int SlidingTabLayout_tl_textUnSelectSize = 0x0000001b;
        public static final int SlidingTabLayout_tl_textUnselectedColor = 0x0000001c;
        public static final int SlidingTabLayout_tl_underline_color = 0x0000001d;
        public static final int SlidingTabLayout_tl_underline_gravity = 0x0000001e;
        public static final int SlidingTabLayout_tl_underline_height = 0x0000001f;
        public static final int[] SlidingTabLayout = {
                2130970334, 2130970335, 2130970336, 2130970345,
                2130970346, 2130970347, 2130970348, 2130970349,
                2130970350, 2130970351, 2130970352, 2130970353,
                2130970354, 2130970355, 2130970356, 2130970361,
                2130970362, 2130970363, 2130970364, 2130970365,
                2130970366, 2130970367, 2130970368, 2130970369,
                2130970370, 2130970371, 2130970372, 2130970373,
                2130970374, 2130970375, 2130970376, 2130970377
        };

        private styleable() {}
    }
}
