/*
 * List row that reuses the round-image two-line row behaviour with its own layout carrying a
 * selection marker, and can show a two-colour ClubLogo in place of a loaded image.
 */
package com.telmerio.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.telmerio.manager.R;

public class ClubListItem extends RoundImageTwoLineListItem {

    private View mSelectedIcon;

    public ClubListItem(Context context) {
        super(context);
    }

    public ClubListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void loadClubLogo(ClubListItem clubListItem,String primaryColr, String secondaryColor){

        ClubLogo clubLogo = new ClubLogo();
        clubLogo.setPrimaryColor(primaryColr);
        clubLogo.setSecondaryColor(secondaryColor);
        clubListItem.setImage(clubLogo);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, TypedArray attrs) {
        // Called from the parent constructor, so mSelectedIcon is assigned before this class's
        // constructor body; with no initializer, the field keeps that value.
        inflater.inflate(R.layout.club_list_two_line_list_item, this);
        mSelectedIcon = findViewById(R.id.selected_icon);
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the marker changes; super is not called, so the view's own selected state stays as
        // it was.
        mSelectedIcon.setVisibility(selected ? VISIBLE : GONE);
    }

}
