/*
 * Taps the Kolkata logo on TeamActivity and checks the profile it opens: name, owner, logo
 * drawable and player list. The list's adapter items are cursors over seeded player rows.
 */
package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;

/** A team's logo opens its profile, with name, owner and players. */
public class TeamsTest extends LeagueTestBase {

	@Test
	public void aLogoOpensTheTeamsProfile() throws Exception {
		TeamActivity teams = launch(TeamActivity.class);
		// The Kolkata button leads to the Bengal Warriors profile, so the team name differs from
		// the button's city.
		teams.findViewById(R.id.bttnkolkatta).performClick();
		TeamProfileActivity profile = next(teams, TeamProfileActivity.class);

		assertEquals("Bengal Warriors", text(profile, R.id.txtname));
		assertEquals("Kishore Biyani, Future Group", text(profile, R.id.txtowner));
		assertEquals(R.drawable.kolkata, shadowOf(profile.findViewById(R.id.profile).getBackground()).getCreatedFromResId());
		ListView players = (ListView) profile.findViewById(R.id.txtlist);
		// This team lists 23 players, with Akhil Ashokan, a Raider, first in the order the query
		// returns.
		assertEquals(23, players.getAdapter().getCount());
		Cursor first = (Cursor) players.getAdapter().getItem(0);
		assertEquals("Akhil Ashokan", first.getString(first.getColumnIndex("name")));
		assertEquals("Raider", first.getString(first.getColumnIndex("position")));
	}
}
