package library.padmobslne.score.logic;

import android.app.Activity;

import library.padmobslne.score.constantes.ConstantesScore;
import library.padmobslne.score.utils.Conection;
import library.padmobslne.score.utils.MAC;
import library.padmobslne.score.ws.InsertarPuntuacion;

/**
 * 
 * Clase que establece la cantidad del usuario en el ranking.
 * 
 * Estableceremos en el parametro al metodo setScore la cantidad que deseamos sea sumada o no sumada según estes establecida la variable <b>TIPO_SCORE</b>.
 * 
 *
 */
public class LogicInsertScore {

	//--------------------------------------------------------------------------------
	//
	// 								LOGIC
	//
	//--------------------------------------------------------------------------------
	
	/**
	 * Establecemos la cantidad que ha sacado el usuario.
	 * 
	 * @param ppuntuacion
	 *   Numero a insertar o sumar.
	 */
	public void setScore(Activity context, double ppuntuacion){

		// Every failed check returns silently: no score is sent and the caller is not told.
		try {
			//Verificamos que este conectado.
			if(!new Conection().verificaConexion(context)){
				return;
			}
			
			//Establecemos el nombre de perfil.
			new MAC().verifyNamePerfil(context);
			
			//Verificamos que este el nombre establecido.
			if(ConstantesScore.NOMBRE_PERFIL == null || ConstantesScore.NOMBRE_PERFIL == ""
					|| ConstantesScore.NOMBRE_PERFIL.length() <= 0){
				// The length test catches empty names that the == comparison can miss, since ==
				// compares references.
				return;
			}
			
			//Verificamos que este el nombre de la tabla establecida.
			if(ConstantesScore.PREFIX_TABLE == null || ConstantesScore.PREFIX_TABLE == ""
					|| ConstantesScore.PREFIX_TABLE.length() <= 0){
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		try {
			// Reached only when connected and when both NOMBRE_PERFIL and PREFIX_TABLE are set.
			// Any exception while creating or starting the task is ignored.
			new InsertarPuntuacion(context, ppuntuacion).execute(new String[0]);
		} catch (Exception e) {
		}
	}
}
