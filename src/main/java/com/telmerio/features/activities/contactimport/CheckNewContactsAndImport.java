/*
 * Imports phone contacts into the current club and a given team in two phases, sending one request
 * at a time. checkUser asks the server for possible duplicates of each contact in turn and stores
 * any non-empty match list on that contact. When the last reply arrives, the contacts with no
 * stored list are counted. The list is then walked again: each such contact is created as a
 * member, and that member is added to the team. Each request is enqueued only from the previous
 * request's callback, so currentItemKey serves as the shared cursor for both phases;
 * displaySpinner must run first, and importCompleted fires after the last contact.
 */
package com.telmerio.features.activities.contactimport;

import android.content.Context;

import com.telmerio.api.CommsEngine;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.network.request.models.MemberDetailsRequest;
import com.telmerio.network.request.models.SendTeamID;
import com.telmerio.network.response.models.DuplicateMember;
import com.telmerio.network.response.models.MemberDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckNewContactsAndImport {
    private static final String LOG_TAG = "CheckContactImport";
    int nonDupNumber = 1;
    /**
     * Shared cursor for both phases: the index of the contact whose request is in flight, reset to
     * 0 between them.
     */
    private int currentItemKey = 0;
    private LoadingIndicator mBusyIndicator;
    private int clubID;
    private Context context;
    private InitialImportComplete initialImportComplete;
    private ArrayList<ContactModela> contactsForImport;
    private int teamID;
    /**
     * Total shown in the import message, counted once the check phase ends.
     */
    private int noneDupsFound = 0;

    public CheckNewContactsAndImport(InitialImportComplete initialImportComplete, int teamID, ArrayList<ContactModela> contactsForImport, final Context context) {
        this.teamID = teamID;
        this.context = context;
        this.contactsForImport = contactsForImport;
        this.initialImportComplete = initialImportComplete;
        // Read once, so every request from this instance targets the club that was current at
        // construction.
        this.clubID = CommsEngine.getInstance(context).getClubAPI().getCurrentClub().clubId;
    }

    /**
     * Both callbacks of checkUser end here, so a failed lookup just leaves that contact's list
     * null and moves on.
     */
    private void checkNextUserLogic()
    {
        currentItemKey++;
        //If our items are still getting checked for clashes...
        if(currentItemKey<contactsForImport.size())
        {
            checkUser();
        }
        //If we have finished
        else {
            // Example: 5 contacts where 2 received match lists gives noneDupsFound 3, and the
            // messages run from Importing contact 1/3 to 3/3.
            currentItemKey = 0;
            noneDupsFound=0;
            for (ContactModela contact : contactsForImport) {
               if (contact.getPossibleDuplicateList()==null) {
                   noneDupsFound++;
               }
            }
            importNoneDuplicated();

        }

    }

    public interface InitialImportComplete
    {
        void importCompleted();
    }

    /**
     * Must run before checkUser, as every later step updates or dismisses mBusyIndicator.
     */
    public void displaySpinner(Context context) {
        mBusyIndicator = LoadingIndicator.Companion.createLoader(context);
        mBusyIndicator.show();
    }

    //This checks individual users for possible duplicates before adding them
    public void checkUser()
    {
        // Assumes contactsForImport is non-empty; the get below would throw on an empty list.
        mBusyIndicator.setMessage("Checking for duplicate contacts " + (currentItemKey+1) + "/" + contactsForImport.size());
        final ContactModela contactModelToCheck = contactsForImport.get(currentItemKey);
       Callback<List<DuplicateMember>> callback = new Callback<List<DuplicateMember>>() {
            @Override
            public void onResponse(Call<List<DuplicateMember>> call, Response<List<DuplicateMember>> response) {
                List<DuplicateMember> possibleDuplicateMembers = response.body();
                // An empty or missing reply leaves the list null, which the import phase takes to
                // mean create the contact as a new member.
                if(possibleDuplicateMembers!=null && possibleDuplicateMembers.size()!=0)
                {
                    contactModelToCheck.setPossibleDuplicateList(possibleDuplicateMembers);
                }
                checkNextUserLogic();
            }

            @Override
            public void onFailure(Call<List<DuplicateMember>> call, Throwable t) {
                checkNextUserLogic();
            }
        };
        TeamManagerApplication.getRetroMan().getService().callCheckUserForDuplicates(clubID, contactModelToCheck.getFirstName(), contactModelToCheck.getSecondName(), contactModelToCheck.getPhone(), contactModelToCheck.getEmail(), "roles" ).enqueue(callback);
    }

    private void checkNextNoneDuplicatedImport()
    {
        currentItemKey++;
        //If few more to import
        if(currentItemKey<contactsForImport.size())
        {
            importNoneDuplicated();
        }
        else
        {
            mBusyIndicator.dismiss();
            initialImportComplete.importCompleted();
        }

    }



    //import the none duplicate contacts
    private void importNoneDuplicated()
    {
        //Import if no possible duplicates
        if(contactsForImport.get(currentItemKey).getPossibleDuplicateList()==null) {
            mBusyIndicator.setMessage("Importing contact " + nonDupNumber + "/" + noneDupsFound);
            nonDupNumber++;
            MemberDetailsRequest memberDetailsRequest = contactsForImport.get(currentItemKey).createNewMemberBodyRequest(context);
            Callback<MemberDetails> callback = new Callback<MemberDetails>() {
                @Override
                public void onResponse(Call<MemberDetails> call, Response<MemberDetails> response) {
                    MemberDetails memberDetails = response.body();
                    // Without a body there is no member id to add to the team, so the contact is
                    // skipped with importCompleted still false.
                    if (memberDetails != null) {
                        addMembertoTeam(memberDetails.id);
                    } else {
                        checkNextNoneDuplicatedImport();
                    }
                }

                @Override
                public void onFailure(Call<MemberDetails> call, Throwable t) {
                    checkNextNoneDuplicatedImport();
                }
            };
            TeamManagerApplication.getRetroMan().getService().callCreateANewMember(clubID, memberDetailsRequest).enqueue(callback);
        }
        else
        {
            // Contacts holding a match list are not created in this phase.
            checkNextNoneDuplicatedImport();
        }
    }


    private void addMembertoTeam(int memberID)
    {

        //add the new member to the team
        SendTeamID sendTeamID = new SendTeamID();
        sendTeamID.setTeamId(teamID);
        Callback<Void> callback = new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // currentItemKey still points at the created contact, because the cursor only
                    // moves in checkNextNoneDuplicatedImport below.
                    contactsForImport.get(currentItemKey).setImportCompleted(true);
                }
                // A failure or an error status still moves on, so one bad contact does not stop
                // the rest.
                checkNextNoneDuplicatedImport();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                checkNextNoneDuplicatedImport();
            }
        };
        TeamManagerApplication.getRetroMan().getService().callAddMemberAsPlayerToClub(clubID, memberID, sendTeamID).enqueue(callback);
    }

}
