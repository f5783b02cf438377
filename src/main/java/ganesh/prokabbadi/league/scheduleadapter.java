/*
 * Binds a list of schedule entries to rows, each showing date and time, both team names and a logo
 * for each team. Rows are reused through a holder stored in the view's tag, so every bind resets
 * the logos and click listeners. Tapping a logo passes the displayed team name to calltonext.
 * calltonext maps it to the city key TeamProfileActivity expects and starts that screen.
 */
package ganesh.prokabbadi.league;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class scheduleadapter extends ArrayAdapter<schedule>
{

	int 	layoutResourceId;
	Context context;
	/**
	 * Replaced by the constructor argument, which is the same list given to super, so position
	 * indexes this list in step with the adapter's count.
	 */
	ArrayList<schedule> data = new ArrayList<schedule>();

	public scheduleadapter(Context context, int layoutResourceId, ArrayList<schedule> data) 
	{
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data=data;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		View row = convertView;
		UserHolder holder = null;

		if(row == null)
		{
			// The context must be an Activity, or this cast throws.
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new UserHolder();
			holder.date = (TextView)row.findViewById(R.id.txtdate);
			holder.txt1 = (TextView)row.findViewById(R.id.txt1);
			holder.txt2 = (TextView)row.findViewById(R.id.txt2);
			holder.bttn1 = (ImageView)row.findViewById(R.id.bttn1);
			holder.bttn2 = (ImageView)row.findViewById(R.id.bttn2);
			// Storing the holder lets recycled rows skip the findViewById lookups.
			row.setTag(holder);
		}
		else
		{
			holder = (UserHolder)row.getTag();
		}

		final schedule match = data.get(position);

		// Date and time are joined with one space between them.
		holder.date.setText(match.getDatee()+" "+match.getTimee());
		holder.txt1.setText(""+match.getName());
		holder.txt2.setText(""+match.getName1());
		
		// The logo is chosen from the text just set; any name not listed falls to the launcher
		// icon, so every bind sets a background and a recycled row never keeps the previous team's
		// logo.
		if(holder.txt1.getText().toString().equals("U Mumba")){
			holder.bttn1.setBackgroundResource(R.drawable.mumbai);
		}
		else if(holder.txt1.getText().toString().equals("Jaipur Pink Panthers")){
			holder.bttn1.setBackgroundResource(R.drawable.jaipur);
		}
		else if(holder.txt1.getText().toString().equals("Bengaluru Bulls")){
			holder.bttn1.setBackgroundResource(R.drawable.banglore);
		}
		else if(holder.txt1.getText().toString().equals("Telugu Titans")){
			holder.bttn1.setBackgroundResource(R.drawable.ap);
		}
		else if(holder.txt1.getText().toString().equals("Dabang Delhi")){
			holder.bttn1.setBackgroundResource(R.drawable.delhi);
		}
		else if(holder.txt1.getText().toString().equals("Bengal Warriors")){
			holder.bttn1.setBackgroundResource(R.drawable.kolkata);
		}
		else if(holder.txt1.getText().toString().equals("Puneri Paltan")){
			holder.bttn1.setBackgroundResource(R.drawable.pune);
		}
		else if(holder.txt1.getText().toString().equals("Patna Pirates")){
			holder.bttn1.setBackgroundResource(R.drawable.patna);
		}
		else{
			holder.bttn1.setBackgroundResource(R.drawable.ic_launcher);
		}
		
		if(holder.txt2.getText().toString().equals("U Mumba")){
			holder.bttn2.setBackgroundResource(R.drawable.mumbai);
		}
		else if(holder.txt2.getText().toString().equals("Jaipur Pink Panthers")){
			holder.bttn2.setBackgroundResource(R.drawable.jaipur);
		}
		else if(holder.txt2.getText().toString().equals("Bengaluru Bulls")){
			holder.bttn2.setBackgroundResource(R.drawable.banglore);
		}
		else if(holder.txt2.getText().toString().equals("Telugu Titans")){
			holder.bttn2.setBackgroundResource(R.drawable.ap);
		}
		else if(holder.txt2.getText().toString().equals("Dabang Delhi")){
			holder.bttn2.setBackgroundResource(R.drawable.delhi);
		}
		else if(holder.txt2.getText().toString().equals("Bengal Warriors")){
			holder.bttn2.setBackgroundResource(R.drawable.kolkata);
		}
		else if(holder.txt2.getText().toString().equals("Puneri Paltan")){
			holder.bttn2.setBackgroundResource(R.drawable.pune);
		}
		else if(holder.txt2.getText().toString().equals("Patna Pirates")){
			holder.bttn2.setBackgroundResource(R.drawable.patna);
		}
		else{
			holder.bttn2.setBackgroundResource(R.drawable.ic_launcher);
		}
		
		
		// A final copy is needed for the anonymous listeners. They are reattached on every bind,
		// so a recycled row opens the team it currently shows.
		final UserHolder holder1 = holder;
		
		holder.bttn1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The name is read from the text view when the tap happens, not when the row is
				// bound.
				calltonext(""+holder1.txt1.getText().toString());
			}
		});
		
		holder.bttn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				calltonext(""+holder1.txt2.getText().toString());
			}
		});

		return row;

	}

	/**
	 * Maps a full team name to the city key TeamProfileActivity expects, for example "Bengaluru
	 * Bulls" to "Banglore". An unlisted name leaves city null, and ""+city then sends the text
	 * "null", which matches no logo and no database rows.
	 */
	public void calltonext(String name){

		String city = null;
		if(name.equals("Patna Pirates")){
			city="Patna";
		}
		else if(name.equals("Puneri Paltan")){
			city="Pune";
		}
		else if(name.equals("Bengal Warriors")){
			city="Kolkata";
		}
		else if(name.equals("Dabang Delhi")){
			city="Delhi";
		}
		else if(name.equals("Telugu Titans")){
			city="Andhra Pradesh";
		}
		else if(name.equals("Bengaluru Bulls")){
			city="Banglore";	
		}
		else if(name.equals("Jaipur Pink Panthers")){
			city="Jaipur";		
		}
		else if(name.equals("U Mumba")){
			city="Mumbai";
		}

		Intent intent = new Intent(context,TeamProfileActivity.class);
		intent.putExtra("name", ""+city);
		context.startActivity(intent);
	}

	/**
	 * Caches the five views of one row so they are looked up only when the row is first inflated.
	 */
	class UserHolder
	{
		TextView date;
		TextView txt1;
		TextView txt2;
		ImageView bttn1;
		ImageView bttn2;
	}

}
