/*
 * Opens the schedule from the home button and checks the seeded fixtures, including logo
 * drawables, through rows built by the adapter. It then follows a logo tap to the team profile.
 */
package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

/** The fixtures in _id order, with logos that open the team's profile. */
public class ScheduleTest extends LeagueTestBase {

	@Test
	public void listsTheFixturesAndOpensATeamFromItsLogo() throws Exception {
		MainActivity home = launch(MainActivity.class);
		home.findViewById(R.id.bttnsch).performClick();
		SccheduleActivity schedule = next(home, SccheduleActivity.class);
		ListView list = (ListView) schedule.findViewById(R.id.txtlist);
		// 59 matches the seeded schedule count that DatabaseTest checks.
		assertEquals(59, list.getAdapter().getCount());

		View first = list.getAdapter().getView(0, null, list);
		assertEquals("18 July (Saturday) 08:00 PM", text(first, R.id.txtdate));
		assertEquals("U Mumba", text(first, R.id.txt1));
		assertEquals("Jaipur Pink Panthers", text(first, R.id.txt2));
		assertEquals(R.drawable.mumbai, shadowOf(first.findViewById(R.id.bttn1).getBackground()).getCreatedFromResId());

		View last = list.getAdapter().getView(58, null, list);
		assertEquals("Final", text(last, R.id.txt1));
		// A side that is not a known team, as in the final, shows the launcher icon as its logo.
		assertEquals(R.drawable.ic_launcher, shadowOf(last.findViewById(R.id.bttn2).getBackground()).getCreatedFromResId());

		// The second logo of the first row belongs to Jaipur Pink Panthers, whose profile must
		// open.
		first.findViewById(R.id.bttn2).performClick();
		TeamProfileActivity profile = next(schedule, TeamProfileActivity.class);
		assertEquals("Jaipur Pink Panthers", text(profile, R.id.txtname));
	}
}
