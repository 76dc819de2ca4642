package com.telmerio.features.utils;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telmerio.manager.R;

import java.util.List;
import java.util.Map;

/**
 * Shows server validation errors on the views whose tag equals the field name. Fields with no
 * tagged view fall back to the shared validation_error text view.
 */
public class ValidationErrorHandler {

    private View mRootView;
    private Map<String, List<String>> mErrorList;
    private final TextView validationErrorContainer;

    public ValidationErrorHandler(View rootView) {
        mRootView = rootView;
        validationErrorContainer = rootView.findViewById(R.id.validation_error);
    }

    public void updateLayouts(Map<String, List<String>> errorList) {

        // Previous errors are cleared first, so fields that are no longer in the map lose their
        // message.
        clearErrors();

        for (Map.Entry<String, List<String>> entry : errorList.entrySet()) {
            String key = entry.getKey();
            List<String> errors = entry.getValue();
            // only the first error of each field is reported
            if(errors != null && errors.size() > 0) {
                findAndUpdateLayout(key, errors.get(0));
            }
        }

        // The map is kept so the next clearErrors() knows which fields to reset.
        mErrorList = errorList;
    }

    public void clearErrors() {

        if (mErrorList == null) {
            // nothing to clear
            return;
        }

        if(validationErrorContainer != null) {
            validationErrorContainer.setVisibility(View.GONE);
        }

        for (Map.Entry<String, List<String>> entry : mErrorList.entrySet()) {
            findAndUpdateLayout(entry.getKey(), null);
        }

        mErrorList = null;
    }

    private void findAndUpdateLayout(String field, String error) {
        // try and find the view tagged with the field name
        View layout = mRootView.findViewWithTag(field);

        // When several fields have no tagged view, the shared container only shows the message of
        // the last one processed.
        if (layout == null && error != null && validationErrorContainer != null) {

            // no view for this field: show a generic error message in the shared container
            validationErrorContainer.setText(getErrorMessage(field));
            validationErrorContainer.setVisibility(View.VISIBLE);
        }

        // If the field's view is a TextInputLayout then display the error on it
        if (layout instanceof TextInputLayout) {
            ((TextInputLayout) layout).setError(error);
        }
    }

    private String getErrorMessage(String field) {
        // Only "telephone_country" has its own message. Every other field gets the generic one.
        switch (field) {
            case "telephone_country": {
                return "Invalid telephone country code";
            }
            default: {
                return "Validation error";
            }
        }
    }
}
