/*
 * Start screen that sends the user on 1200 ms after creation. The delayed runnable checks
 * connectivity. When connected, it counts rows in the local registration table and opens
 * MainActivity if there are any or CreateActivity if there are none, finishing itself either way.
 * When offline, checknetwork opens a dialog whose Retry restarts this screen and whose Exit closes
 * it.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class SplashActivity extends Activity {

	final Context context = this;

	/**
	 * Delay in milliseconds before the routing runnable runs.
	 */
	private static int SPLASH_TIME_OUT = 1200;

	ConnectionDetector cd;

	Boolean isInternetPresent = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		cd = new ConnectionDetector(getApplicationContext());

		// The Handler is bound to the main thread's looper, so the runnable runs on the UI thread,
		// where starting activities and showing a dialog are allowed.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// Back during the delay has finished this screen, so nothing more is opened.
				if (isFinishing()) {
					return;
				}
				int networkState = checknetwork();
				if (networkState == 1) {
					DBHelper dbhelper = new DBHelper(context);
					SQLiteDatabase db = dbhelper.getReadableDatabase();
					Cursor totalrows = db.rawQuery("SELECT * FROM "
							+ "registration", null);

					// Only the count matters: 0 rows leads to CreateActivity, and 1 or more leads
					// to MainActivity.
					int count = totalrows.getCount();
					totalrows.close();
					db.close();

					if (count > 0) {
						Intent i = new Intent(context, MainActivity.class);

						startActivity(i);
						finish();
					} else {
						Intent i = new Intent(context, CreateActivity.class);

						startActivity(i);
						finish();

					}
				}
			}
		}, SPLASH_TIME_OUT);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Returns 1 when connected and 0 otherwise. The 0 case also shows the offline dialog, so the
	 * caller does nothing further when offline.
	 */
	public int checknetwork() {
		isInternetPresent = cd.isConnectingToInternet();

		int ret = 0;
		if (isInternetPresent) {
			ret = 1;
		} else {
			ret = 0;
			opendialog();

		}
		return ret;
	}

	public void opendialog() {
		final Dialog dialog = new Dialog(context);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.operationdialog);

		// set values for custom dialog components - text and buttons
		TextView title = (TextView) dialog.findViewById(R.id.dialogtitle);
		title.setText("NO INTERNET CONNECTION");

		TextView subtitle = (TextView) dialog.findViewById(R.id.dialogsubtitle);
		subtitle.setText("Please make sure that you are connected to the internet and try again");

		Button bttnyes = (Button) dialog.findViewById(R.id.bttnyes);
		bttnyes.setText("Retry");
		bttnyes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Retry launches a fresh SplashActivity and finishes this one, so the delay and
				// the check run again from onCreate.
				Intent i = new Intent(context, SplashActivity.class);

				startActivity(i);
				dialog.dismiss();
				finish();
			}
		});

		Button bttnno = (Button) dialog.findViewById(R.id.bttnno);
		bttnno.setText("Exit");
		bttnno.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Exit dismisses the dialog and finishes the screen without starting another one.
				dialog.dismiss();

				finish();
			}
		});

		dialog.show();

	}

}
