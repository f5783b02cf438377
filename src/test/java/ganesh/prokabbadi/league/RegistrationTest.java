package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: a team name is registered with the league server and saved on the device. */
public class RegistrationTest extends LeagueTestBase {

	private CreateActivity submit(String name) {
		CreateActivity create = launch(CreateActivity.class);
		((EditText) create.findViewById(R.id.name)).setText(name);
		create.findViewById(R.id.bttncreate).performClick();
		return create;
	}

	@Test
	public void anEmptyNameShowsTheErrorPanelAndSendsNothing() {
		CreateActivity create = submit("");
		assertEquals(View.VISIBLE, create.findViewById(R.id.err).getVisibility());
		assertNull(server.players(""));
		assertNull(shadowOf(create).peekNextStartedActivity());
	}

	@Test
	public void aNewNameIsSavedAndOpensHome() throws Exception {
		CreateActivity create = submit("Raiders");
		next(create, MainActivity.class);
		assertNotNull(server.players("Raiders"));

		DBHelper helper = new DBHelper(app);
		assertEquals(1, helper.getReadableDatabase().rawQuery("SELECT * FROM registration", null).getCount());
		Cursor user = helper.getReadableDatabase().rawQuery("SELECT name, email, regid FROM userdtls", null);
		user.moveToFirst();
		assertEquals("Raiders", user.getString(0));
		assertEquals("player@example.com", user.getString(1));
		assertEquals(1, user.getCount());
	}

	@Test
	public void aTakenNameIsRefused() throws Exception {
		next(submit("Raiders"), MainActivity.class);
		CreateActivity again = submit("Raiders");
		waitUntil(() -> text(again, R.id.errmsg).startsWith("Already Exist"));
		assertEquals(View.VISIBLE, again.findViewById(R.id.err).getVisibility());
		assertNull(shadowOf(again).peekNextStartedActivity());
	}

	@Test
	public void anUnreachableServerLeavesTheUserOnRegistration() throws Exception {
		server.stop();
		CreateActivity create = submit("Raiders");
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(create).peekNextStartedActivity());
		assertEquals(0, new DBHelper(app).getReadableDatabase().rawQuery("SELECT * FROM userdtls", null).getCount());
	}
}
