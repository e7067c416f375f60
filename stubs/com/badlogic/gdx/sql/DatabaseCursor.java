package com.badlogic.gdx.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the gdx-sqlite extension (com.badlogic.gdx.sql): the rows of one query, moved through
 * like Android's cursor. All rows are read when the query runs, so the cursor holds no connection
 * resources and close() has nothing to free. After moveToFirst() on an empty result isAfterLast() is
 * true.
 */
public class DatabaseCursor {
    private final List<Object[]> rows = new ArrayList<>();
    private int position = -1;

    DatabaseCursor(ResultSet resultSet) throws SQLException {
        int columns = resultSet.getMetaData().getColumnCount();
        while (resultSet.next()) {
            Object[] row = new Object[columns];
            for (int i = 0; i < columns; i++) {
                row[i] = resultSet.getObject(i + 1);
            }
            rows.add(row);
        }
    }

    public boolean moveToFirst() {
        position = 0;
        return !rows.isEmpty();
    }

    public boolean moveToNext() {
        position++;
        return position < rows.size();
    }

    public boolean isAfterLast() {
        return rows.isEmpty() || position >= rows.size();
    }

    public int getCount() {
        return rows.size();
    }

    /**
     * NULL gives 0, as on Android. Text is parsed as a whole number.
     */
    public int getInt(int column) {
        Object value = rows.get(position)[column];
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return Integer.parseInt(value.toString().trim());
    }

    /**
     * NULL gives null. A number gives its decimal text, such as "30".
     */
    public String getString(int column) {
        Object value = rows.get(position)[column];
        return value == null ? null : value.toString();
    }

    public void close() {
    }
}
