/*
 * On creation it fixes the screen to portrait and requests a banner ad. It then reads every
 * schedule row in one pass, copies each into a schedule object and closes the cursor and database.
 * The in-memory list goes to scheduleadapter for the ListView.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Lists every fixture of the schedule table in _id order, through scheduleadapter.
 */
public class SccheduleActivity extends Activity {

	final Context context = this;

	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scchedule);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		ArrayList<schedule> matches = new ArrayList<schedule>();
		DBHelper dbhelper = new DBHelper(context);
		SQLiteDatabase db = dbhelper.getReadableDatabase();
		Cursor rows = db.rawQuery("SELECT * FROM " + Database.D_TABLE_NAME + " ORDER BY "
				+ Database.D_ID, null);
		// moveToFirst is false on an empty table, so the do-while is skipped and the list simply
		// shows no rows.
		if (rows.moveToFirst()) {
			do {
				// The constructor takes date, first team, time, second team.
				matches.add(new schedule(
						rows.getString(rows.getColumnIndex(Database.D_DATE)),
						rows.getString(rows.getColumnIndex(Database.D_MATCH)),
						rows.getString(rows.getColumnIndex(Database.D_TIME)),
						rows.getString(rows.getColumnIndex(Database.D_MATCH1))));
			} while (rows.moveToNext());
		}
		// The adapter receives copied schedule objects rather than the cursor, so both the cursor
		// and the database can be closed before the adapter is set.
		rows.close();
		db.close();

		list = (ListView) findViewById(R.id.txtlist);
		list.setAdapter(new scheduleadapter(context, R.layout.list_schedule, matches));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items, so this screen has no menu entries.
		return true;
	}

	@Override
	public void onBackPressed() {
		// Ends this activity directly and returns to whatever started it.
		finish();
	}

}
