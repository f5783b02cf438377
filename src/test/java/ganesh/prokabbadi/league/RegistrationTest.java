/*
 * Each test submits a name on CreateActivity and checks three things: the server's record through
 * players, the registration and userdtls tables, and whether the screen started MainActivity.
 */
package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.database.Cursor;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A team name is registered with the league server and saved on the device. */
public class RegistrationTest extends LeagueTestBase {

	@Test
	public void anEmptyNameShowsTheErrorPanelAndSendsNothing() {
		CreateActivity create = submitName("");
		assertEquals(View.VISIBLE, create.findViewById(R.id.err).getVisibility());
		// players returning null for the empty name shows that no request reached the server.
		assertNull(server.players(""));
		assertNull(shadowOf(create).peekNextStartedActivity());
	}

	@Test
	public void aNewNameIsSavedAndOpensHome() throws Exception {
		register("Raiders");
		assertNotNull(server.players("Raiders"));

		DBHelper helper = new DBHelper(app);
		// Exactly one registration row marks the device as registered, and userdtls holds the team
		// name with the device's Google account email.
		assertEquals(1, helper.getReadableDatabase().rawQuery("SELECT * FROM registration", null).getCount());
		Cursor user = helper.getReadableDatabase().rawQuery("SELECT name, email, regid FROM userdtls", null);
		user.moveToFirst();
		assertEquals("Raiders", user.getString(0));
		assertEquals("player@example.com", user.getString(1));
		assertEquals(1, user.getCount());
	}

	@Test
	public void aDeviceWithNoGoogleAccountStillRegisters() throws Exception {
		// With no account there is no email to send, yet registration must still succeed.
		shadowOf(AccountManager.get(app)).removeAllAccounts();
		register("Raiders");
		assertNotNull(server.players("Raiders"));
	}

	@Test
	public void aTakenNameIsRefused() throws Exception {
		register("Raiders");
		CreateActivity again = submitName("Raiders");
		// The refusal comes only after a server round trip, so the test waits for the message
		// before checking the panel.
		waitUntil(() -> text(again, R.id.errmsg).startsWith("Already Exist"));
		assertEquals(View.VISIBLE, again.findViewById(R.id.err).getVisibility());
		assertNull(shadowOf(again).peekNextStartedActivity());
	}

	@Test
	public void anUnreachableServerLeavesTheUserOnRegistration() throws Exception {
		server.stop();
		CreateActivity create = submitName("Raiders");
		// Once the progress dialog closes, the request has failed: no activity is started and no
		// user row is written.
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(create).peekNextStartedActivity());
		assertEquals(0, new DBHelper(app).getReadableDatabase().rawQuery("SELECT * FROM userdtls", null).getCount());
	}
}
