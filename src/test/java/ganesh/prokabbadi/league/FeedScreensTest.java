/*
 * Each test writes feed lines for the server and opens a screen that loads them in the background.
 * It waits for the progress bar to go, then reads cells from rows built by the list's adapter.
 */
package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

/** The points table and the ranking, as the league server lists them. */
public class FeedScreensTest extends LeagueTestBase {

	private ListView loaded(Activity screen) throws Exception {
		// GONE on the progress bar is the sign that the background load has finished and the
		// adapter is filled.
		waitUntil(() -> screen.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
		return (ListView) screen.findViewById(R.id.txtlist);
	}

	/**
	 * Builds a fresh row view for the given position and reads one TextView from it, so no
	 * scrolling or layout is needed.
	 */
	private static String cell(ListView list, int row, int id) {
		return text(list.getAdapter().getView(row, null, list), id);
	}

	@Test
	public void thePointsTableListsTheRowsInOrder() throws Exception {
		// The lines are written out of order, and the list must come back ordered by the last
		// field: 15, 10, then 5, with row numbers counting from 1.
		feed("point|Patna Pirates|3|1|2|5", "point|U Mumba|3|3|0|15", "point|Dabang Delhi|3|2|1|10");
		ListView list = loaded(launch(PointActivity.class));
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("1", cell(list, 0, R.id.txtno));
		assertEquals("U Mumba", cell(list, 0, R.id.txtname));
		assertEquals("3", cell(list, 0, R.id.txtw));
		assertEquals("Dabang Delhi", cell(list, 1, R.id.txtname));
		assertEquals("Patna Pirates", cell(list, 2, R.id.txtname));
		assertEquals("5", cell(list, 2, R.id.txtpts));
	}

	@Test
	public void theRankingShowsTheRegisteredTeamsRank() throws Exception {
		feed("player|Anup Kumar|25", "player|Navneet Gautam|9", "player|Manjit Chillar|14");
		register("Raiders");
		UserFunctions league = new UserFunctions();
		// The team string starts with "null; " followed by player names separated by "; ", the
		// same shape as the team uploaded from ChangeteamActivity.
		league.submitteam("null; Navneet Gautam; Manjit Chillar", "Raiders");
		league.createteam("Titans", "other@example.com", "id");
		league.submitteam("null; Anup Kumar; Manjit Chillar", "Titans");

		RankActivity rank = launch(RankActivity.class);
		ListView list = loaded(rank);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Titans", cell(list, 0, R.id.txtname));
		// Titans scores 39 from Anup Kumar's 25 plus Manjit Chillar's 14, and Raiders scores 23
		// from 9 plus 14, so the registered team ranks second.
		assertEquals("39", cell(list, 0, R.id.txtpts));
		assertEquals("Your Rank : 2 ( 23)", text(rank, R.id.yourrank));
	}
}
