package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;

import java.util.ArrayList;
import java.util.List;

/**
 * Monitoring detail of one datastore: the management server's entry and the datastore's space.
 */
public class DashboardDatastoreDetail extends AdminServiceDetail {
   private VC vc;
   private DashboardDatastoreUsage usage;

   public VC getVc() {
      return vc;
   }

   public void setVc(VC vc) {
      this.vc = vc;
   }

   public DashboardDatastoreUsage getUsage() {
      return usage;
   }

   public void setUsage(DashboardDatastoreUsage usage) {
      this.usage = usage;
   }

   private final List<PoolUsage> poolUsage = new ArrayList<PoolUsage>();

   /** The pools that use this datastore; empty when none is known. */
   public List<PoolUsage> getPoolUsage() {
      return poolUsage;
   }

   /** A pool's use of the datastore, in bytes, and the datastores the pool uses. */
   public static class PoolUsage {
      private DesktopPool pool;
      private long usedSpace;
      private long potentialSpaceNeeded;
      private List<PoolDatastoreDetail> datastores = new ArrayList<PoolDatastoreDetail>();

      public DesktopPool getPool() {
         return pool;
      }

      public void setPool(DesktopPool pool) {
         this.pool = pool;
      }

      public long getUsedSpace() {
         return usedSpace;
      }

      public void setUsedSpace(long usedSpace) {
         this.usedSpace = usedSpace;
      }

      public long getPotentialSpaceNeeded() {
         return potentialSpaceNeeded;
      }

      public void setPotentialSpaceNeeded(long potentialSpaceNeeded) {
         this.potentialSpaceNeeded = potentialSpaceNeeded;
      }

      public List<PoolDatastoreDetail> getDatastores() {
         return datastores;
      }

      public void setDatastores(List<PoolDatastoreDetail> datastores) {
         this.datastores = datastores;
      }
   }

   /** One datastore of a pool and its free space. */
   public static class PoolDatastoreDetail {
      private String name;
      private long freeSpace;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public long getFreeSpace() {
         return freeSpace;
      }

      public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }
   }
}
