/*
 * Registers a new team name with the server and stores the user's details locally. On start, if
 * Google Play services are available, a push registration id is requested in the background, with
 * up to three attempts. The last Google account name on the device is kept as the email. The
 * create button, when the name field is not empty, runs calltonext on a worker thread. calltonext
 * waits for any pending registration, sends the name, email and id, and reads the success value of
 * the reply. A value of 1 saves a registration row and a user row and opens the main screen. Any
 * other value, or a parse failure, shows an error on the UI thread.
 */
package ganesh.prokabbadi.league;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateActivity extends Activity {

	final Context context = this;
	Button create;
	private  static String KEY_SUCCESS="success";
	EditText name;
	ProgressDialog prodialog = null;
	TextView errmsg;
	LinearLayout err;
	String possibleEmail;

	  GoogleCloudMessaging gcmObj;
	    /**
	     * Stays empty until a registration attempt succeeds, and is sent as it is even if every
	     * attempt failed.
	     */
	    String regId = "";
	    int registerTries = 0;
	    
	    public static final String GOOGLE_PROJ_ID = "YOUR_GCM_SENDER_ID"; 
	    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	    /**
	     * Points at the most recently started registration task, so calltonext waits only on the
	     * latest attempt.
	     */
	    AsyncTask<Void, Void, String> createRegIdTask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		err = (LinearLayout) findViewById(R.id.err);
		err.setVisibility(View.GONE);
		name = (EditText) findViewById(R.id.name);
		errmsg = (TextView) findViewById(R.id.errmsg);
		

        // When the services are missing, no registration is started and regId remains empty.
        if (checkPlayServices()) {
            
            registerInBackground();
  
        }
       
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        // With no Google account on the device, possibleEmail stays null.
        if (accounts.length > 0) {
            String myEmailid =accounts[0].toString();
            Log.d("My email id that i want", myEmailid);
        }
        // Each account overwrites possibleEmail, so the name of the last account returned is the
        // one sent and stored.
        for (Account account : accounts) {
            possibleEmail = account.name;
            Log.d("Possible email id of user", possibleEmail);
        }
		
		create = (Button) findViewById(R.id.bttncreate);
		create.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty name shows the error area without sending anything; errmsg keeps
				// whatever text it had.
				if ( name.getText().toString().length() > 0 )
				{
				prodialog = ProgressDialog.show(context, "", 
	                    "Please wait.!", true);
				new Thread(new Runnable() {
	                public void run() {
	                       try {
							calltonext();
						} catch (NumberFormatException e) {
							e.printStackTrace();
							showfailmsg();
						} catch (JSONException e) {
							e.printStackTrace();
							showfailmsg();
						}
	                        
	                }
	          }).start();
				}
				else
				{
					err.setVisibility(View.VISIBLE);
				}

			}
		});
		

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	
	
	public void calltonext() throws NumberFormatException, JSONException
	{
		// A registration still running is waited for, so that the push id it gets is the one sent.
		if (createRegIdTask != null) {
			try {
				// get() blocks only the worker thread started by the button, never the UI thread.
				// A failed or interrupted wait is printed and the team is still sent.
				createRegIdTask.get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		UserFunctions userFunction = new UserFunctions();
		JSONObject json = userFunction.createteam(name.getText().toString(),possibleEmail,regId);
		prodialog.dismiss();
		
		if (json.getString(KEY_SUCCESS) != null)
        {
        	String res = json.getString(KEY_SUCCESS); 
        	if(Integer.parseInt(res) == 1)
        	{
           	calltonextpage();
        	}
        	else
        	{
        		// Any success value other than 1 is shown to the user as a name that already
        		// exists.
        		showerrmsg();
        	}
        }
	}
	
	public void showerrmsg()
	{
		// The error views belong to the UI thread, while calltonext runs on a worker thread, so
		// the update is posted to the UI thread.
		runOnUiThread(new Runnable() {
            public void run() {
           	 err.setVisibility(View.VISIBLE);
            errmsg.setText("Already Exist ! Please specify a different team name");
               
            }
      });
	}
	
	public void showfailmsg()
	{
		runOnUiThread(new Runnable() {
            public void run() {
           	 err.setVisibility(View.VISIBLE);
            errmsg.setText("Team not created ! Please try again");
            }
      });
	}
	
	public void calltonextpage()
	{
		//SQLite process to save info
		DBHelper dbhelper = new  DBHelper(context);
		SQLiteDatabase db = dbhelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		// A row in the registration table records that this device has created its team.
		values.put(Database.R_COUNT, "1");
		db.insert(Database.R_TABLE_NAME, null, values);
		db.close();
		
		SQLiteDatabase db1 = dbhelper.getWritableDatabase();
		ContentValues values1 = new ContentValues();
		values1.put(Database.U_NAME, ""+name.getText().toString());
		values1.put(Database.U_EMAIL, ""+possibleEmail);
		values1.put(Database.U_REGID, ""+regId);
		db1.insert(Database.U_TABLE_NAME, null, values1);
		db1.close();
		
		// Finishing keeps this screen off the back stack.
		Intent i = new Intent(context,MainActivity.class);
		startActivity(i);
	    finish();
	}




	private void registerInBackground() {
        createRegIdTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (gcmObj == null) {
                        gcmObj = GoogleCloudMessaging
                                .getInstance(context);
                    }
                    // An IOException leaves regId unchanged, so onPostExecute sees it still empty
                    // and may start another attempt.
                    regId = gcmObj.register(GOOGLE_PROJ_ID);
                    msg = "Registration ID :" + regId;
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                } 
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                // Retry until a registration id has been obtained, in three attempts at most
                if (TextUtils.isEmpty(regId) && ++registerTries < 3) {
                    registerInBackground();
                }
            }
        }.execute(null, null, null);
    }
	
	
	
	 private boolean checkPlayServices() {
	        int resultCode = GooglePlayServicesUtil
	                .isGooglePlayServicesAvailable(this);
	        if (resultCode != ConnectionResult.SUCCESS) {
	            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
	                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
	                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
	            } else {
	                // When the problem cannot be resolved by the user, the screen closes. In both
	                // failure branches false is returned so no registration starts.
	                finish();
	            }
	            return false;
	        }
	        return true;
	    }
	
	
}
