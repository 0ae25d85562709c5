/*
 * Writes batches of key-value pairs for one named provider into an SQL store, choosing the
 * statement by database type. put sorts the requests and calls putImpl, which dispatches on the
 * factory's provider name to a PostgreSQL upsert or, for Oracle and SQL Server, a shared merge
 * routine. Both routines take a connection from the factory and turn off auto-commit. They add one
 * batched row per request with a fresh generation number from the shared _generation counter,
 * execute and commit the batch, and return one EntryResult per request carrying its key and
 * generation. Statement and connection are closed in finally blocks through the factory.
 */
package com.vmware.cis.core.kv.impl.Provider;

import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.cis.core.kv.impl.Exception.SQLStatementNotFoundException;
import com.vmware.cis.core.kv.impl.KVUtil;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.ValueResult;
import com.vmware.vim.binding.impl.cis.kvlocal.EntryResultImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.ValueResultImpl;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.LogFactory;

/**
 * Store that is supported by VCDB
 * 
 */

public class VCDBProvider extends SQLProvider
{
  static
   {
    // Assigns the class-wide logger used by the logging calls in this class.
    _log = LogFactory.getLog(VCDBProvider.class);
  }

  /**
   * Return an instance of VCDBProvider
   * 
   * @param name 
   * @param flags 
   * @param statements 
   * @param providerFactory 
   */
  public VCDBProvider(String name, PrivilegeFlags flags,
      SQLStatement statements, SQLProviderFactory providerFactory)
  {
    // Delegates to the full constructor with a starting generation of 0.
    this(name, flags, 0, statements, providerFactory);
  }

  /**
   * Return an instance of VCDBProvider
   * 
   * @param name 
   * @param flags 
   * @param statements 
   * @param providerFactory 
   * @param generation 
   */
  public VCDBProvider(String name, PrivilegeFlags flags, long generation,
      SQLStatement statements, SQLProviderFactory providerFactory)
  {
    super(name, flags, generation, statements, providerFactory);
  }

  @Override
  public EntryResult[] put(PutSpec[] puts)
      throws KVConfigurationException, KVExecutionException
  {
    // Sorts the caller's array in place with _putComparator, so both attempts and the returned
    // results follow the sorted order, not the order passed in.
    Arrays.sort(puts, _putComparator);
    try {
      // Only execution failures, which wrap SQLException, get one retry; configuration errors
      // propagate at once, and a second failure propagates to the caller. The retry draws new
      // generation numbers, since each attempt increments _generation again.
      return putImpl(puts);

    } catch (KVExecutionException e) {
      _log.warn("put: SQL exception thrown, retry...");
      // retry once
      return putImpl(puts);
    }
  }

  private EntryResult[] putImpl(PutSpec[] puts)
      throws KVConfigurationException, KVExecutionException
  {
    
    // Exact, case-sensitive match on "PostgreSQL", "oracle" or "mssql"; any other provider name
    // makes every put fail with IllegalStateException.
    if (_providerFactory.getDBProvider()
        .equals(SQLStatement.StatementConstants.DB_TYPE_VPOSTGRES)) {
      return putForPostgres(puts);
    } else if (_providerFactory.getDBProvider()
        .equals(SQLStatement.StatementConstants.DB_TYPE_ORACLE)) {
      return putForOracle(puts);
    } else if (_providerFactory.getDBProvider()
        .equals(SQLStatement.StatementConstants.DB_TYPE_MSSQLSERVER)) {
      return putForMSSQL(puts);
    }
    else {
      throw new IllegalStateException("Unsupported DB provider : "
          + _providerFactory.getDBProvider());
    }
  }

  private EntryResult[] putForPostgres(PutSpec[] puts)
      throws KVConfigurationException, KVExecutionException
  {
    EntryResult[] entryResultArray = new EntryResult[puts.length];
    Connection connection = null;
    PreparedStatement stm = null;
    try {
      connection = _providerFactory.getConnection();

      // Auto-commit is off so that the whole batch takes effect together through the commit below.
      connection.setAutoCommit(false);

      
      stm = getPreparedStatement(connection,
          SQLStatement.StatementConstants.UPSERT_POSTGRES);

      // Running the upsert command
      int iter = 0;
      for (PutSpec put : puts) {
        String key = put.getKey();
        String value = put.getValue();
        // Each request takes the next value of the shared counter, so within one batch generations
        // rise by one in sorted order; for example, a counter at 10 and three puts give 11, 12 and
        // 13.
        long putGen = _generation.incrementAndGet();

        // The upsert binds value and generation twice, at positions 3 and 5 and at 4 and 6, so the
        // configured UPSERT_POSTGRES text needs six parameters in that order. Plain setString is
        // used here; useNStrings is false for PostgreSQL.
        stm.setString(1, _name);
        stm.setString(2, key);
        stm.setString(3, value);
        stm.setLong(4, putGen);
        stm.setString(5, value);
        stm.setLong(6, putGen);

        if (_log.isDebugEnabled()) {
          _log.debug("Adding key " + key + " Value " + value + " for provider "
              + _name + " generation num " + putGen);

        }

        stm.addBatch();

        // Results are built before the batch runs; if execution or commit throws, they are dropped
        // and the caller sees only the exception.
        EntryResult entryResult = new EntryResultImpl();
        entryResult.setKey(key);
        ValueResult valueResult = new ValueResultImpl();
        valueResult.setGeneration(putGen);
        entryResult.setValueResult(valueResult);
        entryResultArray[iter] = entryResult;
        ++iter;

      }

      stm.executeBatch();

      connection.commit();

      // Restores the factory-wide auto-commit setting before the connection is handed back through
      // close.
      connection.setAutoCommit(VCDBProviderFactory._dbAutocommitValue);

      if (_log.isDebugEnabled()) {
        _log.debug("Added to CIS_KV_KEYVALUE table....");
      }
    } catch (SQLStatementNotFoundException e) {
      throw KVUtil.createAndLogConfigurationException(_log, e);

    } catch (SQLException e) {
      throw KVUtil.createAndLogExecutionException(_log, e);

    } finally {
      _providerFactory.closeStatement(stm);
      if (null != connection) {
        _providerFactory.close(connection);
      }
    }

    return entryResultArray;

  }

  private EntryResult[] putForOracle(PutSpec[] puts)
      throws KVConfigurationException, KVExecutionException
  {
    return putInt(puts, SQLStatement.StatementConstants.MERGE_ORACLE);
  }

  private EntryResult[] putForMSSQL(PutSpec[] puts)
      throws KVConfigurationException, KVExecutionException
  {
    return putInt(puts, SQLStatement.StatementConstants.MERGE);
  }

  private EntryResult[] putInt(PutSpec[] puts, String mergeStmt)
      throws KVConfigurationException, KVExecutionException
  {
    EntryResult[] entryResultArray = new EntryResult[puts.length];
    List<StringReader> readers = new ArrayList<StringReader>();
    Connection connection = null;
    PreparedStatement stm = null;
    try {
      connection = _providerFactory.getConnection();

      connection.setAutoCommit(false);

      stm = getPreparedStatement(connection, mergeStmt);
 
      // Running the merge command
      int iter = 0;
      for (PutSpec put : puts) {
        String key = put.getKey();
        String value = put.getValue();
        // The value is sent as a character stream rather than a string, with one reader per row.
        StringReader stringReader = new StringReader(value);
        long putGen = _generation.incrementAndGet();

        // Oracle and SQL Server both set useNStrings, so on this path the N variants are the ones
        // chosen. The merge takes four parameters: provider, key, value and generation.
        if (_providerFactory.useNStrings()) {
          stm.setNString(1, _name);
          stm.setNString(2, key);
          stm.setNCharacterStream(3, stringReader);
        } else {
          stm.setString(1, _name);
          stm.setString(2, key);
          stm.setCharacterStream(3, stringReader);
        }
        stm.setLong(4, putGen);

        if (_log.isDebugEnabled()) {
          _log.debug("Adding key " + key + " Value " + value + " for provider "
              + _name + " generation num " + putGen);

        }

        stm.addBatch();

        EntryResult entryResult = new EntryResultImpl();
        entryResult.setKey(key);
        ValueResult valueResult = new ValueResultImpl();
        valueResult.setGeneration(putGen);
        entryResult.setValueResult(valueResult);
        entryResultArray[iter] = entryResult;
        ++iter;
        // Readers stay open until after executeBatch, because batched stream parameters may be
        // read only when the batch runs; they are closed in the finally block.
        readers.add(stringReader);

      }

      stm.executeBatch();

      connection.commit();

      connection.setAutoCommit(VCDBProviderFactory._dbAutocommitValue);

      if (_log.isDebugEnabled()) {
        _log.debug("Added to CIS_KV_KEYVALUE table....");
      }
    } catch (SQLStatementNotFoundException e) {
      throw KVUtil.createAndLogConfigurationException(_log, e);

    } catch (SQLException e) {
      throw KVUtil.createAndLogExecutionException(_log, e);

    } finally {
      _providerFactory.closeStatement(stm);
      if (null != connection) {
        _providerFactory.close(connection);
      }

      // A failure while closing readers is logged, not thrown, so it cannot replace an earlier
      // exception or discard the result.
      try {
        for (StringReader reader : readers) {
          reader.close();
        }
      } catch (Exception e) {
        _log.error("Unable to close string readers " + e);
      }
    }

    return entryResultArray;

  }
}
