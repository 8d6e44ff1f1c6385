package com.elvivan.module.res;

/**
 * Wrapper class for the resources from a library module.
 */
public final class R {
    private R() {
        // Empty constructor to prevent instantiation.
    }

    /**
     * Wrapper class for the color resources from a library module.
     */
    public static final class color {
        private color() {
            // Empty constructor to prevent instantiation.
        }

        public static final int purple_200 = 2131100578;
        public static final int purple_500 = 2131100579;
        public static final int purple_700 = 2131100580;
        public static final int teal_200 = 2131100605;
        public static final int teal_700 = 2131100606;
        public static final int black = 2131099693;
        public static final int white = 2131100671;
        public static final int theme_color;
        public static final int c_theme_center_color = 2131099882;
        public static final int c_theme_start_color;
        public static final int c_theme_end_color;

        static {
            c_theme_end_color = 2131099883;
            c_theme_start_color = 2131099885;
            theme_color = 2131100625;
        }
    }

    /**
     * Wrapper class for the drawable resources from a library module.
     */
    public static final class drawable {
        private drawable() {
            // Empty constructor to prevent instantiation.
        }

        public static final int ic_splash = 2131231471;
        public static final int layer_splash = 2131231701;
    }

    /**
     * Wrapper class for the layout resources from a library module.
     */
    public static final class layout {
        private layout() {
            // Empty constructor to prevent instantiation.
        }

        public static final int activity_main = 2131492938;
    }

    /**
     * Wrapper class for the mipmap resources from a library module.
     */
    public static final class mipmap {
        private mipmap() {
            // Empty constructor to prevent instantiation.
        }

        public static final int ic_launcher;
        public static final int ic_launcher_round = 2131624153;
        public static final int ic_splash = 2131624214;
        public static final int ic_white_agreement_checked = 2131624228;
        public static final int ic_white_agreement_normal = 2131624229;
        public static final int main_ic_line = 2131624393;
        public static final int main_page_bg = 2131624396;
        public static final int main_tab_bg = 2131624397;
        public static final int main_tab_middle_add_btn = 2131624400;
        public static final int ic_splash_logo = 2131624215;
        public static final int splash_bottom_bg = 2131624511;
        public static final int main_tab_mine_selected = 2131624401;
        public static final int main_tab_mine_unselected = 2131624402;
        public static final int main_tab_souye_selected = 2131624403;
        public static final int main_tab_souye_unselected = 2131624404;

        static {
            ic_launcher = 2131624152;
        }
    }

    /**
     * Wrapper class for the string resources from a library module.
     */
    public static final class string {
        private string() {
            // Empty constructor to prevent instantiation.
        }

        public static final int app_name;
        public static final int beianame;
        public static final int build_app_name;
        public static final int agreement_title = 2131820627;
        public static final int mine_company;
        public static final int record_varchar = 2131821311;

        static {
            app_name = 2131820881;
            beianame = 2131820928;
            build_app_name = 2131820936;
            mine_company = 2131821139;
        }
    }

    /**
     * Wrapper class for the xml resources from a library module.
     */
    public static final class xml {
        private xml() {
            // Empty constructor to prevent instantiation.
        }

        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017154;
    }
}
