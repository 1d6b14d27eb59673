/*
 * AsyncTask that posts one form-encoded request built from the ConstantesScore fields and the
 * score given to the constructor. doInBackground answers true only when the server replies 200,
 * and false on any other code or any exception.
 */
package library.padmobslne.score.ws;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import library.padmobslne.score.constantes.ConstantesScore;

/**
 * Envia en segundo plano la cantidad del usuario a URL_INSERT_CANTIDAD, que la suma o la
 * reemplaza segun TIPO_SCORE.
 */
public class InsertarPuntuacion extends AsyncTask<String, Void, Boolean> {

	/** context. */
	Activity context;

	/** puntuacion. */
	double puntuacion;

	public InsertarPuntuacion(Activity pcontext, double ppuntuacion) {
		this.context = pcontext;
		this.puntuacion = ppuntuacion;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		try {
			// The score goes in through Java's double formatting, so 10 is sent as "10.0" and 20.4
			// as "20.4". The text fields are URL-encoded.
			String datos = "tabla=" + URLEncoder.encode(ConstantesScore.PREFIX_TABLE, "UTF-8")
					+ "&usuario=" + URLEncoder.encode(ConstantesScore.NOMBRE_PERFIL, "UTF-8")
					+ "&cantidad=" + puntuacion
					+ "&tipo=" + URLEncoder.encode(ConstantesScore.TIPO_SCORE, "UTF-8");

			HttpURLConnection conexion = (HttpURLConnection) new URL(
					ConstantesScore.URL_PATH_WEBSERVICE + ConstantesScore.URL_INSERT_CANTIDAD).openConnection();
			conexion.setRequestMethod("POST");
			conexion.setDoOutput(true);
			conexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream salida = conexion.getOutputStream();
			salida.write(datos.getBytes("UTF-8"));
			salida.close();

			// Asking for the response code sends the body and waits for the reply.
			boolean bEnviado = conexion.getResponseCode() == HttpURLConnection.HTTP_OK;
			conexion.disconnect();
			return bEnviado;
		} catch (Exception e) {
			return false;
		}
	}
}
