package library.padmobslne.score.struct;

import java.text.DecimalFormat;

import library.padmobslne.score.constantes.ConstantesScore;

/**
 * Estructura donde almacenaremos los datos de cada uno los renglones del ranking.
 */
public class StructLinealRanking {


	//--------------------------------------------------------------------------------
	//
	// 								MEMBERS
	//
	//--------------------------------------------------------------------------------


	/** POSICION. */
	private String posicion;
	
	
	/** TITULO. */
	private String titulo;
	
	
	/** DESCRIPCION. */
	private String descripcion;
	
	
	/** CANTIDAD. */
	private String cantidad;


	//--------------------------------------------------------------------------------
	//
	// 								CONSTRUCTORS
	//
	//--------------------------------------------------------------------------------


	public StructLinealRanking() {
	}


	/**
	 * Constructor de la clase Ranking.
	 * 
	 * @param pposicion
	 *   Posicion del row en el ranking.
	 * @param ptitulo
	 *   Titulo del usuario.
	 * @param pdescripcion
	 *   Almacena el id del usuario.
	 * @param pcantidad
	 *   Almacenamos el altura o puntos que a sacado en el juego.
	 */
	public StructLinealRanking(String pposicion, String ptitulo, String pdescripcion, String pcantidad) {
		this.posicion = pposicion;
		this.titulo = ptitulo;
		this.descripcion = pdescripcion;
		
		// The flag is read once here, so changing it later does not reformat rows already built.
		if(ConstantesScore.SHOW_SCORE_WITH_DECIMAL){
			this.cantidad = this.format2decimals(pcantidad);
		} else {
			this.cantidad = this.convert0Decimal(pcantidad);
		}
		
	}

	
	/**
	 * Formateamos a dos decimales la cadena numerica.
	 * 
	 * @param cadena
	 *   Cadena numerica que formatearemos.
	 *   
	 * @return
	 *   String formateado con 2 decimales como maximo.
	 */
	private String format2decimals(String cadena){
		// Allows at most two decimals, no trailing zeros and no grouping. "3.14159" gives "3.14",
		// "2.50" gives "2.5", and 0.125 gives "0.12" because DecimalFormat rounds half-even.
		DecimalFormat formateador = new DecimalFormat("######0.##");
		
		// Returned for null or non-numeric input, since parseDouble throws and the exception is
		// caught.
		String strAux = "0";
		
		try {
			// Formatting uses the default locale, which may write a comma. Parsing back with the
			// same formatter and calling toString yields a dot-separated number, or a Long such as
			// "7" when there is no fraction.
			strAux = formateador.parse(formateador.format(Double.parseDouble(cadena))).toString(); 
		}  catch (Exception e) {
			e.printStackTrace();
		}
		return strAux;
	}

	
	//--------------------------------------------------------------------------------
	//
	// 								GETTERS SETTERS
	//
	//--------------------------------------------------------------------------------


	/** 
	 * Obtenemos el valor de campo <b>titulo</b>.
	 *
	 * @return 
	 *	 El valor del campo almacenado.
	 */
	public String getTitulo() {
		return titulo;
	}


	/** 
	 * Establecemos el valor del campo <b>titulo</b>.
	 * 
	 * @param pTitulo
	 *   El valor del campo a almacenar.
	 */
	public void setTitulo(String pTitulo) {
		this.titulo = pTitulo;
	}


	/** 
	 * Obtenemos el valor de campo <b>cantidad</b>.
	 *
	 * @return 
	 *	 El valor del campo almacenado.
	 */
	public String getCantidad() {
		return cantidad;
	}


	/** 
	 * Establecemos el valor del campo <b>cantidad</b>.
	 * 
	 * Convertimos la cantidad a un numero sin decimales.
	 * 
	 * @param pCantidad
	 *   El valor del campo a almacenar.
	 */
	public void setCantidad(String pCantidad) {
		// Unlike the constructor, this always drops decimals, whatever SHOW_SCORE_WITH_DECIMAL
		// says.
		this.cantidad = this.convert0Decimal(pCantidad);
	}


	/** 
	 * Obtenemos el valor de campo <b>posicion</b>.
	 *
	 * @return 
	 *	 El valor del campo almacenado.
	 */
	public String getPosicion() {
		return posicion;
	}


	/** 
	 * Establecemos el valor del campo <b>posicion</b>.
	 * 
	 * @param pPosicion
	 *   El valor del campo a almacenar.
	 */
	public void setPosicion(String pPosicion) {
		this.posicion = pPosicion;
	}


	/** 
	 * Obtenemos el valor de campo <b>descripcion</b>.
	 *
	 * @return 
	 *	 El valor del campo almacenado.
	 */
	public String getDescripcion() {
		return descripcion;
	}


	/** 
	 * Establecemos el valor del campo <b>descripcion</b>.
	 * 
	 * @param pDescripcion
	 *   El valor del campo a almacenar.
	 */
	public void setDescripcion(String pDescripcion) {
		this.descripcion = pDescripcion;
	}

	
	//--------------------------------------------------------------------------------
	//
	// 								LOGIC
	//
	//--------------------------------------------------------------------------------

	private String convert0Decimal(String numero){
		String resultado = "0";
		
		try {
			// "%.0f" rounds half up, so "2.5" gives "3" and "2.4" gives "2". Null or non-numeric
			// input leaves "0".
			resultado = String.format("%.0f", Double.valueOf(numero));
		} catch (Exception e) {
		}
		
		return resultado;
	}
}
