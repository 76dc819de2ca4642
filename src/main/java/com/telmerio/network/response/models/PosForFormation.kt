/*
 * One position slot within a formation, with its linked position and its x and y placement kept as
 * strings.
 */
package com.telmerio.network.response.models

/**
 * Position for a formation in a Fixture
 */

class PosForFormation {
    var position_id: Int = 0
    var number: Int = 0
    var position: Position? = null
    var formation_id: Int = 0
    var x_pos: String? = null
    var y_pos: String? = null


    /**
     * Falls back to an empty string when position or its short_name is null.
     */
    val shortName: String
        get() = if (position != null && position?.short_name != null) position?.short_name!! else ""
}
