/*
 * Runs the team-picking screen, where the user adds twelve players one at a time and then uploads
 * the finished team. Opening the screen empties the local myteam table and reads the stored team
 * name. The city and position spinners reload the player spinner from the players table. Each
 * press of the button checks for a duplicate, stores the pick with a running pid and appends it to
 * a "; "-joined team string. The twelfth pick sends that string to the server on a worker thread.
 * Success marks the rows and opens My Team; failure drops the last pick so it can be submitted
 * again.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeteamActivity extends Activity {
	
	
	@SuppressWarnings("unused")
	private String selectedCity,selectedPosition,selectedPlayer;
	final Context context = this;
	Button submit;
	/**
	 * Count of players added so far; it is also the pid of the next row, so the twelve picks get
	 * pids 0 to 11.
	 */
	int number = 0;
	/**
	 * Player names joined with "; ", built up by calltonext and sent as one string by
	 * calltoserver.
	 */
	String finalteam;
	ProgressDialog prodialog = null;
	private  static String KEY_SUCCESS="success";
	/**
	 * Team name sent with the upload; it stays null when the user table has no rows.
	 */
	String cname;
	private Spinner spcity,spposition,spplayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changeteam);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Every visit starts an empty team: all myteam rows from an earlier attempt are deleted
		// before any pick is made, while number starts again at 0.
		DBHelper dbhelper = new DBHelper(context);
		SQLiteDatabase db = dbhelper.getWritableDatabase();
		db.beginTransaction();
		db.delete(Database.PP_TABLE_NAME, null, null);
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		
		SQLiteDatabase mydb = dbhelper.getWritableDatabase();
		Cursor allrows = mydb.rawQuery("SELECT * FROM " + Database.U_TABLE_NAME , null);
		int count = allrows.getCount();
		if(count > 0)
		{
			allrows.moveToFirst();
			// Takes the second column of the first user row; any later rows are ignored.
			cname = allrows.getString(1);
		}
		allrows.close();
		mydb.close();
		
		
		ArrayList<String> city_array = getCityValues();
		spcity = (Spinner) findViewById(R.id.spinnercity);
		ArrayAdapter city_Adapter = new ArrayAdapter(this,R.layout.listspinner,R.id.textview,city_array);
		spcity.setAdapter(city_Adapter);
		spcity.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The trimmed text is used as the city value in the players query.
				selectedCity = parent.getItemAtPosition(position).toString().trim();
				loadplayers();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
		
		ArrayList<String> position_array = getPositionValues();
		spposition = (Spinner) findViewById(R.id.spinnerposition);
		ArrayAdapter position_Adapter = new ArrayAdapter(this,R.layout.listspinner,R.id.textview,position_array);
		spposition.setAdapter(position_Adapter);
		spposition.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				selectedPosition = parent.getItemAtPosition(position).toString().trim();
				// Changing the position, like the city, rebuilds the player spinner from the
				// database, so the player list always matches the current city and position pair.
				loadplayers();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
		
		
		submit = (Button) findViewById(R.id.bttnsubmit);
		submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			// The button only starts the duplicate check; calltonext runs only when the chosen
			// name is not yet in myteam.
			calltovalidate();
			}
		});
		
	
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	
	/**
	 * Back always opens My Team as a new activity and closes this one, rather than returning to
	 * the previous screen.
	 */
	public void onBackPressed() {
		Intent intent = new Intent(context,MyteamActivity.class);
	     startActivity(intent);
	     finish();
	    }
	
//******************************************** Spinner values: cities, positions and players from database ******************************************************************
	
	public ArrayList<String> getCityValues(){
					ArrayList<String> my_array = new ArrayList<String>();
				     my_array.add("Mumbai");
				     my_array.add("Andhra Pradesh");
				     my_array.add("Patna");
				     my_array.add("Jaipur");
				     my_array.add("Delhi");
				     my_array.add("Banglore");
				     my_array.add("Kolkata");
				     my_array.add("Pune");
				     return my_array;
					}
	
	public ArrayList<String> getPositionValues(){
		ArrayList<String> my_array = new ArrayList<String>();
	     my_array.add("All Rounder");
	     my_array.add("Raider");
	     my_array.add("Defender Left Corner");
	     my_array.add("Defender Right Corner");
	     my_array.add("Defender");
	     return my_array;
		}
	
	/**
	 * Lists the names of players whose city and position match both current spinner choices,
	 * reopening the database on each call.
	 */
	public ArrayList<String> getPlayerValues(){
		ArrayList<String> my_array = new ArrayList<String>();
		DBHelper dbhelper = new  DBHelper(this);
		SQLiteDatabase db = dbhelper.getReadableDatabase();
		// A field not yet set passes through String.valueOf as the text "null". Until both
		// spinners have reported a choice, the query then normally finds no players and the list
		// stays empty.
		Cursor allrows = db.rawQuery("SELECT * FROM " +Database.P_TABLE_NAME+ " WHERE " +Database.P_CITY+ " = ? AND " + Database.P_POSITION + " = ?", new String[] { String.valueOf(selectedCity), String.valueOf(selectedPosition) });
		if (allrows.moveToFirst() ){
			do{
				// Takes the second column of each matching row as the shown name, in the order the
				// rows come back.
				my_array.add("" + allrows.getString(1));
			}while (allrows.moveToNext());
		}
		allrows.close();
		db.close();
	     return my_array;
		}
	
//************ To add the selected player to the team ***********************************	
	public void calltonext()
	{
		
		//SQLite process to store players.
		DBHelper dbhelper = new  DBHelper(context);
		SQLiteDatabase db = dbhelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The pid is the count before this pick, so the first player is stored with pid 0 and the
		// twelfth with pid 11.
		values.put(Database.PP_PID,""+number);
		values.put(Database.PP_NAME,""+selectedPlayer);
		// P_CITY and P_POSITION hold the same column names as PP_CITY and PP_POSITION, so these
		// values fill the myteam city and position columns.
		values.put(Database.P_CITY,""+selectedCity);
		values.put(Database.P_POSITION,""+selectedPosition);
		values.put(Database.PP_STA,"Y");
		db.insert(Database.PP_TABLE_NAME, null, values);
		db.close();
		
		number = number + 1;
		// Remaining is counted against twelve after the increment. For example, the first add
		// gives number 1, and the toast says 11 players remain.
		int num = 12 - number;
		Toast.makeText(context, "Added To Team. " + num +" player remaining",Toast.LENGTH_SHORT).show();
		
		// After eleven picks the button is relabelled, because the next press adds the twelfth
		// player and starts the upload.
		if (number == 11)
		{
			submit.setText("Submit Team");
		}
		else
		{
			submit.setText("Add Player");
		}
		finalteam = finalteam + "; " +selectedPlayer;
		// The upload runs on its own thread so the network call does not block the UI, while the
		// progress dialog covers the screen.
		if (number == 12)
		{
			prodialog = ProgressDialog.show(context, "", 
                    "Please wait.!", true);
			new Thread(new Runnable() {
                public void run() {
                       try {
						calltoserver();
					} catch (NumberFormatException e) {
						e.printStackTrace();
						calltoretry();
					} catch (JSONException e) {
						e.printStackTrace();
						calltoretry();
					}
                        
                }
          }).start();
		}
	}
	
	
	public void calltovalidate()
	{
		DBHelper dbhelper = new DBHelper(context);
		SQLiteDatabase mydb = dbhelper.getWritableDatabase();
		// Only the name is matched, so the same name is refused even under a different city or
		// position.
		Cursor allrows = mydb.rawQuery("SELECT * FROM " + Database.PP_TABLE_NAME + " WHERE " + Database.PP_NAME + " = ?", new String[] { String.valueOf(selectedPlayer) });
		int count = allrows.getCount();
		allrows.close();
		mydb.close();
		if ( count == 0)
		{
			calltonext();
		}
		else
		{
			Toast.makeText(context, "Already Added to team",Toast.LENGTH_SHORT).show();
		}
	}
	
	//***************************** To send final team to server and validate **********************************************************
	public void calltoserver() throws NumberFormatException, JSONException
	{
		UserFunctions userFunction = new UserFunctions();
		JSONObject json = userFunction.submitteam(finalteam,cname);
		// The dialog is dismissed once the reply has arrived, before the reply is checked.
		prodialog.dismiss();
		
		// Only a success value that parses to 1 moves on; any other value, like a failed upload,
		// takes back the twelfth pick.
		if (json.getString(KEY_SUCCESS) != null)
        {
        	String res = json.getString(KEY_SUCCESS); 
        	if(Integer.parseInt(res) == 1)
        	{
           	// calltomyteam runs on the worker thread, so it marks the local rows and starts the
           	// next activity off the UI thread.
           	calltomyteam();
        	}
        	else
        	{
        		calltoretry();
        	}
        }
	}
	
	/**
	 * The team was not accepted: the twelfth pick is taken back, so Submit Team adds it again and
	 * uploads the team once more.
	 */
	public void calltoretry()
	{
		runOnUiThread(new Runnable() {
            public void run() {
            	DBHelper dbhelper = new  DBHelper(context);
            	SQLiteDatabase db = dbhelper.getWritableDatabase();
            	// Pid 11 is the twelfth pick, the one calltonext stored just before starting the
            	// upload.
            	db.delete(Database.PP_TABLE_NAME, Database.PP_PID + " = ?", new String[] { "11" });
            	db.close();
            	// Setting number back to 11 makes the next press store pid 11 again and start
            	// another upload.
            	number = 11;
            	// Cuts the last "; name" part, so "…; Asha; Ravi" becomes "…; Asha", matching the
            	// rows left after the delete.
            	finalteam = finalteam.substring(0, finalteam.lastIndexOf("; "));
            	submit.setText("Submit Team");
            	Toast.makeText(context, "Team not submitted. Please try again",Toast.LENGTH_SHORT).show();
            }
      });
	}
	
//***************************************** After validating ****************************************************************************
	public void calltomyteam()
	{
		// After the server accepts the team, its rows in myteam stay and are marked with status Y,
		// so My Team lists the team the server accepted.
		DBHelper dbhelper = new  DBHelper(context);
		SQLiteDatabase mydb = dbhelper.getWritableDatabase();
		ContentValues val = new ContentValues();
		val.put(Database.PP_STA, "Y");
		// No where clause is given, so every row in myteam gets status Y.
		mydb.update(Database.PP_TABLE_NAME, val, null, null);
		mydb.close();
		
		
		Intent intent = new Intent(context, MyteamActivity.class);
	     startActivity(intent);
	     finish();
		
	}
	
	
	/**
	 * The adapter is replaced on each city or position change; a previously chosen selectedPlayer
	 * keeps its value until the new spinner reports a selection.
	 */
	public void loadplayers()
	{
		ArrayList<String> player_array = getPlayerValues();
		// A new adapter and listener are set each time. The spinner then reports its first item,
		// if any, and that becomes selectedPlayer.
		spplayer = (Spinner) findViewById(R.id.spinnerplayer);
		ArrayAdapter player_Adapter = new ArrayAdapter(this,R.layout.listspinner,R.id.textview,player_array);
		spplayer.setAdapter(player_Adapter);
		spplayer.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				selectedPlayer = parent.getItemAtPosition(position).toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
	}
	
}
