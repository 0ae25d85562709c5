/*
 * Holds a host's cached properties in BasicProperties, filled through its setters and read through
 * the getters. reserveForCloning adds a clone's CPU and memory to the cached usage under the
 * store's selector lock and raises the concurrent provisioning count; provisioningDone only lowers
 * that count. isAvailableForProvisioning combines the failure mark, power state, connection state
 * and both maintenance flags.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.HostSystemPowerState;

import java.util.concurrent.atomic.AtomicInteger;

public class CPHost extends CachedObject {
   
   BasicProperties basic = new BasicProperties();

   CPHost(ObjectStore store, String moid) {
      super(store, moid);
   }

   public String getProductVersion() {
      return basic.productVersion;
   }

   public Integer getNumOfCores() {
      return basic.numOfCores;
   }

   public Integer getNumOfVms() {
      return basic.numOfVms;
   }

   public Integer getTotalMemInMB() {
      return basic.totalMemInMB;
   }

   public Integer getTotalCpuInMHzPerCore() {
      return basic.totalCpuInMHzPerCore;
   }

   public Integer getOverallMemUsageInMB() {
      return basic.overallMemUsageInMB;
   }

   public Integer getOverallCpuUsageInMHz() {
      return basic.overallCpuUsageInMHz;
   }
   
   /*
    * Reserves CPU and memory for a clone operation on this host.
    * The update is done under the selector lock.
    */
   void reserveForCloning(Integer cpuReservationPerVm, Integer memorySize) {
      // The lock is needed because volatile alone does not make the read-add-write below atomic.
      store.cm.getSelectorLock().lock();
      try {
         // Unboxes, adds and reboxes; a usage that was never set is null and throws
         // NullPointerException here.
         basic.overallCpuUsageInMHz += cpuReservationPerVm;
         basic.overallMemUsageInMB += memorySize;
         basic.concProvOperations.incrementAndGet();
      } finally {
         store.cm.getSelectorLock().unlock();
      }
   }
   
   /**
    * Clone operation on the host is complete.
    */
   public void provisioningDone() {
      // Runs without the lock because AtomicInteger is atomic on its own; the CPU and memory added
      // by reserveForCloning are not subtracted.
      basic.concProvOperations.decrementAndGet();
   }

   public String[] getDatastores() {
      return basic.datastores;
   }

   public HostSystemConnectionState getConnectionState() {
      return basic.connectionState;
   }

   public HostSystemPowerState getPowerState() {
      return basic.powerState;
   }

   public Boolean isInMaintenanceMode() {
      return basic.inMaintenanceMode;
   }

   public boolean putInMaintenance() {
      // True only for ADMIN_REQUESTED_MAINTENANCE, unlike isMaintenanceRequested, which also
      // accepts READY_FOR_ADMIN_REQUESTED_MAINTENANCE.
      return this.basic.adminRequestedMaintenanceValue==HostStore.ADMIN_REQUESTED_MAINTENANCE;
   }

   public boolean isMaintenanceRequested() {
      // treat the host as not available for provisioning if maintenance mode is even requested
      return (this.basic.adminRequestedMaintenanceValue==HostStore.ADMIN_REQUESTED_MAINTENANCE 
            || this.basic.adminRequestedMaintenanceValue==HostStore.READY_FOR_ADMIN_REQUESTED_MAINTENANCE);
   }
   
   public Integer getAdminRequestedMaintenanceValue() {
      return this.basic.adminRequestedMaintenanceValue;
   }

   public boolean isAvailableForProvisioning() {
      // Checks run left to right and stop at the first false one; a null inMaintenanceMode throws
      // NullPointerException when unboxed for the negation.
      return (
         !this.basic.markAsFailed &&
         this.basic.powerState==HostSystemPowerState.poweredOn 
         && this.basic.connectionState == HostSystemConnectionState.connected
         && !this.isInMaintenanceMode()
         && !this.isMaintenanceRequested()
     );
   }

   public boolean isPoweredOn() {
     return this.basic.powerState==HostSystemPowerState.poweredOn;
   }

   /**
    * There is no way to clear the mark, so a host marked as failed stays unavailable for
    * provisioning.
    */
   public void markAsFailed() {
      this.basic.markAsFailed = true;
   }

   public boolean isMarkAsFailed() {
      return this.basic.markAsFailed;
   }

   public int getConcProvOperations() {
      return this.basic.concProvOperations.get();
   }

   public static class BasicProperties {
      private String productVersion;
      private Integer numOfCores;
      private Integer numOfVms;
      private Integer totalMemInMB;
      private Integer totalCpuInMHzPerCore;
      /**
       * volatile so that readers outside the selector lock see the latest reserved totals.
       */
      private volatile Integer overallMemUsageInMB;
      private volatile Integer overallCpuUsageInMHz;
      private HostSystemConnectionState connectionState;
      private HostSystemPowerState powerState;
      private Boolean inMaintenanceMode;
      private Integer adminRequestedMaintenanceValue;
      /**
       * Starts at 0; reserveForCloning raises it and provisioningDone lowers it.
       */
      private AtomicInteger concProvOperations = new AtomicInteger();
      private boolean markAsFailed = false;

      private String[] datastores;

      public void setProductVersion(String productVersion) {
         this.productVersion = productVersion;
      }

      public void setNumOfCores(Short numOfCores) {
         // Widens Short to int; a null argument throws NullPointerException.
         this.numOfCores = numOfCores.intValue();
      }

      public void setNumOfVms(Integer numOfVms) {
         this.numOfVms = numOfVms;
      }

      public void setTotalMemInMB(Long totalMemInBytes) {
         // Integer division truncates, for example 17179869184 bytes / 1048576 = 16384 MB.
         this.totalMemInMB = (int) (totalMemInBytes / (1024 * 1024));
      }

      public void setTotalCpuInMHzPerCore(Long totalCpuInHzPerCore) {
         // For example 2600000000 Hz / 1000000 = 2600 MHz; any remainder below 1 MHz is dropped.
         this.totalCpuInMHzPerCore = (int) (totalCpuInHzPerCore / (1000 * 1000));
      }

      public void setOverallMemUsageInMB(Integer overallMemUsageInMB) {
         this.overallMemUsageInMB = overallMemUsageInMB;
      }

      public void setOverallCpuUsageInMHz(Integer overallCpuUsageInMHz) {
         this.overallCpuUsageInMHz = overallCpuUsageInMHz;
      }

      public void setDatastores(String[] datastores) {
         this.datastores = datastores;
      }

      public void setConnectionState(HostSystemConnectionState connectionState) {
         this.connectionState = connectionState;
      }

      public void setPowerState(HostSystemPowerState powerState) {
         this.powerState = powerState;
      }

     public void setInMaintenanceMode(Boolean inMaintenanceMode) {
        this.inMaintenanceMode = inMaintenanceMode;
     }

     public void setAdminRequestedMaintenanceValue(Integer adminRequestedMaintenanceValue) {
        this.adminRequestedMaintenanceValue = adminRequestedMaintenanceValue;
     }  
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Host [")
        .append("moid=").append(this.getMoid())
        .append(", concurrency=").append(this.basic.concProvOperations)
        .append(", cpuUsageMHz=").append(basic.overallCpuUsageInMHz)
        .append(", memUsageMHz=").append(basic.overallMemUsageInMB)
        .append("]");
      
      return sb.toString();
   }
}
