package com.vmware.cis.core.kv.impl.Provider;

import com.vmware.cis.core.kv.impl.Exception.KVConfigurationException;
import com.vmware.cis.core.kv.impl.Exception.KVExecutionException;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;

/**
 * Base class for providers which manage fully other backends like SQL-compliant database. Extend
 * this class if you want to implement a provider by your own.
 * 
 */
public abstract class Provider {

   /**
    * Shared by every provider subclass, so it must be assigned before any provider logs.
    */
   protected static Log _log;

   protected String _name;
   protected PrivilegeFlags _flags;
   /**
    * Starts at the value given to the constructor, or 0 when the two-argument constructor is used.
    */
   protected AtomicLong _generation;

   protected Provider(String name, PrivilegeFlags flags) {
      this(name, flags, 0);
   }

   protected Provider(String name, PrivilegeFlags flags, long generation) {
      this._name = name;
      this._flags = flags;
      this._generation = new AtomicLong(generation);
   }

   public String getName() {
      return _name;
   }

   /**
    * Returns true if provider contain key.
    * 
    * @param key key to search
    * @return returns true if key exists
    * @throws KVConfigurationException
    * @throws KVExecutionException
    */
   public abstract boolean containsKey(String key) throws KVConfigurationException,
         KVExecutionException;

   /**
    * Delete entity from the database. Key to be deleted is stored in delete.
    * 
    * @param delete delete
    * @throws KVConfigurationException
    * @throws KVExecutionException
    * @return EntryResult
    */
   public EntryResult delete(DeleteSpec delete) throws KVConfigurationException,
         KVExecutionException {
      // Wraps the single spec in an array so all deletes go through the batch overload. There is
      // no length check here, so an empty result array throws ArrayIndexOutOfBoundsException.
      DeleteSpec[] deletes = { delete };
      EntryResult[] entryResults = delete(deletes);
      return entryResults[0];
   }

   /**
    * Delete entities from the database. Keys to be deleted are stored in array of updates.
    * 
    * @param updates array of updates.
    * @throws KVConfigurationException
    * @throws KVExecutionException
    * @return EntryResult array
    */
   public abstract EntryResult[] delete(DeleteSpec[] updates) throws KVConfigurationException,
         KVExecutionException;

   /**
    * Delete all entries for the current provider.
    */
   public abstract void deleteAll() throws KVConfigurationException, KVExecutionException;

   /**
    * Returns list of keys which matches search query clause.
    * 
    * @param searchClause search query clause
    * @return list of keys which matches search filter
    * @throws KVConfigurationException
    * @throws KVExecutionException
    */
   public String[] findKeys(SearchClause searchClause) throws KVConfigurationException,
         KVExecutionException {
      // The timing sits in finally, so a slow call is logged even when the lookup throws.
      long start = System.currentTimeMillis();
      try {
         return getKeys(searchClause);
      } finally {
         long timeElapsed = System.currentTimeMillis() - start;
         // Only calls longer than one second are logged, at info level.
         if (timeElapsed > 1000) {
            _log.info(String.format("findKeys: (provider=%s, keyPrefix=%s) took %d ms",
                  _name,
                  searchClause.getKeyPrefix(),
                  timeElapsed));
         }
      }
   }

   public abstract String[] getKeys(SearchClause searchClause)
         throws KVConfigurationException,
         KVExecutionException;

   /**
    * Returns list of key/value pairs which matches search query clause.
    * 
    * @param searchClause search query clause
    * @return list of key/value pairs which matches search filter
    * @throws KVConfigurationException
    * @throws KVExecutionException
    */
   public Entry[] findKeyValues(SearchClause searchClause) throws KVConfigurationException,
         KVExecutionException {
      // Same timing rule as findKeys: a call over 1000 ms is logged, including one that fails.
      long start = System.currentTimeMillis();
      try {
         return getKeyValues(searchClause);
      } finally {
         long timeElapsed = System.currentTimeMillis() - start;
         if (timeElapsed > 1000) {
            _log.info(String.format("findKeyValues: (provider=%s, keyPrefix=%s) took %d ms",
                  _name,
                  searchClause.getKeyPrefix(),
                  timeElapsed));
         }
      }
   }

   public abstract Entry[] getKeyValues(SearchClause searchClause)
         throws KVConfigurationException,
         KVExecutionException;

   /**
    * Returns entry specified by key from the provider.
    * 
    * @param key key
    * @return The entry specified by key
    * @throws KVConfigurationException
    * @throws KVExecutionException
    */
   public abstract Entry get(String key) throws KVConfigurationException, KVExecutionException;

   /**
    * Returns list of entries specified by keys array.
    * 
    * @throws KVConfigurationException
    * @throws KVExecutionException
    */
   public Entry[] get(String[] keys) throws KVConfigurationException, KVExecutionException {
      // Makes one get per key, so results follow the input order, one entry for each key, and
      // duplicate keys are fetched again.
      List<Entry> results = new LinkedList<Entry>();
      for (String key : keys) {
         results.add(get(key));
      }
      return results.toArray(new Entry[results.size()]);
   }

   /**
    * Returns all KV pairs for a provider.
    * 
    * @throws KVConfigurationException
    * @throws KVExecutionException
    */
   public abstract Entry[] getAll() throws KVConfigurationException, KVExecutionException;

   public PrivilegeFlags getFlags() {
      return _flags;
   }

   public abstract boolean hasChanged(String key, long generation)
         throws KVConfigurationException,
         KVExecutionException;

   /**
    * Store (insert or update) an entity in the provider.
    * 
    * @param put put
    * @throws KVConfigurationException
    * @throws KVExecutionException
    * @return EntryResult
    */
   public EntryResult put(PutSpec put) throws KVConfigurationException, KVExecutionException {
      // Goes through the batch overload. Any result count other than exactly one becomes an
      // IllegalStateException, so a zero-length or multi-element result never leaks out.
      PutSpec[] puts = {put};
      EntryResult[] entryResults = put(puts);
      if(entryResults.length != 1) { 
         throw new IllegalStateException("Put for key : "+put.getKey()+" did not succeed!");
      }
      return entryResults[0];
   }

   /**
    * Store (insert or update) an array of entities in the provider.
    * 
    * @param puts puts
    * @throws KVConfigurationException
    * @throws KVExecutionException
    * @return EntryResult array
    */
   public abstract EntryResult[] put(PutSpec[] puts) throws KVConfigurationException, KVExecutionException;

   /**
    * Remove entries for the provider.
    * 
    * @throws KVConfigurationException
    * @throws KVExecutionException
    */
   public abstract void remove() throws KVConfigurationException, KVExecutionException;

   /****************************** Helper methods ******************************/

   protected boolean entryMatches(Entry entry, Pattern regex, String matchValue) {
      // A null regex or matchValue means no constraint on that part. The regex must match the
      // whole key, not just a prefix.
      if (regex != null && !regex.matcher(entry.getKey()).matches()) {
         return false;
      }
      // Compares exact content. A null matchValue accepts any value.
      if (matchValue != null && !matchValue.equals(entry.getValue().getContent())) {
         return false;
      }
      return true;
   }
}
