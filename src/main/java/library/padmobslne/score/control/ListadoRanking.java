/*
 * Renders each ranking row from an array of StructLinealRanking entries. Rows are recycled through
 * a ViewHolder stored in the row's tag, so the child views are looked up only once per inflated
 * row. Position 0 is styled as a header with its own background and white text. Every other row
 * alternates background colours and uses red text when its descripcion equals the shared
 * ConstantesScore.NOMBRE_PERFIL, and black text otherwise.
 */
package library.padmobslne.score.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import library.padmobslne.score.R;
import library.padmobslne.score.constantes.ConstantesScore;
import library.padmobslne.score.struct.StructLinealRanking;

/**
 * 
 * Clase que pinta los items de cada uno de los rows.
 * 
 * 
 *
 */
public class ListadoRanking extends ArrayAdapter<Object> {

	//--------------------------------------------------------------------------------
	//
	// 								MEMBERS
	//
	//--------------------------------------------------------------------------------
	
	/** stLista. */
	StructLinealRanking[] stLista;
	
	
	/** res. */
	Resources res;
	
	
	/** context. */
	Activity context;
	
	
	//--------------------------------------------------------------------------------
	//
	// 								INTERNAL 
	//
	//--------------------------------------------------------------------------------
	
	static class ViewHolder {
		/**
		 * Cached child views of one inflated row, so that recycling a row skips repeated
		 * findViewById calls.
		 */
		TextView lblPosicion;
		TextView lblTitulo;
		TextView lblCantidad;
		LinearLayout layout;
	}

	//--------------------------------------------------------------------------------
	//
	// 								CONSTRUCTORS
	//
	//--------------------------------------------------------------------------------
	
	/**
	 * Constructor del ListadoRanking para el listado.
	 * 
	 * @param context
	 *   Activity desde donde es llamada.
	 * @param lista
	 *   Listado a pintar.
	 * @param pres
	 *   res 
	 */
	public ListadoRanking(Activity context, StructLinealRanking[] lista, Resources pres) {
		// The array passed to ArrayAdapter sets the row count, and stLista keeps the same array
		// for indexed reads in getView.
		super(context, R.layout.litem_ranking, lista);
		this.context = context;
		this.stLista = lista;
		this.res = pres;
	}
	
	
	//--------------------------------------------------------------------------------
	//
	// 								OVERRIDE
	//
	//--------------------------------------------------------------------------------
	
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View item = convertView;
		ViewHolder holder;

		// A null convertView means there is no recycled row, so a new one is inflated and its
		// holder is attached as the tag.
		if (item == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			item = inflater.inflate(R.layout.litem_ranking, null);

			holder = new ViewHolder();
			holder.layout = (LinearLayout) item.findViewById(R.id.layout);
			holder.lblTitulo = (TextView) item.findViewById(R.id.lblTitulo);
			holder.lblCantidad = (TextView) item.findViewById(R.id.lblCantidad);
			holder.lblPosicion = (TextView) item.findViewById(R.id.lblPosicion);

			item.setTag(holder);

		} else {
			// A recycled row still has the colours and background from the position it last
			// showed, so each branch below sets all three text colours and the background again.
			holder = (ViewHolder) item.getTag();
		}

		//Fondo el la cabecera.
		if (position == 0) {
			
			// setBackground exists only from API 16 (JELLY_BEAN), so older devices fall back to
			// setBackgroundDrawable with the same colour resource.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
				holder.layout.setBackground(res.getDrawable(R.color.bg_fondo_pregunta_cab));
			} else {
				holder.layout.setBackgroundDrawable(res.getDrawable(R.color.bg_fondo_pregunta_cab));
			}
			
			holder.lblPosicion.setTextColor(res.getColor(R.color.solid_white));
			holder.lblTitulo.setTextColor(res.getColor(R.color.solid_white));
			holder.lblCantidad.setTextColor(res.getColor(R.color.solid_white));

			
		} else {
			
			// Matching the row's descripcion against the current profile name marks the user's own
			// entry in red.
			if(stLista[position].getDescripcion().equals(ConstantesScore.NOMBRE_PERFIL)){

				holder.lblPosicion.setTextColor(res.getColor(R.color.rojo));
				holder.lblTitulo.setTextColor(res.getColor(R.color.rojo));
				holder.lblCantidad.setTextColor(res.getColor(R.color.rojo));
				
			} else {
				
				holder.lblPosicion.setTextColor(res.getColor(R.color.solid_black));
				holder.lblTitulo.setTextColor(res.getColor(R.color.solid_black));
				holder.lblCantidad.setTextColor(res.getColor(R.color.solid_black));
				
			}
			
			//Fondo en todo el listado.
			if(position % 2 == 1){
				// Odd positions get Green5 and even positions from 2 upward get Green1; for
				// example, position 1 is Green5, 2 is Green1 and 3 is Green5.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					holder.layout.setBackground(res.getDrawable(R.color.Green5));
				} else {
					holder.layout.setBackgroundDrawable(res.getDrawable(R.color.Green5));
				}
				
			} else {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					holder.layout.setBackground(res.getDrawable(R.color.Green1));
				} else {
					holder.layout.setBackgroundDrawable(res.getDrawable(R.color.Green1));
				}
			}
			
			
		}
		
		// Newlines are removed before the length check, so the limit counts only visible
		// characters.
		String titulo = stLista[position].getTitulo().replace("\n", "");
		
		holder.lblPosicion.setText(stLista[position].getPosicion());
		// Titles longer than 22 characters are cut to their first 20. A 25-character title shows
		// 20 characters, and a 22-character title is shown whole.
		if(titulo.length() > 22){
			holder.lblTitulo.setText(titulo.substring(0, 20));
		} else {
			holder.lblTitulo.setText(titulo);
		}
		holder.lblCantidad.setText(stLista[position].getCantidad());

		return item;
	}
	
}
