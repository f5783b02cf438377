/*
 * Sends requests to one server endpoint through JSONParser and returns whatever JSON it parses
 * from the reply. Each method builds a list of name/value pairs whose "tag" entry names the server
 * action. The remaining entries are the arguments.
 */
package ganesh.prokabbadi.league;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class UserFunctions {
	
	
	private JSONParser jsonParser;
	
	/**
	 * Both actions go to this single endpoint; only the "tag" value tells them apart.
	 */
	private static String serverURL = "http://www.kabaddi-server.example/leg-index.php";
	
	private static String createteam_tag = "createteam";
	private static String submitteam_tag = "submitteam";

	// constructor
	public UserFunctions(){
		jsonParser = new JSONParser();
	}
	
	public JSONObject createteam(String name, String email,String regid){
		// Building Parameters
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("tag", createteam_tag));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("email", email));
		// The registration id is sent under the key "gcmid".
		params.add(new BasicNameValuePair("gcmid", regid));
		JSONObject json = jsonParser.getJSONFromUrl(serverURL, params);
		return json;
	}
	
	public JSONObject submitteam(String teamplayer,String teamname){
		// Building Parameters
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("tag", submitteam_tag));
		// Concatenating with "" sends a null argument as the text "null" rather than as a null
		// value.
		params.add(new BasicNameValuePair("teamname", ""+teamname));
		params.add(new BasicNameValuePair("teamplayer", ""+teamplayer));
		
		JSONObject json = jsonParser.getJSONFromUrl(serverURL, params);
		return json;
	}

	
	
	
}
