/*
 * Adds a store rating prompt to an activity's options menu. The menu is inflated only when the
 * Google choice is active, and selecting its item opens a dialog whose positive button opens the
 * app's store page.
 */
package library.ralrarex.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import library.ralrarex.rate.constantes.Constantes;

public class RateApp {

	public boolean onOptionsItemSelected(final Activity context, Activity superContext, MenuItem item) {
		boolean bReturn = true;
		// The item id is looked up by name in the calling activity's package, not in this
		// library's R. If that name is missing, the id is 0 and the item falls through to
		// superContext.
		if (item.getItemId() == context.getResources().getIdentifier("menu_google", "id", context.getPackageName())) {
			showRateGoogle(context);
		} else {
			// With no superContext, the item counts as handled and true is returned.
			if (superContext != null) bReturn = superContext.onOptionsItemSelected(item);
		}
	    return bReturn;
	}

	public boolean onCreateOptionsMenu(Activity context, Menu menu) {
		if (Constantes.MENU_PRINCIPAL == Constantes.MENU_GOOGLE) {
	        MenuInflater inflater = context.getMenuInflater();
	        inflater.inflate(R.menu.menu_google, menu);			
		}
        return true;
	}

	public void showRateGoogle(final Activity context) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(R.string.txt_review)
		.setCancelable(false)
		.setPositiveButton(R.string.txt_go_google_play, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				try{
					// Any exception from starting the store view, such as no app handling the
					// market scheme, is discarded, and nothing opens.
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+context.getPackageName())));
				} catch (Exception e) {
				}
			}
		})
		.setNegativeButton(R.string.txt_back, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();		
	}

}
