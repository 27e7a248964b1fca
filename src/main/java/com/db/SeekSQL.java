/*
 * Keeps a list of search names in a one-column SQLite table named seeksqlname in seeksql.db.
 * insert adds a row, delete clears the table, update renames matching rows, and query reads them
 * back. Each method opens a writable or readable database on its own call, and the methods that
 * write close it before returning. query returns each name as a one-entry map keyed by the column
 * name.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class SeekSQL extends SQLiteOpenHelper {

	//数据库名称
	public static String SQLNAME = "seeksql.db";
	//表名
	public static String TABLENAME = "seeksqlname";
	//字段
	public static String NAME = "seekname";

	/**
	 * 创建数据库，创建数据表
	 */
	public SeekSQL(Context context) {
		// Version 1, with an empty onUpgrade, so the schema never changes after it is created.
		super(context, SQLNAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The name column is required; _id is the row key.
		String sql = "create table "+TABLENAME+"(_id integer primary key, "+NAME+" varchar(10) not null"+")";
		if(!(db instanceof SQLiteDatabase)){
			db.execSQL(sql);
		}else{
			NBSSQLiteInstrumentation.execSQL(db, sql);
		}
	}

	/**
	 * Left empty: a version bump would keep the existing table as it is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	/**
	 * 插入数据
	 */
	public void insert(String name){

		SQLiteDatabase database = getWritableDatabase();
		ContentValues values = new ContentValues();
		// No duplicate check, so the same name can be stored many times.
		values.put(NAME, name);
		if(!(database instanceof SQLiteDatabase)){
			database.insert(TABLENAME, null, values);
		}else{
			NBSSQLiteInstrumentation.insert(database, TABLENAME, null, values);
		}
		database.close();
	}
	
	/**
	 * 删除表里的数据
	 */
	public void delete(){
		// A null where clause removes every row.
		SQLiteDatabase database = getWritableDatabase();
		if(!(database instanceof SQLiteDatabase)){
			database.delete(TABLENAME, null, null);
		}else{
			NBSSQLiteInstrumentation.delete(database, TABLENAME, null, null);
		}
		database.close();
	}
	
	/**
	 * 修改表里的数据
	 */
	public void update(String newid,String name){
		// The first argument is the new value and the second is the value to match. Every row
		// equal to name is set to newid, and if nothing matches, nothing happens.
		SQLiteDatabase database = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(NAME, newid);
		if(!(database instanceof SQLiteDatabase)){
			database.update(TABLENAME, values, NAME+"=?", new String[]{name});
		}else{
			NBSSQLiteInstrumentation.update(database, TABLENAME, values, NAME+"=?", new String[]{name});
		}
		database.close();
	}
	
	/**
	 * 查询表里的数据
	 */
	public List<Map<String, Object>> query(){
		List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
		SQLiteDatabase database = getReadableDatabase();
		Cursor cursor;
		if(!(database instanceof SQLiteDatabase)){
			cursor = database.query(TABLENAME, null, null,null, null, null, null);
		}else{
			cursor = NBSSQLiteInstrumentation.query(database, TABLENAME, null, null,null, null, null, null);
		}
		while(cursor.moveToNext()){
			Map<String, Object> item = new HashMap<String, Object>();
			String keywordname = cursor.getString(cursor.getColumnIndex(NAME));
			// Empty names are skipped, and duplicates are kept.
			if(!CommonUntil.isEmpty(keywordname)){
				item.put(NAME, keywordname);
				list.add(item);
			}
		}
		// Each map holds one entry, keyed by NAME, so callers read it with that same key.
		return list;
	} 


}
