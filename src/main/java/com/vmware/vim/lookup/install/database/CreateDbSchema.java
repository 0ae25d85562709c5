/*
 * Creates or drops a database schema by running SQL scripts read from disk: execute applies the
 * create script and undo applies the drop script. Subclasses choose the script path and the
 * statement delimiter, and newInstance picks the subclass from the configured database type. Each
 * script is split into statements, default role names are swapped for configured ones, and the
 * statements run in order on one DbConnection connection.
 */
package com.vmware.vim.lookup.install.database;

import com.vmware.vim.lookup.install.Command;
import com.vmware.vim.lookup.install.PropertiesConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class CreateDbSchema implements Command {

   /**
    * Relative directory, resolved against the working directory, under which each subclass keeps
    * its scripts.
    */
   protected final static String DB_SCRIPT_ROOT = "sql";
   private static final Log _log = LogFactory
      .getLog(CreateDbSchema.class);
   /**
    * Names written in the scripts that executeStatements replaces with the configured DBA and
    * restricted user.
    */
   private static final String DEFAULT_DBA = "RSA_DBA";
   private static final String DEFAULT_RESTRICTED_DB_USER = "RSA_USER";   
   private final DbConnection _dbConnection;
   

   protected CreateDbSchema(DbConnection dbConnection) {      
      _dbConnection = dbConnection;
   }

   public void execute() throws Exception {
      executeStatements(parseSchemaFile(
         getSchemaFileName(SchemaType.Create),
         getSqlStatementDelimiter()));
   }      

   public void undo() throws Exception {
      executeStatements(parseSchemaFile(
         getSchemaFileName(SchemaType.Delete),
         getSqlStatementDelimiter()));
   }      

   public String toString() {
      return "Command 'Create database schema'";
   }
   
   protected abstract String getSchemaFileName(SchemaType type);
   protected abstract String getSqlStatementDelimiter();

   /**
    * Only a line holding nothing but the delimiter (case and surrounding spaces ignored) ends a
    * statement. Other lines are trimmed and joined with a trailing space, and lines starting with
    * -- are dropped. Example with GO: the lines "CREATE TABLE T (", "ID INT)" and "GO" give
    * "CREATE TABLE T ( ID INT) ". Text after the last delimiter line is never added.
    */
   private List<String> parseSchemaFile(String filename, String delimiter)
         throws IOException {
      ArrayList<String> result = new ArrayList<String>();
      BufferedReader reader = new BufferedReader(new FileReader(filename));
      try {
         String line = null;
         StringBuilder statement = new StringBuilder();
         while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("--")) {
               continue;
            }
            if (line.equalsIgnoreCase(delimiter)) {
               result.add(statement.toString());
               statement.setLength(0);
            } else {
               statement.append(line).append(" ");
            }
         }
      } finally {
         reader.close();
      }
      return result;
   }

   /**
    * Statements run in file order, each in its own Statement. The first failure stops the rest and
    * propagates, and the connection is released in every case.
    */
   private void executeStatements(List<String> statements) throws SQLException,
         ClassNotFoundException {
      Connection conn = _dbConnection.createConnection();
      try {
         for (String statement : statements) {
            // Example: with DBA "ADMIN1", every RSA_DBA in a statement becomes ADMIN1; when the
            // configured name equals the default, the text is left as is.
            if (!_dbConnection.getDba().equals(DEFAULT_DBA)
                  && statement.contains(DEFAULT_DBA)) {
               statement = statement.replace(DEFAULT_DBA, _dbConnection.getDba());
            }
            if (!_dbConnection.getRestrictedDbUser().equals(DEFAULT_RESTRICTED_DB_USER)
               && statement.contains(DEFAULT_RESTRICTED_DB_USER)) {
               statement = statement.replace(DEFAULT_RESTRICTED_DB_USER, _dbConnection.getRestrictedDbUser());
            }
            _log.trace("Executing SQL: " + statement);
            Statement stmt = null;
            try {
               stmt = conn.createStatement();
               stmt.executeUpdate(statement);
            } finally {
               closeQuietly(stmt);
            }
         }
      } finally {
         _dbConnection.releaseConnection(conn);
      }
   }

   /**
    * A close failure is only logged, so it cannot hide an error thrown by executeUpdate.
    */
   private void closeQuietly(Statement stmt) {
      if (stmt != null) {
         try {
            stmt.close();
         } catch (SQLException e) {
            _log.warn("Ignoring SQLException while closing statement: "
               + e.getMessage());
         }
      }
   }

   protected enum SchemaType {
      Create, Delete
   };


   /**
    * DbType.valueOfIgnoreCase rejects null or unknown type strings before any branch is tested.
    */
   public static CreateDbSchema newInstance(PropertiesConfig config,
         DbConnection con) {
      DbType dbType = DbType.valueOfIgnoreCase(config.getDbType());
      if (dbType == DbType.MSSQL) {
         return new CreateMssqlSchema(con);
      } else if (dbType == DbType.ORACLE) {
         return new CreateOracleSchema(con);
      } else if (dbType == DbType.DB2) {
         return new CreateDb2Schema(con);
      } else if (dbType == DbType.POSTGRES) {
         return new CreatePgSqlSchema(con);
      } else {
         throw new IllegalArgumentException("Unknown DB type " + dbType);
      }
   }
}
