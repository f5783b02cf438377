/*
 * Shows the league points table. onCreate loads a banner ad, finds the list and progress bar, and
 * starts JSONParse, which posts tag "point" to the shared feed off the UI thread. onPostExecute
 * hides the progress bar and reads each "tickets" entry into a map of its no, name, p, w, l and
 * pts strings. It appends that map to rowlist, which a SimpleAdapter binds to the six text views
 * of list_point.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;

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

public class PointActivity extends Activity {

	final Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		list = (ListView) findViewById(R.id.txtlist);

		pbar = (ProgressBar) findViewById(R.id.progressBar1);

		new JSONParse().execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	ProgressBar pbar;

	// Hashmap for ListView
	ArrayList<HashMap<String, String>> rowlist = new ArrayList<HashMap<String, String>>();

	ListView list;

	private static String feedURL = "http://www.kabaddi-feed.example/leg-index.php";

	/**
	 * Sent as the "tag" form field so the endpoint returns the points table.
	 */
	private static String feed_tag = "point";

	JSONArray tickets = null;

	/**
	 * Each TAG_ constant is both a JSON field name and the map key that the adapter reads.
	 */
	private static final String TAG_NO = "no";

	private static final String TAG_NAME = "name";

	private static final String TAG_P = "p";

	private static final String TAG_W = "w";

	private static final String TAG_L = "l";

	private static final String TAG_PTS = "pts";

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
			// Hidden before parsing, so the spinner goes away even if the response has no usable
			// "tickets" array.
			pbar.setVisibility(View.GONE);

			try {
				// Getting array of points table rows
				tickets = json.getJSONArray("tickets");

				// looping through all rows
				for (int i = 0; i < tickets.length(); i++) {
					JSONObject c = tickets.getJSONObject(i);

					// Storing each json item in variable
					String cno = c.getString(TAG_NO);
					String cname = c.getString(TAG_NAME);
					String cp = c.getString(TAG_P);
					String cw = c.getString(TAG_W);
					String cl = c.getString(TAG_L);
					String cpts = c.getString(TAG_PTS);

					// creating new HashMap
					HashMap<String, String> map = new HashMap<String, String>();

					// adding each child node to HashMap key => value
					map.put(TAG_NO, cno);
					// The order of the puts does not matter, but the order of the from array must
					// match the id array: no to txtno, name to txtname, p to txtp, w to txtw, l to
					// txtl, pts to txtpts.
					map.put(TAG_P, cp);
					map.put(TAG_W, cw);
					map.put(TAG_L, cl);
					map.put(TAG_PTS, cpts);
					map.put(TAG_NAME, cname);

					// adding HashList to ArrayList
					rowlist.add(map);

					// Adding menuItems to ListView
					ListAdapter adapter = new SimpleAdapter(context, rowlist,
							R.layout.list_point, new String[] { TAG_NO,
									TAG_NAME, TAG_P, TAG_W, TAG_L, TAG_PTS },

					new int[] { R.id.txtno, R.id.txtname, R.id.txtp,
							R.id.txtw, R.id.txtl, R.id.txtpts });

					// A new adapter is set after every row, so after row i the list holds rows 0
					// to i. The last pass shows the full table.
					list.setAdapter(adapter);

				}
			} catch (JSONException e) {
				// A malformed row ends the loop; rows added before it stay in the list.
				e.printStackTrace();
			}
		}

	}

	@Override
	public void onBackPressed() {
		finish();

	}

}
