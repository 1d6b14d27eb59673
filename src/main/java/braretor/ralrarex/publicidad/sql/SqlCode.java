/*
 * Holds the database name, schema version, the two table names, and the CREATE and DROP statements
 * built from them, all exposed through getters. ActivitySql reads the name, version and table
 * names from here. The statement strings are instance fields built from the table-name fields
 * during construction. That works only because the table names are declared above them, since
 * field initializers run top to bottom.
 */
package braretor.ralrarex.publicidad.sql;

public class SqlCode {

    private int sVersionDataBase = 1;
    private String sNameDataBase = "dbpublicidad";
    private String sTableNamePublicidad = "publicidad";
    private String sTableNameConfiguracion = "configuracion";

    private String sSqlCreateTablePublicidad =
    		"CREATE TABLE " + sTableNamePublicidad + " (entrada INTEGER, salida INTEGER)";
    
    /**
     * The composite primary key allows one value per agrup and code pair.
     */
    private String sSqlCreateTableConfiguracion =
    		"CREATE TABLE " + sTableNameConfiguracion + " (agrup String, code STRING, value String, " +
    				"PRIMARY KEY(agrup, code))";
    
    private String sSqlDropTablePublicidad = 
    		"DROP TABLE IF EXISTS " + sTableNamePublicidad;
    
    private String sSqlDropTableConfiguracion = 
    		"DROP TABLE IF EXISTS " + sTableNameConfiguracion;

    
	public int getsVersionDataBase() {
		return sVersionDataBase;
	}
	
	public String getsNameDataBase() {
		return sNameDataBase;
	}	
    
	public String getsTableNameConfiguracion() {
		return sTableNameConfiguracion;
	}	
	
	public String getsTableNamePublicidad() {
		return sTableNamePublicidad;
	}    
    
	public String getsSqlCreateTablePublicidad() {
		return sSqlCreateTablePublicidad;
	}	
	
	public String getsSqlDropTablePublicidad() {
		return sSqlDropTablePublicidad;
	}	
	
	public String getsSqlDropTableConfiguracion() {
		return sSqlDropTableConfiguracion;
	}
	
	public String getsSqlCreateTableConfiguracion(){
		return sSqlCreateTableConfiguracion;
	}
}
