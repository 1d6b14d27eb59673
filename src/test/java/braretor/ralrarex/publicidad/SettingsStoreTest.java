/*
 * Checks the configuracion store of ActivitySql, where one value is kept per group and code. Also
 * checks that opening SQLiteHelper at a higher version than comprobarVersion wrote empties both
 * tables.
 */
package braretor.ralrarex.publicidad;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import braretor.ralrarex.publicidad.sql.ActivitySql;
import braretor.ralrarex.publicidad.sql.SQLiteHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsOneValueForEachGroupAndCode() {
        ActivitySql sql = new ActivitySql(context);
        // An absent key reads as an empty string, not null.
        assertEquals("", sql.selectConfiguracion("weather", "city"));

        sql.insertConfiguracion("weather", "city", "Madrid");
        sql.insertConfiguracion("weather", "units", "metric");
        // A second insert for the same group and code replaces the value instead of adding a row.
        sql.insertConfiguracion("weather", "city", "Lima");
        assertEquals("Lima", sql.selectConfiguracion("weather", "city"));
        assertEquals("metric", sql.selectConfiguracion("weather", "units"));
        assertEquals("", sql.selectConfiguracion("other", "city"));

        sql.updateConfiguracion("weather", "city", "Quito");
        // Update only changes existing keys; for an absent one nothing is stored.
        sql.updateConfiguracion("weather", "wind", "km/h");
        assertEquals("Quito", sql.selectConfiguracion("weather", "city"));
        assertEquals("", sql.selectConfiguracion("weather", "wind"));
    }

    @Test
    public void versionCheckCreatesTheSchemaAndAnUpgradeMakesItAgain() {
        ActivitySql sql = new ActivitySql(context);
        sql.comprobarVersion();
        SQLiteDatabase db = context.openOrCreateDatabase("dbpublicidad", Context.MODE_PRIVATE, null);
        assertEquals(1, db.getVersion());
        db.close();

        sql.insertConfiguracion("weather", "city", "Lima");
        sql.updatePublicidad(2, 1);
        // Version 2 against the stored 1 makes SQLiteHelper run onUpgrade, which drops and
        // recreates both tables, so the rows written just before are gone.
        db = new SQLiteHelper(context, "dbpublicidad", null, 2).getWritableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "configuracion"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "publicidad"));
        db.close();
    }
}
