package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import leagueserver.LeagueServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A device with a Google account, and the league server stand-in behind the fixed hosts, serving
 * a feed that each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LeagueTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected Application app;
	protected LeagueServer server;
	private Path feed;

	@Before
	public void startDeviceAndServer() throws IOException {
		app = RuntimeEnvironment.getApplication();
		// Registration reads this account; tests that need none remove it.
		shadowOf(AccountManager.get(app)).addAccount(new Account("player@example.com", "com.google"));
		// Each test gets a fresh feed file in its own temporary folder, so no score or point rows
		// carry over.
		feed = folder.newFile("feed.txt").toPath();
		// HttpURLConnection routes http requests through this proxy, so the app's fixed hosts
		// reach the local server. The port is set in startServer.
		System.setProperty("http.proxyHost", "localhost");
		startServer();
	}

	/** Starts a league server stand-in on the test's feed, knowing no teams, behind the fixed hosts. */
	protected void startServer() throws IOException {
		// Port 0 takes a free port. A new server knows no teams, while the feed file stays as it
		// was.
		server = new LeagueServer(0, feed);
		System.setProperty("http.proxyPort", "" + server.port());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected void feed(String... lines) throws IOException {
		// Replaces the whole feed, so the app's next request sees only these lines.
		Files.write(feed, Arrays.asList(lines));
	}

	protected static <T extends Activity> T launch(Class<T> activity) {
		// setup runs create, start and resume, so the screen is shown and its first work has
		// begun.
		return Robolectric.buildActivity(activity).setup().get();
	}

	/** Builds the activity that {@code from} started, once it has started one of this class. */
	protected <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
		// getNextStartedActivity removes the intent it returns, so it is called only once peek
		// shows one is there.
		waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Runs the main looper, letting background work end, until the condition holds. */
	protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// At most 200 rounds of 25 ms, about 5 s, before the assert fails. Sleeping first gives
		// background threads time before the looper runs what they posted.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Types a team name on the registration screen and presses Create. */
	protected static CreateActivity submitName(String team) {
		CreateActivity create = launch(CreateActivity.class);
		((EditText) create.findViewById(R.id.name)).setText(team);
		create.findViewById(R.id.bttncreate).performClick();
		return create;
	}

	/** Registers a team name through the registration screen, which then opens the home screen. */
	protected MainActivity register(String team) throws InterruptedException {
		return next(submitName(team), MainActivity.class);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
