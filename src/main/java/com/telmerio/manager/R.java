package com.telmerio.manager;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int exit_left = 0x7f01001c;

    public static int exit_right = 0x7f01001d;

    public static int re_enter_from_left = 0x7f010025;

    public static int re_enter_from_right = 0x7f010026;
  }

  public static final class array {
    private array() {}

    public static int array_gender = 0x7f030000;

    public static int home_away_array = 0x7f030001;

    public static int match_status_array = 0x7f030002;

    public static int match_type_array = 0x7f030003;

    public static int visible_on_team_array = 0x7f030004;
  }

  public static final class attr {
    private attr() {}

    public static int dividerBottom = 0x7f0400df;

    public static int dividerBottomSmall = 0x7f0400e0;

    public static int dividerTop = 0x7f0400e3;

    public static int dividerTopSmall = 0x7f0400e4;

    public static int image = 0x7f040169;

    public static int line1 = 0x7f0401c5;

    public static int line2 = 0x7f0401c6;

    public static int reverseStyle = 0x7f040285;
  }

  public static final class color {
    private color() {}

    public static int action_bar_text = 0x7f05001b;

    public static int black = 0x7f050022;

    public static int blue_dark = 0x7f050023;

    public static int blue_dark_10 = 0x7f050024;

    public static int blue_dark_60 = 0x7f050025;

    public static int blue_green = 0x7f050026;

    public static int bottom_bar_text = 0x7f050027;

    public static int btn_light_green = 0x7f050032;

    public static int btn_light_green_pressed = 0x7f050033;

    public static int button_text_color = 0x7f050036;

    public static int card_background_dark = 0x7f050037;

    public static int card_dark_button_color = 0x7f050038;

    public static int club_app_background = 0x7f05003d;

    public static int dark_gray = 0x7f050049;

    public static int dark_gray_medium = 0x7f05004a;

    public static int details_address_red = 0x7f050058;

    public static int details_contact_green = 0x7f050059;

    public static int details_general_blue = 0x7f05005a;

    public static int details_membership_info_yellow = 0x7f05005b;

    public static int facebook_blue = 0x7f050062;

    public static int facebook_blue_dark = 0x7f050063;

    public static int gray33 = 0x7f050066;

    public static int gray66 = 0x7f050067;

    public static int gray8A = 0x7f050068;

    public static int gray99 = 0x7f050069;

    public static int grayCF = 0x7f05006a;

    public static int grayF1 = 0x7f05006b;

    public static int grayF8 = 0x7f05006c;

    public static int gray_player = 0x7f05006d;

    public static int gray_player_btn = 0x7f05006e;

    public static int green = 0x7f05006f;

    public static int greenDark = 0x7f050070;

    public static int green_paid = 0x7f050071;

    public static int green_paid_10 = 0x7f050072;

    public static int header_date_label = 0x7f050073;

    public static int holding_screen_grey_dark = 0x7f050076;

    public static int holding_screen_grey_light = 0x7f050077;

    public static int holding_screen_orange_dark = 0x7f050078;

    public static int holding_screen_orange_light = 0x7f050079;

    public static int holding_screen_secondary_text_colour = 0x7f05007a;

    public static int ic_launcher_background = 0x7f05007b;

    public static int lightBlue = 0x7f05007c;

    public static int lightGreen = 0x7f05007d;

    public static int light_gray = 0x7f05007e;

    public static int login_logo_color = 0x7f05007f;

    public static int login_screen_login_button = 0x7f050080;

    public static int member_fragment_top_secondary_color = 0x7f05008d;

    public static int negative_status = 0x7f0500b9;

    public static int neutral_status = 0x7f0500ba;

    public static int no_connection_color = 0x7f0500bb;

    public static int orange_part_paid = 0x7f0500bf;

    public static int telmerio_background_blue = 0x7f0500c0;

    public static int telmerio_background_grey = 0x7f0500c1;

    public static int telmerio_dark_list_item_separator = 0x7f0500c2;

    public static int telmerio_edit_text_focus = 0x7f0500c3;

    public static int telmerio_grey_button_color = 0x7f0500c4;

    public static int telmerio_highlight_text_color = 0x7f0500c5;

    public static int telmerio_input_field_color = 0x7f0500c6;

    public static int telmerio_light_green = 0x7f0500c7;

    public static int telmerio_list_item_background = 0x7f0500c8;

    public static int telmerio_list_item_separator = 0x7f0500c9;

    public static int telmerio_list_item_separator_darker = 0x7f0500ca;

    public static int telmerio_nav_color = 0x7f0500cb;

    public static int telmerio_pale_blue = 0x7f0500cc;

    public static int telmerio_placeholder_text_color = 0x7f0500cd;

    public static int telmerio_primary = 0x7f0500ce;

    public static int telmerio_primary_background_color = 0x7f0500cf;

    public static int telmerio_primary_light = 0x7f0500d0;

    public static int telmerio_primary_text_color = 0x7f0500d1;

    public static int telmerio_secondary_text_color = 0x7f0500d2;

    public static int telmerio_tab_indicator_button = 0x7f0500d3;

    public static int telmerio_unselected_tab_color = 0x7f0500d4;

    public static int positive_status = 0x7f0500d5;

    public static int redE64 = 0x7f0500de;

    public static int redE64_10 = 0x7f0500df;

    public static int red_button_color = 0x7f0500e0;

    public static int red_light_color = 0x7f0500e1;

    public static int superLightBlue = 0x7f0500e8;

    public static int super_light_gray = 0x7f0500e9;

    public static int super_super_light_gray = 0x7f0500ea;

    public static int tab_bg_color = 0x7f0500f1;

    public static int training_cancelled = 0x7f0500f4;

    public static int transparent = 0x7f0500f5;

    public static int ultra_light_gray = 0x7f0500f6;

    public static int white = 0x7f0500f7;

    public static int white_80_transparent = 0x7f0500f8;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f060051;

    public static int activity_vertical_margin = 0x7f060052;

    public static int availability_spacing = 0x7f060053;

    public static int bottom_bar_height = 0x7f060054;

    public static int choose_recipient_boarder = 0x7f06005a;

    public static int circle_image_diameter = 0x7f06005b;

    public static int circle_image_diameter_small = 0x7f06005c;

    public static int circle_image_single_line_padding = 0x7f06005d;

    public static int corner_radius = 0x7f060065;

    public static int corner_radius_large = 0x7f060066;

    public static int fab_margin = 0x7f060095;

    public static int fixrures_on_date_more = 0x7f06009b;

    public static int fixrures_on_date_one = 0x7f06009c;

    public static int fixrures_on_date_two = 0x7f06009d;

    public static int label_text_margin_start = 0x7f0600a8;

    public static int label_text_margin_top = 0x7f0600a9;

    public static int list_header_height = 0x7f0600ab;

    public static int list_item_height = 0x7f0600ac;

    public static int list_item_height_tall = 0x7f0600ad;

    public static int match_center_box_size = 0x7f0600ae;

    public static int match_center_divider_offset = 0x7f0600af;

    public static int match_centre_day_margin_end = 0x7f0600b0;

    public static int match_centre_day_width = 0x7f0600b1;

    public static int member_fragment_avator_diameter = 0x7f0600b2;

    public static int min_height_round_image_layout = 0x7f0600b3;

    public static int progressbar_height = 0x7f060102;

    public static int regular_corner = 0x7f060103;

    public static int status_bar_height = 0x7f060104;

    public static int team_tab_bar_left_margin = 0x7f060105;

    public static int text_margin = 0x7f060106;

    public static int training_group_row_height = 0x7f06010f;

    public static int training_session_member_row_height = 0x7f060110;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_logo = 0x7f070059;

    public static int background_gradient_invite_link_tutorial = 0x7f07005c;

    public static int bg_blue_round = 0x7f07005d;

    public static int bg_bottom_right_round_corner = 0x7f07005e;

    public static int bg_bottom_round_corners = 0x7f07005f;

    public static int bg_circle_stroke_grey = 0x7f070060;

    public static int bg_circle_white = 0x7f070061;

    public static int bg_feature_tutorial = 0x7f070062;

    public static int bg_match_fees_view = 0x7f070063;

    public static int bg_top_right_round_corner = 0x7f070064;

    public static int bg_top_round_corners = 0x7f070065;

    public static int bg_top_rounded_border_large = 0x7f070066;

    public static int bg_white_top_shadow = 0x7f070067;

    public static int black_box = 0x7f070068;

    public static int blank = 0x7f070069;

    public static int button_background_grey = 0x7f070072;

    public static int button_background_rounded_dark = 0x7f070073;

    public static int button_background_rounded_facebook_blue = 0x7f070074;

    public static int button_background_rounded_green = 0x7f070075;

    public static int button_background_rounded_navy = 0x7f070076;

    public static int button_background_rounded_pale_blue = 0x7f070077;

    public static int button_background_rounded_white = 0x7f070078;

    public static int checkbox_tick_blue = 0x7f070079;

    public static int corner_5dp_border = 0x7f07008d;

    public static int dashed_gray_border = 0x7f07008e;

    public static int dashed_gray_line = 0x7f07008f;

    public static int divider_item_light_gray = 0x7f070096;

    public static int earlier_header_background = 0x7f070097;

    public static int empty_gray_circle = 0x7f070098;

    public static int header_background = 0x7f07009c;

    public static int ic_account_circle_black = 0x7f07009d;

    public static int ic_add = 0x7f07009e;

    public static int ic_add_member = 0x7f07009f;

    public static int ic_add_small = 0x7f0700a0;

    public static int ic_add_video = 0x7f0700a1;

    public static int ic_app_icon = 0x7f0700a2;

    public static int ic_arrow_back = 0x7f0700a3;

    public static int ic_available = 0x7f0700a6;

    public static int ic_avatar = 0x7f0700a7;

    public static int ic_chat_bubble_outline = 0x7f0700a8;

    public static int ic_check = 0x7f0700a9;

    public static int ic_check_circle_24dp = 0x7f0700aa;

    public static int ic_check_grey = 0x7f0700ab;

    public static int ic_check_vector = 0x7f0700ac;

    public static int ic_check_white_16dp = 0x7f0700ad;

    public static int ic_chevron = 0x7f0700af;

    public static int ic_circle_white = 0x7f0700b0;

    public static int ic_clear_20dp = 0x7f0700b1;

    public static int ic_clock = 0x7f0700b2;

    public static int ic_close = 0x7f0700b3;

    public static int ic_club_app = 0x7f0700b4;

    public static int ic_contact_phone = 0x7f0700b5;

    public static int ic_create_gray_16dp = 0x7f0700b6;

    public static int ic_create_white = 0x7f0700b7;

    public static int ic_create_white_16dp = 0x7f0700b8;

    public static int ic_delete = 0x7f0700b9;

    public static int ic_delete_black = 0x7f0700ba;

    public static int ic_delete_grey = 0x7f0700bb;

    public static int ic_delete_white_24dp = 0x7f0700bc;

    public static int ic_edit = 0x7f0700bf;

    public static int ic_edit_selection = 0x7f0700c0;

    public static int ic_edit_white = 0x7f0700c1;

    public static int ic_empty_sessions = 0x7f0700c2;

    public static int ic_error = 0x7f0700c3;

    public static int ic_error2 = 0x7f0700c4;

    public static int ic_error_dark = 0x7f0700c5;

    public static int ic_event_available = 0x7f0700c6;

    public static int ic_face_black = 0x7f0700c7;

    public static int ic_file_download = 0x7f0700c8;

    public static int ic_filter = 0x7f0700c9;

    public static int ic_help_centre = 0x7f0700ea;

    public static int ic_home_black = 0x7f0700eb;

    public static int ic_keyboard_arrow_right = 0x7f0700ec;

    public static int ic_launcher = 0x7f0700ed;

    public static int ic_launcher_foreground = 0x7f0700ee;

    public static int ic_logout = 0x7f0700ef;

    public static int ic_match_centre = 0x7f0700f0;

    public static int ic_membership = 0x7f0700f7;

    public static int ic_messages = 0x7f0700f8;

    public static int ic_not_set = 0x7f07017d;

    public static int ic_not_sure = 0x7f07017e;

    public static int ic_note_add_black_24dp = 0x7f07017f;

    public static int ic_notes = 0x7f070180;

    public static int ic_notification = 0x7f070181;

    public static int ic_peoples = 0x7f070182;

    public static int ic_phone_black = 0x7f070183;

    public static int ic_priority = 0x7f070184;

    public static int ic_privacy_policy = 0x7f070185;

    public static int ic_remove_small = 0x7f070186;

    public static int ic_search_gray = 0x7f070187;

    public static int ic_search_white_24dp = 0x7f070188;

    public static int ic_selection_confirmed = 0x7f070189;

    public static int ic_selection_declined = 0x7f07018a;

    public static int ic_selection_not_set = 0x7f07018b;

    public static int ic_send_white = 0x7f07018c;

    public static int ic_send_white_16dp = 0x7f07018d;

    public static int ic_share_24 = 0x7f07018e;

    public static int ic_swap = 0x7f07018f;

    public static int ic_swap_disabled = 0x7f070190;

    public static int ic_swap_enabled = 0x7f070191;

    public static int ic_training = 0x7f070192;

    public static int ic_training_welcome = 0x7f070193;

    public static int ic_unavailable = 0x7f070194;

    public static int img_match_fees_not_setup = 0x7f07019e;

    public static int item_background = 0x7f07019f;

    public static int item_background_top_border = 0x7f0701a0;

    public static int label_selected_bg = 0x7f0701a1;

    public static int lozenge = 0x7f0701a2;

    public static int notify_border_bg = 0x7f0701cd;

    public static int placeholder_icon = 0x7f0701d1;

    public static int placeholder_image = 0x7f0701d2;

    public static int rect_blue = 0x7f0701d3;

    public static int remove_image = 0x7f0701d4;

    public static int ripple_white = 0x7f0701d5;

    public static int round_corner = 0x7f0701d6;

    public static int round_corner_edittext_gray = 0x7f0701d7;

    public static int round_corner_request = 0x7f0701d8;

    public static int round_corner_variant = 0x7f0701d9;

    public static int round_corner_variant_selected = 0x7f0701da;

    public static int rounded_dialog = 0x7f0701db;

    public static int screen = 0x7f0701dc;

    public static int selection_indicator_blue_active = 0x7f0701dd;

    public static int selection_indicator_blue_inactive = 0x7f0701de;

    public static int short_logo = 0x7f0701df;

    public static int splash_screen = 0x7f0701e0;

    public static int swap_image = 0x7f0701e1;

    public static int toggle_show_less = 0x7f0701e3;

    public static int toggle_show_more = 0x7f0701e4;

    public static int underline_light_gray = 0x7f0701e7;

    public static int up_down_toggle = 0x7f0701e8;

    public static int white_to_transparent_bg = 0x7f0701e9;

    public static int white_to_transparent_bg_strong = 0x7f0701ea;
  }

  public static final class font {
    private font() {}

    public static int montserrat_bold = 0x7f080000;

    public static int montserrat_medium = 0x7f080001;

    public static int montserrat_semibold = 0x7f080002;

    public static int montserrat_semibolditalic = 0x7f080003;
  }

  public static final class id {
    private id() {}

    public static int MemberNametxt = 0x7f090004;

    public static int action_add_training = 0x7f09002e;

    public static int action_choose_child = 0x7f090036;

    public static int action_choose_parent = 0x7f090037;

    public static int action_create_fixture = 0x7f09003a;

    public static int action_create_group = 0x7f09003b;

    public static int action_create_member = 0x7f09003c;

    public static int action_create_message = 0x7f09003d;

    public static int action_delete_group = 0x7f09003e;

    public static int action_deselect_all = 0x7f09003f;

    public static int action_edit_details = 0x7f090041;

    public static int action_edit_group_members = 0x7f090042;

    public static int action_edit_group_name = 0x7f090043;

    public static int action_filter = 0x7f090044;

    public static int action_finish = 0x7f090045;

    public static int action_match_event_settings = 0x7f090047;

    public static int action_menu_done = 0x7f090049;

    public static int action_ok = 0x7f09004e;

    public static int action_remove_family_member = 0x7f09004f;

    public static int action_search = 0x7f090050;

    public static int action_select_all = 0x7f090051;

    public static int action_send_message = 0x7f090052;

    public static int action_social_share_skip = 0x7f090053;

    public static int action_view_member = 0x7f090055;

    public static int action_view_recipients = 0x7f090056;

    public static int activity_choose_players_for_team = 0x7f090058;

    public static int activity_import_device_contracts = 0x7f09005a;

    public static int activity_import_duplicate_contacts = 0x7f09005b;

    public static int addPlayerAndMessageTeamMenu = 0x7f09005d;

    public static int addPlayersBtn = 0x7f09005e;

    public static int add_event_button = 0x7f09005f;

    public static int add_recipients = 0x7f090060;

    public static int add_sessions_button = 0x7f090061;

    public static int add_sessions_container = 0x7f090062;

    public static int addressLine1 = 0x7f090063;

    public static int addressLine2 = 0x7f090064;

    public static int appBarLayout = 0x7f09006d;

    public static int appVersion = 0x7f09006e;

    public static int attendance = 0x7f090071;

    public static int attendance_switch = 0x7f090072;

    public static int attendance_switch2 = 0x7f090073;

    public static int attendance_switch_container = 0x7f090074;

    public static int attending_teams_button = 0x7f090075;

    public static int attending_teams_label = 0x7f090076;

    public static int attending_teams_value_text = 0x7f090077;

    public static int availability = 0x7f09007c;

    public static int availability_prompt_button = 0x7f09007d;

    public static int availability_status = 0x7f09007e;

    public static int availablePlayersList = 0x7f09007f;

    public static int avator = 0x7f090080;

    public static int away_name = 0x7f090081;

    public static int away_score = 0x7f090082;

    public static int away_team_name_label = 0x7f090083;

    public static int away_team_score_label = 0x7f090084;

    public static int backButton = 0x7f090085;

    public static int binded = 0x7f09008a;

    public static int bottomLoadingBar = 0x7f09008d;

    public static int bottomSheet = 0x7f09008e;

    public static int bottomText = 0x7f09008f;

    public static int bottom_bar = 0x7f090090;

    public static int btAddNote = 0x7f090097;

    public static int btAddPlayer = 0x7f090098;

    public static int btDone = 0x7f090099;

    public static int btMatchFeesStatus = 0x7f09009a;

    public static int btPayment = 0x7f09009b;

    public static int btTeamSelection = 0x7f09009c;

    public static int btn_load_earlier = 0x7f09009d;

    public static int btn_load_earlier_text = 0x7f09009e;

    public static int btn_logout = 0x7f09009f;

    public static int btn_open_club_app = 0x7f0900a0;

    public static int btn_shop_and_payments = 0x7f0900a1;

    public static int button = 0x7f0900a2;

    public static int button1 = 0x7f0900a3;

    public static int button2 = 0x7f0900a4;

    public static int buttonNext = 0x7f0900a5;

    public static int buttonPrevious = 0x7f0900a7;

    public static int button_delete_user = 0x7f0900a8;

    public static int cancel = 0x7f0900a9;

    public static int cancelAddPlayers = 0x7f0900aa;

    public static int captain_switch = 0x7f0900ac;

    public static int change_score_button = 0x7f0900b2;

    public static int chooseExistingMemberBtn = 0x7f0900b5;

    public static int choose_member = 0x7f0900b6;

    public static int choose_opposition_clear_selection = 0x7f0900b7;

    public static int circleImageView = 0x7f0900b9;

    public static int city = 0x7f0900bb;

    public static int clear_score_button = 0x7f0900bc;

    public static int clone_selection_layout = 0x7f0900bf;

    public static int club_member_switch = 0x7f0900c0;

    public static int club_timezone_end_time = 0x7f0900c1;

    public static int club_timezone_start_time = 0x7f0900c2;

    public static int consent_label = 0x7f0900c5;

    public static int contactCheckBox = 0x7f0900c6;

    public static int contactName = 0x7f0900c7;

    public static int contactNameTxt = 0x7f0900c8;

    public static int contactsList = 0x7f0900c9;

    public static int container = 0x7f0900ca;

    public static int content = 0x7f0900cb;

    public static int copy_previous_selection_button = 0x7f0900ce;

    public static int country = 0x7f0900d0;

    public static int country_spinner = 0x7f0900d1;

    public static int cradleForDuplicatedViews = 0x7f0900d2;

    public static int createAccount = 0x7f0900d3;

    public static int createClub = 0x7f0900d4;

    public static int createMemberBtn = 0x7f0900d5;

    public static int create_member = 0x7f0900d6;

    public static int create_training_group_button = 0x7f0900d7;

    public static int create_training_group_text = 0x7f0900d8;

    public static int current_length = 0x7f0900d9;

    public static int custom_toast_layout = 0x7f0900dc;

    public static int date = 0x7f0900df;

    public static int dateText = 0x7f0900e0;

    public static int date_of_birth = 0x7f0900e1;

    public static int delete = 0x7f0900e6;

    public static int delete_bar = 0x7f0900e7;

    public static int description = 0x7f0900e9;

    public static int descriptionViewPager = 0x7f0900ea;

    public static int dismiss = 0x7f0900f6;

    public static int dividerBottom = 0x7f0900f7;

    public static int dividerBottomSmall = 0x7f0900f8;

    public static int dividerTop = 0x7f0900f9;

    public static int dividerTopSmall = 0x7f0900fa;

    public static int drawer_layout = 0x7f090102;

    public static int dupMemberchecked = 0x7f090104;

    public static int duplicateContactsList = 0x7f090105;

    public static int duplicateImportHeader = 0x7f090106;

    public static int edit_player_header_framelayout = 0x7f09010b;

    public static int edit_player_scrollview = 0x7f09010c;

    public static int element_data = 0x7f090367;

    public static int email = 0x7f09010e;

    public static int emailField = 0x7f09010f;

    public static int emailLayout = 0x7f090110;

    public static int email_layout = 0x7f090111;

    public static int email_login_form = 0x7f090112;

    public static int email_sign_in_button = 0x7f090113;

    public static int emptyView = 0x7f090114;

    public static int empty_list = 0x7f090115;

    public static int empty_profile_picture = 0x7f090116;

    public static int empty_sessions = 0x7f090117;

    public static int empty_sessions_image = 0x7f090118;

    public static int empty_sessions_text = 0x7f090119;

    public static int end_time_button = 0x7f09011c;

    public static int end_time_label = 0x7f09011d;

    public static int end_time_value_text = 0x7f09011e;

    public static int error_view = 0x7f090121;

    public static int etNote = 0x7f090122;

    public static int event_time = 0x7f090123;

    public static int event_type = 0x7f090124;

    public static int existingToggle = 0x7f090125;

    public static int expandable_layout_date = 0x7f090128;

    public static int expandable_layout_number = 0x7f090129;

    public static int facebook_switch = 0x7f09012c;

    public static int final_score_update_score_button = 0x7f090131;

    public static int finishImportBtn = 0x7f090132;

    public static int firstLetterTxt = 0x7f090133;

    public static int first_name = 0x7f090134;

    public static int fixtureContainer = 0x7f090136;

    public static int fixture_list = 0x7f090137;

    public static int focus_capture = 0x7f090139;

    public static int forgotPassword = 0x7f09013b;

    public static int forgot_pass_done_textview = 0x7f09013c;

    public static int forgot_pass_done_view = 0x7f09013d;

    public static int forgot_pass_image_view = 0x7f09013e;

    public static int forgot_pass_progress_view = 0x7f09013f;

    public static int formation = 0x7f090140;

    public static int fragment = 0x7f090141;

    public static int fragment_container = 0x7f090142;

    public static int fragment_holder = 0x7f090144;

    public static int fragment_member_header = 0x7f090145;

    public static int further_options_container = 0x7f090146;

    public static int gdpr_checkbox = 0x7f090147;

    public static int gdpr_container = 0x7f090148;

    public static int gender = 0x7f090149;

    public static int gender_spinner = 0x7f09014a;

    public static int groupCheckbox = 0x7f09014f;

    public static int group_members = 0x7f090151;

    public static int group_name = 0x7f090152;

    public static int groups_list = 0x7f090154;

    public static int guideline = 0x7f090155;

    public static int guideline2 = 0x7f090156;

    public static int guideline40 = 0x7f090157;

    public static int header = 0x7f090158;

    public static int headerContainer = 0x7f090159;

    public static int header_link = 0x7f09015a;

    public static int header_tag = 0x7f09015b;

    public static int headertxts = 0x7f09015c;

    public static int home_away_spinner = 0x7f09015f;

    public static int home_name = 0x7f090160;

    public static int home_score = 0x7f090161;

    public static int home_team_name_label = 0x7f090162;

    public static int home_team_score_label = 0x7f090163;

    public static int ic_error = 0x7f090166;

    public static int icon = 0x7f090167;

    public static int id = 0x7f09016a;

    public static int imageCradle = 0x7f09016f;

    public static int imageView = 0x7f090170;

    public static int image_preview = 0x7f090171;

    public static int image_preview_container = 0x7f090172;

    public static int importContactsBtn = 0x7f090173;

    public static int importFromContactsBtn = 0x7f090174;

    public static int import_from_contacts = 0x7f090175;

    public static int indicator = 0x7f090176;

    public static int instructions = 0x7f090178;

    public static int invite_members = 0x7f09017a;

    public static int item_icon = 0x7f09017c;

    public static int item_tag = 0x7f09017d;

    public static int ivPlayer = 0x7f09017f;

    public static int label = 0x7f090182;

    public static int label_selected = 0x7f090183;

    public static int last_name = 0x7f090186;

    public static int length = 0x7f090189;

    public static int line1 = 0x7f09018b;

    public static int line2 = 0x7f09018c;

    public static int linearLayout = 0x7f09018f;

    public static int list = 0x7f090190;

    public static int list_pending_roles = 0x7f090193;

    public static int list_view = 0x7f090194;

    public static int llAddNote = 0x7f090195;

    public static int llAddPlayer = 0x7f090196;

    public static int llDelete = 0x7f090197;

    public static int llDeleteCashPayment = 0x7f090198;

    public static int llDeleteConfirm = 0x7f090199;

    public static int llMatchFees = 0x7f09019a;

    public static int llMatchFeesNotSetUp = 0x7f09019b;

    public static int llMatchFeesParent = 0x7f09019c;

    public static int llMatchFeesVariant = 0x7f09019d;

    public static int llPadCashRequest = 0x7f09019e;

    public static int llPaidDetails = 0x7f09019f;

    public static int llPlayer = 0x7f0901a0;

    public static int llRequest = 0x7f0901a1;

    public static int llSuccessParent = 0x7f0901a2;

    public static int llVariant = 0x7f0901a3;

    public static int ll_buttons = 0x7f0901a4;

    public static int ll_information = 0x7f0901a5;

    public static int ll_text = 0x7f0901a6;

    public static int load_earlier_progress = 0x7f0901a7;

    public static int loading_progress = 0x7f0901a8;

    public static int locationSpinner = 0x7f0901a9;

    public static int mainText = 0x7f0901aa;

    public static int matchFeesEmpty = 0x7f0901ad;

    public static int matchRoles = 0x7f0901ae;

    public static int match_time_subtitle = 0x7f0901af;

    public static int matchesList = 0x7f0901b0;

    public static int meet_time = 0x7f0901b3;

    public static int memberInfoCradle = 0x7f0901b4;

    public static int memberOverviewList = 0x7f0901b5;

    public static int memberRequestButtonAccept = 0x7f0901b6;

    public static int memberRequestButtonDecline = 0x7f0901b7;

    public static int memberRequestDateTitle = 0x7f0901b8;

    public static int memberRequestText = 0x7f0901b9;

    public static int member_attendance_bg = 0x7f0901ba;

    public static int member_list = 0x7f0901bb;

    public static int members_list = 0x7f0901bc;

    public static int membership_tablayout = 0x7f0901bd;

    public static int membership_viewpager = 0x7f0901be;

    public static int menu = 0x7f0901bf;

    public static int menu_cancel = 0x7f0901c0;

    public static int menu_delete = 0x7f0901c1;

    public static int menu_edit = 0x7f0901c2;

    public static int menu_rename = 0x7f0901c3;

    public static int message = 0x7f0901c4;

    public static int message_label = 0x7f0901c5;

    public static int mfsStatus = 0x7f0901c6;

    public static int mfsVariantStatus = 0x7f0901c7;

    public static int middle_marker = 0x7f0901c9;

    public static int mpvPayment = 0x7f0901cc;

    public static int name = 0x7f090205;

    public static int nav_bar_availability = 0x7f090206;

    public static int nav_bar_club_app = 0x7f090207;

    public static int nav_bar_communication = 0x7f090208;

    public static int nav_bar_help_centre = 0x7f090209;

    public static int nav_bar_logout = 0x7f09020a;

    public static int nav_bar_match_centre = 0x7f09020b;

    public static int nav_bar_membership = 0x7f09020c;

    public static int nav_bar_privacy_policy = 0x7f09020d;

    public static int nav_bar_training = 0x7f09020e;

    public static int nav_group_sections = 0x7f09020f;

    public static int nav_view = 0x7f090210;

    public static int nested_scroll = 0x7f090212;

    public static int network_active_indicator = 0x7f090213;

    public static int newToggle = 0x7f090215;

    public static int noContactsTxt = 0x7f090216;

    public static int no_connection_indicator = 0x7f090217;

    public static int no_results = 0x7f090218;

    public static int note_input = 0x7f09021b;

    public static int notes = 0x7f09021c;

    public static int numberPicker1 = 0x7f090220;

    public static int numberPicker2 = 0x7f090221;

    public static int number_button = 0x7f090222;

    public static int number_button_tick = 0x7f090223;

    public static int number_picker = 0x7f090224;

    public static int number_starters = 0x7f090225;

    public static int number_value_text = 0x7f090226;

    public static int on_date_button = 0x7f09022e;

    public static int on_date_button_tick = 0x7f09022f;

    public static int on_date_picker = 0x7f090230;

    public static int on_date_value_text = 0x7f090231;

    public static int organiser_button = 0x7f090232;

    public static int organiser_label = 0x7f090233;

    public static int organiser_value_text = 0x7f090234;

    public static int page_category = 0x7f090237;

    public static int page_name = 0x7f090238;

    public static int passwordField = 0x7f09023e;

    public static int passwordLayout = 0x7f09023f;

    public static int pbDeleteCashPayment = 0x7f090242;

    public static int period = 0x7f090244;

    public static int period_list = 0x7f090245;

    public static int personalDetailsList = 0x7f090246;

    public static int photoView = 0x7f090247;

    public static int pickersContainer = 0x7f090248;

    public static int pitchImage = 0x7f09024a;

    public static int player = 0x7f09024b;

    public static int player_list = 0x7f09024c;

    public static int position_on_team = 0x7f09024e;

    public static int position_short_name = 0x7f09024f;

    public static int postcode = 0x7f090251;

    public static int preloader = 0x7f090252;

    public static int privacyPolicy = 0x7f090253;

    public static int profileTabs = 0x7f090254;

    public static int profileViewPager = 0x7f090255;

    public static int profile_picture = 0x7f090256;

    public static int progress = 0x7f090257;

    public static int progressBar = 0x7f090258;

    public static int progressBarBackground = 0x7f090259;

    public static int progressBarFullScreen = 0x7f09025a;

    public static int progressBarInBackground = 0x7f09025b;

    public static int progress_bar = 0x7f090368;

    public static int prompt_players_button = 0x7f09025e;

    public static int publish_switch = 0x7f09025f;

    public static int region = 0x7f090263;

    public static int relativeLayout = 0x7f090264;

    public static int removeFamilyMemberButton = 0x7f090265;

    public static int removeGroupButton = 0x7f090266;

    public static int remove_btn = 0x7f090267;

    public static int remove_button_container = 0x7f090268;

    public static int repeat_button = 0x7f090269;

    public static int repeat_end_button = 0x7f09026a;

    public static int repeat_end_value_text = 0x7f09026b;

    public static int repeat_value_text = 0x7f09026c;

    public static int rvMatchFees = 0x7f090271;

    public static int rvMatchFeesVariant = 0x7f090272;

    public static int rvPlayerSelection = 0x7f090273;

    public static int rvPlayerType = 0x7f090274;

    public static int save_attendance_button = 0x7f090275;

    public static int score_container = 0x7f09027c;

    public static int score_events_header_text_layout = 0x7f09027d;

    public static int score_events_list = 0x7f09027e;

    public static int score_panel = 0x7f09027f;

    public static int score_text_view = 0x7f090280;

    public static int scoring_no_events = 0x7f090281;

    public static int scroll_view = 0x7f090287;

    public static int search = 0x7f090289;

    public static int searchBar = 0x7f09028a;

    public static int searchView = 0x7f09028b;

    public static int search_container = 0x7f090290;

    public static int selected_icon = 0x7f090299;

    public static int sendMessageButton = 0x7f09029a;

    public static int send_message = 0x7f09029b;

    public static int separator = 0x7f09029c;

    public static int session_header = 0x7f09029d;

    public static int session_header_availability = 0x7f09029e;

    public static int session_header_container = 0x7f09029f;

    public static int session_header_inner = 0x7f0902a0;

    public static int session_header_search = 0x7f0902a1;

    public static int session_list = 0x7f0902a2;

    public static int sessions_list = 0x7f0902a3;

    public static int share_char_left = 0x7f0902a4;

    public static int share_fb_subtitle = 0x7f0902a5;

    public static int share_fb_title = 0x7f0902a6;

    public static int share_image = 0x7f0902a7;

    public static int share_image_container = 0x7f0902a8;

    public static int share_image_switch = 0x7f0902a9;

    public static int share_input = 0x7f0902aa;

    public static int share_post_button = 0x7f0902ab;

    public static int share_scrollview = 0x7f0902ac;

    public static int share_tw_subtitle = 0x7f0902ad;

    public static int share_tw_title = 0x7f0902ae;

    public static int share_updates_switch = 0x7f0902af;

    public static int shared = 0x7f0902b0;

    public static int signIn = 0x7f0902b5;

    public static int skip_adding_event_button = 0x7f0902b7;

    public static int sliding_tabs = 0x7f0902b9;

    public static int start_date_button = 0x7f0902cd;

    public static int start_date_label = 0x7f0902ce;

    public static int start_date_value_text = 0x7f0902cf;

    public static int start_time = 0x7f0902d0;

    public static int start_time_button = 0x7f0902d1;

    public static int start_time_label = 0x7f0902d2;

    public static int start_time_value_text = 0x7f0902d3;

    public static int starting_lineup_list = 0x7f0902d4;

    public static int status = 0x7f0902d7;

    public static int status_date_label = 0x7f0902d9;

    public static int status_spinner = 0x7f0902da;

    public static int subText = 0x7f0902dd;

    public static int subject = 0x7f0902de;

    public static int subject_container = 0x7f0902df;

    public static int subject_label = 0x7f0902e0;

    public static int substitute_lineup_list = 0x7f0902e3;

    public static int svPaidCash = 0x7f0902e4;

    public static int svPlayerDetail = 0x7f0902e5;

    public static int swap_icon = 0x7f0902e7;

    public static int swipeRefresh = 0x7f0902e8;

    public static int swipe_to_refresh = 0x7f0902e9;

    public static int team = 0x7f0902f8;

    public static int teamTabsAndSearchSelectAll = 0x7f0902f9;

    public static int team_list = 0x7f0902fa;

    public static int team_selection_ondate_prompt_button = 0x7f0902fb;

    public static int team_selection_prompt_button = 0x7f0902fc;

    public static int team_spinner = 0x7f0902fd;

    public static int telephone = 0x7f0902fe;

    public static int text1 = 0x7f090300;

    public static int text_input = 0x7f090306;

    public static int text_size_check = 0x7f090308;

    public static int time_picker_dialog_textview = 0x7f09030e;

    public static int time_tv = 0x7f09030f;

    public static int time_tv2 = 0x7f090310;

    public static int timezone_description = 0x7f090311;

    public static int title = 0x7f090312;

    public static int title_new_feature = 0x7f090314;

    public static int to = 0x7f090316;

    public static int toContainer = 0x7f090317;

    public static int to_label = 0x7f090318;

    public static int toolbar = 0x7f09031a;

    public static int topText = 0x7f09031d;

    public static int trainingGroupName = 0x7f09031f;

    public static int training_group_button = 0x7f090320;

    public static int training_group_header = 0x7f090321;

    public static int training_group_label = 0x7f090322;

    public static int training_group_value_text = 0x7f090323;

    public static int training_session_description_input = 0x7f090324;

    public static int training_session_location_input = 0x7f090325;

    public static int training_welcome = 0x7f090326;

    public static int tvAddNote = 0x7f09032f;

    public static int tvAssignmentFees = 0x7f090330;

    public static int tvCancel = 0x7f090331;

    public static int tvConfirm = 0x7f090332;

    public static int tvDeleteCashPayment = 0x7f090333;

    public static int tvDesc = 0x7f090334;

    public static int tvMatchFeesCount = 0x7f090335;

    public static int tvMatchFeesStatus = 0x7f090336;

    public static int tvNo = 0x7f090337;

    public static int tvPaidCash = 0x7f090338;

    public static int tvPaidCashAmount = 0x7f090339;

    public static int tvPlayerType = 0x7f09033a;

    public static int tvRequestPayment = 0x7f09033b;

    public static int tvSelectedPlayer = 0x7f09033c;

    public static int tvStatusView = 0x7f09033d;

    public static int tvSuccessMessage = 0x7f09033e;

    public static int tvToast = 0x7f09033f;

    public static int tvVariantAssignmentFees = 0x7f090340;

    public static int tvYes = 0x7f090341;

    public static int tv_faq_textview_layout4 = 0x7f090342;

    public static int twitter_switch = 0x7f090343;

    public static int txt_club = 0x7f090344;

    public static int txt_message = 0x7f090345;

    public static int txt_middle = 0x7f090346;

    public static int txt_role = 0x7f090347;

    public static int txt_title = 0x7f090348;

    public static int type_spinner = 0x7f090349;

    public static int type_spinner_replacement = 0x7f09034a;

    public static int upload_icon_container = 0x7f09034f;

    public static int validation_error = 0x7f090351;

    public static int value = 0x7f090352;

    public static int versionTxt = 0x7f090353;

    public static int video_container = 0x7f090355;

    public static int video_upload_container = 0x7f090356;

    public static int video_view = 0x7f090357;

    public static int viewpager = 0x7f09035d;

    public static int visible_on_team = 0x7f09035f;

    public static int webView = 0x7f090362;

    public static int webmaster_switch = 0x7f090363;

    public static int wicketkeeper_switch = 0x7f090364;

    public static int winner = 0x7f090366;
  }

  public static final class integer {
    private integer() {}

    public static int timezone_dialog_height = 0x7f0a0015;

    public static int timezone_dialog_width = 0x7f0a0016;
  }

  public static final class layout {
    private layout() {}

    public static int action_bar_custom = 0x7f0c001c;

    public static int activity_choose_players_for_team = 0x7f0c001d;

    public static int activity_forgot_password = 0x7f0c001e;

    public static int activity_fragment = 0x7f0c001f;

    public static int activity_help_centre = 0x7f0c0020;

    public static int activity_holding_screen = 0x7f0c0021;

    public static int activity_import_device_contacts = 0x7f0c0022;

    public static int activity_import_duplicate_contacts = 0x7f0c0023;

    public static int activity_login = 0x7f0c0024;

    public static int activity_main = 0x7f0c0025;

    public static int activity_match_settings = 0x7f0c0026;

    public static int activity_photo_viewer = 0x7f0c0027;

    public static int activity_privacy_policy = 0x7f0c0028;

    public static int activity_rename_group = 0x7f0c0029;

    public static int activity_sign_in = 0x7f0c002a;

    public static int activity_team_members = 0x7f0c002b;

    public static int activity_training_group = 0x7f0c002c;

    public static int activity_training_session_create = 0x7f0c002d;

    public static int activity_training_session_member = 0x7f0c002e;

    public static int activity_training_session_repeat_end = 0x7f0c002f;

    public static int activity_tutorial = 0x7f0c0030;

    public static int app_bar_main_with_container = 0x7f0c0032;

    public static int bottomsheet_match_fee = 0x7f0c0033;

    public static int bottomsheet_match_fee_delete = 0x7f0c0034;

    public static int bottomsheet_match_fee_paid_cash = 0x7f0c0035;

    public static int bottomsheet_match_fees_variant = 0x7f0c0036;

    public static int bottomsheet_open_club_app = 0x7f0c0037;

    public static int card_invite_link_tutorial_join_club = 0x7f0c003a;

    public static int card_invite_members = 0x7f0c003b;

    public static int club_list_two_line_list_item = 0x7f0c003c;

    public static int comp_sport_event_picker_dialog = 0x7f0c003d;

    public static int comp_time_selection_num_pickers = 0x7f0c003e;

    public static int contact_duplicate_entry = 0x7f0c003f;

    public static int contact_entry = 0x7f0c0040;

    public static int content_main = 0x7f0c0041;

    public static int dialog_group_name = 0x7f0c0051;

    public static int dialog_loading = 0x7f0c0052;

    public static int dialog_timezone_difference = 0x7f0c0053;

    public static int dupicate_member_item = 0x7f0c0054;

    public static int family_member_item = 0x7f0c0055;

    public static int family_member_item_with_selection = 0x7f0c0056;

    public static int fragment_availability_item = 0x7f0c0057;

    public static int fragment_choose_event_player = 0x7f0c0058;

    public static int fragment_choose_member_for_groups = 0x7f0c0059;

    public static int fragment_choose_member_item = 0x7f0c005a;

    public static int fragment_choose_member_with_grouping_item = 0x7f0c005b;

    public static int fragment_choose_member_with_grouping_item_with_selection = 0x7f0c005c;

    public static int fragment_choose_opposition_player = 0x7f0c005d;

    public static int fragment_choose_player = 0x7f0c005e;

    public static int fragment_choose_player_with_grouping_item = 0x7f0c005f;

    public static int fragment_choose_player_with_grouping_item_with_selection = 0x7f0c0060;

    public static int fragment_choose_recipients_item = 0x7f0c0061;

    public static int fragment_club_item = 0x7f0c0062;

    public static int fragment_conversation = 0x7f0c0063;

    public static int fragment_conversation_recipients_item = 0x7f0c0064;

    public static int fragment_conversation_reply = 0x7f0c0065;

    public static int fragment_create_fixture = 0x7f0c0066;

    public static int fragment_create_group = 0x7f0c0067;

    public static int fragment_create_member = 0x7f0c0068;

    public static int fragment_create_message = 0x7f0c0069;

    public static int fragment_duplicate_member = 0x7f0c006a;

    public static int fragment_edit_availability = 0x7f0c006b;

    public static int fragment_edit_formation = 0x7f0c006c;

    public static int fragment_edit_group_name = 0x7f0c006d;

    public static int fragment_edit_member_tab = 0x7f0c006e;

    public static int fragment_edit_period = 0x7f0c006f;

    public static int fragment_edit_player = 0x7f0c0070;

    public static int fragment_edit_publish_status = 0x7f0c0071;

    public static int fragment_edit_selection_confirmation = 0x7f0c0072;

    public static int fragment_edit_starters = 0x7f0c0073;

    public static int fragment_edit_timeline_event = 0x7f0c0074;

    public static int fragment_filter_item = 0x7f0c0075;

    public static int fragment_filter_option_item = 0x7f0c0076;

    public static int fragment_formation_item = 0x7f0c0077;

    public static int fragment_group_select_item = 0x7f0c0078;

    public static int fragment_list = 0x7f0c0079;

    public static int fragment_list_header = 0x7f0c007a;

    public static int fragment_list_pagination = 0x7f0c007b;

    public static int fragment_list_picker_activity = 0x7f0c007c;

    public static int fragment_list_view = 0x7f0c007d;

    public static int fragment_list_with_empty_text = 0x7f0c007e;

    public static int fragment_match_center = 0x7f0c007f;

    public static int fragment_match_center_tab = 0x7f0c0080;

    public static int fragment_match_centre_item = 0x7f0c0081;

    public static int fragment_match_centre_item_header = 0x7f0c0082;

    public static int fragment_match_fee_add_note = 0x7f0c0083;

    public static int fragment_match_fees = 0x7f0c0084;

    public static int fragment_match_fees_add_player = 0x7f0c0085;

    public static int fragment_match_fees_not_setup = 0x7f0c0086;

    public static int fragment_match_fees_player_details = 0x7f0c0087;

    public static int fragment_match_information = 0x7f0c0088;

    public static int fragment_member = 0x7f0c0089;

    public static int fragment_member_item = 0x7f0c008a;

    public static int fragment_member_overview = 0x7f0c008b;

    public static int fragment_memberinfo_tab_holder = 0x7f0c008c;

    public static int fragment_members_tab_holder = 0x7f0c008d;

    public static int fragment_membership = 0x7f0c008e;

    public static int fragment_message_type = 0x7f0c008f;

    public static int fragment_messages = 0x7f0c0090;

    public static int fragment_messages_item = 0x7f0c0091;

    public static int fragment_period_selection = 0x7f0c0092;

    public static int fragment_player_availability_item = 0x7f0c0093;

    public static int fragment_player_availability_item_with_months = 0x7f0c0094;

    public static int fragment_player_on_date = 0x7f0c0095;

    public static int fragment_player_on_date_fixture = 0x7f0c0096;

    public static int fragment_player_selection = 0x7f0c0097;

    public static int fragment_player_selection_item = 0x7f0c0098;

    public static int fragment_players_on_date_item = 0x7f0c0099;

    public static int fragment_players_on_date_tab = 0x7f0c009a;

    public static int fragment_profile = 0x7f0c009b;

    public static int fragment_profile_details = 0x7f0c009c;

    public static int fragment_recycler_view_tab = 0x7f0c009d;

    public static int fragment_recycler_view_with_empty_text = 0x7f0c009e;

    public static int fragment_recyclerview_timeline_event_type = 0x7f0c009f;

    public static int fragment_roles_tab = 0x7f0c00a0;

    public static int fragment_score = 0x7f0c00a1;

    public static int fragment_search_item = 0x7f0c00a2;

    public static int fragment_social_share = 0x7f0c00a3;

    public static int fragment_team_list = 0x7f0c00a4;

    public static int fragment_team_selection_item = 0x7f0c00a5;

    public static int fragment_team_tabs_and_search = 0x7f0c00a6;

    public static int fragment_team_tabs_and_search_with_prompt = 0x7f0c00a7;

    public static int fragment_time_selection = 0x7f0c00a8;

    public static int fragment_timeline_event_item = 0x7f0c00a9;

    public static int fragment_timeline_event_type = 0x7f0c00aa;

    public static int fragment_training_main = 0x7f0c00ab;

    public static int fragment_training_session_view = 0x7f0c00ac;

    public static int fragment_tutorial_description = 0x7f0c00ad;

    public static int fragment_update_score = 0x7f0c00ae;

    public static int fragment_view_fixture = 0x7f0c00af;

    public static int list_member_request_row = 0x7f0c00b0;

    public static int load_more_item = 0x7f0c00b1;

    public static int member_info_bottom_section = 0x7f0c00b2;

    public static int member_info_top_section = 0x7f0c00b3;

    public static int member_profile_empty_item = 0x7f0c00b4;

    public static int nav_header_main = 0x7f0c00c6;

    public static int notify_status_inflater = 0x7f0c00d6;

    public static int period_item = 0x7f0c00d8;

    public static int raw_match_fees = 0x7f0c00d9;

    public static int raw_match_fees_add_player = 0x7f0c00da;

    public static int raw_match_fees_player_type = 0x7f0c00db;

    public static int raw_match_fees_variant = 0x7f0c00dc;

    public static int round_image_two_line_list_item = 0x7f0c00dd;

    public static int round_image_two_line_list_item_reverse = 0x7f0c00de;

    public static int row_event = 0x7f0c00df;

    public static int row_facebook_page = 0x7f0c00e0;

    public static int row_match_centre_load_earlier = 0x7f0c00e1;

    public static int row_pending_role = 0x7f0c00e2;

    public static int row_period_selection = 0x7f0c00e3;

    public static int row_period_selection_header = 0x7f0c00e4;

    public static int row_profile_delete_button = 0x7f0c00e5;

    public static int row_profile_details_empty_view = 0x7f0c00e6;

    public static int row_profile_details_item = 0x7f0c00e7;

    public static int row_profile_details_title = 0x7f0c00e8;

    public static int row_score_add_event = 0x7f0c00e9;

    public static int row_score_events_header = 0x7f0c00ea;

    public static int row_score_no_events = 0x7f0c00eb;

    public static int row_training_group = 0x7f0c00ec;

    public static int row_training_groups_main_header = 0x7f0c00ed;

    public static int row_training_session_horizontal = 0x7f0c00ee;

    public static int row_training_session_month_header = 0x7f0c00ef;

    public static int row_training_session_vertical = 0x7f0c00f0;

    public static int row_training_session_vertical_empty = 0x7f0c00f1;

    public static int row_training_session_view_header = 0x7f0c00f2;

    public static int row_training_session_view_member_attendance = 0x7f0c00f3;

    public static int row_training_session_view_search = 0x7f0c00f4;

    public static int row_upload_video = 0x7f0c00f5;

    public static int simple_framelayout_w_actionbar = 0x7f0c00f9;

    public static int simple_list_item_single_choice = 0x7f0c00fa;

    public static int simple_list_item_with_image = 0x7f0c00fb;

    public static int simple_spinner_dropdown_hidden = 0x7f0c00fc;

    public static int simple_spinner_item = 0x7f0c00fd;

    public static int sport_event_group_adapter_header = 0x7f0c00fe;

    public static int toolbar = 0x7f0c0100;

    public static int training_session_header = 0x7f0c0101;

    public static int view_match_fees_status = 0x7f0c0102;

    public static int view_menu_add_player = 0x7f0c0103;

    public static int view_success = 0x7f0c0104;

    public static int view_toast = 0x7f0c0105;
  }

  public static final class menu {
    private menu() {}

    public static int activity_main_drawer = 0x7f0d0000;

    public static int add_player_menu = 0x7f0d0001;

    public static int availability_menu = 0x7f0d0002;

    public static int choose_family_member_menu = 0x7f0d0003;

    public static int choose_player_menu = 0x7f0d0004;

    public static int choose_recipients_menu = 0x7f0d0005;

    public static int conversation_menu = 0x7f0d0006;

    public static int create_member_menu = 0x7f0d0007;

    public static int edit_group_menu = 0x7f0d0008;

    public static int edit_player_from_team_selection_menu = 0x7f0d0009;

    public static int edit_player_menu = 0x7f0d000a;

    public static int empty = 0x7f0d000b;

    public static int family_tab_edit_menu = 0x7f0d000c;

    public static int family_tab_menu = 0x7f0d000d;

    public static int group_menu = 0x7f0d000e;

    public static int match_centre_menu = 0x7f0d000f;

    public static int match_format_menu = 0x7f0d0010;

    public static int members_details_menu = 0x7f0d0011;

    public static int members_in_group_menu = 0x7f0d0012;

    public static int members_menu = 0x7f0d0013;

    public static int membership_menu = 0x7f0d0014;

    public static int menu_team_members = 0x7f0d0015;

    public static int messages_menu = 0x7f0d0016;

    public static int ok_add_memebers_to_team = 0x7f0d0017;

    public static int player_on_date_menu = 0x7f0d0018;

    public static int players_on_date_menu = 0x7f0d0019;

    public static int score_menu = 0x7f0d001a;

    public static int social_share_menu = 0x7f0d001b;

    public static int team_selection_menu = 0x7f0d001c;

    public static int training_add_sessions_menu = 0x7f0d001d;

    public static int training_group_menu = 0x7f0d001e;

    public static int training_menu = 0x7f0d001f;

    public static int training_session_menu = 0x7f0d0020;

    public static int training_session_menu_without_cancel = 0x7f0d0021;

    public static int update_menu = 0x7f0d0022;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_avatar = 0x7f0e0000;

    public static int ic_club = 0x7f0e0001;

    public static int ic_launcher = 0x7f0e0002;
  }

  public static final class plurals {
    private plurals() {}

    public static int number_fixtures = 0x7f0f0013;

    public static int time_delta_days = 0x7f0f0014;

    public static int time_delta_hours = 0x7f0f0015;

    public static int time_delta_minutes = 0x7f0f0016;

    public static int time_delta_months = 0x7f0f0017;
  }

  public static final class string {
    private string() {}

    public static int Unable_to_add_member_to_team = 0x7f110000;

    public static int _continue = 0x7f110001;

    public static int a_child_was_successfully_added = 0x7f110002;

    public static int a_parent_was_successfully_added = 0x7f110003;

    public static int action_deselect_all = 0x7f11001f;

    public static int action_filter = 0x7f110020;

    public static int action_reset_password = 0x7f110021;

    public static int action_select_all = 0x7f110022;

    public static int action_send_message = 0x7f110023;

    public static int action_sign_in_short = 0x7f110024;

    public static int action_view_member = 0x7f110025;

    public static int action_view_recipients = 0x7f110026;

    public static int add = 0x7f110027;

    public static int add_a_child = 0x7f110028;

    public static int add_a_group = 0x7f110029;

    public static int add_a_parent = 0x7f11002a;

    public static int add_period_title = 0x7f11002b;

    public static int add_sessions = 0x7f11002c;

    public static int add_training = 0x7f11002d;

    public static int add_video_title = 0x7f11002e;

    public static int adding_member_to_team = 0x7f11002f;

    public static int address = 0x7f110030;

    public static int all = 0x7f110031;

    public static int all_members = 0x7f110032;

    public static int all_teams = 0x7f110033;

    public static int an_error_has_ocurred = 0x7f110034;

    public static int announcement_success_message = 0x7f110036;

    public static int app_name = 0x7f110037;

    public static int appearance_starter = 0x7f110039;

    public static int appearance_substitute = 0x7f11003a;

    public static int appearance_unused_substitute = 0x7f11003b;

    public static int appearance_used_substitute = 0x7f11003c;

    public static int are_you_sure_you_want_to_delete = 0x7f11003d;

    public static int availability = 0x7f11003e;

    public static int availability_available = 0x7f11003f;

    public static int availability_not_set = 0x7f110040;

    public static int availability_not_sure = 0x7f110041;

    public static int availability_unavailable = 0x7f110042;

    public static int availability_update_message = 0x7f110043;

    public static int away_team_error_message = 0x7f110044;

    public static int away_team_label = 0x7f110045;

    public static int backstack_error = 0x7f110046;

    public static int btn_prompt = 0x7f110048;

    public static int button_accept = 0x7f110049;

    public static int button_add_recipients = 0x7f11004a;

    public static int button_cancel = 0x7f11004b;

    public static int button_decline = 0x7f11004c;

    public static int button_delete_member = 0x7f11004d;

    public static int button_finish = 0x7f11004e;

    public static int button_next = 0x7f11004f;

    public static int button_previous = 0x7f110050;

    public static int button_prompt = 0x7f110051;

    public static int button_send = 0x7f110052;

    public static int button_timezone_okay_i_understand = 0x7f110053;

    public static int cancel = 0x7f110054;

    public static int cancelLower = 0x7f110055;

    public static int cancel_session = 0x7f110056;

    public static int cancelled = 0x7f110057;

    public static int channel_general = 0x7f110058;

    public static int choose_child = 0x7f11005b;

    public static int choose_existing_member = 0x7f11005c;

    public static int choose_formation_title = 0x7f11005d;

    public static int choose_members_title = 0x7f11005e;

    public static int choose_parent = 0x7f11005f;

    public static int choose_player = 0x7f110060;

    public static int choose_players = 0x7f110061;

    public static int choose_whether_to_add_the_existing = 0x7f110062;

    public static int city = 0x7f110063;

    public static int clear_score = 0x7f110064;

    public static int clear_selection = 0x7f110065;

    public static int club_app = 0x7f110066;

    public static int club_list_fragment_not_admin_warning = 0x7f110067;

    public static int coach_profile = 0x7f110068;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110069;

    public static int confirm_clear_score_dialog = 0x7f11007c;

    public static int confirm_memebers = 0x7f11007d;

    public static int confirm_score_btn = 0x7f11007e;

    public static int confirm_score_title = 0x7f11007f;

    public static int contact_imported = 0x7f110080;

    public static int contacts = 0x7f110081;

    public static int contacts_and = 0x7f110082;

    public static int conversation_info_one = 0x7f110083;

    public static int conversation_not_found = 0x7f110084;

    public static int conversation_reply_to_member_first_last = 0x7f110085;

    public static int conversation_reply_to_member_string = 0x7f110086;

    public static int conversation_reply_to_no_recipient_found = 0x7f110087;

    public static int conversation_reply_to_string = 0x7f110088;

    public static int conversation_with_member_first_last = 0x7f110089;

    public static int conversation_with_member_string = 0x7f11008a;

    public static int conversation_with_x_members = 0x7f11008b;

    public static int could_not_connect_telmerio_servers = 0x7f11008d;

    public static int could_not_refresh_requests = 0x7f11008e;

    public static int country = 0x7f11008f;

    public static int create_an_account = 0x7f110090;

    public static int create_fixture = 0x7f110091;

    public static int create_fixture_title = 0x7f110092;

    public static int create_group_title = 0x7f110093;

    public static int create_member_email = 0x7f110094;

    public static int create_member_first_name = 0x7f110095;

    public static int create_member_last_name = 0x7f110096;

    public static int create_member_teams_played_for = 0x7f110097;

    public static int create_member_telephone = 0x7f110098;

    public static int create_new_club = 0x7f110099;

    public static int create_new_member = 0x7f11009a;

    public static int create_timeline_event = 0x7f11009b;

    public static int date_label = 0x7f11009c;

    public static int date_of_birth = 0x7f11009d;

    public static int default_web_client_id = 0x7f11009e;

    public static int delete = 0x7f11009f;

    public static int delete_cash_payment = 0x7f1100a0;

    public static int delete_event_message = 0x7f1100a1;

    public static int delete_event_title = 0x7f1100a2;

    public static int delete_fixture = 0x7f1100a3;

    public static int delete_fixture_message = 0x7f1100a4;

    public static int delete_fixture_title = 0x7f1100a5;

    public static int delete_group_confirmation = 0x7f1100a6;

    public static int delete_group_dialog_message = 0x7f1100a7;

    public static int delete_group_dialog_title = 0x7f1100a8;

    public static int delete_groups_dialog_title = 0x7f1100a9;

    public static int delete_member_message = 0x7f1100aa;

    public static int delete_member_title = 0x7f1100ab;

    public static int delete_members_confirmation = 0x7f1100ac;

    public static int delete_members_dialog_title = 0x7f1100ad;

    public static int delete_period_message = 0x7f1100ae;

    public static int delete_period_title = 0x7f1100af;

    public static int delete_session = 0x7f1100b0;

    public static int description_create_invite_link = 0x7f1100b1;

    public static int description_prompt_players = 0x7f1100b2;

    public static int description_publish_team_selection = 0x7f1100b3;

    public static int description_swap_players = 0x7f1100b4;

    public static int description_swipe_to_remove = 0x7f1100b5;

    public static int description_timezone_dialog = 0x7f1100b6;

    public static int description_use_invite_link = 0x7f1100b7;

    public static int do_not_delete_fixture = 0x7f1100b8;

    public static int download = 0x7f1100b9;

    public static int download_club_app = 0x7f1100ba;

    public static int duplicate_member_first_line = 0x7f1100bb;

    public static int duplicate_members_line_2 = 0x7f1100bc;

    public static int earlier = 0x7f1100bd;

    public static int edit_group_name_success_message = 0x7f1100be;

    public static int edit_group_title = 0x7f1100bf;

    public static int edit_label = 0x7f1100c0;

    public static int edit_period_title = 0x7f1100c1;

    public static int edit_player_appearance_warning = 0x7f1100c2;

    public static int edit_session = 0x7f1100c3;

    public static int edit_starters_title = 0x7f1100c4;

    public static int edit_status_title = 0x7f1100c5;

    public static int edit_timeline_event = 0x7f1100c6;

    public static int email_address_hint = 0x7f1100c7;

    public static int email_format_invalid = 0x7f1100c8;

    public static int empty_conversation_list = 0x7f1100c9;

    public static int empty_family_tab_message = 0x7f1100ca;

    public static int err_notes = 0x7f1100cb;

    public static int err_request_failed = 0x7f1100cc;

    public static int error_accessing_file = 0x7f1100cd;

    public static int error_adding_player_to_team = 0x7f1100ce;

    public static int error_app_link_club_not_found = 0x7f1100cf;

    public static int error_app_link_club_request_failed = 0x7f1100d0;

    public static int error_could_not_load_club = 0x7f1100d1;

    public static int error_could_not_load_fixtures = 0x7f1100d2;

    public static int error_could_not_load_img = 0x7f1100d3;

    public static int error_could_not_remove_player_from_team = 0x7f1100d4;

    public static int error_email_not_found = 0x7f1100d5;

    public static int error_empty_email_field = 0x7f1100d6;

    public static int error_empty_password_field = 0x7f1100d7;

    public static int error_facebook_token_missing = 0x7f1100d8;

    public static int error_failed_to_load_fixture = 0x7f1100d9;

    public static int error_field_required = 0x7f1100da;

    public static int error_incorrect_email_or_password = 0x7f1100db;

    public static int error_invalid_email = 0x7f1100dc;

    public static int error_member_already_invited = 0x7f1100dd;

    public static int error_play_store = 0x7f1100de;

    public static int error_prompt_success = 0x7f1100df;

    public static int error_reloading_fixture = 0x7f1100e0;

    public static int error_sending_player_prompt = 0x7f1100e1;

    public static int error_session_expired = 0x7f1100e2;

    public static int error_team_adding_failed = 0x7f1100e3;

    public static int error_team_removal_failed = 0x7f1100e4;

    public static int error_unable_to_create_member = 0x7f1100e5;

    public static int error_undo_selection_removal_failed = 0x7f1100e6;

    public static int eventInfo = 0x7f1100e7;

    public static int existing = 0x7f1100e8;

    public static int existing_member = 0x7f1100e9;

    public static int existing_members = 0x7f1100ea;

    public static int failed_to_fetch_clubs_error_message = 0x7f1100ed;

    public static int failed_to_import = 0x7f1100ee;

    public static int family_role_child = 0x7f1100f2;

    public static int family_role_parent = 0x7f1100f3;

    public static int feedback_copied_to_clipboard = 0x7f1100f5;

    public static int feedback_member_invited = 0x7f1100f6;

    public static int feedback_one_player_added = 0x7f1100f7;

    public static int feedback_prompt_sent = 0x7f1100f8;

    public static int feedback_team_add_to_player = 0x7f1100f9;

    public static int feedback_team_removed = 0x7f1100fa;

    public static int filters = 0x7f1100fb;

    public static int final_score_attendance = 0x7f1100fc;

    public static int final_score_notes = 0x7f1100fd;

    public static int final_score_walkover_winner = 0x7f1100fe;

    public static int finish_import = 0x7f1100ff;

    public static int firebase_database_url = 0x7f110100;

    public static int first_name_label = 0x7f110101;

    public static int forgot_pass_cant_retrieve = 0x7f110102;

    public static int forgot_pass_check_your_inbox = 0x7f110103;

    public static int forgot_your_password = 0x7f110104;

    public static int formation_label = 0x7f110105;

    public static int formation_none = 0x7f110106;

    public static int gcm_defaultSenderId = 0x7f110107;

    public static int gdpr_add_member_consent = 0x7f110108;

    public static int gdpr_add_member_consent_missing_club = 0x7f110109;

    public static int gdpr_error__add_member_consent = 0x7f11010a;

    public static int gender = 0x7f11010b;

    public static int google_api_key = 0x7f11010c;

    public static int google_app_id = 0x7f11010d;

    public static int google_crash_reporting_api_key = 0x7f11010e;

    public static int google_storage_bucket = 0x7f11010f;

    public static int group_fragment_title = 0x7f110110;

    public static int group_members = 0x7f110111;

    public static int group_name = 0x7f110112;

    public static int groups_title = 0x7f110113;

    public static int ha_error_message = 0x7f110114;

    public static int help_centre = 0x7f110115;

    public static int hnt_notes = 0x7f110117;

    public static int holding_screen_checking_pending_roles = 0x7f110118;

    public static int holding_screen_loading_roles = 0x7f110119;

    public static int holding_screen_message_no_roles_pending = 0x7f11011a;

    public static int holding_screen_message_roles_pending = 0x7f11011b;

    public static int holding_screen_no_pending_roles = 0x7f11011c;

    public static int holding_screen_pending_role = 0x7f11011d;

    public static int holding_screen_title_no_roles_pending = 0x7f11011e;

    public static int holding_screen_title_roles_pending = 0x7f11011f;

    public static int holding_screen_you_can_apply_club_app = 0x7f110120;

    public static int home_away_label = 0x7f110121;

    public static int home_team_error_message = 0x7f110122;

    public static int home_team_label = 0x7f110123;

    public static int ignoring_potential_duplicates = 0x7f110124;

    public static int import_complete = 0x7f110125;

    public static int import_contacts = 0x7f110126;

    public static int import_failed = 0x7f110127;

    public static int import_from_contacts = 0x7f110128;

    public static int import_one_contact = 0x7f110129;

    public static int import_txt = 0x7f11012a;

    public static int imported = 0x7f11012b;

    public static int information = 0x7f11012c;

    public static int instructions_label = 0x7f11012d;

    public static int label_address = 0x7f110132;

    public static int label_city = 0x7f110133;

    public static int label_coach = 0x7f110134;

    public static int label_country = 0x7f110135;

    public static int label_dob = 0x7f110136;

    public static int label_email = 0x7f110137;

    public static int label_female = 0x7f110138;

    public static int label_first_name = 0x7f110139;

    public static int label_gender = 0x7f11013a;

    public static int label_last_name = 0x7f11013b;

    public static int label_male = 0x7f11013c;

    public static int label_membership_request_parent_of_a_member = 0x7f11013d;

    public static int label_membership_request_parent_of_a_new_member = 0x7f11013e;

    public static int label_membership_request_parent_of_a_new_member_within_team = 0x7f11013f;

    public static int label_player = 0x7f110140;

    public static int label_postcode = 0x7f110141;

    public static int label_region = 0x7f110142;

    public static int label_selected = 0x7f110143;

    public static int label_team_admin = 0x7f110144;

    public static int label_telephone = 0x7f110145;

    public static int label_upcoming_matches = 0x7f110146;

    public static int last_name_label = 0x7f110147;

    public static int last_read = 0x7f110148;

    public static int lbl_add_note = 0x7f110149;

    public static int lbl_add_players = 0x7f11014a;

    public static int lbl_confirm = 0x7f11014b;

    public static int lbl_deleted = 0x7f11014c;

    public static int lbl_done = 0x7f11014d;

    public static int lbl_edit_note = 0x7f11014e;

    public static int lbl_match_fees_not_setup = 0x7f11014f;

    public static int lbl_no_players_selected = 0x7f110150;

    public static int lbl_notes = 0x7f110151;

    public static int lbl_paid_cash = 0x7f110152;

    public static int lbl_request = 0x7f110153;

    public static int lbl_request_sent = 0x7f110154;

    public static int lbl_use_team_selection = 0x7f110155;

    public static int left_conversation = 0x7f110156;

    public static int left_navigation_menu_club_sub_label = 0x7f110157;

    public static int loading = 0x7f110158;

    public static int loading_message = 0x7f110159;

    public static int locations = 0x7f11015a;

    public static int login_activity_no_account_sign_up = 0x7f11015b;

    public static int logout = 0x7f11015c;

    public static int logout_are_you_sure = 0x7f11015d;

    public static int match_events = 0x7f11015e;

    public static int match_fees = 0x7f11015f;

    public static int match_format_title = 0x7f110160;

    public static int match_info_fixture_info_label = 0x7f110161;

    public static int match_information = 0x7f110162;

    public static int match_information_title = 0x7f110163;

    public static int match_vs = 0x7f110164;

    public static int meet_information_label = 0x7f110165;

    public static int meet_time_label = 0x7f110166;

    public static int member_creation_success = 0x7f110167;

    public static int member_id_zero_error_message = 0x7f110168;

    public static int member_information = 0x7f110169;

    public static int member_name = 0x7f11016a;

    public static int member_name_bold = 0x7f11016b;

    public static int member_name_you = 0x7f11016c;

    public static int member_profile = 0x7f11016d;

    public static int member_request_decline_text = 0x7f11016e;

    public static int member_request_decline_title = 0x7f11016f;

    public static int members_fragment_title = 0x7f110170;

    public static int members_were_added_to_the_team = 0x7f110171;

    public static int membership_fragment_groups = 0x7f110172;

    public static int membership_fragment_manage_groups = 0x7f110173;

    public static int membership_fragment_teams = 0x7f110174;

    public static int membership_request_accepted_successfully = 0x7f110175;

    public static int message = 0x7f110176;

    public static int missing_date_error_message = 0x7f110177;

    public static int missing_group_name_warning = 0x7f110178;

    public static int missing_team_error_message = 0x7f110179;

    public static int mpoe_app_open = 0x7f11017a;

    public static int mpoe_club_change = 0x7f11017b;

    public static int mpoe_forgotten_password = 0x7f11017c;

    public static int mpoe_invite_link_shared = 0x7f11017d;

    public static int mpoe_login = 0x7f11017e;

    public static int mpoe_no_clubs = 0x7f11017f;

    public static int mpoe_sign_up = 0x7f110180;

    public static int mpse_assignment_deleted = 0x7f110181;

    public static int mpse_assignment_variant_updated = 0x7f110182;

    public static int mpse_mark_paid = 0x7f110183;

    public static int mpse_note_added = 0x7f110184;

    public static int mpse_request_sent = 0x7f110185;

    public static int mpse_use_team_selection = 0x7f110186;

    public static int mpsv_all_members = 0x7f110187;

    public static int mpsv_availability = 0x7f110188;

    public static int mpsv_availability_date = 0x7f110189;

    public static int mpsv_availability_member = 0x7f11018a;

    public static int mpsv_conversation = 0x7f11018b;

    public static int mpsv_conversation_choose_recipients = 0x7f11018c;

    public static int mpsv_conversation_create = 0x7f11018d;

    public static int mpsv_conversation_recipients = 0x7f11018e;

    public static int mpsv_conversation_reply_type = 0x7f11018f;

    public static int mpsv_duplicate_member = 0x7f110190;

    public static int mpsv_duplicate_members = 0x7f110191;

    public static int mpsv_feedback = 0x7f110192;

    public static int mpsv_final_score = 0x7f110193;

    public static int mpsv_fixture = 0x7f110194;

    public static int mpsv_fixture_availability = 0x7f110195;

    public static int mpsv_group_choose_members = 0x7f110196;

    public static int mpsv_group_create = 0x7f110197;

    public static int mpsv_group_name = 0x7f110198;

    public static int mpsv_groups = 0x7f110199;

    public static int mpsv_help_centre = 0x7f11019a;

    public static int mpsv_import_contacts = 0x7f11019b;

    public static int mpsv_import_duplicate_contacts = 0x7f11019c;

    public static int mpsv_match_centre = 0x7f11019d;

    public static int mpsv_match_fees_add_note = 0x7f11019e;

    public static int mpsv_match_fees_edit_assignemtn = 0x7f11019f;

    public static int mpsv_match_fees_overview = 0x7f1101a0;

    public static int mpsv_match_fees_player_selection = 0x7f1101a1;

    public static int mpsv_match_fees_selection_variant = 0x7f1101a2;

    public static int mpsv_match_format = 0x7f1101a3;

    public static int mpsv_match_format_period_create = 0x7f1101a4;

    public static int mpsv_match_format_period_update = 0x7f1101a5;

    public static int mpsv_member = 0x7f1101a6;

    public static int mpsv_member_availability = 0x7f1101a7;

    public static int mpsv_member_coach_profile = 0x7f1101a8;

    public static int mpsv_member_create = 0x7f1101a9;

    public static int mpsv_member_family = 0x7f1101aa;

    public static int mpsv_member_groups = 0x7f1101ab;

    public static int mpsv_member_information = 0x7f1101ac;

    public static int mpsv_member_player_profile = 0x7f1101ad;

    public static int mpsv_member_roles = 0x7f1101ae;

    public static int mpsv_member_team_admin = 0x7f1101af;

    public static int mpsv_members = 0x7f1101b0;

    public static int mpsv_members_filter = 0x7f1101b1;

    public static int mpsv_messages = 0x7f1101b2;

    public static int mpsv_opposition_selection = 0x7f1101b3;

    public static int mpsv_opposition_selection_create = 0x7f1101b4;

    public static int mpsv_opposition_selection_update = 0x7f1101b5;

    public static int mpsv_privacy_policy = 0x7f1101b6;

    public static int mpsv_requests = 0x7f1101b7;

    public static int mpsv_score_and_events = 0x7f1101b8;

    public static int mpsv_score_update_score = 0x7f1101b9;

    public static int mpsv_score_update_share = 0x7f1101ba;

    public static int mpsv_score_update_status = 0x7f1101bb;

    public static int mpsv_score_update_time = 0x7f1101bc;

    public static int mpsv_select_club = 0x7f1101bd;

    public static int mpsv_social_post_skipped = 0x7f1101be;

    public static int mpsv_statistic_confirm_score = 0x7f1101bf;

    public static int mpsv_statistic_create = 0x7f1101c0;

    public static int mpsv_statistic_period = 0x7f1101c1;

    public static int mpsv_statistic_player = 0x7f1101c2;

    public static int mpsv_statistic_share = 0x7f1101c3;

    public static int mpsv_statistic_team = 0x7f1101c4;

    public static int mpsv_statistic_time = 0x7f1101c5;

    public static int mpsv_statistic_update = 0x7f1101c6;

    public static int mpsv_statistics_event_type = 0x7f1101c7;

    public static int mpsv_team_choose_player = 0x7f1101c8;

    public static int mpsv_team_members = 0x7f1101c9;

    public static int mpsv_team_selection = 0x7f1101ca;

    public static int mpsv_team_selection_choose_formation = 0x7f1101cb;

    public static int mpsv_team_selection_choose_member = 0x7f1101cc;

    public static int mpsv_team_selection_formation = 0x7f1101cd;

    public static int mpsv_team_selection_member = 0x7f1101ce;

    public static int mpsv_team_selection_status = 0x7f1101cf;

    public static int mpsv_training = 0x7f1101d0;

    public static int mpsv_training_create_group = 0x7f1101d1;

    public static int mpsv_training_create_session = 0x7f1101d2;

    public static int mpsv_training_edit_group = 0x7f1101d3;

    public static int mpsv_training_edit_session = 0x7f1101d4;

    public static int mpsv_training_group = 0x7f1101d5;

    public static int mpsv_training_session = 0x7f1101d6;

    public static int mpsv_training_session_organiser = 0x7f1101d7;

    public static int mpsv_training_session_repeat = 0x7f1101d8;

    public static int mpsv_training_session_repeat_end = 0x7f1101d9;

    public static int mpsv_training_sessions_teams = 0x7f1101da;

    public static int msg_notify_team = 0x7f1101f4;

    public static int nav_bar_announce = 0x7f1101f9;

    public static int nav_bar_availability = 0x7f1101fa;

    public static int nav_bar_training = 0x7f1101fb;

    public static int navigation_drawer_close = 0x7f1101fc;

    public static int navigation_drawer_open = 0x7f1101fd;

    public static int network_error = 0x7f1101fe;

    public static int new_app_version = 0x7f1101ff;

    public static int new_member = 0x7f110200;

    public static int new_members = 0x7f110201;

    public static int new_txt = 0x7f110202;

    public static int new_version_available = 0x7f110203;

    public static int no = 0x7f110204;

    public static int no_account_found = 0x7f110205;

    public static int no_admin_clubs_error = 0x7f110206;

    public static int no_admin_clubs_error_message = 0x7f110207;

    public static int no_availability_data = 0x7f110208;

    public static int no_contacts = 0x7f110209;

    public static int no_family = 0x7f11020a;

    public static int no_fixtures_message = 0x7f11020b;

    public static int no_go_back = 0x7f11020c;

    public static int no_groups = 0x7f11020d;

    public static int no_groups_created = 0x7f11020e;

    public static int no_groups_selected_toast = 0x7f11020f;

    public static int no_members_to_display = 0x7f110210;

    public static int no_players_to_display = 0x7f110211;

    public static int no_registered_members_error = 0x7f110212;

    public static int no_requests_to_display = 0x7f110213;

    public static int no_teams = 0x7f110214;

    public static int not_coaching = 0x7f110215;

    public static int not_now = 0x7f110216;

    public static int not_registered = 0x7f110217;

    public static int not_set = 0x7f110218;

    public static int notification_uploading_video = 0x7f110219;

    public static int notify_your_team = 0x7f11021d;

    public static int now = 0x7f11021e;

    public static int number_of_starters_label = 0x7f11021f;

    public static int number_recipients = 0x7f110220;

    public static int of = 0x7f110221;

    public static int ok = 0x7f11022a;

    public static int one_member_was_added_to_the_team = 0x7f11022b;

    public static int open_club_app = 0x7f11022c;

    public static int opposition_player = 0x7f11022d;

    public static int organiser = 0x7f11022e;

    public static int other = 0x7f11022f;

    public static int parent_was_successfully_removed = 0x7f110230;

    public static int password_hint = 0x7f110231;

    public static int period_duration_error_message = 0x7f110237;

    public static int period_length = 0x7f110238;

    public static int period_length_label = 0x7f110239;

    public static int period_name = 0x7f11023a;

    public static int telmerio = 0x7f11023b;

    public static int telmerio_team_manager = 0x7f11023c;

    public static int player_availability = 0x7f11023d;

    public static int player_availability_title = 0x7f11023e;

    public static int player_label = 0x7f11023f;

    public static int player_position_name_bold_no_num = 0x7f110240;

    public static int players_count = 0x7f110241;

    public static int players_label = 0x7f110242;

    public static int please_use_the_club_app_to_create_an_account_then_sign_in_via_the_manager_app = 0x7f110243;

    public static int position_label = 0x7f110244;

    public static int possible_dup_found = 0x7f110245;

    public static int possible_duplicates = 0x7f110246;

    public static int possible_dups = 0x7f110247;

    public static int postcode = 0x7f110248;

    public static int privacy_policy = 0x7f110249;

    public static int private_message = 0x7f11024a;

    public static int private_message_desc = 0x7f11024b;

    public static int private_message_selected = 0x7f11024c;

    public static int progress_creating_event = 0x7f11024d;

    public static int progress_message_logging_in = 0x7f11024e;

    public static int progress_message_logging_out = 0x7f11024f;

    public static int project_id = 0x7f110250;

    public static int prompt_players = 0x7f110251;

    public static int protected_string = 0x7f110252;

    public static int public_message = 0x7f110253;

    public static int public_message_desc = 0x7f110254;

    public static int public_message_selected = 0x7f110255;

    public static int published = 0x7f110256;

    public static int published_to_admins_label = 0x7f110257;

    public static int published_to_admins_text = 0x7f110258;

    public static int published_to_all_members_label = 0x7f110259;

    public static int published_to_all_members_text = 0x7f11025a;

    public static int published_to_players_label = 0x7f11025b;

    public static int published_to_players_text = 0x7f11025c;

    public static int push_notification_notification_default_title = 0x7f11025d;

    public static int rating_dialog_ask_later = 0x7f11025e;

    public static int rating_dialog_feedback_message = 0x7f11025f;

    public static int rating_dialog_message = 0x7f110260;

    public static int rating_dialog_no = 0x7f110261;

    public static int rating_dialog_rate_message = 0x7f110262;

    public static int rating_dialog_yes = 0x7f110263;

    public static int region = 0x7f110264;

    public static int remove = 0x7f110265;

    public static int rename = 0x7f110266;

    public static int reply_other = 0x7f110267;

    public static int reply_you = 0x7f110268;

    public static int requests_title = 0x7f110269;

    public static int response_method_email = 0x7f11026a;

    public static int response_method_manager_app = 0x7f11026b;

    public static int response_method_telmerio_app = 0x7f11026c;

    public static int response_method_sms = 0x7f11026d;

    public static int response_method_website = 0x7f11026e;

    public static int restriction_cannot_view_player_details = 0x7f11026f;

    public static int roles_tab_club_member = 0x7f110270;

    public static int roles_tab_coach_for = 0x7f110271;

    public static int roles_tab_no_teams = 0x7f110272;

    public static int roles_tab_other_roles = 0x7f110273;

    public static int roles_tab_player_for = 0x7f110274;

    public static int roles_tab_team_admin_for = 0x7f110275;

    public static int roles_tab_webmaster = 0x7f110276;

    public static int save = 0x7f11027e;

    public static int save_and_continue = 0x7f11027f;

    public static int save_changes = 0x7f110280;

    public static int score = 0x7f110281;

    public static int score_event_btn = 0x7f110282;

    public static int score_title = 0x7f110283;

    public static int search_hint = 0x7f110284;

    public static int select_contacts = 0x7f110286;

    public static int select_deselect_all = 0x7f110287;

    public static int select_recipients = 0x7f110288;

    public static int selected = 0x7f110289;

    public static int selection_not_published_warning = 0x7f11028a;

    public static int send_a_message = 0x7f11028b;

    public static int send_invite = 0x7f11028c;

    public static int send_prompt_alert_title = 0x7f11028d;

    public static int send_prompt_to_all_confirmation = 0x7f11028e;

    public static int server_error = 0x7f11028f;

    public static int set_time_btn = 0x7f110290;

    public static int share = 0x7f110291;

    public static int shop_and_payments = 0x7f110292;

    public static int show_less = 0x7f110293;

    public static int show_more = 0x7f110294;

    public static int skip = 0x7f110295;

    public static int social_settings = 0x7f110296;

    public static int something_went_wrong = 0x7f110297;

    public static int something_went_wrong_could_not_delete_cash_payment = 0x7f110298;

    public static int something_went_wrong_could_not_refresh = 0x7f110299;

    public static int start_time_label = 0x7f11029a;

    public static int status_label = 0x7f11029c;

    public static int subject = 0x7f11029d;

    public static int success_member_deleted = 0x7f11029e;

    public static int team = 0x7f11029f;

    public static int team_admin_title = 0x7f1102a0;

    public static int team_label = 0x7f1102a1;

    public static int team_logo = 0x7f1102a2;

    public static int team_members_no_results = 0x7f1102a3;

    public static int team_selection = 0x7f1102a4;

    public static int team_selection_appearance_label = 0x7f1102a5;

    public static int team_selection_cannot_clone_previous_selection = 0x7f1102a6;

    public static int team_selection_captain_label = 0x7f1102a7;

    public static int team_selection_confirmed = 0x7f1102a8;

    public static int team_selection_declined = 0x7f1102a9;

    public static int team_selection_substitutes = 0x7f1102aa;

    public static int team_selection_title = 0x7f1102ab;

    public static int team_selection_unconfirmed = 0x7f1102ac;

    public static int team_selection_wicket_keeper_label = 0x7f1102ad;

    public static int teams_title = 0x7f1102ae;

    public static int temp_email = 0x7f1102af;

    public static int the_status_of_this_fixture_has_changed = 0x7f1102b0;

    public static int time_label = 0x7f1102b1;

    public static int timeline_minutes = 0x7f1102b2;

    public static int title_activity_forgot_password = 0x7f1102b3;

    public static int title_add_event_plus = 0x7f1102b4;

    public static int title_add_players = 0x7f1102b5;

    public static int title_address = 0x7f1102b6;

    public static int title_announcements = 0x7f1102b7;

    public static int title_availability = 0x7f1102b8;

    public static int title_choose_player = 0x7f1102b9;

    public static int title_choose_recipients = 0x7f1102ba;

    public static int title_clubs = 0x7f1102bb;

    public static int title_contact = 0x7f1102bc;

    public static int title_conversation = 0x7f1102bd;

    public static int title_conversation_recipients = 0x7f1102be;

    public static int title_create_invite_link = 0x7f1102bf;

    public static int title_create_member = 0x7f1102c0;

    public static int title_create_message = 0x7f1102c1;

    public static int title_details = 0x7f1102c2;

    public static int title_filter = 0x7f1102c3;

    public static int title_general = 0x7f1102c4;

    public static int title_match = 0x7f1102c5;

    public static int title_match_centre = 0x7f1102c6;

    public static int title_member_group = 0x7f1102c7;

    public static int title_members = 0x7f1102c8;

    public static int title_membership_info = 0x7f1102c9;

    public static int title_new_feature = 0x7f1102ca;

    public static int title_oops = 0x7f1102cb;

    public static int title_overview = 0x7f1102cc;

    public static int title_prompt_players = 0x7f1102cd;

    public static int title_publish_team_selection = 0x7f1102ce;

    public static int title_repeat_end = 0x7f1102cf;

    public static int title_replies = 0x7f1102d0;

    public static int title_send_message = 0x7f1102d1;

    public static int title_swap_player_positions = 0x7f1102d2;

    public static int title_swipe_to_remove_players = 0x7f1102d3;

    public static int title_team_information = 0x7f1102d4;

    public static int title_team_selection_choose_player = 0x7f1102d5;

    public static int title_timezone_information = 0x7f1102d6;

    public static int title_training = 0x7f1102d7;

    public static int title_update_required = 0x7f1102d8;

    public static int title_use_invite_link = 0x7f1102d9;

    public static int to = 0x7f1102da;

    public static int to_the_team = 0x7f1102db;

    public static int to_the_team_and_import = 0x7f1102dc;

    public static int to_the_team_ignoring_potential_duplicates = 0x7f1102dd;

    public static int to_use_the_manager_app_you_must_be_a_member_of_a_club_with_webmaster_or_team_admin_roles = 0x7f1102de;

    public static int training_group = 0x7f1102df;

    public static int training_session_horizontal_attendance_label = 0x7f1102e0;

    public static int training_session_time_label = 0x7f1102e1;

    public static int training_session_title = 0x7f1102e2;

    public static int training_session_view_attendance_label = 0x7f1102e3;

    public static int try_again = 0x7f1102e4;

    public static int two_strings_with_space = 0x7f1102e5;

    public static int txt_request_payment = 0x7f1102e6;

    public static int type = 0x7f1102e7;

    public static int unable_to_fetch_availabality_list = 0x7f1102e8;

    public static int unable_to_fetch_members = 0x7f1102e9;

    public static int unable_to_fetch_players = 0x7f1102ea;

    public static int unable_to_get_current_club = 0x7f1102eb;

    public static int unpublished = 0x7f1102ec;

    public static int update = 0x7f1102ed;

    public static int update_score = 0x7f1102ee;

    public static int upload_failed = 0x7f1102ef;

    public static int upload_success = 0x7f1102f0;

    public static int upload_video = 0x7f1102f1;

    public static int userprofile_edit_tabs_family = 0x7f1102f2;

    public static int userprofile_edit_tabs_groups = 0x7f1102f3;

    public static int userprofile_edit_tabs_roles = 0x7f1102f4;

    public static int userprofile_edit_tabs_roles_admin = 0x7f1102f5;

    public static int userprofile_edit_tabs_roles_coach = 0x7f1102f6;

    public static int userprofile_edit_tabs_roles_player = 0x7f1102f7;

    public static int visible_on_team_label = 0x7f1102f8;

    public static int we_found = 0x7f1102fa;

    public static int we_ll_send_you_an_email_to_reset_your_password = 0x7f1102fb;

    public static int we_ve_made_a_few_changes = 0x7f1102fc;

    public static int what_happened = 0x7f1102fd;

    public static int what_time = 0x7f1102fe;

    public static int whats_match_status = 0x7f1102ff;

    public static int which_team_was_it_for = 0x7f110300;

    public static int x_teams = 0x7f110301;

    public static int yes = 0x7f110302;
  }

  public static final class style {
    private style() {}

    public static int ActionBar = 0x7f120000;

    public static int ActionBarTitle = 0x7f120001;

    public static int AlertDialogButton = 0x7f120004;

    public static int AlertDialogTheme = 0x7f120005;

    public static int AppBottomSheetDialogTheme = 0x7f12000a;

    public static int AppModalStyle = 0x7f12000b;

    public static int AppTheme = 0x7f12000c;

    public static int AppTheme_ActionBar_TitleTextStyle = 0x7f12000d;

    public static int AppTheme_ActionBarStyle = 0x7f12000e;

    public static int AppTheme_AppBarOverlay = 0x7f12000f;

    public static int AppTheme_ExternalActivity = 0x7f120010;

    public static int AppTheme_NoActionBar = 0x7f120011;

    public static int AppTheme_PopupOverlay = 0x7f120012;

    public static int AppTheme_SearchView = 0x7f120013;

    public static int AutoCompleteTextViewAppTheme = 0x7f120014;

    public static int BaseBottomSheetDialog = 0x7f1200d2;

    public static int BottomSheet = 0x7f1200d3;

    public static int BottomSheetDialogTheme = 0x7f1200d4;

    public static int CircleViewSingleLine = 0x7f1200d8;

    public static int CircleViewSingleLineSmall = 0x7f1200d9;

    public static int CircleViewTwoLine = 0x7f1200da;

    public static int EditText = 0x7f1200db;

    public static int EditTextErrorTheme = 0x7f1200dc;

    public static int EditTextHintTheme = 0x7f1200dd;

    public static int EditTextLabel = 0x7f1200de;

    public static int EditTextTheme = 0x7f1200df;

    public static int GroupHighlightHeading = 0x7f1200e0;

    public static int NavigationViewLineSeparator = 0x7f1200e1;

    public static int NavigationViewLineSeparatorDarker = 0x7f1200e2;

    public static int TelmerioSwitch = 0x7f1200e3;

    public static int SplashTheme = 0x7f120103;

    public static int TabTextAppearance = 0x7f120104;

    public static int TeamTabLayout = 0x7f120105;

    public static int Title = 0x7f1201b1;

    public static int Title_white = 0x7f1201b2;

    public static int body = 0x7f120237;

    public static int body_cancelledText = 0x7f120238;

    public static int body_grey = 0x7f120239;

    public static int body_large = 0x7f12023a;

    public static int body_large_grey = 0x7f12023b;

    public static int body_small = 0x7f12023c;

    public static int body_small_cancelledText = 0x7f12023d;

    public static int body_small_grey = 0x7f12023e;

    public static int body_small_white = 0x7f12023f;

    public static int body_white = 0x7f120240;

    public static int bottomBarTab = 0x7f120241;

    public static int buttonTextInCreateTrainingSession = 0x7f120242;

    public static int buttonTextInCreateTrainingSessionSubText = 0x7f120243;

    public static int buttonTextInCreateTrainingSessionWithSubText = 0x7f120244;

    public static int connection_bar_text = 0x7f120245;

    public static int cta = 0x7f120246;

    public static int cta_darkGrey = 0x7f120247;

    public static int cta_lightBlue = 0x7f120248;

    public static int cta_lightGrey = 0x7f120249;

    public static int cta_rounded = 0x7f12024a;

    public static int cta_rounded_OnDarkCard = 0x7f12024b;

    public static int cta_rounded_fbBlue = 0x7f12024c;

    public static int cta_rounded_grey = 0x7f12024d;

    public static int cta_rounded_lightBlue = 0x7f12024e;

    public static int cta_rounded_lightGreen = 0x7f12024f;

    public static int cta_white = 0x7f120250;

    public static int datePickerDialogStyle = 0x7f120251;

    public static int double_item_base = 0x7f120252;

    public static int double_item_padding = 0x7f120253;

    public static int dropDownItem = 0x7f120254;

    public static int dropDownItem_padded = 0x7f120255;

    public static int form_button_blue = 0x7f120256;

    public static int header = 0x7f120257;

    public static int listHeaderTextView = 0x7f120258;

    public static int listItemLayout = 0x7f120259;

    public static int listItemLayout_padded = 0x7f12025a;

    public static int listItemTextView = 0x7f12025b;

    public static int match_settings_header_container = 0x7f12025c;

    public static int match_settings_row_header = 0x7f12025d;

    public static int match_settings_row_text = 0x7f12025e;

    public static int match_settings_row_title = 0x7f12025f;

    public static int match_settings_switch = 0x7f120260;

    public static int scoreEventsHeader = 0x7f120261;

    public static int scoreEventsHeader_score = 0x7f120262;

    public static int scoreEventsHeader_teamName = 0x7f120263;

    public static int single_item_bottom_text_view = 0x7f120264;

    public static int subtitle = 0x7f120265;

    public static int subtitle_fadedWhite = 0x7f120266;

    public static int subtitle_grey = 0x7f120267;

    public static int subtitle_large = 0x7f120268;

    public static int subtitle_large_grey = 0x7f120269;

    public static int subtitle_large_white = 0x7f12026a;

    public static int subtitle_white = 0x7f12026b;

    public static int tariningSessionHeaderAvailableSubtitle = 0x7f12026c;

    public static int tariningSessionHeaderAvailableTitle = 0x7f12026d;

    public static int textButton = 0x7f12026e;

    public static int timePickerDialogStyle = 0x7f12026f;

    public static int underlinedSpinner = 0x7f120270;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] RoundImageTwoLineListItem = {
      0x7f0400df, 0x7f0400e0, 0x7f0400e3, 0x7f0400e4, 0x7f040169, 0x7f0401c5, 0x7f0401c6, 0x7f040285
    };

    public static int RoundImageTwoLineListItem_dividerBottom = 0;

    public static int RoundImageTwoLineListItem_dividerBottomSmall = 1;

    public static int RoundImageTwoLineListItem_dividerTop = 2;

    public static int RoundImageTwoLineListItem_dividerTopSmall = 3;

    public static int RoundImageTwoLineListItem_image = 4;

    public static int RoundImageTwoLineListItem_line1 = 5;

    public static int RoundImageTwoLineListItem_line2 = 6;

    public static int RoundImageTwoLineListItem_reverseStyle = 7;
  }
}
