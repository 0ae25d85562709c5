/*
 * Spring factory bean that builds one named, heap-only Ehcache cache inside its own CacheManager.
 * Setters collect the size, expiry and listeners, and afterPropertiesSet then builds and
 * initializes the manager. getObject looks the cache up in that manager by name, and destroy
 * closes the manager. The manager is shared state, so getObject only works between
 * afterPropertiesSet and destroy.
 */
package com.vmware.vcde.util;

import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.ehcache.Cache;
import org.ehcache.CacheManager;
import org.ehcache.config.builders.CacheConfigurationBuilder;
import org.ehcache.config.builders.CacheEventListenerConfigurationBuilder;
import org.ehcache.config.builders.CacheManagerBuilder;
import org.ehcache.config.builders.ResourcePoolsBuilder;
import org.ehcache.event.CacheEventListener;
import org.ehcache.event.EventType;
import org.ehcache.expiry.Duration;
import org.ehcache.expiry.Expirations;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * Factory to create EhCache instances.
 */
public class EhCacheFactoryBean implements FactoryBean<Cache<Object, Object>>,
      BeanNameAware, InitializingBean, DisposableBean {

   /**
    * Logger.
    */
   private static final Logger logger = LoggerHelper
         .getLogger(EhCacheFactoryBean.class.getName());

   private CacheManager cacheManager;
   private String beanName;
   private String cacheName;
   /**
    * Heap capacity counted in entries.
    */
   private long maxElementsInMemory = 10;
   /**
    * In seconds; zero means no time-to-live expiry.
    */
   private long timeToLive;
   /**
    * In seconds; only applied when timeToLive is zero.
    */
   private long timeToIdle;
   private Set<CacheEventListener<Object, Object>> cacheEventListeners;

   public void setCacheName(String cacheName) {
      this.cacheName = cacheName;
   }

   @Override
   public void setBeanName(String beanName) {
      this.beanName = beanName;
   }

   public void setMaxElementsInMemory(long maxElementsInMemory) {
      this.maxElementsInMemory = maxElementsInMemory;
   }

   public void setTimeToLive(long timeToLive) {
      this.timeToLive = timeToLive;
   }

   public void setTimeToIdle(long timeToIdle) {
      this.timeToIdle = timeToIdle;
   }

   public void setCacheEventListeners(Set<CacheEventListener<Object, Object>> cacheEventListeners) {
      this.cacheEventListeners = cacheEventListeners;
   }

   @Override
   public void afterPropertiesSet() {
      if (this.cacheName == null) {
         // Without an explicit name, the cache is registered under the Spring bean name.
         this.cacheName = this.beanName;
      }
      CacheConfigurationBuilder<Object, Object> cacheConfigurationBuilder = CacheConfigurationBuilder
            .newCacheConfigurationBuilder(Object.class, Object.class,
                  ResourcePoolsBuilder.heap(this.maxElementsInMemory));
      // the builder is immutable, so each step's result has to be kept
      if (timeToLive != 0) {
         // Only one expiry policy is applied and time-to-live wins: for example, timeToLive 300
         // with timeToIdle 60 gives a 300-second time-to-live, and the idle setting is ignored.
         // When both are zero, no expiry is configured.
         cacheConfigurationBuilder = cacheConfigurationBuilder.withExpiry(Expirations
               .timeToLiveExpiration(new Duration(this.timeToLive, TimeUnit.SECONDS)));
      } else if (timeToIdle != 0) {
         cacheConfigurationBuilder = cacheConfigurationBuilder.withExpiry(Expirations
               .timeToIdleExpiration(new Duration(this.timeToIdle, TimeUnit.SECONDS)));
      }
      if (cacheEventListeners != null && cacheEventListeners.size() > 0) {
         Iterator<CacheEventListener<Object, Object>> iterator = cacheEventListeners.iterator();
         CacheEventListenerConfigurationBuilder cacheEventListenerConfiguration = null;
         while (iterator.hasNext()) {
            // Each listener receives removal, expiry and eviction events, delivered asynchronously
            // and unordered, so listener work does not run inside the cache operation.
            cacheEventListenerConfiguration = CacheEventListenerConfigurationBuilder
                  .newEventListenerConfiguration(iterator.next(), EventType.REMOVED,
                        EventType.EXPIRED, EventType.EVICTED)
                  .unordered().asynchronous();
            cacheConfigurationBuilder = cacheConfigurationBuilder.add(cacheEventListenerConfiguration);
         }
      }
      logger.debug("Creating ehcache with name {0} ", cacheName);
      this.cacheManager = CacheManagerBuilder.newCacheManagerBuilder()
            .withCache(this.cacheName, cacheConfigurationBuilder).build();
      // The manager is built uninitialized, so init must run before getCache can return the cache.
      this.cacheManager.init();
   }

   @Override
   public void destroy() {
      // The manager is null if afterPropertiesSet never ran, so there is nothing to close.
      if (this.cacheManager != null) {
         this.cacheManager.close();
      }
   }

   @Override
   public Cache<Object, Object> getObject() {
      // Returns null if the name does not match the configured cache. Because isSingleton is
      // false, Spring calls this on each lookup, but every call fetches the cache held by the one
      // manager.
      Cache<Object, Object> cache = this.cacheManager
            .getCache(this.cacheName, Object.class, Object.class);
      return cache;
   }

   @Override
   public Class<?> getObjectType() {
      return Cache.class;
   }

   @Override
   public boolean isSingleton() {
      return false;
   }
}
