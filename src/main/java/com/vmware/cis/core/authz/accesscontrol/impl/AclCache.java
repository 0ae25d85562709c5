package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.util.GenerationalCache;

import java.util.Map;

/**
 * ACL cache exposing a current map plus generational deltas.
 */
public interface AclCache< K, V> {

   public interface ChangeListener<T> {
      /**
       * Receives only the changed key; the caller must fetch the actual change with getDelta.
       */
      public void notifyListener(T key);
   }

   public Map<K, V> getMap();

   public String getCacheId();

   /**
    * Add a listener for changes in the cache
    * Whenever the cache is modified key of the changed
    * entry is passed to all the registered listeners .
    * Whenever this happens, the caller of this API
    * need to call {@link #getDelta(String)}
    * to get the actual changes */
    public void addListener(ChangeListener<K> listener);

    public void init() throws Exception;

    public void shutdown() throws Exception;

    public GenerationalCache.Update<K,V> getDelta(String cacheId);
}
