package com.vmware.vim.sms.catalog;

/**
 * The values of the enumerated columns of the storage cache (the status columns the management
 * server topology is written with, and the adapter types it reads).
 */
public final class EnumLookup {

   private EnumLookup() {
   }

   /** Host bus adapter types, by the names the management server's database gives them. */
   public enum scsiAdapterType {
      block, parallelScsi, fc, fcoe, iscsi
   }

   public enum datastoreStatus {
      up, down, degraded, unknown
   }

   public enum scsiVolumeStatus {
      up, down, degraded, unknown
   }

   public enum scsiPathStatus {
      up, down, unknown
   }

   public enum scsiPathActivityState {
      active, standby, disabled, dead
   }

   /** The status of all paths of a volume from a host, aggregated. */
   public enum multipathingStatus {
      up, down, degraded, unknown
   }
}
