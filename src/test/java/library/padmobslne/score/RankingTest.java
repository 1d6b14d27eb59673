/*
 * Robolectric tests of the score module end to end. sendScore posts scores to StubHost,
 * showLeaderboards starts LRankingActivity, and the rows its list adapter builds are read back as
 * position, title and amount texts with their colours. Scores go under table "weather". Users are
 * named through the static NOMBRE_PERFIL, which each send sets and each ranking clears, so the
 * screen fills it from the Wi-Fi MAC set by setMac.
 */
package library.padmobslne.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valmevex.weatherfree.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWifiInfo;

import library.padmobslne.score.activity.LRankingActivity;
import library.padmobslne.score.constantes.ConstantesScore;
import library.ralrarex.online.Online;
import stubhost.StubHost;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private static final String MAC = "a4:5e:60:c2:11:07";

    private StubHost host;
    private Activity game;
    private Online online;

    @Before
    public void setUp() throws Exception {
        host = StubHost.start(new File("stubs/publicidad"));
        // Background work runs at once, so that each step can be checked as it ends.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        online = new Online(game);
        connect(true);
        setMac(MAC);
        ConstantesScore.PREFIX_TABLE = "weather";
    }

    @After
    public void tearDown() {
        host.stop();
        // ConstantesScore fields are static and outlive the test, so each field these tests change
        // is put back here.
        ConstantesScore.NOMBRE_PERFIL = "";
        ConstantesScore.PREFIX_TABLE = "";
        ConstantesScore.TIPO_SCORE = ConstantesScore.TIPO_SCORE_SUM;
        ConstantesScore.ORDER_ASC = false;
        ConstantesScore.SHOW_SCORE_WITH_DECIMAL = false;
        ConstantesScore.NUM_USUARIOS_VISIBLES_RANKING = 15;
    }

    private void connect(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network when connected is false.
        shadowOf(connectivity).setActiveNetworkInfo(!connected ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void setMac(String mac) {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress(mac);
        shadowOf((WifiManager) game.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    private void send(String user, double score) {
        ConstantesScore.NOMBRE_PERFIL = user;
        online.sendScore(score);
    }

    /** Opens the ranking screen as Online does, and gives its rows. */
    private List<View> ranking() {
        // Cleared so the ranking screen sets the name from the MAC again, as checked below.
        ConstantesScore.NOMBRE_PERFIL = "";
        online.showLeaderboards();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(LRankingActivity.class.getName(), intent.getComponent().getClassName());
        LRankingActivity screen = Robolectric.buildActivity(LRankingActivity.class, intent).setup().get();
        // Lets onPostExecute set the adapter on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAC, ConstantesScore.NOMBRE_PERFIL);

        ListView list = (ListView) screen.findViewById(R.id.lstLista);
        ListAdapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        // With no adapter set, the list gives no rows.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    private static List<String> texts(View row) {
        return Arrays.asList(((TextView) row.findViewById(R.id.lblPosicion)).getText().toString(),
                ((TextView) row.findViewById(R.id.lblTitulo)).getText().toString(),
                ((TextView) row.findViewById(R.id.lblCantidad)).getText().toString());
    }

    private String you() {
        return game.getString(game.getResources().getIdentifier("txt_ranking_you", "string", game.getPackageName()));
    }

    private int textColor(View row) {
        return ((TextView) row.findViewById(R.id.lblTitulo)).getCurrentTextColor();
    }

    private int background(View row) {
        return ((ColorDrawable) row.findViewById(R.id.layout).getBackground()).getColor();
    }

    @Test
    public void leaderboardListsTheTopScoresUnderTheUsersOwnPlace() {
        // Only the top 3 come back, so carla with 5 stays off the list.
        ConstantesScore.NUM_USUARIOS_VISIBLES_RANKING = 3;
        send("ana", 10);
        send("a player with a long name", 25);
        send("ana", 20.4);
        send("carla", 5);
        // The test expects this score, sent with an empty name, under the MAC in third place.
        send("", 12.6);

        List<View> rows = ranking();
        assertEquals(4, rows.size());
        // The user's row comes first: the MAC is third with 12.6, shown rounded as 13 since
        // decimals are off.
        assertEquals(Arrays.asList("3", you(), "13"), texts(rows.get(0)));
        // ana's two sends add up, 10 + 20.4 = 30.4, shown as 30.
        assertEquals(Arrays.asList("1", "ana", "30"), texts(rows.get(1)));
        // The name is cut to its first 20 characters.
        assertEquals(Arrays.asList("2", "a player with a long", "25"), texts(rows.get(2)));
        assertEquals(Arrays.asList("3", MAC, "13"), texts(rows.get(3)));

        // The own row, the top row and the second row each have their own background, and the
        // user's name in the list is red.
        assertEquals(game.getColor(R.color.bg_fondo_pregunta_cab), background(rows.get(0)));
        assertEquals(game.getColor(R.color.solid_white), textColor(rows.get(0)));
        assertEquals(game.getColor(R.color.Green5), background(rows.get(1)));
        assertEquals(game.getColor(R.color.solid_black), textColor(rows.get(1)));
        assertEquals(game.getColor(R.color.Green1), background(rows.get(2)));
        assertEquals(game.getColor(R.color.rojo), textColor(rows.get(3)));
    }

    @Test
    public void notsumKeepsTheLastScoreAndAscendingOrderShowsDecimals() {
        // Not-sum keeps ana's last 1.25 instead of her 2.5, ascending order puts the lowest first,
        // and decimals are shown.
        ConstantesScore.TIPO_SCORE = ConstantesScore.TIPO_SCORE_NOT_SUM;
        ConstantesScore.ORDER_ASC = true;
        ConstantesScore.SHOW_SCORE_WITH_DECIMAL = true;
        send("ana", 2.5);
        send("bob", 3);
        send("ana", 1.25);

        List<View> rows = ranking();
        assertEquals(3, rows.size());
        // The MAC has sent nothing, so the user's row has an empty position and an amount of 0.
        assertEquals(Arrays.asList("", you(), "0"), texts(rows.get(0)));
        assertEquals(Arrays.asList("1", "ana", "1.25"), texts(rows.get(1)));
        assertEquals(Arrays.asList("2", "bob", "3"), texts(rows.get(2)));
    }

    @Test
    public void nothingIsSentWithoutConnectionProfileNameOrTable() {
        // Three sends are blocked in turn: no network, an empty table name, and an empty name with
        // no MAC to fall back on.
        connect(false);
        send("ana", 10);
        connect(true);
        ConstantesScore.PREFIX_TABLE = "";
        send("bob", 10);
        ConstantesScore.PREFIX_TABLE = "weather";
        setMac(null);
        send("", 10);
        // The null MAC is taken as the name.
        assertNull(ConstantesScore.NOMBRE_PERFIL);

        setMac(MAC);
        // Only the user's own row: none of the three sends was stored.
        assertEquals(1, ranking().size());
        ConstantesScore.PREFIX_TABLE = "";
        // An empty table still gives just the user's row.
        assertEquals(1, ranking().size());
    }
}
