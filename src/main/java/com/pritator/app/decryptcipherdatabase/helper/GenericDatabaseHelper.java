/*
 * Opens a SQLCipher-encrypted database through OrmLite, unlocking it with the password given at
 * construction. The name and password are kept so the no-argument getReadableDatabase and
 * getWritableDatabase overrides can pass the password to the superclass overloads. The create and
 * upgrade hooks are empty, so opening an existing file leaves its tables untouched. It can also
 * delete the database file by its stored name.
 */
package com.pritator.app.decryptcipherdatabase.helper;

import android.content.Context;

import com.j256.ormlite.sqlcipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

public class GenericDatabaseHelper extends OrmLiteSqliteOpenHelper{
    /**
     * Passed to the superclass as the expected schema version; a file at another version triggers
     * onUpgrade, which does nothing here.
     */
    private static final int DATABASE_VERSION = 9;
    public static final String KEY_VERSION_DATABASE = "key_version_db";
    private SQLiteDatabase innerDatabaseWritable, innerDatabaseReadable;
    private Map<Class, Object> mappedDao = new HashMap<Class, Object>();
    private List<Class> models;
    private Context context;
    private String databaseName;
    private String databasePassword;

    public GenericDatabaseHelper(Context context, String databaseName, String databasePassword)
    {
        // Uses no cursor factory and no table-config stream.
        super(context, databaseName, null, DATABASE_VERSION, (InputStream) null, databasePassword);
        this.databaseName = databaseName;
        this.databasePassword = databasePassword;
        this.context = context;

    }

    public static int getDatabaseVersion()
    {
        return DATABASE_VERSION;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
    {
        // No tables are created here
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {
    }

    @Override
    public void close()
    {
        super.close();
    }

    public void deleteDatabase()
    {
        // Removes the file with the stored name from the context's database directory.
        context.deleteDatabase(databaseName);
    }

    public static String createDatabaseName(Long userId)
    {
        // For userId 42 this gives "prism_42.db"; a null id gives "prism_null.db" through string
        // concatenation.
        return "prism_" + userId + ".db";
    }

    public static enum TableType
    {
        MASTER, SLAVE;

    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setInnerDatabaseWritable(SQLiteDatabase innerDatabaseWritable) {
        this.innerDatabaseWritable = innerDatabaseWritable;
    }

    public void setInnerDatabaseReadable(SQLiteDatabase innerDatabaseReadable) {
        this.innerDatabaseReadable = innerDatabaseReadable;
    }

    /**
     * Supplies the stored password, so callers can use the plain no-argument form.
     */
    public SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase(databasePassword);
    }

    public SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase(databasePassword);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
