/*
 * Binds one match centre list row to a Fixture and to two Boolean flags that show or hide two
 * plain views. The setters for these three store the value, set a bit in mDirtyFlags under the
 * object lock, notify the property and request a rebind. executeBindings then snapshots and clears
 * the bits and recomputes only the values whose inputs changed. Bit 0x20 tracks last, 0x40 the
 * fixture, 0x80 lastInGroup and 0x100 a full invalidation. Higher bits set on a local copy during
 * the pass record branch results, and later steps test some of them to read extra fixture fields.
 */
package com.telmerio.manager.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telmerio.databinding.support.DateDisplay;
import com.telmerio.databinding.support.MiscBindings;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.Fixture;

import java.util.Date;

public class FragmentMatchCentreItemBindingImpl extends FragmentMatchCentreItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills a 16-slot array: slots 0 to 14 hold the root and the views carrying
        // binding expressions, and the score panel, found only by its id, lands in slot 15.
        sViewsWithIds.put(R.id.score_panel, 15);
    }
    /**
     * Each numeric suffix matches the bindings array slot the view was read from.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentMatchCentreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMatchCentreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed up as fixtureContainer and slot 15 as scorePanel, which the base class
        // exposes publicly.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each bound view's tag is reset to null once the view has been captured from the array.
        this.fixtureContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view, including the
        // container background that is applied only on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is the full-invalidation bit that every update
                // block in executeBindings also tests, so the bits for single variables are not
                // needed here.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a numeric variable id to the matching typed setter and returns false for any
        // id not listed; a value of the wrong type fails the cast with a ClassCastException.
        if (104 == variableId) {
            setShowPastFixtures((Boolean) variable);
        }
        else if (41 == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (52 == variableId) {
            setIsUpcoming((Boolean) variable);
        }
        else if (40 == variableId) {
            setHeader((Boolean) variable);
        }
        else if (102 == variableId) {
            setShowHeader((Boolean) variable);
        }
        else if (56 == variableId) {
            setLast((Boolean) variable);
        }
        else if (31 == variableId) {
            setFixture((com.telmerio.network.response.models.Fixture) variable);
        }
        else if (57 == variableId) {
            setLastInGroup((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the four after it only store the value: they set no dirty bit and request no
     * rebind, and executeBindings never reads these five fields, so they change no view.
     */
    @Override
    public void setShowPastFixtures(@Nullable Boolean ShowPastFixtures) {
        this.mShowPastFixtures = ShowPastFixtures;
    }
    @Override
    public void setHeaderTitle(@Nullable String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
    }
    @Override
    public void setIsUpcoming(@Nullable Boolean IsUpcoming) {
        this.mIsUpcoming = IsUpcoming;
    }
    @Override
    public void setHeader(@Nullable Boolean Header) {
        this.mHeader = Header;
    }
    @Override
    public void setShowHeader(@Nullable Boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
    }
    @Override
    public void setLast(@Nullable Boolean Last) {
        this.mLast = Last;
        // Setting bit 0x20 under the lock means a concurrent executeBindings either sees it in its
        // snapshot or leaves it for the next pass; notifyPropertyChanged then informs observers
        // and requestRebind schedules the update.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x40 covers every fixture-derived value, and no comparison is made, so passing even the
     * same object again recomputes all texts, colours and visibilities of the row.
     */
    @Override
    public void setFixture(@Nullable Fixture Fixture) {
        this.mFixture = Fixture;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x80 affects only the visibility of the view in slot 13.
     */
    @Override
    public void setLastInGroup(@Nullable Boolean LastInGroup) {
        this.mLastInGroup = LastInGroup;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setters that run while views are being
        // updated mark bits for a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of inputs
        // even if a setter replaces a field mid-pass.
        java.lang.Boolean last = mLast;
        com.telmerio.network.response.models.Fixture fixture = mFixture;
        java.lang.Boolean lastInGroup = mLastInGroup;
        boolean lastGetValue = false;
        int lastVISIBLEGONE = 0;
        java.lang.String fixtureTimeString = null;
        java.lang.String fixtureHomeAway = null;
        java.lang.String fixtureTeamName = null;
        Date fixtureDate = null;
        java.lang.String fixtureListDateFormat = null;
        java.lang.String fixtureOutcome = null;
        java.lang.String fixtureHomeScore = null;
        java.lang.String fixtureAwayScore = null;
        boolean fixtureHomeAwayAEquals = false;
        boolean fixtureHomeAwayHEquals = false;
        java.lang.String mboundView10AndroidStringMatchVs = null;
        boolean fixtureOutcomeNotNull = false;
        boolean fixtureOutcomeWEquals = false;
        boolean fixtureHomeScoreNotNull = false;
        boolean fixtureAwayScoreEqualsNull = false;
        boolean fixtureAwayScoreNotNull = false;
        java.lang.String fixtureHomeAwayAEqualsAH = null;
        int fixtureOutcomeNotNullVISIBLEGONE = 0;
        int fixtureAwayScoreNotNullVISIBLEGONE = 0;
        int fixtureHomeScoreNotNullVISIBLEGONE = 0;
        boolean lastInGroupGetValue = false;
        int lastInGroupGONEVISIBLE = 0;
        java.lang.String fixtureAwayName = null;
        boolean fixtureHomeScoreEqualsNull = false;
        java.lang.String fixtureHomeName = null;
        java.lang.String fixtureHomeAwayHEqualsHomeScoreAwayScore = null;
        java.lang.String fixtureHomeAwayHEqualsAwayScoreHomeScore = null;
        boolean fixtureOutcomeLEquals = false;
        int fixtureOutcomeColor = 0;
        java.lang.String fixtureHomeAwayAEqualsHomeNameAwayName = null;
        boolean fixtureScoresEqualsNull = false;
        boolean fixtureOutcomeEqualsNull = false;
        boolean fixtureNoResult = false;
        int fixtureNoResultVISIBLEGONE = 0;

        // Mask 0x120 is last's bit or a full invalidation; safeUnbox turns a null last into false,
        // so a null value hides the slot 14 view.
        if ((dirtyFlags & 0x120L) != 0) {

                // read last.getValue()
                lastGetValue = ViewDataBinding.safeUnbox(last);
            if((dirtyFlags & 0x120L) != 0) {
                if(lastGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read last.getValue() ? View.VISIBLE : View.GONE
                lastVISIBLEGONE = ((lastGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x140 is the fixture's bit or a full invalidation. With a null fixture every field
        // stays null and homeAway matches neither letter, so the row shows H, no scores and no
        // outcome panel, while the time view stays visible with null text.
        if ((dirtyFlags & 0x140L) != 0) {

                if (fixture != null) {
                    // read fixture.getTimeString()
                    fixtureTimeString = fixture.getTimeString();
                    // read fixture.homeAway
                    fixtureHomeAway = fixture.homeAway;
                    // read fixture.teamName
                    fixtureTeamName = fixture.teamName;
                    // read fixture.date
                    fixtureDate = fixture.date;
                    // read fixture.listDateFormat()
                    fixtureListDateFormat = fixture.listDateFormat();
                    // read fixture.outcome
                    fixtureOutcome = fixture.outcome;
                    // read fixture.homeScore
                    fixtureHomeScore = fixture.homeScore;
                    // read fixture.awayScore
                    fixtureAwayScore = fixture.awayScore;
                }

                // read "a".equals(fixture.homeAway)
                fixtureHomeAwayAEquals = "a".equals(fixtureHomeAway);
                // read "h".equals(fixture.homeAway)
                fixtureHomeAwayHEquals = "h".equals(fixtureHomeAway);
                // read @string/match_vs
                Resources mboundView10Resources = mboundView10.getResources();
                // The team name is formatted into the match_vs string resource for slot 10; a null
                // team name is still passed as the format argument.
                mboundView10AndroidStringMatchVs = mboundView10Resources.getString(R.string.match_vs, fixtureTeamName);
                // read fixture.outcome != null
                fixtureOutcomeNotNull = (fixtureOutcome) != (null);
                // read "W".equals(fixture.outcome)
                fixtureOutcomeWEquals = "W".equals(fixtureOutcome);
                // read fixture.homeScore != null
                fixtureHomeScoreNotNull = (fixtureHomeScore) != (null);
                // read fixture.awayScore == null
                fixtureAwayScoreEqualsNull = (fixtureAwayScore) == (null);
                // read fixture.awayScore != null
                fixtureAwayScoreNotNull = (fixtureAwayScore) != (null);

            // For homeAway "a" this sets 0x40000000, which later requests the home name; otherwise
            // it sets 0x20000000, which requests the away name.
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureHomeAwayAEquals) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureHomeAwayHEquals) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureOutcomeNotNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // A non-win sets 0x800, which later triggers the loss check and the choice of the
            // fallback colour.
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureOutcomeWEquals) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureHomeScoreNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // 0x1000000 is set only when the away score is null, and the home score's null check
            // runs later only under that bit, so the both-null result never needs the second test
            // otherwise.
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureAwayScoreEqualsNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureAwayScoreNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read "a".equals(fixture.homeAway) ? "A" : "H"
                fixtureHomeAwayAEqualsAH = ((fixtureHomeAwayAEquals) ? ("A") : ("H"));
                // read fixture.outcome != null ? View.VISIBLE : View.GONE
                fixtureOutcomeNotNullVISIBLEGONE = ((fixtureOutcomeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fixture.awayScore != null ? View.VISIBLE : View.GONE
                fixtureAwayScoreNotNullVISIBLEGONE = ((fixtureAwayScoreNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fixture.homeScore != null ? View.VISIBLE : View.GONE
                fixtureHomeScoreNotNullVISIBLEGONE = ((fixtureHomeScoreNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x180L) != 0) {

                // read lastInGroup.getValue()
                lastInGroupGetValue = ViewDataBinding.safeUnbox(lastInGroup);
            if((dirtyFlags & 0x180L) != 0) {
                if(lastInGroupGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read lastInGroup.getValue() ? View.GONE : View.VISIBLE
                lastInGroupGONEVISIBLE = ((lastInGroupGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Exactly one team name is read, matching the later choice: the home name when homeAway is
        // "a", the away name for any other value.
        if ((dirtyFlags & 0x20000000L) != 0 && fixture != null) {
                // read fixture.awayName
                fixtureAwayName = fixture.awayName;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read fixture.homeScore == null
                fixtureHomeScoreEqualsNull = (fixtureHomeScore) == (null);
        }
        if ((dirtyFlags & 0x40000000L) != 0 && fixture != null) {
                // read fixture.homeName
                fixtureHomeName = fixture.homeName;
        }

        // Scores are ordered from the team's side: for "h" slot 2 gets homeScore and slot 3
        // awayScore, and any other value, including "a" or null, swaps them. For example, homeAway
        // "a" with homeScore "2" and awayScore "1" shows 1 then 2.
        if ((dirtyFlags & 0x140L) != 0) {

                // read "h".equals(fixture.homeAway) ? fixture.homeScore : fixture.awayScore
                fixtureHomeAwayHEqualsHomeScoreAwayScore = ((fixtureHomeAwayHEquals) ? (fixtureHomeScore) : (fixtureAwayScore));
                // read "h".equals(fixture.homeAway) ? fixture.awayScore : fixture.homeScore
                fixtureHomeAwayHEqualsAwayScoreHomeScore = ((fixtureHomeAwayHEquals) ? (fixtureAwayScore) : (fixtureHomeScore));
        }

        // Runs only for non-wins: a loss ("L") picks negative_status, and anything else, including
        // null, picks the grey button colour.
        if ((dirtyFlags & 0x800L) != 0) {

                // read "L".equals(fixture.outcome)
                fixtureOutcomeLEquals = "L".equals(fixtureOutcome);
            if((dirtyFlags & 0x800L) != 0) {
                if(fixtureOutcomeLEquals) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read "L".equals(fixture.outcome) ? @color/negative_status : @color/telmerio_grey_button_color
                fixtureOutcomeColor = ((fixtureOutcomeLEquals) ? (getColorFromResource(mboundView5, R.color.negative_status)) : (getColorFromResource(mboundView5, R.color.telmerio_grey_button_color)));
        }

        if ((dirtyFlags & 0x140L) != 0) {

                // read "W".equals(fixture.outcome) ? @color/positive_status : previous colour
                if (fixtureOutcomeWEquals) {
                    // A win overrides the colour here; because the loss branch ran only when the
                    // outcome was not "W", exactly one of the three colours ends up chosen per
                    // pass.
                    fixtureOutcomeColor = getColorFromResource(mboundView5, R.color.positive_status);
                }
                // read fixture.awayScore == null && fixture.homeScore == null
                fixtureScoresEqualsNull = ((fixtureAwayScoreEqualsNull) ? (fixtureHomeScoreEqualsNull) : (false));
                // read "a".equals(fixture.homeAway) ? fixture.homeName : fixture.awayName
                fixtureHomeAwayAEqualsHomeNameAwayName = ((fixtureHomeAwayAEquals) ? (fixtureHomeName) : (fixtureAwayName));
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureScoresEqualsNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
                // Without a fixture change the colour goes unused, because slot 5's background is
                // set only inside the 0x140 block.
                fixtureOutcomeColor = 0;
        }

        // Bit 0x4000000 means both scores are null, and only then is the outcome tested, so the
        // no-result check chains three null tests.
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read fixture.outcome == null
                fixtureOutcomeEqualsNull = (fixtureOutcome) == (null);
        }

        // For example, null home score, null away score and null outcome make fixtureNoResult true
        // and the time text visible; any score or outcome being present hides it.
        if ((dirtyFlags & 0x140L) != 0) {

                // read both scores null && fixture.outcome == null
                fixtureNoResult = ((fixtureScoresEqualsNull) ? (fixtureOutcomeEqualsNull) : (false));
            if((dirtyFlags & 0x140L) != 0) {
                if(fixtureNoResult) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // the time is only shown while the fixture has no result yet
                fixtureNoResultVISIBLEGONE = ((fixtureNoResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full invalidation applies the container background, so it is set after
        // construction or invalidateAll and not on later fixture changes.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapter.setBackground(this.fixtureContainer, MiscBindings.convertColorToDrawable(getColorFromResource(this.fixtureContainer, R.color.telmerio_list_item_background)));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringMatchVs);
            TextViewBindingAdapter.setText(this.mboundView11, fixtureHomeAwayAEqualsAH);
            TextViewBindingAdapter.setText(this.mboundView12, fixtureHomeAwayAEqualsHomeNameAwayName);
            TextViewBindingAdapter.setText(this.mboundView2, fixtureHomeAwayHEqualsHomeScoreAwayScore);
            this.mboundView2.setVisibility(fixtureHomeScoreNotNullVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView3, fixtureHomeAwayHEqualsAwayScoreHomeScore);
            this.mboundView3.setVisibility(fixtureAwayScoreNotNullVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView4, fixtureTimeString);
            this.mboundView4.setVisibility(fixtureNoResultVISIBLEGONE);
            // The outcome colour becomes slot 5's background drawable, and the panel is hidden
            // entirely when the outcome is null.
            ViewBindingAdapter.setBackground(this.mboundView5, MiscBindings.convertColorToDrawable(fixtureOutcomeColor));
            this.mboundView5.setVisibility(fixtureOutcomeNotNullVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView6, fixtureOutcome);
            // The same date feeds two DateDisplay helpers for the day and day-of-month views,
            // while slot 9 takes the string returned by the fixture's listDateFormat.
            DateDisplay.shortDay(this.mboundView7, fixtureDate);
            DateDisplay.dayOfMonth(this.mboundView8, fixtureDate);
            TextViewBindingAdapter.setText(this.mboundView9, fixtureListDateFormat);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A true lastInGroup hides the slot 13 view, and false or null shows it, the inverse
            // of last's effect on slot 14.
            this.mboundView13.setVisibility(lastInGroupGONEVISIBLE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView14.setVisibility(lastVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
