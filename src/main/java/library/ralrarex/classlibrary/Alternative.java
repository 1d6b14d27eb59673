/*
 * Screen that shows the "alternative" layout, hides the back button, the more-apps button and
 * LinearLayout3, and starts a new line after each period in its text.
 */
package library.ralrarex.classlibrary;

import android.view.View;
import android.widget.TextView;

public class Alternative extends ClassPrimaryActivity implements InterfaceActivity {

    private TextView txt_alternative;

    @Override
    public int getLayoutId() {
        return getLayoutIdByName("alternative");
    }

    @Override
    protected void loadControls() {
        // Base controls load first. The hiding calls below rely on lClassSecondActivity, which
        // ClassSecondActivity.onCreate creates before it calls loadControls.
        super.loadControls();
        lClassSecondActivity.btnBack.setVisibility(View.GONE);
        lClassSecondActivity.btnMoreApps.setVisibility(View.GONE);
        lClassSecondActivity.LinearLayout3.setVisibility(View.GONE);

        //DEFINIMOS CONTRA ALTERNATIVA
        txt_alternative = (TextView) context.findViewById(R.id.txt_alternative);
        // Each "." becomes a period plus a newline, so "One. Two." is shown as "One.\n Two.\n".
        txt_alternative.setText(txt_alternative.getText().toString().replace(".", ".\n"));
    }
}
