/*
 * Captures the SQL dialect differences the stats queries depend on: how each database limits a
 * query to its first N rows, and whether it stores an empty string as NULL. The constant is chosen
 * by matching the JDBC product name. MS SQL is the fallback whenever the name is unknown or cannot
 * be read.
 */
package com.vmware.vim.srs.impl.sql;

import com.vmware.vim.srs.util.SQLUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Database-specific methods.
 *
 */
enum Rdbms {
   Oracle() {
      @Override boolean emptyStringAsNull() {
         return true;
      }
      // selectSQL is the text after SELECT. With topN 5 this gives SELECT * FROM ( SELECT cols
      // FROM t ) where rownum <= 5.
      @Override String makeTopNQuery(String selectSQL, int topN) {
         // nth row in an Oracle table starts at 1, not at 0.
         return "SELECT * FROM ( SELECT " + selectSQL + " ) where rownum <= " + topN;
      }
   },
   MsSql() {
      @Override boolean emptyStringAsNull() {
         return false;
      }
      @Override String makeTopNQuery(String selectSQL, int topN) {
         return "SELECT TOP " + topN + " " + selectSQL;
      }
   },
   Db2() {
      @Override boolean emptyStringAsNull() {
         return false;
      }
      @Override String makeTopNQuery(String selectSQL, int topN) {
         return "SELECT " + selectSQL + " FETCH FIRST " + topN + " ROWS ONLY";
      }
   },
   PostgreSQL() {
      @Override boolean emptyStringAsNull() {
         return false;
      }
      @Override String makeTopNQuery(String selectSQL, int topN) {
         return "SELECT " + selectSQL + " LIMIT " + topN;
      }
   };


   private static final String MSSQL = "Microsoft SQL Server";
   private static final String ORACLE = "Oracle";
   private static final String DB2 = "DB2";
   private static final String POSTGRESQL = "PostgreSQL";


   private static final Logger logger = LogManager.getLogger(Rdbms.class);

   private final String JAVA_EMPTY_STRING = "";

   // Representation of an empty string in databases that store it as NULL.
   private final String DB_EMPTY_STRING = null;

   abstract boolean emptyStringAsNull();

   abstract String makeTopNQuery(String selectSQL, int topN);

   /**
    * Only on Oracle is a NULL read back turned into ""; on other databases the value passes
    * through unchanged, null included.
    */
   String dbToJavaString(String dbString) {
      if (emptyStringAsNull() && isDbEmptyString(dbString)) {
         dbString = JAVA_EMPTY_STRING;
      }
      return dbString;
   }

   /**
    * Copies the set before swapping "" for null, so the caller's set is left untouched. For
    * example, {"", "vmnic0"} becomes {null, "vmnic0"} on Oracle, while other databases get the
    * same set back.
    */
   Set<String> javaToDbString(Set<String> javaStrings) {
      if (emptyStringAsNull() && javaStrings.contains(JAVA_EMPTY_STRING)) {
         javaStrings = new HashSet<String>(javaStrings);
         javaStrings.remove(JAVA_EMPTY_STRING);
         javaStrings.add(DB_EMPTY_STRING);
      }
      return javaStrings;
   }

   /**
    * Uses reference comparison against null, so this is true only for null.
    */
   boolean isDbEmptyString(String dbString) {
      return (dbString == DB_EMPTY_STRING);
   }

   /**
    * A failed metadata read is treated like an unknown product name and ends in MsSql.
    */
   static Rdbms valueOf(Connection connection) {
      String dbName;
      try {
         dbName = connection.getMetaData().getDatabaseProductName();
      } catch (SQLException e) {
         dbName = null;
      }
      return parse(dbName);
   }

   /**
    * A failed connection and a failed lookup both fall back to MsSql, and the connection is closed
    * either way.
    */
   static Rdbms valueOf(DataSource datasource) {
      Connection conn = null;
      try {
         conn = SQLUtil.getConnection(datasource);
         return valueOf(conn);
      } catch (SQLException e) {
         return parse(null);
      } finally {
         SQLUtil.close(conn);
      }
   }

   private static Rdbms parse(String dbName) {
      if (dbName == null) {
         dbName = "";
      }

      Rdbms rdbms;
      // These are case-sensitive substring checks made in this order, and the first match wins.
      if (dbName.indexOf(MSSQL) >= 0) {
         rdbms = Rdbms.MsSql;
      } else if (dbName.indexOf(ORACLE) >= 0) {
         rdbms = Rdbms.Oracle;
      } else if (dbName.indexOf(DB2) >= 0) {
         rdbms = Rdbms.Db2;
      } else if (dbName.indexOf(POSTGRESQL) >= 0) {
         rdbms = Rdbms.PostgreSQL;
      } else {
         // Log message that default type of database is used.
         logger.warn("Cannot detect database type. Defaulting to MS SQL.");
         rdbms = Rdbms.MsSql;
      }
      return rdbms;
   }
}
