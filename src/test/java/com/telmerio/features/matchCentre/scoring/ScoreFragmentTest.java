package com.telmerio.features.matchCentre.scoring;

import android.app.Activity;

import com.telmerio.features.matchCentre.MatchScreens;
import com.telmerio.manager.R;

import org.junit.Test;

public class ScoreFragmentTest extends MatchScreens {

    @Test
    public void explore() {
        Activity main = openScore("103");
        System.out.println("SCORE: " + texts(main));
        tapText(main, "+ Add event");
        System.out.println("TYPE: " + texts(main));
        capture(main, "type");
        tapText(main, "Goal");
        System.out.println("PERIOD: " + texts(main));
        capture(main, "period");
        tapText(main, "2nd half");
        System.out.println("TIME: " + texts(main));
        capture(main, "time");
        ((android.widget.NumberPicker) main.findViewById(R.id.numberPicker1)).setValue(52);
        ((android.widget.NumberPicker) main.findViewById(R.id.numberPicker2)).setValue(30);
        tap(main, R.id.button);
        System.out.println("TEAM: " + texts(main));
        capture(main, "team");
        tapText(main, "Rovers First Team");
        waitUntil("players", () -> shows(main, "Sam Sample"));
        System.out.println("PLAYER: " + texts(main));
        capture(main, "player");
        tapText(main, "Sam Sample");
        waitUntil("confirm", () -> shows(main, "Confirm score"));
        idle();
        System.out.println("CONFIRM: " + texts(main));
        capture(main, "confirm");
        tap(main, R.id.final_score_update_score_button);
        waitUntil("share", () -> main.findViewById(R.id.share_post_button) != null && main.findViewById(R.id.share_post_button).isEnabled());
        System.out.println("SHARE: " + texts(main));
        capture(main, "share");
        tap(main, R.id.share_post_button);
        waitUntil("score", () -> shows(main, "+ Add event"));
        System.out.println("SCORE2: " + texts(main));
        System.out.println("SERVER: " + server.all("social_posts") + " " + server.find("fixtures", 103) + server.all("player_events"));
        capture(main, "score2");
    }
}
