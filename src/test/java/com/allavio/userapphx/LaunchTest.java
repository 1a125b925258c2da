/*
 * Walks through the first launch the way a user does. It checks that the manifest's launcher
 * intent targets GuideActivity, builds that screen from the same intent and confirms the pager has
 * three pages. It then taps the entry button on the last page and expects the SMS-code login
 * screen to start while the guide closes.
 */
package com.allavio.userapphx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.allavio.userapphx.login.LoginByCodeActivity;
import com.allavio.userapphx.main.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as a person does: the manifest's launcher, then the guide's three pages into
 * SMS-code login. README's start command runs this test.
 */
public class LaunchTest extends AppTest {

    @Test
    public void launcherShowsGuideThenCodeLogin() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, where iv_entry is tapped. Passing false skips
        // the smooth-scroll animation, so the page is current at once without advancing the
        // looper.
        pager.setCurrentItem(2, false);
        click(guide, R.id.iv_entry);

        LoginByCodeActivity login = expectStarted(LoginByCodeActivity.class);
        // The guide must finish itself after starting login, so pressing back from login does not
        // return to it.
        assertTrue(guide.isFinishing());
        System.out.println("Started: " + guide.getClass().getSimpleName() + " -> " + login.getClass().getSimpleName());
    }
}
