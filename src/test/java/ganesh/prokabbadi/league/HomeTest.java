/*
 * Tests drive MainActivity with score lines of the form team, points, team, points, status. They
 * wait for the background load to hide the progress bar. They then check the texts, the logo
 * drawables, and the intents or toasts that the buttons produce.
 */
package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The live score on the home screen, and its links. */
public class HomeTest extends LeagueTestBase {

	private MainActivity homeWithScore() throws Exception {
		MainActivity home = launch(MainActivity.class);
		waitUntil(() -> home.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
		return home;
	}

	/**
	 * Reads the drawable resource that the view's background was created from, so logos are
	 * compared by resource id rather than by pixels.
	 */
	private static int logo(MainActivity home, int id) {
		return shadowOf(home.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void theScoreFillsBothSidesAndStatusYOpensMyTeam() throws Exception {
		feed("score|Mumbai|32|Andhra Pradesh|28|Y");
		MainActivity home = homeWithScore();
		assertEquals("32", text(home, R.id.txt1));
		assertEquals("28", text(home, R.id.txt2));
		assertEquals(R.drawable.mumbai, logo(home, R.id.bttn1));
		assertEquals(R.drawable.ap, logo(home, R.id.bttn2));
		home.findViewById(R.id.bttnteam).performClick();
		// Status Y lets the My Team button open MyteamActivity.
		next(home, MyteamActivity.class);

		feed("score|Banglore|12|Delhi|30|N");
		// Choosing the home menu item reloads the score, and the wait below lets that background
		// fetch finish before the new logo is checked.
		shadowOf(home).clickMenuItem(R.id.action_home);
		waitUntil(() -> text(home, R.id.txt2).equals("30"));
		assertEquals(R.drawable.delhi, logo(home, R.id.bttn2));
		home.findViewById(R.id.bttnteam).performClick();
		// Status N makes the same button show this refusal toast instead.
		assertEquals("You can't change your team now!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineHidesTheScoreAndShowsAHint() {
		// A null active network is what ConnectionDetector treats as offline, so the home screen
		// hides the score panel and no wait is needed.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		MainActivity home = launch(MainActivity.class);
		assertEquals(View.GONE, home.findViewById(R.id.ll1).getVisibility());
		assertEquals("Connect to interent to get live score", text(home, R.id.title));
	}

	@Test
	public void linksOpenTheirScreensShareAndBack() throws Exception {
		MainActivity home = launch(MainActivity.class);
		// Buttons and screens are paired by index, and each click must start exactly the activity
		// at the same position.
		int[] buttons = { R.id.bttnsch, R.id.bttnpoint, R.id.bttnkteam, R.id.bttnrank };
		Class<?>[] screens = { SccheduleActivity.class, PointActivity.class, TeamActivity.class, RankActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}

		home.findViewById(R.id.bttnshare).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The share intent is wrapped in a chooser, aimed at one package, and its text must
		// contain the app's package id.
		assertEquals("com.whatsapp", share.getPackage());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=ganesh.prokabbadi.league"));

		// Back on the home screen finishes it rather than returning to an earlier screen.
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
