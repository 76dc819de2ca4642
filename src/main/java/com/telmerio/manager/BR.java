package com.telmerio.manager;

/**
 * Integer ids for bindable properties, one per name. Values run from 0 upward in the character
 * order of the names, so adding or removing a name renumbers every later id. Always refer to an id
 * by name, and never store or send the number.
 */
public class BR {
  /**
   * Zero is the data binding library's id for all properties. Notifying with it makes every
   * binding on the object re-read all of its values, not just one.
   */
  public static final int _all = 0;

  public static final int addressLine1 = 1;

  public static final int addressLine2 = 2;

  public static final int assignmentMatchFee = 3;

  public static final int attendanceVisible = 4;

  public static final int availability = 5;

  public static final int availabilityIndex = 6;

  public static final int availabilityLastUpdateMessage = 7;

  public static final int availabilityStatus = 8;

  public static final int awayName = 9;

  public static final int checked = 10;

  public static final int city = 11;

  public static final int club = 12;

  public static final int clubMember = 13;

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

  public static final int event = 25;

  public static final int events = 26;

  public static final int filter = 27;

  public static final int firstLine = 28;

  public static final int firstName = 29;

  public static final int fixture = 30;

  public static final int formation = 31;

  public static final int fragment = 32;

  public static final int genderIndex = 33;

  public static final int group = 34;

  public static final int handle = 35;

  public static final int handler = 36;

  public static final int hasAppeared = 37;

  public static final int hasLocations = 38;

  public static final int header = 39;

  public static final int headerTitle = 40;

  public static final int headerViewModel = 41;

  public static final int homeAwayIndex = 42;

  public static final int homeName = 43;

  public static final int inEditMode = 44;

  public static final int instructions = 45;

  public static final int isCaptain = 46;

  /**
   * inEditMode (44) and isInEditMode (47) are separate ids, not aliases of each other.
   */
  public static final int isInEditMode = 47;

  public static final int isSubstitute = 48;

  public static final int isUpcoming = 49;

  /**
   * Names are case-sensitive. Uppercase sorts before lowercase, so isWicketKeeper is 50 and
   * isWicketkeeper is 51. They are separate ids, and notifying one does not refresh expressions
   * bound through the other.
   */
  public static final int isWicketKeeper = 50;

  public static final int isWicketkeeper = 51;

  public static final int item = 52;

  public static final int last = 53;

  public static final int lastInGroup = 54;

  public static final int lastName = 55;

  public static final int lastUpdateMessage = 56;

  public static final int lineup = 57;

  public static final int link = 58;

  public static final int listorcount = 59;

  public static final int locationIndex = 60;

  public static final int matchFees = 61;

  public static final int meetTime = 62;

  public static final int member = 63;

  public static final int memberAttendance = 64;

  public static final int message = 65;

  public static final int model = 66;

  public static final int notesVisible = 67;

  public static final int numberFixtures = 68;

  public static final int option = 69;

  public static final int optionsVisible = 70;

  public static final int parent = 71;

  public static final int period = 72;

  public static final int periodIndex = 73;

  public static final int periodLength = 74;

  public static final int player = 75;

  public static final int playeravatar = 76;

  public static final int position = 77;

  public static final int positionIndex = 78;

  public static final int positionPlayed = 79;

  public static final int postcode = 80;

  public static final int promptAvailable = 81;

  public static final int publishState = 82;

  public static final int recipient = 83;

  public static final int region = 84;

  public static final int reply = 85;

  public static final int rolesModel = 86;

  public static final int scoreFieldsEnabled = 87;

  public static final int scoreVisible = 88;

  public static final int search = 89;

  public static final int searchViewModel = 90;

  public static final int selected = 91;

  public static final int selection = 92;

  public static final int selectionName = 93;

  public static final int selectionWrapper = 94;

  public static final int selectionmode = 95;

  public static final int session = 96;

  public static final int sessionRequest = 97;

  public static final int showHeader = 98;

  public static final int showLineup = 99;

  public static final int showPastFixtures = 100;

  public static final int slot = 101;

  public static final int starters = 102;

  public static final int statemaps = 103;

  public static final int status = 104;

  public static final int statusIndex = 105;

  public static final int statusNameVisible = 106;

  public static final int team = 107;

  public static final int teamIndex = 108;

  public static final int telephone = 109;

  public static final int telephoneCountryIndex = 110;

  public static final int title = 111;

  public static final int typeIndex = 112;

  public static final int updateMessage = 113;

  public static final int userId = 114;

  public static final int variantMatchFee = 115;

  public static final int viewModel = 116;

  /**
   * viewModel (116) and viewmodel (117) are also distinct, so a layout variable must be set
   * through the id spelled exactly as in the layout.
   */
  public static final int viewmodel = 117;

  public static final int webmaster = 118;
}
