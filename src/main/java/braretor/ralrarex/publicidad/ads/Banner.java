/*
 * Builds an activity's root view from inflated layouts plus an AdMob banner, and triggers
 * interstitial ads. Each builder loads online ad settings inline and again on a background thread.
 * It then applies non-zero codes stored in the database to the static modes in Constantes. Only
 * after that does it check the banner gate: not the pro version, MODE_ADS_ENTRADA equal to 1, and
 * a non-empty banner id. The BannerAdmob made by the last builder whose gate passed is kept in
 * bannerGoogle, so destroy and newAdRequest act on that one. Interstitial calls create a fresh
 * BannerAdmob every time.
 */
package braretor.ralrarex.publicidad.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import braretor.ralrarex.publicidad.constantes.Constantes;
import braretor.ralrarex.publicidad.constantes.TypeVersion;
import braretor.ralrarex.publicidad.sql.ActivitySql;
import braretor.ralrarex.publicidad.ws.WsPublicidad;

public class Banner {

	private FrameLayout fLayoutPrincipal;
	private View childLayoutContenido;
	private LayoutInflater inflaterContenido;
	private LinearLayout lLayoutPrincipal;
	private BannerAdmob bannerGoogle;  


	/**
	 * Returns only the AdView, with no parent, for the caller to place, or null when the gate
	 * fails.
	 */
	public View BannerShow(Activity context) {
		View view = null;
		cargarValoresPublicidadOnline(context);
		// Exceptions from the inline load are swallowed, so the method carries on with whatever
		// values Constantes already holds; the threaded load returns at once.
		cargarValoresPublicidadOnlineHilo(context);

		// Runs before the gate so that stored codes are in effect when the condition below reads
		// MODE_ADS_ENTRADA.
		cargarValoresEntradaBBDD(context);

		if((!TypeVersion.bVerdsionPro)&&(Constantes.MODE_ADS_ENTRADA==1)&&(!Constantes.MY_AD_ADMOB_ID.equals(""))){
			bannerGoogle = new BannerAdmob();
			view = bannerGoogle.cargarBannerGame(context);
		}

		return view;
	}

	/**
	 * The content fills the frame, and the banner is added after it, so it is drawn on top of the
	 * content.
	 */
	public FrameLayout BannerShowFrame(Activity context, int iParser) {
		cargarValoresPublicidadOnline(context);
		cargarValoresPublicidadOnlineHilo(context);

		fLayoutPrincipal = new FrameLayout(context);   

		cargarValoresEntradaBBDD(context);

		inflaterContenido = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The root passed is the view found by the layout resource id; when no view has that id
		// the root is null, and inflate returns the new unattached view that addView below takes.
		childLayoutContenido = inflaterContenido.inflate(iParser, ((ViewGroup) context.findViewById(iParser)));
		childLayoutContenido.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT));            
		fLayoutPrincipal.addView(childLayoutContenido);

		if((!TypeVersion.bVerdsionPro)&&(Constantes.MODE_ADS_ENTRADA==1)&&(!Constantes.MY_AD_ADMOB_ID.equals(""))){
			bannerGoogle = new BannerAdmob();
			// The wrapper matches the parent, and BOTTOM|CENTER gravity places the banner at the
			// bottom centre over the content.
			fLayoutPrincipal.addView(bannerGoogle.cargarBanner(context, Gravity.BOTTOM|Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}

		return fLayoutPrincipal;
	}

	/**
	 * Stacks the banner at the top, then the content and footer layouts. The content and footer
	 * share the height the banner leaves over.
	 */
	public LinearLayout BannerShow(Activity context,int iParserChildContent, int iParserChildFooter) {
		cargarValoresPublicidadOnline(context);
		cargarValoresPublicidadOnlineHilo(context);
		lLayoutPrincipal = new LinearLayout(context);
		lLayoutPrincipal.setOrientation(LinearLayout.VERTICAL);

		cargarValoresEntradaBBDD(context);

		if((!TypeVersion.bVerdsionPro)&&(Constantes.MODE_ADS_ENTRADA==1)&&(!Constantes.MY_AD_ADMOB_ID.equals(""))){
			bannerGoogle = new BannerAdmob();
			lLayoutPrincipal.addView(bannerGoogle.cargarBanner(context));
		}

		LayoutInflater inflaterContenidoContent = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LayoutInflater inflaterContenidoFooter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View childLayoutContenidoContent = inflaterContenidoContent.inflate(iParserChildContent, ((ViewGroup) context.findViewById(iParserChildContent)));
		View childLayoutContenidoFooter = inflaterContenidoFooter.inflate(iParserChildFooter, ((ViewGroup) context.findViewById(iParserChildFooter)));

		LinearLayout.LayoutParams layoutParamsContent;
		// With a height of 0, LinearLayout gives each child space purely by weight. For example,
		// 1000px left after the banner becomes 850px for the content (0.85) and 150px for the
		// footer (0.15).
		layoutParamsContent = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, 0);

		LinearLayout.LayoutParams layoutParamsFooter;
		layoutParamsFooter = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, 0);
		layoutParamsContent.weight = 0.85f;
		layoutParamsFooter.weight = 0.15f;
		childLayoutContenidoContent.setLayoutParams(layoutParamsContent);
		childLayoutContenidoFooter.setLayoutParams(layoutParamsFooter);

		lLayoutPrincipal.addView(childLayoutContenidoContent);
		lLayoutPrincipal.addView(childLayoutContenidoFooter);
		return lLayoutPrincipal;
	}

	/**
	 * Same as the two-layout variant but with one full-size content layout under the banner.
	 */
	public LinearLayout BannerShow(Activity context,int iParser) {
		cargarValoresPublicidadOnline(context);
		cargarValoresPublicidadOnlineHilo(context);
		lLayoutPrincipal = new LinearLayout(context);
		lLayoutPrincipal.setOrientation(LinearLayout.VERTICAL);

		cargarValoresEntradaBBDD(context);

		if((!TypeVersion.bVerdsionPro)&&(Constantes.MODE_ADS_ENTRADA==1)&&(!Constantes.MY_AD_ADMOB_ID.equals(""))){
			bannerGoogle = new BannerAdmob();
			lLayoutPrincipal.addView(bannerGoogle.cargarBanner(context));
		}

		inflaterContenido = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		childLayoutContenido = inflaterContenido.inflate(iParser, ((ViewGroup) context.findViewById(iParser)));
		childLayoutContenido.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT));            
		lLayoutPrincipal.addView(childLayoutContenido);

		return lLayoutPrincipal;
	}	

	/**
	 * Acts on the banner from an earlier builder. If no builder ran, or its gate failed,
	 * bannerGoogle is null and the exception is swallowed by the empty catch. The gate is re-read
	 * from the current constants.
	 */
	public void destroy() {
		if(!TypeVersion.bVerdsionPro){
			try{
				if((Constantes.MODE_ADS_ENTRADA==1)&&(!Constantes.MY_AD_ADMOB_ID.equals(""))){				
					bannerGoogle.destroy();
				}
			}catch(Exception e){}			 
		}
	}

	/**
	 * Reloads the kept banner under the same gate and with the same silent catch as destroy.
	 */
	public void newAdRequest() {
		if(!TypeVersion.bVerdsionPro){
			try{
				if((Constantes.MODE_ADS_ENTRADA==1)&&(!Constantes.MY_AD_ADMOB_ID.equals(""))){				
					bannerGoogle.newAdRequest();
				}
			}catch(Exception e){}			
		}		
	}

	/**
	 * Exit interstitial: unlike showInterstital, it also needs MODE_ADS_SALIDA equal to 1, the
	 * condition existeAdsSalida reports.
	 */
	public void onBackPressed(Activity context){
		if((!TypeVersion.bVerdsionPro)&&(Constantes.MODE_ADS_SALIDA==1)&&(!Constantes.MY_AD_ADMOB_ID_INTERSTITIAL.equals(""))){
			BannerAdmob bannerGoogleBack = new BannerAdmob();
			bannerGoogleBack.showFullscreen(context);
		}
	} 

	public void showInterstital(Activity context){
		// Skips the MODE_ADS_SALIDA check, so it shows whenever an interstitial id exists outside
		// the pro version.
		if((!TypeVersion.bVerdsionPro)&&(!Constantes.MY_AD_ADMOB_ID_INTERSTITIAL.equals(""))){
			BannerAdmob bannerGoogleBack = new BannerAdmob();
			bannerGoogleBack.showFullscreen(context);
		}
	}

	/**
	 * Uses the same condition as onBackPressed, so callers can learn beforehand whether a back
	 * press will show an interstitial.
	 */
	public boolean existeAdsSalida(){
		boolean bExiste = false;
		if((!TypeVersion.bVerdsionPro)&&(Constantes.MODE_ADS_SALIDA==1)&&(!Constantes.MY_AD_ADMOB_ID_INTERSTITIAL.equals(""))){
			bExiste =  true;
		}
		return bExiste;
	}  

	/**
	 * Each call starts a new thread that is not kept or joined and holds the activity until
	 * loadPublicidad returns; failures are ignored.
	 */
	public void cargarValoresPublicidadOnlineHilo(final Activity context){
		Thread t = new Thread() {
			public void run() {
				try{ 
					WsPublicidad wsPublicidad = new WsPublicidad();
					wsPublicidad.loadPublicidad(context);
				}catch(Exception e){}
			}
		};
		t.start();
	}	

	private void cargarValoresPublicidadOnline(Activity context){
		try{
			WsPublicidad wsPublicidad = new WsPublicidad();
			wsPublicidad.loadPublicidad(context);
		}catch(Exception e){}
	}

	/**
	 * A code of 0 leaves the current mode unchanged. For example, a stored entry code of 2 sets
	 * MODE_ADS_ENTRADA to 2, which fails the ==1 gate and hides the banner.
	 */
	private void cargarValoresEntradaBBDD(Activity context){
		//CARGO VALORES BBDD
		try{
			int iCodigoEntrada = new ActivitySql(context).SelectCodigoEntrada();	        	        	
			if(iCodigoEntrada!=0){
				Constantes.MODE_ADS_ENTRADA = iCodigoEntrada;
			}
		}catch(Exception e){}
		// The exit query has its own try, so a failure reading the entry code does not skip it.
		try{
			int iCodigoSalida = new ActivitySql(context).SelectCodigoSalida();			
			if(iCodigoSalida!=0){
				Constantes.MODE_ADS_SALIDA = iCodigoSalida;
			}
		}catch(Exception e){}
	}  

}
