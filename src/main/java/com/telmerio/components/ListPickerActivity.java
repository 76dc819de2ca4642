/*
 * Activity that lists strings passed in the intent and returns the user's choice as its result. In
 * single-choice mode a tap returns RESULT_OK with the tapped position as INDEX, and back or up
 * cancels. In multiple-choice mode back or up returns RESULT_OK with every checked position as
 * INDICES. Subclasses can swap the layout through getLayoutResourceId and override initList, close
 * and closeMultiple.
 */
package com.telmerio.components;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.telmerio.features.activities.BaseActivity;
import com.telmerio.manager.R;
import com.telmerio.utils.Utils;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ListPickerActivity extends BaseActivity {

    /**
     * Labels given to initList; closeMultiple walks its size to collect the checked rows.
     */
    public ArrayList<String> data;
    MaterialProgressBar progressBar;
    Toolbar toolbar;
    ListView listView;
    private ArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResourceId());

        listView = (ListView)findViewById(R.id.list_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (MaterialProgressBar) findViewById(R.id.network_active_indicator);
        progressBar.setVisibility(View.GONE);

        if (getIntent() != null) {
            // Multiple choice applies only when the extra is present and true. The mode is set
            // before initList because initList branches on it.
            if (getIntent().hasExtra("MULTIPLE_SELECTION_MODE") && getIntent().getBooleanExtra("MULTIPLE_SELECTION_MODE", false)) {
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            } else {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            if (getIntent().hasExtra("LABELS")) {
                ArrayList<String> labels = getIntent().getStringArrayListExtra("LABELS");
                if (labels != null) {
                    ArrayList<Integer> indices = null;
                    if (getIntent().hasExtra("INDICES")) {
                        indices = getIntent().getIntegerArrayListExtra("INDICES");
                    }
                    // A missing INDEX reads as -1, which matches no row, so nothing starts checked
                    // in single mode.
                    initList(labels,getIntent().getIntExtra("INDEX",-1),indices);
                }
            }

            if (getIntent().hasExtra("TITLE")) {
                String title = getIntent().getStringExtra("TITLE");
                // An empty title leaves the default activity title in place.
                if (!title.isEmpty()) {
                    setTitle(title);
                }
            }
        }

        setToolbarAndShowBackButton(toolbar, true);

        applyFontToToolbarTitle();
    }

    protected int getLayoutResourceId() {
        return R.layout.fragment_list_picker_activity;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // In multiple mode closeMultiple replaces this cancel with RESULT_OK and the checked
            // rows, so leaving via up still returns the selection.
            setResult(RESULT_CANCELED);
            if (listView.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE) {
                closeMultiple();
            } else {
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Same rule as the up button: only single mode really cancels.
        setResult(RESULT_CANCELED);
        if (listView.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE) {
            closeMultiple();
        } else {
            super.onBackPressed();
        }
    }

    protected void initList(ArrayList<String> data, int index, ArrayList<Integer> indices) {

        this.data = data;

        adapter = new ArrayAdapter<>(this, R.layout.simple_list_item_single_choice, data);
        listView.setAdapter(adapter);
        listView.setDivider(getDrawable(R.drawable.divider_item_light_gray));

        listView.setBackgroundResource(android.R.color.white);

        // LinearLayout params give the list full width and a 30dp top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = Utils.INSTANCE.convertDpToPx(30, getResources().getDisplayMetrics());
        params.setMargins(0, margin, 0, 0);
        listView.setLayoutParams(params);

        if (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
            for (int i = 0; i < data.size(); i++) {
                // Checks only the row equal to index; -1 or an out-of-range index leaves every row
                // unchecked. Example: index 2 over 5 rows checks row 2 alone.
                listView.setItemChecked(i, i == index);
            }

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap ends the activity at once with that position.
                    close(position);
                }
            });
        } else {
            // Without INDICES, multiple mode starts with nothing checked.
            if (indices == null) return;
            String TAG = "ListPickerActivity";
            Log.v(TAG, "receiving: " + indices.size() + " indices");
            logIndices(indices);
            for (int i = 0; i < indices.size(); i++) {
                Integer position = indices.get(i);
                Log.d(TAG, "setting position: " + position);
                listView.setItemChecked(position, true);
            }
        }
    }

    protected void close(int position) {

        Intent intent = new Intent();
        intent.putExtra("INDEX", position);
        setResult(RESULT_OK, intent);

        finish();
    }

    protected void closeMultiple() {

        ArrayList<Integer> indices = new ArrayList<>();

        // Reads each row's state from the checked-positions map, where absent rows count as
        // unchecked. Example: 4 labels with rows 1 and 3 checked give [1, 3] in ascending order.
        for (int i = 0; i < data.size(); i++) {
            if (listView.getCheckedItemPositions().get(i)) {
                indices.add(i);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("INDICES", indices);
        String TAG = "ListPickerActivity";
        Log.v(TAG, "sending: " + indices.size() + " indices");
        logIndices(indices);
        setResult(RESULT_OK, intent);

        finish();
    }

    private void logIndices(ArrayList<Integer> indices) {
        String TAG = "ListPickerActivity";
        for (int i = 0; i < indices.size(); i++) {
            // Each index goes to the verbose log on its own line.
            Log.v(TAG, String.valueOf(indices.get(i)));
        }
    }
}
