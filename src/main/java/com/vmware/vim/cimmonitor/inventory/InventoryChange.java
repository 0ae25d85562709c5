/*
 * Holds one host change that the inventory poller creates and the notifier thread reads back. It
 * has no setters, so its fields are fixed at construction.
 */
package com.vmware.vim.cimmonitor.inventory;

import java.util.Map;

/**
 * Response object for inventory changes. Holds a host's id, properties and change type.
 */
public class InventoryChange {

   public enum Type {
      HOST_ADDED,
      HOST_REMOVED,
      HOST_CHANGED;
   }

   private String _hostId = null;

   /**
    * Holds null for HOST_REMOVED changes. For other types it is the same map the poller stores in
    * its snapshot, not a copy.
    */
   private Map<String, String> _hostProperties = null;

   private Type _type = null;

   public InventoryChange(String hostId, Map<String, String> hostProperties,
                          Type type) {
      _hostId = hostId;
      _hostProperties = hostProperties;
      _type = type;
   }

   public String getHostId() {
      return _hostId;
   }

   public Map<String, String> getHostProperties() {
      return _hostProperties;
   }

   public Type getType() {
      return _type;
   }
}
