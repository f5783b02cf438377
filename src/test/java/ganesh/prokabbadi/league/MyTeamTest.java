/*
 * Tests reach ChangeteamActivity by registering a team and going through home and My Team. They
 * then make one pick per submit, setting the city, position and player spinners. The twelfth pick
 * uploads the team. The server's stored string is compared with "null" followed by the picks
 * joined by "; ".
 */
package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My Team, and picking a team of twelve that the league server accepts. */
public class MyTeamTest extends LeagueTestBase {

	/**
	 * Selects the item equal to value. If no item matches, the final assertion fails rather than
	 * letting a wrong selection pass silently.
	 */
	private static void select(ChangeteamActivity change, int spinner, String value) {
		Spinner choice = (Spinner) change.findViewById(spinner);
		for (int i = 0; i < choice.getCount(); i++) {
			if (choice.getItemAtPosition(i).equals(value)) {
				choice.setSelection(i);
			}
		}
		// Idling lets selection listeners run before the next spinner is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(value, choice.getSelectedItem());
	}

	/**
	 * City and position are chosen before player, so the player spinner is searched after the
	 * earlier choices have been applied.
	 */
	private static void pick(ChangeteamActivity change, String city, String position, String player) {
		select(change, R.id.spinnercity, city);
		select(change, R.id.spinnerposition, position);
		select(change, R.id.spinnerplayer, player);
		change.findViewById(R.id.bttnsubmit).performClick();
	}

	@Test
	public void withNoTeamMyTeamAsksForOne() {
		launch(MyteamActivity.class);
		assertEquals("Please select your team to get no 1 in league!", ShadowToast.getTextOfLatestToast());
	}

	/** Registers Raiders and goes from the home screen through My Team to the change screen. */
	private ChangeteamActivity changeTeam() throws Exception {
		// Status Y is needed for the home screen to open My Team, and txt1 reading 0 shows the
		// score has loaded.
		feed("score|Mumbai|0|Pune|0|Y");
		MainActivity home = register("Raiders");
		waitUntil(() -> text(home, R.id.txt1).equals("0"));
		home.findViewById(R.id.bttnteam).performClick();
		MyteamActivity myteam = next(home, MyteamActivity.class);
		myteam.findViewById(R.id.bttnchange).performClick();
		return next(myteam, ChangeteamActivity.class);
	}

	@Test
	public void twelvePicksAreSubmittedAndListed() throws Exception {
		ChangeteamActivity change = changeTeam();

		String[] mumbai = { "Anup Kumar", "Anoop E.V.", "Gopalappa Thimarayappa", "K Prapanjan", "Pawan Kumar", "Pradeep Kumar" };
		for (String player : mumbai) {
			pick(change, "Mumbai", "Raider", player);
		}
		// Picking a player already in the team is refused with a toast and does not count toward
		// the twelve.
		pick(change, "Mumbai", "Raider", "Anup Kumar");
		assertEquals("Already Added to team", ShadowToast.getTextOfLatestToast());

		// The seeded Kolkata left-corner defenders fill the remaining picks, and the list size of
		// 12 below implies there are six of them.
		Cursor kolkata = new DBHelper(app).getReadableDatabase().rawQuery(
				"SELECT name FROM playersdtls WHERE city = 'Kolkata' AND position = 'Defender Left Corner'", null);
		StringBuilder sent = new StringBuilder("null; " + String.join("; ", mumbai));
		while (kolkata.moveToNext()) {
			pick(change, "Kolkata", "Defender Left Corner", kolkata.getString(0));
			sent.append("; ").append(kolkata.getString(0));
		}
		MyteamActivity listed = next(change, MyteamActivity.class);
		assertEquals(sent.toString(), server.players("Raiders"));

		ListView list = (ListView) listed.findViewById(R.id.txtlist);
		assertEquals(12, list.getAdapter().getCount());
		// The adapter's items are cursors positioned on a row, so columns are read by name; row 0
		// is the first pick and row 11 the last.
		Cursor last = (Cursor) list.getAdapter().getItem(11);
		assertEquals("Kolkata", last.getString(last.getColumnIndex("city")));
		Cursor first = (Cursor) list.getAdapter().getItem(0);
		assertEquals("Anup Kumar", first.getString(first.getColumnIndex("name")));
		assertEquals("Mumbai", first.getString(first.getColumnIndex("city")));
	}

	@Test
	public void aFailedUploadTakesBackTheTwelfthPickSoTheTeamCanBeSentAgain() throws Exception {
		ChangeteamActivity change = changeTeam();
		// Twelve Mumbai raiders, so the last of them is the pick that triggers the upload.
		Cursor raiders = new DBHelper(app).getReadableDatabase().rawQuery(
				"SELECT name FROM playersdtls WHERE city = 'Mumbai' AND position = 'Raider' LIMIT 12", null);
		StringBuilder sent = new StringBuilder("null");
		while (raiders.moveToNext()) {
			// Stopping the server just before the twelfth pick makes that upload fail.
			if (raiders.isLast()) {
				server.stop();
			}
			pick(change, "Mumbai", "Raider", raiders.getString(0));
			sent.append("; ").append(raiders.getString(0));
		}
		waitUntil(() -> "Team not submitted. Please try again".equals(ShadowToast.getTextOfLatestToast()));
		// After the failure the button reads Submit Team, so a later press resends the whole team
		// without another pick.
		assertEquals("Submit Team", ((Button) change.findViewById(R.id.bttnsubmit)).getText().toString());

		// A server that doesn't know the team answers 0; once the team is recorded, it is accepted.
		startServer();
		// Clearing the toast makes the next wait see a fresh failure rather than the earlier one.
		ShadowToast.reset();
		change.findViewById(R.id.bttnsubmit).performClick();
		waitUntil(() -> "Team not submitted. Please try again".equals(ShadowToast.getTextOfLatestToast()));
		// Recording the team through UserFunctions makes the next press succeed and return to My
		// Team.
		new UserFunctions().createteam("Raiders", "", "");
		change.findViewById(R.id.bttnsubmit).performClick();
		next(change, MyteamActivity.class);
		assertEquals(sent.toString(), server.players("Raiders"));
	}
}
