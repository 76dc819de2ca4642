/*
 * Shows one tutorial page's title and description: newInstance stores two string resource ids in
 * the fragment arguments, onCreate turns them into text once, and onCreateView inflates the
 * binding and puts that text into its title and description views. The arguments must be set
 * before onCreate runs, which newInstance does; without arguments both fields stay null.
 */
package com.telmerio.features.tutorial.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.telmerio.manager.databinding.FragmentTutorialDescriptionBinding;

public class BaseTutorialDescriptionFragment extends Fragment {
    private static final String ARG_TITLE = "TITLE";
    private static final String ARG_DESCRIPTION = "DESCRIPTION";

    private String title;
    private String description;

    private FragmentTutorialDescriptionBinding binding;

    // Written by BaseTutorialDescriptionFragment_ViewBinding.
    TextView titleView;
    TextView descriptionView;

    /**
     * Ids are stored rather than strings, so the text is looked up from the fragment's resources
     * in onCreate, including when the fragment is recreated from its arguments.
     */
    public static Fragment newInstance(@StringRes int title, @StringRes int description) {
        Fragment fragment = new BaseTutorialDescriptionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, title);
        args.putInt(ARG_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so both keys are expected to hold valid
            // string resource ids.
            title = getString(args.getInt(ARG_TITLE));
            description = getString(args.getInt(ARG_DESCRIPTION));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentTutorialDescriptionBinding.inflate(inflater, container, false);

        // A null title or description shows as empty text.
        binding.title.setText(title);
        binding.description.setText(description);

        return binding.getRoot();
    }
}
