/*
 * Fetches an online ranking and shows it. The constructor starts CargarRanking at once. Its
 * background step builds two GET URLs from the ConstantesScore fields, reads both bodies through
 * leer, and turns them into an array with the user's own row first, followed by the top rows in
 * server order. onPostExecute then sets a ListadoRanking adapter on lstLista of the same activity.
 * Any failure yields null, and the list is left as it was.
 */
package library.padmobslne.score.logic;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import library.padmobslne.score.R;
import library.padmobslne.score.constantes.ConstantesScore;
import library.padmobslne.score.control.ListadoRanking;
import library.padmobslne.score.struct.StructLinealRanking;

/**
 * Clase que carga en segundo plano el ranking online y lo pinta en el listado lstLista.
 * 
 * El row 0 es la posicion del usuario; le siguen los NUM_USUARIOS_VISIBLES_RANKING primeros.
 */
public class LogicRankingOnLine {

	/** res. */
	Resources res;

	/** context. */
	Activity context;

	public LogicRankingOnLine(Resources pres, Activity pcontext) {
		this.res = pres;
		this.context = pcontext;

		// Runs asynchronously, so the constructor returns before any data arrives. The activity
		// needs lstLista in its layout by the time the result is posted.
		new CargarRanking().execute(new String[0]);
	}

	/**
	 * Lee la respuesta del web service.
	 */
	private String leer(String servicio, String parametros) throws Exception {
		InputStream entrada = new URL(ConstantesScore.URL_PATH_WEBSERVICE + servicio + "?" + parametros).openStream();
		ByteArrayOutputStream datos = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Reads until read returns -1 at end of stream, copying only the n bytes filled each time.
		for (int n = entrada.read(buffer); n > 0; n = entrada.read(buffer)) {
			datos.write(buffer, 0, n);
		}
		entrada.close();
		// Decoding once, after all chunks are joined, keeps multi-byte UTF-8 characters that
		// straddle a 4096-byte boundary intact.
		return datos.toString("UTF-8");
	}

	private class CargarRanking extends AsyncTask<String, Void, StructLinealRanking[]> {

		@Override
		protected StructLinealRanking[] doInBackground(String... params) {
			try {
				String parametros = "tabla=" + URLEncoder.encode(ConstantesScore.PREFIX_TABLE, "UTF-8")
						+ "&orden=" + (ConstantesScore.ORDER_ASC ? "asc" : "desc");

				JSONArray ranking = new JSONArray(leer(ConstantesScore.URL_GET_RANKING_ONLINE,
						parametros + "&num=" + ConstantesScore.NUM_USUARIOS_VISIBLES_RANKING));
				JSONObject usuario = new JSONObject(leer(ConstantesScore.URL_GET_RANKING_ONLINE_BY_USER,
						parametros + "&usuario=" + URLEncoder.encode(ConstantesScore.NOMBRE_PERFIL, "UTF-8")));

				// The string ids of this library's R clash with the app's, so the title goes by name.
				StructLinealRanking[] lista = new StructLinealRanking[ranking.length() + 1];
				// optString gives an empty position and a "0" amount when the user has no entry
				// yet.
				lista[0] = new StructLinealRanking(usuario.optString("posicion"),
						res.getString(res.getIdentifier("txt_ranking_you", "string", context.getPackageName())),
						ConstantesScore.NOMBRE_PERFIL, usuario.optString("cantidad", "0"));
				for (int i = 0; i < ranking.length(); i++) {
					JSONObject row = ranking.getJSONObject(i);
					lista[i + 1] = new StructLinealRanking(row.getString("posicion"), row.getString("usuario"),
							row.getString("usuario"), row.getString("cantidad"));
				}
				return lista;
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(StructLinealRanking[] lista) {
			if (lista != null) {
				ListView lstLista = (ListView) context.findViewById(R.id.lstLista);
				lstLista.setAdapter(new ListadoRanking(context, lista, res));
			}
		}
	}
}
