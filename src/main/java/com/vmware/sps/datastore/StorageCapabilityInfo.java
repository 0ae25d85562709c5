package com.vmware.sps.datastore;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A custom (user-defined) storage capability as the inventory holds it: its label, description
 * and the datastores it is assigned to.
 */
public class StorageCapabilityInfo {
   private final String label;
   private final String description;
   private final ManagedObjectReference[] datastore;

   public StorageCapabilityInfo(String label, String description, ManagedObjectReference[] datastore) {
      this.label = label;
      this.description = description;
      this.datastore = datastore;
   }

   public String getLabel() {
      return label;
   }

   public String getDescription() {
      return description;
   }

   public ManagedObjectReference[] getDatastore() {
      return datastore;
   }
}
