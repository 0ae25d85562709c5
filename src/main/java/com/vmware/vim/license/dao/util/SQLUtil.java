/*
 * Collects JDBC helpers for escaping wildcard text, opening connections with fixed settings,
 * closing and rolling back without throwing, building placeholder lists, binding nullable
 * parameters and calling a parameterless stored procedure. Each close and rollback helper accepts
 * null and logs a SQLException instead of rethrowing it, so it can run in a finally block without
 * hiding the original error. Connections from getConnection start a transaction that the caller
 * must commit or roll back.
 */
package com.vmware.vim.license.dao.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SQLUtil {
   public static final String ESCAPE_CHAR = "\\";

   private static final Log LOGGER = LogFactory.getLog(SQLUtil.class);

   /**
    * Backslashes are doubled first so that the escapes added before % and _ are not doubled again;
    * for example, a_b% becomes a\_b\%.
    */
   public static String escape(String st) {
      if (st.contains(ESCAPE_CHAR)) {
         st = st.replace(ESCAPE_CHAR, ESCAPE_CHAR + ESCAPE_CHAR);
      }

      if (st.contains("%")) {
         st = st.replace("%", ESCAPE_CHAR + "%");
      }

      if (st.contains("_")) {
         st = st.replace("_", ESCAPE_CHAR + "_");
      }

      return st;
   }

   public static Connection getConnection(DataSource dataSource) throws SQLException {
      Connection conn = dataSource.getConnection();
      conn.setAutoCommit(false);
      conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
      conn.clearWarnings();
      return conn;
   }

   /**
    * With auto-commit on, each statement commits on its own, so rollback below skips this
    * connection.
    */
   public static Connection getReadOnlyConnection(DataSource dataSource) throws SQLException {
      Connection conn = dataSource.getConnection();
      conn.setAutoCommit(true);
      conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
      conn.clearWarnings();
      return conn;
   }

   public static void closeStatement(Statement statement) {
      try {
         if (statement != null) {
            statement.close();
         }
      } catch (SQLException ex) {
         LOGGER.error("Unable to close JDBC statement: ", ex);
      }
   }

   public static void closeResultSet(ResultSet rs) {
      try {
         if (rs != null) {
            rs.close();
         }
      } catch (SQLException e) {
         LOGGER.error("Unable to close JDBC result set: ", e);
      }
   }

   public static void closeConnection(Connection conn) {
      try {
         if (conn != null) {
            conn.close();
         }
      } catch (SQLException e) {
         LOGGER.error("Unable to close JDBC connection: ", e);
      }
   }

   public static void rollback(Connection conn) {
      try {
         if (conn != null) {
            // Rollback runs only with auto-commit off, since JDBC rejects rollback on an
            // auto-commit connection.
            if(conn.getAutoCommit() == false) {
               conn.rollback();
            }
         }
      } catch (SQLException se) {
         LOGGER.error("Error rolling back transaction: ", se);
      }
   }

   /**
    * Example: 3 gives ?,?,? and a count of 0 or less gives an empty string.
    */
   public static String getParamsString(int count) {
      StringBuffer result = new StringBuffer();
      for (int i = 0; i < count; i++) {
         if (result.length() > 0) {
            result.append(",");
         }

         result.append("?");
      }

      return result.toString();
   }

   public static void setTimestamp(PreparedStatement statement, int paramIdx, Date value, Calendar cal) throws SQLException {
      // A null value binds a SQL NULL of the matching type instead of calling the typed setter;
      // the string and long setters below follow the same pattern.
      if (value == null) {
         statement.setNull(paramIdx, Types.TIMESTAMP);
      } else {
         statement.setTimestamp(paramIdx, new Timestamp(value.getTime()), cal);
      }
   }

   public static void setString(PreparedStatement statement, int paramIdx, String value) throws SQLException {
      if (value == null) {
         statement.setNull(paramIdx, Types.VARCHAR);
      } else {
         statement.setString(paramIdx, value);
      }
   }

   /**
    * Stores the date as its epoch milliseconds in decimal text, so a Date of 60000 ms binds the
    * string 60000.
    */
   public static void setString(PreparedStatement statement, int paramIdx, Date value) throws SQLException {
      if (value == null) {
         statement.setNull(paramIdx, Types.VARCHAR);
      } else {
         statement.setString(paramIdx, Long.toString(value.getTime()));
      }
   }

   public static void setLong(PreparedStatement statement, int paramIdx, Long value) throws SQLException {
      if (value == null) {
         statement.setNull(paramIdx, Types.BIGINT);
      } else {
         statement.setLong(paramIdx, value);
      }
   }

   public static void callStoredProcedureWithNoParameters(Connection conn, String procedureName)
	   throws SQLException {
      CallableStatement processingProc = null;
      try {
    	// The driver name is upper-cased so the PostgreSQL check ignores case; every other driver
    	// uses the JDBC call escape with no parentheses.
    	String driverName = conn.getMetaData().getDriverName().toUpperCase();
        if(!driverName.contains("POSTGRE"))
        {
            processingProc = conn.prepareCall("{CALL " + procedureName + "}");
        }
        else
        {
            // PostgreSQL procedures are called as functions with a return value
            processingProc = conn.prepareCall("{ ? = CALL " + procedureName + "() }");
    		// The function result must be registered as an OUT parameter before execute, though
    		// its value is never read.
    		processingProc.registerOutParameter(1, Types.OTHER);
        }
		processingProc.execute();
      } finally {
         // Runs even when prepareCall or execute throws, and a null statement is ignored.
         closeStatement(processingProc);
      }
   }

   public static boolean isOdbcBridge(DatabaseMetaData dbmd) throws SQLException {
      String name = dbmd.getDriverName();
      name = name.toUpperCase();
      return (name.contains("ODBC"));
   }

   /**
    * True only when the driver reports batch support and its name does not contain ODBC in any
    * case.
    */
   public static boolean supportsBatchUpdates(DatabaseMetaData dbmd) throws SQLException {
      // batch updates are not used through ODBC bridges
      return dbmd.supportsBatchUpdates() && !isOdbcBridge(dbmd);
   }
}
