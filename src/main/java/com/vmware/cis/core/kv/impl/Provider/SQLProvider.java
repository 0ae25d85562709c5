/*
 * Stores and queries key/value entries for one named provider in an SQL table, implementing the
 * abstract operations of Provider. Each operation borrows a connection from the
 * SQLProviderFactory, fetches SQL text by a fixed statement name from the SQLStatement storage
 * table, binds the provider name and the arguments, executes, and closes the statement and
 * connection in a finally block. The factory's useNStrings flag decides, call by call, whether
 * strings are bound and read as national strings. SQLStatementNotFoundException becomes a
 * KVConfigurationException and SQLException a KVExecutionException, both built and logged through
 * KVUtil. All searches funnel into getKVFilteredInfo, which picks a statement by the filters
 * present and pages the results.
 */
package com.vmware.cis.core.kv.impl.Provider;

import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.cis.core.kv.impl.Exception.SQLStatementNotFoundException;
import com.vmware.cis.core.kv.impl.KVUtil;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.impl.cis.kvlocal.EntryResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Base class for providers which are implemented via SQL-compliant database. Extend this class if
 * you want to implement a provider by your own.
 * 
 */
public abstract class SQLProvider extends Provider {

   /**
    * Matches statement text that is wrapped in braces from end to end, such as "{call proc(?)}";
    * getPreparedStatement prepares such text as a callable statement instead of a plain one.
    */
   protected static final Pattern PROC_PATTERN = Pattern.compile("\\{.*\\}");
   /**
    * Supplies connections, the database kind string compared against "mssql" and "oracle", the
    * NString choice, and the closing of statements and connections.
    */
   protected final SQLProviderFactory _providerFactory;
   /**
    * Supplies the storage table description: column names looked up by logical name and SQL text
    * looked up by statement name.
    */
   protected final SQLStatement _statements;
   // shows if database used by this provider is MSSQLSERVER
   protected static boolean _isMSSQLSERVER = false;
   // shows if database used by this provider is ORACLE
   protected static boolean _isORACLE = false;
   
   /**
    * Orders put specs by key with String.compareTo; a null key throws NullPointerException.
    */
   protected Comparator<PutSpec> _putComparator = new Comparator<PutSpec>() { 
      
      @Override
      public int compare(PutSpec o1, PutSpec o2) { 
         return o1.getKey().compareTo(o2.getKey());
      }
   }; 
   
   /**
    * Orders delete specs by key; delete sorts its input with it, so a null key fails the whole
    * call with NullPointerException before the batch is sent.
    */
   protected Comparator<DeleteSpec> _deleteComparator = new Comparator<DeleteSpec>() { 
      
      @Override
      public int compare(DeleteSpec o1, DeleteSpec o2) { 
         return o1.getKey().compareTo(o2.getKey());
      }
   }; 
   
   /**
    * Starts the provider at generation 0.
    */
   protected SQLProvider(String name,
         PrivilegeFlags flags,
         SQLStatement statements,
         SQLProviderFactory providerFactory) {
      this(name, flags, 0, statements, providerFactory);
   }

   protected SQLProvider(String name,
         PrivilegeFlags flags,
         long generation,
         SQLStatement statements,
         SQLProviderFactory providerFactory) {
      // Provider keeps the generation in a new AtomicLong.
      super(name, flags, generation);
      _providerFactory = providerFactory;
      this._statements = statements;
      // Any provider name other than "mssql" or "oracle" leaves both flags unchanged. The flags are
      // static and shared by every provider, so filtered paging reads the provider name itself.
      if (_providerFactory.getDBProvider().equals("mssql")) {
         _isMSSQLSERVER = true;
      } else if (_providerFactory.getDBProvider().equals("oracle")) {
         _isORACLE = true;
      }
   }

   /**
    * Returns true when the KEY_EXISTS query yields at least one row; parameter 1 is the provider
    * name and parameter 2 the key, so the configured SQL must use the same order.
    */
   @Override
   public boolean containsKey(String key) throws KVConfigurationException, KVExecutionException {
      boolean result = false;
      Connection connection = null;
      PreparedStatement stm = null;
      try {
         connection = _providerFactory.getConnection();
         stm = getPreparedStatement(connection, "KEY_EXISTS");
         if (_providerFactory.useNStrings()) {
            stm.setNString(1, _name);
            stm.setNString(2, key);
         } else {
            stm.setString(1, _name);
            stm.setString(2, key);
         }
         ResultSet rs = stm.executeQuery();
         result = rs.next();
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         _providerFactory.closeStatement(stm);
         // The connection is null when getConnection threw, so only a connection that was actually
         // obtained is handed back to the factory.
         if (connection != null) {
            _providerFactory.close(connection);
         }
      }
      return result;
   }

   /**
    * Deletes every key in one JDBC batch inside a single transaction. Each result carries only the
    * key and a null value result, and all are built before the batch runs, so they do not show
    * whether a row existed.
    */
   @Override
   public EntryResult[] delete(DeleteSpec[] deletes) throws KVConfigurationException,
         KVExecutionException {
      Connection connection = null;
      PreparedStatement stm = null;
      try {
         
         connection = _providerFactory.getConnection();
         // With autocommit off, the batch is committed once by the explicit commit below;
         // afterwards autocommit is reset to VCDBProviderFactory._dbAutocommitValue before the
         // connection goes back to the factory.
         connection.setAutoCommit(false);
         stm = getPreparedStatement(connection, "DELETE");
         List<EntryResult> entryResultList = new LinkedList<EntryResult>();
         
         //Sort the deletes by key
         Arrays.sort(deletes, _deleteComparator);
         // Arrays.sort above reorders the caller's array in place, so results follow key order and
         // not input order: keys b, a give results a, b.
         for (DeleteSpec delete : deletes) {  
            String key = delete.getKey();
            EntryResult entryResult = new EntryResultImpl();
            entryResult.setKey(key);
            entryResult.setValueResult(null);
            entryResultList.add(entryResult);
            if(_providerFactory.useNStrings()) { 
               stm.setNString(1, _name);
               stm.setNString(2, key);
            } else { 
               stm.setString(1, _name);
               stm.setString(2, key);
            }
            // Each key adds one batch entry bound to provider name and key; nothing reaches the
            // database until executeBatch, whose update counts are ignored.
            stm.addBatch();
         }
         
         stm.executeBatch();
         connection.commit();
         connection.setAutoCommit(VCDBProviderFactory._dbAutocommitValue);
         
         return entryResultList.toArray(new EntryResult[entryResultList.size()]);
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         _providerFactory.closeStatement(stm);
         if (connection != null) {
            _providerFactory.close(connection);
         }
      }
   }

   /**
    * One statement bound only to the provider name removes all of this provider's rows, in
    * whatever autocommit mode the factory's connection has.
    */
   @Override
   public void deleteAll() throws KVConfigurationException, KVExecutionException {
      Connection connection = null;
      PreparedStatement stm = null;
      try {
         connection = _providerFactory.getConnection();
         stm = getPreparedStatement(connection, "DELETE_ALL");
         if (_providerFactory.useNStrings()) {
            stm.setNString(1, _name);
         } else {
            stm.setString(1, _name);
         }
         stm.execute();
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         _providerFactory.closeStatement(stm);
         if (connection != null) {
            _providerFactory.close(connection);
         }
      }
   }

   /**
    * Owns the connection for a single lookup and passes it to the private overload, which closes
    * only its statement.
    */
   @Override
   public Entry get(String key) throws KVConfigurationException, KVExecutionException {
      Entry result = null;
      Connection connection = null;
      try {
         connection = _providerFactory.getConnection();
         result = get(key, connection);
      } finally {
         if (connection != null) {
            _providerFactory.close(connection);
         }
      }
      return result;
   }

   /**
    * If no row matches, an entry is still built, with a null value and generation 0; if several
    * rows match, only the first is read.
    */
   private Entry get(String key, Connection connection) throws KVConfigurationException,
         KVExecutionException {
      SQLStatement.TableDescription table = _statements.getStorageTable();
      String result = null;
      long generation = 0;
      PreparedStatement stm = null;
      try {
         stm = getPreparedStatement(connection, "GET");
         if (_providerFactory.useNStrings()) {
            stm.setNString(1, _name);
            stm.setNString(2, key);
         } else {
            stm.setString(1, _name);
            stm.setString(2, key);
         }

         ResultSet rs = stm.executeQuery();
         if (rs.next()) {
            if (_providerFactory.useNStrings()) {
               // Columns are read by the names the table description maps from the logical names
               // value and generation.
               result = rs.getNString(table.getColumn("value"));
            } else {
               result = rs.getString(table.getColumn("value"));
            }
            generation = rs.getLong(table.getColumn("generation"));
         }
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         _providerFactory.closeStatement(stm);
      }
      return KVUtil.createEntry(key, result, generation);
   }

   /**
    * Returns every row of this provider in the order the GET_ALL statement yields them, reading
    * key, value and generation from each row.
    */
   @Override
   public Entry[] getAll() throws KVConfigurationException, KVExecutionException {
      SQLStatement.TableDescription table = _statements.getStorageTable();
      List<Entry> results = new LinkedList<Entry>();
      Connection connection = null;
      PreparedStatement stm = null;
      try {
         connection = _providerFactory.getConnection();
         stm = getPreparedStatement(connection, "GET_ALL");
         if (_providerFactory.useNStrings()) {
            stm.setNString(1, _name);
         } else {
            stm.setString(1, _name);
         }
         ResultSet rs = stm.executeQuery();
         while (rs.next()) {
            String key = null;
            String value = null;
            if (_providerFactory.useNStrings()) {
               key = rs.getNString(table.getColumn("key"));
               value = rs.getNString(table.getColumn("value"));
            } else {
               key = rs.getString(table.getColumn("key"));
               value = rs.getString(table.getColumn("value"));
            }
            long generation = rs.getLong(table.getColumn("generation"));
            results.add(KVUtil.createEntry(key, value, generation));
         }
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         _providerFactory.closeStatement(stm);
         if (connection != null) {
            _providerFactory.close(connection);
         }
      }
      return results.toArray(new Entry[results.size()]);
   }

   /**
    * Keys-only search, so T is String and the returned array is a String[].
    */
   @Override
   public String[] getKeys(SearchClause searchClause)
         throws KVConfigurationException,
         KVExecutionException {
      return getKVFilteredInfo(searchClause, true);
   }

   /**
    * Entry search, so T is Entry and the returned array is an Entry[].
    */
   @Override
   public Entry[] getKeyValues(SearchClause searchClause)
         throws KVConfigurationException,
         KVExecutionException {
      return getKVFilteredInfo(searchClause, false);
   }

   /**
    * Runs a single search statement, chosen by whether a non-empty key prefix is given, whether a
    * value to match is given, whether paging was requested and whether only keys are wanted; every
    * branch also binds the threshold generation.
    */
   private <T> T[] getKVFilteredInfo(SearchClause searchClause, boolean onlyKeys)
         throws KVConfigurationException,
         KVExecutionException {
      SQLStatement.TableDescription table = _statements.getStorageTable();
      List<T> results = new LinkedList<T>();
      String keyPrefix = searchClause.getKeyPrefix();
      String matchValue = searchClause.getValue();
      // A missing threshold generation binds 0.
      long filterGen = searchClause.getThresholdGeneration() == null ? 0 : searchClause
            .getThresholdGeneration();
      // Paging is on if either bound was supplied; the defaults below (start 0, at most 1000) only
      // matter then, so an unpaged search returns every matching row.
      boolean usePaging = searchClause.getStartIndex() != null
            || searchClause.getMaxResults() != null;
   	  
   	  int startIndex = (searchClause.getStartIndex() == null) ? 0 : searchClause.getStartIndex();
   	  int maxResults = (searchClause.getMaxResults() == null) ? 1000 : searchClause.getMaxResults();
      // Start 20 and max 10 give endIndex 30; the sum is int arithmetic, so a maxResults near
      // Integer.MAX_VALUE plus a positive start wraps to a negative value.
      int endIndex = maxResults + startIndex;
      Connection connection = null;
      PreparedStatement stm = null;
      // An empty prefix counts as no prefix, so "" and null both search across all keys.
      boolean useKeyPrefix = keyPrefix != null && !keyPrefix.isEmpty();
      // Appends % to the prefix, so "a/b" becomes "a/b%"; this is bound only when useKeyPrefix is
      // true, so a null prefix turning into "null%" is never sent.
      String regexString = keyPrefix + "%";
      // The database pages only a plain find-all of entries with paging; every other paged search
      // fetches all matching rows and is paged in memory below.
      boolean optimizedFindAllPaging = !useKeyPrefix && matchValue == null && !onlyKeys && usePaging;
      
      try {
         connection = _providerFactory.getConnection();
         if (optimizedFindAllPaging) {
            // optimized path for find all with paging
            if (_providerFactory.getDBProvider().equals("mssql")) {
               stm = getPreparedStatement(connection, "FIND_KV_ALL_PAGE_MSSQLSERVER");
               // MSSQL binds the page bounds first and the provider name last: start 20 and max 10
               // bind 20, 30, generation, name.
               stm.setLong(1, startIndex);
               stm.setLong(2, endIndex);
               stm.setLong(3, filterGen);
               if (_providerFactory.useNStrings()) {
                  stm.setNString(4, _name);
               } else {
                  stm.setString(4, _name);
               }
            } else if (_providerFactory.getDBProvider().equals("oracle")) {
               stm = getPreparedStatement(connection, "FIND_KV_ALL_PAGE_ORACLE");
               if (_providerFactory.useNStrings()) {
                  stm.setNString(1, _name);
               } else {
                  stm.setString(1, _name);
               }
               stm.setLong(2, filterGen);
               // Oracle gets the start plus one: start 20 and max 10 bind 21 and 30, after name
               // and generation.
               stm.setLong(3, startIndex + 1);
               stm.setLong(4, endIndex);            	   
            } else { 
               stm = getPreparedStatement(connection, "FIND_KV_ALL_PAGE_VPOSTGRES");
               if (_providerFactory.useNStrings()) {
                  stm.setNString(1, _name);
               } else {
                  stm.setString(1, _name);
               }
               stm.setLong(2, filterGen);
               // vPostgres gets start and count instead of an end index: 20 and 10.
               stm.setLong(3, startIndex);
               stm.setLong(4, maxResults);            	   
            }

         } else if (useKeyPrefix && matchValue != null) {
            if (onlyKeys) {
               stm = getPreparedStatement(connection, "FIND_KEYS_WITH_VALUE");
            } else {
               stm = getPreparedStatement(connection, "FIND_KV_WITH_VALUE");
            }
            if (_providerFactory.useNStrings()) {
               stm.setNString(1, _name);
               stm.setNString(2, regexString);
               stm.setNString(3, matchValue);
            } else {
               stm.setString(1, _name);
               stm.setString(2, regexString);
               stm.setString(3, matchValue);
            }
            stm.setLong(4, filterGen);
         } else if (!useKeyPrefix && matchValue != null) {
            if (onlyKeys) {
               stm = getPreparedStatement(connection, "FIND_KEYS_BY_VALUE");
            } else {
               stm = getPreparedStatement(connection, "FIND_KV_BY_VALUE");
            }
            if (_providerFactory.useNStrings()) {
               stm.setNString(1, _name);
               stm.setNString(2, matchValue);
            } else {
               stm.setString(1, _name);
               stm.setString(2, matchValue);
            }
            stm.setLong(3, filterGen);
         } else if (useKeyPrefix && matchValue == null) {
            if (onlyKeys) {
               stm = getPreparedStatement(connection, "FIND_KEYS");
            } else {
               stm = getPreparedStatement(connection, "FIND_KV");
            }
            if (_providerFactory.useNStrings()) {
               stm.setNString(1, _name);
               stm.setNString(2, regexString);
            } else {
               stm.setString(1, _name);
               stm.setString(2, regexString);
            }
            stm.setLong(3, filterGen);
         } else if (!useKeyPrefix && matchValue == null && (onlyKeys || !usePaging)) {
            if (onlyKeys) {
               stm = getPreparedStatement(connection, "FIND_KEYS_ALL");
            } else {
               stm = getPreparedStatement(connection, "FIND_KV_ALL");
            }
            if (_providerFactory.useNStrings()) {
               stm.setNString(1, _name);
            } else {
               stm.setString(1, _name);
            }
            stm.setLong(2, filterGen);
         }
         ResultSet rs = stm.executeQuery();
         while (rs.next()) {
            String key = null;
            String value = null;
            long generation = 0;
            if (_providerFactory.useNStrings()) {
               key = rs.getNString(table.getColumn("key"));
               // Keys-only rows read just the key column, so value and generation are never
               // fetched.
               if (!onlyKeys) {
                  value = rs.getNString(table.getColumn("value"));
                  generation = rs.getLong(table.getColumn("generation"));
               }
            } else {
               key = rs.getString(table.getColumn("key"));
               if (!onlyKeys) {
                  value = rs.getString(table.getColumn("value"));
                  generation = rs.getLong(table.getColumn("generation"));
               }
            }
            if (onlyKeys) {
               results.add((T) key);
            } else {
               results.add((T) KVUtil.createEntry(key, value, generation));
            }
         }
         // The database already cut this page, so the method returns before the in-memory paging.
         if (optimizedFindAllPaging) {
            return results.toArray((T[]) new Entry[results.size()]);
         }   		   
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         _providerFactory.closeStatement(stm);
         if (connection != null) {
            _providerFactory.close(connection);
         }
      }
      if(usePaging) { 
         final int totalResults = results.size();
         // A start at or past the end returns an empty array of the requested element type; for
         // example, 5 results with start 5 return nothing.
         if(startIndex >= totalResults) { 
            //We are outside of the bounds
            if(onlyKeys) { 
               return (T[]) new String[0];
            } else { 
               return (T[]) new Entry[0];
            }
         } 
         
         //If we really need to page
         if(startIndex != 0 || maxResults < totalResults ) { 
            // Runs only when start is not 0 or max is below the total; it drops items before
            // startIndex and items after maxResults have been kept, so 10 results with start 3 and
            // max 4 keep indices 3 to 6.
            Iterator<T> iter = results.iterator();
            int numResults = 0;
            for(int i = 0; iter.hasNext(); i++) { 
               iter.next();
               if(numResults >= maxResults || i < startIndex) { 
                  iter.remove();
               } else { 
                  numResults++;
               }
            }
         }
      } 
      // The array's element type follows onlyKeys, so the unchecked cast to T[] matches what
      // getKeys or getKeyValues returns.
      if (onlyKeys) {
         return (T[]) results.toArray(new String[results.size()]);
      }
      return (T[]) results.toArray(new Entry[results.size()]);
   }

   /**
    * Returns true when HAS_CHANGED yields any row for this provider name, key and the given
    * generation; the configured SQL decides what counts as changed.
    */
   @Override
   public boolean hasChanged(String key, long generation) throws KVConfigurationException,
         KVExecutionException {
      boolean result = false;
      Connection connection = null;
      PreparedStatement stm = null;
      try {
         connection = _providerFactory.getConnection();
         stm = getPreparedStatement(connection, "HAS_CHANGED");
         if (_providerFactory.useNStrings()) {
            stm.setNString(1, _name);
            stm.setNString(2, key);
         } else {
            stm.setString(1, _name);
            stm.setString(2, key);
         }
         stm.setLong(3, generation);
         ResultSet rs = stm.executeQuery();
         result = rs.next();
      } catch (SQLStatementNotFoundException e) {
         throw KVUtil.createAndLogConfigurationException(_log, e);
      } catch (SQLException e) {
         throw KVUtil.createAndLogExecutionException(_log, e);
      } finally {
         _providerFactory.closeStatement(stm);
         if (connection != null) {
            _providerFactory.close(connection);
         }
      }
      return result;
   }

   /**
    * Drops records for the current storage from the table.
    */
   @Override
   public void remove() throws KVConfigurationException, KVExecutionException {
      // Removing the provider is the same as deleting all of its rows.
      deleteAll();
   }
   
   /******************************Helper methods ******************************/

   public SQLStatement getStatements() {
      return _statements;
   }

   /**
    * Looks up the SQL text by name in the storage table and logs it at debug level; an unknown
    * name surfaces as SQLStatementNotFoundException, and the caller must close the returned
    * statement through the factory.
    */
   protected PreparedStatement getPreparedStatement(Connection connection, String statementName) throws SQLStatementNotFoundException, SQLException {
      String stmt = _statements.getStorageTable().getStatement(statementName);
      if (_log.isDebugEnabled()) {
         _log.debug("Sql stmt to execute " + stmt);
      }
      PreparedStatement prep = null;
      // matches() requires the whole text to be braced; JDBC escape syntax for procedure calls
      // needs prepareCall, and all other text goes to prepareStatement.
      if (PROC_PATTERN.matcher(stmt).matches()) {
         prep = connection.prepareCall(stmt);
      }else {
         prep = connection.prepareStatement(stmt);
      }        
      return prep;
   }
}
