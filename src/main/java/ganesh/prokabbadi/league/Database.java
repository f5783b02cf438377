/*
 * Holds the table and column names shared by the activities' SQL, one prefix per table: userdtls,
 * registration, teamname, playersdtls, myteam and schedule. Several prefixes map to the same
 * column name, such as "_id", "name" and "city", so a constant from one group can address a column
 * of another table.
 */
package ganesh.prokabbadi.league;

public class Database {
	
	public static final String U_ID = "_id";
	public static final String U_NAME = "name";
	public static final String U_EMAIL = "email";
	public static final String U_REGID = "regid";
	public static final String U_TABLE_NAME = "userdtls";
	
	
	
	public static final String R_ID = "_id";
	public static final String R_COUNT = "count";
	 
	public static final String R_TABLE_NAME = "registration";
	
	
	public static final String T_ID = "_id";
	public static final String T_NAME = "name";
	public static final String T_OWNER = "owner";
	public static final String T_CITY = "city";
	public static final String T_GROUND = "ground";
	public static final String T_CAPTAIN = "captain";
	 
	public static final String T_TABLE_NAME = "teamname";
	
	/**
	 * Queried by city and position to fill the player spinner.
	 */
	public static final String P_TABLE_NAME = "playersdtls";
	 
	public static final String P_ID = "_id";
	public static final String P_NAME = "name";
	public static final String P_CITY = "city";
	public static final String P_POSITION = "position";
	
	
	public static final String PP_ID = "_id";
	public static final String PP_PID = "pid";
	public static final String PP_NAME = "name";
	public static final String PP_CITY = "city";
	public static final String PP_POSITION = "position";
	/**
	 * Set to "Y" on each stored pick and on every row after a team is accepted.
	 */
	public static final String PP_STA = "status";
	 
	public static final String PP_TABLE_NAME = "myteam";
	
	public static final String D_ID = "_id";
	public static final String D_MATCH = "match";
	public static final String D_MATCH1 = "match1";
	public static final String D_DATE = "ddate";
	public static final String D_TIME = "timee";
	 
	public static final String D_TABLE_NAME = "schedule";
	
}
