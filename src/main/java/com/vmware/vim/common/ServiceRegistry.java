package com.vmware.vim.common;

import com.vmware.vim.common.healthReporting.Health;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The services this process runs, by id, each with the health it reports.
 */
public final class ServiceRegistry {

   /** A registered service. */
   public static final class ServiceInfo {
      private final String _id;
      private final Health _health;

      ServiceInfo(String id, Health health) {
         _id = id;
         _health = health;
      }

      public String getId() {
         return _id;
      }

      public Health getHealth() {
         return _health;
      }
   }

   private static final ConcurrentHashMap<String, ServiceInfo> _services =
         new ConcurrentHashMap<String, ServiceInfo>();

   private ServiceRegistry() {
   }

   /** Registers (or replaces) the service of that id. */
   public static void registerService(String id, Health health) {
      _services.put(id, new ServiceInfo(id, health));
   }

   /** The service of that id, or null when none is registered. */
   public static ServiceInfo getServiceInfo(String id) {
      return _services.get(id);
   }
}
