/*
 * Translates between layout resource ids, layout tag strings, numeric property ids and
 * data-binding classes for 105 layouts. getDataBinder turns a resource id into a dense internal id
 * from 1 to 105 through INTERNAL_LAYOUT_ID_LOOKUP and requires the view to carry a tag. It then
 * hands the call to one of three helpers, chosen by (internalId - 1) / 50, whose switch checks the
 * tag and builds the binding. getLayoutId reverses the tag-to-resource step through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every table is static, filled
 * once in a static block and only read afterwards.
 */
package com.telmerio.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmerio.manager.databinding.ActivityTrainingSessionCreateBindingImpl;
import com.telmerio.manager.databinding.ActivityTrainingSessionMemberBindingImpl;
import com.telmerio.manager.databinding.BottomsheetMatchFeeBindingImpl;
import com.telmerio.manager.databinding.BottomsheetMatchFeeDeleteBindingImpl;
import com.telmerio.manager.databinding.BottomsheetMatchFeePaidCashBindingImpl;
import com.telmerio.manager.databinding.BottomsheetMatchFeesVariantBindingImpl;
import com.telmerio.manager.databinding.FamilyMemberItemBindingImpl;
import com.telmerio.manager.databinding.FamilyMemberItemWithSelectionBindingImpl;
import com.telmerio.manager.databinding.FragmentAvailabilityItemBindingImpl;
import com.telmerio.manager.databinding.FragmentChooseEventPlayerBindingImpl;
import com.telmerio.manager.databinding.FragmentChooseMemberForGroupsBindingImpl;
import com.telmerio.manager.databinding.FragmentChooseMemberItemBindingImpl;
import com.telmerio.manager.databinding.FragmentChooseMemberWithGroupingItemBindingImpl;
import com.telmerio.manager.databinding.FragmentChooseMemberWithGroupingItemWithSelectionBindingImpl;
import com.telmerio.manager.databinding.FragmentChooseOppositionPlayerBindingImpl;
import com.telmerio.manager.databinding.FragmentChoosePlayerBindingImpl;
import com.telmerio.manager.databinding.FragmentChoosePlayerWithGroupingItemBindingImpl;
import com.telmerio.manager.databinding.FragmentChoosePlayerWithGroupingItemWithSelectionBindingImpl;
import com.telmerio.manager.databinding.FragmentChooseRecipientsItemBindingImpl;
import com.telmerio.manager.databinding.FragmentClubItemBindingImpl;
import com.telmerio.manager.databinding.FragmentConversationBindingImpl;
import com.telmerio.manager.databinding.FragmentConversationBindingLandImpl;
import com.telmerio.manager.databinding.FragmentConversationBindingPortImpl;
import com.telmerio.manager.databinding.FragmentConversationRecipientsItemBindingImpl;
import com.telmerio.manager.databinding.FragmentConversationReplyBindingImpl;
import com.telmerio.manager.databinding.FragmentCreateFixtureBindingImpl;
import com.telmerio.manager.databinding.FragmentCreateGroupBindingImpl;
import com.telmerio.manager.databinding.FragmentCreateMemberBindingImpl;
import com.telmerio.manager.databinding.FragmentCreateMessageBindingImpl;
import com.telmerio.manager.databinding.FragmentDuplicateMemberBindingImpl;
import com.telmerio.manager.databinding.FragmentEditAvailabilityBindingImpl;
import com.telmerio.manager.databinding.FragmentEditFormationBindingImpl;
import com.telmerio.manager.databinding.FragmentEditGroupNameBindingImpl;
import com.telmerio.manager.databinding.FragmentEditMemberTabBindingImpl;
import com.telmerio.manager.databinding.FragmentEditPeriodBindingImpl;
import com.telmerio.manager.databinding.FragmentEditPlayerBindingImpl;
import com.telmerio.manager.databinding.FragmentEditPublishStatusBindingImpl;
import com.telmerio.manager.databinding.FragmentEditSelectionConfirmationBindingImpl;
import com.telmerio.manager.databinding.FragmentEditStartersBindingImpl;
import com.telmerio.manager.databinding.FragmentEditTimelineEventBindingImpl;
import com.telmerio.manager.databinding.FragmentFilterItemBindingImpl;
import com.telmerio.manager.databinding.FragmentFilterOptionItemBindingImpl;
import com.telmerio.manager.databinding.FragmentFormationItemBindingImpl;
import com.telmerio.manager.databinding.FragmentGroupSelectItemBindingImpl;
import com.telmerio.manager.databinding.FragmentListHeaderBindingImpl;
import com.telmerio.manager.databinding.FragmentMatchCenterBindingImpl;
import com.telmerio.manager.databinding.FragmentMatchCentreItemBindingImpl;
import com.telmerio.manager.databinding.FragmentMatchCentreItemHeaderBindingImpl;
import com.telmerio.manager.databinding.FragmentMatchFeeAddNoteBindingImpl;
import com.telmerio.manager.databinding.FragmentMatchFeesAddPlayerBindingImpl;
import com.telmerio.manager.databinding.FragmentMatchFeesBindingImpl;
import com.telmerio.manager.databinding.FragmentMatchFeesPlayerDetailsBindingImpl;
import com.telmerio.manager.databinding.FragmentMatchInformationBindingImpl;
import com.telmerio.manager.databinding.FragmentMemberBindingImpl;
import com.telmerio.manager.databinding.FragmentMemberItemBindingImpl;
import com.telmerio.manager.databinding.FragmentMembershipBindingImpl;
import com.telmerio.manager.databinding.FragmentMessageTypeBindingImpl;
import com.telmerio.manager.databinding.FragmentMessagesBindingImpl;
import com.telmerio.manager.databinding.FragmentMessagesItemBindingImpl;
import com.telmerio.manager.databinding.FragmentPlayerAvailabilityItemBindingImpl;
import com.telmerio.manager.databinding.FragmentPlayerAvailabilityItemWithMonthsBindingImpl;
import com.telmerio.manager.databinding.FragmentPlayerOnDateBindingImpl;
import com.telmerio.manager.databinding.FragmentPlayerOnDateFixtureBindingImpl;
import com.telmerio.manager.databinding.FragmentPlayerSelectionBindingImpl;
import com.telmerio.manager.databinding.FragmentPlayerSelectionItemBindingImpl;
import com.telmerio.manager.databinding.FragmentPlayersOnDateItemBindingImpl;
import com.telmerio.manager.databinding.FragmentPlayersOnDateTabBindingImpl;
import com.telmerio.manager.databinding.FragmentProfileBindingImpl;
import com.telmerio.manager.databinding.FragmentRecyclerViewTabBindingImpl;
import com.telmerio.manager.databinding.FragmentRecyclerviewTimelineEventTypeBindingImpl;
import com.telmerio.manager.databinding.FragmentRolesTabBindingImpl;
import com.telmerio.manager.databinding.FragmentSearchItemBindingImpl;
import com.telmerio.manager.databinding.FragmentTeamListBindingImpl;
import com.telmerio.manager.databinding.FragmentTeamSelectionItemBindingImpl;
import com.telmerio.manager.databinding.FragmentTeamTabsAndSearchBindingImpl;
import com.telmerio.manager.databinding.FragmentTeamTabsAndSearchWithPromptBindingImpl;
import com.telmerio.manager.databinding.FragmentTimelineEventItemBindingImpl;
import com.telmerio.manager.databinding.FragmentTimelineEventTypeBindingImpl;
import com.telmerio.manager.databinding.FragmentTrainingSessionViewBindingImpl;
import com.telmerio.manager.databinding.FragmentUpdateScoreBindingImpl;
import com.telmerio.manager.databinding.FragmentViewFixtureBindingImpl;
import com.telmerio.manager.databinding.LoadMoreItemBindingImpl;
import com.telmerio.manager.databinding.MemberInfoBottomSectionBindingImpl;
import com.telmerio.manager.databinding.MemberInfoTopSectionBindingImpl;
import com.telmerio.manager.databinding.MemberProfileEmptyItemBindingImpl;
import com.telmerio.manager.databinding.NavHeaderMainBindingImpl;
import com.telmerio.manager.databinding.PeriodItemBindingImpl;
import com.telmerio.manager.databinding.RawMatchFeesAddPlayerBindingImpl;
import com.telmerio.manager.databinding.RawMatchFeesBindingImpl;
import com.telmerio.manager.databinding.RawMatchFeesPlayerTypeBindingImpl;
import com.telmerio.manager.databinding.RawMatchFeesVariantBindingImpl;
import com.telmerio.manager.databinding.RowEventBindingImpl;
import com.telmerio.manager.databinding.RowMatchCentreLoadEarlierBindingImpl;
import com.telmerio.manager.databinding.RowPeriodSelectionBindingImpl;
import com.telmerio.manager.databinding.RowPeriodSelectionHeaderBindingImpl;
import com.telmerio.manager.databinding.RowScoreEventsHeaderBindingImpl;
import com.telmerio.manager.databinding.RowTrainingGroupBindingImpl;
import com.telmerio.manager.databinding.RowTrainingSessionHorizontalBindingImpl;
import com.telmerio.manager.databinding.RowTrainingSessionMonthHeaderBindingImpl;
import com.telmerio.manager.databinding.RowTrainingSessionVerticalBindingImpl;
import com.telmerio.manager.databinding.RowTrainingSessionVerticalEmptyBindingImpl;
import com.telmerio.manager.databinding.RowTrainingSessionViewHeaderBindingImpl;
import com.telmerio.manager.databinding.RowTrainingSessionViewMemberAttendanceBindingImpl;
import com.telmerio.manager.databinding.RowTrainingSessionViewSearchBindingImpl;
import com.telmerio.manager.databinding.TrainingSessionHeaderBindingImpl;
import com.telmerio.manager.databinding.ViewMenuAddPlayerBindingImpl;
import com.telmerio.manager.databinding.ViewSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Several listings inside this class must stay in step: the LAYOUT_ constants, the puts into
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases spread across the three internalGetViewDataBinding
 * helpers, and the tag entries in InnerLayoutIdLookup. A layout missing from the lookup makes
 * getDataBinder return null. A constant with no case in the helper for its 50-id block also ends
 * in null. A tag missing from InnerLayoutIdLookup makes getLayoutId return 0. None of these gaps
 * is reported as an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout and returns null. A constant equal to 0 could never
   * be told apart from a missing entry and would never reach a helper.
   */
  private static final int LAYOUT_ACTIVITYTRAININGSESSIONCREATE = 1;

  /**
   * Ids 1 through 50 share the first dispatch block. For this id, (2 - 1) / 50 = 0, so
   * getDataBinder calls internalGetViewDataBinding0, and that is where its case must live.
   */
  private static final int LAYOUT_ACTIVITYTRAININGSESSIONMEMBER = 2;

  private static final int LAYOUT_BOTTOMSHEETMATCHFEE = 3;

  private static final int LAYOUT_BOTTOMSHEETMATCHFEEDELETE = 4;

  private static final int LAYOUT_BOTTOMSHEETMATCHFEEPAIDCASH = 5;

  private static final int LAYOUT_BOTTOMSHEETMATCHFEESVARIANT = 6;

  private static final int LAYOUT_FAMILYMEMBERITEM = 7;

  private static final int LAYOUT_FAMILYMEMBERITEMWITHSELECTION = 8;

  private static final int LAYOUT_FRAGMENTAVAILABILITYITEM = 9;

  private static final int LAYOUT_FRAGMENTCHOOSEEVENTPLAYER = 10;

  private static final int LAYOUT_FRAGMENTCHOOSEMEMBERFORGROUPS = 11;

  private static final int LAYOUT_FRAGMENTCHOOSEMEMBERITEM = 12;

  private static final int LAYOUT_FRAGMENTCHOOSEMEMBERWITHGROUPINGITEM = 13;

  private static final int LAYOUT_FRAGMENTCHOOSEMEMBERWITHGROUPINGITEMWITHSELECTION = 14;

  private static final int LAYOUT_FRAGMENTCHOOSEOPPOSITIONPLAYER = 15;

  private static final int LAYOUT_FRAGMENTCHOOSEPLAYER = 16;

  private static final int LAYOUT_FRAGMENTCHOOSEPLAYERWITHGROUPINGITEM = 17;

  private static final int LAYOUT_FRAGMENTCHOOSEPLAYERWITHGROUPINGITEMWITHSELECTION = 18;

  private static final int LAYOUT_FRAGMENTCHOOSERECIPIENTSITEM = 19;

  private static final int LAYOUT_FRAGMENTCLUBITEM = 20;

  /**
   * fragment_conversation has a single internal id even though three binding classes exist for it.
   * Which class is built is decided only later, by the tag string, inside the case for this id.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATION = 21;

  private static final int LAYOUT_FRAGMENTCONVERSATIONRECIPIENTSITEM = 22;

  private static final int LAYOUT_FRAGMENTCONVERSATIONREPLY = 23;

  private static final int LAYOUT_FRAGMENTCREATEFIXTURE = 24;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 25;

  private static final int LAYOUT_FRAGMENTCREATEMEMBER = 26;

  private static final int LAYOUT_FRAGMENTCREATEMESSAGE = 27;

  private static final int LAYOUT_FRAGMENTDUPLICATEMEMBER = 28;

  private static final int LAYOUT_FRAGMENTEDITAVAILABILITY = 29;

  private static final int LAYOUT_FRAGMENTEDITFORMATION = 30;

  private static final int LAYOUT_FRAGMENTEDITGROUPNAME = 31;

  private static final int LAYOUT_FRAGMENTEDITMEMBERTAB = 32;

  private static final int LAYOUT_FRAGMENTEDITPERIOD = 33;

  private static final int LAYOUT_FRAGMENTEDITPLAYER = 34;

  private static final int LAYOUT_FRAGMENTEDITPUBLISHSTATUS = 35;

  private static final int LAYOUT_FRAGMENTEDITSELECTIONCONFIRMATION = 36;

  private static final int LAYOUT_FRAGMENTEDITSTARTERS = 37;

  private static final int LAYOUT_FRAGMENTEDITTIMELINEEVENT = 38;

  private static final int LAYOUT_FRAGMENTFILTERITEM = 39;

  private static final int LAYOUT_FRAGMENTFILTEROPTIONITEM = 40;

  private static final int LAYOUT_FRAGMENTFORMATIONITEM = 41;

  private static final int LAYOUT_FRAGMENTGROUPSELECTITEM = 42;

  private static final int LAYOUT_FRAGMENTLISTHEADER = 43;

  private static final int LAYOUT_FRAGMENTMATCHCENTER = 44;

  private static final int LAYOUT_FRAGMENTMATCHCENTREITEM = 45;

  private static final int LAYOUT_FRAGMENTMATCHCENTREITEMHEADER = 46;

  private static final int LAYOUT_FRAGMENTMATCHFEEADDNOTE = 47;

  private static final int LAYOUT_FRAGMENTMATCHFEES = 48;

  private static final int LAYOUT_FRAGMENTMATCHFEESADDPLAYER = 49;

  /**
   * Last id of block 0: (50 - 1) / 50 = 49 / 50 = 0 under integer division, so this layout belongs
   * to internalGetViewDataBinding0 rather than the second helper.
   */
  private static final int LAYOUT_FRAGMENTMATCHFEESPLAYERDETAILS = 50;

  /**
   * First id of block 1: (51 - 1) / 50 = 1, so from here on the cases sit in
   * internalGetViewDataBinding1. If the numbering changes, an id that crosses 50 or 100 must have
   * its case moved to the matching helper, or getDataBinder will return null for it.
   */
  private static final int LAYOUT_FRAGMENTMATCHINFORMATION = 51;

  private static final int LAYOUT_FRAGMENTMEMBER = 52;

  private static final int LAYOUT_FRAGMENTMEMBERITEM = 53;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 54;

  private static final int LAYOUT_FRAGMENTMESSAGETYPE = 55;

  private static final int LAYOUT_FRAGMENTMESSAGES = 56;

  private static final int LAYOUT_FRAGMENTMESSAGESITEM = 57;

  private static final int LAYOUT_FRAGMENTPLAYERAVAILABILITYITEM = 58;

  private static final int LAYOUT_FRAGMENTPLAYERAVAILABILITYITEMWITHMONTHS = 59;

  private static final int LAYOUT_FRAGMENTPLAYERONDATE = 60;

  private static final int LAYOUT_FRAGMENTPLAYERONDATEFIXTURE = 61;

  private static final int LAYOUT_FRAGMENTPLAYERSELECTION = 62;

  private static final int LAYOUT_FRAGMENTPLAYERSELECTIONITEM = 63;

  private static final int LAYOUT_FRAGMENTPLAYERSONDATEITEM = 64;

  private static final int LAYOUT_FRAGMENTPLAYERSONDATETAB = 65;

  private static final int LAYOUT_FRAGMENTPROFILE = 66;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWTAB = 67;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWTIMELINEEVENTTYPE = 68;

  private static final int LAYOUT_FRAGMENTROLESTAB = 69;

  private static final int LAYOUT_FRAGMENTSEARCHITEM = 70;

  private static final int LAYOUT_FRAGMENTTEAMLIST = 71;

  private static final int LAYOUT_FRAGMENTTEAMSELECTIONITEM = 72;

  private static final int LAYOUT_FRAGMENTTEAMTABSANDSEARCH = 73;

  private static final int LAYOUT_FRAGMENTTEAMTABSANDSEARCHWITHPROMPT = 74;

  private static final int LAYOUT_FRAGMENTTIMELINEEVENTITEM = 75;

  private static final int LAYOUT_FRAGMENTTIMELINEEVENTTYPE = 76;

  private static final int LAYOUT_FRAGMENTTRAININGSESSIONVIEW = 77;

  private static final int LAYOUT_FRAGMENTUPDATESCORE = 78;

  private static final int LAYOUT_FRAGMENTVIEWFIXTURE = 79;

  /**
   * Layout name prefixes such as fragment_, row_ or load_ play no part in dispatch. Only this
   * number decides which helper and case handle the layout, here (80 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LOADMOREITEM = 80;

  private static final int LAYOUT_MEMBERINFOBOTTOMSECTION = 81;

  private static final int LAYOUT_MEMBERINFOTOPSECTION = 82;

  private static final int LAYOUT_MEMBERPROFILEEMPTYITEM = 83;

  private static final int LAYOUT_NAVHEADERMAIN = 84;

  private static final int LAYOUT_PERIODITEM = 85;

  private static final int LAYOUT_RAWMATCHFEES = 86;

  private static final int LAYOUT_RAWMATCHFEESADDPLAYER = 87;

  private static final int LAYOUT_RAWMATCHFEESPLAYERTYPE = 88;

  private static final int LAYOUT_RAWMATCHFEESVARIANT = 89;

  private static final int LAYOUT_ROWEVENT = 90;

  private static final int LAYOUT_ROWMATCHCENTRELOADEARLIER = 91;

  private static final int LAYOUT_ROWPERIODSELECTION = 92;

  private static final int LAYOUT_ROWPERIODSELECTIONHEADER = 93;

  private static final int LAYOUT_ROWSCOREEVENTSHEADER = 94;

  private static final int LAYOUT_ROWTRAININGGROUP = 95;

  private static final int LAYOUT_ROWTRAININGSESSIONHORIZONTAL = 96;

  private static final int LAYOUT_ROWTRAININGSESSIONMONTHHEADER = 97;

  private static final int LAYOUT_ROWTRAININGSESSIONVERTICAL = 98;

  private static final int LAYOUT_ROWTRAININGSESSIONVERTICALEMPTY = 99;

  /**
   * Last id of block 1: (100 - 1) / 50 = 99 / 50 = 1, so it stays with
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWTRAININGSESSIONVIEWHEADER = 100;

  /**
   * First id of the last block: (101 - 1) / 50 = 2. That block is served by
   * internalGetViewDataBinding2, which holds only ids 101 to 105.
   */
  private static final int LAYOUT_ROWTRAININGSESSIONVIEWMEMBERATTENDANCE = 101;

  private static final int LAYOUT_ROWTRAININGSESSIONVIEWSEARCH = 102;

  private static final int LAYOUT_TRAININGSESSIONHEADER = 103;

  private static final int LAYOUT_VIEWMENUADDPLAYER = 104;

  /**
   * Highest internal id. The count of 105 reappears as the capacity of INTERNAL_LAYOUT_ID_LOOKUP
   * and as the number of puts in its static block.
   */
  private static final int LAYOUT_VIEWSUCCESS = 105;

  /**
   * Maps R.layout resource ids, which are large and scattered, to the small contiguous ids above
   * so the helpers can switch on them. It is sized for the 105 puts below, so filling it does not
   * need to grow its backing arrays. It is static and written only during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Keys are the R.layout values of the layouts and values are the LAYOUT_ constants.
    // SparseIntArray keeps keys sorted and finds them by binary search, so the order of these puts
    // has no effect on lookups. Each constant appears here once, in numeric order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.activity_training_session_create, LAYOUT_ACTIVITYTRAININGSESSIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.activity_training_session_member, LAYOUT_ACTIVITYTRAININGSESSIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.bottomsheet_match_fee, LAYOUT_BOTTOMSHEETMATCHFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.bottomsheet_match_fee_delete, LAYOUT_BOTTOMSHEETMATCHFEEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.bottomsheet_match_fee_paid_cash, LAYOUT_BOTTOMSHEETMATCHFEEPAIDCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.bottomsheet_match_fees_variant, LAYOUT_BOTTOMSHEETMATCHFEESVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.family_member_item, LAYOUT_FAMILYMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.family_member_item_with_selection, LAYOUT_FAMILYMEMBERITEMWITHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_availability_item, LAYOUT_FRAGMENTAVAILABILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_event_player, LAYOUT_FRAGMENTCHOOSEEVENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_member_for_groups, LAYOUT_FRAGMENTCHOOSEMEMBERFORGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_member_item, LAYOUT_FRAGMENTCHOOSEMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_member_with_grouping_item, LAYOUT_FRAGMENTCHOOSEMEMBERWITHGROUPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_member_with_grouping_item_with_selection, LAYOUT_FRAGMENTCHOOSEMEMBERWITHGROUPINGITEMWITHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_opposition_player, LAYOUT_FRAGMENTCHOOSEOPPOSITIONPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_player, LAYOUT_FRAGMENTCHOOSEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_player_with_grouping_item, LAYOUT_FRAGMENTCHOOSEPLAYERWITHGROUPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_player_with_grouping_item_with_selection, LAYOUT_FRAGMENTCHOOSEPLAYERWITHGROUPINGITEMWITHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_choose_recipients_item, LAYOUT_FRAGMENTCHOOSERECIPIENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_club_item, LAYOUT_FRAGMENTCLUBITEM);
    // Only one entry exists for fragment_conversation, because its land and port variants map to
    // this same resource id in InnerLayoutIdLookup. The three variants are told apart after this
    // lookup, by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_conversation_recipients_item, LAYOUT_FRAGMENTCONVERSATIONRECIPIENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_conversation_reply, LAYOUT_FRAGMENTCONVERSATIONREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_create_fixture, LAYOUT_FRAGMENTCREATEFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_create_member, LAYOUT_FRAGMENTCREATEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_create_message, LAYOUT_FRAGMENTCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_duplicate_member, LAYOUT_FRAGMENTDUPLICATEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_availability, LAYOUT_FRAGMENTEDITAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_formation, LAYOUT_FRAGMENTEDITFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_group_name, LAYOUT_FRAGMENTEDITGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_member_tab, LAYOUT_FRAGMENTEDITMEMBERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_period, LAYOUT_FRAGMENTEDITPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_player, LAYOUT_FRAGMENTEDITPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_publish_status, LAYOUT_FRAGMENTEDITPUBLISHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_selection_confirmation, LAYOUT_FRAGMENTEDITSELECTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_starters, LAYOUT_FRAGMENTEDITSTARTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_edit_timeline_event, LAYOUT_FRAGMENTEDITTIMELINEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_filter_item, LAYOUT_FRAGMENTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_filter_option_item, LAYOUT_FRAGMENTFILTEROPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_formation_item, LAYOUT_FRAGMENTFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_group_select_item, LAYOUT_FRAGMENTGROUPSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_list_header, LAYOUT_FRAGMENTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_match_center, LAYOUT_FRAGMENTMATCHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_match_centre_item, LAYOUT_FRAGMENTMATCHCENTREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_match_centre_item_header, LAYOUT_FRAGMENTMATCHCENTREITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_match_fee_add_note, LAYOUT_FRAGMENTMATCHFEEADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_match_fees, LAYOUT_FRAGMENTMATCHFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_match_fees_add_player, LAYOUT_FRAGMENTMATCHFEESADDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_match_fees_player_details, LAYOUT_FRAGMENTMATCHFEESPLAYERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_match_information, LAYOUT_FRAGMENTMATCHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_member_item, LAYOUT_FRAGMENTMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_message_type, LAYOUT_FRAGMENTMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_messages_item, LAYOUT_FRAGMENTMESSAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_player_availability_item, LAYOUT_FRAGMENTPLAYERAVAILABILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_player_availability_item_with_months, LAYOUT_FRAGMENTPLAYERAVAILABILITYITEMWITHMONTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_player_on_date, LAYOUT_FRAGMENTPLAYERONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_player_on_date_fixture, LAYOUT_FRAGMENTPLAYERONDATEFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_player_selection, LAYOUT_FRAGMENTPLAYERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_player_selection_item, LAYOUT_FRAGMENTPLAYERSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_players_on_date_item, LAYOUT_FRAGMENTPLAYERSONDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_players_on_date_tab, LAYOUT_FRAGMENTPLAYERSONDATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_recycler_view_tab, LAYOUT_FRAGMENTRECYCLERVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_recyclerview_timeline_event_type, LAYOUT_FRAGMENTRECYCLERVIEWTIMELINEEVENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_roles_tab, LAYOUT_FRAGMENTROLESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_search_item, LAYOUT_FRAGMENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_team_list, LAYOUT_FRAGMENTTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_team_selection_item, LAYOUT_FRAGMENTTEAMSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_team_tabs_and_search, LAYOUT_FRAGMENTTEAMTABSANDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_team_tabs_and_search_with_prompt, LAYOUT_FRAGMENTTEAMTABSANDSEARCHWITHPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_timeline_event_item, LAYOUT_FRAGMENTTIMELINEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_timeline_event_type, LAYOUT_FRAGMENTTIMELINEEVENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_training_session_view, LAYOUT_FRAGMENTTRAININGSESSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_update_score, LAYOUT_FRAGMENTUPDATESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.fragment_view_fixture, LAYOUT_FRAGMENTVIEWFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.load_more_item, LAYOUT_LOADMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.member_info_bottom_section, LAYOUT_MEMBERINFOBOTTOMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.member_info_top_section, LAYOUT_MEMBERINFOTOPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.member_profile_empty_item, LAYOUT_MEMBERPROFILEEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.period_item, LAYOUT_PERIODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.raw_match_fees, LAYOUT_RAWMATCHFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.raw_match_fees_add_player, LAYOUT_RAWMATCHFEESADDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.raw_match_fees_player_type, LAYOUT_RAWMATCHFEESPLAYERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.raw_match_fees_variant, LAYOUT_RAWMATCHFEESVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_event, LAYOUT_ROWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_match_centre_load_earlier, LAYOUT_ROWMATCHCENTRELOADEARLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_period_selection, LAYOUT_ROWPERIODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_period_selection_header, LAYOUT_ROWPERIODSELECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_score_events_header, LAYOUT_ROWSCOREEVENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_training_group, LAYOUT_ROWTRAININGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_training_session_horizontal, LAYOUT_ROWTRAININGSESSIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_training_session_month_header, LAYOUT_ROWTRAININGSESSIONMONTHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_training_session_vertical, LAYOUT_ROWTRAININGSESSIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_training_session_vertical_empty, LAYOUT_ROWTRAININGSESSIONVERTICALEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_training_session_view_header, LAYOUT_ROWTRAININGSESSIONVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_training_session_view_member_attendance, LAYOUT_ROWTRAININGSESSIONVIEWMEMBERATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.row_training_session_view_search, LAYOUT_ROWTRAININGSESSIONVIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.training_session_header, LAYOUT_TRAININGSESSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.view_menu_add_player, LAYOUT_VIEWMENUADDPLAYER);
    // Last of the 105 entries. Both getDataBinder overloads treat a layout whose resource id is
    // not put here as unknown and return null without looking at the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmerio.manager.R.layout.view_success, LAYOUT_VIEWSUCCESS);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts only its expected tag string and
   * constructs that layout's binding class from the component and root view. Any other tag throws
   * IllegalArgumentException naming the layout and showing the received tag. A wrong tag is
   * therefore an exception here, while an unknown layout id became null earlier in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is a LAYOUT_ constant taken from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout
    // value. A raw resource id handed to this switch would match no case, or by chance the wrong
    // one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYTRAININGSESSIONCREATE: {
        // The literal is the receiver of equals, so a tag of any non-String type compares false
        // instead of needing a cast. The comparison covers the whole string, not a prefix. The
        // same pattern repeats in every case of the three helpers.
        if ("layout/activity_training_session_create_0".equals(tag)) {
          return new ActivityTrainingSessionCreateBindingImpl(component, view);
        }
        // Thrown only when the tag differs from the expected string. The message names the
        // expected layout and appends the received tag, so a view inflated from one layout but
        // bound with another layout's id shows both names in the error.
        throw new IllegalArgumentException("The tag for activity_training_session_create is invalid. Received: " + tag);
      }
      // activity_training_session_member (2) is the other activity_ layout. Its expected tag
      // differs from id 1 only in the last word, and each of the two cases checks its own string.
      case  LAYOUT_ACTIVITYTRAININGSESSIONMEMBER: {
        if ("layout/activity_training_session_member_0".equals(tag)) {
          return new ActivityTrainingSessionMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_session_member is invalid. Received: " + tag);
      }
      // The bottomsheet_match_fee layouts at ids 3 to 5 use the singular fee, while id 6 uses
      // match_fees. Each tag must repeat its layout name exactly, so a tag written with the other
      // spelling throws below.
      case  LAYOUT_BOTTOMSHEETMATCHFEE: {
        if ("layout/bottomsheet_match_fee_0".equals(tag)) {
          return new BottomsheetMatchFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_match_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMATCHFEEDELETE: {
        if ("layout/bottomsheet_match_fee_delete_0".equals(tag)) {
          return new BottomsheetMatchFeeDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_match_fee_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMATCHFEEPAIDCASH: {
        if ("layout/bottomsheet_match_fee_paid_cash_0".equals(tag)) {
          return new BottomsheetMatchFeePaidCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_match_fee_paid_cash is invalid. Received: " + tag);
      }
      // Unlike ids 3 to 5, this layout name has the plural fees, and its expected tag and binding
      // class name follow that spelling.
      case  LAYOUT_BOTTOMSHEETMATCHFEESVARIANT: {
        if ("layout/bottomsheet_match_fees_variant_0".equals(tag)) {
          return new BottomsheetMatchFeesVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_match_fees_variant is invalid. Received: " + tag);
      }
      // family_member_item (7) and family_member_item_with_selection (8) are separate layouts with
      // separate binding classes. Because equals compares full strings, the shorter tag never
      // matches the longer one's case, or the reverse.
      case  LAYOUT_FAMILYMEMBERITEM: {
        if ("layout/family_member_item_0".equals(tag)) {
          return new FamilyMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMEMBERITEMWITHSELECTION: {
        if ("layout/family_member_item_with_selection_0".equals(tag)) {
          return new FamilyMemberItemWithSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_member_item_with_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABILITYITEM: {
        if ("layout/fragment_availability_item_0".equals(tag)) {
          return new FragmentAvailabilityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability_item is invalid. Received: " + tag);
      }
      // fragment_choose_event_player (10) and fragment_choose_player (16) are distinct layouts. An
      // id of 10 with a tag naming fragment_choose_player throws below rather than building the
      // other binding.
      case  LAYOUT_FRAGMENTCHOOSEEVENTPLAYER: {
        if ("layout/fragment_choose_event_player_0".equals(tag)) {
          return new FragmentChooseEventPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_event_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMEMBERFORGROUPS: {
        if ("layout/fragment_choose_member_for_groups_0".equals(tag)) {
          return new FragmentChooseMemberForGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_member_for_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMEMBERITEM: {
        if ("layout/fragment_choose_member_item_0".equals(tag)) {
          return new FragmentChooseMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_member_item is invalid. Received: " + tag);
      }
      // Ids 13 and 14 differ only by the trailing with_selection in the tag. The same pairing
      // repeats for the player variants at 17 and 18, and each pair needs both cases.
      case  LAYOUT_FRAGMENTCHOOSEMEMBERWITHGROUPINGITEM: {
        if ("layout/fragment_choose_member_with_grouping_item_0".equals(tag)) {
          return new FragmentChooseMemberWithGroupingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_member_with_grouping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEMEMBERWITHGROUPINGITEMWITHSELECTION: {
        if ("layout/fragment_choose_member_with_grouping_item_with_selection_0".equals(tag)) {
          return new FragmentChooseMemberWithGroupingItemWithSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_member_with_grouping_item_with_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEOPPOSITIONPLAYER: {
        if ("layout/fragment_choose_opposition_player_0".equals(tag)) {
          return new FragmentChooseOppositionPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_opposition_player is invalid. Received: " + tag);
      }
      // fragment_choose_player (16) shares its start with the grouping layouts at 17 and 18. The
      // full-string comparison keeps their tags apart, so no case here accepts another layout's
      // view.
      case  LAYOUT_FRAGMENTCHOOSEPLAYER: {
        if ("layout/fragment_choose_player_0".equals(tag)) {
          return new FragmentChoosePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPLAYERWITHGROUPINGITEM: {
        if ("layout/fragment_choose_player_with_grouping_item_0".equals(tag)) {
          return new FragmentChoosePlayerWithGroupingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_player_with_grouping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPLAYERWITHGROUPINGITEMWITHSELECTION: {
        if ("layout/fragment_choose_player_with_grouping_item_with_selection_0".equals(tag)) {
          return new FragmentChoosePlayerWithGroupingItemWithSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_player_with_grouping_item_with_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSERECIPIENTSITEM: {
        if ("layout/fragment_choose_recipients_item_0".equals(tag)) {
          return new FragmentChooseRecipientsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_recipients_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUBITEM: {
        if ("layout/fragment_club_item_0".equals(tag)) {
          return new FragmentClubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_item is invalid. Received: " + tag);
      }
      // This case accepts three tags, one for each resource folder prefix: layout/, layout-land/
      // and layout-port/. It builds a different binding class for each. At most one test can
      // match, since the strings differ. The caller receives the result as the common
      // ViewDataBinding type, whichever variant the inflated view came from.
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        // Landscape variant: same internal id 21 but a different tag prefix, so
        // FragmentConversationBindingLandImpl is built instead of the base class.
        if ("layout-land/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingLandImpl(component, view);
        }
        // Portrait variant, checked last. Its tag is also listed in InnerLayoutIdLookup, so
        // getLayoutId resolves it to the same R.layout.fragment_conversation.
        if ("layout-port/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingPortImpl(component, view);
        }
        // A fragment_conversation tag under any other prefix, or a tag from another layout, ends
        // here with the exception rather than falling back to one of the three classes.
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONRECIPIENTSITEM: {
        if ("layout/fragment_conversation_recipients_item_0".equals(tag)) {
          return new FragmentConversationRecipientsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_recipients_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONREPLY: {
        if ("layout/fragment_conversation_reply_0".equals(tag)) {
          return new FragmentConversationReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEFIXTURE: {
        if ("layout/fragment_create_fixture_0".equals(tag)) {
          return new FragmentCreateFixtureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_fixture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEMEMBER: {
        if ("layout/fragment_create_member_0".equals(tag)) {
          return new FragmentCreateMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_member is invalid. Received: " + tag);
      }
      // fragment_create_message (27) sits with the other fragment_create_ layouts at 24 to 27. All
      // four are in block 0 because each id minus 1 is below 50.
      case  LAYOUT_FRAGMENTCREATEMESSAGE: {
        if ("layout/fragment_create_message_0".equals(tag)) {
          return new FragmentCreateMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDUPLICATEMEMBER: {
        if ("layout/fragment_duplicate_member_0".equals(tag)) {
          return new FragmentDuplicateMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_duplicate_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITAVAILABILITY: {
        if ("layout/fragment_edit_availability_0".equals(tag)) {
          return new FragmentEditAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITFORMATION: {
        if ("layout/fragment_edit_formation_0".equals(tag)) {
          return new FragmentEditFormationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_formation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITGROUPNAME: {
        if ("layout/fragment_edit_group_name_0".equals(tag)) {
          return new FragmentEditGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITMEMBERTAB: {
        if ("layout/fragment_edit_member_tab_0".equals(tag)) {
          return new FragmentEditMemberTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_member_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPERIOD: {
        if ("layout/fragment_edit_period_0".equals(tag)) {
          return new FragmentEditPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_period is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPLAYER: {
        if ("layout/fragment_edit_player_0".equals(tag)) {
          return new FragmentEditPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPUBLISHSTATUS: {
        if ("layout/fragment_edit_publish_status_0".equals(tag)) {
          return new FragmentEditPublishStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_publish_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSELECTIONCONFIRMATION: {
        if ("layout/fragment_edit_selection_confirmation_0".equals(tag)) {
          return new FragmentEditSelectionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_selection_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSTARTERS: {
        if ("layout/fragment_edit_starters_0".equals(tag)) {
          return new FragmentEditStartersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_starters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITTIMELINEEVENT: {
        if ("layout/fragment_edit_timeline_event_0".equals(tag)) {
          return new FragmentEditTimelineEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_timeline_event is invalid. Received: " + tag);
      }
      // Ids 39 and 40 are fragment_filter_item and fragment_filter_option_item. Neither expected
      // tag string equals the other, so each case accepts only its own layout's views.
      case  LAYOUT_FRAGMENTFILTERITEM: {
        if ("layout/fragment_filter_item_0".equals(tag)) {
          return new FragmentFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTEROPTIONITEM: {
        if ("layout/fragment_filter_option_item_0".equals(tag)) {
          return new FragmentFilterOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMATIONITEM: {
        if ("layout/fragment_formation_item_0".equals(tag)) {
          return new FragmentFormationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_formation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSELECTITEM: {
        if ("layout/fragment_group_select_item_0".equals(tag)) {
          return new FragmentGroupSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTHEADER: {
        if ("layout/fragment_list_header_0".equals(tag)) {
          return new FragmentListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_header is invalid. Received: " + tag);
      }
      // fragment_match_center (44) is spelled center, while ids 45 and 46 use centre. The tags and
      // binding class names keep each spelling, so the two are not interchangeable.
      case  LAYOUT_FRAGMENTMATCHCENTER: {
        if ("layout/fragment_match_center_0".equals(tag)) {
          return new FragmentMatchCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_center is invalid. Received: " + tag);
      }
      // Ids 45 and 46 differ only by the _header suffix, and the full-string test keeps them
      // apart.
      case  LAYOUT_FRAGMENTMATCHCENTREITEM: {
        if ("layout/fragment_match_centre_item_0".equals(tag)) {
          return new FragmentMatchCentreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_centre_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHCENTREITEMHEADER: {
        if ("layout/fragment_match_centre_item_header_0".equals(tag)) {
          return new FragmentMatchCentreItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_centre_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHFEEADDNOTE: {
        if ("layout/fragment_match_fee_add_note_0".equals(tag)) {
          return new FragmentMatchFeeAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_fee_add_note is invalid. Received: " + tag);
      }
      // fragment_match_fee_add_note (47) has fee, while ids 48 to 50 have fees. The expected tags
      // keep those spellings exactly.
      case  LAYOUT_FRAGMENTMATCHFEES: {
        if ("layout/fragment_match_fees_0".equals(tag)) {
          return new FragmentMatchFeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_fees is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHFEESADDPLAYER: {
        if ("layout/fragment_match_fees_add_player_0".equals(tag)) {
          return new FragmentMatchFeesAddPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_fees_add_player is invalid. Received: " + tag);
      }
      // Last case in this helper, id 50, which (50 - 1) / 50 = 0 routes here. Id 51 onward is
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTMATCHFEESPLAYERDETAILS: {
        if ("layout/fragment_match_fees_player_details_0".equals(tag)) {
          return new FragmentMatchFeesPlayerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_fees_player_details is invalid. Received: " + tag);
      }
    }
    // An internalId with no case in this switch falls out of it, and the method returns null.
    // getDataBinder passes that null straight back to its caller.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, chosen when (internalId - 1) / 50 equals 1. Its
   * cases follow the same rule as internalGetViewDataBinding0: an exact tag match or
   * IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants 51 to 100. Each sits in its own block ending in a
    // return or a throw, so no case falls through into the next.
    switch(internalId) {
      // First case of this helper: (51 - 1) / 50 = 1. A case placed in the wrong helper is never
      // reached, because getDataBinder sends each id to exactly one helper.
      case  LAYOUT_FRAGMENTMATCHINFORMATION: {
        if ("layout/fragment_match_information_0".equals(tag)) {
          return new FragmentMatchInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERITEM: {
        if ("layout/fragment_member_item_0".equals(tag)) {
          return new FragmentMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIP: {
        if ("layout/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGETYPE: {
        if ("layout/fragment_message_type_0".equals(tag)) {
          return new FragmentMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESITEM: {
        if ("layout/fragment_messages_item_0".equals(tag)) {
          return new FragmentMessagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERAVAILABILITYITEM: {
        if ("layout/fragment_player_availability_item_0".equals(tag)) {
          return new FragmentPlayerAvailabilityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_availability_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERAVAILABILITYITEMWITHMONTHS: {
        if ("layout/fragment_player_availability_item_with_months_0".equals(tag)) {
          return new FragmentPlayerAvailabilityItemWithMonthsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_availability_item_with_months is invalid. Received: " + tag);
      }
      // fragment_player_on_date (60) and fragment_players_on_date_item (64) differ by the s in
      // players. The tag comparison is exact, so that single letter selects the case.
      case  LAYOUT_FRAGMENTPLAYERONDATE: {
        if ("layout/fragment_player_on_date_0".equals(tag)) {
          return new FragmentPlayerOnDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_on_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERONDATEFIXTURE: {
        if ("layout/fragment_player_on_date_fixture_0".equals(tag)) {
          return new FragmentPlayerOnDateFixtureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_on_date_fixture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERSELECTION: {
        if ("layout/fragment_player_selection_0".equals(tag)) {
          return new FragmentPlayerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERSELECTIONITEM: {
        if ("layout/fragment_player_selection_item_0".equals(tag)) {
          return new FragmentPlayerSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERSONDATEITEM: {
        if ("layout/fragment_players_on_date_item_0".equals(tag)) {
          return new FragmentPlayersOnDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_players_on_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERSONDATETAB: {
        if ("layout/fragment_players_on_date_tab_0".equals(tag)) {
          return new FragmentPlayersOnDateTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_players_on_date_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // fragment_recycler_view_tab (67) splits recycler_view with an underscore, while id 68
      // writes recyclerview as one word. The expected tags and binding class names (RecyclerView
      // versus Recyclerview) follow each name as written.
      case  LAYOUT_FRAGMENTRECYCLERVIEWTAB: {
        if ("layout/fragment_recycler_view_tab_0".equals(tag)) {
          return new FragmentRecyclerViewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWTIMELINEEVENTTYPE: {
        if ("layout/fragment_recyclerview_timeline_event_type_0".equals(tag)) {
          return new FragmentRecyclerviewTimelineEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview_timeline_event_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLESTAB: {
        if ("layout/fragment_roles_tab_0".equals(tag)) {
          return new FragmentRolesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roles_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHITEM: {
        if ("layout/fragment_search_item_0".equals(tag)) {
          return new FragmentSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMLIST: {
        if ("layout/fragment_team_list_0".equals(tag)) {
          return new FragmentTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMSELECTIONITEM: {
        if ("layout/fragment_team_selection_item_0".equals(tag)) {
          return new FragmentTeamSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMTABSANDSEARCH: {
        if ("layout/fragment_team_tabs_and_search_0".equals(tag)) {
          return new FragmentTeamTabsAndSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_tabs_and_search is invalid. Received: " + tag);
      }
      // fragment_team_tabs_and_search (73) and its with_prompt form (74) are separate cases with
      // separate binding classes. The longer tag is not accepted by the shorter name's case.
      case  LAYOUT_FRAGMENTTEAMTABSANDSEARCHWITHPROMPT: {
        if ("layout/fragment_team_tabs_and_search_with_prompt_0".equals(tag)) {
          return new FragmentTeamTabsAndSearchWithPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_tabs_and_search_with_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINEEVENTITEM: {
        if ("layout/fragment_timeline_event_item_0".equals(tag)) {
          return new FragmentTimelineEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINEEVENTTYPE: {
        if ("layout/fragment_timeline_event_type_0".equals(tag)) {
          return new FragmentTimelineEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_event_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAININGSESSIONVIEW: {
        if ("layout/fragment_training_session_view_0".equals(tag)) {
          return new FragmentTrainingSessionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_session_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESCORE: {
        if ("layout/fragment_update_score_0".equals(tag)) {
          return new FragmentUpdateScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWFIXTURE: {
        if ("layout/fragment_view_fixture_0".equals(tag)) {
          return new FragmentViewFixtureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_fixture is invalid. Received: " + tag);
      }
      // The load_, member_, nav_, period_, raw_ and row_ layouts from id 80 up are handled in the
      // same switch as the fragment_ layouts. Grouping is purely by the number range 51 to 100.
      case  LAYOUT_LOADMOREITEM: {
        if ("layout/load_more_item_0".equals(tag)) {
          return new LoadMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERINFOBOTTOMSECTION: {
        if ("layout/member_info_bottom_section_0".equals(tag)) {
          return new MemberInfoBottomSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_info_bottom_section is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERINFOTOPSECTION: {
        if ("layout/member_info_top_section_0".equals(tag)) {
          return new MemberInfoTopSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_info_top_section is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERPROFILEEMPTYITEM: {
        if ("layout/member_profile_empty_item_0".equals(tag)) {
          return new MemberProfileEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_profile_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PERIODITEM: {
        if ("layout/period_item_0".equals(tag)) {
          return new PeriodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for period_item is invalid. Received: " + tag);
      }
      // raw_match_fees and its three siblings at 86 to 89 are matched on their own names. Their
      // tags begin layout/raw_, not layout/row_, so they never match the row_ cases that follow.
      case  LAYOUT_RAWMATCHFEES: {
        if ("layout/raw_match_fees_0".equals(tag)) {
          return new RawMatchFeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_match_fees is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWMATCHFEESADDPLAYER: {
        if ("layout/raw_match_fees_add_player_0".equals(tag)) {
          return new RawMatchFeesAddPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_match_fees_add_player is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWMATCHFEESPLAYERTYPE: {
        if ("layout/raw_match_fees_player_type_0".equals(tag)) {
          return new RawMatchFeesPlayerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_match_fees_player_type is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWMATCHFEESVARIANT: {
        if ("layout/raw_match_fees_variant_0".equals(tag)) {
          return new RawMatchFeesVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_match_fees_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEVENT: {
        if ("layout/row_event_0".equals(tag)) {
          return new RowEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMATCHCENTRELOADEARLIER: {
        if ("layout/row_match_centre_load_earlier_0".equals(tag)) {
          return new RowMatchCentreLoadEarlierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_match_centre_load_earlier is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPERIODSELECTION: {
        if ("layout/row_period_selection_0".equals(tag)) {
          return new RowPeriodSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_period_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPERIODSELECTIONHEADER: {
        if ("layout/row_period_selection_header_0".equals(tag)) {
          return new RowPeriodSelectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_period_selection_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCOREEVENTSHEADER: {
        if ("layout/row_score_events_header_0".equals(tag)) {
          return new RowScoreEventsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_score_events_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRAININGGROUP: {
        if ("layout/row_training_group_0".equals(tag)) {
          return new RowTrainingGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_training_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRAININGSESSIONHORIZONTAL: {
        if ("layout/row_training_session_horizontal_0".equals(tag)) {
          return new RowTrainingSessionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_training_session_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRAININGSESSIONMONTHHEADER: {
        if ("layout/row_training_session_month_header_0".equals(tag)) {
          return new RowTrainingSessionMonthHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_training_session_month_header is invalid. Received: " + tag);
      }
      // Ids 96 to 102 are row_training_session_ layouts. Ids 96 to 100 are handled in this helper
      // and 101 and 102 in internalGetViewDataBinding2, since the block boundary falls between 100
      // and 101.
      case  LAYOUT_ROWTRAININGSESSIONVERTICAL: {
        if ("layout/row_training_session_vertical_0".equals(tag)) {
          return new RowTrainingSessionVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_training_session_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRAININGSESSIONVERTICALEMPTY: {
        if ("layout/row_training_session_vertical_empty_0".equals(tag)) {
          return new RowTrainingSessionVerticalEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_training_session_vertical_empty is invalid. Received: " + tag);
      }
      // Last case here, id 100: (100 - 1) / 50 = 1. Id 101, the next layout, is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_ROWTRAININGSESSIONVIEWHEADER: {
        if ("layout/row_training_session_view_header_0".equals(tag)) {
          return new RowTrainingSessionViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_training_session_view_header is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case in this switch, the same as the other two helpers.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 105, the partly filled last block selected when
   * (internalId - 1) / 50 equals 2. A layout numbered 106 to 150 would need its case here. Ids of
   * 151 and beyond would need a fourth helper and a case 3 in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First id of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_ROWTRAININGSESSIONVIEWMEMBERATTENDANCE: {
        if ("layout/row_training_session_view_member_attendance_0".equals(tag)) {
          return new RowTrainingSessionViewMemberAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_training_session_view_member_attendance is invalid. Received: " + tag);
      }
      // row_training_session_view_search (102) continues the row_training_session_ group begun in
      // the previous helper. Shared name prefixes do not keep layouts in one helper.
      case  LAYOUT_ROWTRAININGSESSIONVIEWSEARCH: {
        if ("layout/row_training_session_view_search_0".equals(tag)) {
          return new RowTrainingSessionViewSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_training_session_view_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAININGSESSIONHEADER: {
        if ("layout/training_session_header_0".equals(tag)) {
          return new TrainingSessionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_session_header is invalid. Received: " + tag);
      }
      // view_menu_add_player (104) and view_success (105) end the numbering, and both sit in this
      // last block.
      case  LAYOUT_VIEWMENUADDPLAYER: {
        if ("layout/view_menu_add_player_0".equals(tag)) {
          return new ViewMenuAddPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_add_player is invalid. Received: " + tag);
      }
      // Highest id, 105: (105 - 1) / 50 = 104 / 50 = 2 after truncation.
      case  LAYOUT_VIEWSUCCESS: {
        if ("layout/view_success_0".equals(tag)) {
          return new ViewSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_success is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch; the result is null.
    return null;
  }

  /**
   * Resolves the binding for one root view in a fixed order. It maps the resource id to an
   * internal id, returns null for an unknown layout, demands a tag, picks a helper by 50-id block,
   * and lets that helper check the tag and construct the binding. Because the lookup runs first,
   * an untagged view of an unknown layout yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get without a default value gives 0 for a resource id absent from the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 105 are ever stored, so any positive result is a known layout and 0 means
    // unknown.
    if(internalId > 0) {
      // The tag is read from the view passed in; no child view is inspected.
      Object tag = view.getTag();
      // A missing tag stops here with RuntimeException. A tag that is present but wrong is caught
      // later in a helper with IllegalArgumentException, so the exception type tells the two
      // failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps ids to helper blocks: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51
      // gives 50 / 50 = 1, 100 gives 99 / 50 = 1, 101 gives 100 / 50 = 2, and 105 gives 104 / 50 =
      // 2. Subtracting 1 first keeps 50 and 100 at the top of their blocks. Without it, 50 would
      // go to the second helper, which has no case for it, and the call would return null.
      switch((internalId - 1) / 50) {
        case 0: {
          // Block 0: ids 1 to 50, including the three-way fragment_conversation case at 21.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Block 1: ids 51 to 100.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Block 2: ids 101 to 105.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is, for a resource id that is not one of the 105
    // layouts. The tag is not checked in that case.
    return null;
  }

  /**
   * Multi-root variant keyed by the same resource ids. A null or empty array returns null before
   * any lookup, so views has at least one element when views[0] is read below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a 0 result skips straight to null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. A missing tag throws the same RuntimeException as the
      // single-view overload.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout known here the method returns null after the
      // tag check. None of the 105 layouts has a binding built through this overload.
      switch((internalId - 1) / 50) {
      }
    }
    // Unknown layouts, and every known layout whose first view passes the tag check, end here with
    // null.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, the reverse of the string tests in the helpers.
   * A null or unknown tag gives 0, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for a miss, so
   * 0 means no layout throughout this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here skips InnerLayoutIdLookup altogether, so a null tag does not trigger that
    // class's static block.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static block and builds all 107
    // entries. Every later call is a plain map lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null Integer, so an unknown tag returns 0 instead of
    // throwing NullPointerException. Example: layout-land/fragment_conversation_0 returns
    // R.layout.fragment_conversation, the same value as layout/fragment_conversation_0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id, or null when the id is not one of 0 to 122.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id outside 0 to 122 gives
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new ArrayList holding one mapper from androidx.databinding.library.baseAdapters.
   * Both the list and the mapper are built afresh on every call, since nothing here is stored in a
   * field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper is created with its no-argument constructor, and this class keeps no reference to
    // it once the list is returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so its static block runs only on first use of sKeys. Loading the
   * outer class alone does not build these 123 strings.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 123 matches the keys 0 through 122 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(123);

    static {
      // Key 0 is "_all"; every other key from 1 to 122 is a single property name. The keys are
      // contiguous, so the number of entries equals the highest key plus one.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressLine1");
      sKeys.put(2, "addressLine2");
      sKeys.put(3, "assignmentMatchFee");
      sKeys.put(4, "attendanceVisible");
      sKeys.put(5, "availability");
      sKeys.put(6, "availabilityIndex");
      sKeys.put(7, "availabilityLastUpdateMessage");
      sKeys.put(8, "availabilityStatus");
      sKeys.put(9, "awayName");
      sKeys.put(10, "checked");
      sKeys.put(11, "city");
      sKeys.put(12, "club");
      sKeys.put(13, "clubMember");
      sKeys.put(14, "coachavatar");
      sKeys.put(15, "comment");
      sKeys.put(16, "confirmationStatus");
      sKeys.put(17, "confirmationUpdateMessage");
      sKeys.put(18, "conversation");
      sKeys.put(19, "count");
      sKeys.put(20, "countryIndex");
      sKeys.put(21, "date");
      sKeys.put(22, "delta");
      // "editmode" (23) is separate from "inEditMode" (45) and "isInEditMode" (49). Each name maps
      // to its own id.
      sKeys.put(23, "editmode");
      sKeys.put(24, "emailAddress");
      sKeys.put(25, "emptyTitle");
      sKeys.put(26, "event");
      sKeys.put(27, "events");
      sKeys.put(28, "filter");
      sKeys.put(29, "firstLine");
      sKeys.put(30, "firstName");
      sKeys.put(31, "fixture");
      sKeys.put(32, "formation");
      sKeys.put(33, "fragment");
      sKeys.put(34, "genderIndex");
      sKeys.put(35, "group");
      sKeys.put(36, "handle");
      sKeys.put(37, "handler");
      sKeys.put(38, "hasAppeared");
      sKeys.put(39, "hasLocations");
      sKeys.put(40, "header");
      sKeys.put(41, "headerTitle");
      sKeys.put(42, "headerViewModel");
      sKeys.put(43, "homeAwayIndex");
      sKeys.put(44, "homeName");
      sKeys.put(45, "inEditMode");
      sKeys.put(46, "instructions");
      sKeys.put(47, "isCaptain");
      sKeys.put(48, "isFirstItem");
      sKeys.put(49, "isInEditMode");
      sKeys.put(50, "isLastItem");
      sKeys.put(51, "isSubstitute");
      sKeys.put(52, "isUpcoming");
      // isWicketKeeper (53) and isWicketkeeper (54) differ only in the case of one letter, so each
      // id yields its own spelling. A caller comparing the returned name must match case exactly.
      sKeys.put(53, "isWicketKeeper");
      sKeys.put(54, "isWicketkeeper");
      sKeys.put(55, "item");
      sKeys.put(56, "last");
      sKeys.put(57, "lastInGroup");
      sKeys.put(58, "lastName");
      sKeys.put(59, "lastUpdateMessage");
      sKeys.put(60, "lineup");
      sKeys.put(61, "link");
      sKeys.put(62, "listorcount");
      sKeys.put(63, "locationIndex");
      sKeys.put(64, "matchFees");
      sKeys.put(65, "meetTime");
      sKeys.put(66, "member");
      sKeys.put(67, "memberAttendance");
      sKeys.put(68, "message");
      sKeys.put(69, "model");
      sKeys.put(70, "notesVisible");
      sKeys.put(71, "numberFixtures");
      sKeys.put(72, "option");
      sKeys.put(73, "optionsVisible");
      sKeys.put(74, "parent");
      sKeys.put(75, "period");
      sKeys.put(76, "periodIndex");
      sKeys.put(77, "periodLength");
      sKeys.put(78, "player");
      sKeys.put(79, "playeravatar");
      sKeys.put(80, "position");
      sKeys.put(81, "positionIndex");
      sKeys.put(82, "positionPlayed");
      sKeys.put(83, "postcode");
      sKeys.put(84, "presenter");
      sKeys.put(85, "promptAvailable");
      sKeys.put(86, "publishState");
      sKeys.put(87, "recipient");
      sKeys.put(88, "region");
      sKeys.put(89, "reply");
      sKeys.put(90, "rolesModel");
      sKeys.put(91, "scoreFieldsEnabled");
      sKeys.put(92, "scoreVisible");
      sKeys.put(93, "search");
      sKeys.put(94, "searchViewModel");
      sKeys.put(95, "selected");
      sKeys.put(96, "selection");
      sKeys.put(97, "selectionName");
      sKeys.put(98, "selectionWrapper");
      sKeys.put(99, "selectionmode");
      sKeys.put(100, "session");
      sKeys.put(101, "sessionRequest");
      sKeys.put(102, "showHeader");
      sKeys.put(103, "showLineup");
      sKeys.put(104, "showPastFixtures");
      sKeys.put(105, "slot");
      sKeys.put(106, "starters");
      sKeys.put(107, "statemaps");
      sKeys.put(108, "status");
      sKeys.put(109, "statusIndex");
      sKeys.put(110, "statusNameVisible");
      sKeys.put(111, "team");
      sKeys.put(112, "teamIndex");
      sKeys.put(113, "telephone");
      sKeys.put(114, "telephoneCountryIndex");
      sKeys.put(115, "title");
      sKeys.put(116, "typeIndex");
      sKeys.put(117, "updateMessage");
      sKeys.put(118, "userId");
      sKeys.put(119, "variantMatchFee");
      // "viewModel" and "viewmodel" are likewise distinct names with distinct ids, 120 and 121.
      sKeys.put(120, "viewModel");
      sKeys.put(121, "viewmodel");
      sKeys.put(122, "webmaster");
    }
  }

  /**
   * Backs getLayoutId and nothing else; getDataBinder never reads it. As a separate nested class,
   * its static block and the 107 tag strings it creates wait until getLayoutId first reaches sKeys
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 107 entries for 105 layouts, since fragment_conversation contributes three tags that
     * share one value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Keys are the exact tag strings the helpers compare against. Values are R.layout ids, not
      // internal ids, so a result passed on to getDataBinder goes through
      // INTERNAL_LAYOUT_ID_LOOKUP again before dispatch.
      sKeys.put("layout/activity_training_session_create_0", com.telmerio.manager.R.layout.activity_training_session_create);
      sKeys.put("layout/activity_training_session_member_0", com.telmerio.manager.R.layout.activity_training_session_member);
      sKeys.put("layout/bottomsheet_match_fee_0", com.telmerio.manager.R.layout.bottomsheet_match_fee);
      sKeys.put("layout/bottomsheet_match_fee_delete_0", com.telmerio.manager.R.layout.bottomsheet_match_fee_delete);
      sKeys.put("layout/bottomsheet_match_fee_paid_cash_0", com.telmerio.manager.R.layout.bottomsheet_match_fee_paid_cash);
      sKeys.put("layout/bottomsheet_match_fees_variant_0", com.telmerio.manager.R.layout.bottomsheet_match_fees_variant);
      sKeys.put("layout/family_member_item_0", com.telmerio.manager.R.layout.family_member_item);
      sKeys.put("layout/family_member_item_with_selection_0", com.telmerio.manager.R.layout.family_member_item_with_selection);
      sKeys.put("layout/fragment_availability_item_0", com.telmerio.manager.R.layout.fragment_availability_item);
      sKeys.put("layout/fragment_choose_event_player_0", com.telmerio.manager.R.layout.fragment_choose_event_player);
      sKeys.put("layout/fragment_choose_member_for_groups_0", com.telmerio.manager.R.layout.fragment_choose_member_for_groups);
      sKeys.put("layout/fragment_choose_member_item_0", com.telmerio.manager.R.layout.fragment_choose_member_item);
      sKeys.put("layout/fragment_choose_member_with_grouping_item_0", com.telmerio.manager.R.layout.fragment_choose_member_with_grouping_item);
      sKeys.put("layout/fragment_choose_member_with_grouping_item_with_selection_0", com.telmerio.manager.R.layout.fragment_choose_member_with_grouping_item_with_selection);
      sKeys.put("layout/fragment_choose_opposition_player_0", com.telmerio.manager.R.layout.fragment_choose_opposition_player);
      sKeys.put("layout/fragment_choose_player_0", com.telmerio.manager.R.layout.fragment_choose_player);
      sKeys.put("layout/fragment_choose_player_with_grouping_item_0", com.telmerio.manager.R.layout.fragment_choose_player_with_grouping_item);
      sKeys.put("layout/fragment_choose_player_with_grouping_item_with_selection_0", com.telmerio.manager.R.layout.fragment_choose_player_with_grouping_item_with_selection);
      sKeys.put("layout/fragment_choose_recipients_item_0", com.telmerio.manager.R.layout.fragment_choose_recipients_item);
      sKeys.put("layout/fragment_club_item_0", com.telmerio.manager.R.layout.fragment_club_item);
      sKeys.put("layout/fragment_conversation_0", com.telmerio.manager.R.layout.fragment_conversation);
      // The landscape and portrait tags (this line and the next) map to the same
      // R.layout.fragment_conversation as the plain tag. getLayoutId therefore cannot tell the
      // three variants apart; only the helper case at id 21 does.
      sKeys.put("layout-land/fragment_conversation_0", com.telmerio.manager.R.layout.fragment_conversation);
      sKeys.put("layout-port/fragment_conversation_0", com.telmerio.manager.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_conversation_recipients_item_0", com.telmerio.manager.R.layout.fragment_conversation_recipients_item);
      sKeys.put("layout/fragment_conversation_reply_0", com.telmerio.manager.R.layout.fragment_conversation_reply);
      sKeys.put("layout/fragment_create_fixture_0", com.telmerio.manager.R.layout.fragment_create_fixture);
      sKeys.put("layout/fragment_create_group_0", com.telmerio.manager.R.layout.fragment_create_group);
      sKeys.put("layout/fragment_create_member_0", com.telmerio.manager.R.layout.fragment_create_member);
      sKeys.put("layout/fragment_create_message_0", com.telmerio.manager.R.layout.fragment_create_message);
      sKeys.put("layout/fragment_duplicate_member_0", com.telmerio.manager.R.layout.fragment_duplicate_member);
      sKeys.put("layout/fragment_edit_availability_0", com.telmerio.manager.R.layout.fragment_edit_availability);
      sKeys.put("layout/fragment_edit_formation_0", com.telmerio.manager.R.layout.fragment_edit_formation);
      sKeys.put("layout/fragment_edit_group_name_0", com.telmerio.manager.R.layout.fragment_edit_group_name);
      sKeys.put("layout/fragment_edit_member_tab_0", com.telmerio.manager.R.layout.fragment_edit_member_tab);
      sKeys.put("layout/fragment_edit_period_0", com.telmerio.manager.R.layout.fragment_edit_period);
      sKeys.put("layout/fragment_edit_player_0", com.telmerio.manager.R.layout.fragment_edit_player);
      sKeys.put("layout/fragment_edit_publish_status_0", com.telmerio.manager.R.layout.fragment_edit_publish_status);
      sKeys.put("layout/fragment_edit_selection_confirmation_0", com.telmerio.manager.R.layout.fragment_edit_selection_confirmation);
      sKeys.put("layout/fragment_edit_starters_0", com.telmerio.manager.R.layout.fragment_edit_starters);
      sKeys.put("layout/fragment_edit_timeline_event_0", com.telmerio.manager.R.layout.fragment_edit_timeline_event);
      sKeys.put("layout/fragment_filter_item_0", com.telmerio.manager.R.layout.fragment_filter_item);
      sKeys.put("layout/fragment_filter_option_item_0", com.telmerio.manager.R.layout.fragment_filter_option_item);
      sKeys.put("layout/fragment_formation_item_0", com.telmerio.manager.R.layout.fragment_formation_item);
      sKeys.put("layout/fragment_group_select_item_0", com.telmerio.manager.R.layout.fragment_group_select_item);
      sKeys.put("layout/fragment_list_header_0", com.telmerio.manager.R.layout.fragment_list_header);
      sKeys.put("layout/fragment_match_center_0", com.telmerio.manager.R.layout.fragment_match_center);
      sKeys.put("layout/fragment_match_centre_item_0", com.telmerio.manager.R.layout.fragment_match_centre_item);
      sKeys.put("layout/fragment_match_centre_item_header_0", com.telmerio.manager.R.layout.fragment_match_centre_item_header);
      sKeys.put("layout/fragment_match_fee_add_note_0", com.telmerio.manager.R.layout.fragment_match_fee_add_note);
      sKeys.put("layout/fragment_match_fees_0", com.telmerio.manager.R.layout.fragment_match_fees);
      sKeys.put("layout/fragment_match_fees_add_player_0", com.telmerio.manager.R.layout.fragment_match_fees_add_player);
      sKeys.put("layout/fragment_match_fees_player_details_0", com.telmerio.manager.R.layout.fragment_match_fees_player_details);
      sKeys.put("layout/fragment_match_information_0", com.telmerio.manager.R.layout.fragment_match_information);
      sKeys.put("layout/fragment_member_0", com.telmerio.manager.R.layout.fragment_member);
      sKeys.put("layout/fragment_member_item_0", com.telmerio.manager.R.layout.fragment_member_item);
      sKeys.put("layout/fragment_membership_0", com.telmerio.manager.R.layout.fragment_membership);
      sKeys.put("layout/fragment_message_type_0", com.telmerio.manager.R.layout.fragment_message_type);
      sKeys.put("layout/fragment_messages_0", com.telmerio.manager.R.layout.fragment_messages);
      sKeys.put("layout/fragment_messages_item_0", com.telmerio.manager.R.layout.fragment_messages_item);
      sKeys.put("layout/fragment_player_availability_item_0", com.telmerio.manager.R.layout.fragment_player_availability_item);
      sKeys.put("layout/fragment_player_availability_item_with_months_0", com.telmerio.manager.R.layout.fragment_player_availability_item_with_months);
      sKeys.put("layout/fragment_player_on_date_0", com.telmerio.manager.R.layout.fragment_player_on_date);
      sKeys.put("layout/fragment_player_on_date_fixture_0", com.telmerio.manager.R.layout.fragment_player_on_date_fixture);
      sKeys.put("layout/fragment_player_selection_0", com.telmerio.manager.R.layout.fragment_player_selection);
      sKeys.put("layout/fragment_player_selection_item_0", com.telmerio.manager.R.layout.fragment_player_selection_item);
      sKeys.put("layout/fragment_players_on_date_item_0", com.telmerio.manager.R.layout.fragment_players_on_date_item);
      sKeys.put("layout/fragment_players_on_date_tab_0", com.telmerio.manager.R.layout.fragment_players_on_date_tab);
      sKeys.put("layout/fragment_profile_0", com.telmerio.manager.R.layout.fragment_profile);
      sKeys.put("layout/fragment_recycler_view_tab_0", com.telmerio.manager.R.layout.fragment_recycler_view_tab);
      sKeys.put("layout/fragment_recyclerview_timeline_event_type_0", com.telmerio.manager.R.layout.fragment_recyclerview_timeline_event_type);
      sKeys.put("layout/fragment_roles_tab_0", com.telmerio.manager.R.layout.fragment_roles_tab);
      sKeys.put("layout/fragment_search_item_0", com.telmerio.manager.R.layout.fragment_search_item);
      sKeys.put("layout/fragment_team_list_0", com.telmerio.manager.R.layout.fragment_team_list);
      sKeys.put("layout/fragment_team_selection_item_0", com.telmerio.manager.R.layout.fragment_team_selection_item);
      sKeys.put("layout/fragment_team_tabs_and_search_0", com.telmerio.manager.R.layout.fragment_team_tabs_and_search);
      sKeys.put("layout/fragment_team_tabs_and_search_with_prompt_0", com.telmerio.manager.R.layout.fragment_team_tabs_and_search_with_prompt);
      sKeys.put("layout/fragment_timeline_event_item_0", com.telmerio.manager.R.layout.fragment_timeline_event_item);
      sKeys.put("layout/fragment_timeline_event_type_0", com.telmerio.manager.R.layout.fragment_timeline_event_type);
      sKeys.put("layout/fragment_training_session_view_0", com.telmerio.manager.R.layout.fragment_training_session_view);
      sKeys.put("layout/fragment_update_score_0", com.telmerio.manager.R.layout.fragment_update_score);
      sKeys.put("layout/fragment_view_fixture_0", com.telmerio.manager.R.layout.fragment_view_fixture);
      sKeys.put("layout/load_more_item_0", com.telmerio.manager.R.layout.load_more_item);
      sKeys.put("layout/member_info_bottom_section_0", com.telmerio.manager.R.layout.member_info_bottom_section);
      sKeys.put("layout/member_info_top_section_0", com.telmerio.manager.R.layout.member_info_top_section);
      sKeys.put("layout/member_profile_empty_item_0", com.telmerio.manager.R.layout.member_profile_empty_item);
      sKeys.put("layout/nav_header_main_0", com.telmerio.manager.R.layout.nav_header_main);
      sKeys.put("layout/period_item_0", com.telmerio.manager.R.layout.period_item);
      sKeys.put("layout/raw_match_fees_0", com.telmerio.manager.R.layout.raw_match_fees);
      sKeys.put("layout/raw_match_fees_add_player_0", com.telmerio.manager.R.layout.raw_match_fees_add_player);
      sKeys.put("layout/raw_match_fees_player_type_0", com.telmerio.manager.R.layout.raw_match_fees_player_type);
      sKeys.put("layout/raw_match_fees_variant_0", com.telmerio.manager.R.layout.raw_match_fees_variant);
      sKeys.put("layout/row_event_0", com.telmerio.manager.R.layout.row_event);
      sKeys.put("layout/row_match_centre_load_earlier_0", com.telmerio.manager.R.layout.row_match_centre_load_earlier);
      sKeys.put("layout/row_period_selection_0", com.telmerio.manager.R.layout.row_period_selection);
      sKeys.put("layout/row_period_selection_header_0", com.telmerio.manager.R.layout.row_period_selection_header);
      sKeys.put("layout/row_score_events_header_0", com.telmerio.manager.R.layout.row_score_events_header);
      sKeys.put("layout/row_training_group_0", com.telmerio.manager.R.layout.row_training_group);
      sKeys.put("layout/row_training_session_horizontal_0", com.telmerio.manager.R.layout.row_training_session_horizontal);
      sKeys.put("layout/row_training_session_month_header_0", com.telmerio.manager.R.layout.row_training_session_month_header);
      sKeys.put("layout/row_training_session_vertical_0", com.telmerio.manager.R.layout.row_training_session_vertical);
      sKeys.put("layout/row_training_session_vertical_empty_0", com.telmerio.manager.R.layout.row_training_session_vertical_empty);
      sKeys.put("layout/row_training_session_view_header_0", com.telmerio.manager.R.layout.row_training_session_view_header);
      sKeys.put("layout/row_training_session_view_member_attendance_0", com.telmerio.manager.R.layout.row_training_session_view_member_attendance);
      sKeys.put("layout/row_training_session_view_search_0", com.telmerio.manager.R.layout.row_training_session_view_search);
      sKeys.put("layout/training_session_header_0", com.telmerio.manager.R.layout.training_session_header);
      sKeys.put("layout/view_menu_add_player_0", com.telmerio.manager.R.layout.view_menu_add_player);
      // Last entry. A tag missing from this map makes getLayoutId return 0, even if a helper would
      // accept that tag.
      sKeys.put("layout/view_success_0", com.telmerio.manager.R.layout.view_success);
    }
  }
}
