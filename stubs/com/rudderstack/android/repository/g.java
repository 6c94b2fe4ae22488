// Stand-in for RudderStack's repository registry: the open database and the
// CREATE TABLE statement of each registered table, by name.
package com.rudderstack.android.repository;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class g {
    public static SQLiteDatabase c;
    public static final Map<String, String> d = new LinkedHashMap<>();

    public static void b(SQLiteDatabase db, List<String> statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
