/*
 * Declares an annotation-driven managed-object interface, extending VmReplicationProvider, for
 * driving and inspecting a replication provider in tests. It also declares the data and event
 * classes those operations exchange. Every operation is void and hands back its outcome through a
 * trailing Future argument. Most operations come in set/query/clear families: planned faults keyed
 * by method name, group or VM; trace and event-trace lists; auto-protect and auto-unprotect VM
 * lists; migrated-VM lists. A failover controller obtained through waitForFailoverController
 * exposes per-group and per-VM progress records (GroupInfo, VmInfo) next to report methods whose
 * parameters have the same kinds of values. The data classes extend DynamicDataImpl and print
 * themselves as indented multi-line text.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.dr.vimext.DeviceInfo;
import com.vmware.vim.binding.dr.vimext.FileInfo;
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
 * Within this interface body, getGroup and getVm are the only operations without a privilege
 * annotation. Every other operation declares "System.Anonymous". Member classes and enums nested
 * in an interface are implicitly public and static in Java, so the data types below need no
 * enclosing instance.
 */
@fullyQualifiedEvdatixName("dr.replication.TestProvider")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationTestProvider")
public interface  TestProvider extends VmReplicationProvider {
   /**
    * Accessor for the read-only "group" property. The Future carries an array of references that
    * the managedObjectType annotation types as ProtectionGroup. The same reference type is taken
    * by addPlannedGroupFault and held by GroupVMs.group.
    */
   @readonly
   @name("group")
   @versionClass(version0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   void getGroup(@optional @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") Future<ManagedObjectReference[]> result);

   /**
    * Accessor for the read-only "vm" property. Its references are typed as ProtectedVm, the same
    * type that addPlannedVmFault, swapPlaceholder and getRecoveredVm take as input.
    */
   @readonly
   @name("vm")
   @versionClass(version0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @map
   void getVm(@optional @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") Future<ManagedObjectReference[]> result);

   /**
    * Read-only list property whose element type GroupVMs is the same type that
    * setVmsEligibleForAutoprotect accepts. Each element pairs one group reference with
    * VirtualMachine references.
    */
   @readonly
   @name("vmsEligibleForAutoprotect")
   @privilege("System.Anonymous")
   @versionClass(version0.class)
   @optional
   @list
   void getVmsEligibleForAutoprotect(@optional Future<GroupVMs[]> result);

   /**
    * Read-only list property whose element type GroupProtectedVMs is the same type that
    * setVmsForAutoUnprotect accepts. Its VM references are typed as ProtectedVm rather than
    * VirtualMachine.
    */
   @readonly
   @name("vmsForAutoUnprotect")
   @privilege("System.Anonymous")
   @versionClass(version0.class)
   @optional
   @list
   void getVmsForAutoUnprotect(@optional Future<GroupProtectedVMs[]> result);

   /**
    * Returns entries of TestProviderCommon.TraceEntry. This is a different element type from
    * queryEventTrace, so the two trace families are read and cleared separately.
    */
   @versionClass(version0.class)
   @wsdlName("QueryTrace")
   @privilege("System.Anonymous")
   @list
   void queryTrace(@optional @list Future<TestProviderCommon.TraceEntry[]> result);

   /**
    * Takes no input besides the Future. Completion of the Void Future is the only signal the
    * caller gets.
    */
   @versionClass(version0.class)
   @wsdlName("ClearTrace")
   @privilege("System.Anonymous")
   void clearTrace(Future<Void> result);

   /**
    * Tagged version17.class, like the two migrated-VM queries that follow, while most operations
    * here carry version0.class.
    */
   @versionClass(version17.class)
   @wsdlName("ClearMigratedVms")
   @privilege("System.Anonymous")
   void clearMigratedVms(Future<Void> result);

   /**
    * Returns migrated entries as ProtectedVm references. queryMigratedVms has the same shape but
    * types its references as VirtualMachine.
    */
   @versionClass(version17.class)
   @wsdlName("QueryMigratedProtectedVms")
   @privilege("System.Anonymous")
   @map
   void queryMigratedProtectedVms(@optional @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @map Future<ManagedObjectReference[]> result);

   /**
    * Same signature shape as queryMigratedProtectedVms. Only the managedObjectType string differs,
    * so callers must not mix the two reference arrays.
    */
   @versionClass(version17.class)
   @wsdlName("QueryMigratedVms")
   @privilege("System.Anonymous")
   @map
   void queryMigratedVms(@optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map Future<ManagedObjectReference[]> result);

   /**
    * The element type EventTraceEntry is the base class that ProtectionGroupEventTraceEntry and
    * ProtectedVmEventTraceEntry extend, so one returned array can hold either kind. Callers need
    * an instanceof check to reach the subclass fields.
    */
   @versionClass(version0.class)
   @wsdlName("QueryEventTrace")
   @privilege("System.Anonymous")
   @list
   void queryEventTrace(@optional @list Future<TestProviderCommon.EventTraceEntry[]> result);

   /**
    * Counterpart of queryEventTrace. It does not touch the separate list read by queryTrace.
    */
   @versionClass(version0.class)
   @wsdlName("ClearEventTrace")
   @privilege("System.Anonymous")
   void clearEventTrace(Future<Void> result);

   /**
    * Planned faults here are keyed only by a method-name string, not by group or VM. The fault
    * travels as an Exception value in the request and is not thrown by this declaration.
    */
   @versionClass(version0.class)
   @wsdlName("AddPlannedFault")
   @privilege("System.Anonymous")
   void addPlannedFault(
      @name("methodName") @versionClass(version0.class) String methodName,
      @name("fault") @versionClass(version0.class) Exception fault,
      Future<Void> result);

   /**
    * Separate clear operations exist for group-scoped and VM-scoped faults, declared below.
    */
   @versionClass(version0.class)
   @wsdlName("ClearPlannedFaults")
   @privilege("System.Anonymous")
   void clearPlannedFaults(Future<Void> result);

   /**
    * Scopes a planned fault to one ProtectionGroup reference and one TestProviderCommon.Operation
    * value, with the fault again passed as data.
    */
   @versionClass(version0.class)
   @wsdlName("AddPlannedGroupFault")
   @privilege("System.Anonymous")
   void addPlannedGroupFault(
      @name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") ManagedObjectReference group,
      @name("operation") @versionClass(version0.class) TestProviderCommon.Operation operation,
      @name("fault") @versionClass(version0.class) Exception fault,
      Future<Void> result);

   /**
    * VM-scoped counterpart of addPlannedGroupFault, keyed by a ProtectedVm reference plus an
    * Operation value.
    */
   @versionClass(version0.class)
   @wsdlName("AddPlannedVmFault")
   @privilege("System.Anonymous")
   void addPlannedVmFault(
      @name("protectedVm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") ManagedObjectReference protectedVm,
      @name("operation") @versionClass(version0.class) TestProviderCommon.Operation operation,
      @name("fault") @versionClass(version0.class) Exception fault,
      Future<Void> result);

   /**
    * Clear operation for the group-scoped faults added by addPlannedGroupFault.
    */
   @versionClass(version0.class)
   @wsdlName("ClearPlannedGroupFaults")
   @privilege("System.Anonymous")
   void clearPlannedGroupFaults(Future<Void> result);

   /**
    * Clear operation for the VM-scoped faults added by addPlannedVmFault.
    */
   @versionClass(version0.class)
   @wsdlName("ClearPlannedVmFaults")
   @privilege("System.Anonymous")
   void clearPlannedVmFaults(Future<Void> result);

   /**
    * The argument is marked optional and list. Each GroupVMs element groups VirtualMachine
    * references under one ProtectionGroup reference.
    */
   @versionClass(version0.class)
   @wsdlName("SetVmsEligibleForAutoprotect")
   @privilege("System.Anonymous")
   void setVmsEligibleForAutoprotect(
      @name("eligibleVms") @versionClass(version0.class) @optional @list GroupVMs[] eligibleVms,
      Future<Void> result);

   /**
    * Takes GroupProtectedVMs, whose vms are typed as ProtectedVm. This differs from
    * setVmsEligibleForAutoprotect, whose elements hold VirtualMachine references.
    */
   @versionClass(version0.class)
   @wsdlName("SetVmsForAutoUnprotect")
   @privilege("System.Anonymous")
   void setVmsForAutoUnprotect(
      @name("vms") @versionClass(version0.class) @optional @list GroupProtectedVMs[] vms,
      Future<Void> result);

   /**
    * Takes only an id string. waitForFailoverController takes an id of the same form and is the
    * operation whose result is typed as a controller reference.
    */
   @versionClass(version0.class)
   @wsdlName("RequestFailoverController")
   @privilege("System.Anonymous")
   void requestFailoverController(@name("id") @versionClass(version0.class) String id, Future<Void> result);

   /**
    * The result type string uses the Java binary name TestProvider$VmFailoverController, with "$"
    * marking a nested type. It is marked optional, unlike swapPlaceholder's result.
    */
   @versionClass(version0.class)
   @wsdlName("WaitForFailoverController")
   @privilege("System.Anonymous")
   void waitForFailoverController(@name("id") @versionClass(version0.class) String id,
      @optional @managedObjectType("com.vmware.vim.binding.dr.replication.TestProvider$VmFailoverController") Future<ManagedObjectReference> result);

   /**
    * Takes a ProtectedVm reference and a boolean passed as isSwapForTestVm. It yields a
    * VirtualMachine reference that carries no optional marker.
    */
   @versionClass(version0.class)
   @wsdlName("SwapPlaceholder")
   @privilege("System.Anonymous")
   void swapPlaceholder(
      @name("protectedVm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") ManagedObjectReference protectedVm,
      @name("isSwapForTestVm") @versionClass(version0.class) boolean isSwapForTestVm,
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference> result);

   /**
    * Only stores a boolean through the remote call. No reference or result value comes back.
    */
   @versionClass(version0.class)
   @wsdlName("SetFlagToSwapProductionVmDuringDeactivate")
   @privilege("System.Anonymous")
   void setFlagToSwapProductionVmDuringDeactivate(
      @name("swapFlag") @versionClass(version0.class) boolean swapFlag,
      Future<Void> result);

   /**
    * Maps a ProtectedVm reference to a VirtualMachine reference. Its result is annotated optional,
    * unlike swapPlaceholder's, which has the same types.
    */
   @versionClass(version0.class)
   @wsdlName("GetRecoveredVm")
   @privilege("System.Anonymous")
   void getRecoveredVm(
      @name("protectedVm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") ManagedObjectReference protectedVm,
      @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference> result);

   /**
    * The wsdlName "TestProviderConfigureMigratableVms" does not match the method name. The
    * argument is an optional map of VirtualMachine references, tagged version0.class while the
    * migrated-VM queries are version17.class.
    */
   @versionClass(version0.class)
   @wsdlName("TestProviderConfigureMigratableVms")
   @privilege("System.Anonymous")
   void configureMigratableVms(
      @name("vms") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map ManagedObjectReference[] vms,
      Future<Void> result);

   /**
    * Result record shared by the three createGroupOperationTask operations below. It pairs a
    * GroupOperationTask reference with a TestGroupOperationTaskController reference. propertyOrder
    * fixes groupTask before controller, the same order toString prints them in.
    */
   @versionClass(version19.class)
   @wsdlName("DrReplicationTestProviderCreateGroupOperationTaskResult")
   @data
   @propertyOrder({"groupTask", "controller"})
   class CreateGroupOperationTaskResult extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Public and also exposed through accessors. Both paths read and write this same field, and
      // the accessors add no checks.
      public ManagedObjectReference groupTask;

      public ManagedObjectReference controller;

      // Leaves groupTask and controller null. toString prints null fields as the literal "null".
      public CreateGroupOperationTaskResult() {
      }

      // Stores both references as given, without copying or null checks.
      public CreateGroupOperationTaskResult(final ManagedObjectReference groupTask,
                                            final ManagedObjectReference controller) {
         this.groupTask = groupTask;
         this.controller = controller;
      }

      // The managed type of the reference is declared on the accessor, not on the field itself.
      @managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask")
      @versionClass(version19.class)
      public ManagedObjectReference getGroupTask() {
         return this.groupTask;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask")
      @versionClass(version19.class)
      public void setGroupTask(final ManagedObjectReference groupTask) {
         this.groupTask = groupTask;
      }

      // Typed as TestGroupOperationTaskController, which is distinct from the GroupOperationTask
      // type on groupTask.
      @managedObjectType("com.vmware.vim.binding.dr.replication.TestGroupOperationTaskController")
      @versionClass(version19.class)
      public ManagedObjectReference getController() {
         return this.controller;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.TestGroupOperationTaskController")
      @versionClass(version19.class)
      public void setController(final ManagedObjectReference controller) {
         this.controller = controller;
      }

      // Builds a brace-delimited block in a fixed order: dynamicType, dynamicProperty, then
      // groupTask and controller, each on its own three-space-indented line.
      @Override
      public String toString() {
         // 160 is only an initial capacity hint. StringBuilder grows if the text is longer.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.CreateGroupOperationTaskResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty prints "null". An empty array instead prints the bracket header,
         // and the loop adds nothing before the closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The comma goes after every element but the last. With two properties, i=0 gives 0 <
            // 1, so a comma is added; i=1 gives 1 < 1, so none is added.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" and using String.valueOf turns a null element into the text
               // "null" instead of throwing. indent is called with true for array elements.
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("groupTask = ");
         // Single references are indented with false, unlike array elements. A null reference is
         // caught here before indent runs.
         if (getGroupTask() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getGroupTask(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("controller = ");
         if (getController() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getController(), false));
         }
         // The last field ends without a trailing comma, directly before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same result type and signature as the two operations below. Only the name strings tell the
    * three apart.
    */
   @versionClass(version19.class)
   @wsdlName("CreateGroupOperationTaskWithoutResult")
   @privilege("System.Anonymous")
   void createGroupOperationTaskWithoutResult(Future<CreateGroupOperationTaskResult> result);

   /**
    * Identical signature to createGroupOperationTaskWithoutResult. The wsdlName string alone
    * selects this operation.
    */
   @versionClass(version19.class)
   @wsdlName("CreateGroupOperationTaskWithResult")
   @privilege("System.Anonymous")
   void createGroupOperationTaskWithResult(Future<CreateGroupOperationTaskResult> result);

   /**
    * Third of the version19.class creation operations, again returning
    * CreateGroupOperationTaskResult.
    */
   @versionClass(version19.class)
   @wsdlName("CreateGroupOperationTaskWithPerEntityData")
   @privilege("System.Anonymous")
   void createGroupOperationTaskWithPerEntityData(Future<CreateGroupOperationTaskResult> result);

   /**
    * Four constants used as ProtectionGroupEventTraceEntry.type. toString prints the constant
    * name, such as protectionGroupAdded, through the enum's default toString.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestProviderProtectionGroupEventType")
   public static enum ProtectionGroupEventType {
      protectionGroupAdded,
      protectionGroupRemoved,
      protectionGroupChanged,
      protectionGroupPeerChanged
   }

   /**
    * Extends EventTraceEntry, so entries of this type can appear in the array from
    * queryEventTrace. propertyOrder lists only the two fields declared here; id comes from the
    * superclass.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestProviderProtectionGroupEventTraceEntry")
   @data
   @propertyOrder({"type", "state"})
   public static class ProtectionGroupEventTraceEntry
      extends TestProviderCommon.EventTraceEntry {
      private static final long        serialVersionUID = 1L;
      public ProtectionGroupEventType  type;
      // Uses ProtectionGroup.State, declared on ProtectionGroup rather than here.
      public ProtectionGroup.State     state;

      // Leaves type and state null and does not set an id through the superclass.
      public ProtectionGroupEventTraceEntry() {
      }

      // id goes to the superclass constructor first. Only type and state are stored in this class.
      public ProtectionGroupEventTraceEntry(final String id, final ProtectionGroupEventType type, final ProtectionGroup.State state) {
         super(id);
         this.type = type;
         this.state = state;
      }

      @versionClass(version0.class)
      public ProtectionGroupEventType getType() {
         return this.type;
      }

      @versionClass(version0.class)
      public void setType(final ProtectionGroupEventType type) {
         this.type = type;
      }

      // state is marked optional; type is not. toString prints a null state as "null".
      @optional
      @versionClass(version0.class)
      public ProtectionGroup.State getState() {
         return this.state;
      }

      @optional
      @versionClass(version0.class)
      public void setState(final ProtectionGroup.State state) {
         this.state = state;
      }

      // type and state go through StringBuilder.append(Object), which writes "null" for null, so
      // no explicit null checks appear here.
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.ProtectionGroupEventTraceEntry) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
             if (i < getDynamicProperty().length - 1) {
             objString.append(",");
             }
             objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         // id is read through the inherited getId and printed before this class's own fields.
         objString.append(this.getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(this.getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(this.getState());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds fileInfo and a DeviceInfo array to ProtectedVm.ReplicationProviderVmSettings.
    * propertyOrder puts fileInfo first, matching toString.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestProviderTestProviderVmSettings")
   @data
   @propertyOrder({"fileInfo", "deviceBackingLocator"})
   public static class TestProviderVmSettings
      extends ProtectedVm.ReplicationProviderVmSettings {
      private static final long serialVersionUID = 1L;
      public FileInfo      fileInfo;
      // Holds whatever array is assigned, or null. No defensive copy is made anywhere in this
      // class.
      public DeviceInfo[]  deviceBackingLocator;
      public TestProviderVmSettings() {
      }

      // The array reference is stored as is, so later writes by the caller to its elements show up
      // in this object.
      public TestProviderVmSettings(final FileInfo fileInfo, final DeviceInfo[] deviceBackingLocator) {
         this.fileInfo = fileInfo;
         this.deviceBackingLocator = deviceBackingLocator;
      }

      @versionClass(version0.class)
      public FileInfo getFileInfo() {
         return this.fileInfo;
      }

      @versionClass(version0.class)
      public void setFileInfo(final FileInfo fileInfo) {
         this.fileInfo = fileInfo;
      }

      // Returns the stored array itself. A caller changing its elements changes this object's
      // state.
      @map
      @optional
      @versionClass(version0.class)
      public DeviceInfo[] getDeviceBackingLocator() {
         return this.deviceBackingLocator;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setDeviceBackingLocator(final DeviceInfo[] deviceBackingLocator) {
         this.deviceBackingLocator = deviceBackingLocator;
      }

      // Same layout as the other data classes. deviceBackingLocator gets a bracketed element list,
      // while fileInfo is printed as one indented value.
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.TestProviderVmSettings) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
             if (i < getDynamicProperty().length - 1) {
             objString.append(",");
             }
             objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fileInfo = ");
         if (this.getFileInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getFileInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceBackingLocator = ");
         if (this.getDeviceBackingLocator() == null) {
            objString.append("null");
         } else {
            // For a three-element array, commas follow elements 0 and 1 only, because 2 < 2 fails.
            // Each element is indented with true.
            objString.append("(dr.vimext.DeviceInfo) [\n");
            for (int i = 0; i < this.getDeviceBackingLocator().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + this.getDeviceBackingLocator()[i], true));
             if (i < this.getDeviceBackingLocator().length - 1) {
             objString.append(",");
             }
             objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Six event kinds for ProtectedVmEventTraceEntry.type. The last one's name is spelled exactly
    * as shown.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestProviderProtectedVmEventType")
   public static enum ProtectedVmEventType {
      protectedVmAdded,
      protectedVmRemoved,
      protectedVmChanged,
      protectedVmPeerChanged,
      productionVmTemplateStateChanged,
      protectedVmPeerProviderdetailsChanged
   }

   /**
    * Unlike the group trace entry, this one identifies its group and VM through plain strings
    * (groupMoId, drVmIdentity), not through typed references.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestProviderProtectedVmEventTraceEntry")
   @data
   @propertyOrder({"groupMoId", "drVmIdentity", "type", "isProtectedSite", "state"})
   public static class ProtectedVmEventTraceEntry
      extends TestProviderCommon.EventTraceEntry {
      private static final long        serialVersionUID = 1L;
      public String                    groupMoId;
      public String                    drVmIdentity;
      public ProtectedVmEventType      type;
      // Primitive boolean, so it cannot be null. It is false after the no-arg constructor.
      public boolean                   isProtectedSite;
      public ProtectedVm.State         state;

      public ProtectedVmEventTraceEntry() {
      }

      // Passes id to the superclass and stores the other five values unchanged.
      public ProtectedVmEventTraceEntry(final String id, final String groupMoId, final String drVmIdentity,
                                        final ProtectedVmEventType type, final boolean isProtectedSite, final ProtectedVm.State state) {
         super(id);
         this.groupMoId = groupMoId;
         this.drVmIdentity = drVmIdentity;
         this.type = type;
         this.isProtectedSite = isProtectedSite;
         this.state = state;
      }

      @versionClass(version0.class)
      public String getGroupMoId() {
         return this.groupMoId;
      }

      @versionClass(version0.class)
      public void setGroupMoId(final String groupMoId) {
         this.groupMoId = groupMoId;
      }

      @versionClass(version0.class)
      public String getDrVmIdentity() {
         return this.drVmIdentity;
      }

      @versionClass(version0.class)
      public void setDrVmIdentity(final String drVmIdentity) {
         this.drVmIdentity = drVmIdentity;
      }

      @versionClass(version0.class)
      public ProtectedVmEventType getType() {
         return this.type;
      }

      @versionClass(version0.class)
      public void setType(final ProtectedVmEventType type) {
         this.type = type;
      }

      // The accessor name doubles "Is" because it follows the bean pattern "is" plus the
      // capitalised field name isProtectedSite.
      @versionClass(version0.class)
      public boolean isIsProtectedSite() {
         return this.isProtectedSite;
      }

      @versionClass(version0.class)
      public void setIsProtectedSite(final boolean isProtectedSite) {
         this.isProtectedSite = isProtectedSite;
      }

      // Only state is optional among the getters here. The string fields and type carry no
      // optional marker.
      @optional
      @versionClass(version0.class)
      public ProtectedVm.State getState() {
         return this.state;
      }

      @optional
      @versionClass(version0.class)
      public void setState(final ProtectedVm.State state) {
         this.state = state;
      }

      // Prints id, then the five fields in the same order as propertyOrder. Booleans print as true
      // or false, and null strings as "null".
      @Override
      public String toString() {
         // Larger starting capacity than the other classes, sized for the extra fields. It is
         // still only a hint.
         final StringBuilder objString = new StringBuilder(320);
         objString.append("(dr.replication.ProtectedVmEventTraceEntry) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
             if (i < getDynamicProperty().length - 1) {
             objString.append(",");
             }
             objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("id = ");
         objString.append(this.getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("groupMoId = ");
         objString.append(this.getGroupMoId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("drVmIdentity = ");
         objString.append(this.getDrVmIdentity());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(this.getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("isProtectedSite = ");
         objString.append(this.isIsProtectedSite());
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(this.getState());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Nested managed interface extending TestProviderCommon.FailoverController. Its
    * fullyQualifiedEvdatixName omits "TestProvider", while references to it elsewhere use the Java
    * name TestProvider$VmFailoverController.
    */
   @fullyQualifiedEvdatixName("dr.replication.VmFailoverController")
   @managed
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestProviderVmFailoverController")
   public static interface  VmFailoverController
      extends TestProviderCommon.FailoverController {
      /**
       * Read-only map property of GroupInfo records, each keyed by a ProtectionGroup reference.
       */
      @readonly
      @name("groupInfo")
      @versionClass(version0.class)
      @optional
      @map
      void getGroupInfo(@optional Future<GroupInfo[]> result);

      /**
       * Read-only map property of VmInfo records, each keyed by a ProtectedVm reference.
       */
      @readonly
      @name("vmInfo")
      @versionClass(version0.class)
      @optional
      @map
      void getVmInfo(@optional Future<VmInfo[]> result);

      /**
       * Per-group status record: a key reference, an int progress, a completion flag and an
       * optional Exception.
       */
      @versionClass(version0.class)
      @wsdlName("DrReplicationTestProviderVmFailoverControllerGroupInfo")
      @data
      @propertyOrder({"key", "progress", "complete", "error"})
      public static class GroupInfo
         extends DynamicDataImpl {
         private static final long   serialVersionUID = 1L;
         public ManagedObjectReference key;
         // Plain int with no range enforced. The constructor and setProgress accept any value,
         // including negatives.
         public int                  progress;
         public boolean              complete;
         // Holds a fault as data. Nothing in this class throws it.
         public Exception            error;

         // progress starts at 0, complete at false, and key and error at null.
         public GroupInfo() {
         }

         public GroupInfo(final ManagedObjectReference key, final int progress, final boolean complete, final Exception error) {
            this.key = key;
            this.progress = progress;
            this.complete = complete;
            this.error = error;
         }

         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
         @versionClass(version0.class)
         public ManagedObjectReference getKey() {
            return this.key;
         }

         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
         @versionClass(version0.class)
         public void setKey(final ManagedObjectReference key) {
            this.key = key;
         }

         @versionClass(version0.class)
         public int getProgress() {
            return this.progress;
         }

         // Stores the value unchecked. For example, setProgress(150) keeps 150.
         @versionClass(version0.class)
         public void setProgress(final int progress) {
            this.progress = progress;
         }

         @versionClass(version0.class)
         public boolean isComplete() {
            return this.complete;
         }

         @versionClass(version0.class)
         public void setComplete(final boolean complete) {
            this.complete = complete;
         }

         @optional
         @versionClass(version0.class)
         public Exception getError() {
            return this.error;
         }

         // error is optional, and toString handles a null error explicitly.
         @optional
         @versionClass(version0.class)
         public void setError(final Exception error) {
            this.error = error;
         }

         // Prints key and error through null checks and indent, and prints the primitives progress
         // and complete directly.
         @Override
         public String toString() {
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(dr.replication.GroupInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                objString.append(",");
                }
                objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("key = ");
            if (this.getKey() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + this.getKey(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("progress = ");
            // progress prints as a decimal int and complete as true or false.
            objString.append(this.getProgress());
            objString.append(",\n");
            objString.append("   ");
            objString.append("complete = ");
            objString.append(this.isComplete());
            objString.append(",\n");
            objString.append("   ");
            objString.append("error = ");
            // A non-null error prints through Throwable.toString. For example, new
            // IllegalStateException("x") prints "java.lang.IllegalStateException: x".
            if (this.getError() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + this.getError(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      /**
       * Per-VM status record with the same fields as GroupInfo plus a VirtualMachine result
       * reference. propertyOrder puts result before error.
       */
      @versionClass(version0.class)
      @wsdlName("DrReplicationTestProviderVmFailoverControllerVmInfo")
      @data
      @propertyOrder({"key", "progress", "complete", "result", "error"})
      public static class VmInfo
         extends DynamicDataImpl {
         private static final long   serialVersionUID = 1L;
         public ManagedObjectReference key;
         public int                  progress;
         public boolean              complete;
         // Stores a VirtualMachine reference for this VM's entry. It is unrelated to the Future
         // parameters that are also named result.
         public ManagedObjectReference result;
         public Exception            error;

         public VmInfo() {
         }

         // Stores all five values as given. Progress is not range-checked, and complete is not
         // derived from progress or error.
         public VmInfo(final ManagedObjectReference key, final int progress, final boolean complete,
                       final ManagedObjectReference result, final Exception error) {
            this.key = key;
            this.progress = progress;
            this.complete = complete;
            this.result = result;
            this.error = error;
         }

         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         @versionClass(version0.class)
         public ManagedObjectReference getKey() {
            return this.key;
         }

         @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
         @versionClass(version0.class)
         public void setKey(final ManagedObjectReference key) {
            this.key = key;
         }

         @versionClass(version0.class)
         public int getProgress() {
            return this.progress;
         }

         @versionClass(version0.class)
         public void setProgress(final int progress) {
            this.progress = progress;
         }

         @versionClass(version0.class)
         public boolean isComplete() {
            return this.complete;
         }

         @versionClass(version0.class)
         public void setComplete(final boolean complete) {
            this.complete = complete;
         }

         // result is optional and typed as VirtualMachine, while key is typed as ProtectedVm.
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @optional
         @versionClass(version0.class)
         public ManagedObjectReference getResult() {
            return this.result;
         }

         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @optional
         @versionClass(version0.class)
         public void setResult(final ManagedObjectReference result) {
            this.result = result;
         }

         @optional
         @versionClass(version0.class)
         public Exception getError() {
            return this.error;
         }

         @optional
         @versionClass(version0.class)
         public void setError(final Exception error) {
            this.error = error;
         }

         // Same structure as GroupInfo.toString, with a null-checked result line between complete
         // and error.
         @Override
         public String toString() {
            final StringBuilder objString = new StringBuilder(280);
            objString.append("(dr.replication.VmInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                objString.append(",");
                }
                objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("key = ");
            if (this.getKey() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + this.getKey(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("progress = ");
            objString.append(this.getProgress());
            objString.append(",\n");
            objString.append("   ");
            objString.append("complete = ");
            objString.append(this.isComplete());
            objString.append(",\n");
            objString.append("   ");
            objString.append("result = ");
            // A null result prints "null". Otherwise the reference is indented with false, like
            // key.
            if (this.getResult() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + this.getResult(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("error = ");
            if (this.getError() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + this.getError(), false));
            }
            objString.append("\n}");
            return objString.toString();
         }
      }

      /**
       * The parameters match GroupInfo's key and progress types: a ProtectionGroup reference and
       * an int. No range is declared for value.
       */
      @versionClass(version0.class)
      @wsdlName("ReportGroupProgress")
      @privilege("System.Anonymous")
      void reportGroupProgress(
         @name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") ManagedObjectReference group,
         @name("value") @versionClass(version0.class) int value,
         Future<Void> result);

      /**
       * The explicit public modifier changes nothing, because interface methods are public either
       * way. The fault is sent as an Exception value.
       */
      @versionClass(version0.class)
      @wsdlName("ReportGroupFailure")
      @privilege("System.Anonymous")
      public void reportGroupFailure(
         @name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") ManagedObjectReference group,
         @name("fault") @versionClass(version0.class) Exception fault,
         Future<Void> result);

      /**
       * Takes only the group reference, with no progress or fault value.
       */
      @versionClass(version0.class)
      @wsdlName("ReportGroupDone")
      @privilege("System.Anonymous")
      public void reportGroupDone(
         @name("group") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") ManagedObjectReference group,
         Future<Void> result);

      /**
       * VM counterpart of reportGroupProgress, keyed by a ProtectedVm reference.
       */
      @versionClass(version0.class)
      @wsdlName("ReportVmProgress")
      @privilege("System.Anonymous")
      public void reportVmProgress(
         @name("protectedVm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") ManagedObjectReference protectedVm,
         @name("value") @versionClass(version0.class) int value,
         Future<Void> result);

      /**
       * VM counterpart of reportGroupFailure, carrying the fault as data.
       */
      @versionClass(version0.class)
      @wsdlName("ReportVmFailure")
      @privilege("System.Anonymous")
      public void reportVmFailure(
         @name("protectedVm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") ManagedObjectReference protectedVm,
         @name("fault") @versionClass(version0.class) Exception fault,
         Future<Void> result);

      /**
       * VM counterpart of reportGroupDone.
       */
      @versionClass(version0.class)
      @wsdlName("ReportVmDone")
      @privilege("System.Anonymous")
      public void reportVmDone(
         @name("protectedVm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") ManagedObjectReference protectedVm,
         Future<Void> result);

      /**
       * Adds an optional VirtualMachine reference, which has the same type as VmInfo.result. A
       * call without it is allowed by the optional marker.
       */
      @versionClass(version0.class)
      @wsdlName("ReportVmFailoverDone")
      @privilege("System.Anonymous")
      public void reportVmFailoverDone(
         @name("protectedVm") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") ManagedObjectReference protectedVm,
         @name("vm") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         Future<Void> result);
   }

   /**
    * Pairs one ProtectionGroup reference with a map of VirtualMachine references. Used by the
    * autoprotect setter and property.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestProviderGroupVMs")
   @data
   @propertyOrder({"group", "vms"})
   public static class GroupVMs
      extends DynamicDataImpl {
      private static final long   serialVersionUID = 1L;
      public ManagedObjectReference group;
      // Optional array, stored and returned without copying.
      public ManagedObjectReference[] vms;

      // Leaves group and vms null. toString prints both as "null".
      public GroupVMs() {
      }

      // Stores the caller's array reference directly.
      public GroupVMs(final ManagedObjectReference group, final ManagedObjectReference[] vms) {
         this.group = group;
         this.vms = vms;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public ManagedObjectReference getGroup() {
         return this.group;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setGroup(final ManagedObjectReference group) {
         this.group = group;
      }

      // Returns the stored array itself, so callers share it with this object.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @map
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference[] getVms() {
         return this.vms;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @map
      @optional
      @versionClass(version0.class)
      public void setVms(final ManagedObjectReference[] vms) {
         this.vms = vms;
      }

      // Prints group as one indented value and vms as a bracketed list with the
      // "(vim.VirtualMachine)" header.
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.GroupVMs) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
             if (i < getDynamicProperty().length - 1) {
             objString.append(",");
             }
             objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("group = ");
         if (this.getGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vms = ");
         if (this.getVms() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VirtualMachine) [\n");
            // Comma placement works as in the other lists: with one element, 0 < 0 fails, so no
            // comma is written.
            for (int i = 0; i < this.getVms().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + this.getVms()[i], true));
             if (i < this.getVms().length - 1) {
             objString.append(",");
             }
             objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Same shape as GroupVMs. Only the declared type of vms (ProtectedVm) and the list header in
    * toString differ.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationTestProviderGroupProtectedVMs")
   @data
   @propertyOrder({"group", "vms"})
   public static class GroupProtectedVMs
      extends DynamicDataImpl {
      private static final long   serialVersionUID = 1L;
      public ManagedObjectReference group;
      // Optional array of ProtectedVm references, stored as given.
      public ManagedObjectReference[] vms;

      public GroupProtectedVMs() {
      }

      public GroupProtectedVMs(final ManagedObjectReference group, final ManagedObjectReference[] vms) {
         this.group = group;
         this.vms = vms;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public ManagedObjectReference getGroup() {
         return this.group;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setGroup(final ManagedObjectReference group) {
         this.group = group;
      }

      // Returns the internal array directly, typed as ProtectedVm by annotation.
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @map
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference[] getVms() {
         return this.vms;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
      @map
      @optional
      @versionClass(version0.class)
      public void setVms(final ManagedObjectReference[] vms) {
         this.vms = vms;
      }

      // Same output layout as GroupVMs.toString apart from the class name and list header.
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.replication.GroupProtectedVMs) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
             if (i < getDynamicProperty().length - 1) {
             objString.append(",");
             }
             objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("group = ");
         if (this.getGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vms = ");
         if (this.getVms() == null) {
            objString.append("null");
         } else {
            // The header names dr.replication.ProtectedVm, matching the accessor's
            // managedObjectType.
            objString.append("(dr.replication.ProtectedVm) [\n");
            for (int i = 0; i < this.getVms().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + this.getVms()[i], true));
             if (i < this.getVms().length - 1) {
             objString.append(",");
             }
             objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
