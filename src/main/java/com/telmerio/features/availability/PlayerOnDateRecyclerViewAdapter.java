/*
 * Shows the fixture selections for a player's date view, and lets each row send a confirmation
 * prompt. updateSelections swaps the backing list. onBindViewHolder pushes the fixture, selection,
 * position info, shared view model and a generated update message into each row's binding. Tapping
 * a row's prompt button restarts a loader in the host fragment's LoaderManager. That loader sends
 * the prompt for the row's selection and reports the result as a toast.
 */
package com.telmerio.features.availability;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.databinding.model.ListItem;
import com.telmerio.features.loaders.CommsLoader;
import com.telmerio.features.loaders.SendConfirmationPromptLoader;
import com.telmerio.features.utils.ViewDataBindingHolder;
import com.telmerio.manager.R;
import com.telmerio.network.response.models.SelectionWithFixture;
import com.telmerio.utils.ToastUtils;

import java.util.List;

public class PlayerOnDateRecyclerViewAdapter extends RecyclerView.Adapter<ViewDataBindingHolder> {

    private static final String LOG_TAG = PlayerOnDateRecyclerViewAdapter.class.getSimpleName();

    /**
     * Key of the boolean put into the prompt loader's args. onCreateLoader builds its loader from
     * the captured row rather than from these args.
     */
    public static final String CONFIRMATION_PROMT = "CONFIRMATION_PROMT";
    /**
     * All rows share this loader id in the fragment's LoaderManager. While one prompt is pending,
     * a tap on another row restarts the loader so that it targets the tapped row's selection.
     */
    private static final int SEND_PROMPT_LOADER = 5;

    /**
     * Null until the first updateSelections call; getItemCount treats null as an empty list.
     */
    private List<SelectionWithFixture> selections;

    public static final int ITEM_MODEL = -124;
    private final PlayerOnDateFragment playerOnDateFragment;

    private final PlayerOnDateFragment.PlayerOnDateDataBindingViewModel viewModel;
    private final AvailabilityUpdateMessage availabilityUpdateMessage;

    /**
     * The list is kept by reference, so any change the caller makes later shows up at the next
     * bind. notifyDataSetChanged rebinds every visible row, because no item-level changes are
     * reported.
     */
    public void updateSelections(List<SelectionWithFixture> newSelections) {
        selections = newSelections;
        notifyDataSetChanged();
    }

    public PlayerOnDateRecyclerViewAdapter(@NonNull PlayerOnDateFragment playerOnDateFragment,
                                           @NonNull PlayerOnDateFragment.PlayerOnDateDataBindingViewModel viewModel,
                                           @NonNull AvailabilityUpdateMessage availabilityUpdateMessage) {
        this.playerOnDateFragment = playerOnDateFragment;
        this.viewModel = viewModel;
        this.availabilityUpdateMessage = availabilityUpdateMessage;
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_player_on_date_fixture, parent, false);
        return new ViewDataBindingHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(final ViewDataBindingHolder holder, int position){
        final ViewDataBinding viewDataBinding = holder.getViewDataBinding();

        final SelectionWithFixture selection = selections.get(position);

        // Data binding variable ids: 31 fixture, 96 selection, 55 list item, 121 view model, 117 summary
        viewDataBinding.setVariable(31, selection.fixture);

        viewDataBinding.setVariable(96, selections.get(position));
        // ListItem gets the row index and the total, for example position 2 of 5 rows.
        viewDataBinding.setVariable(55, new ListItem(position, selections.size()));

        viewDataBinding.setVariable(121, viewModel);
        // The summary text is rebuilt on every bind from the current selection.
        viewDataBinding.setVariable(117, availabilityUpdateMessage.generateUpdateMessage(selection));

        // Each rebind of a recycled holder replaces the old listener, so a click always uses the
        // selection at this position.
        holder.getPromptButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(CONFIRMATION_PROMT, true);
                // A new set of callbacks is made per click and captures the row's selection. The
                // loader created in onCreateLoader therefore targets the tapped row's team,
                // fixture and selection ids.
                final LoaderManager.LoaderCallbacks<Boolean> promptLoaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {
                    @NonNull
                    @Override
                    public Loader<Boolean> onCreateLoader(int id, Bundle args) {
                        return new SendConfirmationPromptLoader(
                                playerOnDateFragment.getContext(),
                                selection.fixture.teamID, selection.fixture.id, selection.selectionId);
                    }

                    // The loader is destroyed after each result, so the next tap's restart begins
                    // from a clean id 5.
                    @Override
                    public void onLoadFinished(@NonNull Loader<Boolean> loader, Boolean data) {
                        // kill the loader
                        playerOnDateFragment.getLoaderManager().destroyLoader(SEND_PROMPT_LOADER);

                        final CommsLoader<Boolean> commsLoader = (CommsLoader<Boolean>) loader;
                        if (commsLoader.hasErrorCode() ) {
                            String errorString = commsLoader.lastErrorString();
                            // The loader's own error text is shown when it is non-empty; otherwise
                            // the prefixed fallback is used.
                            errorString = !TextUtils.isEmpty(errorString) ? errorString
                                    : "Unable to send prompt: " + commsLoader.lastErrorString();

                            ToastUtils.INSTANCE.showLongToast(playerOnDateFragment.getContext(), errorString);
                        } else {
                            ToastUtils.INSTANCE.showLongToast(playerOnDateFragment.getContext(), "Prompt sent");
                        }
                    }

                    @Override
                    public void onLoaderReset(@NonNull Loader<Boolean> loader) {

                    }
                };

                playerOnDateFragment.getLoaderManager().restartLoader(SEND_PROMPT_LOADER, bundle, promptLoaderCallbacks).forceLoad();
            }
        });

    }

    @Override
    public int getItemCount() {
        return (selections == null) ? 0 : selections.size();
    }

}
