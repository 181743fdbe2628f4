/*
 * Maps each mipmap image name to a distinct int ID, so Java code can choose an image by a checked
 * field name instead of a bare number and pass it to platform calls such as
 * ImageView.setImageResource or Resources.getDrawable, which resolve the ID to the packaged image.
 * All 419 values share the upper half 0x7f0e, and their lower half counts up by one from 0x0000 to
 * 0x01a2 in the same ascending character order as the names. The class holds no state and runs no
 * code, so its fields can be read in any order.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

/**
 * Being final, the class cannot be subclassed. Each field is a static final int set from a
 * literal, which Java treats as a constant variable: the compiler copies the value into every
 * class that reads it, so such a class keeps the number it was compiled with until it is rebuilt.
 * For the same reason, these fields can serve as case labels in a switch.
 */
public final class R$mipmap {
    /**
     * Sorts first because '_' comes before every lowercase letter. Its ID (0x0000) differs from
     * ic_personal_popup_close (0x007a) further down, so using the wrong one of these two similar
     * names compiles without error but resolves to a different resource.
     */
    public static final int _ic_personal_popup_close_1 = 0x7f0e0000;
    /**
     * Each later value is the previous one plus one, here 0x7f0e0000 + 1. Because the run has no
     * gaps, a field's low 16 bits equal its position counted from zero, so 0x0001 is the second
     * entry.
     */
    public static final int bg_home = 0x7f0e0001;
    public static final int bg_lucky_wheel = 0x7f0e0002;
    /**
     * The base and pressed forms sit side by side at 0x0003 and 0x0004, because the second name
     * extends the first and a longer name with the same prefix sorts just after it.
     */
    public static final int btn_double_popup = 0x7f0e0003;
    public static final int btn_double_popup_pressed = 0x7f0e0004;
    public static final int btn_home_page_sign_in = 0x7f0e0005;
    public static final int btn_lucky_doll = 0x7f0e0006;
    public static final int btn_lucky_eggs = 0x7f0e0007;
    public static final int btn_lucky_wheel = 0x7f0e0008;
    /**
     * One name stem and its two suffixed forms take 0x0009, 0x000a and 0x000b. The bare stem comes
     * first, then _1, then _small, since '1' sorts before 's'.
     */
    public static final int btn_lucky_win_facebook = 0x7f0e0009;
    public static final int btn_lucky_win_facebook_1 = 0x7f0e000a;
    public static final int btn_lucky_win_facebook_small = 0x7f0e000b;
    /**
     * This stem repeats the same three suffixes, so each entry here is exactly 3 above its
     * counterpart in the run before: 0x000c = 0x0009 + 3.
     */
    public static final int btn_lucky_win_google = 0x7f0e000c;
    public static final int btn_lucky_win_google_1 = 0x7f0e000d;
    public static final int btn_lucky_win_google_small = 0x7f0e000e;
    public static final int btn_personal_popup_gray = 0x7f0e000f;
    public static final int btn_popup_reward = 0x7f0e0010;
    /**
     * check_in and its _gray form are 0x0011 and 0x0012, and not_check_in with its _gray form
     * follow at 0x0013 and 0x0014; 'c' sorting before 'n' keeps the plain pair first.
     */
    public static final int btn_sign_in_check_in = 0x7f0e0011;
    public static final int btn_sign_in_check_in_gray = 0x7f0e0012;
    public static final int btn_sign_in_not_check_in = 0x7f0e0013;
    public static final int btn_sign_in_not_check_in_gray = 0x7f0e0014;
    /**
     * btn_sign_in_rule (0x0015) is followed by _1 to _4 at 0x0016 to 0x0019 and then by _bg at
     * 0x001a, since digits sort before letters. The numbered form n is therefore 0x0015 + n for n
     * from 1 to 4.
     */
    public static final int btn_sign_in_rule = 0x7f0e0015;
    public static final int btn_sign_in_rule_1 = 0x7f0e0016;
    public static final int btn_sign_in_rule_2 = 0x7f0e0017;
    public static final int btn_sign_in_rule_3 = 0x7f0e0018;
    public static final int btn_sign_in_rule_4 = 0x7f0e0019;
    public static final int btn_sign_in_rule_bg = 0x7f0e001a;
    public static final int btn_sign_in_stocks = 0x7f0e001b;
    public static final int btn_sign_in_time = 0x7f0e001c;
    /**
     * A base and its _gray form differ by one (0x001d and 0x001e), but that +1 holds only while no
     * other name sorts between the two, so code should name both fields rather than add one.
     */
    public static final int btn_slot_machine_purchase = 0x7f0e001d;
    public static final int btn_slot_machine_purchase_gray = 0x7f0e001e;
    public static final int btn_submit_grey = 0x7f0e001f;
    /**
     * The tab names form pairs at 0x0020 to 0x0021 and 0x0022 to 0x0023. The _home pair lands
     * after btn_tab_raffle_gray at 0x0024 to 0x0025 because 'h' sorts after 'g'.
     */
    public static final int btn_tab_leaderboard = 0x7f0e0020;
    public static final int btn_tab_leaderboard_gray = 0x7f0e0021;
    public static final int btn_tab_raffle = 0x7f0e0022;
    public static final int btn_tab_raffle_gray = 0x7f0e0023;
    public static final int btn_tab_raffle_home = 0x7f0e0024;
    public static final int btn_tab_raffle_home_gray = 0x7f0e0025;
    /**
     * candy_card_1 through candy_card_9 take 0x0026 through 0x002e, so candy_card_n equals
     * candy_card_1 + (n - 1) for n from 1 to 9. A card number outside that range has no field
     * here.
     */
    public static final int candy_card_1 = 0x7f0e0026;
    public static final int candy_card_2 = 0x7f0e0027;
    public static final int candy_card_3 = 0x7f0e0028;
    public static final int candy_card_4 = 0x7f0e0029;
    public static final int candy_card_5 = 0x7f0e002a;
    public static final int candy_card_6 = 0x7f0e002b;
    public static final int candy_card_7 = 0x7f0e002c;
    public static final int candy_card_8 = 0x7f0e002d;
    public static final int candy_card_9 = 0x7f0e002e;
    /**
     * candy_item_n sits exactly 9 above candy_card_n, for example candy_item_1 = 0x0026 + 9 =
     * 0x002f, because both runs hold nine entries with single-digit suffixes.
     */
    public static final int candy_item_1 = 0x7f0e002f;
    public static final int candy_item_2 = 0x7f0e0030;
    public static final int candy_item_3 = 0x7f0e0031;
    public static final int candy_item_4 = 0x7f0e0032;
    public static final int candy_item_5 = 0x7f0e0033;
    public static final int candy_item_6 = 0x7f0e0034;
    public static final int candy_item_7 = 0x7f0e0035;
    public static final int candy_item_8 = 0x7f0e0036;
    public static final int candy_item_9 = 0x7f0e0037;
    /**
     * candy_target_n is 18 above candy_card_n: candy_target_1 = 0x0026 + 18 = 0x0038, and
     * candy_target_9 ends the candy block at 0x0040.
     */
    public static final int candy_target_1 = 0x7f0e0038;
    public static final int candy_target_2 = 0x7f0e0039;
    public static final int candy_target_3 = 0x7f0e003a;
    public static final int candy_target_4 = 0x7f0e003b;
    public static final int candy_target_5 = 0x7f0e003c;
    public static final int candy_target_6 = 0x7f0e003d;
    public static final int candy_target_7 = 0x7f0e003e;
    public static final int candy_target_8 = 0x7f0e003f;
    public static final int candy_target_9 = 0x7f0e0040;
    /**
     * The run continues from the candy block without a gap (0x0040, then 0x0041), so any offset
     * computed across blocks depends on every name that sorts between them.
     */
    public static final int common_update_dialog_close = 0x7f0e0041;
    public static final int common_update_dialog_top = 0x7f0e0042;
    /**
     * dailog_ sorts before daily_ because 'o' comes before 'y' at the fifth character. That places
     * these two at 0x0043 and 0x0044, ahead of daily_claim_button.
     */
    public static final int dailog_withdraw_gold = 0x7f0e0043;
    public static final int dailog_withdraw_money = 0x7f0e0044;
    public static final int daily_claim_button = 0x7f0e0045;
    public static final int dialog_img_gold = 0x7f0e0046;
    public static final int dialog_img_money = 0x7f0e0047;
    public static final int dialog_integral_wall = 0x7f0e0048;
    public static final int dialog_upgrade = 0x7f0e0049;
    public static final int dialog_withdraw_arrow = 0x7f0e004a;
    public static final int dialog_withdrawal = 0x7f0e004b;
    public static final int fb_login_bg = 0x7f0e004c;
    public static final int fb_login_icon = 0x7f0e004d;
    public static final int fb_login_tips_img = 0x7f0e004e;
    /**
     * The food block repeats the candy layout at a new base: food_card_1 = 0x004f, food_item_n =
     * food_card_n + 9 and food_target_n = food_card_n + 18, so food_target_9 = 0x004f + 26 =
     * 0x0069.
     */
    public static final int food_card_1 = 0x7f0e004f;
    public static final int food_card_2 = 0x7f0e0050;
    public static final int food_card_3 = 0x7f0e0051;
    public static final int food_card_4 = 0x7f0e0052;
    public static final int food_card_5 = 0x7f0e0053;
    public static final int food_card_6 = 0x7f0e0054;
    public static final int food_card_7 = 0x7f0e0055;
    public static final int food_card_8 = 0x7f0e0056;
    public static final int food_card_9 = 0x7f0e0057;
    /**
     * food_item_1 = 0x004f + 9 = 0x0058. Every candy field is 41 below the food field with the
     * same suffix (0x004f - 0x0026), since both blocks hold the same 27 names and nothing else
     * sorts inside either.
     */
    public static final int food_item_1 = 0x7f0e0058;
    public static final int food_item_2 = 0x7f0e0059;
    public static final int food_item_3 = 0x7f0e005a;
    public static final int food_item_4 = 0x7f0e005b;
    public static final int food_item_5 = 0x7f0e005c;
    public static final int food_item_6 = 0x7f0e005d;
    public static final int food_item_7 = 0x7f0e005e;
    public static final int food_item_8 = 0x7f0e005f;
    public static final int food_item_9 = 0x7f0e0060;
    /**
     * food_target_1 at 0x0061 starts the last nine entries of the food block, and ic_back follows
     * directly at 0x006a.
     */
    public static final int food_target_1 = 0x7f0e0061;
    public static final int food_target_2 = 0x7f0e0062;
    public static final int food_target_3 = 0x7f0e0063;
    public static final int food_target_4 = 0x7f0e0064;
    public static final int food_target_5 = 0x7f0e0065;
    public static final int food_target_6 = 0x7f0e0066;
    public static final int food_target_7 = 0x7f0e0067;
    public static final int food_target_8 = 0x7f0e0068;
    public static final int food_target_9 = 0x7f0e0069;
    /**
     * The ic_ names run from 0x006a to 0x0092 without gaps, 41 entries in all.
     */
    public static final int ic_back = 0x7f0e006a;
    public static final int ic_exchange_close = 0x7f0e006b;
    public static final int ic_exchange_email = 0x7f0e006c;
    public static final int ic_exchange_paypal = 0x7f0e006d;
    public static final int ic_facelogin_ok = 0x7f0e006e;
    public static final int ic_home_head = 0x7f0e006f;
    public static final int ic_item_clip = 0x7f0e0070;
    public static final int ic_item_coin = 0x7f0e0071;
    public static final int ic_item_dollar = 0x7f0e0072;
    /**
     * Resources.getDrawable resolves any of these values against the packaged resources. An int
     * that matches no packaged entry makes that call throw Resources.NotFoundException rather than
     * return null.
     */
    public static final int ic_launcher = 0x7f0e0073;
    public static final int ic_personal_bonus = 0x7f0e0074;
    public static final int ic_personal_cash = 0x7f0e0075;
    public static final int ic_personal_close = 0x7f0e0076;
    public static final int ic_personal_feedback = 0x7f0e0077;
    public static final int ic_personal_invite = 0x7f0e0078;
    public static final int ic_personal_logout = 0x7f0e0079;
    public static final int ic_personal_popup_close = 0x7f0e007a;
    public static final int ic_personal_privacy = 0x7f0e007b;
    public static final int ic_personal_reward = 0x7f0e007c;
    /**
     * ic_personal_reward and ic_personal_reward_double are adjacent at 0x007c and 0x007d, by the
     * same prefix rule as the other base and suffixed pairs.
     */
    public static final int ic_personal_reward_double = 0x7f0e007d;
    public static final int ic_personal_settings = 0x7f0e007e;
    public static final int ic_personal_tasks = 0x7f0e007f;
    public static final int ic_personal_terms = 0x7f0e0080;
    public static final int ic_personal_update = 0x7f0e0081;
    public static final int ic_redeem_carryout = 0x7f0e0082;
    public static final int ic_scratch_default = 0x7f0e0083;
    public static final int ic_slot_machine_off = 0x7f0e0084;
    public static final int ic_slot_machine_off_gray = 0x7f0e0085;
    /**
     * The ic_tasks_ names run from 0x0086 to 0x0092, thirteen entries in name order.
     */
    public static final int ic_tasks_check = 0x7f0e0086;
    public static final int ic_tasks_code = 0x7f0e0087;
    public static final int ic_tasks_dailyreward = 0x7f0e0088;
    public static final int ic_tasks_eggs = 0x7f0e0089;
    public static final int ic_tasks_facebook = 0x7f0e008a;
    public static final int ic_tasks_news = 0x7f0e008b;
    public static final int ic_tasks_raffle = 0x7f0e008c;
    public static final int ic_tasks_scratch = 0x7f0e008d;
    public static final int ic_tasks_share = 0x7f0e008e;
    public static final int ic_tasks_spin = 0x7f0e008f;
    public static final int ic_tasks_survey = 0x7f0e0090;
    public static final int ic_tasks_video = 0x7f0e0091;
    public static final int ic_tasks_watch = 0x7f0e0092;
    /**
     * The img_ names form the largest span, 0x0093 through 0x0153, with 193 entries.
     */
    public static final int img_card_default = 0x7f0e0093;
    public static final int img_card_hand = 0x7f0e0094;
    public static final int img_cashout_invite = 0x7f0e0095;
    public static final int img_double_popup_bac = 0x7f0e0096;
    public static final int img_double_popup_video = 0x7f0e0097;
    public static final int img_exchange_ok = 0x7f0e0098;
    public static final int img_exchange_time = 0x7f0e0099;
    /**
     * Each img_game_ name is followed by its _collect form at the next value: 0x009a/0x009b,
     * 0x009c/0x009d and 0x009e/0x009f.
     */
    public static final int img_game_cawl = 0x7f0e009a;
    public static final int img_game_cawl_collect = 0x7f0e009b;
    public static final int img_game_knife = 0x7f0e009c;
    public static final int img_game_knife_collect = 0x7f0e009d;
    public static final int img_game_lotto = 0x7f0e009e;
    public static final int img_game_lotto_collect = 0x7f0e009f;
    /**
     * img_home_card (0x00a0) and img_home_card_raffle (0x00a1) come before img_home_cash (0x00a2).
     * The shorter name sorts first, and 'r' before 's' orders card ahead of cash.
     */
    public static final int img_home_card = 0x7f0e00a0;
    public static final int img_home_card_raffle = 0x7f0e00a1;
    public static final int img_home_cash = 0x7f0e00a2;
    public static final int img_home_cash_animation = 0x7f0e00a3;
    public static final int img_home_coin = 0x7f0e00a4;
    public static final int img_home_lock = 0x7f0e00a5;
    /**
     * img_home_treasure_box_bg follows at 0x00a7. The img_treasure_box_ names sit far later, at
     * 0x0150 and 0x0151, because img_h sorts before img_t.
     */
    public static final int img_home_treasure_box = 0x7f0e00a6;
    public static final int img_home_treasure_box_bg = 0x7f0e00a7;
    public static final int img_invite_cash = 0x7f0e00a8;
    public static final int img_invite_cash_get = 0x7f0e00a9;
    public static final int img_invite_code_bac = 0x7f0e00aa;
    public static final int img_invite_open = 0x7f0e00ab;
    public static final int img_invite_popup_cash = 0x7f0e00ac;
    public static final int img_invite_popup_code = 0x7f0e00ad;
    public static final int img_invite_popup_coin = 0x7f0e00ae;
    public static final int img_invite_popup_congratulation = 0x7f0e00af;
    public static final int img_invite_popup_less = 0x7f0e00b0;
    public static final int img_invite_popup_waiting = 0x7f0e00b1;
    public static final int img_invite_prompt = 0x7f0e00b2;
    public static final int img_invite_success_cash = 0x7f0e00b3;
    /**
     * The img_leaderboard_ names span 0x00b4 to 0x00bd, ten entries ordered by the text after the
     * prefix.
     */
    public static final int img_leaderboard_amazon_card = 0x7f0e00b4;
    public static final int img_leaderboard_champion = 0x7f0e00b5;
    public static final int img_leaderboard_champion_prize_bg = 0x7f0e00b6;
    public static final int img_leaderboard_google = 0x7f0e00b7;
    public static final int img_leaderboard_network = 0x7f0e00b8;
    public static final int img_leaderboard_runner_up = 0x7f0e00b9;
    public static final int img_leaderboard_starbucks_card = 0x7f0e00ba;
    public static final int img_leaderboard_third = 0x7f0e00bb;
    public static final int img_leaderboard_trophy = 0x7f0e00bc;
    public static final int img_leaderboard_walmart_card = 0x7f0e00bd;
    public static final int img_loading_failed = 0x7f0e00be;
    public static final int img_lottery_add = 0x7f0e00bf;
    public static final int img_lottery_card_free = 0x7f0e00c0;
    public static final int img_lottery_popup_bac = 0x7f0e00c1;
    public static final int img_lottery_popup_giveup = 0x7f0e00c2;
    public static final int img_lottery_popup_winner = 0x7f0e00c3;
    public static final int img_lottery_reduction = 0x7f0e00c4;
    public static final int img_lucky_code_facebook = 0x7f0e00c5;
    public static final int img_lucky_code_gifts = 0x7f0e00c6;
    public static final int img_lucky_code_head = 0x7f0e00c7;
    /**
     * The img_lucky_draw_ entries run from 0x00c8 to 0x00cd, with prize_bg and prize_bg_1 adjacent
     * at 0x00ca and 0x00cb.
     */
    public static final int img_lucky_draw_button = 0x7f0e00c8;
    public static final int img_lucky_draw_not_winning_bg = 0x7f0e00c9;
    public static final int img_lucky_draw_prize_bg = 0x7f0e00ca;
    public static final int img_lucky_draw_prize_bg_1 = 0x7f0e00cb;
    public static final int img_lucky_draw_prize_head = 0x7f0e00cc;
    public static final int img_lucky_draw_the_winning_bg = 0x7f0e00cd;
    /**
     * img_lucky_eggs is the bare stem at 0x00ce, and its eleven suffixed forms follow from 0x00cf
     * to 0x00d9.
     */
    public static final int img_lucky_eggs = 0x7f0e00ce;
    public static final int img_lucky_eggs_bg = 0x7f0e00cf;
    public static final int img_lucky_eggs_coin = 0x7f0e00d0;
    public static final int img_lucky_eggs_empty = 0x7f0e00d1;
    public static final int img_lucky_eggs_grabs = 0x7f0e00d2;
    public static final int img_lucky_eggs_gray = 0x7f0e00d3;
    public static final int img_lucky_eggs_hint = 0x7f0e00d4;
    public static final int img_lucky_eggs_last = 0x7f0e00d5;
    public static final int img_lucky_eggs_lottery = 0x7f0e00d6;
    public static final int img_lucky_eggs_money = 0x7f0e00d7;
    public static final int img_lucky_eggs_number = 0x7f0e00d8;
    public static final int img_lucky_eggs_time_bg = 0x7f0e00d9;
    public static final int img_lucky_win_bg = 0x7f0e00da;
    public static final int img_lucky_win_lighting = 0x7f0e00db;
    public static final int img_lucky_win_loading_line = 0x7f0e00dc;
    public static final int img_lucky_win_logo = 0x7f0e00dd;
    public static final int img_lucky_win_name = 0x7f0e00de;
    /**
     * img_luckyspin (0x00df) comes after every img_lucky_ name because '_' sorts before 's' at the
     * tenth character.
     */
    public static final int img_luckyspin = 0x7f0e00df;
    public static final int img_my_center_lucky_code = 0x7f0e00e0;
    public static final int img_news_cash = 0x7f0e00e1;
    public static final int img_news_coin = 0x7f0e00e2;
    public static final int img_no_network = 0x7f0e00e3;
    public static final int img_no_network_close = 0x7f0e00e4;
    public static final int img_notice_cash = 0x7f0e00e5;
    public static final int img_notice_cash_crazy = 0x7f0e00e6;
    /**
     * img_notice_coin_1 to _3 are 0x00e7 to 0x00e9, so img_notice_coin_n = 0x00e6 + n for n from 1
     * to 3.
     */
    public static final int img_notice_coin_1 = 0x7f0e00e7;
    public static final int img_notice_coin_2 = 0x7f0e00e8;
    public static final int img_notice_coin_3 = 0x7f0e00e9;
    public static final int img_notice_invite_coin = 0x7f0e00ea;
    public static final int img_personal_cash_paypal = 0x7f0e00eb;
    public static final int img_personal_cashout = 0x7f0e00ec;
    public static final int img_personal_head = 0x7f0e00ed;
    public static final int img_personal_popup_bac = 0x7f0e00ee;
    public static final int img_personal_popup_coin = 0x7f0e00ef;
    public static final int img_personal_popup_reward = 0x7f0e00f0;
    public static final int img_personal_reward_amazon = 0x7f0e00f1;
    public static final int img_personal_reward_cash = 0x7f0e00f2;
    public static final int img_personal_reward_coin = 0x7f0e00f3;
    public static final int img_popup_congratulation_cosh_gray = 0x7f0e00f4;
    /**
     * The img_popup_eamed_ group spans 0x00f5 to 0x00fe. Each _gray form sits one above its base
     * (cash 0x00f6/0x00f7, coin 0x00f9/0x00fa), and coin_small comes next at 0x00fb.
     */
    public static final int img_popup_eamed_bac = 0x7f0e00f5;
    public static final int img_popup_eamed_cash = 0x7f0e00f6;
    public static final int img_popup_eamed_cash_gray = 0x7f0e00f7;
    public static final int img_popup_eamed_clip = 0x7f0e00f8;
    public static final int img_popup_eamed_coin = 0x7f0e00f9;
    public static final int img_popup_eamed_coin_gray = 0x7f0e00fa;
    public static final int img_popup_eamed_coin_small = 0x7f0e00fb;
    public static final int img_popup_eamed_grabs = 0x7f0e00fc;
    public static final int img_popup_eamed_money = 0x7f0e00fd;
    public static final int img_popup_eamed_raffle = 0x7f0e00fe;
    public static final int img_popup_skip = 0x7f0e00ff;
    public static final int img_popup_skip_bac = 0x7f0e0100;
    public static final int img_popup_video = 0x7f0e0101;
    public static final int img_proud_bg = 0x7f0e0102;
    public static final int img_proud_number_bg = 0x7f0e0103;
    public static final int img_raffle_bac = 0x7f0e0104;
    /**
     * The raffle card colours run blue, orange, pink and purple at 0x0105 to 0x0108. The enter_
     * counterparts are not at a fixed offset, because enter_coin falls between blue and orange:
     * blue goes from 0x0105 to 0x0109 (+4), while orange goes from 0x0106 to 0x010b (+5).
     */
    public static final int img_raffle_card_blue = 0x7f0e0105;
    public static final int img_raffle_card_orange = 0x7f0e0106;
    public static final int img_raffle_card_pink = 0x7f0e0107;
    public static final int img_raffle_card_purple = 0x7f0e0108;
    public static final int img_raffle_enter_blue = 0x7f0e0109;
    public static final int img_raffle_enter_coin = 0x7f0e010a;
    public static final int img_raffle_enter_orange = 0x7f0e010b;
    public static final int img_raffle_enter_pink = 0x7f0e010c;
    public static final int img_raffle_enter_purple = 0x7f0e010d;
    public static final int img_raffle_video = 0x7f0e010e;
    public static final int img_raffle_wheel = 0x7f0e010f;
    public static final int img_redeem_card = 0x7f0e0110;
    public static final int img_redeem_redeem = 0x7f0e0111;
    /**
     * The img_seven_days_ names fill 0x0112 to 0x011e. gold_coin_bg and gold_coin_more come before
     * gold_coins because '_' sorts before 's'.
     */
    public static final int img_seven_days_dial = 0x7f0e0112;
    public static final int img_seven_days_gifts = 0x7f0e0113;
    public static final int img_seven_days_gold_coin = 0x7f0e0114;
    public static final int img_seven_days_gold_coin_bg = 0x7f0e0115;
    public static final int img_seven_days_gold_coin_more = 0x7f0e0116;
    public static final int img_seven_days_gold_coins = 0x7f0e0117;
    public static final int img_seven_days_grabs = 0x7f0e0118;
    public static final int img_seven_days_grabs_small = 0x7f0e0119;
    public static final int img_seven_days_head = 0x7f0e011a;
    public static final int img_seven_days_hint = 0x7f0e011b;
    public static final int img_seven_days_small = 0x7f0e011c;
    public static final int img_seven_days_white_bg = 0x7f0e011d;
    public static final int img_seven_days_white_page = 0x7f0e011e;
    public static final int img_share_popup_cash = 0x7f0e011f;
    public static final int img_share_popup_coin = 0x7f0e0120;
    /**
     * The img_sign_in_ names take 0x0121 to 0x0141. img_sign_task_ follows at 0x0142 because 'i'
     * sorts before 't'.
     */
    public static final int img_sign_in_accomplish = 0x7f0e0121;
    public static final int img_sign_in_check_in = 0x7f0e0122;
    public static final int img_sign_in_coins = 0x7f0e0123;
    public static final int img_sign_in_completed = 0x7f0e0124;
    public static final int img_sign_in_daily_scrach = 0x7f0e0125;
    public static final int img_sign_in_down = 0x7f0e0126;
    public static final int img_sign_in_entrance = 0x7f0e0127;
    public static final int img_sign_in_forget = 0x7f0e0128;
    public static final int img_sign_in_inform = 0x7f0e0129;
    public static final int img_sign_in_inform_money = 0x7f0e012a;
    public static final int img_sign_in_lucky_doll = 0x7f0e012b;
    public static final int img_sign_in_lucky_eggs = 0x7f0e012c;
    public static final int img_sign_in_lucky_wheel = 0x7f0e012d;
    /**
     * img_sign_in_money is 0x012e and _1 to _5 follow it, so img_sign_in_money_n = 0x012e + n,
     * giving 0x0133 for n = 5.
     */
    public static final int img_sign_in_money = 0x7f0e012e;
    public static final int img_sign_in_money_1 = 0x7f0e012f;
    public static final int img_sign_in_money_2 = 0x7f0e0130;
    public static final int img_sign_in_money_3 = 0x7f0e0131;
    public static final int img_sign_in_money_4 = 0x7f0e0132;
    public static final int img_sign_in_money_5 = 0x7f0e0133;
    public static final int img_sign_in_popup_bg = 0x7f0e0134;
    public static final int img_sign_in_refile = 0x7f0e0135;
    public static final int img_sign_in_return = 0x7f0e0136;
    public static final int img_sign_in_rule_bg = 0x7f0e0137;
    public static final int img_sign_in_small_lottery = 0x7f0e0138;
    public static final int img_sign_in_succeed = 0x7f0e0139;
    public static final int img_sign_in_succeed_small = 0x7f0e013a;
    public static final int img_sign_in_task = 0x7f0e013b;
    public static final int img_sign_in_tomorrow = 0x7f0e013c;
    public static final int img_sign_in_top = 0x7f0e013d;
    public static final int img_sign_in_triangle = 0x7f0e013e;
    public static final int img_sign_in_unfinished = 0x7f0e013f;
    public static final int img_sign_in_watch = 0x7f0e0140;
    public static final int img_sign_in_watch_video = 0x7f0e0141;
    public static final int img_sign_task_daily_scrach = 0x7f0e0142;
    public static final int img_sign_task_letto = 0x7f0e0143;
    public static final int img_sign_task_lottery = 0x7f0e0144;
    public static final int img_sign_task_lucky_eggs = 0x7f0e0145;
    public static final int img_sign_task_lucky_gifts = 0x7f0e0146;
    public static final int img_sign_task_share = 0x7f0e0147;
    /**
     * The img_slot_machine_ entries sit at 0x0148 to 0x014a, far from btn_slot_machine_purchase
     * (0x001d) and ic_slot_machine_off (0x0084), because placement follows the full name rather
     * than a shared word.
     */
    public static final int img_slot_machine_congratulation = 0x7f0e0148;
    public static final int img_slot_machine_money = 0x7f0e0149;
    public static final int img_slot_machine_watch_tv = 0x7f0e014a;
    public static final int img_spin_gold = 0x7f0e014b;
    public static final int img_spin_money = 0x7f0e014c;
    public static final int img_star = 0x7f0e014d;
    public static final int img_star_pressed = 0x7f0e014e;
    public static final int img_take_a_survey = 0x7f0e014f;
    public static final int img_treasure_box_coin = 0x7f0e0150;
    public static final int img_treasure_box_money = 0x7f0e0151;
    public static final int img_wheel_triangle = 0x7f0e0152;
    /**
     * img_win_exit at 0x0153 closes the img_ span.
     */
    public static final int img_win_exit = 0x7f0e0153;
    /**
     * large_box_1 to _4 take 0x0154 to 0x0157, so large_box_n = 0x0153 + n for n from 1 to 4.
     */
    public static final int large_box_1 = 0x7f0e0154;
    public static final int large_box_2 = 0x7f0e0155;
    public static final int large_box_3 = 0x7f0e0156;
    public static final int large_box_4 = 0x7f0e0157;
    /**
     * The leader_board_ names at 0x0158 to 0x015a are a separate group from the img_leaderboard_
     * ones, and the two spellings refer to different IDs.
     */
    public static final int leader_board_default = 0x7f0e0158;
    public static final int leader_board_item_placeholder = 0x7f0e0159;
    public static final int leader_board_paypal = 0x7f0e015a;
    /**
     * The life block repeats the candy and food layout at base 0x015b: life_item_n = life_card_n +
     * 9 and life_target_n = life_card_n + 18, so life_target_1 = 0x015b + 18 = 0x016d.
     */
    public static final int life_card_1 = 0x7f0e015b;
    public static final int life_card_2 = 0x7f0e015c;
    public static final int life_card_3 = 0x7f0e015d;
    public static final int life_card_4 = 0x7f0e015e;
    public static final int life_card_5 = 0x7f0e015f;
    public static final int life_card_6 = 0x7f0e0160;
    public static final int life_card_7 = 0x7f0e0161;
    public static final int life_card_8 = 0x7f0e0162;
    public static final int life_card_9 = 0x7f0e0163;
    /**
     * life_item_1 at 0x0164 is 268 above food_item_1 (0x015b - 0x004f), and the same distance
     * holds for every life/food pair with a matching suffix.
     */
    public static final int life_item_1 = 0x7f0e0164;
    public static final int life_item_2 = 0x7f0e0165;
    public static final int life_item_3 = 0x7f0e0166;
    public static final int life_item_4 = 0x7f0e0167;
    public static final int life_item_5 = 0x7f0e0168;
    public static final int life_item_6 = 0x7f0e0169;
    public static final int life_item_7 = 0x7f0e016a;
    public static final int life_item_8 = 0x7f0e016b;
    public static final int life_item_9 = 0x7f0e016c;
    /**
     * life_target_9 at 0x0175 ends the block, exactly 26 above life_card_1.
     */
    public static final int life_target_1 = 0x7f0e016d;
    public static final int life_target_2 = 0x7f0e016e;
    public static final int life_target_3 = 0x7f0e016f;
    public static final int life_target_4 = 0x7f0e0170;
    public static final int life_target_5 = 0x7f0e0171;
    public static final int life_target_6 = 0x7f0e0172;
    public static final int life_target_7 = 0x7f0e0173;
    public static final int life_target_8 = 0x7f0e0174;
    public static final int life_target_9 = 0x7f0e0175;
    public static final int login_reward_bg = 0x7f0e0176;
    public static final int lottery_winner = 0x7f0e0177;
    /**
     * The lucky_ group runs from 0x0178 to 0x018a, nineteen entries.
     */
    public static final int lucky_arm_body = 0x7f0e0178;
    public static final int lucky_arm_hand = 0x7f0e0179;
    public static final int lucky_arm_hand_right = 0x7f0e017a;
    public static final int lucky_award_nothing = 0x7f0e017b;
    public static final int lucky_background = 0x7f0e017c;
    public static final int lucky_belt_active_zone = 0x7f0e017d;
    public static final int lucky_bomb = 0x7f0e017e;
    public static final int lucky_close_white_unenable = 0x7f0e017f;
    /**
     * lucky_go_button (0x0180) is followed by click_effect (0x0181) and then
     * click_effect_no_chance (0x0182), each name extending the one before it.
     */
    public static final int lucky_go_button = 0x7f0e0180;
    public static final int lucky_go_button_click_effect = 0x7f0e0181;
    public static final int lucky_go_button_click_effect_no_chance = 0x7f0e0182;
    public static final int lucky_go_empty = 0x7f0e0183;
    public static final int lucky_head = 0x7f0e0184;
    public static final int lucky_light_left = 0x7f0e0185;
    public static final int lucky_light_right = 0x7f0e0186;
    public static final int lucky_operate = 0x7f0e0187;
    public static final int lucky_operate_shadow = 0x7f0e0188;
    public static final int lucky_top_count_img = 0x7f0e0189;
    public static final int lucky_white_close = 0x7f0e018a;
    public static final int notification_dollar = 0x7f0e018b;
    public static final int pic_score_hand = 0x7f0e018c;
    /**
     * pic_score_star1 to star5 are 0x018d to 0x0191, so pic_score_starN = 0x018c + N for N from 1
     * to 5. Note that 0x018c itself is pic_score_hand.
     */
    public static final int pic_score_star1 = 0x7f0e018d;
    public static final int pic_score_star2 = 0x7f0e018e;
    public static final int pic_score_star3 = 0x7f0e018f;
    public static final int pic_score_star4 = 0x7f0e0190;
    public static final int pic_score_star5 = 0x7f0e0191;
    /**
     * result_win_img, its _cash form and that form's _gray follow one another at 0x0192 to 0x0194.
     */
    public static final int result_win_img = 0x7f0e0192;
    public static final int result_win_img_cash = 0x7f0e0193;
    public static final int result_win_img_cash_gray = 0x7f0e0194;
    public static final int result_win_top = 0x7f0e0195;
    public static final int scratch_card_top = 0x7f0e0196;
    public static final int scratch_result_clip = 0x7f0e0197;
    /**
     * The green small boxes are 0x0198 to 0x019b and the red ones 0x019c to 0x019f, so
     * small_box_red_n = small_box_green_n + 4. Green comes first because 'g' sorts before 'r'.
     */
    public static final int small_box_green_1 = 0x7f0e0198;
    public static final int small_box_green_2 = 0x7f0e0199;
    public static final int small_box_green_3 = 0x7f0e019a;
    public static final int small_box_green_4 = 0x7f0e019b;
    public static final int small_box_red_1 = 0x7f0e019c;
    public static final int small_box_red_2 = 0x7f0e019d;
    public static final int small_box_red_3 = 0x7f0e019e;
    public static final int small_box_red_4 = 0x7f0e019f;
    /**
     * After splash_ball_bulr at 0x01a0, only the two title_ names remain, ending the class at
     * 0x01a2: 419 constants counting from 0x0000.
     */
    public static final int splash_ball_bulr = 0x7f0e01a0;
    public static final int title_coin_bg = 0x7f0e01a1;
    public static final int title_money_bg = 0x7f0e01a2;
}
