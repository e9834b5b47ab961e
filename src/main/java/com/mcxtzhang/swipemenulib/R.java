package com.mcxtzhang.swipemenulib;

public final class R {

	public static final class attr {
		public static final int coordinatorLayoutStyle = 2130771970;
		public static final int font = 2130772332;
		public static final int fontProviderAuthority = 2130772325;
		public static final int fontProviderCerts = 2130772328;
		public static final int fontProviderFetchStrategy = 2130772329;
		public static final int fontProviderFetchTimeout = 2130772330;
		public static final int fontProviderPackage = 2130772326;
		public static final int fontProviderQuery = 2130772327;
		public static final int fontStyle = 2130772331;
		public static final int fontWeight = 2130772333;
		public static final int ios = 2130772408;
		public static final int keylines = 2130772257;
		public static final int layout_anchor = 2130772260;
		public static final int layout_anchorGravity = 2130772262;
		public static final int layout_behavior = 2130772259;
		public static final int layout_dodgeInsetEdges = 2130772264;
		public static final int layout_insetEdge = 2130772263;
		public static final int layout_keyline = 2130772261;
		public static final int leftSwipe = 2130772409;
		public static final int statusBarBackground = 2130772258;
		public static final int swipeEnable = 2130772407;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 2131427328;
	}

	public static final class color {
		public static final int notification_action_color_filter = 2131558400;
		public static final int notification_icon_bg_color = 2131558496;
		public static final int ripple_material_light = 2131558515;
		public static final int secondary_text_default_material_light = 2131558518;
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 2131296354;
		public static final int compat_button_inset_vertical_material = 2131296355;
		public static final int compat_button_padding_horizontal_material = 2131296356;
		public static final int compat_button_padding_vertical_material = 2131296357;
		public static final int compat_control_corner_material = 2131296358;
		public static final int notification_action_icon_size = 2131296406;
		public static final int notification_action_text_size = 2131296407;
		public static final int notification_big_circle_margin = 2131296408;
		public static final int notification_content_margin_start = 2131296286;
		public static final int notification_large_icon_height = 2131296409;
		public static final int notification_large_icon_width = 2131296410;
		public static final int notification_main_column_padding_top = 2131296287;
		public static final int notification_media_narrow_margin = 2131296288;
		public static final int notification_right_icon_size = 2131296411;
		public static final int notification_right_side_padding_top = 2131296284;
		public static final int notification_small_icon_background_padding = 2131296412;
		public static final int notification_small_icon_size_as_large = 2131296413;
		public static final int notification_subtext_size = 2131296414;
		public static final int notification_top_pad = 2131296415;
		public static final int notification_top_pad_large_text = 2131296416;
	}

	public static final class drawable {
		public static final int notification_action_background = 2130837742;
		public static final int notification_bg = 2130837743;
		public static final int notification_bg_low = 2130837744;
		public static final int notification_bg_low_normal = 2130837745;
		public static final int notification_bg_low_pressed = 2130837746;
		public static final int notification_bg_normal = 2130837747;
		public static final int notification_bg_normal_pressed = 2130837748;
		public static final int notification_icon_background = 2130837749;
		public static final int notification_template_icon_bg = 2130837832;
		public static final int notification_template_icon_low_bg = 2130837833;
		public static final int notification_tile_bg = 2130837751;
		public static final int notify_panel_notification_icon_bg = 2130837752;
	}

	public static final class id {
		public static final int action_container = 2131689917;
		public static final int action_divider = 2131689924;
		public static final int action_image = 2131689918;
		public static final int action_text = 2131689919;
		public static final int actions = 2131689933;
		public static final int async = 2131689588;
		public static final int blocking = 2131689589;
		public static final int bottom = 2131689556;
		public static final int chronometer = 2131689929;
		public static final int end = 2131689561;
		public static final int forever = 2131689590;
		public static final int icon = 2131689616;
		public static final int icon_group = 2131689934;
		public static final int info = 2131689930;
		public static final int italic = 2131689591;
		public static final int left = 2131689534;
		public static final int line1 = 2131689482;
		public static final int line3 = 2131689483;
		public static final int none = 2131689523;
		public static final int normal = 2131689525;
		public static final int notification_background = 2131689931;
		public static final int notification_main_column = 2131689926;
		public static final int notification_main_column_container = 2131689925;
		public static final int right = 2131689535;
		public static final int right_icon = 2131689932;
		public static final int right_side = 2131689927;
		public static final int start = 2131689565;
		public static final int tag_transition_group = 2131689496;
		public static final int text = 2131689497;
		public static final int text2 = 2131689498;
		public static final int time = 2131689928;
		public static final int title = 2131689503;
		public static final int top = 2131689566;
	}

	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 2131492875;
	}

	public static final class layout {
		public static final int notification_action = 2130968693;
		public static final int notification_action_tombstone = 2130968694;
		public static final int notification_template_custom_big = 2130968701;
		public static final int notification_template_icon_group = 2130968702;
		public static final int notification_template_part_chronometer = 2130968706;
		public static final int notification_template_part_time = 2130968707;
	}

	public static final class string {
		public static final int status_bar_notification_info_overflow = 2131230740;
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 2131361910;
		public static final int TextAppearance_Compat_Notification_Info = 2131361911;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131362060;
		public static final int TextAppearance_Compat_Notification_Time = 2131361914;
		public static final int TextAppearance_Compat_Notification_Title = 2131361916;
		public static final int Widget_Compat_NotificationActionContainer = 2131361918;
		public static final int Widget_Compat_NotificationActionText = 2131361919;
		public static final int Widget_Support_CoordinatorLayout = 2131362183;
	}

	public static final class styleable {
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
		public static final int CoordinatorLayout_Layout_layout_anchor = 2;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
		public static final int CoordinatorLayout_Layout_layout_behavior = 1;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
		public static final int CoordinatorLayout_Layout_layout_keyline = 3;
		public static final int CoordinatorLayout_keylines = 0;
		public static final int CoordinatorLayout_statusBarBackground = 1;
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_font = 4;
		public static final int FontFamilyFont_fontStyle = 3;
		public static final int FontFamilyFont_fontWeight = 5;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderFetchTimeout = 5;
		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderQuery = 2;
		public static final int SwipeMenuLayout_ios = 1;
		public static final int SwipeMenuLayout_leftSwipe = 2;
		public static final int SwipeMenuLayout_swipeEnable = 0;

		public static final int[] CoordinatorLayout = { 2130772257, 2130772258 };
		public static final int[] CoordinatorLayout_Layout = { 16842931, 2130772259, 2130772260, 2130772261, 2130772262,
				2130772263, 2130772264 };
		public static final int[] FontFamily = { 2130772325, 2130772326, 2130772327, 2130772328, 2130772329, 2130772330 };
		public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130772331, 2130772332, 2130772333 };
		public static final int[] SwipeMenuLayout = { 2130772407, 2130772408, 2130772409 };
	}
}
