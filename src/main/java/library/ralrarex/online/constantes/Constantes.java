/*
 * Holds game settings as mutable public static strings, empty unless some caller assigns them.
 */
package library.ralrarex.online.constantes;

public class Constantes {
	public static String GAME_ID = "";
	public static String GAME_SECRET = "";
	public static String GAME_NAME = "";
	public static String CURRENCY_CODE = "";
	public static String CURRENCY_SYMBOL = "";
	public static String GAME_VERSION = "";

}
