/*
 * Keeps history and bookmarks in two SQLite tables of private_browser.db, which are created the
 * first time the file is opened. The get methods map each row to a data object, the add methods
 * insert, and the delete methods remove by id. Ids come from AUTOINCREMENT and are read back as
 * strings, so a delete takes the same string that a get call returned.
 */
package com.britevia.viewscreencast.Privatebrowser.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.britevia.viewscreencast.Privatebrowser.Bookmark_Data;
import com.britevia.viewscreencast.Privatebrowser.Browser.History_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * The private browser's history and bookmarks, oldest row first.
 */
public class Database extends SQLiteOpenHelper {

    public Database(Context context) {
        // The schema version is 1. onUpgrade has an empty body, so a higher version number reaches
        // it and leaves both tables as they are.
        super(context, "private_browser.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, url TEXT, image TEXT, date TEXT)");
        db.execSQL("CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, url TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<History_Data> getAllHistory() {
        List<History_Data> list = new ArrayList<>();
        // A null column list selects every column in table order, so indexes 0 to 4 are id, name,
        // url, image and date as onCreate declares them. Ordering by id returns rows in insertion
        // order. An empty table gives an empty list, and try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().query("history", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                History_Data data = new History_Data();
                // getString on the integer id column returns its decimal text; for example, 7
                // becomes "7".
                data.setId(cursor.getString(0));
                data.setName(cursor.getString(1));
                data.setUrl(cursor.getString(2));
                data.setImage(cursor.getString(3));
                data.setDate(cursor.getString(4));
                list.add(data);
            }
        }
        return list;
    }

    public List<Bookmark_Data> getAllBookmark() {
        List<Bookmark_Data> list = new ArrayList<>();
        // Same mapping as for history, with four columns and no date.
        try (Cursor cursor = getReadableDatabase().query("bookmark", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                Bookmark_Data data = new Bookmark_Data();
                data.setId(cursor.getString(0));
                data.setName(cursor.getString(1));
                data.setUrl(cursor.getString(2));
                data.setImage(cursor.getString(3));
                list.add(data);
            }
        }
        return list;
    }

    public void addHistory(History_Data data) {
        ContentValues values = new ContentValues();
        values.put("name", data.getName());
        values.put("url", data.getUrl());
        values.put("image", data.getImage());
        values.put("date", data.getDate());
        // id is left out of the values so that SQLite assigns the next one.
        getWritableDatabase().insert("history", null, values);
    }

    public void addBookmark(Bookmark_Data data) {
        ContentValues values = new ContentValues();
        values.put("name", data.getName());
        values.put("url", data.getUrl());
        values.put("image", data.getImage());
        getWritableDatabase().insert("bookmark", null, values);
    }

    public void deleteHistory(String id) {
        // The id is bound as a parameter. An id that matches no row deletes nothing.
        getWritableDatabase().delete("history", "id = ?", new String[]{id});
    }

    public void deleteBookmark(String id) {
        getWritableDatabase().delete("bookmark", "id = ?", new String[]{id});
    }
}
