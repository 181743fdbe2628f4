/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for 116 layouts, as
 * a DataBinderMapper. getDataBinder turns an R.layout id into a dense internal id from 1 to 116
 * through INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It then routes by the
 * id's block of 50 to one of three case methods, which check the tag against the layout's expected
 * string and either build the matching binding or throw. getLayoutId goes the opposite way, from
 * tag to R.layout id, through InnerLayoutIdLookup. All state lives in static tables filled once at
 * class initialization and only read afterwards.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.AcitivityAnalysisBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityMainBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CrazyInviteDialogSendCodeBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogDailyBigRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogShareCodeBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FragmentRaffleListBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IncludeApplyingBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemExchangeRewardsNewBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LeaderBoardNoNetBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SimpleCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.TicketCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RewardCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CouponCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.GuidelineCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.AmountCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SvgaCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DividerCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ToolbarScreenBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CrazyFragmentBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.PrizeItemBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RaffleBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.StatsBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ListItemBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScratchCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CrazyContentBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SimpleLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ViewPagerLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardInfoLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SimpleCardLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScratchDialogLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RecyclerLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SvgaLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardLayoutBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityCommonRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityTransparentBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DailyRewardDialogFirstBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogDailyCashTaskClaimBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FragmentAssistBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FragmentWinningSkillsBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IncludeCrazyUnApplyBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LayoutDailyRewardItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.OfferRewardDialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CrazyApplyBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.WebViewBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingListBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.StatusBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ExchangeBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RecyclerBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RecyclerTextBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IconBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DailyCashTaskBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ProgressRewardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RewardCardBindingImpl2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingRewardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SvgaRewardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ApplyingBoardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScratchCardBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SimpleTextPairBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ImageTextItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.GuidelineItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.BoardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.PrizeTextBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.AppliedCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ApplyProgressBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardImageBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardRecyclerBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardTextBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.PrizeCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardBadgeBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RedeemFormBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingBindingImpl2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ListItemBindingImpl2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardTitleBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FragmentFacebookRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.HeaderExchangeRewardsBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemCrazyFirstBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LayoutFirstRewardGuideBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RaffleWinnerDialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityExchangeBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CommonOnlyCoinResultDialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DailyRewardMissedDialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogFloatRewardGuideBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FragmentHomeBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScratchCardImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RewardCardImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.TitleTextImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RatingCardImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityMainBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemCardBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SvgaCardBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LeaderboardBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ProgressCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScaleCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RewardCardBinding3;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FullCardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityGoldenEggsBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CommonUpdateDialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogCashRemindBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DialogRewardsBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.FragmentLoginBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.HolderMainBannerItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemExchangeCashBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LayoutMoneyCoinTitleBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScratchSkipDialogBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityLuckyNewsBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.NoScrollPagerBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ClaimPanelBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SlidePagerBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.AnimationBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RedeemPageBindingImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static, so an instance carries no state of its own and any number of instances
 * answer alike. Four places must stay consistent: the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the cases in the three internalGetViewDataBinding methods, and
 * InnerLayoutIdLookup.sKeys. Adding a layout means a new constant, a lookup entry keyed by its
 * R.layout id, a case in the method that owns its block of 50, and a tag entry. Leaving out the
 * case makes getDataBinder return null for that layout without any error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unregistered layout. Numbering from 0 would make the
   * first layout unreachable. The ids run without gaps up to 116, which keeps the block arithmetic
   * in getDataBinder lined up with the three case methods.
   */
  private static final int LAYOUT_ACITIVITYANALYSIS = 1;

  private static final int LAYOUT_ACTIVITYCASHCRAZY = 2;

  private static final int LAYOUT_ACTIVITYCASHCRAZYFIRST = 3;

  private static final int LAYOUT_ACTIVITYCOMMONREWARD = 4;

  private static final int LAYOUT_ACTIVITYCRAZYAPPLY = 5;

  private static final int LAYOUT_ACTIVITYDAILYCASHTASKCLAIM = 6;

  private static final int LAYOUT_ACTIVITYDAILYCASHTASKEXCHANGE = 7;

  private static final int LAYOUT_ACTIVITYDAILYCOINS = 8;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 9;

  private static final int LAYOUT_ACTIVITYEXCHANGEAPPLY = 10;

  private static final int LAYOUT_ACTIVITYEXCHANGECORE = 11;

  private static final int LAYOUT_ACTIVITYGOLDENEGGS = 12;

  private static final int LAYOUT_ACTIVITYLUCKYNEWS = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYRAFFLE = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYTIGER = 17;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 18;

  private static final int LAYOUT_APPACTIVITYWEBVIEW = 19;

  private static final int LAYOUT_CASHCRAZYTSDIALOG = 20;

  private static final int LAYOUT_COMMONNETWORKDIALOG = 21;

  private static final int LAYOUT_COMMONONLYCOINMULTIPERESULTDIALOG = 22;

  private static final int LAYOUT_COMMONONLYCOINRESULTDIALOG = 23;

  private static final int LAYOUT_COMMONONLYMONEYRESULTDIALOG = 24;

  private static final int LAYOUT_COMMONUPDATEDIALOG = 25;

  private static final int LAYOUT_CRAZYINVITEDIALOG = 26;

  private static final int LAYOUT_CRAZYINVITEDIALOGSENDCODE = 27;

  private static final int LAYOUT_CRAZYINVITEDIALOGSENDCODESUCCESS = 28;

  private static final int LAYOUT_CRAZYPROGRESSDIALOG = 29;

  private static final int LAYOUT_DAILYREWARDDIALOG = 30;

  private static final int LAYOUT_DAILYREWARDDIALOGFIRST = 31;

  private static final int LAYOUT_DAILYREWARDDIALOGMISSEDFIRST = 32;

  private static final int LAYOUT_DAILYREWARDDIALOGMISSEDSECOND = 33;

  /**
   * The ids follow the full layout names in alphabetical order. Inserting a layout in the middle
   * therefore shifts every later id by one, and ids near 50 and 100 would then cross into the next
   * block, so their cases would have to move to the next case method as well.
   */
  private static final int LAYOUT_DAILYREWARDDIALOGSECOND = 34;

  private static final int LAYOUT_DAILYREWARDDIALOGSECONDSEVEN = 35;

  private static final int LAYOUT_DAILYREWARDMISSEDDIALOG = 36;

  private static final int LAYOUT_DIALOGCASHCRAZYOPEN = 37;

  private static final int LAYOUT_DIALOGCASHREMIND = 38;

  private static final int LAYOUT_DIALOGCLAIMNINEGRID = 39;

  private static final int LAYOUT_DIALOGDAILYBIGREWARD = 40;

  private static final int LAYOUT_DIALOGDAILYCASHREWARD = 41;

  private static final int LAYOUT_DIALOGDAILYCASHTASK = 42;

  private static final int LAYOUT_DIALOGDAILYCASHTASKALLCOMPLETE = 43;

  private static final int LAYOUT_DIALOGDAILYCASHTASKCLAIM = 44;

  private static final int LAYOUT_DIALOGDAILYCASHTASKHELPER = 45;

  private static final int LAYOUT_DIALOGDAILYCASHTASKINIT = 46;

  private static final int LAYOUT_DIALOGDAILYCASHTASKMISSED = 47;

  private static final int LAYOUT_DIALOGFIRSTGIFT = 48;

  private static final int LAYOUT_DIALOGFLOATREWARDGUIDE = 49;

  /**
   * Id 50 is the last of the first block: (50 - 1) / 50 = 0 under integer division, so
   * getDataBinder sends it to internalGetViewDataBinding0, where it is the final case.
   */
  private static final int LAYOUT_DIALOGREWARDWITHAD = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * Moving a layout across this boundary means moving its case to the other method too.
   */
  private static final int LAYOUT_DIALOGREWARDS = 51;

  private static final int LAYOUT_DIALOGREWARDSENTER = 52;

  private static final int LAYOUT_DIALOGSHARECODE = 53;

  private static final int LAYOUT_DIALOGVERIFYERROR = 54;

  private static final int LAYOUT_FBLOGINDIALOG = 55;

  private static final int LAYOUT_FBREWARDDIALOG = 56;

  private static final int LAYOUT_FRAGMENTASSIST = 57;

  private static final int LAYOUT_FRAGMENTEXCHANGECASH = 58;

  private static final int LAYOUT_FRAGMENTEXCHANGEREWARDS = 59;

  private static final int LAYOUT_FRAGMENTEXITAPPADS = 60;

  private static final int LAYOUT_FRAGMENTFACEBOOKREWARD = 61;

  private static final int LAYOUT_FRAGMENTHOME = 62;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 63;

  private static final int LAYOUT_FRAGMENTLOGIN = 64;

  private static final int LAYOUT_FRAGMENTMAIN = 65;

  private static final int LAYOUT_FRAGMENTRAFFLELIST = 66;

  private static final int LAYOUT_FRAGMENTRAFFLENEW = 67;

  private static final int LAYOUT_FRAGMENTRAFLLETICKETS = 68;

  private static final int LAYOUT_FRAGMENTTURNTABLE = 69;

  private static final int LAYOUT_FRAGMENTWINNINGSKILLS = 70;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 71;

  private static final int LAYOUT_HEADERDAILYCOINS = 72;

  private static final int LAYOUT_HEADEREXCHANGECASH = 73;

  private static final int LAYOUT_HEADEREXCHANGEREWARDS = 74;

  private static final int LAYOUT_HOLDERGOLDENEGGS = 75;

  private static final int LAYOUT_HOLDERLOADING = 76;

  private static final int LAYOUT_HOLDERMAINBANNERITEM = 77;

  private static final int LAYOUT_INCLUDEAPPLYSUCCESS = 78;

  private static final int LAYOUT_INCLUDEAPPLYING = 79;

  private static final int LAYOUT_INCLUDECRAZYAPPLYSUCCESS = 80;

  private static final int LAYOUT_INCLUDECRAZYAPPLYING = 81;

  private static final int LAYOUT_INCLUDECRAZYFIRST = 82;

  private static final int LAYOUT_INCLUDECRAZYUNAPPLY = 83;

  private static final int LAYOUT_INCLUDEEXCHANGECASH = 84;

  private static final int LAYOUT_ITEMCASH = 85;

  private static final int LAYOUT_ITEMCRAZY = 86;

  private static final int LAYOUT_ITEMCRAZYFIRST = 87;

  private static final int LAYOUT_ITEMCRAZYWD = 88;

  private static final int LAYOUT_ITEMDAILYTASK = 89;

  private static final int LAYOUT_ITEMEXCHANGECASH = 90;

  private static final int LAYOUT_ITEMEXCHANGEREWARDS = 91;

  private static final int LAYOUT_ITEMEXCHANGEREWARDSNEW = 92;

  private static final int LAYOUT_LAYOUTBIGREWARDCOUNTDOWN = 93;

  private static final int LAYOUT_LAYOUTDAILYCASHTASKITEM = 94;

  private static final int LAYOUT_LAYOUTDAILYCASHTASKREWARD = 95;

  private static final int LAYOUT_LAYOUTDAILYREWARDITEM = 96;

  private static final int LAYOUT_LAYOUTDAILYREWARDMISSEDITEM = 97;

  private static final int LAYOUT_LAYOUTDAILYREWARDSEVENITEM = 98;

  private static final int LAYOUT_LAYOUTFIRSTMONEYGUIDE = 99;

  /**
   * Id 100 closes the second block, since (100 - 1) / 50 = 1 under integer division.
   */
  private static final int LAYOUT_LAYOUTFIRSTREWARDGUIDE = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2 sends it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTGOLDENEGGSGUIDE = 101;

  private static final int LAYOUT_LAYOUTGOLDENEGGSWAITING = 102;

  private static final int LAYOUT_LAYOUTMONEYCOINTITLE = 103;

  private static final int LAYOUT_LEADERBOARDLOADING = 104;

  private static final int LAYOUT_LEADERBOARDNONET = 105;

  private static final int LAYOUT_LUCKYPANELITEM = 106;

  private static final int LAYOUT_LUCKYRESULTDIALOG = 107;

  private static final int LAYOUT_NOADDIALOG = 108;

  private static final int LAYOUT_OFFERREWARDDIALOG = 109;

  private static final int LAYOUT_RAFFLEAWARDDIALOG = 110;

  private static final int LAYOUT_RAFFLEFREEEXITDIALOG = 111;

  private static final int LAYOUT_RAFFLEWHEELVIEW = 112;

  private static final int LAYOUT_RAFFLEWINNERDIALOG = 113;

  private static final int LAYOUT_RATINGVIEWLAYOUT = 114;

  private static final int LAYOUT_SCRATCHRESULTDIALOG = 115;

  /**
   * 116 is the highest internal id. Ids up to 150 would still land in block 2, since (150 - 1) /
   * 50 = 2. Id 151 gives block 3, for which getDataBinder has no case and returns null.
   */
  private static final int LAYOUT_SCRATCHSKIPDIALOG = 116;

  /**
   * Keyed by R.layout resource id and valued by internal id. The 116 passed to the constructor is
   * the expected entry count and matches the constants above; the array still grows if more
   * entries are put. A lookup is a binary search over the sorted int keys and returns 0 on a miss,
   * which is the value getDataBinder checks for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // The static initializer runs once, when the class is initialized, so the table is full before
    // any getDataBinder call reads it. SparseIntArray keeps its keys sorted, so the order of these
    // puts has no effect. Putting the same R.layout id twice would keep only the later internal
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_analysis, LAYOUT_ACITIVITYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_crazy, LAYOUT_ACTIVITYCASHCRAZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_crazy_first, LAYOUT_ACTIVITYCASHCRAZYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_reward, LAYOUT_ACTIVITYCOMMONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crazy_apply, LAYOUT_ACTIVITYCRAZYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_cash_task_claim, LAYOUT_ACTIVITYDAILYCASHTASKCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_cash_task_exchange, LAYOUT_ACTIVITYDAILYCASHTASKEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_coins, LAYOUT_ACTIVITYDAILYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_apply, LAYOUT_ACTIVITYEXCHANGEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_core, LAYOUT_ACTIVITYEXCHANGECORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_golden_eggs, LAYOUT_ACTIVITYGOLDENEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_news, LAYOUT_ACTIVITYLUCKYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raffle, LAYOUT_ACTIVITYRAFFLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiger, LAYOUT_ACTIVITYTIGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_webview, LAYOUT_APPACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_crazy_ts_dialog, LAYOUT_CASHCRAZYTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_network_dialog, LAYOUT_COMMONNETWORKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_only_coin_multipe_result_dialog, LAYOUT_COMMONONLYCOINMULTIPERESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_only_coin_result_dialog, LAYOUT_COMMONONLYCOINRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_only_money_result_dialog, LAYOUT_COMMONONLYMONEYRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_update_dialog, LAYOUT_COMMONUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crazy_invite_dialog, LAYOUT_CRAZYINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crazy_invite_dialog_send_code, LAYOUT_CRAZYINVITEDIALOGSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crazy_invite_dialog_send_code_success, LAYOUT_CRAZYINVITEDIALOGSENDCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crazy_progress_dialog, LAYOUT_CRAZYPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog, LAYOUT_DAILYREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_first, LAYOUT_DAILYREWARDDIALOGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_missed_first, LAYOUT_DAILYREWARDDIALOGMISSEDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_missed_second, LAYOUT_DAILYREWARDDIALOGMISSEDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_second, LAYOUT_DAILYREWARDDIALOGSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_dialog_second_seven, LAYOUT_DAILYREWARDDIALOGSECONDSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_reward_missed_dialog, LAYOUT_DAILYREWARDMISSEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_crazy_open, LAYOUT_DIALOGCASHCRAZYOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_remind, LAYOUT_DIALOGCASHREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_claim_nine_grid, LAYOUT_DIALOGCLAIMNINEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_big_reward, LAYOUT_DIALOGDAILYBIGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_cash_reward, LAYOUT_DIALOGDAILYCASHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_cash_task, LAYOUT_DIALOGDAILYCASHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_cash_task_all_complete, LAYOUT_DIALOGDAILYCASHTASKALLCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_cash_task_claim, LAYOUT_DIALOGDAILYCASHTASKCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_cash_task_helper, LAYOUT_DIALOGDAILYCASHTASKHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_cash_task_init, LAYOUT_DIALOGDAILYCASHTASKINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_cash_task_missed, LAYOUT_DIALOGDAILYCASHTASKMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_gift, LAYOUT_DIALOGFIRSTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_reward_guide, LAYOUT_DIALOGFLOATREWARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_with_ad, LAYOUT_DIALOGREWARDWITHAD);
    // dialog_rewards maps to 51, the first layout handled by internalGetViewDataBinding1. Every
    // entry above this one resolves to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards, LAYOUT_DIALOGREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards_enter, LAYOUT_DIALOGREWARDSENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_code, LAYOUT_DIALOGSHARECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_error, LAYOUT_DIALOGVERIFYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fb_login_dialog, LAYOUT_FBLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fb_reward_dialog, LAYOUT_FBREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assist, LAYOUT_FRAGMENTASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_cash, LAYOUT_FRAGMENTEXCHANGECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_rewards, LAYOUT_FRAGMENTEXCHANGEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit_app_ads, LAYOUT_FRAGMENTEXITAPPADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_reward, LAYOUT_FRAGMENTFACEBOOKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raffle_list, LAYOUT_FRAGMENTRAFFLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raffle_new, LAYOUT_FRAGMENTRAFFLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_raflle_tickets, LAYOUT_FRAGMENTRAFLLETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_turntable, LAYOUT_FRAGMENTTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_winning_skills, LAYOUT_FRAGMENTWINNINGSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_daily_coins, LAYOUT_HEADERDAILYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_exchange_cash, LAYOUT_HEADEREXCHANGECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_exchange_rewards, LAYOUT_HEADEREXCHANGEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_golden_eggs, LAYOUT_HOLDERGOLDENEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_loading, LAYOUT_HOLDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_main_banner_item, LAYOUT_HOLDERMAINBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_apply_success, LAYOUT_INCLUDEAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_applying, LAYOUT_INCLUDEAPPLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_apply_success, LAYOUT_INCLUDECRAZYAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_applying, LAYOUT_INCLUDECRAZYAPPLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_first, LAYOUT_INCLUDECRAZYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_crazy_un_apply, LAYOUT_INCLUDECRAZYUNAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_exchange_cash, LAYOUT_INCLUDEEXCHANGECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash, LAYOUT_ITEMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crazy, LAYOUT_ITEMCRAZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crazy_first, LAYOUT_ITEMCRAZYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crazy_wd, LAYOUT_ITEMCRAZYWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_cash, LAYOUT_ITEMEXCHANGECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_rewards, LAYOUT_ITEMEXCHANGEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_rewards_new, LAYOUT_ITEMEXCHANGEREWARDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_big_reward_count_down, LAYOUT_LAYOUTBIGREWARDCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_cash_task_item, LAYOUT_LAYOUTDAILYCASHTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_cash_task_reward, LAYOUT_LAYOUTDAILYCASHTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_item, LAYOUT_LAYOUTDAILYREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_missed_item, LAYOUT_LAYOUTDAILYREWARDMISSEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_reward_seven_item, LAYOUT_LAYOUTDAILYREWARDSEVENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_money_guide, LAYOUT_LAYOUTFIRSTMONEYGUIDE);
    // layout_first_reward_guide maps to 100, the last id routed to internalGetViewDataBinding1.
    // The entries after it go to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_reward_guide, LAYOUT_LAYOUTFIRSTREWARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_golden_eggs_guide, LAYOUT_LAYOUTGOLDENEGGSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_golden_eggs_waiting, LAYOUT_LAYOUTGOLDENEGGSWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_coin_title, LAYOUT_LAYOUTMONEYCOINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_loading, LAYOUT_LEADERBOARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_no_net, LAYOUT_LEADERBOARDNONET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_panel_item, LAYOUT_LUCKYPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_result_dialog, LAYOUT_LUCKYRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_ad_dialog, LAYOUT_NOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_reward_dialog, LAYOUT_OFFERREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raffle_award_dialog, LAYOUT_RAFFLEAWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raffle_free_exit_dialog, LAYOUT_RAFFLEFREEEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raffle_wheel_view, LAYOUT_RAFFLEWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raffle_winner_dialog, LAYOUT_RAFFLEWINNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_view_layout, LAYOUT_RATINGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_result_dialog, LAYOUT_SCRATCHRESULTDIALOG);
    // With this entry the table holds 116 pairs, one per LAYOUT_ constant. InnerLayoutIdLookup
    // lists the same 116 layouts from the tag side, and the two tables have to change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_skip_dialog, LAYOUT_SCRATCHSKIPDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. It relies on getDataBinder having already
   * rejected a null tag, so each case only decides whether the tag is the one its layout expects.
   * A match constructs a new binding from component and view on every call, and this class keeps
   * no reference to it afterwards.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next; the braces only
    // scope each block.
    switch(internalId) {
      case  LAYOUT_ACITIVITYANALYSIS: {
        // equals is called on the string literal, so a tag that is not a String, such as an
        // Integer, compares false and reaches the exception below rather than a
        // ClassCastException. The match is exact and case-sensitive: "layout/acitivity_analysis_1"
        // fails, and so does the right name with different letter case.
        if ("layout/acitivity_analysis_0".equals(tag)) {
          // The component argument is passed straight to the binding's constructor; this method
          // neither reads nor stores it.
          return new AcitivityAnalysisBinding(component, view);
        }
        // The message appends the received tag by string concatenation, so a tag of any type shows
        // its toString value. For example, a root tagged "layout/activity_main_0" arriving under
        // this id ends the message with that string, which points to a view inflated from a
        // different layout than the id given.
        throw new IllegalArgumentException("The tag for acitivity_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHCRAZY: {
        if ("layout/activity_cash_crazy_0".equals(tag)) {
          // The binding class for a layout is fixed by its case alone, not by any match of names:
          // activity_cash_crazy yields RedeemPageBindingImpl. To find which class a layout
          // produces, read its case.
          return new RedeemPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_crazy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHCRAZYFIRST: {
        if ("layout/activity_cash_crazy_first_0".equals(tag)) {
          // activity_cash_crazy_first is id 3, so (3 - 1) / 50 = 0 brings it here. Its tag is a
          // different whole string from activity_cash_crazy's, so neither case accepts the other's
          // root.
          return new CrazyContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_crazy_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONREWARD: {
        if ("layout/activity_common_reward_0".equals(tag)) {
          return new ActivityCommonRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRAZYAPPLY: {
        if ("layout/activity_crazy_apply_0".equals(tag)) {
          return new CrazyApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crazy_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYCASHTASKCLAIM: {
        if ("layout/activity_daily_cash_task_claim_0".equals(tag)) {
          return new DailyCashTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_cash_task_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYCASHTASKEXCHANGE: {
        if ("layout/activity_daily_cash_task_exchange_0".equals(tag)) {
          return new ProgressRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_cash_task_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYCOINS: {
        if ("layout/activity_daily_coins_0".equals(tag)) {
          return new BoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEAPPLY: {
        if ("layout/activity_exchange_apply_0".equals(tag)) {
          return new RedeemFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGECORE: {
        if ("layout/activity_exchange_core_0".equals(tag)) {
          // activity_exchange_core builds ActivityMainBindingImpl, while activity_main below
          // builds ActivityMainBinding. The two are distinct classes and must not be swapped when
          // editing either case.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_core is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDENEGGS: {
        if ("layout/activity_golden_eggs_0".equals(tag)) {
          return new ActivityGoldenEggsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_golden_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUCKYNEWS: {
        if ("layout/activity_lucky_news_0".equals(tag)) {
          return new ActivityLuckyNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main is id 14. A root tagged "layout/activity_main_0" yields
          // ActivityMainBinding here; the same root offered under activity_exchange_core's layout
          // id fails that case's check and throws.
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAFFLE: {
        if ("layout/activity_raffle_0".equals(tag)) {
          // activity_raffle is id 15, and (15 - 1) / 50 = 0 is the route by which getDataBinder
          // reaches this case.
          return new SimpleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_raffle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ToolbarScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIGER: {
        if ("layout/activity_tiger_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPARENT: {
        if ("layout/activity_transparent_0".equals(tag)) {
          return new ActivityTransparentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYWEBVIEW: {
        if ("layout/app_activity_webview_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHCRAZYTSDIALOG: {
        if ("layout/cash_crazy_ts_dialog_0".equals(tag)) {
          // RewardCardBindingImpl2 here, RewardCardBindingImpl for dialog_daily_cash_reward,
          // RewardCardImpl for item_crazy_wd and RewardCardBinding3 for layout_golden_eggs_waiting
          // are four separate classes. Each case names exactly one of them.
          return new RewardCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_crazy_ts_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONNETWORKDIALOG: {
        if ("layout/common_network_dialog_0".equals(tag)) {
          return new PrizeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_network_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONONLYCOINMULTIPERESULTDIALOG: {
        // This literal and the matching InnerLayoutIdLookup key spell the layout name exactly as
        // it stands. They must stay identical, since one serves getDataBinder and the other
        // getLayoutId for the same root tag.
        if ("layout/common_only_coin_multipe_result_dialog_0".equals(tag)) {
          // LoadingBindingImpl2 is built here; LoadingBindingImpl, a different class, belongs to
          // fb_login_dialog in the second block.
          return new LoadingBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_only_coin_multipe_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONONLYCOINRESULTDIALOG: {
        if ("layout/common_only_coin_result_dialog_0".equals(tag)) {
          return new CommonOnlyCoinResultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_only_coin_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONONLYMONEYRESULTDIALOG: {
        if ("layout/common_only_money_result_dialog_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_only_money_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONUPDATEDIALOG: {
        if ("layout/common_update_dialog_0".equals(tag)) {
          return new CommonUpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CRAZYINVITEDIALOG: {
        if ("layout/crazy_invite_dialog_0".equals(tag)) {
          // crazy_invite_dialog is id 26. The comparison is on the whole string, so a root tagged
          // "layout/crazy_invite_dialog_send_code_0" does not match here even though it shares the
          // prefix; it throws.
          return new NoScrollPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for crazy_invite_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CRAZYINVITEDIALOGSENDCODE: {
        if ("layout/crazy_invite_dialog_send_code_0".equals(tag)) {
          // crazy_invite_dialog_send_code is id 27, next to crazy_invite_dialog because the
          // numbering follows the names alphabetically. (27 - 1) / 50 = 0 keeps it in this method.
          return new CrazyInviteDialogSendCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for crazy_invite_dialog_send_code is invalid. Received: " + tag);
      }
      case  LAYOUT_CRAZYINVITEDIALOGSENDCODESUCCESS: {
        if ("layout/crazy_invite_dialog_send_code_success_0".equals(tag)) {
          return new TicketCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crazy_invite_dialog_send_code_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CRAZYPROGRESSDIALOG: {
        if ("layout/crazy_progress_dialog_0".equals(tag)) {
          return new CrazyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crazy_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYREWARDDIALOG: {
        if ("layout/daily_reward_dialog_0".equals(tag)) {
          // daily_reward_dialog is id 30. The five other daily_reward_dialog_ layouts have their
          // own ids and tags, and none of their tags equals this one.
          return new ViewPagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYREWARDDIALOGFIRST: {
        if ("layout/daily_reward_dialog_first_0".equals(tag)) {
          return new DailyRewardDialogFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_reward_dialog_first is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYREWARDDIALOGMISSEDFIRST: {
        if ("layout/daily_reward_dialog_missed_first_0".equals(tag)) {
          return new LoadingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_reward_dialog_missed_first is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYREWARDDIALOGMISSEDSECOND: {
        if ("layout/daily_reward_dialog_missed_second_0".equals(tag)) {
          return new LoadingRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_reward_dialog_missed_second is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYREWARDDIALOGSECOND: {
        if ("layout/daily_reward_dialog_second_0".equals(tag)) {
          return new AppliedCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_reward_dialog_second is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYREWARDDIALOGSECONDSEVEN: {
        if ("layout/daily_reward_dialog_second_seven_0".equals(tag)) {
          // ListItemBindingImpl2 is built for this layout, and ListItemBindingImpl for
          // layout_daily_cash_task_item. The suffix is the only thing telling the two cases apart.
          return new ListItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_reward_dialog_second_seven is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYREWARDMISSEDDIALOG: {
        if ("layout/daily_reward_missed_dialog_0".equals(tag)) {
          return new DailyRewardMissedDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_reward_missed_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCASHCRAZYOPEN: {
        if ("layout/dialog_cash_crazy_open_0".equals(tag)) {
          return new LoadingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cash_crazy_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCASHREMIND: {
        if ("layout/dialog_cash_remind_0".equals(tag)) {
          return new DialogCashRemindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cash_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLAIMNINEGRID: {
        if ("layout/dialog_claim_nine_grid_0".equals(tag)) {
          return new ClaimPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_claim_nine_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYBIGREWARD: {
        if ("layout/dialog_daily_big_reward_0".equals(tag)) {
          return new DialogDailyBigRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_big_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCASHREWARD: {
        if ("layout/dialog_daily_cash_reward_0".equals(tag)) {
          return new RewardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_cash_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCASHTASK: {
        if ("layout/dialog_daily_cash_task_0".equals(tag)) {
          return new CardInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_cash_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCASHTASKALLCOMPLETE: {
        if ("layout/dialog_daily_cash_task_all_complete_0".equals(tag)) {
          return new PrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_cash_task_all_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCASHTASKCLAIM: {
        if ("layout/dialog_daily_cash_task_claim_0".equals(tag)) {
          return new DialogDailyCashTaskClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_cash_task_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCASHTASKHELPER: {
        if ("layout/dialog_daily_cash_task_helper_0".equals(tag)) {
          return new StatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_cash_task_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCASHTASKINIT: {
        if ("layout/dialog_daily_cash_task_init_0".equals(tag)) {
          // SvgaRewardBindingImpl here is separate from SvgaCardBindingImpl for
          // layout_big_reward_count_down, SvgaCardBinding2 for dialog_reward_with_ad and
          // SvgaLayoutBinding for layout_daily_cash_task_reward.
          return new SvgaRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_cash_task_init is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCASHTASKMISSED: {
        if ("layout/dialog_daily_cash_task_missed_0".equals(tag)) {
          return new ApplyProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_cash_task_missed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTGIFT: {
        if ("layout/dialog_first_gift_0".equals(tag)) {
          return new CardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLOATREWARDGUIDE: {
        if ("layout/dialog_float_reward_guide_0".equals(tag)) {
          return new DialogFloatRewardGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_float_reward_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDWITHAD: {
        if ("layout/dialog_reward_with_ad_0".equals(tag)) {
          // Id 50 is the final case of this method and of the first block. A layout inserted
          // before it alphabetically would push it to 51, and its case would then belong in
          // internalGetViewDataBinding1.
          return new SvgaCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_with_ad is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder passes only ids whose (id - 1) / 50 is
    // 0, and each of those has a case above, so this null is not returned for any registered
    // layout.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100: a non-null tag is
   * assumed, an exact match builds a new binding, and a mismatch throws IllegalArgumentException
   * naming the layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first id this method receives.
      case  LAYOUT_DIALOGREWARDS: {
        if ("layout/dialog_rewards_0".equals(tag)) {
          return new DialogRewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDSENTER: {
        if ("layout/dialog_rewards_enter_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rewards_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARECODE: {
        if ("layout/dialog_share_code_0".equals(tag)) {
          // dialog_share_code is id 53, so (53 - 1) / 50 = 1 routes it here.
          return new DialogShareCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFYERROR: {
        if ("layout/dialog_verify_error_0".equals(tag)) {
          return new CouponCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FBLOGINDIALOG: {
        if ("layout/fb_login_dialog_0".equals(tag)) {
          // fb_login_dialog builds LoadingBindingImpl; the similarly named LoadingBindingImpl2
          // belongs to common_only_coin_multipe_result_dialog in the first block.
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FBREWARDDIALOG: {
        if ("layout/fb_reward_dialog_0".equals(tag)) {
          return new SimpleCardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIST: {
        if ("layout/fragment_assist_0".equals(tag)) {
          return new FragmentAssistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGECASH: {
        if ("layout/fragment_exchange_cash_0".equals(tag)) {
          // fragment_exchange_cash is id 58 and builds ExchangeBinding. include_exchange_cash,
          // header_exchange_cash and item_exchange_cash each have their own tags and classes.
          return new ExchangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGEREWARDS: {
        if ("layout/fragment_exchange_rewards_0".equals(tag)) {
          return new ApplyingBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXITAPPADS: {
        if ("layout/fragment_exit_app_ads_0".equals(tag)) {
          return new CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exit_app_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEBOOKREWARD: {
        if ("layout/fragment_facebook_reward_0".equals(tag)) {
          return new FragmentFacebookRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facebook_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        // Worked path: getLayoutId("layout/fragment_home_0") gives R.layout.fragment_home.
        // getDataBinder looks that up as 62, computes (62 - 1) / 50 = 1 and calls this method, and
        // this case returns a FragmentHomeBinding2 because the tag matches.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leaderboard_0".equals(tag)) {
          return new LeaderboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          // fragment_main is id 65 and builds SlidePagerBinding; only this tag string reaches that
          // class.
          return new SlidePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAFFLELIST: {
        if ("layout/fragment_raffle_list_0".equals(tag)) {
          return new FragmentRaffleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_raffle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAFFLENEW: {
        if ("layout/fragment_raffle_new_0".equals(tag)) {
          return new GuidelineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_raffle_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAFLLETICKETS: {
        // The tag spells the layout name as it stands, and the sKeys key and the R.layout field
        // use the same spelling. Renaming the layout means changing all three together.
        if ("layout/fragment_raflle_tickets_0".equals(tag)) {
          return new RaffleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_raflle_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTURNTABLE: {
        if ("layout/fragment_turntable_0".equals(tag)) {
          // fragment_turntable is id 69: (69 - 1) / 50 = 1, and the case builds
          // ScratchDialogLayoutBinding.
          return new ScratchDialogLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINNINGSKILLS: {
        if ("layout/fragment_winning_skills_0".equals(tag)) {
          return new FragmentWinningSkillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_winning_skills is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWAL: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDAILYCOINS: {
        if ("layout/header_daily_coins_0".equals(tag)) {
          // ScratchCardBinding2 belongs to header_daily_coins, ScratchCardBinding to
          // lucky_result_dialog and ScratchCardImpl to holder_golden_eggs. They are three distinct
          // classes.
          return new ScratchCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for header_daily_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEREXCHANGECASH: {
        if ("layout/header_exchange_cash_0".equals(tag)) {
          return new CardRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_exchange_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEREXCHANGEREWARDS: {
        if ("layout/header_exchange_rewards_0".equals(tag)) {
          return new HeaderExchangeRewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_exchange_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGOLDENEGGS: {
        if ("layout/holder_golden_eggs_0".equals(tag)) {
          return new ScratchCardImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_golden_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERLOADING: {
        if ("layout/holder_loading_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERMAINBANNERITEM: {
        if ("layout/holder_main_banner_item_0".equals(tag)) {
          return new HolderMainBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_main_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEAPPLYSUCCESS: {
        if ("layout/include_apply_success_0".equals(tag)) {
          return new CardRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_apply_success is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEAPPLYING: {
        if ("layout/include_applying_0".equals(tag)) {
          // include_applying (79) and include_crazy_applying (81) differ only in the middle of
          // their tags. Because the match is on the whole string, each root reaches only its own
          // class, IncludeApplyingBinding or StatsBindingImpl.
          return new IncludeApplyingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_applying is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECRAZYAPPLYSUCCESS: {
        if ("layout/include_crazy_apply_success_0".equals(tag)) {
          return new AmountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_crazy_apply_success is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECRAZYAPPLYING: {
        if ("layout/include_crazy_applying_0".equals(tag)) {
          return new StatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_crazy_applying is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECRAZYFIRST: {
        if ("layout/include_crazy_first_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_crazy_first is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECRAZYUNAPPLY: {
        if ("layout/include_crazy_un_apply_0".equals(tag)) {
          return new IncludeCrazyUnApplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_crazy_un_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEXCHANGECASH: {
        if ("layout/include_exchange_cash_0".equals(tag)) {
          return new RecyclerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_exchange_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASH: {
        if ("layout/item_cash_0".equals(tag)) {
          return new SimpleTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRAZY: {
        if ("layout/item_crazy_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crazy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRAZYFIRST: {
        if ("layout/item_crazy_first_0".equals(tag)) {
          return new ItemCrazyFirstBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crazy_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRAZYWD: {
        if ("layout/item_crazy_wd_0".equals(tag)) {
          return new RewardCardImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crazy_wd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYTASK: {
        if ("layout/item_daily_task_0".equals(tag)) {
          return new ScaleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGECASH: {
        if ("layout/item_exchange_cash_0".equals(tag)) {
          return new ItemExchangeCashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEREWARDS: {
        if ("layout/item_exchange_rewards_0".equals(tag)) {
          // item_exchange_rewards (91) and item_exchange_rewards_new (92) are separate layouts.
          // Their tags differ only by the _new part, yet each accepts only its own, and they build
          // ItemRewardBinding and ItemExchangeRewardsNewBinding respectively.
          return new ItemRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEREWARDSNEW: {
        if ("layout/item_exchange_rewards_new_0".equals(tag)) {
          return new ItemExchangeRewardsNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_rewards_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBIGREWARDCOUNTDOWN: {
        if ("layout/layout_big_reward_count_down_0".equals(tag)) {
          return new SvgaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_big_reward_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYCASHTASKITEM: {
        if ("layout/layout_daily_cash_task_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_cash_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYCASHTASKREWARD: {
        if ("layout/layout_daily_cash_task_reward_0".equals(tag)) {
          return new SvgaLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_cash_task_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYREWARDITEM: {
        if ("layout/layout_daily_reward_item_0".equals(tag)) {
          // The three daily reward item layouts take ids 96, 97 and 98 in alphabetical order, all
          // in this method since 95 / 50, 96 / 50 and 97 / 50 are each 1.
          return new LayoutDailyRewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYREWARDMISSEDITEM: {
        if ("layout/layout_daily_reward_missed_item_0".equals(tag)) {
          return new IconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_reward_missed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAILYREWARDSEVENITEM: {
        if ("layout/layout_daily_reward_seven_item_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_reward_seven_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFIRSTMONEYGUIDE: {
        if ("layout/layout_first_money_guide_0".equals(tag)) {
          return new PrizeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_first_money_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFIRSTREWARDGUIDE: {
        if ("layout/layout_first_reward_guide_0".equals(tag)) {
          // Id 100 is the last case here: (100 - 1) / 50 = 1.
          return new LayoutFirstRewardGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_first_reward_guide is invalid. Received: " + tag);
      }
    }
    // Not reached for ids routed by getDataBinder, since ids 51 to 100 each have a case above.
    return null;
  }

  /**
   * Handles internal ids 101 to 116, the third block, under the same tag rules as the other two
   * case methods. It has room for ids up to 150 before getDataBinder's block arithmetic would call
   * for a fourth method.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first id routed here.
      case  LAYOUT_LAYOUTGOLDENEGGSGUIDE: {
        if ("layout/layout_golden_eggs_guide_0".equals(tag)) {
          return new TitleTextImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_golden_eggs_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOLDENEGGSWAITING: {
        if ("layout/layout_golden_eggs_waiting_0".equals(tag)) {
          return new RewardCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_golden_eggs_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONEYCOINTITLE: {
        if ("layout/layout_money_coin_title_0".equals(tag)) {
          return new LayoutMoneyCoinTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_money_coin_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDLOADING: {
        if ("layout/leader_board_loading_0".equals(tag)) {
          // leader_board_loading is id 104 and builds AnimationBinding; leader_board_no_net right
          // after it is id 105.
          return new AnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDNONET: {
        if ("layout/leader_board_no_net_0".equals(tag)) {
          return new LeaderBoardNoNetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_no_net is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYPANELITEM: {
        if ("layout/lucky_panel_item_0".equals(tag)) {
          return new DividerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_panel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYRESULTDIALOG: {
        if ("layout/lucky_result_dialog_0".equals(tag)) {
          return new ScratchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NOADDIALOG: {
        if ("layout/no_ad_dialog_0".equals(tag)) {
          // no_ad_dialog is id 108: (108 - 1) / 50 = 2, so this method handles it and builds
          // CardLayoutBinding.
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_ad_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERREWARDDIALOG: {
        if ("layout/offer_reward_dialog_0".equals(tag)) {
          return new OfferRewardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RAFFLEAWARDDIALOG: {
        if ("layout/raffle_award_dialog_0".equals(tag)) {
          // The four raffle_ layouts take ids 110 to 113 in alphabetical order.
          // raffle_award_dialog is the first of them and builds CardLoadingBindingImpl.
          return new CardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raffle_award_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RAFFLEFREEEXITDIALOG: {
        if ("layout/raffle_free_exit_dialog_0".equals(tag)) {
          return new GuidelineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for raffle_free_exit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RAFFLEWHEELVIEW: {
        if ("layout/raffle_wheel_view_0".equals(tag)) {
          return new CardBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for raffle_wheel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RAFFLEWINNERDIALOG: {
        if ("layout/raffle_winner_dialog_0".equals(tag)) {
          return new RaffleWinnerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for raffle_winner_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGVIEWLAYOUT: {
        if ("layout/rating_view_layout_0".equals(tag)) {
          // rating_view_layout is id 114 and builds RatingCardImpl, one of the few binding classes
          // here without Binding in its name.
          return new RatingCardImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCRATCHRESULTDIALOG: {
        if ("layout/scratch_result_dialog_0".equals(tag)) {
          return new FullCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scratch_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SCRATCHSKIPDIALOG: {
        if ("layout/scratch_skip_dialog_0".equals(tag)) {
          // Id 116 is the highest internal id: (116 - 1) / 50 = 2.
          return new ScratchSkipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scratch_skip_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here, which getDataBinder does not pass for any of the
    // 116 registered layouts.
    return null;
  }

  /**
   * Entry point for a single-root layout. It translates layoutId to an internal id, returns null
   * for an unregistered layout, requires a tag on the root view, then picks the case method by the
   * id's block. The result is null, a new binding, or a thrown RuntimeException for a missing tag
   * or IllegalArgumentException for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table comes back as 0, the one value no constant uses.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unregistered layoutId the view's tag is never read, and the method goes straight to
    // its final null.
    if(internalId > 0) {
        // This tag is the only part of the view the case methods examine besides using the view to
        // build the binding.
        Object tag = view.getTag();
        if(tag == null) {
            // Thrown before dispatch so the case methods can assume a non-null tag. Without this
            // check they would still throw, but as IllegalArgumentException with "Received: null"
            // in the message.
            throw new RuntimeException("view must have a tag");
        }
        // Internal ids are split into blocks of 50 handled by separate methods.
        switch((internalId - 1) / 50) {
            // Ids 1 to 50; for example, 37 gives (37 - 1) / 50 = 0.
            case 0: {
                return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            // Ids 51 to 100; for example, 62 gives 61 / 50 = 1.
            case 1: {
                return internalGetViewDataBinding1(component, view, internalId, tag);
            }
            // Ids 101 to 116; for example, 116 gives 115 / 50 = 2.
            case 2: {
                return internalGetViewDataBinding2(component, view, internalId, tag);
            }
        }
    }
    // Reached for an unregistered layoutId, or for a block number with no case above, which none
    // of the current 116 ids produce.
    return null;
  }

  /**
   * Handles a layoutId together with an array of root views. It shares the id lookup and the tag
   * requirement with the single-view overload but builds no binding. A null or empty array gives
   * null, a registered layout whose first view has no tag throws RuntimeException, and every other
   * input returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Checked first, so view[0] below is read only when the array has at least one element.
    if(view == null || view.length == 0) {
        return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
        // Only the first view's tag is checked; tags on the other elements are not read.
        if(view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // An unregistered layoutId also ends here, with no view inspected.
    return null;
  }

  /**
   * This method turns a root tag of the form "layout/<name>_0" into the R.layout id of that
   * layout, through the tag table below. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the lookup below would also find nothing and give 0; the
    // early return just skips it.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup, which fills sKeys before get runs.
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while
    // "layout/fragment_home_1" or a bare "fragment_home" gives null, since only the _0 forms with
    // the layout/ prefix are keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on its non-null branch. Returning tmpVal directly as an
    // int would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This method names a BR id. The layouts declare no variables, so the only id is _all (0), and
   * any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, whose static block fills the table before get
    // runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a single instance of the data binding library's base
   * adapters mapper. It is newly created on each call and placed in a list sized for exactly that
   * one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl inside
    // this class refers to this class itself. The new instance comes from the
    // androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag table, the inverse of INTERNAL_LAYOUT_ID_LOOKUP: each listed layout's root tag mapped
   * to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled only by the static block below, which runs once when getLayoutId first touches sKeys.
     * Class initialization finishes before any thread can read the map, and nothing writes to it
     * afterwards. The 116 is a sizing hint matching the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the case methods
      // compare against. Each value is an R.layout id that is also a key in
      // INTERNAL_LAYOUT_ID_LOOKUP. A duplicate key would keep only the later value; otherwise the
      // order of puts has no effect on lookups.
      sKeys.put("layout/acitivity_analysis_0", R.layout.acitivity_analysis);
      sKeys.put("layout/activity_cash_crazy_0", R.layout.activity_cash_crazy);
      sKeys.put("layout/activity_cash_crazy_first_0", R.layout.activity_cash_crazy_first);
      sKeys.put("layout/activity_common_reward_0", R.layout.activity_common_reward);
      sKeys.put("layout/activity_crazy_apply_0", R.layout.activity_crazy_apply);
      sKeys.put("layout/activity_daily_cash_task_claim_0", R.layout.activity_daily_cash_task_claim);
      sKeys.put("layout/activity_daily_cash_task_exchange_0", R.layout.activity_daily_cash_task_exchange);
      sKeys.put("layout/activity_daily_coins_0", R.layout.activity_daily_coins);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_apply_0", R.layout.activity_exchange_apply);
      sKeys.put("layout/activity_exchange_core_0", R.layout.activity_exchange_core);
      sKeys.put("layout/activity_golden_eggs_0", R.layout.activity_golden_eggs);
      sKeys.put("layout/activity_lucky_news_0", R.layout.activity_lucky_news);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_raffle_0", R.layout.activity_raffle);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tiger_0", R.layout.activity_tiger);
      sKeys.put("layout/activity_transparent_0", R.layout.activity_transparent);
      sKeys.put("layout/app_activity_webview_0", R.layout.app_activity_webview);
      sKeys.put("layout/cash_crazy_ts_dialog_0", R.layout.cash_crazy_ts_dialog);
      sKeys.put("layout/common_network_dialog_0", R.layout.common_network_dialog);
      sKeys.put("layout/common_only_coin_multipe_result_dialog_0", R.layout.common_only_coin_multipe_result_dialog);
      sKeys.put("layout/common_only_coin_result_dialog_0", R.layout.common_only_coin_result_dialog);
      sKeys.put("layout/common_only_money_result_dialog_0", R.layout.common_only_money_result_dialog);
      sKeys.put("layout/common_update_dialog_0", R.layout.common_update_dialog);
      sKeys.put("layout/crazy_invite_dialog_0", R.layout.crazy_invite_dialog);
      sKeys.put("layout/crazy_invite_dialog_send_code_0", R.layout.crazy_invite_dialog_send_code);
      sKeys.put("layout/crazy_invite_dialog_send_code_success_0", R.layout.crazy_invite_dialog_send_code_success);
      sKeys.put("layout/crazy_progress_dialog_0", R.layout.crazy_progress_dialog);
      sKeys.put("layout/daily_reward_dialog_0", R.layout.daily_reward_dialog);
      sKeys.put("layout/daily_reward_dialog_first_0", R.layout.daily_reward_dialog_first);
      sKeys.put("layout/daily_reward_dialog_missed_first_0", R.layout.daily_reward_dialog_missed_first);
      sKeys.put("layout/daily_reward_dialog_missed_second_0", R.layout.daily_reward_dialog_missed_second);
      sKeys.put("layout/daily_reward_dialog_second_0", R.layout.daily_reward_dialog_second);
      sKeys.put("layout/daily_reward_dialog_second_seven_0", R.layout.daily_reward_dialog_second_seven);
      sKeys.put("layout/daily_reward_missed_dialog_0", R.layout.daily_reward_missed_dialog);
      sKeys.put("layout/dialog_cash_crazy_open_0", R.layout.dialog_cash_crazy_open);
      sKeys.put("layout/dialog_cash_remind_0", R.layout.dialog_cash_remind);
      sKeys.put("layout/dialog_claim_nine_grid_0", R.layout.dialog_claim_nine_grid);
      sKeys.put("layout/dialog_daily_big_reward_0", R.layout.dialog_daily_big_reward);
      sKeys.put("layout/dialog_daily_cash_reward_0", R.layout.dialog_daily_cash_reward);
      sKeys.put("layout/dialog_daily_cash_task_0", R.layout.dialog_daily_cash_task);
      sKeys.put("layout/dialog_daily_cash_task_all_complete_0", R.layout.dialog_daily_cash_task_all_complete);
      sKeys.put("layout/dialog_daily_cash_task_claim_0", R.layout.dialog_daily_cash_task_claim);
      sKeys.put("layout/dialog_daily_cash_task_helper_0", R.layout.dialog_daily_cash_task_helper);
      sKeys.put("layout/dialog_daily_cash_task_init_0", R.layout.dialog_daily_cash_task_init);
      sKeys.put("layout/dialog_daily_cash_task_missed_0", R.layout.dialog_daily_cash_task_missed);
      sKeys.put("layout/dialog_first_gift_0", R.layout.dialog_first_gift);
      sKeys.put("layout/dialog_float_reward_guide_0", R.layout.dialog_float_reward_guide);
      sKeys.put("layout/dialog_reward_with_ad_0", R.layout.dialog_reward_with_ad);
      // Round trip: this key gives R.layout.dialog_rewards, which INTERNAL_LAYOUT_ID_LOOKUP maps
      // to 51. (51 - 1) / 50 = 1 sends getDataBinder to internalGetViewDataBinding1, whose first
      // case expects exactly this tag.
      sKeys.put("layout/dialog_rewards_0", R.layout.dialog_rewards);
      sKeys.put("layout/dialog_rewards_enter_0", R.layout.dialog_rewards_enter);
      sKeys.put("layout/dialog_share_code_0", R.layout.dialog_share_code);
      sKeys.put("layout/dialog_verify_error_0", R.layout.dialog_verify_error);
      sKeys.put("layout/fb_login_dialog_0", R.layout.fb_login_dialog);
      sKeys.put("layout/fb_reward_dialog_0", R.layout.fb_reward_dialog);
      sKeys.put("layout/fragment_assist_0", R.layout.fragment_assist);
      sKeys.put("layout/fragment_exchange_cash_0", R.layout.fragment_exchange_cash);
      sKeys.put("layout/fragment_exchange_rewards_0", R.layout.fragment_exchange_rewards);
      sKeys.put("layout/fragment_exit_app_ads_0", R.layout.fragment_exit_app_ads);
      sKeys.put("layout/fragment_facebook_reward_0", R.layout.fragment_facebook_reward);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_raffle_list_0", R.layout.fragment_raffle_list);
      sKeys.put("layout/fragment_raffle_new_0", R.layout.fragment_raffle_new);
      sKeys.put("layout/fragment_raflle_tickets_0", R.layout.fragment_raflle_tickets);
      sKeys.put("layout/fragment_turntable_0", R.layout.fragment_turntable);
      sKeys.put("layout/fragment_winning_skills_0", R.layout.fragment_winning_skills);
      sKeys.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
      sKeys.put("layout/header_daily_coins_0", R.layout.header_daily_coins);
      sKeys.put("layout/header_exchange_cash_0", R.layout.header_exchange_cash);
      sKeys.put("layout/header_exchange_rewards_0", R.layout.header_exchange_rewards);
      sKeys.put("layout/holder_golden_eggs_0", R.layout.holder_golden_eggs);
      sKeys.put("layout/holder_loading_0", R.layout.holder_loading);
      sKeys.put("layout/holder_main_banner_item_0", R.layout.holder_main_banner_item);
      sKeys.put("layout/include_apply_success_0", R.layout.include_apply_success);
      sKeys.put("layout/include_applying_0", R.layout.include_applying);
      sKeys.put("layout/include_crazy_apply_success_0", R.layout.include_crazy_apply_success);
      sKeys.put("layout/include_crazy_applying_0", R.layout.include_crazy_applying);
      sKeys.put("layout/include_crazy_first_0", R.layout.include_crazy_first);
      sKeys.put("layout/include_crazy_un_apply_0", R.layout.include_crazy_un_apply);
      sKeys.put("layout/include_exchange_cash_0", R.layout.include_exchange_cash);
      sKeys.put("layout/item_cash_0", R.layout.item_cash);
      sKeys.put("layout/item_crazy_0", R.layout.item_crazy);
      sKeys.put("layout/item_crazy_first_0", R.layout.item_crazy_first);
      sKeys.put("layout/item_crazy_wd_0", R.layout.item_crazy_wd);
      sKeys.put("layout/item_daily_task_0", R.layout.item_daily_task);
      sKeys.put("layout/item_exchange_cash_0", R.layout.item_exchange_cash);
      sKeys.put("layout/item_exchange_rewards_0", R.layout.item_exchange_rewards);
      sKeys.put("layout/item_exchange_rewards_new_0", R.layout.item_exchange_rewards_new);
      sKeys.put("layout/layout_big_reward_count_down_0", R.layout.layout_big_reward_count_down);
      sKeys.put("layout/layout_daily_cash_task_item_0", R.layout.layout_daily_cash_task_item);
      sKeys.put("layout/layout_daily_cash_task_reward_0", R.layout.layout_daily_cash_task_reward);
      sKeys.put("layout/layout_daily_reward_item_0", R.layout.layout_daily_reward_item);
      sKeys.put("layout/layout_daily_reward_missed_item_0", R.layout.layout_daily_reward_missed_item);
      sKeys.put("layout/layout_daily_reward_seven_item_0", R.layout.layout_daily_reward_seven_item);
      sKeys.put("layout/layout_first_money_guide_0", R.layout.layout_first_money_guide);
      sKeys.put("layout/layout_first_reward_guide_0", R.layout.layout_first_reward_guide);
      sKeys.put("layout/layout_golden_eggs_guide_0", R.layout.layout_golden_eggs_guide);
      sKeys.put("layout/layout_golden_eggs_waiting_0", R.layout.layout_golden_eggs_waiting);
      sKeys.put("layout/layout_money_coin_title_0", R.layout.layout_money_coin_title);
      sKeys.put("layout/leader_board_loading_0", R.layout.leader_board_loading);
      sKeys.put("layout/leader_board_no_net_0", R.layout.leader_board_no_net);
      sKeys.put("layout/lucky_panel_item_0", R.layout.lucky_panel_item);
      sKeys.put("layout/lucky_result_dialog_0", R.layout.lucky_result_dialog);
      sKeys.put("layout/no_ad_dialog_0", R.layout.no_ad_dialog);
      sKeys.put("layout/offer_reward_dialog_0", R.layout.offer_reward_dialog);
      sKeys.put("layout/raffle_award_dialog_0", R.layout.raffle_award_dialog);
      sKeys.put("layout/raffle_free_exit_dialog_0", R.layout.raffle_free_exit_dialog);
      sKeys.put("layout/raffle_wheel_view_0", R.layout.raffle_wheel_view);
      sKeys.put("layout/raffle_winner_dialog_0", R.layout.raffle_winner_dialog);
      sKeys.put("layout/rating_view_layout_0", R.layout.rating_view_layout);
      sKeys.put("layout/scratch_result_dialog_0", R.layout.scratch_result_dialog);
      // The 116th entry. Its R.layout id maps to internal id 116, the last case of
      // internalGetViewDataBinding2.
      sKeys.put("layout/scratch_skip_dialog_0", R.layout.scratch_skip_dialog);
    }
  }

  /**
   * The BR table. With no variables declared, it holds only _all.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry; keyed by BR id and valued by that id's name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Filled once, when convertBrIdToString first reads sKeys; no method writes to the table
      // afterwards.
      sKeys.put(0, "_all");
    }
  }
}
