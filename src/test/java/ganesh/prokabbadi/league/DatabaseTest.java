/*
 * Opens a fresh DBHelper database and checks the seeded row counts and the three empty user
 * tables. It then inserts a user row, cuts down the schedule and calls onUpgrade directly. This
 * shows that user rows are dropped and seed rows are restored.
 */
package ganesh.prokabbadi.league;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

/** The database is created with its seed rows; a raised version rebuilds every table. */
public class DatabaseTest extends LeagueTestBase {

	private static long rows(SQLiteDatabase db, String table) {
		return DatabaseUtils.queryNumEntries(db, table);
	}

	@Test
	public void createdWithSeedRowsAndRebuiltOnUpgrade() {
		DBHelper helper = new DBHelper(app);
		SQLiteDatabase db = helper.getWritableDatabase();
		assertEquals(159, rows(db, "playersdtls"));
		assertEquals(59, rows(db, "schedule"));
		assertEquals(8, rows(db, "teamname"));
		assertEquals(0, rows(db, "registration") + rows(db, "userdtls") + rows(db, "myteam"));

		ContentValues user = new ContentValues();
		user.put(Database.U_NAME, "Raiders");
		db.insert(Database.U_TABLE_NAME, null, user);
		// Removing fixtures past _id 10 leaves the schedule short, so a count of 59 after the
		// upgrade can only come from reseeding.
		db.execSQL("DELETE FROM schedule WHERE _id > 10");

		helper.onUpgrade(db, DBHelper.DB_VERSION, DBHelper.DB_VERSION + 1);
		assertEquals(0, rows(db, "userdtls"));
		assertEquals(59, rows(db, "schedule"));
		assertEquals(159, rows(db, "playersdtls"));
	}
}
