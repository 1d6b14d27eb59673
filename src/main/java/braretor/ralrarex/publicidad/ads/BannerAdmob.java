/*
 * Creates Google Mobile Ads views using the ad unit ids in Constantes. Banners are SMART_BANNER
 * AdViews, returned either bare or inside a LinearLayout wrapper. Each one starts loading a
 * request that lists test devices. The adView field keeps the last banner created, so destroy and
 * newAdRequest need a cargarBanner or cargarBannerGame call first. Interstitials are not kept;
 * each is shown from its own load callback.
 */
package braretor.ralrarex.publicidad.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import braretor.ralrarex.publicidad.constantes.Constantes;

public class BannerAdmob {
	
	private LinearLayout lLayoutPublicidad;	
	private AdView adView;

	/**
	 * Used by Banner's vertical LinearLayout builders, so the banner keeps its own height above
	 * the weighted content.
	 */
	public LinearLayout cargarBanner(Activity context){
		// Full width and the banner's own height.
		return cargarBanner(context, Gravity.CENTER, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	}
		
	/**
	 * Returns null if any step throws, and callers get null instead of a wrapper.
	 */
	public LinearLayout cargarBanner(Activity context, int gravity, int width, int height){
		try{
			adView = new AdView(context);	
	        adView.setAdUnitId(Constantes.MY_AD_ADMOB_ID);
	        adView.setAdSize(AdSize.SMART_BANNER);	        
	        
	        lLayoutPublicidad = new LinearLayout(context);         
	        // Below FROYO, the width, height and gravity arguments are not applied; the AdView is
	        // only added to a bare wrapper.
	        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.FROYO){
	        	lLayoutPublicidad.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		        lLayoutPublicidad.addView(adView);		           
		        lLayoutPublicidad.setGravity(gravity);
		        lLayoutPublicidad.setFocusable(false);
	        }else{	        	
	        	lLayoutPublicidad.addView(adView);
	        }	
	           
	        // The listed devices and the emulator are sent test ads instead of live ones.
	        final AdRequest adRequest = new AdRequest.Builder()
	        		//EMULATOR
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    //GT-U8800
                    .addTestDevice("64214EEFF82B43AA1E195E7B229DAB59")
            		//NEXUS ONE
                    .addTestDevice("D7FE4F6E41D33FDFE1B24E4807C871C1")
            		//HUAWEI-U8812
                    .addTestDevice("2FE4A452D4FD8011774EEADECA185650")
	        		.build();
	        // loadAd returns at once, so the wrapper is returned before any ad has arrived.
	        adView.loadAd(adRequest);	        
	        
		}catch(Exception ex){
			lLayoutPublicidad = null;
		}
					
		return lLayoutPublicidad;		
	}

	/**
	 * Unlike cargarBanner, there is no wrapper and no try/catch, so exceptions reach the caller.
	 */
	public AdView cargarBannerGame(Activity context){	
		adView = new AdView(context);	
        adView.setAdUnitId(Constantes.MY_AD_ADMOB_ID);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.refreshDrawableState();
        adView.setVisibility(AdView.VISIBLE);
                
        final AdRequest adRequest = new AdRequest.Builder()
        		//EMULATOR
        		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	            //GT-U8800
	            .addTestDevice("64214EEFF82B43AA1E195E7B229DAB59")
				//NEXUS ONE
	            .addTestDevice("D7FE4F6E41D33FDFE1B24E4807C871C1")
				//HUAWEI-U8812
	            .addTestDevice("2FE4A452D4FD8011774EEADECA185650")
        		.build();
        adView.loadAd(adRequest);        
				
		return adView;		
	}
	
	public void destroy(){
		// Throws NullPointerException if no banner has been created on this instance.
		this.adView.destroy();
	}
	
	public void newAdRequest(){
		// This request lists no test devices, unlike the first load.
		this.adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The interstitial is a local, so nothing keeps it beyond the listener. If the load fails,
	 * nothing is shown; if it succeeds, it is shown whenever loading ends, which may be well after
	 * this returns.
	 */
	public void showFullscreen(Activity context){
		final InterstitialAd interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(Constantes.MY_AD_ADMOB_ID_INTERSTITIAL);

		// Show the interstitial as soon as it has loaded
		AdListener listener = new AdListener() {
			@Override
			public void onAdLoaded() {				
				// Guards show() so it runs only for an ad that reports itself loaded.
				if (interstitial.isLoaded()){
					interstitial.show();
				}
			}			
		};
		
		interstitial.setAdListener(listener);
		
		AdRequest.Builder bldr = new AdRequest.Builder();			
		bldr.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		bldr.addTestDevice("64214EEFF82B43AA1E195E7B229DAB59");
		bldr.addTestDevice("D7FE4F6E41D33FDFE1B24E4807C871C1");
		bldr.addTestDevice("2FE4A452D4FD8011774EEADECA185650");
        final AdRequest adRequest = bldr.build();
        interstitial.loadAd(adRequest);
	}
}
