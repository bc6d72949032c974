/*
 * Makes sure a prebuilt read-only SQLite file exists in the app's databases directory, copying it
 * from the packaged assets under the same name when it is absent. createDatabase must run before
 * openDatabase, because openDatabase opens that file directly by path. onCreate and onUpgrade do
 * nothing, so any schema comes only from the copied asset.
 */
package com.torrilix.tiresizes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    private final Context context;

    /**
     * databasePath is static and written by every constructor call. It ends in a slash so the file
     * name can be appended directly.
     */
    private static String databasePath;
    private static String databaseName = "TireSizes";

    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, databaseName, null,1);
        this.context = context;
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
    }

    /**
     * Existence is tested by trying a read-only open of the file. Any SQLiteException is swallowed
     * and reported as false, which then triggers a copy.
     */
    private boolean checkDatabase() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e){}
        if(checkDB != null) checkDB.close();
        return checkDB != null;
    }

    /**
     * The asset is streamed in 1024-byte chunks. read returns -1 at the end of the stream, which
     * ends the loop.
     */
    private void copyDatabase() throws IOException {
        InputStream input = context.getAssets().open(databaseName);
        String name = databasePath + databaseName;
        OutputStream output = new FileOutputStream(name);
        int length;
        byte[] buffer = new byte[1024];
        while((length = input.read(buffer)) > 0)
            output.write(buffer, 0, length);
        output.flush();
        output.close();
        input.close();
    }

    public void createDatabase() throws IOException {
        boolean isDatabaseExisting = checkDatabase();
        if(!isDatabaseExisting) {
            // Opening through the helper first creates the databases directory and a file there,
            // so the FileOutputStream in copyDatabase can write over it.
            this.getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                // An IOException during the copy becomes an Error, so the throws clause on this
                // method is never reached from the copy step.
                throw new Error("Error copying database");
            }
        }
    }

    public void openDatabase() {
        database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        // The handle opened by openDatabase is closed before the helper's own connection.
        if(database != null)
            database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

}
