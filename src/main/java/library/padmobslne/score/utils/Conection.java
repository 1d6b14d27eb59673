package library.padmobslne.score.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Clase que comprueba la conexion a la red.
 */
public class Conection {

	/**
	 * @return
	 *   true si hay una red conectada.
	 */
	public boolean verificaConexion(Activity context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
