/*
 * Creates and seeds the app's local SQLite database through the Android SQLiteOpenHelper
 * lifecycle. The framework calls onCreate the first time the database file is opened, and
 * onUpgrade when DB_VERSION is above the version stored in an existing file. Both paths end in
 * createTables; the upgrade path first drops every table. createTables builds six tables, each in
 * its own try/catch so that one failure is logged and the rest still run: registration, userdtls
 * and myteam start empty, while playersdtls, schedule and teamname are filled with fixed rows.
 * Seed rows therefore reach an installed database only through a fresh file or a version bump.
 */
package ganesh.prokabbadi.league;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/*
	One-Stop entity for all your database creation needs!
	NOTE: You only need to specify SQL statements here.
*/
public class DBHelper extends SQLiteOpenHelper {

	/**
	 * The constructor only records the file name, the version and a null cursor factory. The
	 * database file is not opened or created until getReadableDatabase or getWritableDatabase is
	 * first called, and that is the point at which onCreate or onUpgrade can run.
	 */
	public DBHelper(Context ctx) {
		// Passing null as the factory gives the standard cursor implementation. The version passed
		// here is the one the framework stores after onCreate and compares against on each later
		// open.
		super(ctx, DB_NAME, null, DB_VERSION);
	}

	/**
	 * The framework calls this only when the database file does not yet exist, so createTables
	 * runs once per install. SQLiteOpenHelper wraps the call in a transaction and records
	 * DB_VERSION once it returns.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// createTables catches every exception itself, so this method always returns normally. The
		// framework then commits and records the version even if some tables or rows failed, and a
		// half-seeded database is not rebuilt until DB_VERSION rises.
		createTables(db);
	}

	/**
	 * This runs when an existing file's stored version is lower than DB_VERSION, for example
	 * stored 1 with DB_VERSION raised to 2. A stored version higher than DB_VERSION goes to
	 * onDowngrade instead, which is not overridden here, and SQLiteOpenHelper's default
	 * onDowngrade throws.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The framework only calls onUpgrade with oldVersion below newVersion, so this guard
		// passes on every framework call. It only changes anything when the method is called
		// directly with equal or reversed versions.
		if (oldVersion < newVersion) {
			/*
			NOTE: Option 1: Check for table/column existence and perform update queries for each version.
			      This prevents data loss, but is tedious and time-consuming.

			NOTE: Option 2: Drop the table and add it back again. This makes it easy for you, makes code
			      management simpler, but at the cost of data loss.
			*/
			db.execSQL("DROP TABLE IF EXISTS registration");	// Option 2
            // Together with the registration drop above, these cover all six tables createTables
            // makes. Any new table added to createTables needs a drop here too; otherwise its
            // create fails with a table-already-exists error, the error is logged, and the seed
            // inserts in that section are skipped.
            db.execSQL("DROP TABLE IF EXISTS userdtls");
            db.execSQL("DROP TABLE IF EXISTS playersdtls");
            db.execSQL("DROP TABLE IF EXISTS schedule");
            db.execSQL("DROP TABLE IF EXISTS teamname");
            db.execSQL("DROP TABLE IF EXISTS myteam");
			// Rebuilding refills playersdtls, schedule and teamname with the current seed rows. It
			// leaves registration, userdtls and myteam empty, so any rows written into them since
			// install are gone after an upgrade.
			createTables(db);
		}
	}

	/**
	 * This method is public, so it can be called on an open database outside onCreate and
	 * onUpgrade, but where the tables already exist every create fails and is only logged. Each of
	 * the six sections runs its create and inserts in its own try block. The first failing
	 * statement ends only that section, rows already inserted in it stay, and the next section
	 * still runs.
	 */
	public void createTables(SQLiteDatabase database) {
		// registration has one free-text count column beside the autoincrement key. Nothing is
		// inserted, so the table starts empty.
		String registration_table_sql = "create table registration ( _id integer primary key autoincrement,"
				+ "count TEXT"
				+ ")";
		// The create is the only statement in this block, so a failure here just leaves
		// registration missing and moves on to userdtls.
		try {
			database.execSQL(registration_table_sql);
			// Every section logs at debug level under the same PKL tag, on success and on failure
			// alike.
			Log.d("PKL", "Registration Table created!");
		} catch (Exception ex) {
			// Every section uses the same catch message, whichever method called createTables, so
			// only the appended exception message shows which statement failed.
			Log.d("PKL", "Error in DBHelper.onCreate() : " + ex.getMessage());
		}

		// userdtls holds name, email and regid text columns and, like registration, gets no seed
		// rows.
		String userdtls_table_sql = "create table userdtls ( _id integer primary key autoincrement,"
				+ "name TEXT,"
				+ "email TEXT,"
				+ "regid TEXT"
				+ ")";
		try {
			database.execSQL(userdtls_table_sql);
			Log.d("PKL", "Userdtls Table created!");
		} catch (Exception ex) {
			Log.d("PKL", "Error in DBHelper.onCreate() : " + ex.getMessage());
		}

       //      FILL PLAYER DATA
		String playerdtls_table_sql = "create table playersdtls ( _id integer primary key autoincrement,"
				+ "name TEXT,"
				+ "position TEXT,"
				+ "city TEXT"
				+ ")";
		// The create and every player insert share this one try block. If insert n fails, the rows
		// before it stay in the table, and all later players and the success log are skipped.
		try {
			database.execSQL(playerdtls_table_sql);
			// The inserts give no column list, so the four values bind by position to _id, name,
			// position and city. Adding, removing or reordering columns in the create statement
			// means editing every insert. Each row sets its own _id, and a repeated _id raises a
			// constraint error that ends the section.
			database.execSQL("insert into playersdtls values(1,'Anup Kumar','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(2,'Anoop E.V.','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(3,'Gopalappa Thimarayappa','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(4,'K Prapanjan','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(5,'Masayuki Shimokava','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(6,'Onkar Jadhav','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(7,'Pawan Kumar','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(8,'Pradeep Kumar','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(9,'Rishank Devadiga','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(10,'Shabeer Bappu Sharfudheen','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(11,'Suresu Kumar','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(12,'Vinod Atyalkar','Raider','Mumbai')");
			database.execSQL("insert into playersdtls values(13,'Vinod Paulyas','Raider','Mumbai')");
			// position uses a small fixed set of strings: Raider, Defender, Defender Left Corner,
			// Defender Right Corner and All Rounder. An equality filter on Defender does not match
			// the two corner variants.
			database.execSQL("insert into playersdtls values(14,'Jeeva G','Defender Left Corner','Mumbai')");
			database.execSQL("insert into playersdtls values(15,'Surender Nada','Defender Left Corner','Mumbai')");
			database.execSQL("insert into playersdtls values(16,'Jeeva Kumar','Defender','Mumbai')");
			database.execSQL("insert into playersdtls values(17,'Mohit Chhillar','Defender Right Corner','Mumbai')");
			database.execSQL("insert into playersdtls values(18,'Vishal Prabhakar Mane','Defender Right Corner','Mumbai')");
			database.execSQL("insert into playersdtls values(19,'Bhupendra Singh','All Rounder','Mumbai')");
			database.execSQL("insert into playersdtls values(20,'Jawahar Vivek','All Rounder','Mumbai')");
			database.execSQL("insert into playersdtls values(21,'Mohammaed Abdul Saleh','All Rounder','Mumbai')");
			database.execSQL("insert into playersdtls values(22,'Suresh Pathapalem','All Rounder','Mumbai')");

			// Rows are grouped by city, each group in a contiguous _id range; this group is ids 23
			// to 36, 14 players. The city strings are the same ones stored in teamname.city, so
			// changing a spelling in one table alone stops the two from matching.
			database.execSQL("insert into playersdtls values(23,'Rajaguru Subramanian','Raider','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(24,'Chandran Ranjit','Raider','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(25,'Deepak Nivas Hudda','Raider','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(26,'Isac Antony','Raider','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(27,'Prashanth Kumar Rai K','Raider','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(28,'Rahul Chaudhari','Raider','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(29,'Sukesh Hegde','Raider','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(30,'Jishnu','Defender Right Corner','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(31,'D. Gopu','Defender Left Corner','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(32,'Sachin Singade','Defender Left Corner','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(33,'Sandeep','Defender Left Corner','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(34,'Ravit Kumar','All Rounder','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(35,'Rupesh Tomar','All Rounder','Andhra Pradesh')");
			database.execSQL("insert into playersdtls values(36,'T. Prasad','All Rounder','Andhra Pradesh')");
			
			// This group's first row carries _id 159 before ids 37 to 52 follow, making 17
			// players. Insert order does not matter to the key: across all groups the ids run 1 to
			// 159 without gaps, 159 rows in all. With AUTOINCREMENT the table's sequence then
			// stands at 159, so a later insert without an _id gets 160.
			database.execSQL("insert into playersdtls values(159,'Rakesh Kumar','Raider','Patna')");
			database.execSQL("insert into playersdtls values(37,'Abhinandan Kumar','Raider','Patna')");
			database.execSQL("insert into playersdtls values(38,'Deepak Narwal','Raider','Patna')");
			database.execSQL("insert into playersdtls values(39,'Dovlet Boshimov','Raider','Patna')");
			database.execSQL("insert into playersdtls values(40,'Gurvinder Singh','Raider','Patna')");
			database.execSQL("insert into playersdtls values(41,'Ravi Dalal','Raider','Patna')");
			database.execSQL("insert into playersdtls values(42,'Santosh Kumar Singh','Raider','Patna')");
			database.execSQL("insert into playersdtls values(43,'Pradeep Kumar','All Rounder','Patna')");
			database.execSQL("insert into playersdtls values(44,'Ram Kumar Sah','All Rounder','Patna')");
			database.execSQL("insert into playersdtls values(45,'Sandeep Narwal','All Rounder','Patna')");
			database.execSQL("insert into playersdtls values(46,'Taedeok Eom','All Rounder','Patna')");
			database.execSQL("insert into playersdtls values(47,'Girish Maruti Ernak','Defender Left Corner','Patna')");
			database.execSQL("insert into playersdtls values(48,'Varinder Singh','Defender Left Corner','Patna')");
			database.execSQL("insert into playersdtls values(49,'Wasim Sajjad','Defender Right Corner','Patna')");
			database.execSQL("insert into playersdtls values(50,'Sunny','Defender Right Corner','Patna')");
			database.execSQL("insert into playersdtls values(51,'D. Suresh Kumar','Defender Right Corner','Patna')");
			database.execSQL("insert into playersdtls values(52,'Amit Hooda','Defender Right Corner','Patna')");
			
			// This group is ids 53 to 76, 24 players, the largest group. Group sizes run from 14
			// to 24, so a city's player count cannot be derived from a fixed squad size.
			database.execSQL("insert into playersdtls values(53,'Wazir Singh','Raider','Pune')");
			database.execSQL("insert into playersdtls values(54,'Amit Rathi','Raider','Pune')");
			database.execSQL("insert into playersdtls values(55,'Mahipal Narwal','Raider','Pune')");
			database.execSQL("insert into playersdtls values(56,'Pravin Niwale','Raider','Pune')");
			database.execSQL("insert into playersdtls values(57,'Ravi V','Raider','Pune')");
			database.execSQL("insert into playersdtls values(58,'Simon Maina Kibura','Raider','Pune')");
			database.execSQL("insert into playersdtls values(59,'Surendar Singh','Raider','Pune')");
			database.execSQL("insert into playersdtls values(60,'Tushar Patil','Raider','Pune')");
			database.execSQL("insert into playersdtls values(61,'Waleed Al Hasani','Raider','Pune')");
			database.execSQL("insert into playersdtls values(62,'Yogesh Hudda','Raider','Pune')");
			database.execSQL("insert into playersdtls values(63,'Kalimuthu Balamahendran','Defender Left Corner','Pune')");
			database.execSQL("insert into playersdtls values(64,'Manoj Kumar','Defender Left Corner','Pune')");
			database.execSQL("insert into playersdtls values(65,'Sachin V','Defender Left Corner','Pune')");
			database.execSQL("insert into playersdtls values(66,'Vijender Singh','Defender Left Corner','Pune')");
			database.execSQL("insert into playersdtls values(67,'Anil S','Defender Right Corner','Pune')");
			database.execSQL("insert into playersdtls values(68,'Harvinder Singh','Defender Right Corner','Pune')");
			database.execSQL("insert into playersdtls values(69,'Manoj Dhull','Defender Right Corner','Pune')");
			database.execSQL("insert into playersdtls values(70,'Ravi Kumar','Defender Right Corner','Pune')");
			database.execSQL("insert into playersdtls values(71,'Sagar Katale','Defender Right Corner','Pune')");
			database.execSQL("insert into playersdtls values(72,'Vikas Tomar','Defender Right Corner','Pune')");
			database.execSQL("insert into playersdtls values(73,'Jitesh Joshi','Defender','Pune')");
			database.execSQL("insert into playersdtls values(74,'Nitin More','Defender','Pune')");
			database.execSQL("insert into playersdtls values(75,'Amit Kumar','All Rounder','Pune')");
			database.execSQL("insert into playersdtls values(76,'Sanjay Kumar','All Rounder','Pune')");
			
			// This group is ids 77 to 96, 20 players. Every value is a single-quoted SQL literal,
			// so a name containing an apostrophe would need it written twice ('') for the
			// statement to parse.
			database.execSQL("insert into playersdtls values(77,'Navneet Gautam','Raider','Jaipur')");
			database.execSQL("insert into playersdtls values(78,'Gangadhari Mallesh','Raider','Jaipur')");
			database.execSQL("insert into playersdtls values(79,'Rajesh Narwal','Raider','Jaipur')");
			database.execSQL("insert into playersdtls values(80,'Rohit Kumar Prajapat','Raider','Jaipur')");
			database.execSQL("insert into playersdtls values(81,'Jasvir Singh','Raider','Jaipur')");
			database.execSQL("insert into playersdtls values(82,'Shrikant Jadhav','Raider','Jaipur')");
			database.execSQL("insert into playersdtls values(83,'Sonu Narwal','Raider','Jaipur')");
			database.execSQL("insert into playersdtls values(84,'Gokul Shitole','Defender Right Corner','Jaipur')");
			database.execSQL("insert into playersdtls values(85,'Prashant Chavan','Defender Right Corner','Jaipur')");
			database.execSQL("insert into playersdtls values(86,'Raju Lal Choudhary','Defender Right Corner','Jaipur')");
			database.execSQL("insert into playersdtls values(87,'Balbir Singh ','All Rounder','Jaipur')");
			database.execSQL("insert into playersdtls values(88,'C. Karnan','All Rounder','Jaipur')");
			database.execSQL("insert into playersdtls values(89,'Kuldeep Singh','All Rounder','Jaipur')");
			database.execSQL("insert into playersdtls values(90,'Samarjeet Singh','All Rounder','Jaipur')");
			database.execSQL("insert into playersdtls values(91,'Ran Singh','All Rounder','Jaipur')");
			database.execSQL("insert into playersdtls values(92,'Sanjay Shrestha','All Rounder','Jaipur')");
			database.execSQL("insert into playersdtls values(93,'C. Arun','Defender Left Corner','Jaipur')");
			database.execSQL("insert into playersdtls values(94,'Dharmendra','Defender Left Corner','Jaipur')");
			database.execSQL("insert into playersdtls values(95,'Rohit Rana','Defender Left Corner','Jaipur')");
			database.execSQL("insert into playersdtls values(96,'Suraj Gurjar','Defender Left Corner','Jaipur')");
			
			// This group is ids 97 to 112, 16 players. A few names appear under two different ids
			// and cities, once in this group and again elsewhere, so a name alone does not
			// identify a player row; _id does.
			database.execSQL("insert into playersdtls values(97,'Bhavesh Kumar','Raider','Delhi')");
			database.execSQL("insert into playersdtls values(98,'Dadaso Balaso Awad','Raider','Delhi')");
			database.execSQL("insert into playersdtls values(99,'Inderpal','Raider','Delhi')");
			database.execSQL("insert into playersdtls values(100,'Kashiling Adake','Raider','Delhi')");
			database.execSQL("insert into playersdtls values(101,'Rohit Kumar','Raider','Delhi')");
			database.execSQL("insert into playersdtls values(102,'Sandeep Tomar','Raider','Delhi')");
			database.execSQL("insert into playersdtls values(103,'Surjeet Narwal','Raider','Delhi')");
			database.execSQL("insert into playersdtls values(104,'Amit Singh','Defender','Delhi')");
			database.execSQL("insert into playersdtls values(105,'Dong Ju Hong','Defender','Delhi')");
			database.execSQL("insert into playersdtls values(106,'Manikantha','Defender','Delhi')");
			database.execSQL("insert into playersdtls values(107,'Rakesh Kumar','Defender','Delhi')");
			database.execSQL("insert into playersdtls values(108,'Takamitsu Kono','Defender','Delhi')");
			database.execSQL("insert into playersdtls values(109,'Rajeev Kumar','Defender Left Corner','Delhi')");
			database.execSQL("insert into playersdtls values(110,'Sachin Kumar','Defender Left Corner','Delhi')");
			database.execSQL("insert into playersdtls values(111,'Avnish Kumar','Defender Right Corner','Delhi')");
			database.execSQL("insert into playersdtls values(112,'Shrikant Tewthia','All Rounder','Delhi')");
		
			// This group is ids 113 to 135, 23 players. The city is spelled Banglore here and in
			// teamname, and the two must stay identical.
			database.execSQL("insert into playersdtls values(113,'Ajay Thakur','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(114,'Ashish Chhokar','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(115,'Deepak Kumar','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(116,'Pardeep Narwal','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(117,'Rajesh Mondal','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(118,'Rakesh Narwal','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(119,'Sinotharan Kanesharajah','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(120,'Sunil Hanumanthappa','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(121,'Vinoth Kumar','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(122,'Vaibhav Kale','Raider','Banglore')");
			database.execSQL("insert into playersdtls values(123,'Manjeet Chhillar','All Rounder','Banglore')");
			database.execSQL("insert into playersdtls values(124,'Preetam Chhillar','All Rounder','Banglore')");
			database.execSQL("insert into playersdtls values(125,'Adinath Gavali','Defender Right Corner','Banglore')");
			database.execSQL("insert into playersdtls values(126,'Ashish Kumar','Defender Right Corner','Banglore')");
			database.execSQL("insert into playersdtls values(127,'Gurpreet Singh','Defender Right Corner','Banglore')");
			database.execSQL("insert into playersdtls values(128,'I Ketut Ariana','Defender Right Corner','Banglore')");
			database.execSQL("insert into playersdtls values(129,'Parmod Narwal','Defender Right Corner','Banglore')");
			database.execSQL("insert into playersdtls values(130,'Somvir Shekhar','Defender Right Corner','Banglore')");
			database.execSQL("insert into playersdtls values(131,'Dharmaraj Cheralathan','Defender Left Corner','Banglore')");
			database.execSQL("insert into playersdtls values(132,'Joginder Narwal','Defender Left Corner','Banglore')");
			database.execSQL("insert into playersdtls values(133,'Parveen Malik','Defender Left Corner','Banglore')");
			database.execSQL("insert into playersdtls values(134,'Michal Spiczko','Defender','Banglore')");
			database.execSQL("insert into playersdtls values(135,'Sandeep Malik','Defender Left Corner','Banglore')");
			
			// This group is ids 136 to 158, 23 players. The last row inserted does not hold the
			// highest id, because 159 was placed in an earlier group.
			database.execSQL("insert into playersdtls values(136,'Akhil Ashokan','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(137,'Jang Kun Lee','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(138,'Kedar Lal','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(139,'Mahendra Ganesh Rajput','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(140,'Mahesh Goud','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(141,'Manoj Kumar Gora','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(142,'Nitin Madane','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(143,'Sandeep Kumar','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(144,'Surjeet Singh','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(145,'Sunil Jaipal','Raider','Kolkata')");
			database.execSQL("insert into playersdtls values(146,'Bajirao Hodage','Defender Left Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(147,'Deepak Dhull','Defender Left Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(148,'Deepak Kumar','Defender Left Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(149,'Parveen Madanlal','Defender Left Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(150,'Sachin Kambe','Defender Left Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(151,'Shyam Kumar Sah','Defender Left Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(152,'Nilesh Shinde','Defender Right Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(153,'Seong Ryeol Kim','Defender Right Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(154,'Vijin Thangadurai','Defender Right Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(155,'Vikas Kale','Defender Right Corner','Kolkata')");
			database.execSQL("insert into playersdtls values(156,'Hitesh Patel','All Rounder','Kolkata')");
			database.execSQL("insert into playersdtls values(157,'Dinesh Kumar','All Rounder','Kolkata')");
			database.execSQL("insert into playersdtls values(158,'Parveen Kumar','Defender','Kolkata')");


			// This line is reached only when the create and all 159 inserts have succeeded.
			Log.d("PKL", "Playerdtls Table created!");
			
		} catch (Exception ex) {
			Log.d("PKL", "Error in DBHelper.onCreate() : " + ex.getMessage());
		}
		
		//  match schedule
	       String match_table_sql = "create table schedule ( _id integer primary key autoincrement,"
	                + "ddate TEXT,"
	                + "match TEXT,"
	                + "match1 TEXT,"
	                + "timee TEXT"
	                + ")";
	        // schedule has four text columns: ddate is a display date with the weekday, match and
	        // match1 are the two sides, and timee is a display time. Dates and times are free text
	        // rather than sortable formats, so ordering by ddate or timee sorts alphabetically.
	        // Fixture order is carried by _id, 1 to 59.
	        try {
	            database.execSQL(match_table_sql);
	            // Rows use the same positional form as the player inserts: _id, ddate, match,
	            // match1, timee. The team values in match and match1 are the same strings stored
	            // in teamname.name. Days with two fixtures use the 08:00 PM and 09:00 PM slots,
	            // and days with one use 08:00 PM.
	            database.execSQL("insert into schedule values(1,'18 July (Saturday)','U Mumba','Jaipur Pink Panthers','08:00 PM')");
	            database.execSQL("insert into schedule values(2,'18 July (Saturday)','Bengaluru Bulls','Bengal Warriors','09:00 PM')");
	            database.execSQL("insert into schedule values(3,'19 July (Sunday)','Telugu Titans','Dabang Delhi','08:00 PM')");
	            database.execSQL("insert into schedule values(4,'19 July (Sunday)','U Mumba','Bengaluru Bulls','09:00 PM')");
	            database.execSQL("insert into schedule values(5,'20 July (Monday)','Puneri Paltan','Telugu Titans','08:00 PM')");
	            database.execSQL("insert into schedule values(6,'20 July (Monday)','U Mumba','Patna Pirates','09:00 PM')");
	            database.execSQL("insert into schedule values(7,'21 July (Tuesday)','U Mumba','Puneri Paltan','08:00 PM')");
	            database.execSQL("insert into schedule values(8,'22 July (Wednesday)','Bengal Warriors','Jaipur Pink Panthers','08:00 PM')");
	            database.execSQL("insert into schedule values(9,'22 July (Wednesday)','Bengaluru Bulls','Patna Pirates','09:00 PM')");
	            database.execSQL("insert into schedule values(10,'23 July (Thursday)','Bengal Warriors','Telugu Titans','08:00 PM')");
	            database.execSQL("insert into schedule values(11,'24 July (Friday)','Dabang Delhi','Puneri Paltan','08:00 PM')");
	            database.execSQL("insert into schedule values(12,'24 July (Friday)','Bengal Warriors','U Mumba','09:00 PM')");
	            database.execSQL("insert into schedule values(13,'25 July (Saturday)','Bengaluru Bulls','Puneri Paltan','08:00 PM')");
	            database.execSQL("insert into schedule values(14,'25 July (Saturday)','Bengal Warriors','Dabang Delhi','09:00 PM')");
	            database.execSQL("insert into schedule values(15,'26 July (Sunday)','Jaipur Pink Panthers','Patna Pirates','08:00 PM')");
	            database.execSQL("insert into schedule values(16,'26 July (Sunday)','Telugu Titans','U Mumba','09:00 PM')");
	            database.execSQL("insert into schedule values(17,'27 July (Monday)','Dabang Delhi','Bengaluru Bulls','08:00 PM')");
	            database.execSQL("insert into schedule values(18,'27 July (Monday)','Jaipur Pink Panthers','Telugu Titans','09:00 PM')");
	            database.execSQL("insert into schedule values(19,'28 July (Tuesday)','Jaipur Pink Panthers','Bengaluru Bulls','08:00 PM')");
	            database.execSQL("insert into schedule values(20,'29 July (Wednesday)','Puneri Paltan','Bengal Warriors','08:00 PM')");
	            database.execSQL("insert into schedule values(21,'29 July (Wednesday)','Jaipur Pink Panthers','Dabang Delhi','09:00 PM')");
	            database.execSQL("insert into schedule values(22,'30 July (Thursday)','Patna Pirates','Telugu Titans','08:00 PM')");
	            database.execSQL("insert into schedule values(23,'31 July (Friday)','Telugu Titans','Bengaluru Bulls','08:00 PM')");
	            database.execSQL("insert into schedule values(24,'31 July (Friday)','Patna Pirates','Dabang Delhi','09:00 PM')");
	            database.execSQL("insert into schedule values(25,'1 August (Saturday)','Dabang Delhi','U Mumba','08:00 PM')");
	            database.execSQL("insert into schedule values(26,'1 August (Saturday)','Patna Pirates','Puneri Paltan','09:00 PM')");
	            database.execSQL("insert into schedule values(27,'2 August (Sunday)','Puneri Paltan','Jaipur Pink Panthers','08:00 PM')");
	            database.execSQL("insert into schedule values(28,'2 August (Sunday)','Patna Pirates','Bengal Warriors','09:00 PM')");
	            database.execSQL("insert into schedule values(29,'4 August (Tuesday)','Telugu Titans','Jaipur Pink Panthers','08:00 PM')");
	            database.execSQL("insert into schedule values(30,'4 August (Tuesday)','U Mumba','Dabang Delhi','09:00 PM')");
	            database.execSQL("insert into schedule values(31,'5 August (Wednesday)','Telugu Titans','Bengal Warriors','08:00 PM')");
	            database.execSQL("insert into schedule values(32,'6 August (Thursday)','Bengal Warriors','Bengaluru Bulls','08:00 PM')");
	            database.execSQL("insert into schedule values(33,'6 August (Thursday)','Telugu Titans','Patna Pirates','09:00 PM')");
	            database.execSQL("insert into schedule values(34,'7 August (Friday)','Jaipur Pink Panthers','U Mumba','08:00 PM')");
	            database.execSQL("insert into schedule values(35,'7 August (Friday)','Telugu Titans','Puneri Paltan','09:00 PM')");
	            database.execSQL("insert into schedule values(36,'8 August (Saturday)','Dabang Delhi','Bengal Warriors','08:00 PM')");
	            database.execSQL("insert into schedule values(37,'8 August (Saturday)','Patna Pirates','Bengaluru Bulls','09:00 PM')");
	            database.execSQL("insert into schedule values(38,'9 August (Sunday)','U Mumba','Bengal Warriors','08:00 PM')");
	            database.execSQL("insert into schedule values(39,'9 August (Sunday)','Dabang Delhi','Patna Pirates','09:00 PM')");
	            database.execSQL("insert into schedule values(40,'10 August (Monday)','Jaipur Pink Panthers','Puneri Paltan','08:00 PM')");
	            database.execSQL("insert into schedule values(41,'11 August (Tuesday)','Dabang Delhi','Telugu Titans','08:00 PM')");
	            database.execSQL("insert into schedule values(42,'11 August (Tuesday)','Dabang Delhi','Telugu Titans','09:00 PM')");
	            database.execSQL("insert into schedule values(43,'12 August (Wednesday)','Bengaluru Bulls','U Mumba','08:00 PM')");
	            database.execSQL("insert into schedule values(44,'13 August (Thursday)','Bengal Warriors','Puneri Paltan','08:00 PM')");
	            database.execSQL("insert into schedule values(45,'13 August (Thursday)','Bengaluru Bulls','Jaipur Pink Panthers','09:00 PM')");
	            database.execSQL("insert into schedule values(46,'14 August (Friday)','Bengal Warriors','Patna Pirates','08:00 PM')");
	            database.execSQL("insert into schedule values(47,'14 August (Friday)','Bengaluru Bulls','Dabang Delhi','09:00 PM')");
	            database.execSQL("insert into schedule values(48,'15 August (Saturday)','Patna Pirates','U Mumba','08:00 PM')");
	            database.execSQL("insert into schedule values(49,'15 August (Saturday)','Bengaluru Bulls','Telugu Titans','09:00 PM')");
	            database.execSQL("insert into schedule values(50,'16 August (Sunday)','Puneri Paltan','Dabang Delhi','08:00 PM')");
	            database.execSQL("insert into schedule values(51,'16 August (Sunday)','Jaipur Pink Panthers','Bengal Warriors','09:00 PM')");
	            database.execSQL("insert into schedule values(52,'17 August (Monday)','Puneri Paltan','U Mumba','08:00 PM')");
	            database.execSQL("insert into schedule values(53,'18 August (Tuesday)','U Mumba','Telugu Titans','08:00 PM')");
	            database.execSQL("insert into schedule values(54,'18 August (Tuesday)','Puneri Paltan','Patna Pirates','09:00 PM')");
	            database.execSQL("insert into schedule values(55,'19 August (Wednesday)','Patna Pirates','Jaipur Pink Panthers','08:00 PM')");
	            database.execSQL("insert into schedule values(56,'19 August (Wednesday)','Puneri Paltan','Bengaluru Bulls','09:00 PM')");
	            // The last three rows put a stage label in match and leave match1 as an empty
	            // literal rather than a second team, so unlike the earlier rows they carry no
	            // pairing of two teams.
	            database.execSQL("insert into schedule values(57,'21 August (Friday)','Semi Final 1','','08:00 PM')");
	            database.execSQL("insert into schedule values(58,'21 August (Friday)','Semi Final 2','','09:00 PM')");
	            database.execSQL("insert into schedule values(59,'23 August (Sunday)','Final','','08:00 PM')");
	            // The table ends with 59 rows: 56 fixtures between two teams and three stage rows.
	            Log.d("PKL", "Schedule Table created!");
	        } catch (Exception ex) {
	            Log.d("PKL", "Error in DBHelper.onCreate() : " + ex.getMessage());
	        }
	      
	       //team
	       String team_table_sql = "create table teamname ( _id integer primary key autoincrement,"
	                + "name TEXT,"
	                + "captain TEXT,"
	                + "owner TEXT,"
	                + "city TEXT,"
	                + "ground TEXT"
	                + ")";
	        // teamname gets eight rows, _id 1 to 8, one per city group in playersdtls and in the
	        // same order the player groups were inserted. The values bind by position to name,
	        // captain, owner, city and ground.
	        try {
	            database.execSQL(team_table_sql);
	            // captain is plain text, not a reference to a playersdtls _id, so it need not
	            // equal any player row's name. owner can hold several entries separated by a comma
	            // in one value.
	            database.execSQL("insert into teamname values(1,'U Mumba','Anup Kumar','Ronnie Screwvala, Unilazer Sports','Mumbai','National Sports Club of India')");
	            database.execSQL("insert into teamname values(2,'Telugu Titans','Rajaguru Subramanian','Veera Sports','Andhra Pradesh','Port Trust Golden Jubilee Stadium')");
	            database.execSQL("insert into teamname values(3,'Patna Pirates','Rakesh Kumar','Rajesh Shah','Patna','Kankarbagh Indoor Stadium')");
	            database.execSQL("insert into teamname values(4,'Puneri Paltan','Wazir Singh','Insurekot Sports','Pune','Shree Shiv Chhatrapati Sports Complex')");
	            database.execSQL("insert into teamname values(5,'Jaipur Pink Panthers','Navneet Gautam','Abhishek Bachchan','Jaipur','Jaipur')");
	            database.execSQL("insert into teamname values(6,'Dabang Delhi','Jasmer Singh','Radha Kapoor','Delhi','Thyagaraj Sports Complex')");
	            database.execSQL("insert into teamname values(7,'Bengaluru Bulls','Manjit Chillar','Kosmik Global Media','Banglore','Kanteerava Indoor Stadium')");
	            database.execSQL("insert into teamname values(8,'Bengal Warriors','Nilesh Shinde','Kishore Biyani, Future Group','Kolkata','Netaji Indoor Stadium')");
	            Log.d("PKL", "teamname Table created!");
	        } catch (Exception ex) {
	            Log.d("PKL", "Error in DBHelper.onCreate() : " + ex.getMessage());
	        }  
	        
	    //my team
	    	
	       String myteam_table_sql = "create table myteam ( _id integer primary key autoincrement,"
	                + "pid TEXT,"
	                + "name TEXT,"
	                + "position TEXT,"
	                + "city TEXT,"
	                + "status TEXT"
	                + ")";
	        // myteam starts empty. Its name, position and city columns mirror playersdtls, with
	        // pid and status added. pid is declared TEXT while playersdtls._id is an integer key,
	        // so a player id written into pid is stored under text affinity.
	        try {
	            database.execSQL(myteam_table_sql);
	            Log.d("PKL", "myteamname Table created!");
	        } catch (Exception ex) {
	            Log.d("PKL", "Error in DBHelper.onCreate() : " + ex.getMessage());
	        }
	}

	// DB name and version
	public static final String DB_NAME = "ProKL.db";
	/**
	 * Raising this number is the route shown to onUpgrade on installed copies, which drops and
	 * rebuilds all six tables. Edits to the seed rows above reach existing installs only that way,
	 * because onCreate does not run again for a file that already exists.
	 */
	public static final int DB_VERSION = 1;

}
