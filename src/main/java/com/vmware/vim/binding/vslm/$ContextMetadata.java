/*
 * Fills the name tables of the VSLM binding that the EvdatixContextMetadata base class holds. The
 * constructor sets the version number and the list of version class names, then fills two pairs of
 * arrays. wsdlNames is paired by index with types, the interface that each wire name belongs to.
 * dataObjectNames is paired by index with dataObjectTypes, the class that implements each
 * data-object interface. The arrays are inherited fields that the constructor replaces outright,
 * so the paired arrays must stay the same length and in the same order.
 */
package com.vmware.vim.binding.vslm;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      // Sets the inherited version field to 1.
      version = 1;
      // The entries are version marker class names, listed in lexicographic order, with the
      // internal variants grouped before the public ones.
      versions = new String[] {
         "com.vmware.vim.binding.vslm.version.disabled",
         "com.vmware.vim.binding.vslm.version.internal.disabled",
         "com.vmware.vim.binding.vslm.version.internal.unstable",
         "com.vmware.vim.binding.vslm.version.internal.v7_0",
         "com.vmware.vim.binding.vslm.version.internal.v7_0_1_0",
         "com.vmware.vim.binding.vslm.version.internal.v7_0_2_0",
         "com.vmware.vim.binding.vslm.version.internal.version1",
         "com.vmware.vim.binding.vslm.version.internal.version14",
         "com.vmware.vim.binding.vslm.version.internal.version15",
         "com.vmware.vim.binding.vslm.version.unstable",
         "com.vmware.vim.binding.vslm.version.v7_0",
         "com.vmware.vim.binding.vslm.version.v7_0_1_0",
         "com.vmware.vim.binding.vslm.version.v7_0_2_0",
         "com.vmware.vim.binding.vslm.version.version1",
         "com.vmware.vim.binding.vslm.version.version14",
         "com.vmware.vim.binding.vslm.version.version15"
      };
      // Each loader assigns its own field and reads none of the others, so their order does not
      // matter, but all four must run before the constructor returns or those fields keep the
      // values the base class gave them.
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }
   /**
    * Holds 31 wire names; the entry at each index describes the type at the same index in types.
    * Nested and enum names, such as VslmTaskInfoState or the query spec operator and field enums,
    * appear as their own entries here.
    */
   private void loadWsdlNames() {
      wsdlNames = new String[] {
         "VslmAboutInfo",
         "VslmQueryDatastoreInfoResult",
         "VslmServiceInstance",
         "VslmServiceInstanceContent",
         "VslmStorageLifecycleManager",
         "VslmTask",
         "VslmTaskInfo",
         "VslmTaskInfoState",
         "VslmTaskReason",
         "VslmTaskReasonAlarm",
         "VslmTaskReasonSchedule",
         "VslmTaskReasonSystem",
         "VslmTaskReasonUser",
         "VslmSessionManager",
         "VslmEvent",
         "VslmEventType",
         "VslmEventVslmEventInfo",
         "VslmEventVslmEventInfoState",
         "VslmMigrateEventArgument",
         "VslmFault",
         "VslmDatastoreSyncStatus",
         "VslmVsoVStorageObjectAssociations",
         "VslmVsoVStorageObjectAssociationsVmDiskAssociation",
         "VslmVsoVStorageObjectQueryResult",
         "VslmVsoVStorageObjectQuerySpec",
         "VslmVsoVStorageObjectQuerySpecQueryOperatorEnum",
         "VslmVsoVStorageObjectQuerySpecQueryFieldEnum",
         "VslmVsoVStorageObjectResult",
         "VslmVsoVStorageObjectSnapshotResult",
         "VslmSyncFault",
         "VslmVStorageObjectManager"
      };
   }
   /**
    * Holds 31 entries matching wsdlNames by index, so adding or removing a name means changing
    * both arrays at the same position. Nested wire types resolve to their enclosing interface,
    * which is why names repeat. For example, indexes 6 and 7 (VslmTaskInfo, VslmTaskInfoState)
    * both give TaskInfo, and the query spec appears three times. A lookup from type back to wire
    * name therefore does not give a unique answer.
    */
   private void loadTypes() {
      types = new String[] {
         "com.vmware.vim.binding.vslm.AboutInfo",
         "com.vmware.vim.binding.vslm.QueryDatastoreInfoResult",
         "com.vmware.vim.binding.vslm.ServiceInstance",
         "com.vmware.vim.binding.vslm.ServiceInstanceContent",
         "com.vmware.vim.binding.vslm.StorageLifecycleManager",
         "com.vmware.vim.binding.vslm.Task",
         "com.vmware.vim.binding.vslm.TaskInfo",
         "com.vmware.vim.binding.vslm.TaskInfo",
         "com.vmware.vim.binding.vslm.TaskReason",
         "com.vmware.vim.binding.vslm.TaskReasonAlarm",
         "com.vmware.vim.binding.vslm.TaskReasonSchedule",
         "com.vmware.vim.binding.vslm.TaskReasonSystem",
         "com.vmware.vim.binding.vslm.TaskReasonUser",
         "com.vmware.vim.binding.vslm.auth.SessionManager",
         "com.vmware.vim.binding.vslm.event.VslmEvent",
         "com.vmware.vim.binding.vslm.event.VslmEvent",
         "com.vmware.vim.binding.vslm.event.VslmEventInfo",
         "com.vmware.vim.binding.vslm.event.VslmEventInfo",
         "com.vmware.vim.binding.vslm.event.VslmMigrateEventArgument",
         "com.vmware.vim.binding.vslm.fault.VslmFault",
         "com.vmware.vim.binding.vslm.vso.DatastoreSyncStatus",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectResult",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult",
         "com.vmware.vim.binding.vslm.fault.SyncFault",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectManager"
      };
   }
   /**
    * Lists only data objects, 19 of them, and leaves out the managed types such as Task,
    * ServiceInstance, SessionManager and the managers, as well as the fault types. The order
    * follows no sort and matters only as the pairing with dataObjectTypes. Nested types use the
    * binary name with '$', as in VStorageObjectAssociations$VmDiskAssociation, which is the form
    * Class.forName accepts.
    */
   private void loadDataObjectNames() {
      dataObjectNames = new String[] {
         "com.vmware.vim.binding.vslm.TaskReasonAlarm",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult",
         "com.vmware.vim.binding.vslm.ServiceInstanceContent",
         "com.vmware.vim.binding.vslm.TaskReason",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec",
         "com.vmware.vim.binding.vslm.TaskReasonUser",
         "com.vmware.vim.binding.vslm.TaskReasonSchedule",
         "com.vmware.vim.binding.vslm.event.VslmEvent",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations",
         "com.vmware.vim.binding.vslm.AboutInfo",
         "com.vmware.vim.binding.vslm.vso.DatastoreSyncStatus",
         "com.vmware.vim.binding.vslm.QueryDatastoreInfoResult",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectResult",
         "com.vmware.vim.binding.vslm.event.VslmMigrateEventArgument",
         "com.vmware.vim.binding.vslm.event.VslmEventInfo",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult",
         "com.vmware.vim.binding.vslm.TaskInfo",
         "com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations$VmDiskAssociation",
         "com.vmware.vim.binding.vslm.TaskReasonSystem"
      };
   }
   /**
    * Each entry is the implementation of the interface at the same index in dataObjectNames; for
    * example, index 1 maps VStorageObjectSnapshotResult to VStorageObjectSnapshotResultImpl. The
    * names follow the impl package with an Impl suffix, and nested classes take the form
    * Outer$InnerImpl.
    */
   private void loadDataObjectTypes() {
      dataObjectTypes = new String[] {
         "com.vmware.vim.binding.impl.vslm.TaskReasonAlarmImpl",
         "com.vmware.vim.binding.impl.vslm.vso.VStorageObjectSnapshotResultImpl",
         "com.vmware.vim.binding.impl.vslm.ServiceInstanceContentImpl",
         "com.vmware.vim.binding.impl.vslm.TaskReasonImpl",
         "com.vmware.vim.binding.impl.vslm.vso.VStorageObjectQuerySpecImpl",
         "com.vmware.vim.binding.impl.vslm.TaskReasonUserImpl",
         "com.vmware.vim.binding.impl.vslm.TaskReasonScheduleImpl",
         "com.vmware.vim.binding.impl.vslm.event.VslmEventImpl",
         "com.vmware.vim.binding.impl.vslm.vso.VStorageObjectAssociationsImpl",
         "com.vmware.vim.binding.impl.vslm.AboutInfoImpl",
         "com.vmware.vim.binding.impl.vslm.vso.DatastoreSyncStatusImpl",
         "com.vmware.vim.binding.impl.vslm.QueryDatastoreInfoResultImpl",
         "com.vmware.vim.binding.impl.vslm.vso.VStorageObjectResultImpl",
         "com.vmware.vim.binding.impl.vslm.event.VslmMigrateEventArgumentImpl",
         "com.vmware.vim.binding.impl.vslm.event.VslmEventInfoImpl",
         "com.vmware.vim.binding.impl.vslm.vso.VStorageObjectQueryResultImpl",
         "com.vmware.vim.binding.impl.vslm.TaskInfoImpl",
         "com.vmware.vim.binding.impl.vslm.vso.VStorageObjectAssociationsImpl$VmDiskAssociationImpl",
         "com.vmware.vim.binding.impl.vslm.TaskReasonSystemImpl"
      };
   }
}
