package com.telmerio.features.matchCentre.scoring;

/**
 * Marker type for the period header and event rows that ScoreFragment builds before adding them
 * to the ScoreEventsGroupsAdapter.
 */
interface ListItem {
}
