/*
 * Holds the description of one table column: its name, SQL type text and primary-key,
 * auto-increment and not-null flags. A separate varargs constructor instead stores a raw string
 * array.
 */
package com.elvivan.implement_module_norbezo.meis.net.db;

/**
 * 数据库表字段定义
 */
public class ColumnDefinition {

    public String columnName;
    public String columnType;
    public boolean primaryKey;
    public boolean autoIncrement;

    public String[] values;

    public boolean notNull;



    /**
     * Sets only values. The name and type stay null and every flag stays false.
     */
    public ColumnDefinition(String... values) {
        this.values = values;
    }

    /**
     * The shorter constructors chain to the five-argument one, and each flag they omit defaults to
     * false.
     */
    public ColumnDefinition(String columnName, String columnType) {
        this(columnName, columnType, false, false, false);
    }

    public ColumnDefinition(String columnName, String columnType, boolean primaryKey,
                            boolean autoIncrement) {
        this(columnName, columnType, primaryKey, autoIncrement, false);
    }

    public ColumnDefinition(String columnName, String columnType, boolean primaryKey,
                            boolean autoIncrement, boolean notNull) {
        this.columnName = columnName;
        this.columnType = columnType;
        this.primaryKey = primaryKey;
        this.autoIncrement = autoIncrement;
        this.notNull = notNull;
    }


}
