package ganesh.prokabbadi.league;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts form parameters to the league server and parses its answer as a JSONObject. When the
 * server can't be reached or answers no JSON object, the result is an empty JSONObject, so the
 * callers' reads end in a JSONException.
 */
public class JSONParser {

	public JSONObject getJSONFromUrl(String url, List<NameValuePair> params) {
		try {
			StringBuilder form = new StringBuilder();
			// With no parameters, the POST body is empty.
			for (NameValuePair param : params) {
				if (form.length() > 0) {
					form.append('&');
				}
				// Both names and values are form-encoded as UTF-8. A null value is sent as the
				// text "null", because "" + null gives that.
				form.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode("" + param.getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();

			// An HTTP error status makes getInputStream throw. The catch-all below then returns an
			// empty object.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			connection.disconnect();
			// A body that is not a JSON object, such as an array or empty text, throws
			// JSONException here.
			return new JSONObject(body.toString("UTF-8"));
		} catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
		} catch (Exception e) {
			Log.e("JSON Parser", "Error reaching " + url + " " + e.toString());
		}
		return new JSONObject();
	}

}
