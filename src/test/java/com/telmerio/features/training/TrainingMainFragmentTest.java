package com.telmerio.features.training;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.telmerio.AppTestCase;
import com.telmerio.manager.R;

import org.junit.Test;

public class TrainingMainFragmentTest extends AppTestCase {

    @Test
    public void showsSessionsAndGroups() {
        Activity main = signInToMain();
        drawer(main, R.id.nav_bar_training);
        waitUntil("groups", () -> {
            RecyclerView groups = main.findViewById(R.id.groups_list);
            return groups != null && groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1;
        });
        capture(main, "training-main");
        System.out.println("TEXTS\n" + texts(main));
    }
}
