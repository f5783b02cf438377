/*
 * Advances the main looper's clock by hand, so the splash screen's delayed routing can be checked
 * just before and at 1200 ms.
 */
package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The splash routes after 1200 ms, or offers Retry and Exit when offline. */
public class StartTest extends LeagueTestBase {

	/**
	 * Launches the splash and advances the looper by the given time, running every delayed post
	 * that is due by then.
	 */
	private SplashActivity splashAfter(long millis) {
		SplashActivity splash = launch(SplashActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		return splash;
	}

	@Test
	public void newUserIsRoutedToRegistrationAfterTheDelay() throws Exception {
		// At 1100 ms nothing has started yet; 100 ms more reaches the 1200 ms delay.
		SplashActivity splash = splashAfter(1100);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		next(splash, CreateActivity.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void registeredUserIsRoutedHome() throws Exception {
		ContentValues row = new ContentValues();
		// A registration row marks the user as registered, so the splash opens home instead of
		// registration.
		row.put(Database.R_COUNT, "1");
		new DBHelper(app).getWritableDatabase().insert(Database.R_TABLE_NAME, null, row);
		next(splashAfter(1200), MainActivity.class);
	}

	@Test
	public void offlineShowsRetryAndExit() throws Exception {
		// No active network makes the splash show a dialog instead of routing anywhere.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		SplashActivity splash = splashAfter(1200);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogtitle);
		assertEquals("NO INTERNET CONNECTION", title.getText().toString());

		// Retry relaunches SplashActivity and finishes the current one, so the check runs again
		// from scratch.
		ShadowDialog.getLatestDialog().findViewById(R.id.bttnyes).performClick();
		next(splash, SplashActivity.class);
		assertTrue(splash.isFinishing());

		SplashActivity second = splashAfter(1200);
		// Exit finishes the splash without starting anything.
		ShadowDialog.getLatestDialog().findViewById(R.id.bttnno).performClick();
		assertTrue(second.isFinishing());
		assertNull(shadowOf(second).peekNextStartedActivity());
	}
}
