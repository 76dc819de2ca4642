/*
 * Formation with id, names, images, starter count and sport, and a list of the positions it uses;
 * only id, shortName, positions and landscapeImage carry SerializedName.
 */
package com.telmerio.network.response.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Formation {
    @SerializedName("formation_id") public int id;
    @SerializedName("short_name") public String shortName;
    @SerializedName("positions") public List<PosForFormation> posForFormationList;
    @SerializedName("image_landscape") public String landscapeImage;

    public String name;
    public String image;
    public int starters;
    public int sport;

    public Formation() {
    }

    /**
     * Builds a formation in code from a single image, used for both image and landscapeImage;
     * starters is set to -1 rather than a count.
     */
    public Formation(int formationID, String formationName, String formationImage) {
        id = formationID;
        starters = -1;
        name = formationName;
        image = formationImage;
        landscapeImage = formationImage;
    }
}
