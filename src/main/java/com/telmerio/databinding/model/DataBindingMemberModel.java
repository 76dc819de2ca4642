/*
 * Wraps a member and its latest availability for data binding. Every bindable getter returns a
 * default until updateAvailability supplies a value, and that method then notifies the bound
 * properties so views read the getters again.
 */
package com.telmerio.databinding.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telmerio.features.availability.AvailabilityUpdateMessage;
import com.telmerio.network.response.models.Availability;
import com.telmerio.network.response.models.Member;

public class DataBindingMemberModel extends BaseObservable {

    private final AvailabilityUpdateMessage mAvailabilityUpdateMessage;

    public final Member mMember;
    private Availability mAvailability;

    public DataBindingMemberModel(Member mMember, AvailabilityUpdateMessage mAvailabilityUpdateMessage) {
        this.mMember = mMember;
        this.mAvailabilityUpdateMessage = mAvailabilityUpdateMessage;
    }

    public void updateAvailability(Availability availability) {
        // Replacing the availability alone does not refresh anything; bound views update only
        // after the notifications below.
        this.mAvailability = availability;
        // Generated data binding property ids of the bindable getters below
        notifyPropertyChanged(5);
        notifyPropertyChanged(6);
        notifyPropertyChanged(15);
        notifyPropertyChanged(59);
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getAvailability() {
        return (this.mAvailability == null ? "" : this.mAvailability.status);
    }

    @Bindable
    public String getComment() {
        return (this.mAvailability == null ? "" : this.mAvailability.comment);
    }

    @Bindable
    public String getLastUpdateMessage() {
        // Builds the text with the supplied message generator, which is called only once an
        // availability has been set.
        return (this.mAvailability == null ? "" : this.mAvailabilityUpdateMessage.generateUpdateMessage(mAvailability));
    }

    @Bindable
    public int getNumberFixtures() {
        // Returns zero both when there is no availability and when the availability has no
        // selections list.
        return (this.mAvailability == null || this.mAvailability.selections == null ? 0 : this.mAvailability.selections.size());
    }

    @Bindable
    public int getAvailabilityIndex() {
        // Falls back to index 3 when no availability has been set.
        return (this.mAvailability == null ? 3 : this.mAvailability.getStatusIndex());
    }
}
