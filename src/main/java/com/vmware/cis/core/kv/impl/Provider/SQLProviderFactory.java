/*
 * Provides the shared base for SQL-backed provider factories. The constructor loads the SQL
 * statement catalogue from a JSON file and derives database-specific flags from the provider name;
 * subclasses supply how connections and statements are obtained and released. deleteProvider and
 * getMaxGeneration follow one pattern: get a connection, prepare a named statement from the
 * catalogue, bind the provider name as an N-string or plain string depending on useNStrings, run
 * it, then close statement and connection in finally. A missing statement key becomes a
 * configuration exception and an SQLException becomes an execution exception.
 */
package com.vmware.cis.core.kv.impl.Provider;

import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.cis.core.kv.impl.Exception.SQLStatementNotFoundException;
import com.vmware.cis.core.kv.impl.KVUtil;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;
import org.json.JSONException;

/**
 * Abstract class to represent base functionality for SQL based providers
 *
 */
public abstract class SQLProviderFactory implements ProviderFactory
{

  /**
   * Static, so it is shared by every subclass; the constructor's error paths log through it.
   */
  protected static Log _log;

  protected SQLStatement _statements;

  private String _dbProvider;

  private boolean _useNStrings = false;

  private boolean _isOracle = false;

  protected SQLProviderFactory(String stmtFile, String dbProvider)
      throws KVConfigurationException, KVExecutionException
  {

    try {
      // The whole statement file is parsed up front; a read failure or malformed JSON is rethrown
      // as a configuration exception, so no factory is built without its catalogue.
      _statements = new SQLStatement(stmtFile);

    } catch (IOException e) {
      throw KVUtil.createAndLogConfigurationException(_log,
          "Unable to read file \"" + stmtFile + "\":", e);

    } catch (JSONException e) {
      throw KVUtil.createAndLogConfigurationException(_log,
          "Invalid JSON in file \"" + stmtFile + "\":", e);

    }
    _dbProvider = dbProvider;

    // Matching is exact and case-sensitive: "oracle" sets both flags, "mssql" sets only
    // _useNStrings, and any other value, such as "PostgreSQL", leaves both false. dbProvider must
    // not be null, since equals is called on it.
    _isOracle = _dbProvider.equals("oracle");

    _useNStrings =
        _dbProvider.equals("oracle") || _dbProvider.equals("mssql");
  }

  protected abstract Connection getConnection()
      throws KVConfigurationException, KVExecutionException;

  public SQLStatement getStatements()
  {
    return _statements;
  }

  public String getDBProvider()
  {
    return _dbProvider;
  }

  public boolean isOracle()
  {
    return _isOracle;
  }

  public boolean useNStrings()
  {
    return _useNStrings;
  }

  protected abstract void close(Connection connection);

  /**
   * Called from finally blocks with whatever statement was prepared, which is null if
   * getConnection or prepareStatement failed, so implementations must accept null.
   */
  protected abstract void closeStatement(Statement statement);

  @Override
  public void deleteProvider(String name)
      throws KVConfigurationException, KVExecutionException
  {

    SQLStatement.TableDescription table = _statements.getProviderTable();
    Connection connection = null;
    java.sql.PreparedStatement stm = null;

    try {
      connection = getConnection();

      // The SQL text comes from the provider table's DELETE entry and takes the provider name as
      // its only parameter.
      stm =
          connection.prepareStatement(table
              .getStatement(SQLStatement.StatementConstants.DELETE));
      if (useNStrings() == true) {
        stm.setNString(1, name);
      } else {
        stm.setString(1, name);
      }

      stm.execute();

    } catch (SQLStatementNotFoundException e) {
      throw KVUtil.createAndLogConfigurationException(_log, e);

    } catch (SQLException e) {
      throw KVUtil.createAndLogExecutionException(_log, e);

    } finally {
      // The statement is closed before its connection, and the connection is closed only if it was
      // actually obtained.
      closeStatement(stm);
      if (null != connection) {
        close(connection);
      }

    }
  }

  protected abstract void addProviderToTable(Provider provider)
      throws KVConfigurationException, KVExecutionException;

  protected long getMaxGeneration(String providerName)
      throws KVConfigurationException, KVExecutionException
  {

    SQLStatement.TableDescription table = _statements.getStorageTable();
    long generation = 0;
    Connection connection = null;
    java.sql.PreparedStatement stm = null;

    try {
      connection = getConnection();
      stm =
          connection.prepareStatement(table
              .getStatement(SQLStatement.StatementConstants.GET_MAX_GENERATION));
      if (useNStrings() == true) {
        stm.setNString(1, providerName);
      } else {
        stm.setString(1, providerName);
      }

      ResultSet rs = stm.executeQuery();

      // No row leaves generation at 0; an SQL NULL, as a maximum over no rows gives, also reads as
      // 0 through getLong.
      if (rs.next()) {
        generation = rs.getLong(1);
      }

    } catch (SQLStatementNotFoundException e) {
      throw KVUtil.createAndLogConfigurationException(_log, e);

    } catch (SQLException e) {
      throw KVUtil.createAndLogExecutionException(_log, e);

    } finally {
      closeStatement(stm);
      if (null != connection) {
        close(connection);
      }
    }

    return generation;
  }
}
