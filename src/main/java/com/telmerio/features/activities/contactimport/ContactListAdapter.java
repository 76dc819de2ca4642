/*
 * Binds contacts into a RecyclerView list where each row shows a bold "Last, First" name, the
 * contact's avatar and a checkbox. The checkbox writes the contact's importDetails flag back to
 * the model and then tells the CheckBoxClicked owner. A letter heading appears on a row only when
 * its second-name first letter differs from the row above, so rows must arrive sorted by that
 * letter for the headings to split the list cleanly. onViewRecycled clears what bind may have set,
 * so a reused row starts blank.
 */
package com.telmerio.features.activities.contactimport;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.manager.R;
import com.telmerio.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder>  {
    private ArrayList<ContactModela> contactModels;
    private CheckBoxClicked checkBoxClicker;

    /**
     * Called after every checkbox change, once the model has already been updated.
     */
    public interface CheckBoxClicked {
        void checkBoxClicked();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contactName;
        public TextView firstLetterTxt;
        public CheckBox contactCheckBox;
        public CircleImageView circleImageView;

        public ViewHolder(View view) {
            super(view);
            contactName = view.findViewById(R.id.contactNameTxt);
            firstLetterTxt = view.findViewById(R.id.firstLetterTxt);
            contactCheckBox = view.findViewById(R.id.contactCheckBox);
            circleImageView = view.findViewById(R.id.imageCradle);
        }



    }

    public ContactListAdapter(ArrayList<ContactModela> contactModelsIn, CheckBoxClicked checkboxClicked) {
        this.contactModels = contactModelsIn;
        this.checkBoxClicker = checkboxClicked;
    }


    @Override
    public ContactListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
       View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_entry, parent, false);

        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ContactListAdapter.ViewHolder holder, final int position) {
        // Both names go through StringUtils.escapeName before being wrapped in bold tags and
        // parsed by Html.fromHtml.
        holder.contactName.setText( Html.fromHtml("<b>" + StringUtils.INSTANCE.escapeName(contactModels.get(position).getSecondName()) + ",</b> " + StringUtils.INSTANCE.escapeName(contactModels.get(position).getFirstName())));
        if(contactModels.get(position).getUserAvatar()!=null) {
            holder.circleImageView.setImageBitmap(contactModels.get(position).getUserAvatar());
        }
        if(contactModels.get(position).isImportDetails()) {
            holder.contactCheckBox.setChecked(true);
        }
        // The listener is attached after the stored state is applied, so showing an already
        // selected contact is not treated as a click.
        holder.contactCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {

                contactModels.get(position).setImportDetails(isChecked);
                checkBoxClicker.checkBoxClicked();
            }
        });

        //Put the first capitals letter in a textview for splitting the alpha list
        if(position ==0) {
            holder.firstLetterTxt.setText(contactModels.get(position).getSecondNameFirstLetter());
        }
        else {
           String firstNameLetterPre =  contactModels.get(position-1).getSecondNameFirstLetter();
           String firstNameLetterPost =  contactModels.get(position).getSecondNameFirstLetter();
           if (firstNameLetterPre!=null&&firstNameLetterPost!=null&& !firstNameLetterPost.equals(firstNameLetterPre) ) {
               holder.firstLetterTxt.setText(firstNameLetterPost);
           }
        }
    }

    @Override
    public int getItemCount() {
        return contactModels.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Removed first so the reset to unchecked below is not written into the model of the
        // contact this row last showed.
        holder.contactCheckBox.setOnCheckedChangeListener(null);
        // Bind sets the heading and avatar only when needed, so they are cleared here or the
        // previous contact's values would remain.
        holder.firstLetterTxt.setText("");
        holder.contactCheckBox.setChecked(false);
        holder.circleImageView.setImageResource(R.mipmap.ic_avatar);
    }
}
