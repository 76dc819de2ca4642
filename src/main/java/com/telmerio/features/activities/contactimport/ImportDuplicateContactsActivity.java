/*
 * Handles the contacts flagged as possible duplicates and imports them one at a time. Creation
 * needs a current club id. It then reads the full import list and the team id from the intent,
 * keeps the contacts whose duplicate list is non-null, and shows them with a header. The finish
 * button asks for confirmation with a count of new versus existing members. OK starts a chain:
 * duplicateImportLogic handles the contact at dupKey, and every network callback calls
 * checkNextDupToImport. That method advances dupKey and either handles the next contact or shows
 * the summary built by the static returnMessage, which the device contacts screen also uses.
 */
package com.telmerio.features.activities.contactimport;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.application.TeamManagerApplication;
import com.telmerio.components.LoadingIndicator;
import com.telmerio.manager.R;
import com.telmerio.network.request.models.MemberDetailsRequest;
import com.telmerio.network.request.models.SendTeamID;
import com.telmerio.network.response.models.DuplicateMember;
import com.telmerio.network.response.models.MemberDetails;
import com.telmerio.services.analytics.MixPanelHelper;
import com.telmerio.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImportDuplicateContactsActivity extends AppCompatActivity {

    /**
     * Set from the current club in onCreate and used in both member API calls.
     */
    int clubID;
    private static final String TEAM_ID = "teamID";
    private static final String CONTACTS_FOR_IMPORT = "contactsForImport";
    /**
     * Holds the same objects as contactsForImport, so marking one completed here also shows in the
     * summary computed over contactsForImport.
     */
    ArrayList<ContactModela> contactsWithPossibleDublicates = new ArrayList<>();
    ArrayList<ContactModela> contactsForImport;
    RecyclerView duplicateContactsList;
    Button finishImportBtn;
    int teamID;
    private LoadingIndicator mBusyIndicator;
    /**
     * Index of the contact being processed. Only checkNextDupToImport advances it, and callbacks
     * read it, so exactly one request may be pending at a time.
     */
    int dupKey = 0;
    private static final String LOG_TAG = "ImportDuplicateContacts";



    /**
     * Counts completed contacts and picks a message. The checks run in order and each later match
     * replaces the earlier message. For example, 3 of 3 completed gives "imported 3 contacts"; 1
     * of 1 gives the single-contact text; 1 of 3 gives "imported 1 … and 2 … failed".
     */
    public static String returnMessage(Context context, ArrayList<ContactModela> contactsForImport)
    {
        String message = "";
        int completionCount = 0;
        int failedCount = 0;
        int importTotal = contactsForImport.size();


        for (ContactModela item : contactsForImport) {
            if(item.isImportCompleted()) {
                completionCount++;
            }
        }

        failedCount = importTotal - completionCount;

        if(completionCount == importTotal) {

            message = message.concat(context.getString(R.string.imported))
                    .concat(" ")
                    .concat(String.valueOf(completionCount))
                    .concat(" ")
                    .concat(context.getString(R.string.contacts));
        }

        if(completionCount == 1) {

            message = context.getString(R.string.contact_imported);
        }

        if(completionCount == 0) {

            message = context.getString(R.string.import_failed);
        }


        if(completionCount != contactsForImport.size()) {

            message = context.getString(R.string.imported)
                    .concat(" ")
                    .concat(String.valueOf(completionCount))
                    .concat(" ")
                    .concat(context.getString(R.string.contacts_and))
                    .concat(" ")
                    .concat(String.valueOf(failedCount))
                    .concat(" ")
                    .concat(context.getString(R.string.failed_to_import));
        }


        return message;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ClubAPI clubAPI = CommsEngine.getInstance(this).getClubAPI();

        // Member calls need a club id; without one the screen finishes before setting its layout.
        if(clubAPI == null || clubAPI.getCurrentClub() == null) {
            ToastUtils.INSTANCE.showLongToast(this, getString(R.string.unable_to_get_current_club));
            finish();
            return;
        }

        clubID = clubAPI.getCurrentClub().clubId;

        setContentView(R.layout.activity_import_duplicate_contacts);
        MixPanelHelper.trackScreenView(this, R.string.mpsv_import_duplicate_contacts);

        // The list holds every contact chosen on the previous screen, including those without
        // duplicates.
        contactsForImport = (ArrayList<ContactModela>) getIntent().getSerializableExtra(CONTACTS_FOR_IMPORT);
        teamID = getIntent().getIntExtra(TEAM_ID, 0);
        setTitle(getString(R.string.import_contacts));

        duplicateContactsList =  findViewById(R.id.duplicateContactsList);
        finishImportBtn = findViewById(R.id.finishImportBtn);
        TextView duplicateImportHeader = findViewById(R.id.duplicateImportHeader);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        duplicateContactsList.setLayoutManager(mLayoutManager);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));



        int dupCount = 0;
        for (ContactModela item : contactsForImport) {
            if(item.getPossibleDuplicateList() != null) {
                dupCount++;
                contactsWithPossibleDublicates.add(item);
            }
        }






        String headerTxt = "";

        // Exactly one gives the singular header; any other count, including 0, gives "we found N
        // possible duplicates".
        if(dupCount == 1) {

            headerTxt = getString(R.string.possible_dup_found);
        } else {

            headerTxt = headerTxt.concat(getString(R.string.we_found)).concat(" ").concat(String.valueOf(dupCount)).concat(" ").concat(getString(R.string.possible_dups));
        }

        duplicateImportHeader.setText(headerTxt);





        finishImportBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                showImportDuplicateAlert();

            }
        });


        ContactsDuplicatesAdapter contactsDuplicatesAdapter = new ContactsDuplicatesAdapter(this, contactsWithPossibleDublicates);
        duplicateContactsList.setAdapter(contactsDuplicatesAdapter);


    }

    /**
     * Splits the duplicates by isImportAsNew and builds the confirmation text. For example, 2 new
     * and 1 existing gives "add 1 existing member to the team and import 2 new members ignoring
     * potential duplicates".
     */
    private void showImportDuplicateAlert()
    {
        int newImportCount = 0;
        int existingMemberCount = 0;

        for (ContactModela item : contactsWithPossibleDublicates) {
            if(item.isImportAsNew()) {
                newImportCount++;
            } else {
                existingMemberCount++;
            }
        }


        String newMembers = "";
        String exisitingMembers = "";

        if(newImportCount == 1) {

            newMembers = newImportCount + " " + getString(R.string.new_member);

        } else if(newImportCount > 1) {

            newMembers = newImportCount + " " + getString(R.string.new_members);

        }

        if(existingMemberCount == 1) {

            exisitingMembers = existingMemberCount + " " + getString(R.string.existing_member);

        } else if(existingMemberCount > 1) {

            exisitingMembers = existingMemberCount + " " + getString(R.string.existing_members);

        }

        String alertMessage = "";


        if(newMembers.equals("")) {

            alertMessage = alertMessage.concat(getString(R.string.add)).concat(" ").concat(exisitingMembers).concat(" ").concat(getString(R.string.to_the_team));

        }

        if(exisitingMembers.equals("")) {

            alertMessage = alertMessage.concat(getString(R.string.add)).concat(" ").concat(newMembers).concat(" ").concat(getString(R.string.to_the_team_ignoring_potential_duplicates));

        }

        // The non-short-circuit & evaluates both tests, which gives the same result as && here
        // because neither side has effects.
        if((exisitingMembers.equals("") == false) & (newMembers.equals("") == false)) {

            alertMessage = alertMessage.concat(getString(R.string.add)).concat(" ").concat(exisitingMembers).concat(" ").concat(getString(R.string.to_the_team_and_import)).concat(" ").concat(newMembers).concat(" ").concat(getString(R.string.ignoring_potential_duplicates));

        }




        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(alertMessage).setTitle(R.string.finish_import);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
               startDubImport();
            }
        });
        // Cancel only closes the dialog, so the user can change choices and press finish again.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * The spinner stays up across the whole chain and is dismissed in checkNextDupToImport after
     * the last contact.
     */
    private void startDubImport()
    {
        mBusyIndicator = LoadingIndicator.Companion.createLoader(this);
        mBusyIndicator.show();

        duplicateImportLogic();
    }

    /**
     * With 2 duplicates, the first call raises dupKey to 1 and handles the second contact; the
     * next call raises it to 2, dismisses the spinner and shows the summary.
     */
    private void checkNextDupToImport()
    {
        dupKey++;

        if(dupKey < contactsWithPossibleDublicates.size()) {

            duplicateImportLogic();

        } else {

            mBusyIndicator.dismiss();

            doImportCompletionDebrief();
        }

    }

    /**
     * Summarises contactsForImport as a whole, so contacts without duplicates count by the
     * completion state set before this screen.
     */
    private void doImportCompletionDebrief()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(returnMessage(this, contactsForImport))
                .setTitle(R.string.import_complete);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        AlertDialog alert = builder.create();

        // The summary cannot be dismissed except by OK, which finishes the screen.
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);

        alert.show();

    }

    private void showToast(String messnage)
    {
        ToastUtils.INSTANCE.showLongToast(this,messnage);
    }

    private void duplicateImportLogic()
    {

        // For an existing member, the first duplicate marked as selected is added to the team. The
        // return stops this method from also advancing, because addMembertoTeam's callback does
        // that.
        if(contactsWithPossibleDublicates.get(dupKey).isImportAsNew() == false) {

            // Add the selected existing member instead of creating a new one
            for (DuplicateMember dup : contactsWithPossibleDublicates.get(dupKey).getPossibleDuplicateList()) {

                if(dup.getDupMemberSelected()) {
                    addMembertoTeam(dup.getMemberId());
                    return;
                }
            }

            // No duplicate was selected, so the contact is skipped and stays not completed.
            checkNextDupToImport();


        } else {


            // New member: the request is built from the contact, and the member id returned by the
            // server is then added to the team.
            MemberDetailsRequest newMemberBodyRequest = contactsWithPossibleDublicates.get(dupKey).createNewMemberBodyRequest(this);


            Callback<MemberDetails> callback = new Callback<MemberDetails>() {
                @Override
                public void onResponse(Call<MemberDetails> call, Response<MemberDetails> response) {

                    MemberDetails beFixedresponse = response.body();

                    // A null body (for example an error status) shows the HTTP code and moves on,
                    // leaving the contact not completed.
                    if(beFixedresponse != null) {

                        addMembertoTeam(beFixedresponse.id);

                    } else {

                        showToast("Unable create new member, error code: " + response.code());

                        checkNextDupToImport();
                    }

                }

                @Override
                public void onFailure(Call<MemberDetails> call, Throwable t) {

                    // A network failure moves on without a message; the contact stays not
                    // completed.
                    checkNextDupToImport();

                }
            };


            // enqueue returns at once, and the callbacks drive the rest of the chain.
            TeamManagerApplication.getRetroMan().getService().callCreateANewMember(clubID, newMemberBodyRequest).enqueue(callback);



        }

    }


    /**
     * Adds the member to the club as a player on teamID. The callback marks the contact at the
     * current dupKey, which is still correct because dupKey only moves after this callback runs.
     */
    private void addMembertoTeam(int memberID) {

        SendTeamID sendTeamID = new SendTeamID();
        sendTeamID.setTeamId(teamID);


        Callback<Void> callback = new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Marked completed only on a successful HTTP response; error codes and onFailure
                // leave it unmarked.
                if(response.isSuccessful()) {
                    contactsWithPossibleDublicates.get(dupKey).setImportCompleted(true);
                }

                checkNextDupToImport();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                checkNextDupToImport();
            }
        };


        TeamManagerApplication.getRetroMan().getService().callAddMemberAsPlayerToClub(clubID, memberID, sendTeamID).enqueue(callback);


    }

}
