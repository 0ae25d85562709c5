/*
 * Maps event types to one of four categories through a lookup table filled once in the static
 * initializer. getCategory reads the table and falls back to systemMonitoring for any type not
 * listed, so a new EventType lands there unless an entry is added.
 */
package com.vmware.h4.cloud.events.model;

import com.vmware.h4.cloud.api.model.event.EventType;

import java.util.HashMap;
import java.util.Map;

/**
 * EventCategory groups the pre-defined event types into categories.
 */
public enum EventCategory {
   systemMonitoring,
   systemManagement,
   replicationMonitoring,
   replicationManagement;

   /**
    * Written only in the static block below; after class initialization it is only read.
    */
   private static final Map<EventType, EventCategory> typeToCategory;

   static {
      typeToCategory = new HashMap<>();

      // Each put assigns exactly one category; putting the same type twice would keep only the
      // later category.
      typeToCategory.put(EventType.lsConnectivity, systemMonitoring);
      typeToCategory.put(EventType.dbConnectivity, systemMonitoring);
      typeToCategory.put(EventType.ntpConnectivity, systemMonitoring);
      typeToCategory.put(EventType.managerConnectivity, systemMonitoring);
      typeToCategory.put(EventType.vcdConnectivity, systemMonitoring);
      typeToCategory.put(EventType.tunnelConnectivity, systemMonitoring);
      typeToCategory.put(EventType.offlineRemoteSites, systemMonitoring);
      typeToCategory.put(EventType.offlineLocalReplicators, systemMonitoring);
      typeToCategory.put(EventType.certExpiration, systemMonitoring);
      typeToCategory.put(EventType.adminRemoteAccess, systemMonitoring);
      typeToCategory.put(EventType.sshEnabled, systemMonitoring);
      typeToCategory.put(EventType.licenseExpired, systemMonitoring);
      typeToCategory.put(EventType.policyProtectionViolation, systemMonitoring);
      typeToCategory.put(EventType.policyMigrationViolation, systemMonitoring);

      typeToCategory.put(EventType.replicationErrors, replicationMonitoring);
      typeToCategory.put(EventType.rpoViolations, replicationMonitoring);

      typeToCategory.put(EventType.start, replicationManagement);
      typeToCategory.put(EventType.stop, replicationManagement);
      typeToCategory.put(EventType.sync, replicationManagement);
      typeToCategory.put(EventType.failover, replicationManagement);
      typeToCategory.put(EventType.migrate, replicationManagement);
      typeToCategory.put(EventType.failoverTest, replicationManagement);
      typeToCategory.put(EventType.failoverTestCleanup, replicationManagement);
      typeToCategory.put(EventType.pause, replicationManagement);
      typeToCategory.put(EventType.resume, replicationManagement);
      typeToCategory.put(EventType.reverse, replicationManagement);
      typeToCategory.put(EventType.reconfigure, replicationManagement);
      typeToCategory.put(EventType.reconfigureDisks, replicationManagement);

      typeToCategory.put(EventType.pair, systemManagement);
      typeToCategory.put(EventType.repair, systemManagement);
      typeToCategory.put(EventType.unpair, systemManagement);
      typeToCategory.put(EventType.policyChange, systemManagement);
   }

   /**
    * Example: EventType.pair returns systemManagement. A type missing from the table, or null
    * (HashMap allows a null lookup), returns systemMonitoring, so callers never get null.
    */
   public static EventCategory getCategory(EventType type) {
      EventCategory category = typeToCategory.get(type);

      if (category == null) {
         category = EventCategory.systemMonitoring;
      }
      return category;
   }
}
