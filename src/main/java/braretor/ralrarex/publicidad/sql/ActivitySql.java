/*
 * Stores ad settings in a local SQLite database with two tables. One table holds the entry and
 * exit ad codes. The other holds text values keyed by a group and a code. Each method opens its
 * own connection through a new SQLiteHelper built from the name and version in SqlCode, does one
 * query or write, and closes it. Writes act as upserts: updatePublicidad falls back to
 * insertPublicidad when no row changed, and insertConfiguracion looks the key up first and hands
 * existing keys to updateConfiguracion.
 */
package braretor.ralrarex.publicidad.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base de datos de publicidad para insert y select de los codigos 
 * de la base de datos
 */    
public class ActivitySql {
	
	private Context context;
	private SqlCode eSqlCode;
	
    public ActivitySql(Context pcontext) {
    	this.context = pcontext;
    	this.eSqlCode = new SqlCode();
    }
    
    /**
    * <p>Description: abre la base de datos en escritura para que se cree
    * o actualice segun la version.</p>
    * 
    */		
    public void comprobarVersion(){
        SQLiteDatabase db = null; 
		try {
			db = conexionDataBaseEscritura();
			
			db.close();
		} catch (Exception e) {
			db.close();
		}
    }
    
    /**
     * <p>Description: 
     * Update publicidad; inserta el registro si no existe.</p>
     *
     */
    public void updatePublicidad(int codigoEntrada, int codigoSalida){
        SQLiteDatabase db = null; 
		try {
			db = conexionDataBaseEscritura();
			//actualizar
			 ContentValues valores = new ContentValues();  
			 valores.put("entrada", String.valueOf(codigoEntrada));
			 valores.put("salida", String.valueOf(codigoSalida));
		     // With no where clause this rewrites every row and returns how many changed, so on an
		     // empty table it returns 0.
		     int cant = db.update(eSqlCode.getsTableNamePublicidad(), valores, null, null);
		     
		     if (cant<1){
		    	 // Runs while db is still open and opens a second connection of its own. After the
		    	 // first insert, later calls only update, which keeps the table at one row.
		    	 insertPublicidad(codigoEntrada, codigoSalida);
		     }
			db.close();
		} catch (Exception e) {
			db.close();
		}
    }
    
    /**
     * <p>Description: 
     * Insert publicidad .</p>
     *
     * @param codigoEntrada
     * @param codigoSalida
     */
    public void insertPublicidad(int codigoEntrada, int codigoSalida){
        SQLiteDatabase db = null; 
		try {
			db = conexionDataBaseEscritura();
			ContentValues nuevoRegistro = new ContentValues();
			// Stored as text in INTEGER columns; SQLite's column affinity converts a string such
			// as "1" back to the integer 1.
			nuevoRegistro.put("entrada", String.valueOf(codigoEntrada));
			nuevoRegistro.put("salida", String.valueOf(codigoSalida));
            db.insert(eSqlCode.getsTableNamePublicidad(), null, nuevoRegistro);
			db.close();
		} catch (Exception e) {
			db.close();
		}
    }
    
    /**
     * <p>Description: select codigo entrada .</p>
     * 
     * @return int codigo
     */		
    public int SelectCodigoEntrada(){
    	
    	// Stays 0, the value of MODE_EMPTY, when the table has no row yet.
    	int codigo = 0;
        SQLiteDatabase db = conexionDataBaseLectura();
        String [] campos = new String[] {"entrada"};
        // No filter, so this reads the first row, which is the single row that updatePublicidad
        // maintains.
        Cursor c = db.query(eSqlCode.getsTableNamePublicidad(), campos, null, null, null, null, null);	  
        if (c.moveToFirst()){
        	codigo = c.getInt(0);
        }
        db.close();  
		return codigo;
    }
    
    /**
     * <p>Description: select codigo salida .</p>
     * 
     * @return int codigo
     */		
    public int SelectCodigoSalida(){
    	
    	int codigo = 0;
        SQLiteDatabase db = conexionDataBaseLectura();
        String [] campos = new String[] {"salida"};
        Cursor c = db.query(eSqlCode.getsTableNamePublicidad(), campos, null, null, null, null, null);	  
        if (c.moveToFirst()){
        	codigo = c.getInt(0);
        }
        db.close();  
		return codigo;
    }
	
    public String selectConfiguracion(String agrup, String code){
    	
    	// Returned unchanged when no row matches or the query throws.
    	String value = "";
    	SQLiteDatabase db = null;
    	try {
    		db = conexionDataBaseLectura();
    		String[] campos = new String[] {"value"};
    		String[] args = new String[] {agrup, code};
    		
    		// The ? placeholders bind agrup and code in that order, matching the table's composite
    		// primary key.
    		Cursor cursor = db.query(eSqlCode.getsTableNameConfiguracion(), campos, "agrup=? and code=?", args, null, null, null);
    		
    		if (cursor.moveToFirst()){
    			
    			value = cursor.getString(0);
    		}
    		
    		db.close();
    	}
    	catch(Exception e){
    		db.close();
    	}
    	
    	return value;
    }

    public void updateConfiguracion(String agrup, String code, String value){
    	
    	SQLiteDatabase db = null;
    	
    	try {
    		db = conexionDataBaseEscritura();
    		
    		ContentValues valores = new ContentValues();
    		valores.put("value", value);
    		
    		String[] args = new String[] {agrup, code};
    		// Matches on the full primary key, so at most one row changes. If the key is absent,
    		// nothing is written.
    		db.update(eSqlCode.getsTableNameConfiguracion(), valores, "agrup=? and code=?", args);
    		
    		db.close();
    	}
    	catch(Exception e){
    		
    		db.close();
    	}
    	
    }
    
    public void insertConfiguracion(String agrup, String code, String value){
    	
    	SQLiteDatabase db = null;
    	
    	// Checks identity, not content: selectConfiguracion returns this same "" literal when
    	// nothing matches, so a missing key takes the insert branch.
    	if (selectConfiguracion(agrup, code) == ""){
    		
    		try {
    			db = conexionDataBaseEscritura();
    			
    			ContentValues nuevoRegistro = new ContentValues();
    			nuevoRegistro.put("agrup", agrup);
    			nuevoRegistro.put("code", code);
    			nuevoRegistro.put("value", value);
    			
    			db.insert(eSqlCode.getsTableNameConfiguracion(), null, nuevoRegistro);
    			
    			db.close();
    		}
    		catch(Exception e){
    			
    			db.close();
    		}
    	}
    	else {
    	
    		updateConfiguracion(agrup, code, value);
    	}
    	
    }
    
    //****************************************************//
    // Funciones de conexión para las bases de datos
    //****************************************************//

    private SQLiteDatabase conexionDataBaseEscritura() throws SQLException {       
        
    	// A new helper is created on every call, using the database name and version from SqlCode.
    	SQLiteHelper sqliteHelper = new SQLiteHelper(this.context, 
    			eSqlCode.getsNameDataBase(), null, eSqlCode.getsVersionDataBase());
        return sqliteHelper.getWritableDatabase();
    }
    
    private SQLiteDatabase conexionDataBaseLectura() throws SQLException {
        
    	SQLiteHelper sqliteHelper = new SQLiteHelper(this.context, 
    			eSqlCode.getsNameDataBase(), null, eSqlCode.getsVersionDataBase());
        return sqliteHelper.getReadableDatabase();
    } 
}
