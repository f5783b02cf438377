/*
 * Shows a portrait screen of team images with a banner ad and turns each tap into a request for
 * that team's profile. Every image gets its own click listener that starts TeamProfileActivity
 * with a fixed city string in the "name" extra. Those strings are the only link between the
 * screens. They must match, letter for letter, the names TeamProfileActivity compares to pick a
 * logo and uses as the city key in its database queries.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TeamActivity extends Activity{
	
	/**
	 * Captured once so the anonymous listeners below can build intents, since inside them "this"
	 * is the listener rather than the activity.
	 */
	final Context context = this;
	ImageView pune;
	ImageView mumbai;
	ImageView patna;
	ImageView jaipur;
	ImageView ap;
	ImageView kolkatta;
	ImageView banglore;
	ImageView delhi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
	       setContentView(R.layout.activity_team);
	       // Locks the screen to portrait, as TeamProfileActivity also does.
	       setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	       AdView adView = (AdView) this.findViewById(R.id.adView);
	       AdRequest adRequest = new AdRequest.Builder().build();
	       // The banner request is built with no targeting options and loads as soon as the screen
	       // is created.
	       adView.loadAd(adRequest);
	       
	       pune = (ImageView)findViewById(R.id.bttnpune);
	       pune.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homepg = new Intent(context,TeamProfileActivity.class);
				// The "name" extra is the city key; TeamProfileActivity reads it under exactly
				// this key and passes it to its WHERE city = ? queries.
				homepg.putExtra("name", "Pune");
				startActivity(homepg);
			}
		});
	       
	       mumbai = (ImageView)findViewById(R.id.bttnmumbai);
	       mumbai.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homepg = new Intent(context,TeamProfileActivity.class);
				homepg.putExtra("name", "Mumbai");
				startActivity(homepg);
			}
		});
	       
	       patna = (ImageView)findViewById(R.id.bttnpatna);
	       patna.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homepg = new Intent(context,TeamProfileActivity.class);
				homepg.putExtra("name", "Patna");
				startActivity(homepg);
			}
		});
	       
	       jaipur = (ImageView)findViewById(R.id.bttnjaipur);
	       jaipur.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homepg = new Intent(context,TeamProfileActivity.class);
				homepg.putExtra("name", "Jaipur");
				startActivity(homepg);
			}
		});
	       
	       ap = (ImageView)findViewById(R.id.bttnap);
	       ap.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homepg = new Intent(context,TeamProfileActivity.class);
				// The key has a space in it and must be spelled the same way in
				// TeamProfileActivity and in the calltonext mapping.
				homepg.putExtra("name", "Andhra Pradesh");
				startActivity(homepg);
			}
		});
	       
	       kolkatta = (ImageView)findViewById(R.id.bttnkolkatta);
	       kolkatta.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homepg = new Intent(context,TeamProfileActivity.class);
				homepg.putExtra("name", "Kolkata");
				startActivity(homepg);
			}
		});
	       
	       banglore = (ImageView)findViewById(R.id.bttnbanglore);
	       banglore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homepg = new Intent(context,TeamProfileActivity.class);
				// This spelling is the one TeamProfileActivity compares, so it cannot be changed
				// here alone.
				homepg.putExtra("name", "Banglore");
				startActivity(homepg);
			}
		});
	       
	       delhi = (ImageView)findViewById(R.id.bttndelhi);
	       delhi.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent homepg = new Intent(context,TeamProfileActivity.class);
				homepg.putExtra("name", "Delhi");
				startActivity(homepg);
			}
		});
	       
	 }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
			// No menu items are inflated, and returning true still lets the empty menu be shown.
			return true;
	}

	
	
	@Override
	public void onBackPressed() {
		// Ends this screen and returns to whatever started it.
		finish();
	}

}
