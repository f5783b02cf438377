/*
 * Home screen that shows a live kabaddi score and links to the app's other screens. On create it
 * loads a banner ad and wires six buttons, five to other activities and one to sharing. If
 * ConnectionDetector reports a connection, it starts a JSONParse task that posts tag "score" to
 * the feed and fills in the team images and score texts. The status field starts as "N" and is
 * overwritten by each fetched entry, and the team button opens MyteamActivity only when it reads
 * "Y". The menu's home item reruns the fetch, and Back requests an interstitial that a listener
 * shows once it loads.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

	/**
	 * Built with its ad unit in onCreate, but an ad is requested for it only in onBackPressed.
	 */
	private InterstitialAd interstitial;

	final Context context = this;

	ImageView bttn1, bttn2;

	TextView txt1, txt2;

	ProgressBar pbar;

	TextView title;

	LinearLayout ll1;

	Button team, sch, point, kteam, rank, share;

	/**
	 * Gate for the team button: it stays "N" until a fetched entry sets it, and with several
	 * entries the last entry's value wins.
	 */
	String status = "N";

	ConnectionDetector cd;

	Boolean isInternetPresent = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitial = new InterstitialAd(MainActivity.this);

		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		cd = new ConnectionDetector(getApplicationContext());

		bttn1 = (ImageView) findViewById(R.id.bttn1);
		bttn2 = (ImageView) findViewById(R.id.bttn2);

		txt1 = (TextView) findViewById(R.id.txt1);
		txt2 = (TextView) findViewById(R.id.txt2);

		pbar = (ProgressBar) findViewById(R.id.progressBar1);
		title = (TextView) findViewById(R.id.title);
		ll1 = (LinearLayout) findViewById(R.id.ll1);

		team = (Button) findViewById(R.id.bttnteam);
		team.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: a feed entry with status "Y" makes this open MyteamActivity; any other
				// value, including the initial "N", shows the toast instead.
				if (status.equals("Y")) {
					Intent intent = new Intent(context, MyteamActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(context,
							"You can't change your team now!", Toast.LENGTH_LONG)
							.show();
				}
			}
		});

		sch = (Button) findViewById(R.id.bttnsch);
		sch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, SccheduleActivity.class);
				startActivity(intent);
			}
		});
		point = (Button) findViewById(R.id.bttnpoint);
		point.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, PointActivity.class);
				startActivity(intent);
			}
		});
		kteam = (Button) findViewById(R.id.bttnkteam);
		kteam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, TeamActivity.class);
				startActivity(intent);
			}
		});
		rank = (Button) findViewById(R.id.bttnrank);
		rank.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, RankActivity.class);
				startActivity(intent);
			}
		});
		share = (Button) findViewById(R.id.bttnshare);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shareapp();
			}
		});

		// checknetwork turns the connection check into 1 or 0, and only 1 starts the fetch.
		// Otherwise the score row ll1 is hidden and the title shows the offline message in small
		// text.
		int networkState = checknetwork();
		if (networkState == 1) {
			new JSONParse().execute();
		} else {
			ll1.setVisibility(View.GONE);
			title.setText("Connect to interent to get live score");
			title.setTextSize(10);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_home:
			// The home menu item reloads the live score.
			refresh();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Starts a fetch without the network check that onCreate makes. A new task object is needed
	 * each time because an AsyncTask instance can be executed only once.
	 */
	public void refresh() {

		new JSONParse().execute();
	}

	/**
	 * Builds a plain-text send intent limited to one package through setPackage, then wraps it in
	 * a chooser titled "Share with".
	 */
	public void shareapp() {
		Intent waIntent = new Intent(Intent.ACTION_SEND);
		waIntent.setType("text/plain");
		String text = "Hey Dude, Join 'Kabaddi League Tournament' Challenge you! you can't beat me\n"
				+ "from the link \n https://play.google.com/store/apps/details?id=ganesh.prokabbadi.league";

		waIntent.setPackage("com.whatsapp");

		if (waIntent != null) {
			waIntent.putExtra(Intent.EXTRA_TEXT, text);
			startActivity(Intent.createChooser(waIntent, "Share with"));
		} else {

			Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_LONG)
					.show();

		}
	}

	/**
	 * Returns 1 when connected and 0 otherwise, and stores the raw result in isInternetPresent.
	 */
	public int checknetwork() {
		isInternetPresent = cd.isConnectingToInternet();
		int ret = 0;
		if (isInternetPresent) {
			ret = 1;
		} else {
			ret = 0;
		}
		return ret;
	}

	/**
	 * PointActivity and RankActivity use the same endpoint, and the tag parameter picks which data
	 * comes back.
	 */
	private static String feedURL = "http://www.kabaddi-feed.example/leg-index.php";

	private static String feed_tag = "score";

	private static final String TAG_STA = "status";

	private static final String TAG_B1 = "b1";

	private static final String TAG_T1 = "t1";

	private static final String TAG_B2 = "b2";

	private static final String TAG_T2 = "t2";

	/**
	 * Holds the last parsed "tickets" array from the score feed.
	 */
	JSONArray tickets = null;

	@Override
	public void onBackPressed() {
		// The ad request starts before finish(). The listener registered afterwards calls
		// displayInterstitial when the load completes.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		finish();
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	/**
	 * Shows the interstitial only if it reports itself loaded, so calling this early does nothing.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * doInBackground runs the HTTP request off the UI thread with the single form field tag=score.
	 * onPostExecute runs on the UI thread and is the only place the fetched data reaches the
	 * views.
	 */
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
			// Hidden before parsing, so the spinner disappears even when the parse fails.
			pbar.setVisibility(View.GONE);

			try {
				// Getting array of live score entries
				tickets = json.getJSONArray("tickets");

				// looping through all entries
				for (int i = 0; i < tickets.length(); i++) {
					// Each entry overwrites the score texts, the status and both images, so with
					// several entries the last entry's values stay on screen.
					JSONObject c = tickets.getJSONObject(i);

					// Storing each json item in variable
					String b1 = c.getString(TAG_B1);
					String b2 = c.getString(TAG_B2);
					String t1 = c.getString(TAG_T1);
					String t2 = c.getString(TAG_T2);
					status = c.getString(TAG_STA);

					txt1.setText("" + t1);
					txt2.setText("" + t2);

					// Picks the first team's image by an exact match on the city name. A name not
					// listed here leaves the previous background in place.
					if (b1.equals("Mumbai")) {
						bttn1.setBackgroundResource(R.drawable.mumbai);
					} else if (b1.equals("Pune")) {
						bttn1.setBackgroundResource(R.drawable.pune);
					} else if (b1.equals("Patna")) {
						bttn1.setBackgroundResource(R.drawable.patna);
					} else if (b1.equals("Jaipur")) {
						bttn1.setBackgroundResource(R.drawable.jaipur);
					} else if (b1.equals("Andhra Pradesh")) {
						bttn1.setBackgroundResource(R.drawable.ap);
					} else if (b1.equals("Kolkata")) {
						bttn1.setBackgroundResource(R.drawable.kolkata);
					} else if (b1.equals("Banglore")) {
						bttn1.setBackgroundResource(R.drawable.banglore);
					} else if (b1.equals("Delhi")) {
						bttn1.setBackgroundResource(R.drawable.delhi);
					}

					// Same lookup for the second team's image, keyed on b2.
					if (b2.equals("Mumbai")) {
						bttn2.setBackgroundResource(R.drawable.mumbai);
					} else if (b2.equals("Pune")) {
						bttn2.setBackgroundResource(R.drawable.pune);
					} else if (b2.equals("Patna")) {
						bttn2.setBackgroundResource(R.drawable.patna);
					} else if (b2.equals("Jaipur")) {
						bttn2.setBackgroundResource(R.drawable.jaipur);
					} else if (b2.equals("Andhra Pradesh")) {
						bttn2.setBackgroundResource(R.drawable.ap);
					} else if (b2.equals("Kolkata")) {
						bttn2.setBackgroundResource(R.drawable.kolkata);
					} else if (b2.equals("Banglore")) {
						bttn2.setBackgroundResource(R.drawable.banglore);
					} else if (b2.equals("Delhi")) {
						bttn2.setBackgroundResource(R.drawable.delhi);
					}

				}
			} catch (JSONException e) {
				// A JSON error is only logged; any values set by earlier entries stay shown.
				e.printStackTrace();
			}
		}
	}

}
