package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.ResourcePlanningManager;

/**
 * Implementation classes for the inner classes of ResourcePlanningManager
 */
public class ResourcePlanningManager_Impl {
   /**
    * Holds a single long size, which stays 0 when the no-arg constructor is used.
    */
   public static class DatabaseSizeEstimateImpl extends ResourcePlanningManager.DatabaseSizeEstimate {
      /**
       * Changing this value makes instances serialized under the old value fail to deserialize
       * with InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      private long size;

      public DatabaseSizeEstimateImpl()
      {
      }

      public DatabaseSizeEstimateImpl(long size)
      {
         this.size = size;
      }

      public long getSize()
      {
         return size;
      }

      public void setSize(long size)
      {
         this.size = size;
      }

      public String toString()
      {
         StringBuilder str = new StringBuilder(40);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ResourcePlanningManager_Impl.DatabaseSizeEstimateImpl").append(":\n");
         str.append("size = ").append(this.size).append("\n");
         str.append("inherited from ").append(super.toString());
         return str.toString();
      }
   }

   public static class PerfStatsDescriptionImpl extends ResourcePlanningManager.PerfStatsDescription {
      private static final long serialVersionUID = 1L;

      private HistoricalInterval[] intervals;

      public PerfStatsDescriptionImpl()
      {
      }

      public PerfStatsDescriptionImpl(HistoricalInterval[] intervals)
      {
         // The array is kept by reference, not copied, so later changes by the caller to its
         // elements show through getIntervals and toString.
         this.intervals = intervals;
      }

      public HistoricalInterval[] getIntervals()
      {
         return intervals;
      }

      public void setIntervals(HistoricalInterval[] intervals)
      {
         this.intervals = intervals;
      }

      public String toString()
      {
         StringBuilder str = new StringBuilder(40);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ResourcePlanningManager_Impl.PerfStatsDescriptionImpl").append(":\n");
         // Appending an array prints its type and identity hash, not the intervals it holds; a
         // null array prints as null.
         str.append("intervals = ").append(this.intervals).append("\n");
         str.append("inherited from ").append(super.toString());
         return str.toString();
      }
   }

   public static class InventoryDescriptionImpl extends ResourcePlanningManager.InventoryDescription {
      private static final long serialVersionUID = 1L;

      /**
       * numHosts and numVirtualMachines are primitives and read 0 after the no-arg constructor;
       * the other counts are Integer, stay null until set, and toString writes them as null.
       */
      private int numHosts;
      private int numVirtualMachines;
      private Integer numResourcePools;
      private Integer numClusters;
      private Integer numCpuDev;
      private Integer numNetDev;
      private Integer numDiskDev;
      private Integer numvCpuDev;
      private Integer numvNetDev;
      private Integer numvDiskDev;

      public InventoryDescriptionImpl()
      {
      }

      /**
       * Eight of these arguments are Integer and positional, so swapping two of them still
       * compiles and silently stores counts in the wrong fields.
       */
      public InventoryDescriptionImpl(int numHosts, int numVirtualMachines, Integer numResourcePools, Integer numClusters, Integer numCpuDev, Integer numNetDev, Integer numDiskDev, Integer numvCpuDev, Integer numvNetDev, Integer numvDiskDev)
      {
         this.numHosts = numHosts;
         this.numVirtualMachines = numVirtualMachines;
         this.numResourcePools = numResourcePools;
         this.numClusters = numClusters;
         this.numCpuDev = numCpuDev;
         this.numNetDev = numNetDev;
         this.numDiskDev = numDiskDev;
         this.numvCpuDev = numvCpuDev;
         this.numvNetDev = numvNetDev;
         this.numvDiskDev = numvDiskDev;
      }

      public int getNumHosts()
      {
         return numHosts;
      }

      public void setNumHosts(int numHosts)
      {
         this.numHosts = numHosts;
      }

      public int getNumVirtualMachines()
      {
         return numVirtualMachines;
      }

      public void setNumVirtualMachines(int numVirtualMachines)
      {
         this.numVirtualMachines = numVirtualMachines;
      }

      public Integer getNumResourcePools()
      {
         return numResourcePools;
      }

      public void setNumResourcePools(Integer numResourcePools)
      {
         this.numResourcePools = numResourcePools;
      }

      public Integer getNumClusters()
      {
         return numClusters;
      }

      public void setNumClusters(Integer numClusters)
      {
         this.numClusters = numClusters;
      }

      public Integer getNumCpuDev()
      {
         return numCpuDev;
      }

      public void setNumCpuDev(Integer numCpuDev)
      {
         this.numCpuDev = numCpuDev;
      }

      public Integer getNumNetDev()
      {
         return numNetDev;
      }

      public void setNumNetDev(Integer numNetDev)
      {
         this.numNetDev = numNetDev;
      }

      public Integer getNumDiskDev()
      {
         return numDiskDev;
      }

      public void setNumDiskDev(Integer numDiskDev)
      {
         this.numDiskDev = numDiskDev;
      }

      public Integer getNumvCpuDev()
      {
         return numvCpuDev;
      }

      public void setNumvCpuDev(Integer numvCpuDev)
      {
         this.numvCpuDev = numvCpuDev;
      }

      public Integer getNumvNetDev()
      {
         return numvNetDev;
      }

      public void setNumvNetDev(Integer numvNetDev)
      {
         this.numvNetDev = numvNetDev;
      }

      public Integer getNumvDiskDev()
      {
         return numvDiskDev;
      }

      public void setNumvDiskDev(Integer numvDiskDev)
      {
         this.numvDiskDev = numvDiskDev;
      }

      public String toString()
      {
         // The capacity is only an initial size; the builder grows when the text runs longer.
         StringBuilder str = new StringBuilder(400);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ResourcePlanningManager_Impl.InventoryDescriptionImpl").append(":\n");
         str.append("numHosts = ").append(this.numHosts).append(",\n");
         str.append("numVirtualMachines = ").append(this.numVirtualMachines).append(",\n");
         str.append("numResourcePools = ").append(this.numResourcePools).append(",\n");
         str.append("numClusters = ").append(this.numClusters).append(",\n");
         str.append("numCpuDev = ").append(this.numCpuDev).append(",\n");
         str.append("numNetDev = ").append(this.numNetDev).append(",\n");
         str.append("numDiskDev = ").append(this.numDiskDev).append(",\n");
         str.append("numvCpuDev = ").append(this.numvCpuDev).append(",\n");
         str.append("numvNetDev = ").append(this.numvNetDev).append(",\n");
         // The last field ends with a bare newline instead of ",\n" so no trailing comma comes
         // before the inherited part.
         str.append("numvDiskDev = ").append(this.numvDiskDev).append("\n");
         // Whatever DynamicDataImpl.toString returns is appended after this class's own fields, as
         // in every toString in this file.
         str.append("inherited from ").append(super.toString());
         return str.toString();
      }
   }

   /**
    * Holds both descriptions by reference; either may be null, and nothing here checks that they
    * are set before use.
    */
   public static class DatabaseSizeParamImpl extends ResourcePlanningManager.DatabaseSizeParam {
      private static final long serialVersionUID = 1L;

      private ResourcePlanningManager.InventoryDescription inventoryDesc;
      private ResourcePlanningManager.PerfStatsDescription perfStatsDesc;

      public DatabaseSizeParamImpl()
      {
      }

      public DatabaseSizeParamImpl(ResourcePlanningManager.InventoryDescription inventoryDesc, ResourcePlanningManager.PerfStatsDescription perfStatsDesc)
      {
         this.inventoryDesc = inventoryDesc;
         this.perfStatsDesc = perfStatsDesc;
      }

      public ResourcePlanningManager.InventoryDescription getInventoryDesc()
      {
         return inventoryDesc;
      }

      public void setInventoryDesc(ResourcePlanningManager.InventoryDescription inventoryDesc)
      {
         this.inventoryDesc = inventoryDesc;
      }

      public ResourcePlanningManager.PerfStatsDescription getPerfStatsDesc()
      {
         return perfStatsDesc;
      }

      public void setPerfStatsDesc(ResourcePlanningManager.PerfStatsDescription perfStatsDesc)
      {
         this.perfStatsDesc = perfStatsDesc;
      }

      public String toString()
      {
         StringBuilder str = new StringBuilder(80);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ResourcePlanningManager_Impl.DatabaseSizeParamImpl").append(":\n");
         str.append("inventoryDesc = ");
         if (inventoryDesc == null) {
            str.append("null");
         } else {
            // Nested descriptions are printed only as class name and hex hash code, not through
            // their own toString, so their contents never appear in this text; a null reference is
            // written as the word null instead of throwing.
            str.append(inventoryDesc.getClass().getName()).append("@").append(Integer.toHexString(inventoryDesc.hashCode()));
         }
         str.append(",\n");
         str.append("perfStatsDesc = ");
         if (perfStatsDesc == null) {
            str.append("null");
         } else {
            // Same identity-only form as inventoryDesc, so no interval details from the nested
            // object show up here.
            str.append(perfStatsDesc.getClass().getName()).append("@").append(Integer.toHexString(perfStatsDesc.hashCode()));
         }
         str.append("\n");
         str.append("inherited from ").append(super.toString());
         return str.toString();
      }
   }
}
