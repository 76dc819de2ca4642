/*
 * Builds lookup tables from status key strings to drawables, display strings and colors for
 * confirmation, availability and appearance states. Every map is filled once in the constructor
 * from the given Resources and exposed as a public final field. The maps themselves are plain
 * HashMaps, so callers can still change entries. A key missing from a map returns null from get.
 */
package com.telmerio.databinding.support;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.telmerio.manager.R;

import java.util.HashMap;
import java.util.Map;

public class StateMaps {
	/**
	 * Keys are accepted, declined and not_set.
	 */
	public final Map<String, Drawable> confirmationToDrawableMap;
	public final Map<String, String> confirmationToStringMap;

	public final Map<String, Drawable> availabilityToDrawableMap;
	/**
	 * Values are resolved color ints, not resource ids.
	 */
	public final Map<String, Integer> availabilityToColorMap;
	public final Map<String, String> availabilityToStringMap;

	public final Map<String, String> appearanceStatusToStringMap;

	/**
	 * Resources are resolved with a null theme, so theme attributes are not applied.
	 */
	public StateMaps(Resources resources) {
		confirmationToDrawableMap = new HashMap<>();
		// Each Drawable is one instance shared by every lookup of its key, so changing its state
		// in one view affects others unless the drawable is mutated first.
		confirmationToDrawableMap.put("accepted", ResourcesCompat.getDrawable(resources, R.drawable.ic_selection_confirmed, null));
		confirmationToDrawableMap.put("declined", ResourcesCompat.getDrawable(resources, R.drawable.ic_selection_declined, null));
		confirmationToDrawableMap.put("not_set", ResourcesCompat.getDrawable(resources, R.drawable.ic_selection_not_set, null));

		confirmationToStringMap = new HashMap<>();
		confirmationToStringMap.put("accepted", resources.getString(R.string.team_selection_confirmed));
		confirmationToStringMap.put("declined", resources.getString(R.string.team_selection_declined));
		confirmationToStringMap.put("not_set", resources.getString(R.string.team_selection_unconfirmed));

		availabilityToDrawableMap = new HashMap<>();
		availabilityToDrawableMap.put("available", ResourcesCompat.getDrawable(resources, R.drawable.ic_available, null));
		availabilityToDrawableMap.put("unavailable", ResourcesCompat.getDrawable(resources, R.drawable.ic_unavailable, null));
		availabilityToDrawableMap.put("not_sure", ResourcesCompat.getDrawable(resources, R.drawable.ic_not_sure, null));
		// not_set also appears in the confirmation maps but resolves to a different drawable and
		// string there.
		availabilityToDrawableMap.put("not_set", ResourcesCompat.getDrawable(resources, R.drawable.ic_not_set, null));

		availabilityToStringMap = new HashMap<>();
		availabilityToStringMap.put("available", resources.getString(R.string.availability_available));
		availabilityToStringMap.put("unavailable", resources.getString(R.string.availability_unavailable));
		availabilityToStringMap.put("not_sure", resources.getString(R.string.availability_not_sure));
		availabilityToStringMap.put("not_set", resources.getString(R.string.availability_not_set));

		// This map has no not_set entry, so get returns null for that key.
		appearanceStatusToStringMap = new HashMap<>();
		appearanceStatusToStringMap.put("starter", resources.getString(R.string.appearance_starter));
		appearanceStatusToStringMap.put("unused_substitute", resources.getString(R.string.appearance_unused_substitute));
		appearanceStatusToStringMap.put("used_substitute", resources.getString(R.string.appearance_used_substitute));

		availabilityToColorMap = new HashMap<>();
		availabilityToColorMap.put("available", ResourcesCompat.getColor(resources, R.color.positive_status, null));
		availabilityToColorMap.put("unavailable", ResourcesCompat.getColor(resources, R.color.negative_status, null));
		// not_sure and not_set share the neutral color, so only the icon and text tell them apart.
		availabilityToColorMap.put("not_sure", ResourcesCompat.getColor(resources, R.color.neutral_status, null));
		availabilityToColorMap.put("not_set", ResourcesCompat.getColor(resources, R.color.neutral_status, null));
	}
}
