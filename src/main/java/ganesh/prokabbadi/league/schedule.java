/*
 * Holds one fixture: two team names plus a date and a time string, which scheduleadapter shows on
 * a row.
 */
package ganesh.prokabbadi.league;

public class schedule {
	
	String name;
	String name1;
	String datee;
	String timee;
	
	/**
	 * The argument order (date, first team, time, second team) differs from the field order, so
	 * callers must follow it.
	 */
	public schedule(String datee,String name, String timee,String name1){
		this.name=name;
		this.name1=name1;
		this.datee=datee;
		this.timee=timee;
	}

	public String getName1() {
		return name1;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public String getDatee() {
		return datee;
	}

	public void setDatee(String datee) {
		this.datee = datee;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTimee() {
		return timee;
	}

	public void setTimee(String timee) {
		this.timee = timee;
	}
	
	

}
