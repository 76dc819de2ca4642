package com.telmerio.features.settings;

/**
 * One Facebook page of the signed-in user, as listed by the Graph request "/me/accounts" (read by
 * Gson from its "data" array).
 */
public class FacebookPage {

	private String name;
	private String category;

	public String getName() {

		return name;
	}

	public String getCategory() {

		return category;
	}
}
