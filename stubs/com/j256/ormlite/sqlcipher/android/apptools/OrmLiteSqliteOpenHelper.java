// Stand-in for ORMLite's SQLCipher open helper, which no registry serves in a form that runs here.
// It hands on to Android's own SQLiteOpenHelper; the password is not applied (see SQLiteDatabase).
package com.j256.ormlite.sqlcipher.android.apptools;

import android.content.Context;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.support.ConnectionSource;

import java.io.InputStream;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class OrmLiteSqliteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper helper;

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
            int databaseVersion, InputStream configStream, String password) {
        // The factory and configStream arguments are dropped here, whereas ORMLite's helper passes
        // the factory on to its SQLCipher open helper.
        helper = new android.database.sqlite.SQLiteOpenHelper(context, databaseName, null, databaseVersion) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                OrmLiteSqliteOpenHelper.this.onCreate(new SQLiteDatabase(db), new AndroidConnectionSource(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                OrmLiteSqliteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), new AndroidConnectionSource(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);

    public SQLiteDatabase getReadableDatabase(String password) {
        return new SQLiteDatabase(helper.getReadableDatabase());
    }

    public SQLiteDatabase getWritableDatabase(String password) {
        return new SQLiteDatabase(helper.getWritableDatabase());
    }

    public void close() {
        helper.close();
    }
}
