package com.vmware.vdi.rest.monitor.model;

import com.vmware.vdi.coreadmin.monitor.VCMonitor;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Enums related to the virtual center monitoring API
 */
public class VirtualCenterMonitorEnums {

   /**
    * The connection state of an ESX host, as the VC cache stores it (the names of
    * {@link CachedHostSystem.ConnectionState}).
    */
   public enum VCMonitorHostStatus {
      @ApiEnum("The host is connected to the virtual center.")
      CONNECTED,

      @ApiEnum("The host is disconnected from the virtual center.")
      DISCONNECTED,

      @ApiEnum("The host does not respond to the virtual center.")
      NOT_RESPONDING,

      @ApiEnum("The host's connection state is not known.")
      UNKNOWN;

      /** The constant of a stored connection state; null for null, UNKNOWN for any other value. */
      public static VCMonitorHostStatus getValueOf(String storedValue) {
         if (storedValue == null) {
            return null;
         }
         for (CachedHostSystem.ConnectionState state : CachedHostSystem.ConnectionState.values()) {
            if (state.toString().equals(storedValue)) {
               return valueOf(state.name());
            }
         }
         return UNKNOWN;
      }
   }

   /**
    * Whether a datastore is accessible (the VC cache's summaryAccessible flag).
    */
   public enum VCMonitorDatastoreStatus {
      @ApiEnum("The datastore is accessible.")
      ACCESSIBLE,

      @ApiEnum("The datastore is not accessible.")
      NOT_ACCESSIBLE
   }

   /**
    * The file system type of a datastore (the virtual center's summary type).
    */
   public enum VCMonitorDatastoreType {
      @ApiEnum("VMFS datastore.")
      VMFS,

      @ApiEnum("NFS v3 datastore.")
      NFS,

      @ApiEnum("NFS v4.1 datastore.")
      NFS41,

      @ApiEnum("CIFS datastore.")
      CIFS,

      @ApiEnum("Virtual SAN datastore.")
      VSAN,

      @ApiEnum("Flash read cache datastore.")
      VFFS,

      @ApiEnum("Virtual volume datastore.")
      VVOL,

      @ApiEnum("Persistent memory datastore.")
      PMEM,

      @ApiEnum("Any other datastore type.")
      UNKNOWN;

      /** The constant of a stored summary type, ignoring case; null for null, UNKNOWN for others. */
      public static VCMonitorDatastoreType getValueOf(String storedValue) {
         if (storedValue == null) {
            return null;
         }
         for (VCMonitorDatastoreType type : values()) {
            if (type.name().equalsIgnoreCase(storedValue)) {
               return type;
            }
         }
         return UNKNOWN;
      }
   }

   /**
    * The state of a connection server's connection to the virtual center, as the virtual center
    * monitor stores it (the names of {@link VCMonitor.Status}).
    */
   public enum VCMonitorCSConnectionStatus {
      @ApiEnum("The connection server is connected to the virtual center.")
      OK(VCMonitor.Status.STATUS_UP),

      @ApiEnum("The virtual center is down.")
      DOWN(VCMonitor.Status.STATUS_DOWN),

      @ApiEnum("The connection server is reconnecting to the virtual center.")
      RECONNECTING(VCMonitor.Status.STATUS_RECONNECTING),

      @ApiEnum("The virtual center refused the connection server's credentials.")
      INVALID_CREDENTIALS(VCMonitor.Status.STATUS_INVALIDCREDENTIALS),

      @ApiEnum("The connection server cannot log in to the virtual center.")
      CANNOT_LOGIN(VCMonitor.Status.STATUS_CANNOTLOGIN),

      @ApiEnum("The connection server has not connected to the virtual center yet.")
      NOT_YET_CONNECTED(VCMonitor.Status.STATUS_NOT_YET_CONNECTED),

      @ApiEnum("The connection state is not known.")
      UNKNOWN(VCMonitor.Status.STATUS_UNKNOWN);

      private final VCMonitor.Status value;

      VCMonitorCSConnectionStatus(VCMonitor.Status value) {
         this.value = value;
      }

      /** The constant of a stored status; null for null, UNKNOWN for any other value. */
      public static VCMonitorCSConnectionStatus getValueOf(String storedValue) {
         if (storedValue == null) {
            return null;
         }
         for (VCMonitorCSConnectionStatus status : values()) {
            if (status.value.name().equals(storedValue)) {
               return status;
            }
         }
         return UNKNOWN;
      }
   }
}
