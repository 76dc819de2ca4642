/*
 * Shows clubs as up to two sections, admin clubs then other clubs, each led by a header row that
 * exists only when its section is non-empty. setClubList caches both list sizes, and getItemCount,
 * getClub, getItemViewType and onBindViewHolder all work out row positions from those cached
 * counts. So the lists should change only through setClubList or updateClub. getClub returns null
 * for a header row; club rows are tagged with their Club, and a valid tap passes it to the
 * OnClubSelectedListener.
 */
package com.telmerio.features.clubs;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Club;
import com.telmerio.utils.ToastUtils;

import java.util.List;

public class ClubRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder>{

    private final OnClubSelectedListener mListener;
    private final int mSelectedClubId;
    private List<Club> mAdminClubs;
    private List<Club> mNonAdminClubs;
    private static final String LOG_TAG = "ClubListAdapter";
    private int mAdminClubsCount;
    private int mNonAdminClubsCount;

    /**
     * A tap selects the club only when the row is tagged with a Club, the admin list is non-empty
     * and the row's line2 text is non-empty; in every other case a toast is shown instead.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            TextView subtitle = (TextView) v.findViewById(R.id.line2);
            if (tag instanceof Club && (mAdminClubs != null && mAdminClubs.size() > 0 && !TextUtils.isEmpty(subtitle.getText()))) {
                Club club = (Club) tag;
                mListener.onClubSelected(club);
            } else {
                ToastUtils.INSTANCE.showLongToast(v.getContext(), "You are not a team admin or webmaster for this club");
            }
        }
    };


    public ClubRecyclerViewAdapter(List<Club> adminClubsIn, List<Club> nonAdminClubsIn, int clubIdIn, OnClubSelectedListener listenerIn){
        setClubList(adminClubsIn, nonAdminClubsIn);
        mListener = listenerIn;
        mSelectedClubId = clubIdIn;
    }

    public void setClubList(List<Club> adminClubsIn, List<Club> nonAdminClubs){
        mAdminClubs = adminClubsIn;
        mNonAdminClubs = nonAdminClubs;
        // A null list counts as 0, so it gives no rows.
        mAdminClubsCount = (adminClubsIn != null) ? adminClubsIn.size() : 0;
        mNonAdminClubsCount = (mNonAdminClubs != null) ? mNonAdminClubs.size() : 0;
        notifyDataSetChanged();
    }

    /**
     * Replaces a club found by clubId in the admin list, editing the list given to setClubList in
     * place, so the cached count stays valid. Clubs outside the admin list are ignored. The
     * notified row is position + 1 because row 0 is the admin header: admin index 2 is row 3.
     */
    public void updateClub(Club club) {
        int position = getAdminClubPosition(club.clubId);
        if(position != -1) {
            mAdminClubs.remove(position);
            mAdminClubs.add(position, club);
            notifyItemChanged(position + 1);
        }
    }

    /**
     * Scans the first mAdminClubsCount entries and returns the first index with a matching clubId,
     * or -1 if there is no match or the list is null.
     */
    public int getAdminClubPosition(int clubId) {
        int result = -1;
        if (mAdminClubs != null) {
            for (int i=0; i < mAdminClubsCount; i++) {
                if (mAdminClubs.get(i).clubId == clubId) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);

        return new ViewDataBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        final ViewDataBinding binding = holder.getViewDataBinding();
        Club club = getClub(position);

        if(club == null){
            // We are a header
            binding.getRoot().setOnClickListener(mOnClickListener);
            holder.itemView.setOnClickListener(null);
            // The admin header is row 0 and the other-clubs header is row mAdminClubsCount + 1, so
            // this test holds only for the first header.
            if(mAdminClubsCount > 0 && position <= mAdminClubsCount){
                binding.setVariable(115, "Clubs you can administer");
            } else {
                binding.setVariable(115, "Other clubs");
            }
        } else {
            holder.itemView.setOnClickListener(mOnClickListener);
            holder.itemView.setTag(club);

            binding.setVariable(12, club);
            binding.setVariable(95, club.clubId == mSelectedClubId);

            ListItem li;
            // ListItem gets the row's index within its own section and that section's size. With 2
            // admin and 3 other clubs, row 1 gives index 0 of 2 and row 4 gives 4 - 2 - 2 = 0 of
            // 3.
            if(position-1 < mAdminClubsCount) {
                li = new ListItem(position - 1, mAdminClubsCount);
            } else {
                li = new ListItem(position - (mAdminClubsCount > 0 ? 2 : 1) - mAdminClubsCount, mNonAdminClubsCount);
            }

            binding.setVariable(55, li);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Club c = getClub(position);
        return (c == null) ? R.layout.fragment_list_header : R.layout.fragment_club_item;
    }

    /**
     * With 2 admin and 3 other clubs this is 3 + 4 = 7 rows; with both lists empty it is 0.
     */
    @Override
    public int getItemCount() {
        int rtn = 0;
        if(mAdminClubsCount > 0)
            rtn += mAdminClubsCount + 1; // + 1 for header item
        if(mNonAdminClubsCount > 0)
            rtn += mNonAdminClubsCount + 1; // + 1 for header item

        return rtn;
    }

    /**
     * With 2 admin clubs, rows 1 and 2 map to admin indexes 0 and 1. Row 3 gives
     * nonAdminClubPosition 0, the header, and row 4 gives 1, which is non-admin index 0.
     */
    public Club getClub(int position){
        Club rtn = null;
        // No admin clubs?
        if(mAdminClubsCount == 0){
            if(position == 0){
                // Non admin header
                rtn = null;
            } else {
                // Get a non admin club
                rtn = mNonAdminClubs.get(position - 1);
            }
        } else {
            // Are we zero
            if(position == 0){
                // Admin header
                rtn = null;
            } else if(position < mAdminClubsCount + 1) {
                // We are in the admin clubs list
                rtn = mAdminClubs.get(position - 1);
            } else {
                // We are in the non admin list
                int nonAdminClubPosition = position - mAdminClubsCount - 1;
                if(nonAdminClubPosition == 0){
                    rtn = null;
                } else {
                    rtn = mNonAdminClubs.get(nonAdminClubPosition - 1);
                }
            }
        }
        return rtn;
    }

    public interface OnClubSelectedListener {
        void onClubSelected(Club club);
    }
}
