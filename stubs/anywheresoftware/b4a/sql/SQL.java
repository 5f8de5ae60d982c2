/* Stand-in for the B4A SQL library: an SQLite database file, its statements and its cursors. */
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null,
				SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public void ExecNonQuery2(String statement, List args) {
		db.execSQL(statement, args.getObject().toArray());
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public String ExecQuerySingleResult(String query) {
		return ExecQuerySingleResult2(query, null);
	}

	/** The first column of the first row, or null when there is no row. */
	public String ExecQuerySingleResult2(String query, String[] args) {
		try (Cursor c = db.rawQuery(query, args)) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	/** Reads the rows of a query's result by column name. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		public int GetInt(String column) {
			return getObject().getInt(getObject().getColumnIndexOrThrow(column));
		}

		public long GetLong(String column) {
			return getObject().getLong(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
