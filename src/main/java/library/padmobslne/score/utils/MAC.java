package library.padmobslne.score.utils;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import library.padmobslne.score.constantes.ConstantesScore;

/**
 * Clase que establece el nombre de perfil del usuario con la MAC del dispositivo.
 */
public class MAC {

	/**
	 * Si no hay nombre de perfil, usamos la MAC de la Wi-Fi como identificador del usuario.
	 * 
	 * @param context
	 *   Activity desde donde es llamada.
	 */
	public void verifyNamePerfil(Activity context) {
		if (ConstantesScore.NOMBRE_PERFIL == null || ConstantesScore.NOMBRE_PERFIL.length() <= 0) {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			ConstantesScore.NOMBRE_PERFIL = wifi.getConnectionInfo().getMacAddress();
		}
	}
}
