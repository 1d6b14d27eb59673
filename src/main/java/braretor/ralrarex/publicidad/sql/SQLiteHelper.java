/*
 * Helper whose onCreate runs the two create statements from SqlCode and whose onUpgrade drops both
 * tables and then calls onCreate, so the schema is written in one place and every row stored
 * before an upgrade is discarded.
 */
package braretor.ralrarex.publicidad.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Crea las tablas de SqlCode y, al subir la version, las borra y las crea de nuevo.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

	private SqlCode eSqlCode = new SqlCode();

	public SQLiteHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(eSqlCode.getsSqlCreateTablePublicidad());
		db.execSQL(eSqlCode.getsSqlCreateTableConfiguracion());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(eSqlCode.getsSqlDropTablePublicidad());
		db.execSQL(eSqlCode.getsSqlDropTableConfiguracion());
		// Recreates the dropped tables empty.
		onCreate(db);
	}
}
