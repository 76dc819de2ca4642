/*
 * Empty model; each instance just occupies one row in the upload adapter.
 */
package com.telmerio.features.matchCentre.scoring.video.adapter;

public class VideoUploadViewModel {}
