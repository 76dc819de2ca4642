/*
 * Holds a starters count together with a list of Formation entries.
 */
package com.telmerio.network.response.models;

import java.util.List;

public class FormationStarter {
    public int starters;
    public List<Formation> formations;

    public FormationStarter() {

    }
}
