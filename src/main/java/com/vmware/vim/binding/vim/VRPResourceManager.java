package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.r15i3;
import com.vmware.vim.binding.vim.version.r15i4;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed object type used to manage virtual resource pools (vRPs) and their
 * CPU and memory reservations.
 */
@managed
@versionClass(dev.class)
@wsdlName("VRPResourceManager")
public interface VRPResourceManager extends ManagedObject {

   /**
    * Resource allocation specification of a vRP, extended by a reservation
    * limit.
    */
   @versionClass(r15i3.class)
   @wsdlName("VrpResourceAllocationInfo")
   @data
   @propertyOrder("reservationLimit")
   public static class VrpResourceAllocationInfo extends ResourceAllocationInfo {

      /**
       * Changing this value makes instances serialized under the old value fail to deserialize
       * through Java serialization.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The field is public as well as reachable through the getter and setter, and both paths
       * reach the same value. null leaves the optional reservation limit unset.
       */
      public Long reservationLimit;

      /**
       * This leaves reservationLimit null.
       */
      public VrpResourceAllocationInfo() {
      }

      // Takes only the fields that ResourceAllocationInfo holds: the form the Impl subclasses pass on.
      public VrpResourceAllocationInfo(
            Long reservation,
            Boolean expandableReservation,
            Long limit,
            SharesInfo shares,
            Long overheadLimit) {
         super(reservation, expandableReservation, limit, shares, overheadLimit);
      }

      public VrpResourceAllocationInfo(
            Long reservation,
            Boolean expandableReservation,
            Long limit,
            SharesInfo shares,
            Long overheadLimit,
            Long reservationLimit) {
         // The arguments go to the parent in its own parameter order: reservation,
         // expandableReservation, limit, shares, overheadLimit. Reservation, limit and
         // overheadLimit are all Long, so swapping two of them still compiles but silently mixes
         // the values up.
         super(
               reservation,
               expandableReservation,
               limit,
               shares,
               overheadLimit);
         // This is assigned after the parent call because Java requires super(...) first. A null
         // argument leaves the field unset.
         this.reservationLimit = reservationLimit;
      }

      @optional
      @versionClass(r15i3.class)
      public Long getReservationLimit() {
         return this.reservationLimit;
      }

      @optional
      @versionClass(r15i3.class)
      public void setReservationLimit(Long reservationLimit) {
         this.reservationLimit = reservationLimit;
      }

      /**
       * This builds a multi-line form headed by "(vim.VrpResourceAllocationInfo) {", with one
       * "name = value" entry per property and a closing "}".
       */
      @Override
      public String toString() {
         // 320 is only the starting capacity. The builder grows past it, so long dynamic property
         // lists still print in full.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.VrpResourceAllocationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(
               getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the bare word "null", while an empty array prints an empty
         // bracket pair. This keeps the two cases distinguishable in the output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // "" + element turns a null array element into the text "null" instead of throwing
               // a NullPointerException, so a sparse array still prints.
               objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element except the last. With two elements only the first
               // gets a comma, and with one element no comma is written. An empty array prints the
               // opening line straight followed by "   ]".
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("reservation = ").append(
               getReservation()).append(",\n");
         objString.append("   ").append("expandableReservation = ").append(
               isExpandableReservation()).append(",\n");
         objString.append("   ").append("limit = ").append(getLimit()).append(
               ",\n");
         objString.append("   ").append("shares = ");
         // A null shares object prints as "null". Otherwise its own toString output is nested
         // here.
         if (getShares() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getShares(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("overheadLimit = ").append(
               getOverheadLimit()).append(",\n");
         // The last property ends with "\n" rather than ",\n". A property added after it must take
         // over that ending, and this one must get the comma.
         objString.append("   ").append("reservationLimit = ").append(
               getReservationLimit()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * A specification used when creating a vRP or reading its settings.
    */
   @versionClass(r15i3.class)
   @wsdlName("VirtualResourcePoolSpec")
   @data
   @propertyOrder({ "vrpId", "vrpName", "description",
         "cpuAllocation", "memoryAllocation",
         "rpList", "hubList", "rootVRP", "staticVRP", "changeVersion" })
   public static class VirtualResourcePoolSpec extends DynamicDataImpl {

      // Changing this value breaks Java deserialization of instances written with the old value.
      private static final long serialVersionUID = 1L;

      public String vrpId;

      public String vrpName;

      public String description;

      public VrpResourceAllocationInfo cpuAllocation;
      public VrpResourceAllocationInfo memoryAllocation;

      // Each element of rpList and hubList refers to a ManagedEntity, per the accessor
      // annotations. The arrays may be null, since the accessors are optional.
      public ManagedObjectReference[] rpList;

      public ManagedObjectReference[] hubList;

      // These are Boolean wrappers rather than primitives, so each flag has three states: true,
      // false, or null when unset.
      public Boolean rootVRP;

      public Boolean staticVRP;

      // A Long rather than a primitive, so null leaves it unset. This matches the optional
      // accessors.
      public Long changeVersion;

      // This leaves every property null, including the CPU and memory allocations that the
      // accessors do not mark optional.
      public VirtualResourcePoolSpec() {
      }

      public VirtualResourcePoolSpec(
            String vrpId,
            String vrpName,
            String description,
            VrpResourceAllocationInfo cpuAllocation,
            VrpResourceAllocationInfo memoryAllocation,
            ManagedObjectReference[] rpList,
            ManagedObjectReference[] hubList,
            Boolean rootVRP,
            Boolean staticVRP,
            Long changeVersion) {
         this.vrpId = vrpId;
         this.vrpName = vrpName;
         this.description = description;
         this.cpuAllocation = cpuAllocation;
         this.memoryAllocation = memoryAllocation;
         // The arrays are stored as given and not copied. Changes the caller makes to them
         // afterwards show up in this spec.
         this.rpList = rpList;
         this.hubList = hubList;
         this.rootVRP = rootVRP;
         this.staticVRP = staticVRP;
         this.changeVersion = changeVersion;
      }

      @optional
      @versionClass(r15i3.class)
      public String getVrpId() {
         return this.vrpId;
      }

      @optional
      @versionClass(r15i3.class)
      public void setVrpId(String vrpId) {
         this.vrpId = vrpId;
      }

      @optional
      @versionClass(r15i3.class)
      public String getVrpName() {
         return this.vrpName;
      }

      @optional
      @versionClass(r15i3.class)
      public void setVrpName(String vrpName) {
         this.vrpName = vrpName;
      }

      // This is tagged r15i4 while the other properties here are r15i3. Keep the getter and setter
      // tags equal when changing either one.
      @optional
      @versionClass(r15i4.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(r15i4.class)
      public void setDescription(String description) {
         this.description = description;
      }

      // Unlike most properties of this class, the CPU and memory allocations carry no @optional
      // mark. In VRPEditSpec the same two properties are marked optional.
      @versionClass(r15i3.class)
      public VrpResourceAllocationInfo getCpuAllocation() {
         return this.cpuAllocation;
      }

      @versionClass(r15i3.class)
      public void setCpuAllocation(VrpResourceAllocationInfo cpuAllocation) {
         this.cpuAllocation = cpuAllocation;
      }

      @versionClass(r15i3.class)
      public VrpResourceAllocationInfo getMemoryAllocation() {
         return this.memoryAllocation;
      }

      @versionClass(r15i3.class)
      public void setMemoryAllocation(VrpResourceAllocationInfo memoryAllocation) {
         this.memoryAllocation = memoryAllocation;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(r15i3.class)
      public ManagedObjectReference[] getRpList() {
         return this.rpList;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(r15i3.class)
      public void setRpList(ManagedObjectReference[] rpList) {
         this.rpList = rpList;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(r15i3.class)
      public ManagedObjectReference[] getHubList() {
         return this.hubList;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(r15i3.class)
      public void setHubList(ManagedObjectReference[] hubList) {
         this.hubList = hubList;
      }

      // This returns the same field as getRootVRP. toString still calls this deprecated form, so
      // removing it means changing toString too.
      @optional
      @versionClass(r15i3.class)
      @Deprecated
      public Boolean isRootVRP() {
         return this.rootVRP;
      }

      // This returns null when the flag was never set. A caller unboxing it to boolean gets a
      // NullPointerException unless it checks for null first.
      @optional
      @versionClass(r15i3.class)
      public Boolean getRootVRP() {
         return this.rootVRP;
      }

      @optional
      @versionClass(r15i3.class)
      public void setRootVRP(Boolean rootVRP) {
         this.rootVRP = rootVRP;
      }

      // This returns the same field as getStaticVRP, and toString prints through it. Removing it
      // means changing toString as well.
      @optional
      @versionClass(r15i3.class)
      @Deprecated
      public Boolean isStaticVRP() {
         return this.staticVRP;
      }

      // This returns null when unset, so unboxing it to boolean needs a null check first.
      @optional
      @versionClass(r15i3.class)
      public Boolean getStaticVRP() {
         return this.staticVRP;
      }

      @optional
      @versionClass(r15i3.class)
      public void setStaticVRP(Boolean staticVRP) {
         this.staticVRP = staticVRP;
      }

      @optional
      @versionClass(r15i3.class)
      public Long getChangeVersion() {
         return this.changeVersion;
      }

      @optional
      @versionClass(r15i3.class)
      public void setChangeVersion(Long changeVersion) {
         this.changeVersion = changeVersion;
      }

      @Override
      public String toString() {
         // 480 is only an initial capacity. The builder grows as needed, so long rpList or hubList
         // arrays are not cut off.
         StringBuilder objString = new StringBuilder(480);
         objString.append("(vim.VirtualResourcePoolSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(
               getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vrpId = ").append(getVrpId()).append(
               ",\n");
         objString.append("   ").append("vrpName = ").append(getVrpName()).append(
               ",\n");
         // toString prints the properties in the same order as the propertyOrder list. Keep the
         // two in step when adding a property.
         objString.append("   ").append("description = ").append(getDescription()).append(
               ",\n");
         objString.append("   ").append("cpuAllocation = ");
         // Null allocations print as "null" rather than being skipped, so every property always
         // appears once.
         if (getCpuAllocation() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getCpuAllocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("memoryAllocation = ");
         if (getMemoryAllocation() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getMemoryAllocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("rpList = ");
         // As with dynamicProperty, a null rpList prints "null" and an empty one prints an empty
         // bracket pair.
         if (getRpList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getRpList().length; i++) {
               // "" + element prints a null reference in the array as "null" without throwing.
               objString.append("      ").append(
                     StringUtil.indent("" + getRpList()[i], true));
               if (i < getRpList().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hubList = ");
         // A null hubList prints "null", and an empty one prints an empty bracket pair.
         if (getHubList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getHubList().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + getHubList()[i], true));
               if (i < getHubList().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // isRootVRP and getRootVRP read the same field, so printing through the deprecated form
         // does not change the output. A null Boolean prints as "null".
         objString.append("   ").append("rootVRP = ").append(isRootVRP()).append(
               ",\n");
         objString.append("   ").append("staticVRP = ").append(isStaticVRP()).append(
               ",\n");
         // changeVersion is the last property, so it ends with "\n" and no comma.
         objString.append("   ").append("changeVersion = ").append(
               getChangeVersion()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * A partial specification used when editing an existing vRP.
    */
   @versionClass(r15i3.class)
   @wsdlName("VRPEditSpec")
   @data
   @propertyOrder({ "vrpId", "description", "cpuAllocation",
         "memoryAllocation", "addedHubs", "removedHubs", "changeVersion" })
   public static class VRPEditSpec extends DynamicDataImpl {

      // Changing this value breaks Java deserialization of instances written with the old value.
      private static final long serialVersionUID = 1L;

      public String vrpId;

      public String description;

      public VrpResourceAllocationInfo cpuAllocation;

      public VrpResourceAllocationInfo memoryAllocation;

      // Each element refers to a ManagedEntity, as the accessor annotations state. null leaves the
      // list unset.
      public ManagedObjectReference[] addedHubs;

      public ManagedObjectReference[] removedHubs;

      // A Long, so null leaves it unset. The accessors are marked optional.
      public Long changeVersion;

      // This leaves every property null, including vrpId, which the accessors do not mark
      // optional.
      public VRPEditSpec() {
      }

      public VRPEditSpec(
            String vrpId,
            String description,
            VrpResourceAllocationInfo cpuAllocation,
            VrpResourceAllocationInfo memoryAllocation,
            ManagedObjectReference[] addedHubs,
            ManagedObjectReference[] removedHubs,
            Long changeVersion) {
         this.vrpId = vrpId;
         this.description = description;
         this.cpuAllocation = cpuAllocation;
         this.memoryAllocation = memoryAllocation;
         // The hub arrays are kept by reference. Nothing in this class stops the same reference
         // from appearing in both addedHubs and removedHubs.
         this.addedHubs = addedHubs;
         this.removedHubs = removedHubs;
         this.changeVersion = changeVersion;
      }

      // This has no @optional mark, unlike vrpId in VirtualResourcePoolSpec, so the edit spec is
      // the one that requires it.
      @versionClass(r15i3.class)
      public String getVrpId() {
         return this.vrpId;
      }

      @versionClass(r15i3.class)
      public void setVrpId(String vrpId) {
         this.vrpId = vrpId;
      }

      // This is tagged r15i4 like the description in VirtualResourcePoolSpec, while the rest of
      // this class is r15i3. Getter and setter must carry the same tag.
      @optional
      @versionClass(r15i4.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(r15i4.class)
      public void setDescription(String description) {
         this.description = description;
      }

      // This is marked optional here, though required in VirtualResourcePoolSpec, so an edit spec
      // may leave either allocation null.
      @optional
      @versionClass(r15i3.class)
      public VrpResourceAllocationInfo getCpuAllocation() {
         return this.cpuAllocation;
      }

      @optional
      @versionClass(r15i3.class)
      public void setCpuAllocation(VrpResourceAllocationInfo cpuAllocation) {
         this.cpuAllocation = cpuAllocation;
      }

      @optional
      @versionClass(r15i3.class)
      public VrpResourceAllocationInfo getMemoryAllocation() {
         return this.memoryAllocation;
      }

      @optional
      @versionClass(r15i3.class)
      public void setMemoryAllocation(VrpResourceAllocationInfo memoryAllocation) {
         this.memoryAllocation = memoryAllocation;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(r15i3.class)
      public ManagedObjectReference[] getAddedHubs() {
         return this.addedHubs;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(r15i3.class)
      public void setAddedHubs(ManagedObjectReference[] addedHubs) {
         this.addedHubs = addedHubs;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(r15i3.class)
      public ManagedObjectReference[] getRemovedHubs() {
         return this.removedHubs;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(r15i3.class)
      public void setRemovedHubs(ManagedObjectReference[] removedHubs) {
         this.removedHubs = removedHubs;
      }

      @optional
      @versionClass(r15i3.class)
      public Long getChangeVersion() {
         return this.changeVersion;
      }

      @optional
      @versionClass(r15i3.class)
      public void setChangeVersion(Long changeVersion) {
         this.changeVersion = changeVersion;
      }

      @Override
      public String toString() {
         // 360 is a starting capacity only, and the builder grows beyond it when the hub arrays
         // are long.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.VRPEditSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(
               getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vrpId = ").append(getVrpId()).append(
               ",\n");
         // Properties print in propertyOrder order, so description comes between vrpId and
         // cpuAllocation.
         objString.append("   ").append("description = ").append(getDescription()).append(
               ",\n");
         objString.append("   ").append("cpuAllocation = ");
         if (getCpuAllocation() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getCpuAllocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("memoryAllocation = ");
         if (getMemoryAllocation() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent("" + getMemoryAllocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("addedHubs = ");
         // A null addedHubs prints "null", and an empty array prints an empty bracket pair.
         if (getAddedHubs() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getAddedHubs().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + getAddedHubs()[i], true));
               if (i < getAddedHubs().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("removedHubs = ");
         // A null removedHubs prints "null", and an empty array prints an empty bracket pair.
         if (getRemovedHubs() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i = 0; i < getRemovedHubs().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + getRemovedHubs()[i], true));
               if (i < getRemovedHubs().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // This is the last property, so it ends without a comma. A new last property must take
         // over this ending.
         objString.append("   ").append("changeVersion = ").append(
               getChangeVersion()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Reservation usage data of a vRP.
    */
   @versionClass(r15i3.class)
   @wsdlName("VirtualResourcePoolUsage")
   @data
   @propertyOrder({ "vrpId", "cpuReservationMhz", "memReservationMB",
         "cpuReservationUsedMhz", "memReservationUsedMB" })
   public static class VirtualResourcePoolUsage extends DynamicDataImpl {

      // Changing this value breaks Java deserialization of instances written with the old value.
      private static final long serialVersionUID = 1L;

      // vrpId is the only property of this class that can be null. The four counts below are
      // primitives.
      public String vrpId;
      // These are primitive longs, so they are never null. A no-argument instance holds 0 in all
      // four counts, and that cannot be told apart from a real reported zero.
      public long cpuReservationMhz;
      public long memReservationMB;
      public long cpuReservationUsedMhz;
      public long memReservationUsedMB;

      // This leaves vrpId null and all four counts at 0.
      public VirtualResourcePoolUsage() {
      }

      public VirtualResourcePoolUsage(
            String vrpId,
            long cpuReservationMhz,
            long memReservationMB,
            long cpuReservationUsedMhz,
            long memReservationUsedMB) {
         this.vrpId = vrpId;
         this.cpuReservationMhz = cpuReservationMhz;
         this.memReservationMB = memReservationMB;
         this.cpuReservationUsedMhz = cpuReservationUsedMhz;
         this.memReservationUsedMB = memReservationUsedMB;
      }

      @versionClass(r15i3.class)
      public String getVrpId() {
         return this.vrpId;
      }

      @versionClass(r15i3.class)
      public void setVrpId(String vrpId) {
         this.vrpId = vrpId;
      }

      @versionClass(r15i3.class)
      public long getCpuReservationMhz() {
         return this.cpuReservationMhz;
      }

      @versionClass(r15i3.class)
      public void setCpuReservationMhz(long cpuReservationMhz) {
         this.cpuReservationMhz = cpuReservationMhz;
      }

      @versionClass(r15i3.class)
      public long getMemReservationMB() {
         return this.memReservationMB;
      }

      @versionClass(r15i3.class)
      public void setMemReservationMB(long memReservationMB) {
         this.memReservationMB = memReservationMB;
      }

      @versionClass(r15i3.class)
      public long getCpuReservationUsedMhz() {
         return this.cpuReservationUsedMhz;
      }

      @versionClass(r15i3.class)
      public void setCpuReservationUsedMhz(long cpuReservationUsedMhz) {
         this.cpuReservationUsedMhz = cpuReservationUsedMhz;
      }

      @versionClass(r15i3.class)
      public long getMemReservationUsedMB() {
         return this.memReservationUsedMB;
      }

      @versionClass(r15i3.class)
      public void setMemReservationUsedMB(long memReservationUsedMB) {
         this.memReservationUsedMB = memReservationUsedMB;
      }

      @Override
      public String toString() {
         // 280 is a starting capacity only, and the builder grows if needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.VirtualResourcePoolUsage) {\n");
         objString.append("   ").append("dynamicType = ").append(
               getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vrpId = ").append(getVrpId()).append(
               ",\n");
         // The counts print as plain numbers and never as "null". Only vrpId above can print
         // "null".
         objString.append("   ").append("cpuReservationMhz = ").append(
               getCpuReservationMhz()).append(",\n");
         objString.append("   ").append("memReservationMB = ").append(
               getMemReservationMB()).append(",\n");
         objString.append("   ").append("cpuReservationUsedMhz = ").append(
               getCpuReservationUsedMhz()).append(",\n");
         // This is the last property, so it ends with "\n" rather than ",\n".
         objString.append("   ").append("memReservationUsedMB = ").append(
               getMemReservationUsedMB()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Create a new VRP (Virtual Resource Pool).
    * @param spec See {@link VirtualResourcePoolSpec}.
    * @param _returnValue receives the ID of the newly created VRP
    */
   @versionClass(r15i3.class)
   @wsdlName("CreateVRP")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "InsufficientResourcesFault" })
   void CreateVRP(@name("spec") @versionClass(r15i3.class) VirtualResourcePoolSpec spec,
         Future<String> _returnValue);

   /**
    * Create a new VRP (Virtual Resource Pool).
    * @param spec See {@link VirtualResourcePoolSpec}.
    * @return ID of newly created VRP
    * @throws InvalidState
    * @throws InsufficientResourcesFault
    */
   @wsdlName("CreateVRP")
   String CreateVRP(VirtualResourcePoolSpec spec) throws InvalidState,
         InsufficientResourcesFault;

   /**
    * Update an existing vRP.
    * @param spec Edit specification for a vRP
    */
   @versionClass(r15i3.class)
   @wsdlName("UpdateVRP")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "InsufficientResourcesFault" })
   void UpdateVRP(@name("spec") @versionClass(r15i3.class) VRPEditSpec spec,
         Future<Void> _returnValue);

   /**
    * Update an existing vRP.
    * @param spec Edit specification for a vRP
    * @throws InvalidState
    * @throws InsufficientResourcesFault
    */
   @wsdlName("UpdateVRP")
   void UpdateVRP(VRPEditSpec spec) throws InvalidState,
         InsufficientResourcesFault;

   /**
    * Delete a vRP.
    * @param vrpId ID of the VRP
    */
   @versionClass(dev.class)
   @wsdlName("DeleteVRP")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "NotFound" })
   void DeleteVRP(@name("vrpId") @versionClass(dev.class) String vrpId,
         Future<Void> _returnValue);

   /**
    * Delete a vRP.
    * @param vrpId ID of the VRP
    * @throws InvalidState
    * @throws NotFound
    */
   @wsdlName("DeleteVRP")
   void DeleteVRP(String vrpId) throws InvalidState,
         NotFound;

   /**
    * Add a VM to a vRP.
    * @param vrpId ID of the vRP to which the VM is added
    * @param vm the VM to add to the vRP
    * @param cluster the cluster on which the VM is to be deployed
    */
   @versionClass(r15i3.class)
   @wsdlName("DeployVM")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "NotFound", "InsufficientResourcesFault" })
   void DeployVM(@name("vrpId") @versionClass(r15i3.class) String vrpId,
         @name("vm") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @name("cluster") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference cluster,
         Future<Void> _returnValue);

   /**
    * Add a VM to a vRP.
    * @param vrpId ID of the vRP to which the VM is added
    * @param vm the VM to add to the vRP
    * @param cluster the cluster on which the VM is to be deployed
    * @throws InvalidState
    * @throws NotFound
    * @throws InsufficientResourcesFault
    */
   @wsdlName("DeployVM")
   void DeployVM(String vrpId,
         ManagedObjectReference vm,
         ManagedObjectReference cluster) throws InvalidState,
         NotFound,
         InsufficientResourcesFault;

   /**
    * Remove a VM from a vRP.
    * @param vrpId ID of the vRP from which the VM is removed
    * @param vm the VM to be removed
    * @param cluster the cluster of the VM
    */
   @versionClass(r15i3.class)
   @wsdlName("UndeployVM")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "NotFound" })
   void UndeployVM(@name("vrpId") @versionClass(r15i3.class) String vrpId,
         @name("vm") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @name("cluster") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference cluster,
         Future<Void> _returnValue);

   /**
    * Remove a VM from a vRP.
    * @param vrpId ID of the vRP from which the VM is removed
    * @param vm the VM to be removed
    * @param cluster the cluster of the VM
    * @throws InvalidState
    * @throws NotFound
    */
   @wsdlName("UndeployVM")
   void UndeployVM(String vrpId,
         ManagedObjectReference vm,
         ManagedObjectReference cluster) throws InvalidState,
         NotFound;

   /**
    * Notify the vRP Manager whether a cluster is being managed by VDC/vRP.
    * @param cluster cluster being managed by VDC/vRP.
    * @param status whether VDC/vRP is managing the cluster or not.
    */
   @versionClass(r15i3.class)
   @wsdlName("SetManagedByVDC")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "NotFound" })
   void SetManagedByVDC(@name("cluster") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference cluster,
         @name("status") @versionClass(r15i3.class) boolean status,
         Future<Void> _returnValue);

   /**
    * Notify the vRP Manager whether a cluster is being managed by VDC/vRP.
    * @param cluster cluster being managed by VDC/vRP.
    * @param status whether VDC/vRP is managing the cluster or not.
    * @throws InvalidState
    * @throws NotFound
    */
   @wsdlName("SetManagedByVDC")
   void SetManagedByVDC(ManagedObjectReference cluster,
         boolean status) throws InvalidState,
         NotFound;

   /**
    * Get the list of vRP IDs.
    * @param _returnValue receives the array of vRP IDs
    */
   @versionClass(r15i3.class)
   @wsdlName("GetAllVRPIds")
   @privilege("Global.VCServer")
   @map
   @faults("InvalidState")
   void GetAllVRPIds(
         @optional @map
         Future<String[]> _returnValue);

   /**
    * Get the list of vRP IDs.
    * @return Array of vRP IDs.
    * @throws InvalidState
    */
   @wsdlName("GetAllVRPIds")
   @optional
   String[] GetAllVRPIds() throws InvalidState;

   /**
    * Get resource allocation information for a resource pool.
    * @param resourcePool Resource pool.
    * @param _returnValue receives the resource allocation information
    */
   @versionClass(dev.class)
   @wsdlName("GetRPSettings")
   @privilege("Global.VCServer")
   @faults("NotFound")
   void GetRPSettings(
         @name("resourcePool") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference resourcePool,
         @optional
         Future<ResourceConfigSpec> _returnValue);

   /**
    * Get resource allocation information for a resource pool.
    * @param resourcePool Resource pool.
    * @return Resource allocation information.
    * @throws NotFound
    */
   @wsdlName("GetRPSettings")
   @optional
   ResourceConfigSpec GetRPSettings(ManagedObjectReference resourcePool) throws NotFound;

   /**
    * Get the settings of a vRP.
    * @param vrpId ID of the vRP
    * @param _returnValue receives the vRP spec that describes the config of
    * this vRP
    */
   @versionClass(r15i3.class)
   @wsdlName("GetVRPSettings")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "NotFound" })
   void GetVRPSettings(@name("vrpId") @versionClass(r15i3.class) String vrpId,
         Future<VirtualResourcePoolSpec> _returnValue);

   /**
    * Get the settings of a vRP.
    * @param vrpId ID of the vRP
    * @return vRP spec that describes the config of this vRP
    * @throws InvalidState
    * @throws NotFound
    */
   @wsdlName("GetVRPSettings")
   VirtualResourcePoolSpec GetVRPSettings(String vrpId) throws InvalidState,
         NotFound;

   /**
    * Get the reservation usage information of a vRP, returned in a
    * {@link VirtualResourcePoolUsage} object.
    * @param vrpId ID of the vRP
    * @param _returnValue receives the vRP usage object
    */
   @versionClass(r15i3.class)
   @wsdlName("GetVRPUsage")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "NotFound" })
   void GetVRPUsage(@name("vrpId") @versionClass(r15i3.class) String vrpId,
         Future<VirtualResourcePoolUsage> _returnValue);

   /**
    * Get the reservation usage information of a vRP, returned in a
    * {@link VirtualResourcePoolUsage} object.
    * @param vrpId ID of the vRP
    * @return vRP usage object
    * @throws InvalidState
    * @throws NotFound
    */
   @wsdlName("GetVRPUsage")
   VirtualResourcePoolUsage GetVRPUsage(String vrpId) throws InvalidState,
         NotFound;

   /**
    * Get the ID of the vRP that a VM is part of.
    * @param vm the VM being queried
    * @param _returnValue receives the ID of the vRP
    */
   @versionClass(r15i3.class)
   @wsdlName("GetVRPofVM")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "NotFound" })
   void GetVRPofVM(
         @name("vm") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @optional
         Future<String> _returnValue);

   /**
    * Get the ID of the vRP that a VM is part of.
    * @param vm the VM being queried
    * @return ID of the vRP, may be null
    * @throws InvalidState
    * @throws NotFound
    */
   @wsdlName("GetVRPofVM")
   @optional
   String GetVRPofVM(ManagedObjectReference vm) throws InvalidState,
         NotFound;

   /**
    * Get the child RP of the vRP associated with the given hub.
    * @param vrpId ID of the vRP
    * @param hub the hub
    * @param _returnValue receives the child resource pool
    */
   @versionClass(r15i3.class)
   @wsdlName("GetChildRPforHub")
   @privilege("Global.VCServer")
   @faults({ "InvalidState", "NotFound" })
   void GetChildRPforHub(@name("vrpId") @versionClass(r15i3.class) String vrpId,
         @name("hub") @versionClass(r15i3.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference hub,
         @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
         Future<ManagedObjectReference> _returnValue);

   /**
    * Get the child RP of the vRP associated with the given hub.
    * @param vrpId ID of the vRP
    * @param hub the hub
    * @return the child resource pool
    * @throws InvalidState
    * @throws NotFound
    */
   @wsdlName("GetChildRPforHub")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   ManagedObjectReference GetChildRPforHub(String vrpId,
         ManagedObjectReference hub) throws InvalidState,
         NotFound;
}
