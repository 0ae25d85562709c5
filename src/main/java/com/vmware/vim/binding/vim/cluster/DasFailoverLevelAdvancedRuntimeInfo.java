/*
 * Holds a snapshot of slot-based failover figures for a cluster as plain mutable data: a slot
 * size, cluster-wide counts of slots, VMs and hosts, and two arrays of per-host and per-VM slot
 * counts. The three nested types are leaf records that the outer object refers to through
 * slotInfo, hostSlots and vmsRequiringMultipleSlots. The outer class hands its three inherited
 * values to the DasAdvancedRuntimeInfo constructor and keeps the rest itself. Every field is
 * public, and each getter and setter reads or writes that same field with no checks. Nothing ties
 * the counts to each other; for example, usedSlots is never compared with totalSlots.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Advanced runtime info of the slot based failover level policy of a
 * vSphere HA cluster.
**/
@versionClass(version5.class)
@wsdlName("ClusterDasFailoverLevelAdvancedRuntimeInfo")
@data
@propertyOrder({"slotInfo", "totalSlots", "usedSlots", "unreservedSlots", "totalVms", "totalHosts", "totalGoodHosts", "hostSlots", "vmsRequiringMultipleSlots"})
public class DasFailoverLevelAdvancedRuntimeInfo extends DasAdvancedRuntimeInfo {
   // Fixed at 1 so that Java serialization treats recompiled forms of this class as compatible;
   // change it only when the serialized shape must stop matching older streams.
   private static final long serialVersionUID = 1L;

   /**
    * Size of a slot: number of virtual CPUs, CPU in MHz and memory in MB.
   **/
   @versionClass(version5.class)
   @wsdlName("ClusterDasFailoverLevelAdvancedRuntimeInfoSlotInfo")
   @data
   @propertyOrder({"numVcpus", "cpuMHz", "memoryMB"})
   public static class SlotInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // These three fields are public and unvalidated. A default-built SlotInfo reports 0 for all
      // three, which looks the same as a slot that really has size 0.
      public int numVcpus;
      public int cpuMHz;
      public int memoryMB;

      // Leaves all three sizes at 0; callers fill them through the setters or the public fields.
      public SlotInfo() {
      }

      // Assigns the arguments in declaration order: new SlotInfo(2, 1000, 2048) gives numVcpus 2,
      // cpuMHz 1000 and memoryMB 2048.
      public SlotInfo(
         int numVcpus,
         int cpuMHz,
         int memoryMB) {
         this.numVcpus = numVcpus;
         this.cpuMHz = cpuMHz;
         this.memoryMB = memoryMB;
      }

      // Deprecating the accessor does not affect the public field, which stays directly readable
      // and writable.
      @versionClass(version5.class)
      @Deprecated
      public int getNumVcpus() {
         return this.numVcpus;
      }

      @versionClass(version5.class)
      @Deprecated
      public void setNumVcpus(int numVcpus) {
         this.numVcpus = numVcpus;
      }

      @versionClass(version5.class)
      public int getCpuMHz() {
         return this.cpuMHz;
      }

      @versionClass(version5.class)
      public void setCpuMHz(int cpuMHz) {
         this.cpuMHz = cpuMHz;
      }

      @versionClass(version5.class)
      public int getMemoryMB() {
         return this.memoryMB;
      }

      @versionClass(version5.class)
      public void setMemoryMB(int memoryMB) {
         this.memoryMB = memoryMB;
      }

      @Override
      public String toString() {
         // All three fields are ints and print as their values, e.g. "numVcpus = 2". The capacity
         // of 120 is only a starting size, and the builder grows if the text is longer.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.cluster.DasFailoverLevelAdvancedRuntimeInfo.SlotInfo")
            .append(":\n")
            .append("numVcpus = ").append(this.numVcpus).append(",\n")
            .append("cpuMHz = ").append(this.cpuMHz).append(",\n")
            .append("memoryMB = ").append(this.memoryMB)
            .append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes the number of slots occupied by a given host in a vSphere
    * HA cluster.
   **/
   @versionClass(version5.class)
   @wsdlName("ClusterDasFailoverLevelAdvancedRuntimeInfoHostSlots")
   @data
   @propertyOrder({"host", "slots"})
   public static class HostSlots extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Identifies a host in a vSphere HA cluster.
      **/
      public ManagedObjectReference host;
      /**
       * Number of slots occupied by a given host in a vSphere HA cluster.
      **/
      public int slots;

      // Leaves host null and slots 0; toString handles the null host by printing the word null.
      public HostSlots() {
      }

      public HostSlots(
         ManagedObjectReference host,
         int slots) {
         this.host = host;
         this.slots = slots;
      }

      // Reads the public host field directly; no null or type check happens here, so any reference
      // passed to setHost is stored as given.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public ManagedObjectReference getHost() {
         return this.host;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version5.class)
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      @versionClass(version5.class)
      public int getSlots() {
         return this.slots;
      }

      @versionClass(version5.class)
      public void setSlots(int slots) {
         this.slots = slots;
      }

      @Override
      public String toString() {
         // Prints host as its class name, "@" and its hashCode in hex rather than by its fields.
         // Testing for null first keeps an unset host from throwing a NullPointerException.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.cluster.DasFailoverLevelAdvancedRuntimeInfo.HostSlots")
            .append(":\n")
            .append("host = ")     .append(this.host   == null ? "null" : this.host.getClass()   .getName() + "@" + Integer.toHexString(this.host   .hashCode())).append(",\n")
            .append("slots = ").append(this.slots)
            .append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Number of slots occupied by a given virtual machine in a vSphere
    * HA cluster.
   **/
   @versionClass(version8.class)
   @wsdlName("ClusterDasFailoverLevelAdvancedRuntimeInfoVmSlots")
   @data
   @propertyOrder({"vm", "slots"})
   public static class VmSlots extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Identifies a virtual machine in a vSphere HA cluster.
      **/
      public ManagedObjectReference vm;
      /**
       * Number of slots occupied by a given virtual machine in a vSphere HA
       * cluster.
      **/
      public int slots;

      // Leaves vm null and slots 0.
      public VmSlots() {
      }

      public VmSlots(
         ManagedObjectReference vm,
         int slots) {
         this.vm = vm;
         this.slots = slots;
      }

      // Reads and writes the same public vm field as direct access; the accessors add nothing
      // beyond their annotations.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version8.class)
      public ManagedObjectReference getVm() {
         return this.vm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version8.class)
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      @versionClass(version8.class)
      public int getSlots() {
         return this.slots;
      }

      @versionClass(version8.class)
      public void setSlots(int slots) {
         this.slots = slots;
      }

      @Override
      public String toString() {
         // Prints vm the same way HostSlots prints host: class name and hex hashCode, or null when
         // unset.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.cluster.DasFailoverLevelAdvancedRuntimeInfo.VmSlots")
            .append(":\n")
            .append("vm = ")     .append(this.vm   == null ? "null" : this.vm.getClass()   .getName() + "@" + Integer.toHexString(this.vm   .hashCode())).append(",\n")
            .append("slots = ").append(this.slots)
            .append("\ninherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Size of the slots used in the cluster.
   **/
   public SlotInfo slotInfo;
   /**
    * Total number of slots in the cluster.
   **/
   public int totalSlots;
   /**
    * Number of slots in use.
   **/
   public int usedSlots;
   /**
    * Number of slots that are not reserved.
   **/
   public int unreservedSlots;
   /**
    * The number of virtual machines in the cluster.
   **/
   public int totalVms;
   /**
    * The number of hosts in the cluster
   **/
   public int totalHosts;
   /**
    * The number of good hosts in the cluster.
   **/
   public int totalGoodHosts;
   /**
    * Number of slots occupied by a given host in a vSphere HA cluster.
   **/
   public HostSlots[] hostSlots;
   /**
    * Number of slots occupied by virtual machines that span multiple slots in
    * a vSphere HA cluster.
   **/
   public VmSlots[] vmsRequiringMultipleSlots;

   // Leaves slotInfo and both arrays null and all six counts at 0. Inherited state comes from the
   // implicit no-arg superclass constructor.
   public DasFailoverLevelAdvancedRuntimeInfo() {
   }

   // Takes only the fields that DasAdvancedRuntimeInfo holds: the form the Impl subclasses pass on.
   public DasFailoverLevelAdvancedRuntimeInfo(
         DasHostInfo dasHostInfo,
         DasAdvancedRuntimeInfo.VmcpCapabilityInfo vmcpSupported,
         DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo) {
      // The slot fields keep their defaults here: slotInfo, hostSlots and
      // vmsRequiringMultipleSlots are null and every count is 0. A reader must not take those
      // zeros as measured values when this form was used.
      super(dasHostInfo, vmcpSupported, heartbeatDatastoreInfo);
   }

   // The first three arguments go to the superclass and the other nine are stored one-to-one. The
   // arrays are kept by reference, so later changes to the caller's array show through this
   // object.
   public DasFailoverLevelAdvancedRuntimeInfo(
      DasHostInfo dasHostInfo,
      VmcpCapabilityInfo vmcpSupported,
      HeartbeatDatastoreInfo[] heartbeatDatastoreInfo,
      SlotInfo slotInfo,
      int totalSlots,
      int usedSlots,
      int unreservedSlots,
      int totalVms,
      int totalHosts,
      int totalGoodHosts,
      HostSlots[] hostSlots,
      VmSlots[] vmsRequiringMultipleSlots) {
      // Java requires the superclass call to come first, so the inherited fields are set before
      // any slot field.
      super(dasHostInfo, vmcpSupported, heartbeatDatastoreInfo);
      this.slotInfo = slotInfo;
      this.totalSlots = totalSlots;
      this.usedSlots = usedSlots;
      this.unreservedSlots = unreservedSlots;
      this.totalVms = totalVms;
      this.totalHosts = totalHosts;
      this.totalGoodHosts = totalGoodHosts;
      // Arrays are not checked for null or length. A null array and an empty one are both stored
      // as given and print differently in toString: the word null versus an array identity.
      this.hostSlots = hostSlots;
      this.vmsRequiringMultipleSlots = vmsRequiringMultipleSlots;
   }

   @versionClass(version5.class)
   public SlotInfo getSlotInfo() {
      return this.slotInfo;
   }

   @versionClass(version5.class)
   public void setSlotInfo(SlotInfo slotInfo) {
      this.slotInfo = slotInfo;
   }

   @versionClass(version5.class)
   public int getTotalSlots() {
      return this.totalSlots;
   }

   @versionClass(version5.class)
   public void setTotalSlots(int totalSlots) {
      this.totalSlots = totalSlots;
   }

   @versionClass(version5.class)
   public int getUsedSlots() {
      return this.usedSlots;
   }

   @versionClass(version5.class)
   public void setUsedSlots(int usedSlots) {
      this.usedSlots = usedSlots;
   }

   @versionClass(version5.class)
   public int getUnreservedSlots() {
      return this.unreservedSlots;
   }

   @versionClass(version5.class)
   public void setUnreservedSlots(int unreservedSlots) {
      this.unreservedSlots = unreservedSlots;
   }

   @versionClass(version5.class)
   public int getTotalVms() {
      return this.totalVms;
   }

   @versionClass(version5.class)
   public void setTotalVms(int totalVms) {
      this.totalVms = totalVms;
   }

   @versionClass(version5.class)
   public int getTotalHosts() {
      return this.totalHosts;
   }

   @versionClass(version5.class)
   public void setTotalHosts(int totalHosts) {
      this.totalHosts = totalHosts;
   }

   @versionClass(version5.class)
   public int getTotalGoodHosts() {
      return this.totalGoodHosts;
   }

   @versionClass(version5.class)
   public void setTotalGoodHosts(int totalGoodHosts) {
      this.totalGoodHosts = totalGoodHosts;
   }

   // Returns the stored array itself, not a copy, so writes into it change this object. The result
   // is null when no host slots were set.
   @list
   @optional
   @versionClass(version5.class)
   public HostSlots[] getHostSlots() {
      return this.hostSlots;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setHostSlots(HostSlots[] hostSlots) {
      this.hostSlots = hostSlots;
   }

   @list
   @optional
   @versionClass(version8.class)
   public VmSlots[] getVmsRequiringMultipleSlots() {
      return this.vmsRequiringMultipleSlots;
   }

   // Like setHostSlots, stores the caller's array without copying; passing null clears the list.
   @list
   @optional
   @versionClass(version8.class)
   public void setVmsRequiringMultipleSlots(VmSlots[] vmsRequiringMultipleSlots) {
      this.vmsRequiringMultipleSlots = vmsRequiringMultipleSlots;
   }

   @Override
   public String toString() {
      // Scalars print as values, and slotInfo prints as class name plus hex hash. Both arrays go
      // through StringBuilder.append(Object), which prints each array's type and hash rather than
      // its elements, or null when unset. 360 is only the starting capacity.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.vim.cluster.DasFailoverLevelAdvancedRuntimeInfo")
         .append(":\n")
         .append("slotInfo = ")     .append(this.slotInfo   == null ? "null" : this.slotInfo.getClass()   .getName() + "@" + Integer.toHexString(this.slotInfo   .hashCode())).append(",\n")
         .append("totalSlots = ").append(this.totalSlots).append(",\n")
         .append("usedSlots = ").append(this.usedSlots).append(",\n")
         .append("unreservedSlots = ").append(this.unreservedSlots).append(",\n")
         .append("totalVms = ").append(this.totalVms).append(",\n")
         .append("totalHosts = ").append(this.totalHosts).append(",\n")
         .append("totalGoodHosts = ").append(this.totalGoodHosts).append(",\n")
         .append("hostSlots = ").append(this.hostSlots).append(",\n")
         .append("vmsRequiringMultipleSlots = ").append(this.vmsRequiringMultipleSlots)
         .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
