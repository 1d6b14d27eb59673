/*
 * Starts Android share intents for text, an image or an audio URI through a chooser titled
 * txt_share_with. It also composes an app-promotion text for shareApp. That text is the app's name
 * framed by two strings, followed by a store link. The store link is a store-specific prefix plus
 * the package name, and SHARE_REPOSITORY picks which store.
 */
package library.ralrarex.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import library.ralrarex.share.constantes.Constantes;

public class ShareSocialNetworks{

	public void shareText(Activity context, String message){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");        
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "TEST 2");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
		context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.txt_share_with)));
	}

	/**
	 * Differs from shareSound only in the MIME type. The flag makes the share activity get cleared
	 * if the task is reset from the launcher.
	 */
	public void shareImage(Activity context,  Uri uriFile){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		sharingIntent.setType("image/*");			
		sharingIntent.putExtra(Intent.EXTRA_STREAM,uriFile);
		context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.txt_share_with)));
	}

	public void shareSound(Activity context, Uri uriFile){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		sharingIntent.setType("audio/*");			
		sharingIntent.putExtra(Intent.EXTRA_STREAM,uriFile);
		context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.txt_share_with)));
	}

	public void shareApp(Activity context){
		String message = getMessageApp(context);
		shareText(context, message);	
	}

	public String getMessageApp(Activity context){
		// The name is looked up as "app_name" in the running package rather than via this
		// library's R, so the host app's name is used. Example result: app1 + " " + name + " " +
		// app2.
		String message = context.getString(R.string.txt_share_app1)+" "+context.getString(context.getResources().getIdentifier("app_name", "string", context.getPackageName()))+" "+context.getString(R.string.txt_share_app2);

		//DECLARO LOS MERCADOS
		if(Constantes.SHARE_REPOSITORY == Constantes.SHARE_GOOGLE){
			message = message + " " + context.getString(R.string.txt_share_uri_google)+context.getPackageName(); 
		}
		else if(Constantes.SHARE_REPOSITORY == Constantes.SHARE_SAMSUNG){
			message = message + " " + context.getString(R.string.txt_share_uri_samsung)+context.getPackageName(); 
		}
		else if(Constantes.SHARE_REPOSITORY == Constantes.SHARE_AMAZON){
			message = message + " " + context.getString(R.string.txt_share_uri_amazon)+context.getPackageName(); 
		}		
		return message;
	}
	
	public String getURLApp(Activity context){
		// Stays empty when no store branch matches, e.g. for SHARE_NOTHING.
		String message = ""; 
		//DECLARO LOS MERCADOS
		if(Constantes.SHARE_REPOSITORY == Constantes.SHARE_GOOGLE){
			message = context.getString(R.string.txt_share_uri_google)+context.getPackageName(); 
		}
		else if(Constantes.SHARE_REPOSITORY == Constantes.SHARE_SAMSUNG){
			message = context.getString(R.string.txt_share_uri_samsung)+context.getPackageName(); 
		}
		else if(Constantes.SHARE_REPOSITORY == Constantes.SHARE_AMAZON){
			message = context.getString(R.string.txt_share_uri_amazon)+context.getPackageName(); 
		}
		return message;
	}
}
