package library.padmobslne.score.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import library.padmobslne.score.R;
import library.padmobslne.score.logic.LogicRankingOnLine;
import library.padmobslne.score.utils.MAC;

/**
 * Activity abstracta del ranking nos preparara el listado de usuarios.
 * 
 *
 */
public abstract class ARankingActivity extends Activity {

	//--------------------------------------------------------------------------------
	//
	// 								MEMBERS
	//
	//--------------------------------------------------------------------------------

	/** res. */
	protected Resources res;

	/** context. */
	protected Activity context;

	//--------------------------------------------------------------------------------
	//
	// 								LIFECYCLE ACTIVITY
	//
	//--------------------------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		res = getResources();
		context = this;

		// Runs before the ranking is requested, in the same order LogicInsertScore uses before it
		// reads ConstantesScore.NOMBRE_PERFIL.
		new MAC().verifyNamePerfil(context);

		// The layout is set before LogicRankingOnLine is built, so the views of getLayout() exist
		// by then.
		setContentView();

		new LogicRankingOnLine(res, context);
	}

	/**
	 * Devuelve el layout a establecer en el ContentView.
	 *  
	 * @return
	 *   Objeto R.layout a establecer. 
	 */
	protected int getLayout() {
		// Subclasses can override this to supply another layout, and setContentView() picks it up.
		return R.layout.lactivity_rainking;
	}

	/**
	 * SetContentView.
	 */
	protected void setContentView() {
		setContentView(this.getLayout());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
