/*
 * Shows one team's profile for the city passed in the "name" extra. onCreate sets the logo from
 * that city. onStart opens the local SQLite database through DBHelper on every start or return to
 * the screen. It fills the list with that city's players and sets the team and owner names from
 * the teamname table. A new player cursor is attached on each start, and the one from the earlier
 * start is closed when it is replaced.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TeamProfileActivity extends Activity{
	
	final Context context = this;
	ListView listview;
	String name;
	TextView txtname;
	TextView txtowner;
	ImageView profile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
	       setContentView(R.layout.activity_team_profile);
	       setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	       AdView adView = (AdView) this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    
		    // Callers must supply this extra; without it name is null and the first equals below
		    // throws.
		    name=getIntent().getStringExtra("name");
		    
		    txtname = (TextView)findViewById(R.id.txtname);
		    txtowner = (TextView)findViewById(R.id.txtowner);
		    profile = (ImageView)findViewById(R.id.profile);
		    listview = (ListView)findViewById(R.id.txtlist);
		    
		    // A city with no matching branch leaves the layout's own background on the image.
		    if(name.equals("Mumbai"))
		    {
		    	profile.setBackgroundResource(R.drawable.mumbai);
		    }
		    else if(name.equals("Pune"))
		    {
		    	profile.setBackgroundResource(R.drawable.pune);
		    }
		    else if(name.equals("Patna"))
		    {
		    	profile.setBackgroundResource(R.drawable.patna);
		    }
		    else if(name.equals("Jaipur"))
		    {
		    	profile.setBackgroundResource(R.drawable.jaipur);
		    }
		    else if(name.equals("Andhra Pradesh"))
		    {
		    	profile.setBackgroundResource(R.drawable.ap);
		    }
		    else if(name.equals("Kolkata"))
		    {
		    	profile.setBackgroundResource(R.drawable.kolkata);
		    }
		    else if(name.equals("Banglore"))
		    {
		    	profile.setBackgroundResource(R.drawable.banglore);
		    }
		    else if(name.equals("Delhi"))
		    {
		    	profile.setBackgroundResource(R.drawable.delhi);
		    }
	 }

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
			return true;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		
		DBHelper dbhelper = new DBHelper(this);
		SQLiteDatabase db = dbhelper.getReadableDatabase();
		
		// This cursor stays open because the adapter reads rows from it lazily;
		// SimpleCursorAdapter also requires an _id column in the result.
		Cursor mems = db.rawQuery("SELECT * FROM playersdtls"+" WHERE city = ?", new String[] { name });
		String[] from = new String[] {
		"name","position" };
		// The two arrays pair by index: the "name" column fills R.id.name and "position" fills
		// R.id.position in each list_member row.
		int[] to = new int[] { R.id.name, R.id.position };
		SimpleCursorAdapter ca = new SimpleCursorAdapter(this, R.layout.list_member, mems, from, to);
		
		// The list's cursor from an earlier start is closed as the new one replaces it.
		if (listview.getAdapter() != null) {
			((SimpleCursorAdapter) listview.getAdapter()).getCursor().close();
		}
		listview.setAdapter(ca);
		
		Cursor totalrows = db.rawQuery("SELECT * FROM teamname" + " WHERE city = ?", new String[] { name });
		
		// Each matching row overwrites the two text views, so only the last row's values stay on
		// screen.
		if (totalrows.moveToFirst()) {
			do {
				// Columns are read by position in the SELECT * result: index 1 for the team name
				// and index 3 for the owner.
				String tname = totalrows.getString(1);
				String oname = totalrows.getString(3);
				
				// Concatenating with "" turns a null column into the literal text "null".
				txtname.setText(""+tname);
				txtowner.setText(""+oname);
				

			} while (totalrows.moveToNext());

			// Only closed when a row is found; the list's cursor stays open for the adapter.
			db.close();
		}
		totalrows.close();
		dbhelper.close();
	}
	
	
	@Override
	public void onBackPressed() {
		finish();
	}

}
