package com.melnomex.shadowquizfootball;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database shipped in assets under the given name. On first use the file is copied into
 * the app's database folder, and it is opened from there afterwards, so changes to it are kept.
 */
public class ExternalDbOpenHelper extends SQLiteOpenHelper {

    public ExternalDbOpenHelper(Context context, String name) {
        super(context, name, null, 1);
        File file = context.getDatabasePath(name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                InputStream in = context.getAssets().open(name);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
            } catch (IOException e) {
                throw new RuntimeException("Cannot copy " + name + " from assets", e);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
