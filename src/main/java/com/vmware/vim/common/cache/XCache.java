package com.vmware.vim.common.cache;

import com.vmware.vim.common.lifecycle.Destroyable;

/**
 * Key/value cache. Eviction is based on time-to-live and hits-to-live for each object.
 * 
 * @param K The type of the key.
 * @param V The type of the value.
 */
public interface XCache<K, V> extends Destroyable {

   /**
    * Immutable expiration policy
    */
   public class ItemExpirationPolicy {
      /** During the cache life cycle the item will live infinitely */
      public static final int NO_EXPIRATION = 0;

      /** The accomulated accesses allowed for given object, 0 means no limitation */
      public final int hitsToLive;

      /** The live in seconds of given object, 0 means no limitation */
      public final int timeToLive;

      /**
       * Create an expiration policy
       * @param hitsToLive The accomulated accesses allowed for given object, 0 means no
       * limitation.
       * @param timeToLive The live in seconds of given object, 0 means no limitation.
       */
      public ItemExpirationPolicy(int hitsToLive, int timeToLive) {
         // Negative values are rejected here, so every policy that exists has both fields zero or
         // positive.
         if (hitsToLive < 0) {
            throw new IllegalArgumentException("'hitsToLive' could not be negative.");
         }
         if (timeToLive < 0) {
            throw new IllegalArgumentException("'timeToLive' could not be negative.");
         }

         this.hitsToLive = hitsToLive;
         this.timeToLive = timeToLive;
      }
   }

   /**
    * Put object to the cache.
    *
    * @param key The key of the object.
    * @param value The value of the object.
    * @param expirationPolicy The expiration policy of the object.
    */
   void put(K key, V value, ItemExpirationPolicy expirationPolicy);

   /**
    * Get object value from the cache.
    * @param key The key of the object.
    * @return return the object if in cache, null otherwise.
    */
   V get(K key);
}
