/*
 * Builds and shows a non-cancelable dialog with a title, a message and up to two buttons. It
 * reports the pressed button's code to a LogicClassPrimaryActivity through functionExecuteReturn.
 * Optional labels come from the varargs: the first one for OK and the second one for cancel. The
 * bok and bcancel flags choose which buttons appear, and an OK-only dialog is laid out so the OK
 * button is centered.
 */
package library.ralrarex.classlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogClass
{
	/**
	 * Holds the most recently shown dialog; each call to show replaces it.
	 */
	Dialog customDialog = null;

	public void show(final Activity context, final LogicClassPrimaryActivity lClassPrimaryActivity,
			final String title, final String message, final boolean bok, final boolean bcancel, final String codeok,
			final String codecancel, final String... txtbutton)
	{
		String txtbuttonok = null;
		String txtbuttoncancel = null;

		// Example: passing a single label "Yes" renames only OK; with no labels, both buttons keep
		// the text from the layout.
		if (txtbutton.length > 0)
			txtbuttonok = txtbutton[0];
		if (txtbutton.length > 1)
			txtbuttoncancel = txtbutton[1];

		customDialog = new Dialog(context, R.style.Theme_Dialog_Translucent);
		// The buttons close their own dialog, even after a later show has replaced customDialog.
		final Dialog dialog = customDialog;
		customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Back presses cannot close it, so only a button press closes the dialog.
		customDialog.setCancelable(false);
		customDialog.setContentView(R.layout.dialog);

		// 4 views
		final TextView titulo = (TextView) customDialog.findViewById(R.id.titulo);
		titulo.setText(title);
		final TextView contenido = (TextView) customDialog.findViewById(R.id.contenido);
		contenido.setText(message);
		final Button btnok = (Button) customDialog.findViewById(R.id.aceptar);
		final Button btncancel = (Button) customDialog.findViewById(R.id.cancelar);
		if (txtbuttonok != null)
			btnok.setText(txtbuttonok);
		if (txtbuttoncancel != null)
			btncancel.setText(txtbuttoncancel);

		// The Button actions
		btnok.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(final View view)
			{
				dialog.dismiss();

				// A null owner is allowed: the dialog then just closes and reports nothing, as the
				// about dialog in LogicClassSecondActivity does.
				if (lClassPrimaryActivity != null)
					lClassPrimaryActivity.functionExecuteReturn(codeok, null);
			}

		});

		btncancel.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(final View view)
			{
				dialog.dismiss();

				if (lClassPrimaryActivity != null)
					lClassPrimaryActivity.functionExecuteReturn(codecancel, null);
			}

		});

		// INVISIBLE still keeps the hidden button's space in the row, which is why the OK-only
		// case below also resizes it.
		btnok.setVisibility(bok ? View.VISIBLE : View.INVISIBLE);
		btncancel.setVisibility(bcancel ? View.VISIBLE : View.INVISIBLE);

		// OK-only case: the cancel button shrinks to 0x0 with no weight, and OK takes weight 1 and
		// is centered, so it does not sit beside an empty gap.
		if (bok && !bcancel)
		{
			final LinearLayout.LayoutParams pcancel = new LinearLayout.LayoutParams(0, 0);
			pcancel.weight = 0;
			btncancel.setLayoutParams(pcancel);

			final LinearLayout.LayoutParams pok = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			pok.weight = 1;
			pok.gravity = Gravity.CENTER;
			btnok.setLayoutParams(pok);
		}

		customDialog.show();
	}

	/**
	 * One-button notice with null codes; pressing OK reports null, which
	 * LogicClassPrimaryActivity.functionExecuteReturn ignores.
	 */
	public void show(final Activity context, final LogicClassPrimaryActivity lClassPrimaryActivity,
			final String title, final String message)
	{
		this.show(context, lClassPrimaryActivity, title, message, true, false, null, null);
	}

}
