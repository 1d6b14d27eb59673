/*
 * Robolectric tests of the ad settings module. StubHost serves files from a temporary folder, and
 * WsPublicidad.loadPublicidad reads publicidad_<package>.xml from it into ActivitySql and the
 * Constantes modes. Banner is then checked against those modes. The Constantes fields are static,
 * so several tests set packageNameSuper and the modes they rely on themselves.
 */
package braretor.ralrarex.publicidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.ralrarex.weather.R;
import com.valmevex.weatherfree.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import braretor.ralrarex.publicidad.ads.Banner;
import braretor.ralrarex.publicidad.constantes.Constantes;
import braretor.ralrarex.publicidad.sql.ActivitySql;
import braretor.ralrarex.publicidad.ws.WsPublicidad;
import stubhost.StubHost;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    private StubHost host;
    private Activity activity;
    private ActivitySql sql;

    @Before
    public void setUp() throws Exception {
        // A fresh folder per test, so files served in one test never reach another.
        host = StubHost.start(served.getRoot());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sql = new ActivitySql(activity);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void serve(String packageName, String xml) throws Exception {
        // The host looks files up by this name, so packageName picks which settings a load sees.
        Files.writeString(new File(served.getRoot(), "publicidad_" + packageName + ".xml").toPath(), xml);
    }

    @Test
    public void servedCodesAreStoredAndFollowedByTheNextScreen() throws Exception {
        serve("com.valmevex.weatherfree", "<?xml version=\"1.0\"?><publicidad entrada=\"2\" salida=\"1\"/>");
        new WsPublicidad().loadPublicidad(activity);
        assertEquals(2, sql.SelectCodigoEntrada());
        assertEquals(1, sql.SelectCodigoSalida());
        assertEquals(2, Constantes.MODE_ADS_ENTRADA);

        // Zero codes are accepted too and overwrite the modes set by the first load.
        serve("com.valmevex.weatherfree", "<publicidad entrada=\"0\" salida=\"0\"/>");
        new WsPublicidad().loadPublicidad(activity);
        assertEquals(0, Constantes.MODE_ADS_ENTRADA);
        assertEquals(0, Constantes.MODE_ADS_SALIDA);

        // The host has nothing more to say: the screen follows what was stored.
        new File(served.getRoot(), "publicidad_com.valmevex.weatherfree.xml").delete();
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // A single child means no banner row was placed above the page with entry mode 0.
        assertEquals(1, page.getChildCount());
        screen.onBackPressed();
        int dialogs = ShadowDialog.getShownDialogs().size();
        ShadowDialog.getLatestDialog().findViewById(R.id.aceptar).performClick();
        // Accepting the exit dialog opens no further dialog, as exit mode 0 brings no
        // interstitial.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void missingOrBadFilesChangeNothing() throws Exception {
        // Stored codes of 2 differ from the modes of 1 expected below, so a load that wrote
        // anything would break one assertion.
        sql.updatePublicidad(2, 2);
        serve("bad", "<publicidad entrada=\"1\" salida=\"1\">");
        serve("text", "<publicidad entrada=\"one\" salida=\"1\"/>");
        serve("half", "<publicidad entrada=\"1\"/>");
        // No file, an unclosed element, a non-numeric code and a missing salida attribute: each
        // load must leave both modes and both stored codes untouched.
        for (String packageName : new String[] {"missing", "bad", "text", "half"}) {
            Constantes.packageNameSuper = packageName;
            new WsPublicidad().loadPublicidad(activity);
            assertEquals(packageName, 1, Constantes.MODE_ADS_ENTRADA);
            assertEquals(packageName, 1, Constantes.MODE_ADS_SALIDA);
            assertEquals(packageName, 2, sql.SelectCodigoEntrada());
            assertEquals(packageName, 2, sql.SelectCodigoSalida());
        }
    }

    @Test
    public void bannerOnlyWithEntryModeOneAndAnId() {
        Constantes.packageNameSuper = "missing";
        int layout = R.layout.activity_class;
        for (int entrada : new int[] {1, 2}) {
            for (String id : new String[] {"ad-unit", ""}) {
                Constantes.MODE_ADS_ENTRADA = entrada;
                Constantes.MY_AD_ADMOB_ID = id;
                // Of the four combinations, only entry mode 1 with a non-empty unit id shows a
                // banner.
                boolean shown = entrada == 1 && !id.isEmpty();
                Banner banner = new Banner();

                View game = banner.BannerShow(activity);
                assertEquals(shown, game instanceof AdView);
                // The banner adds exactly one child to each container, so the counts are 2 and 1.
                assertEquals(shown ? 2 : 1, banner.BannerShowFrame(activity, layout).getChildCount());
                ViewGroup page = banner.BannerShow(activity, layout);
                assertEquals(shown ? 2 : 1, page.getChildCount());
                // In the page, the banner is the first child of the first child.
                assertEquals(shown, ((ViewGroup) page.getChildAt(0)).getChildAt(0) instanceof AdView);
                // The footer layout adds one more child, giving 3 with a banner and 2 without.
                assertEquals(shown ? 3 : 2, banner.BannerShow(activity, layout, R.layout.footer_activity_layout_publi).getChildCount());
                banner.newAdRequest();
                banner.destroy();
            }
        }
    }

    @Test
    public void storedCodesRuleTheBannerAndZeroKeepsTheCurrentMode() {
        Constantes.packageNameSuper = "missing";
        // Stored entry code 2 becomes the mode, while the stored exit code 0 leaves the exit mode
        // at 1, so no banner is shown.
        sql.updatePublicidad(2, 0);
        ViewGroup page = new Banner().BannerShow(activity, R.layout.activity_class);
        assertEquals(1, page.getChildCount());
        assertEquals(2, Constantes.MODE_ADS_ENTRADA);
        assertEquals(1, Constantes.MODE_ADS_SALIDA);
    }

    @Test
    public void exitInterstitialOnlyWithExitModeOne() {
        Banner banner = new Banner();
        assertTrue(banner.existeAdsSalida());
        // Exit mode 1 with an interstitial id shows one dialog on back.
        banner.onBackPressed(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Constantes.MODE_ADS_SALIDA = 0;
        assertFalse(banner.existeAdsSalida());
        // With exit mode 0, back shows nothing new.
        banner.onBackPressed(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // More apps shows it whatever the exit mode.
        banner.showInterstital(activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        Constantes.MODE_ADS_SALIDA = 1;
        // An empty interstitial id blocks both back and more apps, even with exit mode 1.
        Constantes.MY_AD_ADMOB_ID_INTERSTITIAL = "";
        assertFalse(banner.existeAdsSalida());
        banner.onBackPressed(activity);
        banner.showInterstital(activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
