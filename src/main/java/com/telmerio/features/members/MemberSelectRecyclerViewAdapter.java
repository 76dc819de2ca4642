/*
 * Concrete member adapter whose selection list holds Integer values. Each row binds the Member
 * itself, and only while selection mode is on it also binds an IntegerSelectionWrapper built from
 * the member and the shared selection list.
 */
package com.telmerio.features.members;

import androidx.databinding.ViewDataBinding;

import com.telmerio.databinding.support.IntegerSelectionWrapper;
import com.telmerio.network.response.models.Member;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Member}.
 */
public class MemberSelectRecyclerViewAdapter extends BaseMemberSelectRecyclerViewAdapter<Integer> {
    public MemberSelectRecyclerViewAdapter(List<Member> items, boolean showGrouping, MemberSelectedListener memberSelectedListener) {
        super(items, showGrouping, memberSelectedListener);
    }
    protected void bindVariables(ViewDataBinding viewDataBinding, Member member) {
        viewDataBinding.setVariable(66, member);

        if(mSelectionMode) {
            viewDataBinding.setVariable(98, new IntegerSelectionWrapper<Member>(member, mSelectionList) {
                // Gives the wrapper each member's id, matching the Integer type of the selection
                // list.
                public int getId(Member item) {
                    return item.id;
                }
            });
        }
    }
}
