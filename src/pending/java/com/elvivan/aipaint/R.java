package com.elvivan.aipaint;

public final class R {

    public static final class drawable {
        public static final int ic_gray_agreement_checked = 2131231458;
        public static final int ic_gray_agreement_normal = 2131231459;
        public static final int main_tab_aihuihua_selector = 2131231714;
        public static final int main_tab_head_selector = 2131231715;
        public static final int main_tab_mine_selector = 2131231716;
        public static final int main_tab_souye_selector = 2131231717;
        public static final int main_tab_text_end_selector_color = 2131231718;
        public static final int main_tab_text_selector_color = 2131231719;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class id {
        public static final int ad_container_view = 2131296378;
        public static final int ad_layout = 2131296379;
        public static final int add_report_image = 2131296385;
        public static final int aihuahua = 2131296387;
        public static final int animation_image = 2131296416;
        public static final int app_bar_layout = 2131296422;
        public static final int banner = 2131296457;
        public static final int banner_layout = 2131296464;
        public static final int barrier = 2131296470;
        public static final int bg_view = 2131296484;
        public static final int bottom_black_view = 2131296497;
        public static final int bottom_view = 2131296507;
        public static final int bottom_viewpager = 2131296508;
        public static final int change_keys_image = 2131296581;
        public static final int change_keys_text = 2131296582;
        public static final int choise_style = 2131296594;
        public static final int choise_style_selected = 2131296595;
        public static final int close = 2131296606;
        public static final int constraint_card = 2131296622;
        public static final int constraint_hide_ornot = 2131296632;
        public static final int contact_service = 2131296641;
        public static final int content = 2131296644;
        public static final int coordinator = 2131296657;
        public static final int course = 2131296678;
        public static final int course_close = 2131296679;
        public static final int cut_editor_play_view = 2131296706;
        public static final int del_my_work = 2131296727;
        public static final int dianshu = 2131296751;
        public static final int equity_code_center = 2131296814;
        public static final int exit_edit_mode = 2131296823;
        public static final int fragment_container = 2131296865;
        public static final int framelayout = 2131296878;
        public static final int group_login_layout = 2131296896;
        public static final int group_progress = 2131296897;
        public static final int group_scrolltag_about = 2131296901;
        public static final int guide_image = 2131296919;
        public static final int guide_percent = 2131296926;
        public static final int haofu_list_view = 2131296934;
        public static final int hot_text = 2131296954;
        public static final int huafu_select = 2131296956;
        public static final int icon = 2131296959;
        public static final int image = 2131296965;
        public static final int imageView = 2131296970;
        public static final int imageView_select = 2131296972;
        public static final int image_add = 2131296977;
        public static final int image_add_recommend = 2131296978;
        public static final int image_bottom_logo = 2131296983;
        public static final int image_dy_hot = 2131296998;
        public static final int image_gou = 2131297002;
        public static final int image_head = 2131297004;
        public static final int image_head_brul = 2131297006;
        public static final int image_home_add = 2131297007;
        public static final int image_make_soon = 2131297010;
        public static final int image_more_tips = 2131297013;
        public static final int image_pro_1 = 2131297018;
        public static final int image_pro_2 = 2131297019;
        public static final int image_pro_3 = 2131297020;
        public static final int image_pro_4 = 2131297021;
        public static final int image_pro_5 = 2131297022;
        public static final int image_title = 2131297039;
        public static final int img_des_logo = 2131297055;
        public static final int img_right_logo = 2131297063;
        public static final int img_star = 2131297068;
        public static final int img_vip_logo = 2131297071;
        public static final int indicator = 2131297078;
        public static final int indicator_view = 2131297080;
        public static final int item_checkbox = 2131297091;
        public static final int item_lyaout = 2131297092;
        public static final int layer_addbutton_layout = 2131297731;
        public static final int layer_course = 2131297737;
        public static final int layer_tips = 2131297747;
        public static final int login_subtitle = 2131297819;
        public static final int login_title = 2131297820;
        public static final int lottie_loading = 2131297824;
        public static final int magic_indicator = 2131297825;
        public static final int main_page = 2131297829;
        public static final int making_group = 2131297831;
        public static final int making_statelayout = 2131297832;
        public static final int making_text = 2131297833;
        public static final int mask_view = 2131297837;
        public static final int menu_layout = 2131297868;
        public static final int mine_image = 2131297900;
        public static final int mine_member_center_image = 2131297901;
        public static final int mine_member_center_title = 2131297902;
        public static final int mine_member_end_time = 2131297903;
        public static final int mine_page = 2131297904;
        public static final int mobile_input = 2131297907;
        public static final int mobile_login = 2131297908;
        public static final int mobile_login_layout = 2131297909;
        public static final int more_nice_keys = 2131297926;
        public static final int mutilt_txt = 2131297971;
        public static final int my_work_edit_group = 2131297978;
        public static final int my_work_title = 2131297979;
        public static final int next_step = 2131298007;
        public static final int partner_recruitment = 2131298061;
        public static final int qipao = 2131298199;
        public static final int reason_input = 2131298214;
        public static final int recyclerMagic = 2131298224;
        public static final int recyclerSchool = 2131298225;
        public static final int recyclerView = 2131298226;
        public static final int recyclerView_container = 2131298230;
        public static final int recyclerView_hori_tab = 2131298232;
        public static final int recycler_style_hori = 2131298238;
        public static final int recycler_tab = 2131298239;
        public static final int recycler_tab_small = 2131298240;
        public static final int recycler_view = 2131298241;
        public static final int remove_report_image = 2131298253;
        public static final int report_image = 2131298259;
        public static final int rich_text_view = 2131298267;
        public static final int scrollView = 2131298317;
        public static final int scrollView_tag = 2131298318;
        public static final int seek_bar = 2131298334;
        public static final int send_sms_code = 2131298357;
        public static final int set_up = 2131298360;
        public static final int shadow_statrt = 2131298363;
        public static final int shadowlayout_Container = 2131298364;
        public static final int shadowlayout_explain = 2131298365;
        public static final int skip_guide = 2131298394;
        public static final int sliding_school = 2131298398;
        public static final int sliding_tab_layout = 2131298399;
        public static final int smart_refresh = 2131298400;
        public static final int smart_refresh_layout = 2131298401;
        public static final int smart_refresh_magic = 2131298402;
        public static final int smart_refresh_school = 2131298403;
        public static final int sms_code_input = 2131298405;
        public static final int start_create = 2131298441;
        public static final int start_make = 2131298444;
        public static final int start_member_center = 2131298445;
        public static final int start_report = 2131298456;
        public static final int style_recyclerview = 2131298477;
        public static final int subscribe_manager = 2131298481;
        public static final int tab_bg = 2131298492;
        public static final int tagflowLayout = 2131298513;
        public static final int tagflowLayout_recommend = 2131298514;
        public static final int tagflowLayout_recommend_scroll = 2131298515;
        public static final int time = 2131298565;
        public static final int title = 2131298582;
        public static final int title_bar = 2131298586;
        public static final int title_layout = 2131298590;
        public static final int top_black_view = 2131298603;
        public static final int top_view = 2131298610;
        public static final int top_view_slidbg = 2131298611;
        public static final int tourist_login = 2131298614;
        public static final int touxiang = 2131298615;
        public static final int txt_black_cover = 2131298829;
        public static final int txt_category = 2131298839;
        public static final int txt_des = 2131298851;
        public static final int txt_des_more = 2131298852;
        public static final int txt_from = 2131298857;
        public static final int txt_go_make = 2131298860;
        public static final int txt_huam_des = 2131298862;
        public static final int txt_ip = 2131298867;
        public static final int txt_line = 2131298871;
        public static final int txt_loading_wait = 2131298872;
        public static final int txt_main_add = 2131298875;
        public static final int txt_max = 2131298878;
        public static final int txt_min = 2131298879;
        public static final int txt_more_person = 2131298882;
        public static final int txt_more_tips = 2131298884;
        public static final int txt_name = 2131298885;
        public static final int txt_person_hot = 2131298891;
        public static final int txt_recommend_title = 2131298894;
        public static final int txt_save = 2131298897;
        public static final int txt_share = 2131298905;
        public static final int txt_skip = 2131298906;
        public static final int txt_skip_mAd = 2131298907;
        public static final int txt_sub = 2131298912;
        public static final int txt_tips_add = 2131298916;
        public static final int txt_tips_clear = 2131298917;
        public static final int txt_title = 2131298918;
        public static final int txt_title_gallery = 2131298923;
        public static final int user_agreement = 2131298958;
        public static final int user_agreement_content = 2131298959;
        public static final int user_avatar = 2131298960;
        public static final int user_equity_code = 2131298961;
        public static final int user_name = 2131298965;
        public static final int user_report = 2131298971;
        public static final int user_vip_nameplate = 2131298975;
        public static final int video = 2131298985;
        public static final int video_layout = 2131298994;
        public static final int video_player = 2131299000;
        public static final int video_view = 2131299007;
        public static final int viewPager = 2131299009;
        public static final int view_bottom = 2131299014;
        public static final int view_line = 2131299019;
        public static final int view_line_bottom = 2131299020;
        public static final int view_pager2 = 2131299024;
        public static final int view_place = 2131299025;
        public static final int view_select = 2131299026;
        public static final int viewpager_school = 2131299042;
        public static final int vip_image = 2131299044;
        public static final int waiting_progress = 2131299058;
        public static final int web_view = 2131299063;
        public static final int work_image = 2131299072;
        public static final int work_sub_title = 2131299073;
        public static final int work_title = 2131299074;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_agreement = 2131492911;
        public static final int activity_bind_mobile = 2131492922;
        public static final int activity_guide = 2131492930;
        public static final int activity_guide_page = 2131492931;
        public static final int activity_login = 2131492936;
        public static final int activity_main = 2131492938;
        public static final int activity_mine = 2131492942;
        public static final int activity_result_preview = 2131492952;
        public static final int activity_rich_text = 2131492953;
        public static final int activity_splash = 2131492958;
        public static final int activity_subscribe_manager = 2131492959;
        public static final int activity_user_report = 2131492965;
        public static final int empty_view_collect = 2131493128;
        public static final int fragment_aidm_new = 2131493130;
        public static final int fragment_aipait_father = 2131493131;
        public static final int fragment_gallery = 2131493138;
        public static final int fragment_guide_page_picture = 2131493139;
        public static final int fragment_guide_page_video = 2131493140;
        public static final int fragment_home = 2131493141;
        public static final int fragment_home_father = 2131493142;
        public static final int fragment_home_list = 2131493143;
        public static final int fragment_mine = 2131493154;
        public static final int fragment_mine_list = 2131493155;
        public static final int fragment_quadratic = 2131493160;
        public static final int fragment_quadratic_list = 2131493161;
        public static final int fragment_school = 2131493163;
        public static final int fragment_school_list = 2131493164;
        public static final int guide_adapter_item = 2131493172;
        public static final int header_recycleview_item = 2131493174;
        public static final int home_listview_item = 2131493175;
        public static final int home_page_recyclerview_header = 2131493176;
        public static final int home_page_viewpager_item = 2131493177;
        public static final int hot_splash_activity = 2131493178;
        public static final int item_add_report_image = 2131493184;
        public static final int item_aidm_layout = 2131493187;
        public static final int item_cueword_category = 2131493208;
        public static final int item_cueword_tips = 2131493210;
        public static final int item_guide_indicator = 2131493212;
        public static final int item_home_chip_hori = 2131493214;
        public static final int item_home_hori_style = 2131493215;
        public static final int item_home_hori_tab = 2131493216;
        public static final int item_home_small_tab = 2131493217;
        public static final int item_home_tab = 2131493218;
        public static final int item_mine_header_image = 2131493232;
        public static final int item_my_work = 2131493237;
        public static final int item_preview_template = 2131493244;
        public static final int item_quadratic_list = 2131493245;
        public static final int item_report_image = 2131493246;
        public static final int item_school_use = 2131493249;
        public static final int item_start_create = 2131493252;
        public static final int quadratic_page_banner = 2131493541;
        public static final int school_viewpager_item = 2131493542;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int aidm_tag_bg = 2131623942;
        public static final int banner_bottom_shadow = 2131624014;
        public static final int gallery_add = 2131624071;
        public static final int gallery_card = 2131624074;
        public static final int ic_guide_page_bg = 2131624140;
        public static final int ic_guide_page_next = 2131624141;
        public static final int ic_login_bg = 2131624154;
        public static final int ic_mine_bg = 2131624156;
        public static final int ic_mine_contact_service = 2131624157;
        public static final int ic_mine_equity_code_center = 2131624159;
        public static final int ic_mine_jubao = 2131624160;
        public static final int ic_mine_member_bg = 2131624161;
        public static final int ic_mine_member_title = 2131624163;
        public static final int ic_mine_open_member_title = 2131624164;
        public static final int ic_mine_partner_center = 2131624165;
        public static final int ic_mine_partner_recruitment = 2131624166;
        public static final int ic_mine_set_up = 2131624167;
        public static final int ic_mine_start_create = 2131624168;
        public static final int ic_mine_tab_divier = 2131624169;
        public static final int ic_mine_title_set_up = 2131624170;
        public static final int ic_mine_trial_refund = 2131624171;
        public static final int ic_qipao = 2131624194;
        public static final int ic_remove_report_image = 2131624204;
        public static final int ic_report_image_add = 2131624207;
        public static final int ic_slide_image = 2131624212;
        public static final int main_ic_aihuihua = 2131624386;
        public static final int main_ic_aihuihua_unselected = 2131624387;
        public static final int main_ic_aimake = 2131624388;
        public static final int main_ic_bg = 2131624389;
        public static final int main_ic_douyinbaokuan = 2131624390;
        public static final int main_ic_head_selected = 2131624391;
        public static final int main_ic_head_unselected = 2131624392;
        public static final int main_ic_shouye = 2131624394;
        public static final int main_ic_shouye_unselected = 2131624395;
        public static final int main_tab_ic_mine = 2131624398;
        public static final int main_tab_ic_vip = 2131624399;
        public static final int mainpage_ic_vip_float_bg = 2131624409;
        public static final int mian_righttop_btn = 2131624452;
        public static final int mine_ic_item_icon = 2131624453;
        public static final int preview_share = 2131624492;
        public static final int quadratic_ic_hot = 2131624496;
        public static final int quadratic_ic_new = 2131624500;
        public static final int splash_guide_bg1 = 2131624513;
        public static final int splash_guide_bg2 = 2131624514;
        public static final int splash_guide_bg3 = 2131624515;
        public static final int splash_guide_bg4 = 2131624516;
        public static final int splash_guide_nextstep = 2131624517;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int login_loading = 2131755010;
        public static final int mainpage_quickmake = 2131755012;
        public static final int mainpage_scrollleft = 2131755013;
        public static final int mainpage_scrollup = 2131755014;

        private raw() {
        }
    }

    public static final class string {
        public static final int ai_paint = 2131820628;
        public static final int community = 2131820958;
        public static final int headimage_change = 2131821026;
        public static final int hot_article = 2131821028;
        public static final int main_page = 2131821102;
        public static final int mine = 2131821138;
        public static final int paint_gallery = 2131821206;

        private string() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132017161;

        private xml() {
        }
    }
}
