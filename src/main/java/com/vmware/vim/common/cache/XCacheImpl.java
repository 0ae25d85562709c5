/*
 * Key/value cache over its own Ehcache region that adds a per-item hit limit. put stores the
 * element with its time-to-live and records the allowed hits in itemsHits. get removes the entry
 * on the read whose hit count reaches that limit, while still returning the value. Both structures
 * change only under cachesLock, including from the eviction and expiry listener, so they stay in
 * step. destroyInternal drops the region from the shared manager.
 */
package com.vmware.vim.common.cache;

import com.vmware.vim.common.lifecycle.BaseDestroyable;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.sf.ehcache.CacheException;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.Statistics;
import net.sf.ehcache.event.CacheEventListener;

import org.apache.log4j.Logger;

/**
 * A cache backed by Ehcache.
 * 
 * Note! The '#get' and '#put' methods are thread safe.
 * 
 * @param <K>
 * @param <V>
 */
public class XCacheImpl<K, V> extends BaseDestroyable implements XCache<K, V> {

   private static final Logger logger = Logger.getLogger(XCacheImpl.class);
   
   /**
    * Each instance takes the next number as its region name, so two instances never share a
    * region.
    */
   private static final AtomicInteger cacheId = new AtomicInteger(0);

   static {
      // Runs once when the class loads, so the shared manager exists before any constructor calls
      // getInstance().
      URL configFile = XCacheImpl.class.getResource("ehcache.config.xml");

      assert configFile != null : "'ehcache.config.xml' config file is missing.";
      CacheManager.create(configFile);
   }

   private final Ehcache cache;

   /**
    * Stores an association between cache item and the number of hits the item takes.
    *
    * This is needed for expiration by hits feature since the 'ehcache' does not allows to
    * specify it directly.
    *
    * Note! The strict synchronization policy utilized by the 'cachesLock' object should be
    * met.
    */
   private final Map<K, Integer> itemsHits;

   private final Object cachesLock = new Object();

   public XCacheImpl() {
      CacheManager mngr = CacheManager.getInstance();
      String cacheName = String.valueOf(cacheId.getAndIncrement());

      // addCache with a bare name builds the region from the manager's default cache settings.
      mngr.addCache(cacheName);

      logger.debug(" XCache:: ADD cache:: id = " + cacheName);
      
      cache = mngr.getEhcache(cacheName);

      // When Ehcache drops an entry by itself, the hit record is removed too, so itemsHits does
      // not keep keys of entries that are gone.
      cache.getCacheEventNotificationService().registerListener(
            new CacheEventListenerAdapter() {

               @Override
               public void notifyElementEvicted(Ehcache ehCache, Element element) {
                  synchronized (cachesLock) {
                     itemsHits.remove(element.getObjectKey());
                  }
               }

               @Override
               public void notifyElementExpired(Ehcache ehCache, Element element) {
                  synchronized (cachesLock) {
                     itemsHits.remove(element.getObjectKey());
                  }
               }
            });

      // The listener reads this field only when an event fires, which needs stored elements, and
      // the region holds none until put.
      itemsHits = new HashMap<K, Integer>();
   }

   @Override
   public void put(final K key, final V value,
		   final XCache.ItemExpirationPolicy expirationPolicy) 
   {
	   	if (key == null) {
         throw new IllegalArgumentException("Item key could not be null.");
      }
      if (value == null) {
         throw new IllegalArgumentException("Item value could not be null.");
      }
      if (expirationPolicy == null) {
         throw new IllegalArgumentException("Item expiration policy could not be null.");
      }

      Element element = new Element(key, value);
      // A timeToLive of 0 marks the element eternal. For example, policy (3, 0) gives an entry
      // limited only to three reads.
      element.setTimeToLive(expirationPolicy.timeToLive);
      element.setEternal(expirationPolicy.timeToLive == ItemExpirationPolicy.NO_EXPIRATION);

      // Storing the element and its limit under one lock means a concurrent get never finds an
      // element without its limit. Putting an existing key replaces the element, which restarts
      // its hit count, and overwrites the stored limit.
      synchronized (cachesLock) {
         cache.put(element);
         /*
          * The strict synchronization policy utilized by the 'cachesLock' object should
          * be met.
          */
         itemsHits.put(key, expirationPolicy.hitsToLive);
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public V get(final K key) 
   {
      if (key == null) {
         throw new IllegalArgumentException("Item key could not be null.");
      }

      Object value = null;
      synchronized (cachesLock) {
         // Each successful cache.get counts as a hit on the element.
         Element element = cache.get(key);
         if (element != null) 
         {
            final Integer expectHits = itemsHits.get(key);
            assert expectHits != null : "Inconsistency between 'ehcache' and 'itemsHits' caches.";

            final int hitsBound = expectHits.intValue();

            assert ((hitsBound == ItemExpirationPolicy.NO_EXPIRATION) || (element
                  .getHitCount() <= hitsBound)) : "Inconsistency between 'element.getHitCount' and "
                  + "'itemsHits' values.";

            // With hitsToLive 2, the first get sees count 1 and keeps the entry. The second sees
            // 2, removes it and still returns the value. A third get returns null.
            if ((hitsBound != ItemExpirationPolicy.NO_EXPIRATION)
                  && (element.getHitCount() == hitsBound)) 
            {
               cache.remove(key);
               /*
                * The strict synchronization policy utilized by the 'cachesLock' object
                * should be met.
                */
               itemsHits.remove(key);
            }

            // The value comes from the element fetched before removal, so the last permitted read
            // still gets it.
            value = element.getObjectValue();
         }
      }

      // The value is null on a miss; otherwise it is whatever put stored under this key.
      return (V) value;
   }

   @Override
   protected void destroyInternal() {
      CacheManager mngr = CacheManager.getInstance();
      String cacheName = cache.getName();

      // Statistics are gathered only when debug logging is on.
      if (logger.isDebugEnabled()) {
         Statistics statistics = cache.getStatistics();
         logger.debug(" XCache id = " + cache.getName() + " :: ~~ STATS:: " + "cache hits = "
               + statistics.getCacheHits() + "; cache misses = "
               + statistics.getCacheMisses() + "; eviction count = "
               + statistics.getEvictionCount());
      }

      // The region is removed from the shared manager, then the hit records are cleared.
      mngr.removeCache(cacheName);
      itemsHits.clear();
   }

   /**
    * Gives no-op callbacks, so the constructor's listener overrides only eviction and expiry;
    * clone refuses to copy a listener.
    */
   private abstract class CacheEventListenerAdapter implements CacheEventListener {

      @Override
      public Object clone() throws CloneNotSupportedException {
         throw new CloneNotSupportedException();
      }

      @Override
      public void dispose() {
      }

      @Override
      public void notifyElementEvicted(Ehcache ehCache, Element element) {
      }

      @Override
      public void notifyElementExpired(Ehcache ehCache, Element element) {
      }

      @Override
      public void notifyElementPut(Ehcache ehCache, Element element) throws CacheException {
      }

      @Override
      public void notifyElementRemoved(Ehcache ehCache, Element element) throws CacheException {
      }

      @Override
      public void notifyElementUpdated(Ehcache ehCache, Element element) throws CacheException {
      }

      @Override
      public void notifyRemoveAll(Ehcache ehCache) {
      }
   }
}
