package com.badlogic.gdx.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stands in for the gdx-sqlite extension (com.badlogic.gdx.sql): one open SQLite database, handed on
 * to sqlite-jdbc. Opened by DatabaseFactory. The methods are synchronized, so a background thread may
 * use the same database as the render thread. Arguments fill the SQL's "?" placeholders in order.
 */
public class Database {
    private final Connection connection;

    Database(Connection connection) {
        this.connection = connection;
    }

    public synchronized DatabaseCursor rawQuery(String sql, Object... args) throws SQLiteGdxException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            bind(statement, args);
            try (ResultSet resultSet = statement.executeQuery()) {
                return new DatabaseCursor(resultSet);
            }
        } catch (SQLException e) {
            throw new SQLiteGdxException(e);
        }
    }

    /**
     * Without arguments the text may hold several statements separated by ";", such as a schema
     * script.
     */
    public synchronized void execSQL(String sql, Object... args) throws SQLiteGdxException {
        try {
            if (args.length == 0) {
                try (Statement statement = connection.createStatement()) {
                    statement.executeUpdate(sql);
                }
            } else {
                try (PreparedStatement statement = connection.prepareStatement(sql)) {
                    bind(statement, args);
                    statement.executeUpdate();
                }
            }
        } catch (SQLException e) {
            throw new SQLiteGdxException(e);
        }
    }

    public synchronized void close() {
        try {
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private static void bind(PreparedStatement statement, Object[] args) throws SQLException {
        for (int i = 0; i < args.length; i++) {
            statement.setObject(i + 1, args[i]);
        }
    }
}
