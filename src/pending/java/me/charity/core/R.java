package me.charity.core;

public final class R {

  private R() {
  }

  public static final class anim {
    public static final int anim_current_activity_enter = 2130771982;

    public static final int anim_current_activity_exit = 2130771983;

    public static final int anim_target_activity_enter = 2130771984;

    public static final int anim_target_activity_exit = 2130771985;

    private anim() {
    }
  }

  public static final class attr {
    public static final int bar_leftColor = 2130968686;

    public static final int bar_leftEndIcon = 2130968687;

    public static final int bar_leftHint = 2130968688;

    public static final int bar_leftSize = 2130968689;

    public static final int bar_leftStartIcon = 2130968690;

    public static final int bar_leftText = 2130968691;

    public static final int bar_leftTextStyle = 2130968692;

    public static final int bar_lineColor = 2130968693;

    public static final int bar_lineMargin = 2130968694;

    public static final int bar_lineSize = 2130968695;

    public static final int bar_lineVisible = 2130968696;

    public static final int bar_rightColor = 2130968697;

    public static final int bar_rightEndIcon = 2130968698;

    public static final int bar_rightGravity = 2130968699;

    public static final int bar_rightHint = 2130968700;

    public static final int bar_rightMarginStart = 2130968701;

    public static final int bar_rightSingleLine = 2130968702;

    public static final int bar_rightSize = 2130968703;

    public static final int bar_rightStartIcon = 2130968704;

    public static final int bar_rightText = 2130968705;

    public static final int bar_rightTextStyle = 2130968706;

    public static final int bottomCornerRadius = 2130968995;

    public static final int bottomLeftCornerRadius = 2130968997;

    public static final int bottomRightCornerRadius = 2130968999;

    public static final int cornerRadius = 2130969203;

    public static final int corner_radius_type = 2130969209;

    public static final int image_shape = 2130969455;

    public static final int leftCornerRadius = 2130969696;

    public static final int mv_backgroundColor = 2130969868;

    public static final int mv_cornerRadius = 2130969869;

    public static final int mv_isRadiusHalfHeight = 2130969870;

    public static final int mv_isWidthHeightEqual = 2130969871;

    public static final int mv_strokeColor = 2130969872;

    public static final int mv_strokeWidth = 2130969873;

    public static final int rightCornerRadius = 2130969978;

    public static final int tl_bar_color = 2130970331;

    public static final int tl_bar_stroke_color = 2130970332;

    public static final int tl_bar_stroke_width = 2130970333;

    public static final int tl_divider_color = 2130970334;

    public static final int tl_divider_padding = 2130970335;

    public static final int tl_divider_width = 2130970336;

    public static final int tl_iconGravity = 2130970337;

    public static final int tl_iconHeight = 2130970338;

    public static final int tl_iconMargin = 2130970339;

    public static final int tl_iconVisible = 2130970340;

    public static final int tl_iconWidth = 2130970341;

    public static final int tl_indicator_anim_duration = 2130970342;

    public static final int tl_indicator_anim_enable = 2130970343;

    public static final int tl_indicator_bounce_enable = 2130970344;

    public static final int tl_indicator_color = 2130970345;

    public static final int tl_indicator_corner_radius = 2130970346;

    public static final int tl_indicator_gravity = 2130970347;

    public static final int tl_indicator_height = 2130970348;

    public static final int tl_indicator_margin_bottom = 2130970349;

    public static final int tl_indicator_margin_left = 2130970350;

    public static final int tl_indicator_margin_right = 2130970351;

    public static final int tl_indicator_margin_top = 2130970352;

    public static final int tl_indicator_src = 2130970353;

    public static final int tl_indicator_style = 2130970354;

    public static final int tl_indicator_width = 2130970355;

    public static final int tl_indicator_width_equal_title = 2130970356;

    public static final int tl_shadowColor = 2130970357;

    public static final int tl_shadowRadius = 2130970358;

    public static final int tl_shadowX = 2130970359;

    public static final int tl_shadowY = 2130970360;

    public static final int tl_tab_padding = 2130970361;

    public static final int tl_tab_space_equal = 2130970362;

    public static final int tl_tab_width = 2130970363;

    public static final int tl_textAllCaps = 2130970364;

    public static final int tl_textBold = 2130970365;

    public static final int tl_textGradientOrientation = 2130970366;

    public static final int tl_textSelectColor = 2130970367;

    public static final int tl_textSelectEndColor = 2130970368;

    public static final int tl_textSelectSize = 2130970369;

    public static final int tl_textSelectStartColor = 2130970370;

    public static final int tl_textSize = 2130970371;

    public static final int tl_textUnSelectColor = 2130970372;

    public static final int tl_textUnSelectSize = 2130970373;

    public static final int tl_underline_color = 2130970375;

    public static final int tl_underline_gravity = 2130970376;

    public static final int tl_underline_height = 2130970377;

    public static final int topCornerRadius = 2130970386;

    public static final int topLeftCornerRadius = 2130970388;

    public static final int topRightCornerRadius = 2130970389;

    public static final int xnpb_current = 2130970468;

    public static final int xnpb_max = 2130970469;

    public static final int xnpb_reached_bar_height = 2130970470;

    public static final int xnpb_reached_color = 2130970471;

    public static final int xnpb_text_color = 2130970472;

    public static final int xnpb_text_offset = 2130970473;

    public static final int xnpb_text_size = 2130970474;

    public static final int xnpb_text_visibility = 2130970475;

    public static final int xnpb_unreached_bar_height = 2130970476;

    public static final int xnpb_unreached_color = 2130970477;

    private attr() {
    }
  }

  public static final class color {
    public static final int black;

    public static final int black_60 = 2131099705;

    public static final int c_111111 = 2131099735;

    public static final int c_333333;

    public static final int c_666666;

    public static final int c_999999;

    public static final int c_f5f5f5 = 2131099848;

    public static final int c_f5f6fa;

    public static final int picture_color_blue;

    public static final int transparent;

    public static final int white;

    private color() {
    }

    static {
      black = 2131099693;
      c_333333 = 2131099761;
      c_666666 = 2131099779;
      c_999999 = 2131099794;
      c_f5f6fa = 2131099849;
      picture_color_blue = 2131100524;
      transparent = 2131100629;
      white = 2131100671;
    }
  }

  public static final class dimen {
    public static final int dp_0;

    public static final int dp_0_1 = 2131165348;

    public static final int dp_0_5 = 2131165349;

    public static final int dp_1 = 2131165350;

    public static final int dp_10;

    public static final int dp_100;

    public static final int dp_101 = 2131165353;

    public static final int dp_102;

    public static final int dp_103 = 2131165355;

    public static final int dp_104 = 2131165356;

    public static final int dp_105 = 2131165357;

    public static final int dp_106 = 2131165358;

    public static final int dp_107 = 2131165359;

    public static final int dp_108 = 2131165360;

    public static final int dp_109 = 2131165361;

    public static final int dp_11;

    public static final int dp_110;

    public static final int dp_111 = 2131165364;

    public static final int dp_112;

    public static final int dp_113 = 2131165366;

    public static final int dp_114 = 2131165367;

    public static final int dp_115 = 2131165368;

    public static final int dp_116;

    public static final int dp_117;

    public static final int dp_118 = 2131165371;

    public static final int dp_119 = 2131165372;

    public static final int dp_12;

    public static final int dp_120 = 2131165374;

    public static final int dp_121 = 2131165375;

    public static final int dp_122 = 2131165376;

    public static final int dp_123 = 2131165377;

    public static final int dp_124 = 2131165378;

    public static final int dp_125 = 2131165379;

    public static final int dp_126 = 2131165380;

    public static final int dp_127 = 2131165381;

    public static final int dp_128 = 2131165382;

    public static final int dp_129 = 2131165383;

    public static final int dp_13;

    public static final int dp_130 = 2131165385;

    public static final int dp_131 = 2131165386;

    public static final int dp_132 = 2131165387;

    public static final int dp_133 = 2131165388;

    public static final int dp_134 = 2131165389;

    public static final int dp_135 = 2131165390;

    public static final int dp_136 = 2131165391;

    public static final int dp_137 = 2131165392;

    public static final int dp_138 = 2131165393;

    public static final int dp_139 = 2131165394;

    public static final int dp_14 = 2131165395;

    public static final int dp_140 = 2131165396;

    public static final int dp_141 = 2131165397;

    public static final int dp_142 = 2131165398;

    public static final int dp_143 = 2131165399;

    public static final int dp_144 = 2131165400;

    public static final int dp_145 = 2131165401;

    public static final int dp_146 = 2131165402;

    public static final int dp_147 = 2131165403;

    public static final int dp_148 = 2131165404;

    public static final int dp_149 = 2131165405;

    public static final int dp_15;

    public static final int dp_150 = 2131165407;

    public static final int dp_151 = 2131165408;

    public static final int dp_152 = 2131165409;

    public static final int dp_153 = 2131165410;

    public static final int dp_154 = 2131165411;

    public static final int dp_155 = 2131165412;

    public static final int dp_156 = 2131165413;

    public static final int dp_157 = 2131165414;

    public static final int dp_158 = 2131165415;

    public static final int dp_159 = 2131165416;

    public static final int dp_16;

    public static final int dp_160 = 2131165418;

    public static final int dp_161 = 2131165419;

    public static final int dp_162 = 2131165420;

    public static final int dp_163;

    public static final int dp_164 = 2131165422;

    public static final int dp_165 = 2131165423;

    public static final int dp_166 = 2131165424;

    public static final int dp_167 = 2131165425;

    public static final int dp_168 = 2131165426;

    public static final int dp_169 = 2131165427;

    public static final int dp_17;

    public static final int dp_170;

    public static final int dp_171 = 2131165430;

    public static final int dp_172 = 2131165431;

    public static final int dp_173 = 2131165432;

    public static final int dp_174 = 2131165433;

    public static final int dp_175 = 2131165434;

    public static final int dp_176 = 2131165435;

    public static final int dp_177 = 2131165436;

    public static final int dp_178 = 2131165437;

    public static final int dp_179 = 2131165438;

    public static final int dp_18 = 2131165439;

    public static final int dp_180 = 2131165440;

    public static final int dp_181 = 2131165441;

    public static final int dp_182 = 2131165442;

    public static final int dp_183 = 2131165443;

    public static final int dp_184 = 2131165444;

    public static final int dp_185 = 2131165445;

    public static final int dp_186 = 2131165446;

    public static final int dp_187 = 2131165447;

    public static final int dp_188 = 2131165448;

    public static final int dp_189 = 2131165449;

    public static final int dp_19 = 2131165450;

    public static final int dp_190 = 2131165451;

    public static final int dp_191 = 2131165452;

    public static final int dp_192 = 2131165453;

    public static final int dp_193 = 2131165454;

    public static final int dp_194 = 2131165455;

    public static final int dp_195 = 2131165456;

    public static final int dp_196 = 2131165457;

    public static final int dp_197 = 2131165458;

    public static final int dp_198 = 2131165459;

    public static final int dp_199 = 2131165460;

    public static final int dp_1_5 = 2131165461;

    public static final int dp_2;

    public static final int dp_20;

    public static final int dp_200 = 2131165464;

    public static final int dp_201 = 2131165465;

    public static final int dp_202 = 2131165466;

    public static final int dp_203 = 2131165467;

    public static final int dp_204 = 2131165468;

    public static final int dp_205 = 2131165469;

    public static final int dp_206 = 2131165470;

    public static final int dp_207 = 2131165471;

    public static final int dp_208 = 2131165472;

    public static final int dp_209 = 2131165473;

    public static final int dp_21 = 2131165474;

    public static final int dp_210 = 2131165475;

    public static final int dp_211 = 2131165476;

    public static final int dp_212 = 2131165477;

    public static final int dp_213 = 2131165478;

    public static final int dp_214 = 2131165479;

    public static final int dp_215 = 2131165480;

    public static final int dp_216;

    public static final int dp_217 = 2131165482;

    public static final int dp_218 = 2131165483;

    public static final int dp_219 = 2131165484;

    public static final int dp_22;

    public static final int dp_220 = 2131165486;

    public static final int dp_221 = 2131165487;

    public static final int dp_222 = 2131165488;

    public static final int dp_223 = 2131165489;

    public static final int dp_224 = 2131165490;

    public static final int dp_225 = 2131165491;

    public static final int dp_226 = 2131165492;

    public static final int dp_227 = 2131165493;

    public static final int dp_228 = 2131165494;

    public static final int dp_229 = 2131165495;

    public static final int dp_23;

    public static final int dp_230 = 2131165497;

    public static final int dp_231 = 2131165498;

    public static final int dp_232 = 2131165499;

    public static final int dp_233 = 2131165500;

    public static final int dp_234 = 2131165501;

    public static final int dp_235 = 2131165502;

    public static final int dp_236 = 2131165503;

    public static final int dp_237 = 2131165504;

    public static final int dp_238 = 2131165505;

    public static final int dp_239 = 2131165506;

    public static final int dp_24;

    public static final int dp_240 = 2131165508;

    public static final int dp_241 = 2131165509;

    public static final int dp_242 = 2131165510;

    public static final int dp_243 = 2131165511;

    public static final int dp_244 = 2131165512;

    public static final int dp_245 = 2131165513;

    public static final int dp_246 = 2131165514;

    public static final int dp_247 = 2131165515;

    public static final int dp_248 = 2131165516;

    public static final int dp_249 = 2131165517;

    public static final int dp_25;

    public static final int dp_250 = 2131165519;

    public static final int dp_251 = 2131165520;

    public static final int dp_252 = 2131165521;

    public static final int dp_253 = 2131165522;

    public static final int dp_254 = 2131165523;

    public static final int dp_255 = 2131165524;

    public static final int dp_256 = 2131165525;

    public static final int dp_257 = 2131165526;

    public static final int dp_258 = 2131165527;

    public static final int dp_259 = 2131165528;

    public static final int dp_26 = 2131165529;

    public static final int dp_260 = 2131165530;

    public static final int dp_261 = 2131165531;

    public static final int dp_262 = 2131165532;

    public static final int dp_263 = 2131165533;

    public static final int dp_264 = 2131165534;

    public static final int dp_265 = 2131165535;

    public static final int dp_266 = 2131165536;

    public static final int dp_267 = 2131165537;

    public static final int dp_268 = 2131165538;

    public static final int dp_269 = 2131165539;

    public static final int dp_27 = 2131165540;

    public static final int dp_270 = 2131165541;

    public static final int dp_271 = 2131165542;

    public static final int dp_272 = 2131165543;

    public static final int dp_273 = 2131165544;

    public static final int dp_274 = 2131165545;

    public static final int dp_275 = 2131165546;

    public static final int dp_276 = 2131165547;

    public static final int dp_277 = 2131165548;

    public static final int dp_278 = 2131165549;

    public static final int dp_279 = 2131165550;

    public static final int dp_28 = 2131165551;

    public static final int dp_280 = 2131165552;

    public static final int dp_281 = 2131165553;

    public static final int dp_282 = 2131165554;

    public static final int dp_283 = 2131165555;

    public static final int dp_284 = 2131165556;

    public static final int dp_285 = 2131165557;

    public static final int dp_286 = 2131165558;

    public static final int dp_287;

    public static final int dp_288 = 2131165560;

    public static final int dp_289 = 2131165561;

    public static final int dp_29 = 2131165562;

    public static final int dp_290 = 2131165563;

    public static final int dp_291 = 2131165564;

    public static final int dp_292 = 2131165565;

    public static final int dp_293 = 2131165566;

    public static final int dp_294 = 2131165567;

    public static final int dp_295 = 2131165568;

    public static final int dp_296 = 2131165569;

    public static final int dp_297 = 2131165570;

    public static final int dp_298 = 2131165571;

    public static final int dp_299 = 2131165572;

    public static final int dp_2_5 = 2131165573;

    public static final int dp_3 = 2131165574;

    public static final int dp_30;

    public static final int dp_300 = 2131165576;

    public static final int dp_301 = 2131165577;

    public static final int dp_302 = 2131165578;

    public static final int dp_303 = 2131165579;

    public static final int dp_304;

    public static final int dp_305 = 2131165581;

    public static final int dp_306 = 2131165582;

    public static final int dp_307 = 2131165583;

    public static final int dp_308 = 2131165584;

    public static final int dp_309 = 2131165585;

    public static final int dp_31 = 2131165586;

    public static final int dp_310 = 2131165587;

    public static final int dp_311 = 2131165588;

    public static final int dp_312 = 2131165589;

    public static final int dp_313 = 2131165590;

    public static final int dp_314 = 2131165591;

    public static final int dp_315 = 2131165592;

    public static final int dp_316 = 2131165593;

    public static final int dp_317 = 2131165594;

    public static final int dp_318 = 2131165595;

    public static final int dp_319 = 2131165596;

    public static final int dp_32;

    public static final int dp_320 = 2131165598;

    public static final int dp_321 = 2131165599;

    public static final int dp_322 = 2131165600;

    public static final int dp_323 = 2131165601;

    public static final int dp_324 = 2131165602;

    public static final int dp_325 = 2131165603;

    public static final int dp_326 = 2131165604;

    public static final int dp_327 = 2131165605;

    public static final int dp_328 = 2131165606;

    public static final int dp_329 = 2131165607;

    public static final int dp_33 = 2131165608;

    public static final int dp_330 = 2131165609;

    public static final int dp_331 = 2131165610;

    public static final int dp_332 = 2131165611;

    public static final int dp_333 = 2131165612;

    public static final int dp_334 = 2131165613;

    public static final int dp_335 = 2131165614;

    public static final int dp_336 = 2131165615;

    public static final int dp_337 = 2131165616;

    public static final int dp_338 = 2131165617;

    public static final int dp_339 = 2131165618;

    public static final int dp_34;

    public static final int dp_340 = 2131165620;

    public static final int dp_341 = 2131165621;

    public static final int dp_342 = 2131165622;

    public static final int dp_343 = 2131165623;

    public static final int dp_344 = 2131165624;

    public static final int dp_345 = 2131165625;

    public static final int dp_346 = 2131165626;

    public static final int dp_347 = 2131165627;

    public static final int dp_348 = 2131165628;

    public static final int dp_349 = 2131165629;

    public static final int dp_35;

    public static final int dp_350 = 2131165631;

    public static final int dp_351;

    public static final int dp_352 = 2131165633;

    public static final int dp_353 = 2131165634;

    public static final int dp_354 = 2131165635;

    public static final int dp_355;

    public static final int dp_356 = 2131165637;

    public static final int dp_357 = 2131165638;

    public static final int dp_358 = 2131165639;

    public static final int dp_359 = 2131165640;

    public static final int dp_36 = 2131165641;

    public static final int dp_360 = 2131165642;

    public static final int dp_365 = 2131165643;

    public static final int dp_37 = 2131165644;

    public static final int dp_370 = 2131165645;

    public static final int dp_373 = 2131165646;

    public static final int dp_375 = 2131165647;

    public static final int dp_38;

    public static final int dp_380 = 2131165650;

    public static final int dp_385;

    public static final int dp_39 = 2131165653;

    public static final int dp_390 = 2131165654;

    public static final int dp_393 = 2131165656;

    public static final int dp_395 = 2131165657;

    public static final int dp_3_5 = 2131165658;

    public static final int dp_4;

    public static final int dp_40;

    public static final int dp_400 = 2131165661;

    public static final int dp_405 = 2131165662;

    public static final int dp_408 = 2131165663;

    public static final int dp_41 = 2131165664;

    public static final int dp_410 = 2131165665;

    public static final int dp_415 = 2131165668;

    public static final int dp_42 = 2131165669;

    public static final int dp_420 = 2131165670;

    public static final int dp_422 = 2131165671;

    public static final int dp_425 = 2131165672;

    public static final int dp_427 = 2131165673;

    public static final int dp_43 = 2131165674;

    public static final int dp_432 = 2131165675;

    public static final int dp_44 = 2131165676;

    public static final int dp_441 = 2131165677;

    public static final int dp_446 = 2131165678;

    public static final int dp_45 = 2131165679;

    public static final int dp_453 = 2131165680;

    public static final int dp_457 = 2131165681;

    public static final int dp_46 = 2131165682;

    public static final int dp_460 = 2131165683;

    public static final int dp_465 = 2131165684;

    public static final int dp_47 = 2131165685;

    public static final int dp_470 = 2131165686;

    public static final int dp_472 = 2131165687;

    public static final int dp_475 = 2131165688;

    public static final int dp_48;

    public static final int dp_480 = 2131165690;

    public static final int dp_483 = 2131165691;

    public static final int dp_485 = 2131165692;

    public static final int dp_489 = 2131165693;

    public static final int dp_49 = 2131165694;

    public static final int dp_490 = 2131165695;

    public static final int dp_495 = 2131165696;

    public static final int dp_4_5 = 2131165697;

    public static final int dp_5;

    public static final int dp_50;

    public static final int dp_500 = 2131165700;

    public static final int dp_51 = 2131165701;

    public static final int dp_516 = 2131165702;

    public static final int dp_519 = 2131165703;

    public static final int dp_52 = 2131165704;

    public static final int dp_522 = 2131165705;

    public static final int dp_53 = 2131165706;

    public static final int dp_530 = 2131165707;

    public static final int dp_537 = 2131165708;

    public static final int dp_54;

    public static final int dp_55 = 2131165710;

    public static final int dp_56 = 2131165711;

    public static final int dp_57 = 2131165712;

    public static final int dp_58 = 2131165713;

    public static final int dp_59 = 2131165714;

    public static final int dp_6;

    public static final int dp_60 = 2131165716;

    public static final int dp_600 = 2131165717;

    public static final int dp_61 = 2131165718;

    public static final int dp_610 = 2131165719;

    public static final int dp_62 = 2131165720;

    public static final int dp_620 = 2131165721;

    public static final int dp_63 = 2131165722;

    public static final int dp_630 = 2131165723;

    public static final int dp_64;

    public static final int dp_640 = 2131165725;

    public static final int dp_65;

    public static final int dp_66 = 2131165727;

    public static final int dp_67 = 2131165728;

    public static final int dp_68 = 2131165729;

    public static final int dp_69;

    public static final int dp_7 = 2131165731;

    public static final int dp_70 = 2131165732;

    public static final int dp_71 = 2131165733;

    public static final int dp_72 = 2131165734;

    public static final int dp_720 = 2131165735;

    public static final int dp_73 = 2131165736;

    public static final int dp_730 = 2131165737;

    public static final int dp_74 = 2131165738;

    public static final int dp_75 = 2131165739;

    public static final int dp_76 = 2131165740;

    public static final int dp_77 = 2131165741;

    public static final int dp_78 = 2131165742;

    public static final int dp_79;

    public static final int dp_8;

    public static final int dp_80;

    public static final int dp_81 = 2131165746;

    public static final int dp_82 = 2131165747;

    public static final int dp_83 = 2131165748;

    public static final int dp_84 = 2131165749;

    public static final int dp_85 = 2131165750;

    public static final int dp_86 = 2131165751;

    public static final int dp_87 = 2131165752;

    public static final int dp_88 = 2131165753;

    public static final int dp_89 = 2131165754;

    public static final int dp_9 = 2131165755;

    public static final int dp_90;

    public static final int dp_91 = 2131165757;

    public static final int dp_92 = 2131165758;

    public static final int dp_93 = 2131165759;

    public static final int dp_94 = 2131165760;

    public static final int dp_95 = 2131165761;

    public static final int dp_96 = 2131165762;

    public static final int dp_97 = 2131165763;

    public static final int dp_98 = 2131165764;

    public static final int dp_99 = 2131165765;

    public static final int dp_m_1 = 2131165766;

    public static final int dp_m_10 = 2131165767;

    public static final int dp_m_12 = 2131165768;

    public static final int dp_m_15 = 2131165769;

    public static final int dp_m_1_5 = 2131165770;

    public static final int dp_m_2 = 2131165771;

    public static final int dp_m_20 = 2131165772;

    public static final int dp_m_22 = 2131165773;

    public static final int dp_m_25 = 2131165774;

    public static final int dp_m_26 = 2131165775;

    public static final int dp_m_28 = 2131165776;

    public static final int dp_m_30 = 2131165777;

    public static final int dp_m_34 = 2131165778;

    public static final int dp_m_35 = 2131165779;

    public static final int dp_m_37 = 2131165780;

    public static final int dp_m_39;

    public static final int dp_m_40 = 2131165782;

    public static final int dp_m_5 = 2131165783;

    public static final int dp_m_60 = 2131165784;

    public static final int dp_m_65 = 2131165785;

    public static final int dp_m_7 = 2131165787;

    public static final int dp_m_71 = 2131165788;

    public static final int dp_m_75 = 2131165789;

    public static final int dp_m_8 = 2131165790;

    public static final int dp_m_9 = 2131165791;

    public static final int sp_10 = 2131167495;

    public static final int sp_11 = 2131167496;

    public static final int sp_12;

    public static final int sp_13 = 2131167498;

    public static final int sp_14;

    public static final int sp_15 = 2131167500;

    public static final int sp_16;

    public static final int sp_17 = 2131167502;

    public static final int sp_18;

    public static final int sp_19 = 2131167504;

    public static final int sp_20 = 2131167505;

    public static final int sp_21 = 2131167506;

    public static final int sp_22 = 2131167507;

    public static final int sp_23 = 2131167508;

    public static final int sp_24 = 2131167509;

    public static final int sp_25 = 2131167510;

    public static final int sp_28;

    public static final int sp_30 = 2131167512;

    public static final int sp_32 = 2131167513;

    public static final int sp_34 = 2131167514;

    public static final int sp_36;

    public static final int sp_38 = 2131167516;

    public static final int sp_40 = 2131167517;

    public static final int sp_42 = 2131167518;

    public static final int sp_44 = 2131167519;

    public static final int sp_46 = 2131167520;

    public static final int sp_48 = 2131167521;

    public static final int sp_50 = 2131167522;

    public static final int sp_58 = 2131167523;

    public static final int sp_6 = 2131167524;

    public static final int sp_7 = 2131167525;

    public static final int sp_8 = 2131167526;

    public static final int sp_9 = 2131167527;

    private dimen() {
    }

    static {
      dp_0 = 2131165347;
      dp_10 = 2131165351;
      dp_100 = 2131165352;
      dp_102 = 2131165354;
      dp_11 = 2131165362;
      dp_110 = 2131165363;
      dp_112 = 2131165365;
      dp_116 = 2131165369;
      dp_117 = 2131165370;
      dp_12 = 2131165373;
      dp_13 = 2131165384;
      dp_15 = 2131165406;
      dp_16 = 2131165417;
      dp_163 = 2131165421;
      dp_17 = 2131165428;
      dp_170 = 2131165429;
      dp_2 = 2131165462;
      dp_20 = 2131165463;
      dp_216 = 2131165481;
      dp_22 = 2131165485;
      dp_23 = 2131165496;
      dp_24 = 2131165507;
      dp_25 = 2131165518;
      dp_287 = 2131165559;
      dp_30 = 2131165575;
      dp_304 = 2131165580;
      dp_32 = 2131165597;
      dp_34 = 2131165619;
      dp_35 = 2131165630;
      dp_351 = 2131165632;
      dp_355 = 2131165636;
      dp_38 = 2131165649;
      dp_385 = 2131165652;
      dp_4 = 2131165659;
      dp_40 = 2131165660;
      dp_48 = 2131165689;
      dp_5 = 2131165698;
      dp_50 = 2131165699;
      dp_54 = 2131165709;
      dp_6 = 2131165715;
      dp_64 = 2131165724;
      dp_65 = 2131165726;
      dp_69 = 2131165730;
      dp_79 = 2131165743;
      dp_8 = 2131165744;
      dp_80 = 2131165745;
      dp_90 = 2131165756;
      dp_m_39 = 2131165781;
      sp_12 = 2131167497;
      sp_14 = 2131167499;
      sp_16 = 2131167501;
      sp_18 = 2131167503;
      sp_28 = 2131167511;
      sp_36 = 2131167515;
    }
  }

  public static final class drawable {
    public static final int progress_loading = 2131231775;

    private drawable() {
    }
  }

  public static final class id {
    public static final int BLOCK = 2131296257;

    public static final int BOTH = 2131296258;

    public static final int BOTTOM = 2131296259;

    public static final int END = 2131296269;

    public static final int LEFT = 2131296273;

    public static final int LINEAR = 2131296274;

    public static final int NONE = 2131296278;

    public static final int NORMAL = 2131296279;

    public static final int RIGHT = 2131296281;

    public static final int SELECT = 2131296282;

    public static final int START = 2131296289;

    public static final int TOP = 2131296292;

    public static final int TRIANGLE = 2131296295;

    public static final int VERTICAL = 2131296297;

    public static final int action_bar_container = 2131296339;

    public static final int all = 2131296408;

    public static final int bold = 2131296490;

    public static final int bottom = 2131296492;

    public static final int des1;

    public static final int image;

    public static final int immersion_fits_layout_overlap = 2131297074;

    public static final int immersion_navigation_bar_view = 2131297075;

    public static final int immersion_status_bar_view = 2131297076;

    public static final int invisible = 2131297085;

    public static final int italic = 2131297087;

    public static final int iv_tab_icon;

    public static final int iv_tab_icon_left;

    public static final int iv_tab_icon_right;

    public static final int iv_tab_icon_tag;

    public static final int left = 2131297761;

    public static final int ll_tap;

    public static final int loadProgress;

    public static final int loadview;

    public static final int message;

    public static final int normal = 2131298021;

    public static final int other = 2131298042;

    public static final int oval = 2131298045;

    public static final int rectangle = 2131298221;

    public static final int recyclerView;

    public static final int right = 2131298268;

    public static final int rtv_msg_tip;

    public static final int title1;

    public static final int top = 2131298600;

    public static final int tv_tab_title;

    public static final int tv_title;

    public static final int visible = 2131299050;

    public static final int xpopup_close;

    public static final int xpopup_title;

    private id() {
    }

    static {
      des1 = 2131296733;
      image = 2131296965;
      iv_tab_icon = 2131297121;
      iv_tab_icon_left = 2131297122;
      iv_tab_icon_right = 2131297123;
      iv_tab_icon_tag = 2131297124;
      ll_tap = 2131297801;
      loadProgress = 2131297807;
      loadview = 2131297816;
      message = 2131297870;
      recyclerView = 2131298226;
      rtv_msg_tip = 2131298297;
      title1 = 2131298583;
      tv_tab_title = 2131298702;
      tv_title = 2131298807;
      xpopup_close = 2131299102;
      xpopup_title = 2131299108;
    }
  }

  public static final class layout {
    public static final int _xpopup_center_impl_loading_paint;

    public static final int item_permission_layout;

    public static final int layout_default_item_skeleton;

    public static final int layout_tab;

    public static final int layout_tab_bottom;

    public static final int layout_tab_ex;

    public static final int layout_tab_left;

    public static final int layout_tab_right;

    public static final int layout_tab_segment;

    public static final int layout_tab_top;

    public static final int xpopup_custom_center_loading;

    public static final int xpopup_message;

    public static final int xpopup_permission_message;

    private layout() {
    }

    static {
      _xpopup_center_impl_loading_paint = 2131492874;
      item_permission_layout = 2131493241;
      layout_default_item_skeleton = 2131493426;
      layout_tab = 2131493430;
      layout_tab_bottom = 2131493431;
      layout_tab_ex = 2131493432;
      layout_tab_left = 2131493433;
      layout_tab_right = 2131493434;
      layout_tab_segment = 2131493435;
      layout_tab_top = 2131493436;
      xpopup_custom_center_loading = 2131493598;
      xpopup_message = 2131493616;
      xpopup_permission_message = 2131493627;
    }
  }

  public static final class mipmap {
    public static final int ic_black_finish;

    public static final int ic_permission_camera;

    public static final int ic_permission_record = 2131624189;

    public static final int ic_permission_save;

    public static final int ic_white_finish = 2131624230;

    public static final int ka_icon_cloud;

    private mipmap() {
    }

    static {
      ic_black_finish = 2131624117;
      ic_permission_camera = 2131624188;
      ic_permission_save = 2131624190;
      ka_icon_cloud = 2131624361;
    }
  }

  public static final class styleable {
    public static final int[] CommonTabLayout;

    public static final int CommonTabLayout_tl_divider_color;

    public static final int CommonTabLayout_tl_divider_padding;

    public static final int CommonTabLayout_tl_divider_width;

    public static final int CommonTabLayout_tl_iconGravity;

    public static final int CommonTabLayout_tl_iconHeight;

    public static final int CommonTabLayout_tl_iconMargin;

    public static final int CommonTabLayout_tl_iconVisible;

    public static final int CommonTabLayout_tl_iconWidth;

    public static final int CommonTabLayout_tl_indicator_anim_duration;

    public static final int CommonTabLayout_tl_indicator_anim_enable;

    public static final int CommonTabLayout_tl_indicator_bounce_enable;

    public static final int CommonTabLayout_tl_indicator_color;

    public static final int CommonTabLayout_tl_indicator_corner_radius;

    public static final int CommonTabLayout_tl_indicator_gravity;

    public static final int CommonTabLayout_tl_indicator_height;

    public static final int CommonTabLayout_tl_indicator_margin_bottom;

    public static final int CommonTabLayout_tl_indicator_margin_left;

    public static final int CommonTabLayout_tl_indicator_margin_right;

    public static final int CommonTabLayout_tl_indicator_margin_top;

    public static final int CommonTabLayout_tl_indicator_style;

    public static final int CommonTabLayout_tl_indicator_width;

    public static final int CommonTabLayout_tl_tab_padding;

    public static final int CommonTabLayout_tl_tab_space_equal;

    public static final int CommonTabLayout_tl_tab_width;

    public static final int CommonTabLayout_tl_textAllCaps;

    public static final int CommonTabLayout_tl_textBold;

    public static final int CommonTabLayout_tl_textSelectColor;

    public static final int CommonTabLayout_tl_textSize;

    public static final int CommonTabLayout_tl_textUnSelectColor;

    public static final int CommonTabLayout_tl_underline_color;

    public static final int CommonTabLayout_tl_underline_gravity;

    public static final int CommonTabLayout_tl_underline_height;

    public static final int[] MsgView;

    public static final int MsgView_mv_backgroundColor;

    public static final int MsgView_mv_cornerRadius;

    public static final int MsgView_mv_isRadiusHalfHeight;

    public static final int MsgView_mv_isWidthHeightEqual;

    public static final int MsgView_mv_strokeColor;

    public static final int MsgView_mv_strokeWidth;

    public static final int[] RoundImageView;

    public static final int RoundImageView_bottomCornerRadius;

    public static final int RoundImageView_bottomLeftCornerRadius;

    public static final int RoundImageView_bottomRightCornerRadius;

    public static final int RoundImageView_cornerRadius;

    public static final int RoundImageView_corner_radius_type;

    public static final int RoundImageView_image_shape;

    public static final int RoundImageView_leftCornerRadius;

    public static final int RoundImageView_rightCornerRadius;

    public static final int RoundImageView_topCornerRadius;

    public static final int RoundImageView_topLeftCornerRadius;

    public static final int RoundImageView_topRightCornerRadius;

    public static final int RoundImageView_x_radius = 11;

    public static final int RoundImageView_y_radius = 12;

    public static final int[] SegmentTabLayout;

    public static final int SegmentTabLayout_tl_bar_color;

    public static final int SegmentTabLayout_tl_bar_stroke_color;

    public static final int SegmentTabLayout_tl_bar_stroke_width;

    public static final int SegmentTabLayout_tl_divider_color;

    public static final int SegmentTabLayout_tl_divider_padding;

    public static final int SegmentTabLayout_tl_divider_width;

    public static final int SegmentTabLayout_tl_indicator_anim_duration;

    public static final int SegmentTabLayout_tl_indicator_anim_enable;

    public static final int SegmentTabLayout_tl_indicator_bounce_enable;

    public static final int SegmentTabLayout_tl_indicator_color;

    public static final int SegmentTabLayout_tl_indicator_corner_radius;

    public static final int SegmentTabLayout_tl_indicator_height;

    public static final int SegmentTabLayout_tl_indicator_margin_bottom;

    public static final int SegmentTabLayout_tl_indicator_margin_left;

    public static final int SegmentTabLayout_tl_indicator_margin_right;

    public static final int SegmentTabLayout_tl_indicator_margin_top;

    public static final int SegmentTabLayout_tl_tab_padding;

    public static final int SegmentTabLayout_tl_tab_space_equal;

    public static final int SegmentTabLayout_tl_tab_width;

    public static final int SegmentTabLayout_tl_textAllCaps;

    public static final int SegmentTabLayout_tl_textBold;

    public static final int SegmentTabLayout_tl_textSelectColor;

    public static final int SegmentTabLayout_tl_textSize;

    public static final int SegmentTabLayout_tl_textUnSelectColor;

    public static final int[] SettingBar;

    public static final int SettingBar_bar_leftColor;

    public static final int SettingBar_bar_leftEndIcon;

    public static final int SettingBar_bar_leftHint;

    public static final int SettingBar_bar_leftSize;

    public static final int SettingBar_bar_leftStartIcon;

    public static final int SettingBar_bar_leftText;

    public static final int SettingBar_bar_leftTextStyle;

    public static final int SettingBar_bar_lineColor;

    public static final int SettingBar_bar_lineMargin;

    public static final int SettingBar_bar_lineSize;

    public static final int SettingBar_bar_lineVisible;

    public static final int SettingBar_bar_rightColor;

    public static final int SettingBar_bar_rightEndIcon;

    public static final int SettingBar_bar_rightGravity;

    public static final int SettingBar_bar_rightHint;

    public static final int SettingBar_bar_rightMarginStart;

    public static final int SettingBar_bar_rightSingleLine;

    public static final int SettingBar_bar_rightSize;

    public static final int SettingBar_bar_rightStartIcon;

    public static final int SettingBar_bar_rightText;

    public static final int SettingBar_bar_rightTextStyle;

    public static final int[] SlidingTabExLayout;

    public static final int SlidingTabExLayout_tl_divider_color;

    public static final int SlidingTabExLayout_tl_divider_padding;

    public static final int SlidingTabExLayout_tl_divider_width;

    public static final int SlidingTabExLayout_tl_iconHeight;

    public static final int SlidingTabExLayout_tl_iconMargin;

    public static final int SlidingTabExLayout_tl_iconWidth;

    public static final int SlidingTabExLayout_tl_indicator_color;

    public static final int SlidingTabExLayout_tl_indicator_corner_radius;

    public static final int SlidingTabExLayout_tl_indicator_gravity;

    public static final int SlidingTabExLayout_tl_indicator_height;

    public static final int SlidingTabExLayout_tl_indicator_margin_bottom;

    public static final int SlidingTabExLayout_tl_indicator_margin_left;

    public static final int SlidingTabExLayout_tl_indicator_margin_right;

    public static final int SlidingTabExLayout_tl_indicator_margin_top;

    public static final int SlidingTabExLayout_tl_indicator_src;

    public static final int SlidingTabExLayout_tl_indicator_style;

    public static final int SlidingTabExLayout_tl_indicator_width;

    public static final int SlidingTabExLayout_tl_indicator_width_equal_title;

    public static final int SlidingTabExLayout_tl_shadowColor;

    public static final int SlidingTabExLayout_tl_shadowRadius;

    public static final int SlidingTabExLayout_tl_shadowX;

    public static final int SlidingTabExLayout_tl_shadowY;

    public static final int SlidingTabExLayout_tl_tab_padding;

    public static final int SlidingTabExLayout_tl_tab_space_equal;

    public static final int SlidingTabExLayout_tl_tab_width;

    public static final int SlidingTabExLayout_tl_textAllCaps;

    public static final int SlidingTabExLayout_tl_textBold;

    public static final int SlidingTabExLayout_tl_textGradientOrientation;

    public static final int SlidingTabExLayout_tl_textSelectColor;

    public static final int SlidingTabExLayout_tl_textSelectEndColor;

    public static final int SlidingTabExLayout_tl_textSelectSize;

    public static final int SlidingTabExLayout_tl_textSelectStartColor;

    public static final int SlidingTabExLayout_tl_textUnSelectColor;

    public static final int SlidingTabExLayout_tl_textUnSelectSize;

    public static final int SlidingTabExLayout_tl_underline_color;

    public static final int SlidingTabExLayout_tl_underline_gravity;

    public static final int SlidingTabExLayout_tl_underline_height;

    public static final int[] SlidingTabLayout;

    public static final int SlidingTabLayout_tl_divider_color;

    public static final int SlidingTabLayout_tl_divider_padding;

    public static final int SlidingTabLayout_tl_divider_width;

    public static final int SlidingTabLayout_tl_indicator_color;

    public static final int SlidingTabLayout_tl_indicator_corner_radius;

    public static final int SlidingTabLayout_tl_indicator_gravity;

    public static final int SlidingTabLayout_tl_indicator_height;

    public static final int SlidingTabLayout_tl_indicator_margin_bottom;

    public static final int SlidingTabLayout_tl_indicator_margin_left;

    public static final int SlidingTabLayout_tl_indicator_margin_right;

    public static final int SlidingTabLayout_tl_indicator_margin_top;

    public static final int SlidingTabLayout_tl_indicator_src;

    public static final int SlidingTabLayout_tl_indicator_style;

    public static final int SlidingTabLayout_tl_indicator_width;

    public static final int SlidingTabLayout_tl_indicator_width_equal_title;

    public static final int SlidingTabLayout_tl_tab_padding;

    public static final int SlidingTabLayout_tl_tab_space_equal;

    public static final int SlidingTabLayout_tl_tab_width;

    public static final int SlidingTabLayout_tl_textAllCaps;

    public static final int SlidingTabLayout_tl_textBold;

    public static final int SlidingTabLayout_tl_textGradientOrientation;

    public static final int SlidingTabLayout_tl_textSelectColor;

    public static final int SlidingTabLayout_tl_textSelectEndColor;

    public static final int SlidingTabLayout_tl_textSelectSize;

    public static final int SlidingTabLayout_tl_textSelectStartColor;

    public static final int SlidingTabLayout_tl_textSize = 25;

    public static final int SlidingTabLayout_tl_textUnSelectColor;

    public static final int SlidingTabLayout_tl_textUnSelectSize;

    public static final int SlidingTabLayout_tl_textUnselectedColor = 28;

    public static final int SlidingTabLayout_tl_underline_color;

    public static final int SlidingTabLayout_tl_underline_gravity;

    public static final int SlidingTabLayout_tl_underline_height;

    public static final int[] XNumberProgressBar;

    public static final int XNumberProgressBar_xnpb_current;

    public static final int XNumberProgressBar_xnpb_max;

    public static final int XNumberProgressBar_xnpb_reached_bar_height;

    public static final int XNumberProgressBar_xnpb_reached_color;

    public static final int XNumberProgressBar_xnpb_text_color;

    public static final int XNumberProgressBar_xnpb_text_offset;

    public static final int XNumberProgressBar_xnpb_text_size;

    public static final int XNumberProgressBar_xnpb_text_visibility;

    public static final int XNumberProgressBar_xnpb_unreached_bar_height;

    public static final int XNumberProgressBar_xnpb_unreached_color;

    private styleable() {
    }

    static {
      CommonTabLayout_tl_divider_color = 0;
      CommonTabLayout_tl_divider_padding = 1;
      CommonTabLayout_tl_divider_width = 2;
      CommonTabLayout_tl_iconGravity = 3;
      CommonTabLayout_tl_iconHeight = 4;
      CommonTabLayout_tl_iconMargin = 5;
      CommonTabLayout_tl_iconVisible = 6;
      CommonTabLayout_tl_iconWidth = 7;
      CommonTabLayout_tl_indicator_anim_duration = 8;
      CommonTabLayout_tl_indicator_anim_enable = 9;
      CommonTabLayout_tl_indicator_bounce_enable = 10;
      CommonTabLayout_tl_indicator_color = 11;
      CommonTabLayout_tl_indicator_corner_radius = 12;
      CommonTabLayout_tl_indicator_gravity = 13;
      CommonTabLayout_tl_indicator_height = 14;
      CommonTabLayout_tl_indicator_margin_bottom = 15;
      CommonTabLayout_tl_indicator_margin_left = 16;
      CommonTabLayout_tl_indicator_margin_right = 17;
      CommonTabLayout_tl_indicator_margin_top = 18;
      CommonTabLayout_tl_indicator_style = 19;
      CommonTabLayout_tl_indicator_width = 20;
      CommonTabLayout_tl_tab_padding = 21;
      CommonTabLayout_tl_tab_space_equal = 22;
      CommonTabLayout_tl_tab_width = 23;
      CommonTabLayout_tl_textAllCaps = 24;
      CommonTabLayout_tl_textBold = 25;
      CommonTabLayout_tl_textSelectColor = 26;
      CommonTabLayout_tl_textSize = 27;
      CommonTabLayout_tl_textUnSelectColor = 28;
      CommonTabLayout_tl_underline_color = 29;
      CommonTabLayout_tl_underline_gravity = 30;
      CommonTabLayout_tl_underline_height = 31;
      MsgView_mv_backgroundColor = 0;
      MsgView_mv_cornerRadius = 1;
      MsgView_mv_isRadiusHalfHeight = 2;
      MsgView_mv_isWidthHeightEqual = 3;
      MsgView_mv_strokeColor = 4;
      MsgView_mv_strokeWidth = 5;
      RoundImageView_bottomCornerRadius = 0;
      RoundImageView_bottomLeftCornerRadius = 1;
      RoundImageView_bottomRightCornerRadius = 2;
      RoundImageView_cornerRadius = 3;
      RoundImageView_corner_radius_type = 4;
      RoundImageView_image_shape = 5;
      RoundImageView_leftCornerRadius = 6;
      RoundImageView_rightCornerRadius = 7;
      RoundImageView_topCornerRadius = 8;
      RoundImageView_topLeftCornerRadius = 9;
      RoundImageView_topRightCornerRadius = 10;
      SegmentTabLayout_tl_bar_color = 0;
      SegmentTabLayout_tl_bar_stroke_color = 1;
      SegmentTabLayout_tl_bar_stroke_width = 2;
      SegmentTabLayout_tl_divider_color = 3;
      SegmentTabLayout_tl_divider_padding = 4;
      SegmentTabLayout_tl_divider_width = 5;
      SegmentTabLayout_tl_indicator_anim_duration = 6;
      SegmentTabLayout_tl_indicator_anim_enable = 7;
      SegmentTabLayout_tl_indicator_bounce_enable = 8;
      SegmentTabLayout_tl_indicator_color = 9;
      SegmentTabLayout_tl_indicator_corner_radius = 10;
      SegmentTabLayout_tl_indicator_height = 11;
      SegmentTabLayout_tl_indicator_margin_bottom = 12;
      SegmentTabLayout_tl_indicator_margin_left = 13;
      SegmentTabLayout_tl_indicator_margin_right = 14;
      SegmentTabLayout_tl_indicator_margin_top = 15;
      SegmentTabLayout_tl_tab_padding = 16;
      SegmentTabLayout_tl_tab_space_equal = 17;
      SegmentTabLayout_tl_tab_width = 18;
      SegmentTabLayout_tl_textAllCaps = 19;
      SegmentTabLayout_tl_textBold = 20;
      SegmentTabLayout_tl_textSelectColor = 21;
      SegmentTabLayout_tl_textSize = 22;
      SegmentTabLayout_tl_textUnSelectColor = 23;
      SettingBar_bar_leftColor = 0;
      SettingBar_bar_leftEndIcon = 1;
      SettingBar_bar_leftHint = 2;
      SettingBar_bar_leftSize = 3;
      SettingBar_bar_leftStartIcon = 4;
      SettingBar_bar_leftText = 5;
      SettingBar_bar_leftTextStyle = 6;
      SettingBar_bar_lineColor = 7;
      SettingBar_bar_lineMargin = 8;
      SettingBar_bar_lineSize = 9;
      SettingBar_bar_lineVisible = 10;
      SettingBar_bar_rightColor = 11;
      SettingBar_bar_rightEndIcon = 12;
      SettingBar_bar_rightGravity = 13;
      SettingBar_bar_rightHint = 14;
      SettingBar_bar_rightMarginStart = 15;
      SettingBar_bar_rightSingleLine = 16;
      SettingBar_bar_rightSize = 17;
      SettingBar_bar_rightStartIcon = 18;
      SettingBar_bar_rightText = 19;
      SettingBar_bar_rightTextStyle = 20;
      SlidingTabExLayout_tl_divider_color = 0;
      SlidingTabExLayout_tl_divider_padding = 1;
      SlidingTabExLayout_tl_divider_width = 2;
      SlidingTabExLayout_tl_iconHeight = 3;
      SlidingTabExLayout_tl_iconMargin = 4;
      SlidingTabExLayout_tl_iconWidth = 5;
      SlidingTabExLayout_tl_indicator_color = 6;
      SlidingTabExLayout_tl_indicator_corner_radius = 7;
      SlidingTabExLayout_tl_indicator_gravity = 8;
      SlidingTabExLayout_tl_indicator_height = 9;
      SlidingTabExLayout_tl_indicator_margin_bottom = 10;
      SlidingTabExLayout_tl_indicator_margin_left = 11;
      SlidingTabExLayout_tl_indicator_margin_right = 12;
      SlidingTabExLayout_tl_indicator_margin_top = 13;
      SlidingTabExLayout_tl_indicator_src = 14;
      SlidingTabExLayout_tl_indicator_style = 15;
      SlidingTabExLayout_tl_indicator_width = 16;
      SlidingTabExLayout_tl_indicator_width_equal_title = 17;
      SlidingTabExLayout_tl_shadowColor = 18;
      SlidingTabExLayout_tl_shadowRadius = 19;
      SlidingTabExLayout_tl_shadowX = 20;
      SlidingTabExLayout_tl_shadowY = 21;
      SlidingTabExLayout_tl_tab_padding = 22;
      SlidingTabExLayout_tl_tab_space_equal = 23;
      SlidingTabExLayout_tl_tab_width = 24;
      SlidingTabExLayout_tl_textAllCaps = 25;
      SlidingTabExLayout_tl_textBold = 26;
      SlidingTabExLayout_tl_textGradientOrientation = 27;
      SlidingTabExLayout_tl_textSelectColor = 28;
      SlidingTabExLayout_tl_textSelectEndColor = 29;
      SlidingTabExLayout_tl_textSelectSize = 30;
      SlidingTabExLayout_tl_textSelectStartColor = 31;
      SlidingTabExLayout_tl_textUnSelectColor = 32;
      SlidingTabExLayout_tl_textUnSelectSize = 33;
      SlidingTabExLayout_tl_underline_color = 34;
      SlidingTabExLayout_tl_underline_gravity = 35;
      SlidingTabExLayout_tl_underline_height = 36;
      SlidingTabLayout_tl_divider_color = 0;
      SlidingTabLayout_tl_divider_padding = 1;
      SlidingTabLayout_tl_divider_width = 2;
      SlidingTabLayout_tl_indicator_color = 3;
      SlidingTabLayout_tl_indicator_corner_radius = 4;
      SlidingTabLayout_tl_indicator_gravity = 5;
      SlidingTabLayout_tl_indicator_height = 6;
      SlidingTabLayout_tl_indicator_margin_bottom = 7;
      SlidingTabLayout_tl_indicator_margin_left = 8;
      SlidingTabLayout_tl_indicator_margin_right = 9;
      SlidingTabLayout_tl_indicator_margin_top = 10;
      SlidingTabLayout_tl_indicator_src = 11;
      SlidingTabLayout_tl_indicator_style = 12;
      SlidingTabLayout_tl_indicator_width = 13;
      SlidingTabLayout_tl_indicator_width_equal_title = 14;
      SlidingTabLayout_tl_tab_padding = 15;
      SlidingTabLayout_tl_tab_space_equal = 16;
      SlidingTabLayout_tl_tab_width = 17;
      SlidingTabLayout_tl_textAllCaps = 18;
      SlidingTabLayout_tl_textBold = 19;
      SlidingTabLayout_tl_textGradientOrientation = 20;
      SlidingTabLayout_tl_textSelectColor = 21;
      SlidingTabLayout_tl_textSelectEndColor = 22;
      SlidingTabLayout_tl_textSelectSize = 23;
      SlidingTabLayout_tl_textSelectStartColor = 24;
      SlidingTabLayout_tl_textUnSelectColor = 26;
      SlidingTabLayout_tl_textUnSelectSize = 27;
      SlidingTabLayout_tl_underline_color = 29;
      SlidingTabLayout_tl_underline_gravity = 30;
      SlidingTabLayout_tl_underline_height = 31;
      XNumberProgressBar_xnpb_current = 0;
      XNumberProgressBar_xnpb_max = 1;
      XNumberProgressBar_xnpb_reached_bar_height = 2;
      XNumberProgressBar_xnpb_reached_color = 3;
      XNumberProgressBar_xnpb_text_color = 4;
      XNumberProgressBar_xnpb_text_offset = 5;
      XNumberProgressBar_xnpb_text_size = 6;
      XNumberProgressBar_xnpb_text_visibility = 7;
      XNumberProgressBar_xnpb_unreached_bar_height = 8;
      XNumberProgressBar_xnpb_unreached_color = 9;
      CommonTabLayout = new int[] { 2130970334, 2130970335, 2130970336, 2130970337, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970354, 2130970355, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365, 2130970367, 2130970371, 2130970372, 2130970375, 2130970376, 2130970377 };
      MsgView = new int[] { 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873 };
      RoundImageView = new int[] { 2130968995, 2130968997, 2130968999, 2130969203, 2130969209, 2130969455, 2130969696, 2130969978, 2130970386, 2130970388, 2130970389, 2130970467, 2130970478 };
      SegmentTabLayout = new int[] { 2130970331, 2130970332, 2130970333, 2130970334, 2130970335, 2130970336, 2130970342, 2130970343, 2130970344, 2130970345, 2130970346, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365, 2130970367, 2130970371, 2130970372 };
      SettingBar = new int[] { 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706 };
      SlidingTabExLayout = new int[] { 2130970334, 2130970335, 2130970336, 2130970338, 2130970339, 2130970341, 2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365, 2130970366, 2130970367, 2130970368, 2130970369, 2130970370, 2130970372, 2130970373, 2130970375, 2130970376, 2130970377 };
      SlidingTabLayout = new int[] { 2130970334, 2130970335, 2130970336, 2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365, 2130970366, 2130970367, 2130970368, 2130970369, 2130970370, 2130970371, 2130970372, 2130970373, 2130970374, 2130970375, 2130970376, 2130970377 };
      XNumberProgressBar = new int[] { 2130970468, 2130970469, 2130970470, 2130970471, 2130970472, 2130970473, 2130970474, 2130970475, 2130970476, 2130970477 };
    }
  }
}
