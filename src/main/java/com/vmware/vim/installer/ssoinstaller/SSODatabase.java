/*
 * Runs installer database maintenance over one JDBC connection for MSSQL, Oracle or DB2: it checks
 * user permissions and tablespaces, creates SSO logins on MSSQL, and drops the SSO and lookup
 * service schemas and users using SQL scripts found on the classpath. Each constructor calls
 * initilize, which opens the connection through DatabaseImp, creates the single Statement that
 * every query shares, and picks the script names for the database type. Script-driven drops go
 * through executeQueries, which joins a file's lines, and then execute, which splits the text on a
 * separator regex and runs each piece. dropFullDatabase ties the drop steps together, and the
 * format flag set at construction decides whether the SSO schema script runs.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.logging.CoreLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URISyntaxException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *         This file contains methods for performing queries and statement
 *         execution on a database.</br> Methods process queries written to a
 *         specified files and extract relevant information from the query
 *         execution.
 *         </br></br> The specified files are loaded from the root of the
 *         classpath.
 */
public class SSODatabase {

   /**
    * Shared by all instances; every check and statement logs through it.
    */
   private static CoreLogger logger = CoreLogger.getInstance();
   /** drop users sql file. */
   private static final String SSO_MSSQL_DROPS_USER_SQL_FILE = "rsaIMSLiteMSSQLDropUsers.sql";

   private static final String SSO_ORACLE_DROPS_USER_SQL_FILE = "rsaIMSLiteOracleDropUsers.sql";

   private static final String SSO_DB2_DROPS_USER_SQL_FILE = "rsaIMSLiteDB2DropUsers.sql";

   /** drop schema sql file. */
   private static final String SSO_MSSQL_DROPS_SCHEMA_SQL_FILE = "rsaIMSLiteMSSQLDropSchema.sql";

   private static final String SSO_ORACLE_DROPS_SCHEMA_SQL_FILE = "rsaIMSLiteOracleDropSchema.sql";

   private static final String SSO_DB2_DROPS_SCHEMA_SQL_FILE = "rsaIMSLiteDB2DropSchema.sql";

   /**
    * Although USER is in their names, these three constants hold the lookup service drop-schema
    * script names, which initilize copies into dropLSSchemaFileName.
    */
   private static final String LS_MSSQL_DROPS_USER_SQL_FILE = "LS_MSSQL_DropSchema.sql";

   private static final String LS_ORACLE_DROPS_USER_SQL_FILE = "LS_ORACLE_DropSchema.sql";

   private static final String LS_DB2_DROPS_USER_SQL_FILE = "LS_DB2_DropSchema.sql";

   /**
    * Kept as passed; isMssql, isDB2, isOracle and checkPermission compare it ignoring case.
    */
   private String databaseType;

   /**
    * Queries will be separated with this delimiter.
    */
   private static final String SSO_QUERY_SEPERATOR = ";|GO[^a-z][^A-Z][^0-9]|GO$|GO[ ]";

   /**
    * Holds the same pattern as SSO_QUERY_SEPERATOR.
    */
   private static final String LOOKUPSERVICE_QUERY_SEPERATOR = ";|GO[^a-z][^A-Z][^0-9]|GO$|GO[ ]";

   /**
    * The three script names are chosen in initilize and stay null when the database type matches
    * none of the three.
    */
   private String dropSSOUserFileName;

   private String dropSSOSchemaFileName;

   private String dropLSSchemaFileName;

   /**
    * Decides whether dropSSOSchema runs its script; only a constructor sets it.
    */
   private boolean isFormat;

   private DatabaseImp database;

   /**
    * A single Statement created in initilize and shared by every query and update in this class.
    */
   private Statement stmt;

   /**
    * Set by dropFullDatabase from the IMS_PRINCIPAL check, and false until that method runs.
    */
   public boolean isSSODBExits;

   /**
    * Set configuration properties for the SSO setup by fetching the data from
    * property file.
    * </br></br>The constructor also establishes the database connection
    * by using the params passed.
    *
    * @param propertyFilePath
    *           absolute configuration file path
    * @param databaseType
    *           type of the database like MSSQL, DB2, ORACLE
    * @param userName
    *           user name which is part of the connection parameter
    * @param password
    *           password which is part of the connection parameter
    * @throws InstallException
    * @throws SQLException
    */
   public SSODatabase(String propertyFilePath,
      String databaseType, String userName, String password)
         throws InstallException, SQLException {
      // initilize throws InstallException when no connection or statement can be made. This form
      // always leaves isFormat false, so dropSSOSchema logs and skips its script.
      initilize(propertyFilePath, databaseType, userName, password);
      isFormat = false;
   }

   public SSODatabase(String propertyFilePath,
      String databaseType, String userName, String password, boolean format)
         throws InstallException, SQLException {
      initilize(propertyFilePath, databaseType, userName, password);
      isFormat = format;
      logger.info("Format flag is set to " + isFormat);
   }

   public SSODatabase(String propertyFilePath,
      String databaseType, String userName, String password, int format)
         throws InstallException, SQLException {
      initilize(propertyFilePath, databaseType, userName, password);
      // Only the value 1 turns formatting on; 0, 2 or -1 all leave isFormat false.
      if (format == 1) {
         logger.info("Format flag is set, database will be formated.");
         isFormat = true;
      } else {
         logger.info("Format flag is not set");
         isFormat = false;
      }
   }

   private void initilize(String propertyFilePath,
      String databaseType, String userName, String password)
         throws InstallException, SQLException {

      // The connection must exist before createStatement below. The one Statement stored in stmt
      // is reused for every query, and under JDBC rules running a new query on it closes any
      // result set it produced before.
      database = new DatabaseImp();
      database.getJdbcConnection(propertyFilePath, databaseType, userName,
         password);
      if (database.conn != null) {
         logger.info("Successfully establish database connection");
      } else {
         logger.error("Failed to established database connection");
         throw new InstallException("Failed to established database connection");
      }
      stmt = database.conn.createStatement();
      if (stmt == null) {
         logger.error("Failed to create database statement");
         throw new InstallException("Failed to create database statement");
      }

      // Type matching ignores case, so MSSQL and mssql choose the same scripts. A type matching
      // none of the three leaves all three script names null.
      if (databaseType.compareToIgnoreCase("mssql") == 0) {
         dropSSOUserFileName = SSO_MSSQL_DROPS_USER_SQL_FILE;
         dropSSOSchemaFileName = SSO_MSSQL_DROPS_SCHEMA_SQL_FILE;
         dropLSSchemaFileName = LS_MSSQL_DROPS_USER_SQL_FILE;
      } else if (databaseType.compareToIgnoreCase("oracle") == 0) {
         dropSSOUserFileName = SSO_ORACLE_DROPS_USER_SQL_FILE;
         dropSSOSchemaFileName = SSO_ORACLE_DROPS_SCHEMA_SQL_FILE;
         dropLSSchemaFileName = LS_ORACLE_DROPS_USER_SQL_FILE;
      } else if (databaseType.compareToIgnoreCase("db2") == 0) {
         dropSSOUserFileName = SSO_DB2_DROPS_USER_SQL_FILE;
         dropSSOSchemaFileName = SSO_DB2_DROPS_SCHEMA_SQL_FILE;
         dropLSSchemaFileName = LS_DB2_DROPS_USER_SQL_FILE;
      }
      this.databaseType = databaseType;
      logger.info("Database scripts " + dropSSOUserFileName +
         " and " +
         dropSSOSchemaFileName +
         " will be used");
   }

   /**
    * Counts rows by stepping through the whole result set instead of reading a count column, and
    * turns a null result set into an InstallException. Callers compare the count with 1, so the
    * number of matching rows, not their values, decides the outcome.
    */
   private int checkResultCount(String query) throws SQLException, InstallException {
      int count = 0;
      logger.info("Running query: " + query);
      ResultSet rs = stmt.executeQuery(query);
      if (rs != null) {
         while (rs.next()) {
            count++;
         }
         if (count > 0)
            logger.info("Result set size is " + count);
         rs.close();
         return count;
      } else {
         // null result
         logger.error("Failed to run SQL Statement " + query);
         throw new InstallException("Failed run SQL Statement " + query);
      }
   }

   /**
    * The argument goes to DatabaseMetaData.getTables as the table name pattern, limited to the
    * connection's current catalog, with any schema and any table type. The answer is true if at
    * least one row comes back, and every column of every matching row is logged.
    */
   private boolean checkDBSchema(String dbName) throws SQLException,
         InstallException {
      boolean returnValue = false;

      ResultSet rs = database.conn.getMetaData().getTables(
         database.conn.getCatalog(), null, dbName, null);
      if (rs != null) {
         logger.info("fetching the data from database server to check database existence");
         ResultSetMetaData rsmd = rs.getMetaData();
         int columnsNumber = rsmd.getColumnCount();
         while (rs.next()) {
            returnValue = true;
            for (int i = 1; i <= columnsNumber; i++) {
               logger.info("Column Name : " +
                  rsmd.getColumnName(i) +
                  " value : " +
                  rs.getString(i));
            }
         }
         rs.close();
      }
      return returnValue;
   }

   /**
    * Executes the queries in the specified file.
    *
    * @param fileName
    *           name of the file
    * @param DELIMITER
    *           regular expression which separates the queries
    * @throws SQLException
    *            error during a database access
    * @throws InstallException
    *            error during install
    * @throws IOException
    *           an IO exception occurred
    * @throws URISyntaxException
    */
   private void executeQueries(String fileName, String DELIMITER)
         throws SQLException, InstallException, IOException,
         URISyntaxException {
      String query;

      /*
       * Read queries from a file, join the lines with spaces and split them
       * into single queries.
       */
      query = new String();
      StringBuffer sb = new StringBuffer();
      // getResource looks the script up from the classpath root. new File(URI) accepts only file:
      // URIs, so the script has to sit in a directory on the classpath rather than inside an
      // archive.
      FileReader fin = new FileReader(new File(getClass().getResource(
         "/" + fileName).toURI()));
      BufferedReader brin = new BufferedReader(fin);
      while ((query = brin.readLine()) != null) {
         // Lines are not trimmed, so only lines whose very first characters are -- are skipped; an
         // indented comment line stays in the text.
         if (query.startsWith("--")) {
            continue;
         }
         // The type check here ignores case, so the rewrite happens for any spelling of "mssql".
         // The whole line must equal "USE RSA" ignoring case, but replace is case-sensitive.
         // Example: catalog SSODB turns "USE RSA" into "USE SSODB".
         if ((query.compareToIgnoreCase("USE RSA") == 0) &&
            isMssql()) {
            String databaseName = database.conn.getCatalog();
            logger.info("Database Name :" + databaseName);
            query = query.replace("RSA", databaseName);
         }
         // Four spaces follow each line, so a line holding only GO becomes GO plus at least three
         // spaces, which the GO[^a-z][^A-Z][^0-9] alternative of the separator matches. Example:
         // the lines DROP TABLE T and GO give "DROP TABLE T    GO    ", which splits into "DROP
         // TABLE T    " and " ".
         sb.append(query + "    ");
      }
      brin.close();

      logger.info("Running Sql Statement from sql file " + fileName);
      execute(sb, DELIMITER, true);

   }

   private void execute(StringBuffer sb, String DELIMITER, boolean LOG_ENABLED)
         throws SQLException {
      // split drops trailing empty strings, and the check below skips blank pieces in the middle.
      // Example: "A;    GO    B" splits at ; and then at "GO   ", giving "A", "    " and " B"; the
      // middle piece is skipped.
      String[] finalQueryArray = sb.toString().split(DELIMITER);
      for (int index = 0; index < finalQueryArray.length; index++) {
         if (finalQueryArray[index].trim().equals(""))
            continue;
         if (LOG_ENABLED) {
            logger.info("Query which is going to be executed :" + finalQueryArray[index]);
         }
         // Pieces run in file order on the shared Statement, and the first SQLException ends the
         // loop, so the later statements are not run.
         stmt.execute(finalQueryArray[index]);

      }
   }

   /**
    * Drops SSO users from database.
    *
    * @throws SQLException
    *            error during a database access
    * @throws InstallException
    *            error during install
    * @throws IOException
    *            error during IO operation
    * @throws URISyntaxException
    */
   public void dropSSOUsers() throws SQLException, IOException, InstallException,
         URISyntaxException {

      logger.info("Start deleting SSO Users....");
      // checkSSOUser returns false for DB2 without running a query, so on DB2 this only logs that
      // no users exist.
      if (checkSSOUser()) {
         executeQueries(dropSSOUserFileName, SSO_QUERY_SEPERATOR);
         logger.info("Users have been dropped successfully");
      } else {
         logger.info("No Users exists, hence user can't be dropped");
      }
   }

   private boolean checkSSOUser() throws SQLException, InstallException {
      boolean isUserExists = false;

      logger.info("Cheking for Users..");

      String query = null;
      if (isMssql()) {
         // The name RSA_USER is fixed in the query. On MSSQL, sys.sysusers is read in whichever
         // database the connection is using at that moment.
         query = "SELECT name from sys.sysusers where name='RSA_USER'";
      } else if (isOracle()) {
         query = "SELECT USERNAME from dba_users where userName='RSA_USER'";
      } else {
         return isUserExists;
      }
      // Types other than MSSQL and Oracle have already returned false above, so only those two
      // reach checkResultCount.
      int count = checkResultCount(query);
      if (count >= 1) {
         isUserExists = true;
         logger.info("user exists");
      } else {
         logger.error("database does not have required database");
      }
      return isUserExists;
   }

   /**
    * Drops SSOSchema from database.
    *
    * @throws SQLException
    *            error during a database access
    * @throws InstallException
    *            error during install
    * @throws IOException
    *           an IO exception occurred
    * @throws URISyntaxException
    */
   public void dropSSOSchema() throws SQLException, IOException,
         InstallException, URISyntaxException {

      logger.info("Start formating SSO database schema....");

      // The flag comes from the constructor. Without it the SSO schema script never runs, while
      // dropFullDatabase still runs dropLSSchema.
      if (isFormat) {
         executeQueries(dropSSOSchemaFileName, SSO_QUERY_SEPERATOR);
         logger.info("SSO database has been dropped successfully");
      } else {
         logger.info("Could not passed fomrat flag so skipping the database format operation");
      }
   }

   public void dropFullDatabase() throws InstallException {
      logger.info("Start database formating...");
      logger.info("Check for database existence...");
      try {
         // IMS_PRINCIPAL serves as the marker table for the SSO schema and LS_SERVICE for the
         // lookup service schema. When the SSO marker exists, both schemas are dropped without
         // checking LS_SERVICE; otherwise the lookup service script runs only if its marker is
         // found. Both branches skip the user drop on DB2.
         isSSODBExits = checkDBSchema("IMS_PRINCIPAL");
         if (isSSODBExits) {
            dropSSOSchema();
            dropLSSchema();
            if (!isDB2()) {
               logger.info(" Try out to drop SSO Users if those are left out... ");
               dropSSOUsers();
            }
         } else {
            String msg = "SSO Database Schema does not exist.";
            logger.info(msg +
               " Try to drop Look up Schema if this is left out...");
            if (checkDBSchema("LS_SERVICE")) {
               logger.info("Lookup Service schema exits, try to drop the schema");
               dropLSSchema();
            }
            if (!isDB2()) {
               logger.info(msg +
                  " Try out to drop SSO Users if those are left out... ");
               dropSSOUsers();
            }
         }
      } catch (IOException e) {
         // IOException, URISyntaxException and SQLException are each wrapped in an
         // InstallException with the same message. An InstallException raised inside the try
         // passes through unchanged.
         String msg = "Failed to format the Database ";
         logger.error(msg + e.toString());
         throw new InstallException(msg + e.toString());
      } catch (URISyntaxException e) {
         String msg = "Failed to format the Database ";
         logger.error(msg + e.toString());
         throw new InstallException(msg + e.toString());

      } catch (SQLException e) {
         String msg = "Failed to format the Database ";
         logger.error(msg + e.toString());
         throw new InstallException(msg + e.toString());
      }

   }

   private void dropLSSchema() throws SQLException, IOException,
         URISyntaxException, InstallException {
      logger.info("Start formating LookupService database schema....");

      // Uses the SSO separator and checks neither the format flag nor whether the schema exists;
      // callers decide when it runs.
      executeQueries(dropLSSchemaFileName, SSO_QUERY_SEPERATOR);
      logger.info("Lookup Service database has been dropped successfully.");
   }

   private boolean checkDB2Userpermissions() throws SQLException,
         InstallException, IOException, URISyntaxException {
      boolean isSufficientPermission = false;

      logger.info("Checking for database user permission..");
      String query = "SELECT GRANTEE FROM SYSCAT.DBAUTH WHERE DBADMAUTH='Y' AND CONNECTAUTH='Y' AND CREATETABAUTH='Y' AND IMPLSCHEMAAUTH='Y'";
      // The query returns grantees that hold all four authorities at once. The loop below compares
      // each grantee with the connection's user name, ignoring case, and stops at the first match;
      // an empty result leaves the answer false.
      ResultSet rs = stmt.executeQuery(query);
      logger.info("Executing query :" + query);

      String userName = database.conn.getMetaData().getUserName();

      if (rs != null) {
         logger.info("checking the existence of given user " +
            userName +
            " in the result set of query");
         while (rs.next()) {
            if (rs.getString("GRANTEE").compareToIgnoreCase(userName) == 0) {
               logger.info("User has required privileges");
               isSufficientPermission = true;
               break;
            }
         }
         rs.close();
      }
      return isSufficientPermission;
   }

   private boolean checkSQLUserPermissions() throws SQLException,
         InstallException, IOException, URISyntaxException {
      boolean isSufficientPermission = false;

      logger.info("Checking for database user permission..");
      String query = "SELECT permission_name FROM sys.fn_my_permissions('default', 'DATABASE') "
         + "WHERE permission_name IN('ALTER ANY USER', 'CREATE TABLE', 'CREATE PROCEDURE',"
         + " 'CREATE VIEW', 'AUTHENTICATE')";
      logger.info("Executing query :" + query);
      // Rows are counted for the listed permissions, so holding any one of the five is enough to
      // pass this step. Example: a user with only CREATE TABLE gives a count of 1 and moves on to
      // the sysadmin check.
      int count = checkResultCount(query);
      if (count >= 1) {
         logger.info("Checking for sysadmin role");
         // Runs on the shared Statement after checkResultCount has closed its result set.
         // getBoolean reads 1 as true and 0 or SQL NULL as false, so only a confirmed sysadmin
         // member passes.
         ResultSet rs = stmt.executeQuery("SELECT IS_SRVROLEMEMBER('sysadmin') as role");

         if (rs != null && rs.next()) {
            boolean isSysAdminRole = rs.getBoolean("role");
            if (isSysAdminRole) {
               logger.info("User has sysadmin role");
               isSufficientPermission = true;
               logger.info("Database user has sufficient privileges.");
            } else {
               logger.error("Database user does not have sysadmin role");
            }
         }

      } else {
         logger.error("Database user does not have sufficient privileges.");
      }

      return isSufficientPermission;

   }

   public boolean checkPermission() throws SQLException, IOException,
         URISyntaxException, InstallException {
      boolean isSufficientPermission = false;

      // Oracle is accepted without any query, and a type that matches none of the three gives
      // false.
      if (databaseType.compareToIgnoreCase("mssql") == 0) {
         logger.info("checking mssql database user permission....");
         isSufficientPermission = checkSQLUserPermissions();
         logger.info("Database user permission checks complete");
      } else if (databaseType.compareToIgnoreCase("db2") == 0) {
         logger.info("Checking db2 user permissions....");
         isSufficientPermission = checkDB2Userpermissions();
         logger.info("Database user permission checks complete");
      } else if (isOracle()) {
         isSufficientPermission = true;
      }

      return isSufficientPermission;
   }

   public boolean checkTableSpace() throws SQLException, IOException,
         URISyntaxException, InstallException {
      boolean isTableSpacePresent = false;
      // Each branch counts rows naming RSA_INDEX or RSA_DATA, so either tablespace alone is
      // enough. Example: with only RSA_DATA present the count is 1 and the result is true. An
      // unrecognised type gives false.
      if (isMssql()) {
         logger.info("Checking table spaces for MSSQL database");
         isTableSpacePresent = checkSQLTableSpace();
      } else if (isDB2()) {
         logger.info("Checking table spaces for DB2 database");
         isTableSpacePresent = checkDB2TableSpace();
      } else if (isOracle()) {
         logger.info("Checking table spaces for Oracle database");
         isTableSpacePresent = checkOracleTableSpace();
      }
      return isTableSpacePresent;
   }

   private boolean checkSQLTableSpace() throws SQLException,
         InstallException, IOException, URISyntaxException {

      boolean isTableSpacePresent = false;
      logger.info("Cheking for tablespaces..");
      String query = "SELECT name From sys.database_files where name in ('RSA_INDEX','RSA_DATA');";
      int count = checkResultCount(query);

      if (count >= 1) {
         isTableSpacePresent = true;
         logger.info("Database has required table spaces created.");
      } else {
         logger.error("Database should have required table spaces logical name : RSA_DATA (primary) and RSA_INDEX (secondary) ");
      }
      return isTableSpacePresent;
   }

   private boolean checkOracleTableSpace() throws SQLException,
         InstallException, IOException, URISyntaxException {

      boolean isTableSpacePresent = false;
      logger.info("Cheking for tablespaces..");
      String query = "SELECT TABLESPACE_NAME from dba_tablespaces "
         + "where TABLESPACE_NAME in ('RSA_INDEX', 'RSA_DATA')";
      int count = checkResultCount(query);

      if (count >= 1) {
         isTableSpacePresent = true;
         logger.info("Database has required table spaces created.");
      } else {
         logger.error("Database should have required table spaces logical name : RSA_DATA (primary) and RSA_INDEX (secondary) ");
      }
      return isTableSpacePresent;
   }

   private boolean checkDB2TableSpace() throws SQLException,
         InstallException, IOException, URISyntaxException {

      boolean isTableSpacePresent = false;
      logger.info("Cheking for tablespaces..");

      String query = "SELECT TBSPACE FROM SYSCAT.TABLESPACES where TBSPACE in ('RSA_INDEX', 'RSA_DATA')";
      int count = checkResultCount(query);
      if (count >= 1) {
         isTableSpacePresent = true;
         logger.info("Database has required table spaces created.");
      } else {
         logger.error("Database should have required table spaces logical name : RSA_DATA (primary) and RSA_INDEX (secondary) ");
      }

      return isTableSpacePresent;
   }

   public void closeDBConnection() throws SQLException {
      database.closeConnection();
   }

   /**
    * The three type checks ignore case, in the same way as the script selection in initilize.
    */
   private boolean isMssql() {
      return (databaseType.compareToIgnoreCase("mssql") == 0);
   }

   private boolean isDB2() {
      return (databaseType.compareToIgnoreCase("db2") == 0);
   }

   private boolean isOracle() {
      return (databaseType.compareToIgnoreCase("oracle") == 0);
   }

   /** Doubles single quotes so the value can be placed inside a SQL string literal. */
   private static String escapeSqlLiteral(String value) {
      // Example: O'Brien becomes O''Brien. A null value stays null.
      return value == null ? null : value.replace("'", "''");
   }

   /** Encloses a name in brackets as a delimited SQL Server identifier. */
   private static String quoteIdentifier(String name) {
      // Closing brackets are doubled so they cannot end the identifier early. Example: a]b becomes
      // [a]]b].
      return name == null ? null : "[" + name.replace("]", "]]") + "]";
   }

   /** Executes each of the given statements on its own. */
   private void executeEach(boolean logEnabled, String... statements) throws SQLException {
      // Each statement is its own execute call on the shared Statement. The first failure throws,
      // and the remaining statements are not run.
      for (String statement : statements) {
         if (logEnabled) {
            logger.info("Query which is going to be executed :" + statement);
         }
         stmt.execute(statement);
      }
   }

   public boolean createSSOUsers(String mssqlSSOUser, String mssqlSSOPassword,
         String mssqlIdentityUser, String mssqlIdentityPassword, String ssoDatabaseName)
         throws URISyntaxException, IOException, SQLException {

      boolean creationSuccess = false;
      if (isMssql()) {
         logger.info("Creating users for SSO...");
         try {
            // This block removes any earlier identity user and both logins. Its InstallException
            // and SQLException are only logged as warnings, so creation still goes ahead when
            // there is nothing to remove.
            checkAndDeleteSQLUsers(ssoDatabaseName, mssqlIdentityUser);

            // USE MASTER comes first because checkAndDeleteSQLUsers has switched the session to
            // the SSO database. Ownership moves to sa before the logins are dropped, since SQL
            // Server will not drop a login that owns a database.
            executeEach(true, "USE MASTER",
               "ALTER AUTHORIZATION ON DATABASE::" +
               quoteIdentifier(ssoDatabaseName) + " TO sa",
               "DROP LOGIN " + quoteIdentifier(mssqlSSOUser),
               "DROP LOGIN " + quoteIdentifier(mssqlIdentityUser));
         } catch (InstallException ie) {
            logger.warn(ie.toString());
         } catch (SQLException e) {
            logger.warn(e.toString());
         }

         // Logging is off here because the CREATE LOGIN statements contain the passwords. The
         // order matters: the logins are created in master, then the session moves to the SSO
         // database, makes the SSO login its owner and maps the identity login to a database user
         // there. Errors in this block are not caught and reach the caller.
         executeEach(false, "USE MASTER",
            "CREATE LOGIN " + quoteIdentifier(mssqlSSOUser) +
            " WITH PASSWORD = '" + escapeSqlLiteral(mssqlSSOPassword) +
            "', DEFAULT_DATABASE = " + quoteIdentifier(ssoDatabaseName),
            "CREATE LOGIN " + quoteIdentifier(mssqlIdentityUser) +
            " WITH PASSWORD = '" + escapeSqlLiteral(mssqlIdentityPassword) +
            "', DEFAULT_DATABASE = " + quoteIdentifier(ssoDatabaseName),
            "USE " + quoteIdentifier(ssoDatabaseName),
            "ALTER AUTHORIZATION ON DATABASE::" + quoteIdentifier(ssoDatabaseName) +
            " TO " + quoteIdentifier(mssqlSSOUser),
            "CREATE USER " + quoteIdentifier(mssqlIdentityUser) +
            " FOR LOGIN " + quoteIdentifier(mssqlIdentityUser),
            "CHECKPOINT");
         logger.info("Users " +
            mssqlSSOUser +
            " and " +
            mssqlIdentityUser +
            " has been created successfully.");
         creationSuccess = true;
      } else if (isOracle()) {
         // Oracle and DB2 report success without running anything, and any other type returns
         // false.
         creationSuccess = true;
      } else if (isDB2()) {
         creationSuccess = true;
      }
      return creationSuccess;
   }

   private StringBuffer formatFileContents(String mssqlIdentityUser,
         String mssqlIdentityPassword, String mssqlSSOUser,
         String mssqlSSOPassword, String ssoDatabaseName)
         throws URISyntaxException, IOException, SQLException {
      /*
       * Build the statements which create the logins and the user.
       */
      String query = new String();
      // Builds the same statements as createSSOUsers into one buffer, each followed by GO so the
      // separator can split them. The final "CHECKPOINT GO" has nothing after GO, which the GO$
      // alternative matches.
      StringBuffer sb = new StringBuffer();
      sb.append("USE MASTER GO ");
      sb.append("CREATE LOGIN " +
         quoteIdentifier(mssqlSSOUser) +
         " WITH PASSWORD = '" +
         escapeSqlLiteral(mssqlSSOPassword) +
         "', DEFAULT_DATABASE = " +
         quoteIdentifier(ssoDatabaseName) + " GO ");
      sb.append("CREATE LOGIN " +
         quoteIdentifier(mssqlIdentityUser) +
         " WITH PASSWORD = '" +
         escapeSqlLiteral(mssqlIdentityPassword) +
         "', DEFAULT_DATABASE = " +
         quoteIdentifier(ssoDatabaseName) + " GO ");
      sb.append("USE " +
         quoteIdentifier(ssoDatabaseName) +
         " GO " +
         "ALTER AUTHORIZATION ON DATABASE" +
         "::" +
         quoteIdentifier(ssoDatabaseName) + " TO " +
         quoteIdentifier(mssqlSSOUser) +
         " GO ");
      sb.append("CREATE USER  " +
         quoteIdentifier(mssqlIdentityUser) +
         " FOR LOGIN " +
         quoteIdentifier(mssqlIdentityUser) + " GO " + "CHECKPOINT GO");
      return sb;
   }

   private boolean checkAndDeleteSQLUsers(String ssoDatabaseName, String MSSQL_IDENTITY_USER)
      throws SQLException, InstallException {
      boolean isDropUserSuccess = true;
      // USE and SELECT are sent as one batch, so the lookup runs in the SSO database and the
      // session stays there afterwards. The name is escaped for the string literal and quoted for
      // DROP USER.
      String query = "USE " +
         quoteIdentifier(ssoDatabaseName) +
         " SELECT name from sys.sysusers where name='" +
         escapeSqlLiteral(MSSQL_IDENTITY_USER) + "'";
      int count = checkResultCount(query);
      if (count >= 1) {
         String dropStmt = "DROP USER " + quoteIdentifier(MSSQL_IDENTITY_USER);
         // When a user is found, the result is the flag from Statement.execute, which JDBC sets to
         // true only when the first result is a result set. When no user is found the method
         // returns true. createSSOUsers ignores the value.
         isDropUserSuccess = stmt.execute(dropStmt);
         return isDropUserSuccess;
      } else {
         logger.info("User " + MSSQL_IDENTITY_USER + " does not exists");
      }
      return isDropUserSuccess;
   }
}
