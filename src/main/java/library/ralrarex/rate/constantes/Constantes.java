/*
 * Menu store codes; RateApp inflates its menu only when MENU_PRINCIPAL equals MENU_GOOGLE.
 */
package library.ralrarex.rate.constantes;

public class Constantes {
	public static final int MENU_GOOGLE = 1;
	public static final int MENU_AMAZON = 2;
	public static final int MENU_SAMSUNG = 3;
	public static final int MENU_NOT_EXIST = 4;

	public static int MENU_PRINCIPAL = MENU_GOOGLE;
}
