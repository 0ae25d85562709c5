package com.vmware.cis.core.kv.impl.Provider;

import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.cis.core.kv.impl.Exception.SQLStatementNotFoundException;
import com.vmware.cis.core.kv.impl.KVUtil;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.impl.cis.kvlocal.PrivilegeFlagsImpl;
import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbConnectionPoolFactory;
import com.vmware.vim.common.vdb.VdbException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.LogFactory;

/**
 * A factory that produces SQL providers backed by the VCDB.
 */
public class VCDBProviderFactory extends SQLProviderFactory {
   private DataSource _dataSource;

   /**
    * Default auto-commit setting read from the VDB configuration.
    */
   protected static boolean _dbAutocommitValue = true;

   /**
    * Name of the property in dataservice.properties file that determines whether the db
    * should be clobbered or not.
    */
   private static final String DB_CLOBBER_PROP = "dataservice.vcdb.kv.db.clobber";

   /**
    * Fully qualified name of the dataservice properties file.
    */
   private String _dataservicePropertiesFullPath;

   static {
      _log = LogFactory.getLog(VCDBProviderFactory.class);
   }

   /**
    * Constructor.
    *
    * @param stmtFile DB statements file.
    * @param dbProvider DB provider.
    * @param dbClobber Flag indicating whether the tables must be
    *                  cleared at startup.
    * @param configName VDB Config Name
    * @param configFullPath VDB Config Path
    * @param extraConfigProperties VDB Properties to override
    * @param dataservicePropertiesFullPath Dataservice properties file
    */
   public VCDBProviderFactory(
      String stmtFile,
      String dbProvider,
      String dbClobber,
      String configName,
      String configFullPath,
      Properties extraConfigProperties,
      String dataservicePropertiesFullPath)
      throws KVConfigurationException, KVExecutionException {
      super(stmtFile, dbProvider);

      _dataservicePropertiesFullPath = dataservicePropertiesFullPath;

      try {

         // This must run before the autocommit read and VdbConfig, because it strips quotes and
         // turns numeric values into Integer objects. Properties.getProperty returns null for a
         // non-String value, so such a key falls back to the default given to getProperty.
         // _dbAutocommitValue is static, so each construction overwrites the value every instance
         // sees.
         cleanProperties(extraConfigProperties);

         /*
          * Read the autocommit configuration property.
          */
         _dbAutocommitValue = "true".equals(extraConfigProperties.getProperty (
             "defaultAutoCommit", "true").toLowerCase());

         VdbConfig vdbConfig = new VdbConfig(configName, configFullPath, extraConfigProperties);

         _dataSource = VdbConnectionPoolFactory.createDataSource(vdbConfig);


      } catch (VdbException e) {
         // On this failure no connection is opened and no table is touched.
         throw KVUtil.createAndLogConfigurationException(_log, "VDB Exception:", e);
      }


      Connection connection = null;
      try {
         // Only the exact lowercase "true" enables clobbering, while defaultAutoCommit is compared
         // after lowercasing. A null dbClobber throws NullPointerException here.
         boolean clobber = dbClobber.equals("true");

         connection = getConnection();

         // Both tables use the same connection and the same clobber decision.
         initTable(connection, _statements.getProviderTable(), clobber);

         initTable(connection, _statements.getStorageTable(), clobber);

      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         // The connection is released even when table initialisation throws.
         if (connection != null) {
            close(connection);
         }
      }
   }

   /**
    * Going through the properties and removing unneeded quotes
    * and converting to integer values
    * @param props
    */
   private void cleanProperties(Properties props) {
      // put only replaces values of names already present, so the set of names does not change
      // while iterating. Every value must be a String on entry, since getProperty returns null
      // otherwise.
      Enumeration<String> propertyNames = (Enumeration<String>)props.propertyNames();
      while(propertyNames.hasMoreElements()) {
         String propName = propertyNames.nextElement();
         String propValue = props.getProperty(propName);

         //remove all double quotes
         propValue = propValue.replaceAll("\"", "").trim();

         try {
            // For example, "\" 42 \"" becomes Integer 42 and "\"abc\"" stays the String abc.
            // "4.2", or anything above 2147483647, fails to parse and stays a String.
            int intValue = Integer.parseInt(propValue);
            props.put(propName, intValue);
         } catch (Exception e) {
            //just replace string.
            props.put(propName, propValue);
         }
      }
   }

   /**
    * Get a db connection from the data source.
    * {@inheritDoc}
    */
   @Override
   protected Connection getConnection()
         throws KVConfigurationException, KVExecutionException {
      try {
         return _dataSource.getConnection();
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      }
   }

   /**
    * Close a db connection.
    * {@inheritDoc}
    */
   @Override
   protected void close(Connection connection) {
      // Close failures are logged, never thrown, so calling this from a finally block cannot
      // replace an exception already in flight.
      try {
         connection.close();
      } catch (SQLException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Unable to close SQL connection:", e);
         }
      }
   }

   /**
    * Close a db connection statement.
    * {@inheritDoc}
    */
   @Override
   protected void closeStatement(Statement stm) {
      // This accepts null, so finally blocks can call it when statement creation failed.
      try {
         if (stm != null) {
            stm.close();
         }
      } catch (SQLException e) {
       if (_log.isErrorEnabled()) {
          _log.error("Unable to close SQL connection statement:", e);
       }
      }
   }

   /**
    * Get proper create table statement based on DBType
    */
   private String getCreateStmt() {
      // Provider names are matched case-sensitively. IllegalArgumentException is unchecked, and
      // the constructor's handlers do not catch it, so an unknown provider escapes construction
      // when this is reached.
      if (getDBProvider().equals("PostgreSQL")) {
         return "CREATE_TABLE_VPOSTGRES";
      } else if (getDBProvider().equals("oracle")) {
         return "CREATE_TABLE_ORACLE";
      }  else if (getDBProvider().equals("mssql")) {
        return "CREATE_TABLE_MSSQLSERVER";
      } else {
         throw new IllegalArgumentException("Unsupported DB provider : " + getDBProvider());
      }
   }

   private String getIndexExistsStmt() {
      if (getDBProvider().equals("PostgreSQL")) {
         return "INDEX_EXISTS_VPOSTGRES";
      } else if (getDBProvider().equals("oracle")) {
         return "INDEX_EXISTS_ORACLE";
      }  else if (getDBProvider().equals("mssql")) {
        return "INDEX_EXISTS_MSSQLSERVER";
      } else {
         throw new IllegalArgumentException("Unsupported DB provider : " + getDBProvider());
      }
   }

   private  String getAlterKeyStmt() {
      if (getDBProvider().equals("PostgreSQL")) {
         return "ALTER_KEY_COLUMN_VPOSTGRES";
      } else if (getDBProvider().equals("oracle")) {
         return "ALTER_KEY_COLUMN_ORACLE";
      }  else if (getDBProvider().equals("mssql")) {
        return "ALTER_KEY_COLUMN_MSSQLSERVER";
      } else {
         throw new IllegalArgumentException("Unsupported DB provider : " + getDBProvider());
      }
   }

   /**
    * Check if the table exists.
    * @param connection SQL connection to use.
    * @param table Table to be checked.
    * @return True if the table exists, false otherwise.
    * @throws SQLStatementNotFoundException If either stmt wasn't found.
    */
   private boolean tableExists(Connection connection, SQLStatement.TableDescription table)
         throws SQLStatementNotFoundException, SQLException {
      Statement stmt = null;
      boolean exists = false;
      String existsStmt = null;
      if (isOracle()) {
         existsStmt = "TABLE_EXISTS_ORACLE";
      } else {
         existsStmt = "TABLE_EXISTS";
      }

      try {

         stmt = connection.createStatement();
         String existsStmtSql = table.getStatement(existsStmt);

         if (_log.isDebugEnabled()) {
            _log.debug("Checking if table \"" + table.getName() + "\" exists");
            _log.debug("Table exists statement : " + existsStmtSql);
         }

         // The first column of the first row is 1 if the table exists.
         ResultSet rs = stmt.executeQuery(existsStmtSql);
         // No row means absent, and only exactly 1 counts as present. The ResultSet is closed
         // together with its Statement.
         if (rs.next()) {
            exists = (rs.getLong(1) == 1);
         }

      } finally {
         closeStatement(stmt);
      }

      return exists;
   }

   /**
    * Drop the table using the provided statement.
    * @param connection SQL connection to use.
    * @param table Table to be dropped.
    * @throws SQLStatementNotFoundException If either stmt wasn't found.
    */
   private void dropTable(Connection connection,SQLStatement.TableDescription table)
         throws SQLStatementNotFoundException, SQLException {
      Statement stmt = null;
      String dropStmt = "DROP_TABLE";

      try {
         stmt = connection.createStatement();

         String dropStmtSql = table.getStatement(dropStmt);

         if (_log.isDebugEnabled()) {
           _log.debug("Droppping table \"" + table.getName());
            _log.debug("Drop table statement : " + dropStmtSql);
         }

         stmt.executeUpdate(dropStmtSql);

         // The sequence is dropped after the table on the same statement. If the table drop
         // throws, the sequence is left.
         if (isOracle()) {
            String dropSeqStmtSql = table.getStatement("DROP_SEQUENCE_ORACLE");
            if (_log.isDebugEnabled()) {
               _log.debug("Drop sequence statement : " + dropSeqStmtSql);
            }
            stmt.executeUpdate(dropSeqStmtSql);

         }
      } finally {
         closeStatement(stmt);
      }
   }

   /**
    * Create table and its triggers if they are defined; on Oracle also its sequence.
    * @param connection SQL connection to use.
    * @param table Table definition to be created.
    * @throws SQLStatementNotFoundException If either stmt wasn't found.
    */
   private void createTable(Connection connection, SQLStatement.TableDescription table)
         throws SQLStatementNotFoundException, SQLException {
      Statement stmt = null;
      Statement sequenceStmt = null;
      String createStmt = getCreateStmt();

      try {

         stmt = connection.createStatement();
         String tableCreateStmt  = table.getStatement(createStmt);

         if (_log.isDebugEnabled()) {
            _log.debug("Creating table \"" + table.getName() + "\"");
            _log.debug("Create statement : " + tableCreateStmt);
         }

         stmt.executeUpdate(tableCreateStmt);

         // Process table triggers if they are defined.
         for (Map.Entry<String, String> entry : table.getTriggers().entrySet()) {

            if (_log.isDebugEnabled()) {
              _log.debug("Creating trigger \"" + entry.getKey() + "\"");
            }

            stmt.executeUpdate(entry.getValue());
         }

         // The sequence is created only after the table and all triggers succeeded, on its own
         // statement. Both statements are closed in finally even if one was never created.
         if (isOracle()) {
            sequenceStmt = connection.createStatement();

            String seqCreateStmt = table.getStatement("CREATE_SEQUENCE_ORACLE");
            if (_log.isDebugEnabled()) {
               _log.debug("Creating sequence : " + seqCreateStmt);
            }

            sequenceStmt.executeUpdate(seqCreateStmt);
         }

        } finally {
            closeStatement(stmt);
            closeStatement(sequenceStmt);
        }
    }

   /**
    * Initialize specified database table.
    * This method clobbers provided table if needed.
    * @param connection SQL connection to use.
    * @param table Table to be initialized.
    * @param clobber If true then remove and re-insert table.
    * @throws SQLStatementNotFoundException If either stmt wasn't found.
    */
   private void initTable(
         Connection connection,
         SQLStatement.TableDescription table,
         boolean clobber)
         throws SQLStatementNotFoundException, SQLException {
      boolean tableExists = tableExists(connection, table);
      // The storage table is recognised by name, so the reuse checks below apply only to it.
      boolean isStorageTable = table.getName().equals(_statements.getStorageTable()
              .getName());

      if (!clobber && tableExists) {
         _log.debug("Re-using table \"" + table.getName());

         if (isStorageTable) {
            // If we upgrading table then the key constraint will be missing.
            // So create it.
            if (!existsProviderKeyIndex(connection, table)) {
               // This is also reached when the index check itself failed, because
               // existsProviderKeyIndex reports false on any error. The alter result is only
               // logged, and a failed alter still goes on to the constraint attempt.
               boolean successAlterKeyCol = alterKeyColumn(connection, table);
               boolean successAddKeyConstraint = createProviderKeyConstraint(connection, table);
               // On failure the order is: delete duplicates, retry the constraint once, and only
               // for "mssql" fall back to a non-unique index. Other providers keep running with
               // neither.
               if(!successAddKeyConstraint) {
                  _log.info("Try removing duplicates & adding unique constraint again");
                  removeDuplicatesStorageTable(connection, table);
                  // Try adding constraint again
                  successAddKeyConstraint = createProviderKeyConstraint(connection, table);
                  if (!successAddKeyConstraint && this.getDBProvider().equals("mssql")) {
                    // Unable to add the unique constraint. Add a non-unique index instead.
                    _log.warn("For MSSQLSERVER: Unable to add unique constraint. successAlterKeyCol?"
                            + successAlterKeyCol + " successAddKeyConstraint?" + successAddKeyConstraint
                            + "Try creating non unique index on (provider, key).");

                    createProviderKeyIndex(connection, table);
                  }
               }
            }
         }

         // This runs on every startup that reuses the Oracle storage table. Failures are only
         // logged and never stop startup.
         if (isStorageTable && isOracle()) {
            createKvGenIndex(connection, table);
         }

         return;
      }

      // Clobber and re-create the table.
      if (clobber && tableExists) {
         dropTable(connection, table);
      }

      // Without clobber, a missing table is simply created and the config file is left unchanged.
      createTable(connection, table);
      if (isStorageTable && isOracle()) {
         createKvGenIndex(connection, table);
      }

      // The clobber flag was read once in the constructor, so writing "false" to the file after
      // the first table does not stop the second table from being dropped too. Only the next
      // startup sees the new value.
      if (clobber) {
         //We don't want to keep clobbering the database.
         setDbClobberInConfigFile("false");
      }
   }


   /**
    * Modifies the dataservice properties file and sets the "dataservice.vcdb.kv.db.clobber"
    * property to the specified value.
    * @param value
    */
   private void setDbClobberInConfigFile(String value)
   {
      FileInputStream in = null;
      FileOutputStream out = null;

      try {
         in = new FileInputStream(_dataservicePropertiesFullPath);
         // This rewrites the whole file through Properties.store, which does not keep the file's
         // original comments or key order. The input is closed before the same path is opened for
         // writing. Failures are only logged.
         Properties props = new Properties();
         props.load(in);
         in.close();

         out = new FileOutputStream(_dataservicePropertiesFullPath);
         // This is the same key as DB_CLOBBER_PROP.
         props.setProperty("dataservice.vcdb.kv.db.clobber", value);
         props.store(out, null);
         out.close();

      } catch (Exception e) {
         _log.warn("Error while setting " + DB_CLOBBER_PROP + " to " + value, e);
      } finally {
         //No-op if reference is null
         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(out);
      }
   }

   private void logStatement(String stmt) {
      if (_log.isDebugEnabled()) {
        _log.debug("Sql stmt to execute: " + stmt);
      }
    }

   /**
    * Creates the unique constraint on Provider, Key columns
    * @param connection
    * @param table
    * @return boolean indicating if constrain creation succeeded or not.
    */
   private boolean createProviderKeyConstraint(Connection connection,
           SQLStatement.TableDescription table) {
      Statement stmt = null;
      boolean success = true;
      // Any failure, including a missing statement, yields false instead of an exception, which
      // lets initTable try removing duplicates.
      try {
         stmt = connection.createStatement();

         String createStmtSql = table.getStatement("ALTER_ADD_CONSTRAINT");
         logStatement(createStmtSql);

         stmt.executeUpdate(createStmtSql);
         success = true;
      } catch (Exception e) {
        _log.warn("Unable to create unique key constraint", e);
        success = false;
      } finally {
         closeStatement(stmt);
      }
      return success;
    }

    /**
     * Create the Oracle generation index on the table.
     *
     * @param connection
     * @param table
     */
    private void createKvGenIndex(Connection connection,
            SQLStatement.TableDescription table)  {
        Statement stmt = null;

        try {
            stmt = connection.createStatement();

            String createStmtSql = table.getStatement("CREATE_KV_GEN_INDEX_ORACLE");
            logStatement(createStmtSql);

            stmt.executeUpdate(createStmtSql);
        } catch (Exception e) {
          _log.error("createKvGenIndex: ", e);
        } finally {
            closeStatement(stmt);
        }
    }

    /**
     * Create non-unique index on (provider, key) for MSSQL Server.
     *
     * @param connection
     * @param table
     */
    private void createProviderKeyIndex(Connection connection,
            SQLStatement.TableDescription table) {
        Statement stmt = null;

        try {
            stmt = connection.createStatement();

            String createStmtSql = table.getStatement("CREATE_COVER_INDEX_MSSQLSERVER");
            logStatement(createStmtSql);

            stmt.executeUpdate(createStmtSql);
        } catch (Exception e) {
            _log.error("createProviderKeyIndex: ", e);
        } finally {
            closeStatement(stmt);
        }
    }

    /**
     * Check whether the (provider, key) index exists.
     *
     * @param connection
     * @param table
     * @return true if index exists, false otherwise.
     */
    private boolean existsProviderKeyIndex(Connection connection,
            SQLStatement.TableDescription table) {
        Statement stmt = null;
        boolean exists = false;
        // This is called outside the try, so an unsupported provider's IllegalArgumentException
        // escapes instead of being counted as "no index".
        String existsStmt = this.getIndexExistsStmt();

        try {
            stmt = connection.createStatement();
            String existsStmtSql = table.getStatement(existsStmt);

            logStatement(existsStmtSql);

            ResultSet rs = stmt.executeQuery(existsStmtSql);
            // No row, a value other than 1, or any error all count as absent.
            if (rs.next()) {
                exists = (rs.getLong(1) == 1);
            }
        } catch (Exception e) {
            _log.warn("existsProviderKeyIndex: ", e);
        } finally {
            closeStatement(stmt);
        }
        return exists;
    }

  /**
   * Alter the "key" column type using the DB provider specific statement.
   *
   * @param connection
   * @param table
   * @return true if the alteration succeeded, false otherwise.
   */
  private boolean alterKeyColumn(Connection connection, SQLStatement.TableDescription table) {
    boolean success = true;

    PreparedStatement stmt = null;
    // This is outside the try, so an unsupported provider throws rather than returning false.
    String altStmt = this.getAlterKeyStmt();

    try {
      String altStmtSql = table.getStatement(altStmt);
      stmt = connection.prepareStatement(altStmtSql);
      logStatement(altStmtSql);

      stmt.execute();
    } catch (Exception e) {
      _log.warn("alterKeyColumn: ", e);
      success = false;
    } finally {
      closeStatement(stmt);
    }

    return success;
  }

  /**
   * Remove duplicate entries from storage table.
   *
   * @param connection
   * @param table
   */
  private void removeDuplicatesStorageTable(Connection connection,
      SQLStatement.TableDescription table) {
    PreparedStatement dupStmt = null;

    // Errors are only logged, and initTable retries the constraint regardless.
    try {
      String dupStmtSql = table.getStatement("GET_AND_DELETE_DUPLICATES");
      dupStmt = connection.prepareStatement(dupStmtSql);
      logStatement(dupStmtSql);
      dupStmt.execute();
    } catch (Exception e) {
      _log.warn("removeDuplicatesStorageTable: ", e);
    } finally {
      closeStatement(dupStmt);
    }
  }

   /**
    * {@inheritDoc}
    */
   @Override
   public VCDBProvider createProvider(String name, PrivilegeFlags flags)
         throws KVConfigurationException, KVExecutionException {

      // The provider is returned only if the insert below succeeds. Any failure throws and
      // discards it.
      VCDBProvider provider = new VCDBProvider(name, flags, _statements, this);

      // Add provider to the provider table
      addProviderToTable(provider);

      return provider;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<Provider> getExistingProviders()
         throws KVConfigurationException, KVExecutionException {

      SQLStatement.TableDescription table = _statements.getProviderTable();
      // An empty provider table yields an empty list.
      List<Provider> providers = new LinkedList<>();

      Connection connection = null;
      PreparedStatement stm = null;
      try {
         connection = getConnection();
         stm = connection.prepareStatement(table.getStatement("GET_ALL"));
         ResultSet rs = stm.executeQuery();

         String name = null;
         String readPrivilege = null;
         String writePrivilege = null;

         while (rs.next()) {
            // The getter choice must match the setter choice in addProviderToTable, so values
            // round-trip with the same character type.
            if (useNStrings()) {
               name = rs.getNString(table.getColumn("name"));
               readPrivilege = rs.getNString(table.getColumn("readPrivileges"));
               writePrivilege = rs.getNString(table.getColumn("writePrivileges"));
            } else {
               name = rs.getString(table.getColumn("name"));
               readPrivilege = rs.getString(table.getColumn("readPrivileges"));
               writePrivilege = rs.getString(table.getColumn("writePrivileges"));
            }

            PrivilegeFlags flags = new PrivilegeFlagsImpl();
            flags.setReadPrivilege(readPrivilege);
            flags.setWritePrivilege(writePrivilege);

            // There is one getMaxGeneration call per provider row, made while this result set is
            // still open.
            long generation = getMaxGeneration(name);

            VCDBProvider provider =
                  new VCDBProvider(name, flags, generation, _statements, this);

            providers.add(provider);
         }
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log ,e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log ,e);
      } finally {
         closeStatement(stm);
         if (connection != null) {
            close(connection);
         }
      }

      return providers;
   }

   /**
    * Add the specified provider into the provider table.
    * @param provider Provider to be added.
    *
    * @throws KVConfigurationException If failed to add provider into db table.
    * @throws KVExecutionException If failed to perform an update in db.
    */
   @Override
   protected void addProviderToTable(Provider provider)
         throws KVConfigurationException, KVExecutionException {

      SQLStatement.TableDescription table = _statements.getProviderTable();
      String name = provider.getName();
      PrivilegeFlags flags = provider.getFlags();

      Connection connection = null;
      PreparedStatement stm = null;
      try {
         connection = getConnection();
         String stmt = null;
         if (isOracle()) {
            stmt = "INSERT_ORACLE";
         } else {
            stmt = "INSERT";
         }
         stm = connection.prepareStatement(table.getStatement(stmt));

         // Parameter order name, read, write must match the INSERT placeholders. Oracle uses its
         // own "INSERT_ORACLE" statement. No commit is issued here.
         if (useNStrings()) {
            stm.setNString(1, name);
            stm.setNString(2, flags.getReadPrivilege());
            stm.setNString(3, flags.getWritePrivilege());
         } else {
            stm.setString(1, name);
            stm.setString(2, flags.getReadPrivilege());
            stm.setString(3, flags.getWritePrivilege());
         }
         stm.execute();
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         closeStatement(stm);
         if (connection != null) {
            close(connection);
         }
      }
   }
}
