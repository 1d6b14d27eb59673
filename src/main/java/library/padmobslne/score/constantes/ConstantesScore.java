package library.padmobslne.score.constantes;

/**
 * Clase que gestiona las propiedades y variables de la configuracion.
 * 
 *
 */
public class ConstantesScore {

	/** NUM_USUARIOS_VISIBLES_RANKING. */
	public static int NUM_USUARIOS_VISIBLES_RANKING = 15;
	
	
	/** URL_PATH_WEBSERVICE. */
	public static String URL_PATH_WEBSERVICE = "http://www.scoreservice.example/webservice/score/";
	
	
	/** URL_GET_RANKING_ONLINE. */
	public static String URL_GET_RANKING_ONLINE = "getRankingonline.php";
	
	
	/** URL_GET_RANKING_ONLINE_BY_USER. */
	public static String URL_GET_RANKING_ONLINE_BY_USER = "getRankingonlineusuario.php";
	
	
	/** URL_INSERT_CANTIDAD. */
	public static String URL_INSERT_CANTIDAD = "insertCantidad.php";
	

	/** NOMBRE_PERFIL. */
	public static String NOMBRE_PERFIL = "";
	
	
	/** PREFIX_TABLE identificador de la applicacion ycon la que pondremos el nombre de la tabla online. */
	public static String PREFIX_TABLE = "";
	
	
	/** TIPO_SCORE ---  TIPO_SCORE_SUM. */
	public static String TIPO_SCORE_SUM = "sum";
	
	
	/** TIPO_SCORE ---  TIPO_SCORE_NOT_SUM. */
	public static String TIPO_SCORE_NOT_SUM = "notsum";
	
	
	/** TIPO_SCORE enum TIPO_SCORE_SUM | TIPO_SCORE_NOT_SUM. */
	public static String TIPO_SCORE = TIPO_SCORE_SUM;
	
	
	/** ORDER_ASC. */
	public static boolean ORDER_ASC = false;
	
	
	/** SHOW_SCORE_WITH_DECIMAL. */
	public static boolean SHOW_SCORE_WITH_DECIMAL = false;
	
}
