/*
 * Reads schema metadata and builds SELECT queries over tables named with the configured prefix.
 * The SQL dialect comes from the renderer that a subclass supplies through getRenderer. The
 * constructor opens one general Statement on the connection; select runs its queries on that
 * statement, and close releases it, so close belongs last. Existence checks go through JDBC
 * DatabaseMetaData. The date-range selects return a PreparedStatement with its timestamp
 * parameters already bound and the configured query timeout applied, for the caller to execute and
 * close.
 */
package com.vmware.vdi.dbwrapper.reader;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.structure.AbstractRenderer;
import com.vmware.vdi.dbwrapper.structure.Column;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Base class for a database reader.
 */
public abstract class AbstractDBReader implements DBReader {

   /**
    * Table-type filters that entityExists passes to DatabaseMetaData.getTables; tableExists and
    * viewExists differ only in which of the two they pass.
    */
   protected static final String TYPE_TABLE = "table";
   protected static final String TYPE_VIEW  = "view";

   protected Connection   conn                = null;
   protected DatabaseConfig config            = null;
   /**
    * Shared by every select call. JDBC closes a statement's open ResultSet when the statement runs
    * again, so a ResultSet from select stays usable only until the next query on this statement.
    */
   protected Statement    generalStatement;

   public AbstractDBReader (Connection connection, DatabaseConfig config)
      throws DBConnectionException {
      this.conn = connection;
      this.config = config;

      // With a null connection no statement is created, and close then has nothing to release.
      if (connection != null) {
         try {
            generalStatement = this.conn.createStatement();
         } catch (SQLException e) {
            throw new DBConnectionException (
               "Could not create database reader statement: " + e.getMessage(),
               e);
         }
      }
   }

   @Override
   public Statement getGeneralStatement() {
      return generalStatement;
   }

   public boolean entityExists(String objectName, String objectType)
      throws DBConnectionException {
      // The prefix is prepended and the name is matched exactly as given, with no case conversion;
      // any returned row means the entity exists.
      try (ResultSet resultSet = conn.getMetaData().getTables(null, null,
         config.getTablePrefix() + objectName, new String[] { objectType })) {
         return resultSet.next();
      } catch (SQLException e) {
         throw new DBConnectionException(
            "Could not verify existence of table " +
            objectName + ": " + e.getMessage(), e);
      }
   }

   @Override
   public boolean tableExists(String tableName) throws DBConnectionException {
      return entityExists(tableName, TYPE_TABLE);
   }

   /*
    * Check if the column exists in the database
    */
   @Override
   public boolean tableColumnExists(String tableName, Column column)
      throws DBConnectionException {
      // Unlike entityExists, this upper-cases both the prefixed table name and the column name
      // before the metadata lookup; both helpers are protected, so a subclass can change the case
      // used.
      try (ResultSet resultSet = conn.getMetaData().getColumns(null, null,
         getTableNameInDBSpecificCase(tableName), getColumnName(column))) {
         if (resultSet.next()) {
            return true;
         }
      } catch (SQLException e) {
         throw new DBConnectionException("Could not verify if column exists " +
            column.getName() + ": " + e.getMessage(), e);
      }
      return false;
   }

   /**
    * Example: prefix "p_" and table "events" give "P_EVENTS".
    */
   protected String getTableNameInDBSpecificCase(String tableName) {
      return getFullTableName(tableName).toUpperCase();
   }

   protected String getColumnName(Column column) {
      return column.getName().toUpperCase();
   }

   @Override
   public boolean viewExists(String viewName) throws DBConnectionException {
      return entityExists(viewName, TYPE_VIEW);
   }

   /**
    * Closes the general statement, if one was created.
    */
   @Override
   public void close() throws DBConnectionException {
      try {
         // Covers the null-connection case, where the constructor left the statement unset.
         if (generalStatement != null)
            generalStatement.close();
      } catch (SQLException e) {
         throw new DBConnectionException(
            "Could not close Database Reader: " + e.getMessage(), e);
      }
   }

   /**
    * Converts the name of a table into a full table name.
    */
   public String getFullTableName(String tableName) {
      return config.getTablePrefix() + tableName;
   }

   /**
    * Select all columns of the entities that are in between a range of dates.
    */
   @Override
   public PreparedStatement selectAllByDateRange(String tableName,
      String columnName, Date beginDate, Date endDate)
      throws DBConnectionException {
      // Passing null columns makes selectByDateRange select "*".
      return selectByDateRange(tableName, null, columnName, beginDate, endDate);
   }

   /**
    * Select all columns of the entities that are in between a range of dates.
    */
   @Override
   public PreparedStatement selectAllByDateRange(String tableName,
      String columnName, Date beginDate, Date endDate, boolean ascending)
      throws DBConnectionException {
      return selectByDateRange(tableName, null, columnName, beginDate, endDate,
         ascending);
   }

   /**
    * Select the entities that are in between a range of dates.
    *
    * @param endDate the end date of the range. If null the current system time
    *                will be used.
    */
   @Override
   public PreparedStatement selectByDateRange(String tableName,
      String[] columns, String dateColumnName, Date beginDate, Date endDate)
      throws DBConnectionException {
      // Defaults to ascending order.
      return selectByDateRange(tableName, columns, dateColumnName, beginDate,
         endDate, true);
   }

   /**
    * Select the entities that are in between a range of dates.
    *
    * @param endDate the end date of the range. If null the current system time
    *                will be used.
    */
   @Override
   public PreparedStatement selectByDateRange(String tableName,
      String[] columns, String dateColumnName, Date beginDate, Date endDate,
      boolean ascending) throws DBConnectionException {
      // The renderer is consulted only to decide whether the SQL ends with a semicolon.
      AbstractRenderer renderer = getRenderer();
      StringBuilder columnsBuffer = new StringBuilder();

      // Generate columns buffer for replacing the '*'
      if (columns != null) {
         boolean first = true;
         for (String column : columns) {
            if (first == true) {
               first = false;
            } else {
               columnsBuffer.append(",");
               columnsBuffer.append(" ");
            }
            columnsBuffer.append(column);
         }
      } else {
         columnsBuffer.append("*");
      }

      PreparedStatement prepstmt = null;
      try {
         StringBuilder buffer = new StringBuilder();

         buffer.append("SELECT");
         buffer.append(" ");
         buffer.append(columnsBuffer.toString());
         buffer.append(" ");
         buffer.append("FROM");
         buffer.append(" ");
         buffer.append(getFullTableName(tableName));
         buffer.append(" ");
         buffer.append("WHERE");
         buffer.append(" ");
         // A null end date becomes the current time at the moment the statement is built, not when
         // the caller later executes it.
         Date endDateTmp = (endDate != null) ? endDate : new Date();
         // Both bounds are inclusive. Example: prefix "p_", table "events", columns {"id",
         // "time"}, date column "time", a begin date, ascending order and a renderer without
         // semicolons give "SELECT id, time FROM p_events WHERE time >= ? AND time <= ? ORDER BY
         // time ASC".
         if (beginDate != null) {
            buffer.append(dateColumnName);
            buffer.append(" ");
            buffer.append(">= ? AND");
            buffer.append(" ");
            buffer.append(dateColumnName);
            buffer.append(" ");
            buffer.append("<= ?");
         } else {
            buffer.append(dateColumnName);
            buffer.append(" ");
            buffer.append("<= ?");
         }
         buffer.append(" ");
         buffer.append("ORDER BY");
         buffer.append(" ");
         buffer.append(dateColumnName);
         buffer.append(" ");
         buffer.append(ascending ? "ASC" : "DESC");
         // OracleRenderer returns false here, so its queries end without a semicolon.
         if (renderer.useSemicolon()) {
            buffer.append(";");
         }

         prepstmt = doPrepareStatement(buffer.toString());
         // Parameter positions follow the branch above: with a begin date, it is parameter 1 and
         // the end date is parameter 2; without one, the end date is the only parameter.
         if (beginDate != null) {
            prepstmt.setTimestamp(1, new Timestamp(beginDate.getTime()));
            prepstmt.setTimestamp(2, new Timestamp(endDateTmp.getTime()));
         } else {
            prepstmt.setTimestamp(1, new Timestamp(endDateTmp.getTime()));
         }
      } catch (SQLException e) {
         throw new DBConnectionException(
            "Could not select by date range: " + e.getMessage(), e);
      }
      return prepstmt;
   }

   /**
    * Used by selectByDateRange so every prepared select carries the configured query timeout; it
    * is protected, so a subclass can change how statements are prepared.
    */
   protected PreparedStatement doPrepareStatement(String sql)
      throws SQLException {
      PreparedStatement prepstmt = null;
      prepstmt = conn.prepareStatement(sql);
      prepstmt.setQueryTimeout(config.getQueryTimeOut());
      return prepstmt;
   }

   /**
    * Execute a select statement.
    *
    * @param tableName the table name to select from.
    * @param columns   an array of columns to select or null to get all columns.
    * @throws DBConnectionException
    */
   @Override
   public ResultSet select(String tableName, String[] columns)
      throws DBConnectionException {

      AbstractRenderer renderer = getRenderer();
      StringBuilder columnsBuffer = new StringBuilder();

      // Generate columns buffer for replacing the '*'
      if (columns != null) {
         boolean first = true;
         for (String column : columns) {
            if (first == true) {
               first = false;
            } else {
               columnsBuffer.append(",");
               columnsBuffer.append(" ");
            }
            columnsBuffer.append(column);
         }
      } else {
         columnsBuffer.append("*");
      }

      try {
         StringBuilder buffer = new StringBuilder();

         buffer.append("SELECT");
         buffer.append(" ");
         buffer.append(columnsBuffer.toString());
         buffer.append(" ");
         buffer.append("FROM");
         buffer.append(" ");
         buffer.append(getFullTableName(tableName));
         if (renderer.useSemicolon()) {
            buffer.append(";");
         }

         // The ResultSet is returned open for the caller to close, and it depends on the shared
         // general statement staying unused until the caller is done.
         return generalStatement.executeQuery(buffer.toString());
      } catch (SQLException e) {
         throw new DBConnectionException("Could not select from table '" +
            getFullTableName(tableName) + "': " + e.getMessage(), e);
      }
   }

   /*
    * Retrieve the used renderer
    */
   public abstract AbstractRenderer getRenderer();
}
