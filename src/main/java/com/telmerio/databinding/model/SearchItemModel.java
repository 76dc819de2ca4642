/*
 * Exposes a search term for data binding, and a query listener that stores each change of the
 * search text and forwards it to the supplied SearchListener.
 */
package com.telmerio.databinding.model;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ObservableField;

public class SearchItemModel {

    public ObservableField<String> searchTerm = new ObservableField<>();
    private SearchListener mListener;

    public SearchItemModel(SearchListener searchListener) {
        this.mListener = searchListener;
    }

    public String getSearchTerm() {
        return this.searchTerm.get();
    }

    public SearchView.OnQueryTextListener getQueryTextListener() {
        return new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                SearchItemModel.this.searchTerm.set(newText);
                // Runs on every change of the text, including when it is cleared, so the listener
                // also receives empty strings.
                SearchItemModel.this.mListener.onSearch(newText);
                return true;
            }
        };
    }

    public interface SearchListener {
        void onSearch(String term);
    }
}
