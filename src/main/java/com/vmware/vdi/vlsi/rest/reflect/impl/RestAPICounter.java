package com.vmware.vdi.vlsi.rest.reflect.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.shibboleth.utilities.java.support.collection.Pair;

/**
 * This class is used for counting restful api usage.
 */
public class RestAPICounter {

   /**
    * Process-wide counts of REST calls, keyed by a (service, method) pair.
    */
   private static final RestAPICounter SINGLETON = new RestAPICounter();
   private final Map<Pair<String, String>, AtomicInteger> restMap =
                                                          new ConcurrentHashMap<Pair<String, String>, AtomicInteger>();


   /**
    * prevent public construction
    */
   private RestAPICounter(){}

   /**
    * returns a singleton
    */
   public static RestAPICounter getInstance() {
      return SINGLETON;
   }

   /**
    * getters
    * @return thread safe map.
    */
   public Map<Pair<String, String>, AtomicInteger> getRestMap() {
      // Returns the live map itself, so every change made by incrementCounter is visible to
      // holders of it.
      return restMap;
   }

   /**
    * Increment counter if service method pair already exist, else add a new map
    * entry
    */
   public final void incrementCounter(Pair serviceMethodPair) {
      // The first call for a pair creates its counter at 1, and later calls increment it.
      final AtomicInteger countValue = restMap.get(serviceMethodPair);
      if (countValue != null) {
         countValue.incrementAndGet();
      } else {
         final AtomicInteger existing = restMap.putIfAbsent(serviceMethodPair, new AtomicInteger(1));
         if (existing != null) {
            existing.incrementAndGet();
         }
      }
   }
}
