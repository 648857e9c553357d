// Stand-in for SQLCipher's SQLiteDatabase, whose native library does not load on this JVM.
// It wraps the Android database that was opened: no password is applied, the file is plain SQLite.
package net.sqlcipher.database;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase database;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Declares no methods, unlike SQLCipher's CursorFactory.
     */
    public interface CursorFactory {
    }
}
