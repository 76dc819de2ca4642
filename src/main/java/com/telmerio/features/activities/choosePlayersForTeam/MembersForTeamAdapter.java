/*
 * Binds members to checkbox rows for choosing team players, writing each checkbox change straight
 * into that member's addToTeam flag. The list is the caller's own ArrayList, so changes the
 * activity makes to it appear here once it notifies the adapter. A row also shows a header letter
 * when its member's last name starts with a different letter from the row above.
 */
package com.telmerio.features.activities.choosePlayersForTeam;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.manager.R;
import com.telmerio.network.response.models.Member;
import com.telmerio.utils.StringUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MembersForTeamAdapter extends RecyclerView.Adapter<MembersForTeamAdapter.ViewHolder> {

    /**
     * The caller's list instance; rows read from it and write to its Member objects.
     */
    private ArrayList<Member> possibleMembers;
    private Context context;


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView contactName;
        public TextView firstLetterTxt;
        public CheckBox contactCheckBox;
        public CircleImageView circleImageView;

        public ViewHolder(View v) {

            super(v);
            contactName = (TextView) v.findViewById(R.id.contactNameTxt);
            firstLetterTxt = (TextView) v.findViewById(R.id.firstLetterTxt);
            contactCheckBox = (CheckBox) v.findViewById(R.id.contactCheckBox);
            circleImageView = (CircleImageView) v.findViewById(R.id.imageCradle);

        }


    }

    // Constractor
    public MembersForTeamAdapter(Context context, ArrayList<Member> possibleMembers) {
        this.context = context;
        this.possibleMembers = possibleMembers;

    }

    @Override
    public MembersForTeamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View contactItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_entry, parent, false);
        return new MembersForTeamAdapter.ViewHolder(contactItemLayoutView);
    }


    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // The listener is removed before unchecking, otherwise setChecked(false) would write false
        // into the member this row showed last.
        holder.contactCheckBox.setOnCheckedChangeListener(null);
        // Binding sets the header letter only when it changes, so a recycled row must start blank.
        holder.firstLetterTxt.setText("");
        holder.contactCheckBox.setChecked(false);

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (possibleMembers != null && !possibleMembers.isEmpty()) {


            // Names are escaped before going into the HTML, and the last name is shown in bold
            // before the first name.
            holder.contactName.setText(Html.fromHtml("<b>" + StringUtils.INSTANCE.escapeName(possibleMembers.get(position).lastName) + ",</b> " + StringUtils.INSTANCE.escapeName(possibleMembers.get(position).firstName)));

            if (possibleMembers.get(position).avatar != null) {
                Picasso.get().load(possibleMembers.get(position).avatar).into(holder.circleImageView);
            }


            if (possibleMembers.get(position).addToTeam) {
                // The checked state is restored before the new listener is attached, so this call
                // does not write back to the model.
                holder.contactCheckBox.setChecked(true);
            }

            // position is captured at bind time, so the flag goes to whichever member held that
            // index when the row was bound.
            holder.contactCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> possibleMembers.get(position).addToTeam = isChecked);


            // Compares the first letter with the previous member's, case-sensitively; for Adams,
            // Allen and Brown the rows show A, blank and B.
            if (position > 0 && possibleMembers.size() >= position) {

                String lastName = possibleMembers.get(position - 1).lastName != null ? possibleMembers.get(position - 1).lastName : "";
                String currentLastName = possibleMembers.get(position).lastName != null ? possibleMembers.get(position).lastName : "";

                String lastLetter = String.valueOf(!lastName.isEmpty() ? lastName.charAt(0) : "");
                String currentLetter = String.valueOf(!currentLastName.isEmpty() ? currentLastName.charAt(0) : "");

                if (!currentLetter.equals(lastLetter)) {
                    holder.firstLetterTxt.setText(currentLetter);
                }

            } else {
                // Row 0 always shows its letter, or nothing when the last name is empty or null.
                String lastName = possibleMembers.get(position).lastName;
                holder.firstLetterTxt.setText(String.valueOf(!TextUtils.isEmpty(lastName) ? lastName.charAt(0) : ""));
            }
        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return possibleMembers.size();
    }

}
