/*
 * Maps each bindable property name to a fixed int id, so code can refer to a property by constant
 * instead of by string. The ids run from 0 to 122 with no gaps, one per name, in case-sensitive
 * alphabetical order of the names.
 */
package com.telmerio.manager;

/**
 * Every field is a public static final int, which Java treats as a compile-time constant and
 * copies into each class that reads it. A class compiled against older values keeps the old
 * numbers until it is rebuilt. Because the ids follow sort order with no gaps, a new name placed
 * in order shifts every later id, and a partial rebuild leaves the two sides disagreeing.
 */
public class BR {
  /**
   * _all gets 0 because the underscore comes before every lowercase letter in character order,
   * which places it ahead of addressLine1.
   */
  public static final int _all = 0;

  public static final int addressLine1 = 1;

  public static final int addressLine2 = 2;

  public static final int assignmentMatchFee = 3;

  public static final int attendanceVisible = 4;

  public static final int availability = 5;

  /**
   * A name that is a prefix of another sorts first. So availability is 5, then availabilityIndex
   * 6, availabilityLastUpdateMessage 7 and availabilityStatus 8, ordered by the first letter that
   * differs: I, L, S.
   */
  public static final int availabilityIndex = 6;

  public static final int availabilityLastUpdateMessage = 7;

  public static final int availabilityStatus = 8;

  public static final int awayName = 9;

  public static final int checked = 10;

  public static final int city = 11;

  public static final int club = 12;

  public static final int clubMember = 13;

  /**
   * coachavatar is all lowercase and sorts by its letters alone: "coa" comes before "com" of
   * comment because 'a' precedes 'm' at the third letter.
   */
  public static final int coachavatar = 14;

  public static final int comment = 15;

  public static final int confirmationStatus = 16;

  public static final int confirmationUpdateMessage = 17;

  public static final int conversation = 18;

  public static final int count = 19;

  public static final int countryIndex = 20;

  public static final int date = 21;

  public static final int delta = 22;

  public static final int editmode = 23;

  public static final int emailAddress = 24;

  public static final int emptyTitle = 25;

  public static final int event = 26;

  public static final int events = 27;

  public static final int filter = 28;

  public static final int firstLine = 29;

  public static final int firstName = 30;

  public static final int fixture = 31;

  public static final int formation = 32;

  public static final int fragment = 33;

  public static final int genderIndex = 34;

  public static final int group = 35;

  public static final int handle = 36;

  public static final int handler = 37;

  public static final int hasAppeared = 38;

  public static final int hasLocations = 39;

  public static final int header = 40;

  public static final int headerTitle = 41;

  public static final int headerViewModel = 42;

  public static final int homeAwayIndex = 43;

  public static final int homeName = 44;

  public static final int inEditMode = 45;

  public static final int instructions = 46;

  public static final int isCaptain = 47;

  public static final int isFirstItem = 48;

  /**
   * inEditMode (45) and isInEditMode (49) are separate ids, not aliases of each other.
   */
  public static final int isInEditMode = 49;

  public static final int isLastItem = 50;

  public static final int isSubstitute = 51;

  public static final int isUpcoming = 52;

  /**
   * Names are case-sensitive. Uppercase sorts before lowercase, so isWicketKeeper is 53 and
   * isWicketkeeper is 54. They are separate ids, and notifying one does not refresh expressions
   * bound through the other.
   */
  public static final int isWicketKeeper = 53;

  public static final int isWicketkeeper = 54;

  public static final int item = 55;

  /**
   * last (56) precedes lastInGroup (57) and lastName (58) by the same prefix-first rule as
   * availability.
   */
  public static final int last = 56;

  public static final int lastInGroup = 57;

  public static final int lastName = 58;

  public static final int lastUpdateMessage = 59;

  public static final int lineup = 60;

  public static final int link = 61;

  /**
   * listorcount falls between link (61) and locationIndex (63), since "lis" follows "lin" and
   * precedes "loc".
   */
  public static final int listorcount = 62;

  public static final int locationIndex = 63;

  public static final int matchFees = 64;

  public static final int meetTime = 65;

  public static final int member = 66;

  public static final int memberAttendance = 67;

  public static final int message = 68;

  public static final int model = 69;

  public static final int notesVisible = 70;

  public static final int numberFixtures = 71;

  public static final int option = 72;

  public static final int optionsVisible = 73;

  public static final int parent = 74;

  public static final int period = 75;

  public static final int periodIndex = 76;

  public static final int periodLength = 77;

  public static final int player = 78;

  public static final int playeravatar = 79;

  public static final int position = 80;

  public static final int positionIndex = 81;

  public static final int positionPlayed = 82;

  public static final int postcode = 83;

  public static final int presenter = 84;

  public static final int promptAvailable = 85;

  public static final int publishState = 86;

  public static final int recipient = 87;

  public static final int region = 88;

  public static final int reply = 89;

  public static final int rolesModel = 90;

  public static final int scoreFieldsEnabled = 91;

  public static final int scoreVisible = 92;

  public static final int search = 93;

  public static final int searchViewModel = 94;

  public static final int selected = 95;

  public static final int selection = 96;

  public static final int selectionName = 97;

  public static final int selectionWrapper = 98;

  /**
   * selectionWrapper (98) comes before selectionmode (99) because uppercase W sorts ahead of
   * lowercase m, even though w comes after m when case is ignored.
   */
  public static final int selectionmode = 99;

  public static final int session = 100;

  public static final int sessionRequest = 101;

  public static final int showHeader = 102;

  public static final int showLineup = 103;

  public static final int showPastFixtures = 104;

  public static final int slot = 105;

  public static final int starters = 106;

  public static final int statemaps = 107;

  public static final int status = 108;

  public static final int statusIndex = 109;

  public static final int statusNameVisible = 110;

  public static final int team = 111;

  public static final int teamIndex = 112;

  public static final int telephone = 113;

  public static final int telephoneCountryIndex = 114;

  public static final int title = 115;

  public static final int typeIndex = 116;

  public static final int updateMessage = 117;

  public static final int userId = 118;

  public static final int variantMatchFee = 119;

  public static final int viewModel = 120;

  /**
   * viewModel (120) and viewmodel (121) are also distinct, so a layout variable must be set
   * through the id spelled exactly as in the layout.
   */
  public static final int viewmodel = 121;

  /**
   * webmaster holds the highest id, 122, so the table has 123 entries counting _all.
   */
  public static final int webmaster = 122;
}
