/*
 * Selection wrapper whose item is a FixturePair built from the fixture's teamID and id, tracked in
 * the given list of pairs.
 */
package com.telmerio.databinding.support;

import com.telmerio.api.FixturePair;
import com.telmerio.network.response.models.Fixture;

import java.util.List;

public class FixturePairSelectionWrapper extends SelectionWrapper<FixturePair> {

    public FixturePairSelectionWrapper(Fixture fixture, List<FixturePair> selections) {
        super(new FixturePair(fixture.teamID, fixture.id), selections);
    }
}
