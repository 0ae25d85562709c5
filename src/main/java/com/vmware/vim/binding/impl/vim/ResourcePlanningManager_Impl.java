package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.ResourcePlanningManager;

/**
 * Holds only the static data classes below and declares no fields or methods of its own.
 */
public class ResourcePlanningManager_Impl {

/**
 * System size metadata used as input to a database size estimator.
 */
public static class DatabaseSizeParamImpl extends ResourcePlanningManager.DatabaseSizeParam {

   /**
    * Fixed at 1; changing it breaks deserializing earlier forms.
    */
   private static final long serialVersionUID = 1L;
   
   private ResourcePlanningManager.InventoryDescription inventoryDesc;
   
   private ResourcePlanningManager.PerfStatsDescription perfStatsDesc;
   
   public DatabaseSizeParamImpl() {
   }
   
   /**
    * Either description may be null. The stored references stay shared with the caller.
    */
   public DatabaseSizeParamImpl(ResourcePlanningManager.InventoryDescription inventoryDesc, ResourcePlanningManager.PerfStatsDescription perfStatsDesc) {
      this.inventoryDesc = inventoryDesc;
      this.perfStatsDesc = perfStatsDesc;
   }
   
   /**
    * Inventory statistics.
    */
   @Override
   public ResourcePlanningManager.InventoryDescription getInventoryDesc() {
      return inventoryDesc;
   }
   
   /**
    * See {@link #getInventoryDesc}
    */
   @Override
   public void setInventoryDesc(ResourcePlanningManager.InventoryDescription inventoryDesc) {
      this.inventoryDesc = inventoryDesc;
   }
   
   /**
    * Performance statistics filter.
    */
   @Override
   public ResourcePlanningManager.PerfStatsDescription getPerfStatsDesc() {
      return perfStatsDesc;
   }
   
   /**
    * See {@link #getPerfStatsDesc}
    */
   @Override
   public void setPerfStatsDesc(ResourcePlanningManager.PerfStatsDescription perfStatsDesc) {
      this.perfStatsDesc = perfStatsDesc;
   }
   
   @Override
   public String toString() {
      // 4 * 20 gives an 80-character starting capacity. It is only a hint; the builder grows.
      StringBuilder objString = new StringBuilder(4 * 20);
      objString.append("com.vmware.vim.binding.impl.vim.ResourcePlanningManager_Impl.DatabaseSizeParamImpl");
      objString.append(":\n");
      objString.append("inventoryDesc = ");
      // Both descriptions print as class name and hex hash code only. Their counts and intervals
      // do not appear here.
      if (inventoryDesc == null) {
         objString.append("null");
      } else {
         objString.append(inventoryDesc.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(inventoryDesc.hashCode()));
      }
      objString.append(",\n");
      objString.append("perfStatsDesc = ");
      if (perfStatsDesc == null) {
         objString.append("null");
      } else {
         objString.append(perfStatsDesc.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(perfStatsDesc.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

/**
 * Summary of inventory items in the system.
 */
public static class InventoryDescriptionImpl extends ResourcePlanningManager.InventoryDescription {

   /**
    * Fixed at 1; changing it breaks deserializing earlier forms.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * numHosts and numVirtualMachines are primitive int and default to 0. Unlike the Integer counts
    * below, they cannot be unset, so a 0 cannot be told apart from "not supplied".
    */
   private int numHosts;
   
   private int numVirtualMachines;
   
   /**
    * Null means the count was not provided, while 0 is a real count of none.
    */
   private Integer numResourcePools;
   
   private Integer numClusters;
   
   private Integer numCpuDev;
   
   private Integer numNetDev;
   
   private Integer numDiskDev;
   
   private Integer numvCpuDev;
   
   private Integer numvNetDev;
   
   private Integer numvDiskDev;
   
   public InventoryDescriptionImpl() {
   }
   
   /**
    * The first two parameters are int. Passing a null Integer for them throws NullPointerException
    * during unboxing, before this body runs.
    */
   public InventoryDescriptionImpl(int numHosts, int numVirtualMachines, Integer numResourcePools, Integer numClusters, Integer numCpuDev, Integer numNetDev, Integer numDiskDev, Integer numvCpuDev, Integer numvNetDev, Integer numvDiskDev) {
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
   
   /**
    * The number of hosts.
    */
   @Override
   public int getNumHosts() {
      return numHosts;
   }
   
   /**
    * See {@link #getNumHosts}
    */
   @Override
   public void setNumHosts(int numHosts) {
      // The int parameter means a null Integer argument fails on unboxing at the call.
      this.numHosts = numHosts;
   }
   
   /**
    * The number of virtual machines.
    */
   @Override
   public int getNumVirtualMachines() {
      return numVirtualMachines;
   }
   
   /**
    * See {@link #getNumVirtualMachines}
    */
   @Override
   public void setNumVirtualMachines(int numVirtualMachines) {
      this.numVirtualMachines = numVirtualMachines;
   }
   
   /**
    * The number of resource pools.
    */
   @Override
   public Integer getNumResourcePools() {
      return numResourcePools;
   }
   
   /**
    * See {@link #getNumResourcePools}
    */
   @Override
   public void setNumResourcePools(Integer numResourcePools) {
      this.numResourcePools = numResourcePools;
   }
   
   /**
    * The number of clusters.
    */
   @Override
   public Integer getNumClusters() {
      return numClusters;
   }
   
   /**
    * See {@link #getNumClusters}
    */
   @Override
   public void setNumClusters(Integer numClusters) {
      this.numClusters = numClusters;
   }
   
   /**
    * The total number of physical cpus on all hosts.
    */
   @Override
   public Integer getNumCpuDev() {
      return numCpuDev;
   }
   
   /**
    * See {@link #getNumCpuDev}
    */
   @Override
   public void setNumCpuDev(Integer numCpuDev) {
      this.numCpuDev = numCpuDev;
   }
   
   /**
    * The total number of physical NIC devices on all hosts.
    */
   @Override
   public Integer getNumNetDev() {
      return numNetDev;
   }
   
   /**
    * See {@link #getNumNetDev}
    */
   @Override
   public void setNumNetDev(Integer numNetDev) {
      this.numNetDev = numNetDev;
   }
   
   /**
    * The total number of physical disk devices on all hosts.
    */
   @Override
   public Integer getNumDiskDev() {
      return numDiskDev;
   }
   
   /**
    * See {@link #getNumDiskDev}
    */
   @Override
   public void setNumDiskDev(Integer numDiskDev) {
      this.numDiskDev = numDiskDev;
   }
   
   /**
    * The total number of virtual CPUs in all virtual machines.
    */
   @Override
   public Integer getNumvCpuDev() {
      return numvCpuDev;
   }
   
   /**
    * See {@link #getNumvCpuDev}
    */
   @Override
   public void setNumvCpuDev(Integer numvCpuDev) {
      this.numvCpuDev = numvCpuDev;
   }
   
   /**
    * The total number of virtual NIC devices in all virtual machines.
    */
   @Override
   public Integer getNumvNetDev() {
      return numvNetDev;
   }
   
   /**
    * See {@link #getNumvNetDev}
    */
   @Override
   public void setNumvNetDev(Integer numvNetDev) {
      this.numvNetDev = numvNetDev;
   }
   
   /**
    * The total number of virtual disk devices in all virtual machines.
    */
   @Override
   public Integer getNumvDiskDev() {
      return numvDiskDev;
   }
   
   /**
    * See {@link #getNumvDiskDev}
    */
   @Override
   public void setNumvDiskDev(Integer numvDiskDev) {
      this.numvDiskDev = numvDiskDev;
   }
   
   @Override
   public String toString() {
      // Ten fields at about 40 characters each give the 400-character starting capacity. It is a
      // hint, and the builder grows.
      StringBuilder objString = new StringBuilder(10 * 40);
      objString.append("com.vmware.vim.binding.impl.vim.ResourcePlanningManager_Impl.InventoryDescriptionImpl");
      objString.append(":\n");
      objString.append("numHosts = ");
      objString.append(numHosts);
      objString.append(",\n");
      objString.append("numVirtualMachines = ");
      objString.append(numVirtualMachines);
      objString.append(",\n");
      objString.append("numResourcePools = ");
      // Nullable counts print "null" when unset, whereas the two int counts always print a number.
      objString.append(numResourcePools);
      objString.append(",\n");
      objString.append("numClusters = ");
      objString.append(numClusters);
      objString.append(",\n");
      objString.append("numCpuDev = ");
      objString.append(numCpuDev);
      objString.append(",\n");
      objString.append("numNetDev = ");
      objString.append(numNetDev);
      objString.append(",\n");
      objString.append("numDiskDev = ");
      objString.append(numDiskDev);
      objString.append(",\n");
      objString.append("numvCpuDev = ");
      objString.append(numvCpuDev);
      objString.append(",\n");
      objString.append("numvNetDev = ");
      objString.append(numvNetDev);
      objString.append(",\n");
      objString.append("numvDiskDev = ");
      objString.append(numvDiskDev);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

/**
 * Filter on the performance statistics for the size estimate.
 */
public static class PerfStatsDescriptionImpl extends ResourcePlanningManager.PerfStatsDescription {

   /**
    * Fixed at 1; changing it breaks deserializing earlier forms.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Kept by reference. Null and an empty array are distinct states to callers.
    */
   private HistoricalInterval[] intervals;
   
   public PerfStatsDescriptionImpl() {
   }
   
   public PerfStatsDescriptionImpl(HistoricalInterval[] intervals) {
      this.intervals = intervals;
   }
   
   /**
    * Array of historical statistics intervals.
    */
   @Override
   public HistoricalInterval[] getIntervals() {
      return intervals;
   }
   
   /**
    * See {@link #getIntervals}
    */
   @Override
   public void setIntervals(HistoricalInterval[] intervals) {
      // Stores the caller's array itself, so later writes into it change this object.
      this.intervals = intervals;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(1 * 40);
      objString.append("com.vmware.vim.binding.impl.vim.ResourcePlanningManager_Impl.PerfStatsDescriptionImpl");
      objString.append(":\n");
      objString.append("intervals = ");
      // An array prints as its type and hash code, not the interval entries.
      objString.append(intervals);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

/**
 * The estimated size of the database.
 */
public static class DatabaseSizeEstimateImpl extends ResourcePlanningManager.DatabaseSizeEstimate {

   /**
    * Fixed at 1; changing it breaks deserializing earlier forms.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Primitive long, so the no-argument constructor yields size 0. An unset estimate therefore
    * reads the same as an estimate of 0.
    */
   private long size;
   
   public DatabaseSizeEstimateImpl() {
   }
   
   public DatabaseSizeEstimateImpl(long size) {
      this.size = size;
   }
   
   /**
    * Estimated database size.
    */
   @Override
   public long getSize() {
      return size;
   }
   
   /**
    * See {@link #getSize}
    */
   @Override
   public void setSize(long size) {
      this.size = size;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(1 * 40);
      objString.append("com.vmware.vim.binding.impl.vim.ResourcePlanningManager_Impl.DatabaseSizeEstimateImpl");
      objString.append(":\n");
      objString.append("size = ");
      // Always prints a number, never "null".
      objString.append(size);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

}
