/*
 * Shows each contact that has possible duplicates and lets the user choose between creating it as
 * a new member or picking one of the server's suggested matches. Two toggles act as an either-or
 * pair whose state is stored in the contact's importAsNew. While the existing toggle is on, match
 * rows are shown, each with the match's name, the current club's teams it plays in, its phone and
 * its email. Match rows behave like radio buttons through each DuplicateMember's dupMemberSelected
 * flag, and bind always leaves one selected. The shared ignoreCheckChange flag lets code set a
 * toggle without its listener reacting.
 */
package com.telmerio.features.activities.contactimport;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.api.ClubAPI;
import com.telmerio.api.CommsEngine;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.DuplicateMember;
import com.telmerio.network.response.models.Team;
import com.telmerio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsDuplicatesAdapter extends RecyclerView.Adapter<ContactsDuplicatesAdapter.ViewHolder> {
    private ArrayList<ContactModela> contactsWithPossibleDublicates;
    private ClubAPI clubapi;
    private Activity activity;
    private static final String LOG_TAG = "ContactsDuplicated";
    /**
     * Shared by every row: while true, toggle listeners ignore check changes, which marks those
     * changes as made by code rather than by the user.
     */
    boolean ignoreCheckChange = false;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contactName;
        private ToggleButton existingToggle;
        private ToggleButton newToggle;
        private LinearLayout cradleForDuplicatedViews;

        public ViewHolder(View view) {
            super(view);
            existingToggle = view.findViewById(R.id.existingToggle);
            newToggle = view.findViewById(R.id.newToggle);
            contactName = view.findViewById(R.id.contactName);
            cradleForDuplicatedViews = view.findViewById(R.id.cradleForDuplicatedViews);
        }
    }
    public ContactsDuplicatesAdapter(Activity activity, ArrayList<ContactModela> contactsWithPossibleDublicates) {
        this.clubapi = CommsEngine.getInstance(activity).getClubAPI();
        this.contactsWithPossibleDublicates = contactsWithPossibleDublicates;
        this.activity = activity;
    }
    @Override
    public ContactsDuplicatesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_duplicate_entry, parent, false);

        return new ContactsDuplicatesAdapter.ViewHolder(view);
    }

    /**
     * Clears the checkbox of every match row and every member's selected flag, so the caller can
     * then select exactly one.
     */
    private void resetduplicateSelectors(List<View> dubViews, List<DuplicateMember> duplicateMembers)
    {
        for (View view : dubViews) {
            CheckBox checkBox = view.findViewById(R.id.dupMemberchecked);
            checkBox.setChecked(false);
        }
        for (DuplicateMember duplicateMember: duplicateMembers) {
            duplicateMember.setDupMemberSelected(false);
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
       // The toggles show the contact's stored choice; the match list shows only with the existing toggle on.
       ignoreCheckChange = true;
       // The guard is raised first because a recycled holder still carries the listeners from its
       // previous bind, which would otherwise write this state into the earlier position's
       // contact.
       holder.newToggle.setChecked(contactsWithPossibleDublicates.get(position).isImportAsNew());
       holder.existingToggle.setChecked(!holder.newToggle.isChecked());
       ignoreCheckChange = false;
       holder.cradleForDuplicatedViews.setVisibility(holder.existingToggle.isChecked() ? View.VISIBLE : View.GONE);

        holder.existingToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!ignoreCheckChange) {
                    // Turning existing on turns new off and reveals the match list, and
                    // importAsNew becomes false.
                    if (isChecked) {
                        Log.d(LOG_TAG, "existing is enabled: ");
                        //Need to ignore any changes/event to one toggle as we are manually changing the other
                        ignoreCheckChange = true;
                        holder.newToggle.setChecked(false);
                        ignoreCheckChange = false;
                        holder.cradleForDuplicatedViews.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        // The active toggle cannot be switched off directly; it is re-checked so
                        // exactly one toggle stays on. Example: with existing on, tapping it again
                        // leaves existing on and importAsNew false.
                        ignoreCheckChange = true;
                        holder.existingToggle.setChecked(true);
                        ignoreCheckChange = false;
                    }
                    // Stored from the new toggle after the pair has settled, so the model matches
                    // what the screen shows.
                    contactsWithPossibleDublicates.get(position).setImportAsNew(holder.newToggle.isChecked());
                }
            }
        });

        //Create a new contact toggle
        holder.newToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!ignoreCheckChange) {
                    if (isChecked) {
                        ignoreCheckChange = true;
                        holder.existingToggle.setChecked(false);
                        ignoreCheckChange = false;
                        // Choosing new hides the match list but leaves the match selection flags
                        // as they were.
                        holder.cradleForDuplicatedViews.setVisibility(View.GONE);
                    } else {
                        ignoreCheckChange = true;
                        holder.newToggle.setChecked(true);
                        ignoreCheckChange = false;
                    }
                    contactsWithPossibleDublicates.get(position).setImportAsNew(holder.newToggle.isChecked());
                }
            }
        });

        holder.contactName.setText( Html.fromHtml("<b>" + StringUtils.INSTANCE.escapeName(contactsWithPossibleDublicates.get(position).getSecondName()) + ",</b> " + StringUtils.INSTANCE.escapeName(contactsWithPossibleDublicates.get(position).getFirstName())));


        // lets now add the duplicates as items to the original view
        final List<DuplicateMember> duplicateMembers =  contactsWithPossibleDublicates.get(position).getPossibleDuplicateList();
        //add members to screen
        final List<View> dubViews = new ArrayList<>();
        //Default to false we will set if it finds an initial checkbox selected (onBind in the loop below
        boolean firstTime = false;
        // Rows are rebuilt on every bind, and removing the old ones first keeps a recycled holder
        // from stacking the previous contact's matches.
        holder.cradleForDuplicatedViews.removeAllViews();
        // Assumes a non-null, non-empty list: checkUser only stores a reply with at least one
        // match, and the fallback below reads element 0.
        for (final DuplicateMember duplicateMember : duplicateMembers) {
            View inflatedView =  activity.getLayoutInflater().inflate(R.layout.dupicate_member_item, null);
            dubViews.add(inflatedView);
            CheckBox checkBox = inflatedView.findViewById(R.id.dupMemberchecked);
            // A click listener is used instead of a checked-change listener so the code's own
            // setChecked calls never trigger a reselection; a click clears all rows and then
            // checks the clicked one, giving single selection across matches.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetduplicateSelectors(dubViews, duplicateMembers);
                    CheckBox checkBox = (CheckBox) v;
                    checkBox.setChecked(true);
                    duplicateMember.setDupMemberSelected(true);
                }
            });
            // A match selected earlier is restored, and firstTime records that a selection already
            // exists.
            if (duplicateMember.getDupMemberSelected()) {
                checkBox.setChecked(true);
                firstTime = true;
            }
            LinearLayout memberInfoCradle = inflatedView.findViewById(R.id.memberInfoCradle);
            TextView memberName = inflatedView.findViewById(R.id.MemberNametxt);
            memberName.setText( Html.fromHtml("<b>" + StringUtils.INSTANCE.escapeName(duplicateMember.getLastName()) + ",</b> " + StringUtils.INSTANCE.escapeName(duplicateMember.getFirstName())));
            holder.cradleForDuplicatedViews.addView(inflatedView);
            //List the current club's teams the duplicate match plays in
            if (duplicateMember.getRoles().playsIn.teamIds != null ) {
                for (Integer teamID: duplicateMember.getRoles().playsIn.teamIds) {
                    List<Team> myTeams =  clubapi.getCurrentClub().getTeams();
                    for (Team myTeam : myTeams) {
                        if (myTeam.id==teamID) {
                            TextView textViewtemp = new TextView(activity);
                            textViewtemp.setText(myTeam.name);
                            memberInfoCradle.addView(textViewtemp);
                        }
                    }
                }
            }
            // Phone and email lines are added only when the value is present and not empty.
            if (duplicateMember.getTelephone()!= null &&!duplicateMember.getTelephone().equals("")) {
                TextView textViewtemp = new TextView(activity);
                textViewtemp.setText(duplicateMember.getTelephone());
                memberInfoCradle.addView(textViewtemp);
            }
            if (duplicateMember.getEmail()!= null &&!duplicateMember.getEmail().equals("")) {
                TextView textViewtemp = new TextView(activity);
                textViewtemp.setText(duplicateMember.getEmail());
                memberInfoCradle.addView(textViewtemp);
            }
        }
        //Set the first one to the checkbox if none selected (no flag set)
        if (!firstTime) {
            resetduplicateSelectors(dubViews, duplicateMembers);
            CheckBox checkBox = dubViews.get(0).findViewById(R.id.dupMemberchecked);
            checkBox.setChecked(true);
            duplicateMembers.get(0).setDupMemberSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        return contactsWithPossibleDublicates.size();
    }
}
