package com.melnomex.shadowquizfootball;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class StartActivity extends Activity {

    public static int val_result;
    public static ResultsDB sbd;
    public static SQLiteDatabase db;
    public TextView valResult;
    public static final String POINTS = "points";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start_activity);

        // These are static, so the helper and open database outlive this activity and are
        // reachable from other classes. A new start closes the ones an earlier start opened.
        if (sbd != null) {
            sbd.close();
        }
        sbd = new ResultsDB(this);
        db = sbd.getWritableDatabase();//обращение к базе данных


        // Only the first returned row is used; the table is expected to hold one points row.
        Cursor cursor = db.query(ResultsDB.POINTS_TABLE,
                new String[]{ResultsDB.VALUE_RESULT},
                null, null, null, null, null);//создаем курсор для работы с БД
        if (cursor.moveToFirst()) {//обращается к первой строке курсора, если таковая имеется
            cursor.moveToFirst();
            val_result = cursor.getInt(cursor.getColumnIndex(ResultsDB.VALUE_RESULT));//считывает первый элемент строки, берет целое число
            cursor.close(); // закрываем результурующий набор данных
        } else {//создает первую строку, берет её для работы, считывает
            // её первый элемент и записывает его значение в val_result
            if (!cursor.moveToFirst()) {
                ContentValues cv = new ContentValues();//создаем объект ContentValues, в которые можно заносить данные (ключ-значение)
                cv.put(ResultsDB.VALUE_RESULT, 1000);// добавляем по ключу VALUE_RESULT значение 1000 (работа с
                //БД ведется через объект ContentValues)
                db.insert(ResultsDB.POINTS_TABLE, null, cv);// вставляем запись в таблицу ResultsDB.POINTS_TABLE
                cursor.close();// освобождаем ресурсы после работы с БД
                cursor = db.query(ResultsDB.POINTS_TABLE, new String[]{ResultsDB.VALUE_RESULT}, null, null, null, null, null);
                cursor.moveToFirst();
                val_result = cursor.getInt(cursor.getColumnIndex(ResultsDB.VALUE_RESULT));
                cursor.close();
            }
        }

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pInfo.versionName;

        TextView appVersion = (TextView) findViewById(R.id.appVersion);
        appVersion.setText("Version: " + version);

    }

    /**
     * Starts LevelScreen on top; this screen stays in the back stack.
     */
    public void onClickStart(View v) {
        Intent intent = new Intent(this, LevelScreen.class);
        startActivity(intent);
    }

    public void onClickClose(View v) {
        // Only buttonHintsClose reacts. Any other view wired to this handler does nothing.
        switch (v.getId()) {
            case R.id.buttonHintsClose:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }
}
