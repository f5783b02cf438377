package ganesh.prokabbadi.league;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;

import leagueserver.LeagueServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as a phone would: the manifest's MAIN/LAUNCHER activity, with
 * a Google account on the device and the league server stand-in (stubs/) serving the sample feed
 * through the JVM's proxy settings. It follows the screens that the app opens by itself and prints
 * the one it reaches, with the texts shown. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Port 0 lets the server take any free port. The feed file comes from the "feed" system
		// property, else stubs/feed.txt.
		LeagueServer server = new LeagueServer(0, Paths.get(System.getProperty("feed", "stubs/feed.txt")));
		// HttpURLConnection reads these properties, so every http request the app makes goes to
		// the local server.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + server.port());
		Application app = RuntimeEnvironment.getApplication();
		// Registration reads this account's name as the user's email.
		shadowOf(AccountManager.get(app)).addAccount(new Account("player@example.com", "com.google"));

		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = null;
		// Each pass builds the screen the intent names and follows the next one it starts. The
		// last screen that starts nothing is the one printed.
		while (intent != null) {
			activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			// This allows up to 30 rounds of 100 ms, about 3 s, for timers and background work. A
			// finishing screen stops the wait early.
			for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(20);
			}
			intent = shadowOf(activity).getNextStartedActivity();
		}
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView(), "  ");
		// Any open dialog, such as the offline Retry/Exit prompt, is printed after the screen.
		if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
			System.out.println("Dialog:");
			print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "  ");
		}
		server.stop();
	}

	/**
	 * Prints visible text views depth first. An empty EditText shows its hint in brackets, and
	 * each adapter row is built and printed, marked with "| ".
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			String shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText().toString()
					: "(" + text.getHint() + ")";
			if (shown.length() > 0) {
				System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
			}
		} else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				print(list.getAdapter().getView(i, null, list), indent + "| ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
