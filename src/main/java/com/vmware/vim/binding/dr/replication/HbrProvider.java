/*
 * Declares a managed-object interface for a replication provider whose three operations are void
 * and hand their results back through a Future argument: a count of unprotected VMs, a paged and
 * optionally sorted list of VmInfo rows for unprotected VMs, and a lookup that pairs VM references
 * with protection groups for incoming or outgoing replication. The nested classes carry those
 * payloads: VmInfo for list rows, SortingSpec for the ordering a caller passes into the paged
 * query, and ProtectedVmGroupPair for the lookup results. Each nested class extends
 * DynamicDataImpl and is a mutable bean with public fields, a no-argument and a full constructor,
 * getters and setters, and a toString that prints the dynamic type and dynamic properties followed
 * by the fields in propertyOrder sequence. The annotations attach wire names, privileges, version
 * classes and optional, list or map markers to these members.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.hbrProvider.ReplicationInfo;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The managed object interface for the hbr provider.
 */
@fullyQualifiedEvdatixName("dr.replication.HbrProvider")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationHbrProvider")
public interface HbrProvider
      extends VmReplicationProvider {

   /**
    * Number of virtual machines that are not protected.
    */
   @readonly
   @versionClass(version0.class)
   @name("unprotectedVmCount")
   @privilege(value="System.View")
   void getUnprotectedVmCount(
         Future<Integer> result);

   /**
    * Get information about unprotected virtual machines.
    * @param start Start index (offset) where to start getting VmInfo in the
    * list.
    * @param count Number of VmInfo to return.
    * @param spec Sorting order spec.
    */
   @versionClass(version0.class)
   @wsdlName("GetUnprotectedVmInfo")
   @privilege(value="System.View")
   @list
   void getUnprotectedVmInfo(
         @versionClass(version0.class)
         @name("start")
         int start,
         @versionClass(version0.class)
         @name("count")
         int count,
         @versionClass(version0.class)
         @optional
         @name("spec")
         SortingSpec spec,
         @optional
         @list
         Future<VmInfo[]> result);

   /**
    * Get map from incoming/outgoing virtual machines to the protection groups
    * they are part of.
    * @param vms List of vms moref for which the protection groups need to be
    * returned.
    * @param incoming If true fetch incoming replications, else outgoing
    * replications.
    */
   @versionClass(version0.class)
   @wsdlName("GetGroupsForVms")
   @privilege(value="System.View")
   @map
   void getGroupsForVms(
         @versionClass(version0.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @name("vms")
         @map ManagedObjectReference[] vms,
         @versionClass(version0.class)
         @name("incoming")
         boolean incoming,
         @optional
         @map
         Future<ProtectedVmGroupPair[]> result);

   /**
    * Information about each replicated VM
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationHbrProviderVmInfo")
   @data
   @propertyOrder(value={"vm","name","replicationInfo"})
   class VmInfo
         extends DynamicDataImpl {
      // Java serialization compares this fixed value to decide whether a stored instance matches
      // the class, so changing it breaks reading instances written earlier.
      private static final long serialVersionUID = 1L;
      // The fields are public as well as exposed through accessors, so direct writes and setter
      // calls change the same state; the getter's annotation marks vm as a VirtualMachine
      // reference.
      public ManagedObjectReference vm;
      public String name;
      public ReplicationInfo replicationInfo;

      // Leaves vm, name and replicationInfo null, and toString then prints each of them as "null".
      public VmInfo() {
      }

      // Stores the three arguments as given, with no null check and no copying.
      public VmInfo(
            ManagedObjectReference vm,
            String name,
            ReplicationInfo replicationInfo) {
         this.vm = vm;
         this.name = name;
         this.replicationInfo = replicationInfo;
      }

      /**
       * Moref of VM.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getVm() {
         return vm;
      }

      /**
       * Moref of VM.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setVm(
            ManagedObjectReference vm) {
         this.vm = vm;
      }

      /**
       * Name of vm.
       */
      @versionClass(version0.class)
      public String getName() {
         return name;
      }

      /**
       * Name of vm.
       */
      @versionClass(version0.class)
      public void setName(
            String name) {
         this.name = name;
      }

      /**
       * Replication Information.
       */
      @versionClass(version0.class)
      public ReplicationInfo getReplicationInfo() {
         return replicationInfo;
      }

      /**
       * Replication Information.
       */
      @versionClass(version0.class)
      public void setReplicationInfo(
            ReplicationInfo replicationInfo) {
         this.replicationInfo = replicationInfo;
      }

      /**
       * Returns a string representation of this object.
       */
      @Override()
      public String toString() {
         // The capacity of 200 only sizes the first buffer; StringBuilder grows as needed, so
         // longer output is never cut short.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.VmInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as "null", while an empty array prints an opening bracket line and
         // a closing "]" with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns each element into a string, and a null element
               // becomes "null" instead of throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element except the last; with three elements, commas follow
               // indices 0 and 1 only.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         // Reference fields are checked for null so that StringUtil.indent only receives the text
         // of a present value.
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("name = ");
         // The name string is appended directly, and StringBuilder writes "null" for a null
         // String, so it needs no separate check.
         objString.append(getName()).append(",\n");
         objString.append("   ").append("replicationInfo = ");
         if (getReplicationInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getReplicationInfo(), false));
         }
         // The last field ends with a bare newline and no comma, which keeps the output's
         // separators consistent with the earlier fields.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Sorting Spec
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationHbrProviderSortingSpec")
   @data
   @propertyOrder(value={"property","order"})
   class SortingSpec
         extends DynamicDataImpl {
      // Same fixed serialization identifier as VmInfo, with the same rule about changing it.
      private static final long serialVersionUID = 1L;
      // property is typed String, so nothing in this class restricts it to SortingProperty
      // constants; SortingProperty.status.name() gives "status" as one matching value.
      public String property;
      // order can be null when the no-argument constructor is used, and toString then prints
      // "null".
      public SortingOrder order;

      // The constants are lowercase, so their name() strings are exactly "name" and "status".
      @versionClass(version0.class)
      @wsdlName("DrReplicationHbrProviderSortingSpecSortingProperty")
      public enum SortingProperty {
         name,
         status,
      }

      // Declared DESC first, so DESC has ordinal 0 and ASC has ordinal 1; reordering the constants
      // changes their ordinals.
      @versionClass(version0.class)
      @wsdlName("DrReplicationHbrProviderSortingSpecSortingOrder")
      public enum SortingOrder {
         DESC,
         ASC,
      }

      public SortingSpec() {
      }

      // Sets both fields from the arguments with no checks, so either one can be null.
      public SortingSpec(
            String property,
            SortingOrder order) {
         this.property = property;
         this.order = order;
      }

      @versionClass(version0.class)
      public String getProperty() {
         return property;
      }

      @versionClass(version0.class)
      public void setProperty(
            String property) {
         this.property = property;
      }

      @versionClass(version0.class)
      public SortingOrder getOrder() {
         return order;
      }

      @versionClass(version0.class)
      public void setOrder(
            SortingOrder order) {
         this.order = order;
      }

      /**
       * Returns a string representation of this object.
       */
      @Override()
      public String toString() {
         // The capacity of 160 is only a starting size for the builder.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.SortingSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("property = ");
         // The property string is written as is, and a null value prints "null".
         objString.append(getProperty()).append(",\n");
         objString.append("   ").append("order = ");
         // An enum appends through its toString, which by default is the constant name such as
         // "ASC"; a null order prints "null".
         objString.append(getOrder()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Pairs a virtual machine with its protection group and protected VM.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationHbrProviderProtectedVmGroupPair")
   @data
   @propertyOrder(value={"key","protectionGroup","protectionGroupName","protectedVm","protectedVmName"})
   class ProtectedVmGroupPair
         extends DynamicDataImpl {
      // Same fixed serialization identifier as the other data classes.
      private static final long serialVersionUID = 1L;
      // key holds the VirtualMachine reference and its accessors lack @optional, unlike the other
      // four fields, whose accessors are marked @optional and may be null.
      public ManagedObjectReference key;
      public ManagedObjectReference protectionGroup;
      // The group name is kept next to the protectionGroup reference, so a caller can show it
      // without resolving that reference.
      public String protectionGroupName;
      public ManagedObjectReference protectedVm;
      public String protectedVmName;

      // Leaves all five fields null, and toString prints each one as "null".
      public ProtectedVmGroupPair() {
      }

      // The parameters come in the same order as propertyOrder: key, protectionGroup,
      // protectionGroupName, protectedVm, protectedVmName.
      public ProtectedVmGroupPair(
            ManagedObjectReference key,
            ManagedObjectReference protectionGroup,
            String protectionGroupName,
            ManagedObjectReference protectedVm,
            String protectedVmName) {
         this.key = key;
         this.protectionGroup = protectionGroup;
         this.protectionGroupName = protectionGroupName;
         this.protectedVm = protectedVm;
         this.protectedVmName = protectedVmName;
      }

      /**
       * Moref of the virtual machine.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getKey() {
         return key;
      }

      /**
       * Moref of the virtual machine.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setKey(
            ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * Protection group
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @optional()
      @versionClass(version0.class)
      public ManagedObjectReference getProtectionGroup() {
         return protectionGroup;
      }

      /**
       * Protection group
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @optional()
      @versionClass(version0.class)
      public void setProtectionGroup(
            ManagedObjectReference protectionGroup) {
         this.protectionGroup = protectionGroup;
      }

      /**
       * Name of protection group
       */
      @optional()
      @versionClass(version0.class)
      public String getProtectionGroupName() {
         return protectionGroupName;
      }

      /**
       * Name of protection group
       */
      @optional()
      @versionClass(version0.class)
      public void setProtectionGroupName(
            String protectionGroupName) {
         this.protectionGroupName = protectionGroupName;
      }

      /**
       * Protected VM
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @optional()
      @versionClass(version0.class)
      public ManagedObjectReference getProtectedVm() {
         return protectedVm;
      }

      /**
       * Protected VM
       */
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @optional()
      @versionClass(version0.class)
      public void setProtectedVm(
            ManagedObjectReference protectedVm) {
         this.protectedVm = protectedVm;
      }

      /**
       * Name of protected VM
       */
      @optional()
      @versionClass(version0.class)
      public String getProtectedVmName() {
         return protectedVmName;
      }

      /**
       * Name of protected VM
       */
      @optional()
      @versionClass(version0.class)
      public void setProtectedVmName(
            String protectedVmName) {
         this.protectedVmName = protectedVmName;
      }

      /**
       * Returns a string representation of this object.
       */
      @Override()
      public String toString() {
         // The capacity of 280 is a larger starting size for this class's five fields; the builder
         // still grows past it.
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(dr.replication.ProtectedVmGroupPair) {\n");
         // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl, and the
         // header and dynamic-property block here match the other two classes.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ");
         // Each of the three reference fields is checked for null before indenting, so an absent
         // optional reference prints "null".
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("protectionGroup = ");
         if (getProtectionGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getProtectionGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("protectionGroupName = ");
         // The group name string is appended directly, so a null name prints "null" without any
         // check.
         objString.append(getProtectionGroupName()).append(",\n");
         objString.append("   ").append("protectedVm = ");
         if (getProtectedVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getProtectedVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("protectedVmName = ");
         // The final field ends with a newline and no comma, and the closing brace follows.
         objString.append(getProtectedVmName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
