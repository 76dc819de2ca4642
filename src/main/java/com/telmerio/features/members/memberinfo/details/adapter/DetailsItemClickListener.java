/*
 * Receives short and long clicks on a details item, along with its view.
 */
package com.telmerio.features.members.memberinfo.details.adapter;

import android.view.View;

public interface DetailsItemClickListener {
    void onShortClick(DetailsItem item, View view);
    void onLongClick(DetailsItem item, View view);
}
