/*
 * Lists the user's chosen team players from the local myteam table. onCreate loads a banner,
 * counts every row of the table, wires the change button to ChangeteamActivity and finds the list
 * view. onStart runs on each return to the screen and queries only rows with status 'Y'. It binds
 * those rows to the list through a SimpleCursorAdapter, or shows a toast when there are none.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MyteamActivity extends Activity {

	final Context context = this;

	Button bttnchange;
	ListView list;
	TextView txttransfer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myteam);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// This cursor is opened only to get the row count and is closed right away, along with the
		// database.
		Cursor totalrows = db.rawQuery("SELECT * FROM " + "myteam", null);

		int count = totalrows.getCount();

		totalrows.close();
		db.close();

		int transfer = 120;
		int transf = transfer - count;
		
		txttransfer = (TextView) findViewById(R.id.yourtranfer);
		txttransfer.setText("Your Team Players");
		bttnchange = (Button) findViewById(R.id.bttnchange);
		bttnchange.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ChangeteamActivity.class);
				startActivity(intent);
				// Finishing here lets ChangeteamActivity take this screen's place in the back
				// stack.
				finish();
			}
		});
		list = (ListView) findViewById(R.id.txtlist);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Runs on every return to the screen so the list reloads from the database. The cursor stays
	 * open because the adapter reads from it, until the next start replaces it.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		DBHelper dbhelper = new DBHelper(MyteamActivity.this);
		SQLiteDatabase db = dbhelper.getReadableDatabase();

		Cursor mems = db.rawQuery("SELECT * FROM myteam WHERE status = 'Y'",
				null);
		if (mems.getCount() > 0) {
			// Columns map to views by position: pid to R.id.pid, name to R.id.name, position to
			// R.id.position and city to R.id.city. SimpleCursorAdapter also needs an _id column in
			// the result.
			String[] from = { "pid", "name", "position", "city" };

			SimpleCursorAdapter ca = new SimpleCursorAdapter(MyteamActivity.this,
					R.layout.list_team, mems, from, new int[] { R.id.pid,
							R.id.name, R.id.position, R.id.city });

			// Each start opens a new cursor, so the old adapter's cursor is closed before the new
			// adapter replaces it.
			if (list.getAdapter() != null) {
				((SimpleCursorAdapter) list.getAdapter()).getCursor().close();
			}
			list.setAdapter(ca);
		} else {
			// No adapter takes this empty cursor, so it is closed here. Any list bound on an
			// earlier start stays visible.
			mems.close();
			Toast.makeText(context, "Please select your team to get no 1 in league!", Toast.LENGTH_LONG).show();
		}
		db.close();
	}
	@Override
	public void onBackPressed() {
		finish();
	
	}

}
