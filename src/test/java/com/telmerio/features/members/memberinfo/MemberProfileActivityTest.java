package com.telmerio.features.members.memberinfo;

import android.app.Activity;

import com.telmerio.features.members.MembersTestCase;

import org.junit.Test;

public class MemberProfileActivityTest extends MembersTestCase {

    @Test
    public void explore() {
        Activity profile = profile("Alex Sample");
        capture(profile, "member-profile");
        System.out.println("PROFILE>>\n" + texts(profile));
    }
}
