/*
 * Lists pages in a RecyclerView, one row per entry, each showing the page's name and category. The
 * list passed to the constructor is used directly as the data source, so its size is the row count
 * and row position indexes into it.
 */
package com.telmerio.features.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.manager.R;

import java.util.List;

public class FacebookPagesAdapter extends RecyclerView.Adapter<FacebookPagesAdapter.FacebookPageViewHolder> {

	private List<FacebookPage> pages;


	public FacebookPagesAdapter(List<FacebookPage> pages) {

		this.pages = pages;
	}

	@Override
	public FacebookPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View pageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_facebook_page, parent, false);

		return new FacebookPageViewHolder(pageView);
	}

	@Override
	public void onBindViewHolder(FacebookPageViewHolder holder, int position) {

		// position comes from RecyclerView and stays below getItemCount, which is the list size.
		FacebookPage page = pages.get(position);
		holder.bind(page);
	}

	@Override
	public int getItemCount() {

		return pages.size();
	}

	class FacebookPageViewHolder extends RecyclerView.ViewHolder {


		TextView pageName;
		TextView pageCategory;


		FacebookPageViewHolder(View itemView) {

			super(itemView);
			pageName = itemView.findViewById(R.id.page_name);
			pageCategory = itemView.findViewById(R.id.page_category);
		}

		/**
		 * Called for each bind, overwriting both texts, so a recycled row shows no leftover
		 * values.
		 */
		public void bind(FacebookPage page) {

			pageName.setText(page.getName());
			pageCategory.setText(page.getCategory());
		}
	}
}
