/*
 * Robolectric tests of GenericDatabaseHelper, each built for the name createDatabaseName(42L) with
 * password "secret". A test opens the database through the helper, then reopen() closes the helper
 * and reads the file again with plain Android SQLite. This works because the stub classes store an
 * unencrypted file.
 */
package com.pritator.app.decryptcipherdatabase.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GenericDatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String name = GenericDatabaseHelper.createDatabaseName(42L);
    private final GenericDatabaseHelper helper = new GenericDatabaseHelper(context, name, "secret");

    /**
     * The helper is closed first, so the read-only connection sees what the helper wrote.
     */
    private SQLiteDatabase reopen() {
        helper.close();
        return SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    @Test
    public void writableCreatesTheNamedFileAtItsVersionWithNoTable() {
        helper.getWritableDatabase();
        SQLiteDatabase database = reopen();
        assertEquals(GenericDatabaseHelper.getDatabaseVersion(), database.getVersion());
        // Android adds android_metadata on its own, so a count of 0 means creating the file made
        // no tables.
        assertEquals(0, DatabaseUtils.longForQuery(database,
                "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", null));
    }

    @Test
    public void readableUpgradesAnOlderFileAndKeepsItsRows() {
        SQLiteDatabase old = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE note (text TEXT)");
        old.execSQL("INSERT INTO note VALUES ('kept')");
        // Version 3 is below the helper's 9, so getReadableDatabase runs the upgrade from 3 to 9,
        // and one row of note shows that the upgrade kept the table and its data.
        old.setVersion(3);
        old.close();
        helper.getReadableDatabase();
        SQLiteDatabase database = reopen();
        assertEquals(9, database.getVersion());
        assertEquals(1, DatabaseUtils.queryNumEntries(database, "note"));
    }

    @Test
    public void deleteRemovesTheClosedFile() {
        helper.getWritableDatabase();
        helper.close();
        // The helper is closed first, so this checks deletion of a file that is not open.
        helper.deleteDatabase();
        assertFalse(context.getDatabasePath(name).exists());
    }
}
