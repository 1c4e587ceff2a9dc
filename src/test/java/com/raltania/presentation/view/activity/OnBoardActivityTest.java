/*
 * Reaches onboarding the way a first launch does, through SplashActivity, then checks the next and
 * skip buttons. Each press of next moves one page. After four presses the pager is on page 4, the
 * button shows the finish text and skip is hidden. One more press starts ActivityHome.
 */
package com.raltania.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltania.presentation.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void reset() {
        // Each test starts from the reset state, so the splash screen sees a first start.
        com.raltania.TestState.reset();
    }

    @Test
    public void nextWalksThePagesAndFinishGoesHome() {
        OnBoardActivity activity = open();
        TextView next = activity.findViewById(R.id.text_on_board_next_finish);
        // Four presses from page 0 reach page 4.
        for (int i = 0; i < 4; i++) click(next);
        assertEquals(4, activity.pager.getCurrentItem());
        assertEquals(activity.getString(R.string.finish_upper_case), next.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.text_on_board_skip).getVisibility());
        click(next);
        assertEquals(ActivityHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipOnFirstStartGoesHome() {
        OnBoardActivity activity = open();
        click(activity.findViewById(R.id.text_on_board_skip));
        assertEquals(ActivityHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Launches the app on a first start; the splash screen opens onboarding. */
    private OnBoardActivity open() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances two seconds so the splash screen's delayed start of onboarding runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Builds onboarding from the intent the splash screen started.
        return Robolectric.buildActivity(OnBoardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
