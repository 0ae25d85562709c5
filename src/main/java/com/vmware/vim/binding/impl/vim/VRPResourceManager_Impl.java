package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.VRPResourceManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holder only: groups the static nested data classes for VRPResourceManager. Each one is a plain
 * field bag with a hand-written toString and no other logic.
 */
public class VRPResourceManager_Impl {

   /**
    * Reservation figures for one pool. All four amounts are primitive longs, so an instance built
    * with the default constructor reports 0 for each, and an explicit zero cannot be told apart
    * from a value that was never set.
    */
   public static class VirtualResourcePoolUsageImpl extends VRPResourceManager.VirtualResourcePoolUsage {
      /**
       * Keep this value fixed: changing it makes instances serialized earlier fail to deserialize
       * into this class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public VirtualResourcePoolUsageImpl() {
         super();
      }

      /**
       * Creates a VirtualResourcePoolUsage
       * 
       * @param vrpId                     Virtual Resource Pool ID
       * @param cpuReservationMhz         CPU Reservation in Mhz
       * @param memReservationMB          Memory Reservation in MB
       * @param cpuReservationUsedMhz     CPU Reservation being used in Mhz
       * @param memReservationUsedMB      Memory Reservation being used in MB
       * @see com.vmware.vim.binding.vim.VRPResourceManager.VirtualResourcePoolUsage
       */
      public VirtualResourcePoolUsageImpl(String vrpId, long cpuReservationMhz, long memReservationMB, long cpuReservationUsedMhz, long memReservationUsedMB) {
         // Arguments are stored as given, with no range or sign check, so a used figure larger
         // than its reservation is accepted.
         super();

         this.vrpId = vrpId;
         this.cpuReservationMhz = cpuReservationMhz;
         this.memReservationMB = memReservationMB;
         this.cpuReservationUsedMhz = cpuReservationUsedMhz;
         this.memReservationUsedMB = memReservationUsedMB;
      }

      private String vrpId;
      private long cpuReservationMhz;
      private long memReservationMB;
      private long cpuReservationUsedMhz;
      private long memReservationUsedMB;

      /**
       * Get Virtual Resource Pool ID
       */
      public String getVrpId() {
         return this.vrpId;
      }
      
      /**
       * Set Virtual Resource Pool ID
       */
      public void setVrpId(String val) {
         this.vrpId = val;
      }
      
      /**
       * Get CPU Reservation in Mhz
       */
      public long getCpuReservationMhz() {
         return this.cpuReservationMhz;
      }
      
      /**
       * Set CPU Reservation in Mhz
       */
      public void setCpuReservationMhz(long val) {
         this.cpuReservationMhz = val;
      }
      
      /**
       * Get Memory Reservation in MB
       */
      public long getMemReservationMB() {
         return this.memReservationMB;
      }
      
      /**
       * Set Memory Reservation in MB
       */
      public void setMemReservationMB(long val) {
         this.memReservationMB = val;
      }
      
      /**
       * Get CPU Reservation being used in Mhz
       */
      public long getCpuReservationUsedMhz() {
         return this.cpuReservationUsedMhz;
      }
      
      /**
       * Set CPU Reservation being used in Mhz
       */
      public void setCpuReservationUsedMhz(long val) {
         this.cpuReservationUsedMhz = val;
      }
      
      /**
       * Get Memory Reservation being used in MB
       */
      public long getMemReservationUsedMB() {
         return this.memReservationUsedMB;
      }
      
      /**
       * Set Memory Reservation being used in MB
       */
      public void setMemReservationUsedMB(long val) {
         this.memReservationUsedMB = val;
      }
      

      /**
       * toString Method for VirtualResourcePoolUsage
       */
      public String toString() {
         // 20 * 14 = 280 characters is only a starting capacity; the builder grows past it when
         // the text is longer, so this number affects allocation, never output.
         StringBuilder buf = new StringBuilder(20 * 14);
         buf.append("(vim.VirtualResourcePoolUsage) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null. An empty one prints the bracket header followed
         // directly by the closing bracket line.
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null entry into the text null instead of throwing,
               // before indent reshapes it for nesting.
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // The comma goes after every entry but the last, so three entries give two commas.
               if (i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // No getter output is checked here; a null vrpId appends the text null.
         buf.append("   ").append("vrpId = ").append(getVrpId()).append(",\n");
         buf.append("   ").append("cpuReservationMhz = ").append(getCpuReservationMhz()).append(",\n");
         buf.append("   ").append("memReservationMB = ").append(getMemReservationMB()).append(",\n");
         buf.append("   ").append("cpuReservationUsedMhz = ").append(getCpuReservationUsedMhz()).append(",\n");
         // The last field ends with a newline and no comma; a field added after it must give this
         // line the comma.
         buf.append("   ").append("memReservationUsedMB = ").append(getMemReservationUsedMB()).append("\n");
         buf.append("}");
         return buf.toString();
      }

   }


   /**
    * Edit request for a VRP: new allocations plus hubs to add and remove. Every field is a
    * reference or wrapper type, so each can be left null, unlike the primitive fields of
    * VirtualResourcePoolUsageImpl.
    */
   public static class VRPEditSpecImpl extends VRPResourceManager.VRPEditSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public VRPEditSpecImpl() {
         super();
      }

      /**
       * Creates a VRPEditSpec
       * 
       * @param vrpId                  Identifier for the VRP
       * @param description            Description for the VRP operation
       * @param cpuAllocation          CPU resource configuration for the VRP
       * @param memoryAllocation       memory resource configuration for the VRP
       * @param addedHubs              Hubs that are added to the VRP
       * @param removedHubs            Hubs that are removed from the VRP
       * @param changeVersion          Version identifier for the VRP change
       * @see com.vmware.vim.binding.vim.VRPResourceManager.VRPEditSpec
       */
      public VRPEditSpecImpl(String vrpId, String description, VRPResourceManager.VrpResourceAllocationInfo cpuAllocation, VRPResourceManager.VrpResourceAllocationInfo memoryAllocation, ManagedObjectReference[] addedHubs, ManagedObjectReference[] removedHubs, Long changeVersion) {
         super();

         this.vrpId = vrpId;
         this.description = description;
         this.cpuAllocation = cpuAllocation;
         this.memoryAllocation = memoryAllocation;
         // The arrays are kept by reference, not copied; later writes to the caller's arrays show
         // through getAddedHubs and getRemovedHubs.
         this.addedHubs = addedHubs;
         this.removedHubs = removedHubs;
         this.changeVersion = changeVersion;
      }

      private String vrpId;
      private String description;
      private VRPResourceManager.VrpResourceAllocationInfo cpuAllocation;
      private VRPResourceManager.VrpResourceAllocationInfo memoryAllocation;
      private ManagedObjectReference[] addedHubs;
      private ManagedObjectReference[] removedHubs;
      private Long changeVersion;

      /**
       * Get Identifier for the VRP
       */
      public String getVrpId() {
         return this.vrpId;
      }
      
      /**
       * Set Identifier for the VRP
       */
      public void setVrpId(String val) {
         this.vrpId = val;
      }
      
      /**
       * Get Description for the VRP operation
       */
      public String getDescription() {
         return this.description;
      }
      
      /**
       * Set Description for the VRP operation
       */
      public void setDescription(String val) {
         this.description = val;
      }
      
      /**
       * Get CPU resource configuration for the VRP
       */
      public VRPResourceManager.VrpResourceAllocationInfo getCpuAllocation() {
         return this.cpuAllocation;
      }
      
      /**
       * Set CPU resource configuration for the VRP
       */
      public void setCpuAllocation(VRPResourceManager.VrpResourceAllocationInfo val) {
         this.cpuAllocation = val;
      }
      
      /**
       * Get memory resource configuration for the VRP
       */
      public VRPResourceManager.VrpResourceAllocationInfo getMemoryAllocation() {
         return this.memoryAllocation;
      }
      
      /**
       * Set memory resource configuration for the VRP
       */
      public void setMemoryAllocation(VRPResourceManager.VrpResourceAllocationInfo val) {
         this.memoryAllocation = val;
      }
      
      /**
       * Get Hubs that are added to the VRP
       */
      public ManagedObjectReference[] getAddedHubs() {
         // Returns the stored array itself, so a caller that writes into it changes this spec.
         return this.addedHubs;
      }
      
      /**
       * Set Hubs that are added to the VRP
       */
      public void setAddedHubs(ManagedObjectReference[] val) {
         this.addedHubs = val;
      }
      
      /**
       * Get Hubs that are removed from the VRP
       */
      public ManagedObjectReference[] getRemovedHubs() {
         return this.removedHubs;
      }
      
      /**
       * Set Hubs that are removed from the VRP
       */
      public void setRemovedHubs(ManagedObjectReference[] val) {
         this.removedHubs = val;
      }
      
      /**
       * Get Version identifier for the VRP change
       */
      public Long getChangeVersion() {
         return this.changeVersion;
      }
      
      /**
       * Set Version identifier for the VRP change
       */
      public void setChangeVersion(Long val) {
         this.changeVersion = val;
      }
      

      /**
       * toString Method for VRPEditSpec
       */
      public String toString() {
         // 20 * 18 = 360 characters is a starting estimate only, sized for the larger field count
         // of this type.
         StringBuilder buf = new StringBuilder(20 * 18);
         buf.append("(vim.VRPEditSpec) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("vrpId = ").append(getVrpId()).append(",\n");
         buf.append("   ").append("description = ").append(getDescription()).append(",\n");
         buf.append("   ").append("cpuAllocation = ");
         // A nested allocation is rendered through its own toString and indented; single nested
         // objects pass false to indent, while array entries pass true.
         if (getCpuAllocation() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getCpuAllocation(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("memoryAllocation = ");
         if (getMemoryAllocation() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getMemoryAllocation(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("addedHubs = ");
         // Same layout as dynamicProperty: null prints as null, and entries are comma-separated
         // with none after the last.
         if (getAddedHubs() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getAddedHubs().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getAddedHubs()[i], true));
               if (i < getAddedHubs().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("removedHubs = ");
         if (getRemovedHubs() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getRemovedHubs().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getRemovedHubs()[i], true));
               if (i < getRemovedHubs().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // changeVersion is a Long, so an unset value prints null rather than 0.
         buf.append("   ").append("changeVersion = ").append(getChangeVersion()).append("\n");
         buf.append("}");
         return buf.toString();
      }

   }


   /**
    * Full description of a VRP: name, allocations, member pools, hubs and the root and static
    * flags. The flags are Boolean, so each has three states: true, false and null.
    */
   public static class VirtualResourcePoolSpecImpl extends VRPResourceManager.VirtualResourcePoolSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public VirtualResourcePoolSpecImpl() {
         super();
      }

      /**
       * Creates a VirtualResourcePoolSpec
       * 
       * @param vrpId                  Identifier for the VRP
       * @param vrpName                Name of the VRP
       * @param description            Description of the VRP
       * @param cpuAllocation          CPU resource configuration for the VRP
       * @param memoryAllocation       memory resource configuration for the VRP
       * @param rpList                 List of resource pools to associate to the VRP
       * @param hubList                List of hubs to associate to the VRP
       * @param rootVRP                Whether this is the root VRP
       * @param staticVRP              Whether the VRP is static
       * @param changeVersion          Version identifier for the change
       * @see com.vmware.vim.binding.vim.VRPResourceManager.VirtualResourcePoolSpec
       */
      public VirtualResourcePoolSpecImpl(String vrpId, String vrpName, String description, VRPResourceManager.VrpResourceAllocationInfo cpuAllocation, VRPResourceManager.VrpResourceAllocationInfo memoryAllocation, ManagedObjectReference[] rpList, ManagedObjectReference[] hubList, Boolean rootVRP, Boolean staticVRP, Long changeVersion) {
         super();

         this.vrpId = vrpId;
         this.vrpName = vrpName;
         this.description = description;
         this.cpuAllocation = cpuAllocation;
         this.memoryAllocation = memoryAllocation;
         // Both lists are stored by reference, not copied; the caller and this spec share the same
         // arrays.
         this.rpList = rpList;
         this.hubList = hubList;
         this.rootVRP = rootVRP;
         this.staticVRP = staticVRP;
         this.changeVersion = changeVersion;
      }

      private String vrpId;
      private String vrpName;
      private String description;
      private VRPResourceManager.VrpResourceAllocationInfo cpuAllocation;
      private VRPResourceManager.VrpResourceAllocationInfo memoryAllocation;
      private ManagedObjectReference[] rpList;
      private ManagedObjectReference[] hubList;
      private Boolean rootVRP;
      private Boolean staticVRP;
      private Long changeVersion;

      /**
       * Get Identifier for the VRP
       */
      public String getVrpId() {
         return this.vrpId;
      }
      
      /**
       * Set Identifier for the VRP
       */
      public void setVrpId(String val) {
         this.vrpId = val;
      }
      
      /**
       * Get Name of the VRP
       */
      public String getVrpName() {
         return this.vrpName;
      }
      
      /**
       * Set Name of the VRP
       */
      public void setVrpName(String val) {
         this.vrpName = val;
      }
      
      /**
       * Get Description of the VRP
       */
      public String getDescription() {
         return this.description;
      }
      
      /**
       * Set Description of the VRP
       */
      public void setDescription(String val) {
         this.description = val;
      }
      
      /**
       * Get CPU resource configuration for the VRP
       */
      public VRPResourceManager.VrpResourceAllocationInfo getCpuAllocation() {
         return this.cpuAllocation;
      }
      
      /**
       * Set CPU resource configuration for the VRP
       */
      public void setCpuAllocation(VRPResourceManager.VrpResourceAllocationInfo val) {
         this.cpuAllocation = val;
      }
      
      /**
       * Get memory resource configuration for the VRP
       */
      public VRPResourceManager.VrpResourceAllocationInfo getMemoryAllocation() {
         return this.memoryAllocation;
      }
      
      /**
       * Set memory resource configuration for the VRP
       */
      public void setMemoryAllocation(VRPResourceManager.VrpResourceAllocationInfo val) {
         this.memoryAllocation = val;
      }
      
      /**
       * Get List of resource pools to associate to the VRP
       */
      public ManagedObjectReference[] getRpList() {
         return this.rpList;
      }
      
      /**
       * Set List of resource pools to associate to the VRP
       */
      public void setRpList(ManagedObjectReference[] val) {
         this.rpList = val;
      }
      
      /**
       * Get List of hubs to associate to the VRP
       */
      public ManagedObjectReference[] getHubList() {
         return this.hubList;
      }
      
      /**
       * Set List of hubs to associate to the VRP
       */
      public void setHubList(ManagedObjectReference[] val) {
         this.hubList = val;
      }
      
      /**
       * Get Whether this is the root VRP
       */
      public Boolean isRootVRP() {
         // isRootVRP and getRootVRP return the same field and must stay in step; toString reads
         // the is- form.
         return this.rootVRP;
      }
      
      /**
       * Get Whether this is the root VRP
       */
      public Boolean getRootVRP() {
         return this.rootVRP;
      }
      
      /**
       * Set Whether this is the root VRP
       */
      public void setRootVRP(Boolean val) {
         this.rootVRP = val;
      }
      
      /**
       * Get Whether the VRP is static
       */
      public Boolean isStaticVRP() {
         // As with rootVRP, the is- and get- readers share one field; a change to one must be made
         // to both.
         return this.staticVRP;
      }
      
      /**
       * Get Whether the VRP is static
       */
      public Boolean getStaticVRP() {
         return this.staticVRP;
      }
      
      /**
       * Set Whether the VRP is static
       */
      public void setStaticVRP(Boolean val) {
         this.staticVRP = val;
      }
      
      /**
       * Get Version identifier for the change
       */
      public Long getChangeVersion() {
         return this.changeVersion;
      }
      
      /**
       * Set Version identifier for the change
       */
      public void setChangeVersion(Long val) {
         this.changeVersion = val;
      }
      

      /**
       * toString Method for VirtualResourcePoolSpec
       */
      public String toString() {
         // 20 * 24 = 480 characters is the starting estimate for this type's ten fields plus
         // nested lists.
         StringBuilder buf = new StringBuilder(20 * 24);
         buf.append("(vim.VirtualResourcePoolSpec) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("vrpId = ").append(getVrpId()).append(",\n");
         buf.append("   ").append("vrpName = ").append(getVrpName()).append(",\n");
         buf.append("   ").append("description = ").append(getDescription()).append(",\n");
         buf.append("   ").append("cpuAllocation = ");
         if (getCpuAllocation() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getCpuAllocation(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("memoryAllocation = ");
         if (getMemoryAllocation() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getMemoryAllocation(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("rpList = ");
         if (getRpList() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getRpList().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getRpList()[i], true));
               if (i < getRpList().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("hubList = ");
         if (getHubList() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getHubList().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getHubList()[i], true));
               if (i < getHubList().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // An unset flag prints as null, not false; append takes the Boolean as an Object here.
         buf.append("   ").append("rootVRP = ").append(isRootVRP()).append(",\n");
         buf.append("   ").append("staticVRP = ").append(isStaticVRP()).append(",\n");
         buf.append("   ").append("changeVersion = ").append(getChangeVersion()).append("\n");
         buf.append("}");
         return buf.toString();
      }

   }


   /**
    * Adds one VRP-only value, reservationLimit, to the general allocation info; the other five
    * fields and their accessors come from ResourceAllocationInfoImpl.
    */
   public static class VrpResourceAllocationInfoImpl extends VRPResourceManager.VrpResourceAllocationInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor
       */
      public VrpResourceAllocationInfoImpl() {
         super();
      }

      /**
       * Creates a VrpResourceAllocationInfo
       * 
       * @param reservation                   Reserved amount of the resource
       * @param expandableReservation         Whether the reservation is expandable
       * @param limit                         Limit on the resource utilization
       * @param shares                        Shares of the resource
       * @param overheadLimit                 Overhead limit
       * @param reservationLimit              VRP level reservation limit
       * @see com.vmware.vim.binding.vim.VRPResourceManager.VrpResourceAllocationInfo
       */
      public VrpResourceAllocationInfoImpl(Long reservation, Boolean expandableReservation, Long limit, SharesInfo shares, Long overheadLimit, Long reservationLimit) {
         // Argument order must match the parent constructor: reservation, expandableReservation,
         // limit, shares, overheadLimit. Only reservationLimit is stored in this class.
         super(reservation, expandableReservation, limit, shares, overheadLimit);

         this.reservationLimit = reservationLimit;
      }

      /**
       * Long rather than long, so an unset limit stays null and prints as null.
       */
      private Long reservationLimit;

      /**
       * Get VRP level reservation limit
       */
      public Long getReservationLimit() {
         return this.reservationLimit;
      }
      
      /**
       * Set VRP level reservation limit
       */
      public void setReservationLimit(Long val) {
         this.reservationLimit = val;
      }
      

      /**
       * toString Method for VrpResourceAllocationInfo
       */
      public String toString() {
         // Replaces the parent's output: every inherited field is printed again through its getter
         // under this type's own name, and reservationLimit comes last.
         StringBuilder buf = new StringBuilder(20 * 16);
         buf.append("(vim.VrpResourceAllocationInfo) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("reservation = ").append(getReservation()).append(",\n");
         buf.append("   ").append("expandableReservation = ").append(isExpandableReservation()).append(",\n");
         buf.append("   ").append("limit = ").append(getLimit()).append(",\n");
         buf.append("   ").append("shares = ");
         // shares is a nested object, so it gets the null check and indent treatment rather than a
         // plain append.
         if (getShares() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getShares(), false));
         }
         buf.append(",\n");
         buf.append("   ").append("overheadLimit = ").append(getOverheadLimit()).append(",\n");
         // Last field, so no comma; a field appended after it must add one here.
         buf.append("   ").append("reservationLimit = ").append(getReservationLimit()).append("\n");
         buf.append("}");
         return buf.toString();
      }

   }

}
