package com.vmware.cis.core.authz.accesscontrol.impl;

import java.util.Iterator;
import java.util.Map;

/**
 * Generic interface to restrict type of cache usage
 * @param <K> type of key
 * @param <V> type of value
 */
public interface Cache<K, V>
{
   public void put(K key, V value);

   public V get(K key);

   public Iterator<java.util.Map.Entry<K, V>> getIterator();

   public boolean remove(K key);

   /**
    * Get snapshot of the cache at the current version
    * Useful for getting current cache and cache Version
    * @return
    */
   public Cache<K, V> getSnapshot();

   /**
    * Start Cache transaction
    */
   public void start();

   /**
    * Commit last transacion
    */
   public void commit();

   /**
    * Rollback last transaction
    */
   public boolean rollback();

   /**
    * Retrieves the delta change since the given version
    * @throws IllegalArgumentException if the version is invalid
    * @throws IllegalStateException if the delta can't be computed
    */
   public Map<K, V> getDelta(String version) throws IllegalStateException,
         IllegalArgumentException;

   public void clear();
   
   /**
    * The string returned here is the form getDelta expects. Read it together with getSnapshot so
    * the version and the contents match.
    */
   public String getVersion();
   
   public int getSize();
}
