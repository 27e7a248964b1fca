/*
 * Stores search keywords, each with a search id, in a local SQLite table named search_table in
 * keyword.db, and reads them back. The table is created on first open, and no upgrade step exists.
 * insert and delete each open a writable database and close it when done, so no connection stays
 * open between calls. query reads all rows, drops those with an empty keyword and removes
 * duplicates before returning them.
 */
package com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.common.CommonUntil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 搜索关键词类
 */
@NBSInstrumented
public class SQLKeyWord extends SQLiteOpenHelper {

    //数据库名称
    public static String SQLNAME = "keyword.db";
    //表名
    public static String TABLENAME = "search_table";
    //字段
    public static String SEARCH_KEYWORD = "keyword";
    /**
     * Column for the id stored with each keyword. It has no constraint, so it may be null.
     */
    public static String SEARCH_ID = "search_id";

    /**
     * 创建数据库，创建数据表
     */
    public SQLKeyWord(Context context) {
        // Version 1. Raising it would call onUpgrade, which leaves the schema unchanged.
        super(context, SQLNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates _id as the row key, keyword as required text, and search_id as free text.
        String sql = "create table " + TABLENAME + "(_id integer primary key, " + SEARCH_KEYWORD + " varchar(10) not null," + SEARCH_ID + " VARCHAR" + ")";
        // db is typed SQLiteDatabase, so this test holds for any non-null db, and the statement
        // goes through the NBS wrapper.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 插入数据
     */
    public void insert(KeyWordBean entity) {

        // Each insert adds a new row, even when the same keyword is already stored; duplicates are
        // only removed when reading.
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SEARCH_KEYWORD, entity.getKeyword());
        values.put(SEARCH_ID, entity.getSearch_id());
        if (!(database instanceof SQLiteDatabase)) {
            database.insert(TABLENAME, null, values);
        } else {
            NBSSQLiteInstrumentation.insert(database, TABLENAME, null, values);
        }
        // Closing here means every call pays the cost of opening the database.
        database.close();
    }

    /**
     * 删除表里的数据
     */
    public void delete() {
        // A null where clause removes every row, which clears the whole history.
        SQLiteDatabase database = getWritableDatabase();
        if (!(database instanceof SQLiteDatabase)) {
            database.delete(TABLENAME, null, null);
        } else {
            NBSSQLiteInstrumentation.delete(database, TABLENAME, null, null);
        }
        database.close();
    }

    /**
     * 查询表里的数据
     */
    public List<KeyWordBean> query() {
        List<KeyWordBean> list = new ArrayList<KeyWordBean>();
        List<KeyWordBean> SearchlList = new ArrayList<KeyWordBean>();
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor;
        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.query(TABLENAME, null, null, null, null, null, null);
        } else {
            cursor = NBSSQLiteInstrumentation.query(database, TABLENAME, null, null, null, null, null, null);
        }
        while (cursor.moveToNext()) {
            KeyWordBean keyWordBean = new KeyWordBean();

            String search_keyword = cursor.getString(cursor.getColumnIndex(SEARCH_KEYWORD));
            String search_id = cursor.getString(cursor.getColumnIndex(SEARCH_ID));
            keyWordBean.setSearch_id(search_id);
            keyWordBean.setKeyword(search_keyword);
            // Rows whose keyword is empty are skipped.
            if(!CommonUntil.isEmpty(search_keyword)){
               list.add(keyWordBean);
            }
        }
        // Duplicates are removed through a HashSet, so matching depends on KeyWordBean's equals
        // and hashCode, and row order is lost in the result.
        SearchlList.addAll(new HashSet<>(list));

        return SearchlList;
    }

}
