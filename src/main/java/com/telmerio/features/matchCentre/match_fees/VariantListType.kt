package com.telmerio.features.matchCentre.match_fees

import com.google.gson.reflect.TypeToken
import com.telmerio.features.matchCentre.match_fees.model.VariantModel

import java.util.ArrayList

/**
 * Type token for parsing a JSON string into a VariantModel list
 */
internal class VariantListType : TypeToken<ArrayList<VariantModel>>()
