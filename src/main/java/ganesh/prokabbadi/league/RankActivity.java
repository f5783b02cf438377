/*
 * Shows the player ranking and picks out the user's own rank. onCreate reads the second column of
 * the first userdtls row into cname, then starts JSONParse, which posts tag "rank" to the shared
 * feed. onPostExecute builds one map per "tickets" entry for the list_rank adapter. When an
 * entry's name equals the stored name, it writes that entry's number and points into txtrank.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankActivity extends Activity {

	final Context context = this;

	ListView list;

	ProgressBar pbar;

	TextView txtrank;

	/**
	 * The local user's name, compared against each feed entry's name to find their rank.
	 */
	String cname;

	// Hashmap for ListView
	ArrayList<HashMap<String, String>> rowlist = new ArrayList<HashMap<String, String>>();

	private static String feedURL = "http://www.kabaddi-feed.example/leg-index.php";

	/**
	 * Sent as the "tag" form field so the endpoint returns ranking rows.
	 */
	private static String feed_tag = "rank";

	JSONArray tickets = null;

	private static final String TAG_NO = "no";

	private static final String TAG_NAME = "name";

	private static final String TAG_PTS = "pts";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rank);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		DBHelper dbHelper = new DBHelper(context);

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor resultSet = db.rawQuery("SELECT * FROM " + "userdtls", null);
		int count = resultSet.getCount();

		// With no rows cname stays null.
		if (count > 0) {
			resultSet.moveToFirst();
			// Reads column index 1, the second column of the first row only.
			cname = resultSet.getString(1);
		}
		resultSet.close();

		db.close();

		list = (ListView) findViewById(R.id.txtlist);

		pbar = (ProgressBar) findViewById(R.id.progressBar1);

		txtrank = (TextView) findViewById(R.id.yourrank);

		new JSONParse().execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onBackPressed() {
		finish();

	}

	private class JSONParse extends AsyncTask<String, String, JSONObject> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser();

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("tag", feed_tag));

			// getting JSON string from URL
			JSONObject json = jParser.getJSONFromUrl(feedURL, params);

			return json;
		}

		@Override
		protected void onPostExecute(JSONObject json) {
			pbar.setVisibility(View.GONE);

			try {
				// Getting array of ranking rows
				tickets = json.getJSONArray("tickets");

				// looping through all rows
				for (int i = 0; i < tickets.length(); i++) {
					JSONObject c = tickets.getJSONObject(i);

					// Storing each json item in variable
					String cno = c.getString(TAG_NO);
					// This local name shadows the field, so the stored user name is read through
					// RankActivity.this.
					String cname = c.getString(TAG_NAME);
					String cpts = c.getString(TAG_PTS);

					// Joining "" with a null field gives "null". With no userdtls row, only a feed
					// name spelled exactly "null" would match.
					String a = "" + RankActivity.this.cname;

					if (cname.equals(a)) {

						 // Example: a matching entry with no "3" and pts "45" gives "Your Rank : 3
						 // ( 45)". If several entries match, the last one wins.
						 txtrank.setText("Your Rank : " + cno + " ( "
						 + cpts + ")");

					}

					// creating new HashMap
					HashMap<String, String> map = new HashMap<String, String>();

					// adding each child node to HashMap key => value
					map.put(TAG_NO, cno);
					map.put(TAG_NAME, cname);
					map.put(TAG_PTS, cpts);

					// adding HashList to ArrayList
					rowlist.add(map);

					// Adding menuItems to ListView
					ListAdapter adapter = new SimpleAdapter(context, rowlist,
							R.layout.list_rank, new String[] { TAG_NO,
									TAG_NAME, TAG_PTS },

					new int[] { R.id.txtno, R.id.txtname, R.id.txtpts });

					// The adapter is rebuilt after every row, so the list grows row by row until
					// the loop ends.
					list.setAdapter(adapter);

				}
			} catch (JSONException e) {
				// Only logged. Rows already added stay listed, and the rank text is unchanged
				// unless a match came before the error.
				e.printStackTrace();
			}
		}

	}

}
