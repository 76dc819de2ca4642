/*
 * Empty marker type for adapter rows, which are told apart by type checks.
 */
package com.telmerio.features.matchCentre

interface MatchCentreItem
