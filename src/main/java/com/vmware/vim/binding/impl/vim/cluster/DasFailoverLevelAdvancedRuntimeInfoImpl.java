/*
 * Holds runtime data made of one SlotInfo record, six integer counts, and arrays of per-host and
 * per-VM slot entries, on top of the three values the DasFailoverLevelAdvancedRuntimeInfo parent
 * keeps. Three nested classes implement the parent's nested SlotInfo, HostSlots and VmSlots types,
 * and their instances can fill the slotInfo field and the two arrays. Every value is a plain
 * mutable field set by the full constructor or by setters, with no checks between the counts. Each
 * toString prints its own fields, then the parent's text after an inherited-from marker.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasFailoverLevelAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class DasFailoverLevelAdvancedRuntimeInfoImpl
   extends DasFailoverLevelAdvancedRuntimeInfo
{
   /**
    * Fixed version id for Java serialization; each nested class declares its own, since the id
    * belongs to one class.
    */
   private static final long serialVersionUID = 1L;

   private DasFailoverLevelAdvancedRuntimeInfo.SlotInfo  slotInfo;
   /**
    * The six counts are primitive ints, so the no-argument constructor leaves them 0 rather than
    * null, and a stored zero cannot be told apart from a value never set.
    */
   private int                                           totalSlots;
   private int                                           usedSlots;
   private int                                           unreservedSlots;
   private int                                           totalVms;
   private int                                           totalHosts;
   private int                                           totalGoodHosts;
   /**
    * The array is stored and returned as the same reference with no copy, so a caller changing an
    * element through getHostSlots changes this object; null and empty arrays are both accepted.
    */
   private DasFailoverLevelAdvancedRuntimeInfo.HostSlots[]  hostSlots;
   private DasFailoverLevelAdvancedRuntimeInfo.VmSlots[]  vmsRequiringMultipleSlots;

   public DasFailoverLevelAdvancedRuntimeInfoImpl() {
   }

   /**
    * Passes the three parent values on through super and then stores the nine values declared
    * here. Six int parameters sit next to each other, so swapped arguments such as usedSlots and
    * unreservedSlots compile without any error.
    */
   public DasFailoverLevelAdvancedRuntimeInfoImpl(
      DasHostInfo dasHostInfo,
      DasAdvancedRuntimeInfo.VmcpCapabilityInfo vmcpSupported,
      DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo,
      DasFailoverLevelAdvancedRuntimeInfo.SlotInfo slotInfo,
      int totalSlots,
      int usedSlots,
      int unreservedSlots,
      int totalVms,
      int totalHosts,
      int totalGoodHosts,
      DasFailoverLevelAdvancedRuntimeInfo.HostSlots[] hostSlots,
      DasFailoverLevelAdvancedRuntimeInfo.VmSlots[] vmsRequiringMultipleSlots)
   {
      super(dasHostInfo, vmcpSupported, heartbeatDatastoreInfo);
      this.slotInfo = slotInfo;
      this.totalSlots = totalSlots;
      this.usedSlots = usedSlots;
      this.unreservedSlots = unreservedSlots;
      this.totalVms = totalVms;
      this.totalHosts = totalHosts;
      this.totalGoodHosts = totalGoodHosts;
      this.hostSlots = hostSlots;
      this.vmsRequiringMultipleSlots = vmsRequiringMultipleSlots;
   }

   /**
    * Implements the parent's nested SlotInfo with three int values, numVcpus, cpuMHz and memoryMB,
    * which default to 0 and are stored as given by the constructor or setters.
    */
   public static class SlotInfoImpl
      extends DasFailoverLevelAdvancedRuntimeInfo.SlotInfo
   {
      private static final long serialVersionUID = 1L;

      private int numVcpus;
      private int cpuMHz;
      private int memoryMB;

      public SlotInfoImpl() {
      }

      public SlotInfoImpl(
         int numVcpus,
         int cpuMHz,
         int memoryMB)
      {
         this.numVcpus = numVcpus;
         this.cpuMHz = cpuMHz;
         this.memoryMB = memoryMB;
      }

      public int getNumVcpus() {
         return this.numVcpus;
      }

      public void setNumVcpus(int numVcpus) {
         this.numVcpus = numVcpus;
      }

      public int getCpuMHz() {
         return this.cpuMHz;
      }

      public void setCpuMHz(int cpuMHz) {
         this.cpuMHz = cpuMHz;
      }

      public int getMemoryMB() {
         return this.memoryMB;
      }

      public void setMemoryMB(int memoryMB) {
         this.memoryMB = memoryMB;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         // The name is a literal with dots, so it differs from Class.getName(), which would give
         // DasFailoverLevelAdvancedRuntimeInfoImpl$SlotInfoImpl for this nested class; renaming or
         // moving the class does not update it.
         objString.append("com.vmware.vim.binding.impl.vim.cluster.DasFailoverLevelAdvancedRuntimeInfoImpl.SlotInfoImpl");
         objString.append(":\n");
         // With values 2, 1000 and 512 the body reads numVcpus = 2, cpuMHz = 1000 and memoryMB =
         // 512, one per line, with each line but the last ending in a comma.
         objString.append("numVcpus = ");
         objString.append(this.numVcpus);
         objString.append(",\n");
         objString.append("cpuMHz = ");
         objString.append(this.cpuMHz);
         objString.append(",\n");
         objString.append("memoryMB = ");
         objString.append(this.memoryMB);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   /**
    * Implements the parent's nested HostSlots as a host reference paired with an int slot count, a
    * type whose instances can fill the outer hostSlots array.
    */
   public static class HostSlotsImpl
      extends DasFailoverLevelAdvancedRuntimeInfo.HostSlots
   {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference host;
      private int slots;

      public HostSlotsImpl() {
      }

      public HostSlotsImpl(
         ManagedObjectReference host,
         int slots)
      {
         this.host = host;
         this.slots = slots;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public int getSlots() {
         return this.slots;
      }

      public void setSlots(int slots) {
         this.slots = slots;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         // Uses the literal dotted name, as SlotInfoImpl does, rather than the $ form that getName
         // would give.
         objString.append("com.vmware.vim.binding.impl.vim.cluster.DasFailoverLevelAdvancedRuntimeInfoImpl.HostSlotsImpl");
         objString.append(":\n");
         objString.append("host = ");
         if (this.host == null) {
            objString.append("null");
         } else {
            objString.append(this.host.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.host.hashCode()));
         }
         objString.append(",\n");
         objString.append("slots = ");
         objString.append(this.slots);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   /**
    * Implements the parent's nested VmSlots as a VM reference paired with an int slot count, the
    * element type of the vmsRequiringMultipleSlots array; slots is stored as given, including 0 or
    * negative numbers.
    */
   public static class VmSlotsImpl
      extends DasFailoverLevelAdvancedRuntimeInfo.VmSlots
   {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference vm;
      private int slots;

      public VmSlotsImpl() {
      }

      public VmSlotsImpl(
         ManagedObjectReference vm,
         int slots)
      {
         this.vm = vm;
         this.slots = slots;
      }

      public ManagedObjectReference getVm() {
         return this.vm;
      }

      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public int getSlots() {
         return this.slots;
      }

      public void setSlots(int slots) {
         this.slots = slots;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.cluster.DasFailoverLevelAdvancedRuntimeInfoImpl.VmSlotsImpl");
         objString.append(":\n");
         objString.append("vm = ");
         if (this.vm == null) {
            objString.append("null");
         } else {
            objString.append(this.vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vm.hashCode()));
         }
         objString.append(",\n");
         objString.append("slots = ");
         objString.append(this.slots);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   /**
    * The accessors below read and write the outer fields directly, with no range checks; for
    * instance, setUsedSlots(12) after setTotalSlots(10) is accepted as is.
    */
   public DasFailoverLevelAdvancedRuntimeInfo.SlotInfo getSlotInfo() {
      return this.slotInfo;
   }

   public void setSlotInfo(DasFailoverLevelAdvancedRuntimeInfo.SlotInfo slotInfo) {
      this.slotInfo = slotInfo;
   }

   public int getTotalSlots() {
      return this.totalSlots;
   }

   public void setTotalSlots(int totalSlots) {
      this.totalSlots = totalSlots;
   }

   public int getUsedSlots() {
      return this.usedSlots;
   }

   public void setUsedSlots(int usedSlots) {
      this.usedSlots = usedSlots;
   }

   public int getUnreservedSlots() {
      return this.unreservedSlots;
   }

   public void setUnreservedSlots(int unreservedSlots) {
      this.unreservedSlots = unreservedSlots;
   }

   public int getTotalVms() {
      return this.totalVms;
   }

   public void setTotalVms(int totalVms) {
      this.totalVms = totalVms;
   }

   public int getTotalHosts() {
      return this.totalHosts;
   }

   public void setTotalHosts(int totalHosts) {
      this.totalHosts = totalHosts;
   }

   public int getTotalGoodHosts() {
      return this.totalGoodHosts;
   }

   public void setTotalGoodHosts(int totalGoodHosts) {
      this.totalGoodHosts = totalGoodHosts;
   }

   public DasFailoverLevelAdvancedRuntimeInfo.HostSlots[] getHostSlots() {
      return this.hostSlots;
   }

   public void setHostSlots(DasFailoverLevelAdvancedRuntimeInfo.HostSlots[] hostSlots) {
      this.hostSlots = hostSlots;
   }

   public DasFailoverLevelAdvancedRuntimeInfo.VmSlots[] getVmsRequiringMultipleSlots() {
      return this.vmsRequiringMultipleSlots;
   }

   public void setVmsRequiringMultipleSlots(DasFailoverLevelAdvancedRuntimeInfo.VmSlots[] vmsRequiringMultipleSlots) {
      this.vmsRequiringMultipleSlots = vmsRequiringMultipleSlots;
   }

   @Override
   public String toString() {
      // The capacity of 360 only presizes the buffer. The nested slotInfo prints as class name and
      // hex hashCode rather than through SlotInfoImpl.toString, so its three numbers do not appear
      // here.
      StringBuilder objString = new StringBuilder(360);
      objString.append(DasFailoverLevelAdvancedRuntimeInfoImpl.class.getName());
      objString.append(":\n");
      objString.append("slotInfo = ");
      if (this.slotInfo == null) {
         objString.append("null");
      } else {
         objString.append(this.slotInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.slotInfo.hashCode()));
      }
      objString.append(",\n");
      objString.append("totalSlots = ");
      objString.append(this.totalSlots);
      objString.append(",\n");
      objString.append("usedSlots = ");
      objString.append(this.usedSlots);
      objString.append(",\n");
      objString.append("unreservedSlots = ");
      objString.append(this.unreservedSlots);
      objString.append(",\n");
      objString.append("totalVms = ");
      objString.append(this.totalVms);
      objString.append(",\n");
      objString.append("totalHosts = ");
      objString.append(this.totalHosts);
      objString.append(",\n");
      objString.append("totalGoodHosts = ");
      objString.append(this.totalGoodHosts);
      objString.append(",\n");
      objString.append("hostSlots = ");
      // Appending an array calls Object.toString on it, which gives a type code and an identity
      // hash rather than the entries; a null array prints null.
      objString.append(this.hostSlots);
      objString.append(",\n");
      objString.append("vmsRequiringMultipleSlots = ");
      objString.append(this.vmsRequiringMultipleSlots);
      objString.append("\ninherited from ");
      // Whatever the parent's toString returns comes last, after every field declared here.
      objString.append(super.toString());
      return objString.toString();
   }
}
