package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.fault.ArchivalAlreadyConfigured;
import com.vmware.vim.binding.hbr.replica.fault.DatabaseError;
import com.vmware.vim.binding.hbr.replica.fault.GroupDestructionPending;
import com.vmware.vim.binding.hbr.replica.fault.GroupHasImage;
import com.vmware.vim.binding.hbr.replica.fault.GroupImageOwnerMismatch;
import com.vmware.vim.binding.hbr.replica.fault.GroupImageTypeMismatch;
import com.vmware.vim.binding.hbr.replica.fault.InstanceHasImage;
import com.vmware.vim.binding.hbr.replica.fault.InstanceNotFound;
import com.vmware.vim.binding.hbr.replica.fault.InvalidArchivalGroupSpec;
import com.vmware.vim.binding.hbr.replica.fault.InvalidIdentSpec;
import com.vmware.vim.binding.hbr.replica.fault.InvalidImageState;
import com.vmware.vim.binding.hbr.replica.fault.MissingIdentSpec;
import com.vmware.vim.binding.hbr.replica.fault.NoInstances;
import com.vmware.vim.binding.hbr.replica.fault.StorageAlreadyExists;
import com.vmware.vim.binding.hbr.replica.fault.TaskInProgress;
import com.vmware.vim.binding.hbr.replica.version.version10;
import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.hbr.replica.version.version12;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.hbr.replica.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The HBR replication group managed object. This object manages the information
 * related with a replication group like the members of the group, the images
 * etc. A replication group is a collection of Virtual Machines which share the
 * same replication settings and also have the point-in-time states created for
 * them as a group.
 *
 *
 **/
@fullyQualifiedEvdatixName("hbr.replica.ReplicationGroup")
@managed
@versionClass(version5.class)
@wsdlName("HbrReplicationGroup")
public interface ReplicationGroup
    extends BaseGroup {

   /**
    * Returns IDs of the Virtual Machines within the replication group. This is
    * specific to a HostPair object.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("vms")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.VirtualMachine")
   @optional
   @map
   public ManagedObjectReference[] getVms();

   /**
    * Returns the host the currently active image for the replication group.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("activeImage")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.GroupImage")
   @optional
   public ManagedObjectReference getActiveImage();

   /**
    * Returns the current active image info
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("activeImageInfo")
   @versionClass(version10.class)
   @optional
   public GroupImageInfo getActiveImageInfo();

   /**
    * Returns the current Sync and Prune task. Sync and Prune applies to a
    * particular group being replicated and not to the whole host pair.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("syncPruneTask")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @optional
   public ManagedObjectReference getSyncPruneTask();

   /**
    * Returns the current Datastore move tasks. These represent the tasks
    * ongoing for moving HBR datastores out of and into this HBR replication
    * group. You can query each move task for its progress for and completion
    * status.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("moveTasks")
   @versionClass(version11.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @optional
   @map
   public ManagedObjectReference[] getMoveTasks();

   /**
    * The next available sequence number to be used as the ID for an instance.
    * These instances will be created through an operation such as
    * createFailoverImage where instances need to be named.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("nextInstanceSequenceNumber")
   @versionClass(version12.class)
   public long getNextInstanceSequenceNumber();

   /**
    * This property describes the version of the distributed database associated
    * with this group. The distributed database is used to track changes in the
    * storage associated with a group.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("distDbVersion")
   @versionClass(version12.class)
   public DistDbVersion getDistDbVersion();

   /**
    * Creates a test bubble image having a specific type of disks (base disks
    * associated with snapshots given a InstanceId) of the VMs in an
    * un-quiesced state. The VMs can have any state (powered on, suspended or
    * powered off) and will only change if the operation fails to set the state
    * to what it was prior the operation.
    *

    *
    *
    * @param instanceId [in]
    *           The instance id to be used to create the test bubble image.
    *           If null, the current replica state will be used as the
    *           state to create the bubble.
    * @param snapshotPITImages [in] 
    *           If true, the current point in time images are
    *           snapshoted (if the current image is quiesced, this param is
    *           ignored since a snapshot will always be taken). This is
    *           specified because the current PIT image can be associated
    *           with a FSQuiesced disk or Fully Quiesced disk or Un-quiesced
    *           disk (could be either online or offline).
    * @param locations [in]
    *           The list of locations to which a subset of virtual machines are
    *           requested to be failed over.
    * @param disableNics [in]
    *           If true, disable NiCs for all virtual machines in the
    *           the test bubble image being created.
    * @param keepOnlyReplicatedDisks [in]
    *           If true, only replicated disks will be included in each of
    *           test bubble image being created.
    * @param fullCloneDisks [in]
    *           If set to false (default), linked clones are generated of the instance disks.
    *           If set to true, full clones are generated of the instance disks.
    * @return see return type description.
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultInvalidIdentSpec",
         "HbrReplicaFaultMissingIdentSpec",
         "HbrReplicaFaultInstanceHasImage",
         "HbrReplicaFaultNoInstances",
         "HbrReplicaFaultInstanceNotFound",
         "HbrReplicaFaultStorageAlreadyExists",
      }
   )
   @versionClass(version5.class)
   @wsdlName("HbrReplicationGroupCreateTestBubbleImage_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference createTestBubbleImage(
      @name("instanceId") @optional
      @versionClass(version5.class)
      String instanceId,

      @name("snapshotPITImages")
      @versionClass(version5.class)
      boolean snapshotPITImages,

      @name("locations")
      @list
      @versionClass(version5.class)
      IdentSpec[] locations,

      @name("disableNics")
      @versionClass(version5.class)
      boolean disableNics,

      @name("keepOnlyReplicatedDisks")
      @versionClass(version5.class)
      boolean keepOnlyReplicatedDisks,

      @name("fullCloneDisks") @optional
      @versionClass(version7.class)
      Boolean fullCloneDisks)
      throws InvalidIdentSpec,
      MissingIdentSpec,
      InstanceHasImage,
      NoInstances,
      InstanceNotFound,
      StorageAlreadyExists;

   /**
    * Creates an image having a specific type of disks (base disks associated
    * with snapshots given a InstanceId) of the VMs in an un-quiesced state. The
    * VMs can have any state (powered on, suspended or powered off). The disks
    * of each VM associated with the specified base disks will be snapshoted
    * prior to the operation. It will be delta disks associated with these
    * snapshots in each image of this operation. If any of the specified base
    * disks are read-only, we'll skip taking snapshots for those base disks.
    *

    *
    *
    * @param instanceId [in]
    *           The instance id to be used to create the image. If null,
    *           the current replica state will be used as the state to
    *           create the image.
    * @param snapshotPITImages [in]
    *           If true, the current point in time images are
    *           snapshoted (if the current image is quiesced, this param is
    *           ignored since a snapshot will always be taken).
    *           This is specified because the current PIT image can be associated
    *           with a FSQuiesced disk or Fully Quiesced disk or Un-quiesced
    *           disk (could be either online or offline).
    * @param locations [in]
    *           The list of locations to which a subset of virtual machines are
    *           requested to be failed over.
    * @param disableNics [in]
    *           If true, disable NiCs for all virtual machine in the
    *           the image being created.
    * @param keepOnlyReplicatedDisks [in]
    *           If true, only replicated disks will be included in each of
    *           image being created.
    * @param dormantRepSpec
    *           Replication specification to use temporarily.
    * @return see return type description.
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultInvalidIdentSpec",
         "HbrReplicaFaultMissingIdentSpec",
         "HbrReplicaFaultInstanceHasImage",
         "HbrReplicaFaultNoInstances",
         "HbrReplicaFaultInstanceNotFound",
      }
   )
   @versionClass(version5.class)
   @wsdlName("HbrReplicationGroupCreateFailoverImage_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference createFailoverImage(
      @name("instanceId") @optional
      @versionClass(version5.class)
      String instanceId,

      @name("snapshotPITImages")
      @versionClass(version5.class)
      boolean snapshotPITImages,

      @name("locations")
      @list
      @versionClass(version5.class)
      IdentSpec[] locations,

      @name("disableNics")
      @versionClass(version5.class)
      boolean disableNics,

      @name("keepOnlyReplicatedDisks")
      @versionClass(version5.class)
      boolean keepOnlyReplicatedDisks,

      @name("dormantRepSpec") @optional
      @versionClass(version8.class)
      DormantRepSpec dormantRepSpec)
      throws InvalidIdentSpec,
      MissingIdentSpec,
      InstanceHasImage,
      NoInstances,
      InstanceNotFound;

   /**
    * Revert to a specific image's state. An operation to activate an image on
    * the secondary host. If the specified image is from the same owner group
    * then we've to activate the image locally on the host and not by sending a
    * message to the secondary host.
    *

    *
    *
    * @param image [in]
    *           the MoRef of the image to activate
    * @param disksOnly [in]
    *           If true, it will only revert disks impacted by the data
    *           restore, skipping VM config and/or disk/drives remove or add that
    *           happened between the image state and the current state
    * @return see return type description.
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultInvalidImageState",
      }
   )
   @versionClass(version5.class)
   @wsdlName("HbrReplicationGroupRevertImage_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference revertImage(
      @name("image")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.hbr.replica.GroupImage")
      ManagedObjectReference image,

      @name("disksOnly") @optional
      @versionClass(version5.class)
      Boolean disksOnly)
      throws InvalidImageState;

   /**
    * Creates the restored instance of the active image on the vCenter. The
    * caller has to provide the managed entity where the image has to be
    * restored as parameters as well.
    *

    *
    *
    * @param image
    * @param consolidateDisks
    * @return see return type description.
    **/
   @task
   @list
   @faults(
      {
         "HbrReplicaFaultGroupDestructionPending",
         "HbrReplicaFaultGroupImageTypeMismatch",
         "HbrReplicaFaultGroupImageOwnerMismatch",
         "HbrReplicaFaultTaskInProgress",
         "InvalidArgument",
      }
   )
   @versionClass(version5.class)
   @wsdlName("HbrReplicationGroupCommitToImage_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference commitToImage(
      @name("image")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.hbr.replica.GroupImage")
      ManagedObjectReference image,

      @name("consolidateDisks") @optional
      @versionClass(version5.class)
      Boolean consolidateDisks)
      throws GroupDestructionPending,
      GroupImageTypeMismatch,
      GroupImageOwnerMismatch,
      TaskInProgress,
      InvalidArgument;

   /**
    * Prepares for the commit to image operation.
    *
    * This tuple of methods prepareCommitToImage and finalizeCommitToImage
    * allows the existing commit to image method to be broken up into two steps.
    * During the first part of the process - prepareCommitToImage,
    * configuration changes(rename, reconfig etc) made on the VMs during the failover are undone.
    * At this point, the image is selected byt not yet committed.
    * Once the VirtualCenter server is sure that all of the configuration changes were undone
    * finalizeCommitToImage will be invoked to commit the selected image.
    *

    *
    *
    * @param image image specifying the md to be committed
    * @param consolidateDisks Set if disk consolidation is desired.
    * @return see return type description.
    **/
   @task
   @list
   @faults(
      {
         "HbrReplicaFaultGroupDestructionPending",
         "HbrReplicaFaultGroupImageTypeMismatch",
         "HbrReplicaFaultGroupImageOwnerMismatch",
         "HbrReplicaFaultTaskInProgress",
         "InvalidArgument",
      }
   )
   @versionClass(version8.class)
   @wsdlName("HbrReplicationGroupPrepareCommitToImage_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference prepareCommitToImage(
      @name("image")
      @versionClass(version8.class)
      @managedObjectType("com.vmware.vim.binding.hbr.replica.GroupImage")
      ManagedObjectReference image,

      @name("consolidateDisks") @optional
      @versionClass(version8.class)
      Boolean consolidateDisks)
      throws GroupDestructionPending,
      GroupImageTypeMismatch,
      GroupImageOwnerMismatch,
      TaskInProgress,
      InvalidArgument;

   /**
    * Make changes to the destination so that reverting the configuration changes
    * doesn't have to be done again.
    *

    *
    *
    * @param image image specifying the md to be committed
    * @return see return type description.
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultGroupDestructionPending",
         "HbrReplicaFaultGroupImageTypeMismatch",
         "HbrReplicaFaultGroupImageOwnerMismatch",
         "HbrReplicaFaultTaskInProgress",
         "InvalidArgument",
      }
   )
   @versionClass(version8.class)
   @wsdlName("HbrReplicationGroupFinalizeCommitToImage_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference finalizeCommitToImage(
      @name("image")
      @versionClass(version8.class)
      @managedObjectType("com.vmware.vim.binding.hbr.replica.GroupImage")
      ManagedObjectReference image)
      throws GroupDestructionPending,
      GroupImageTypeMismatch,
      GroupImageOwnerMismatch,
      TaskInProgress,
      InvalidArgument;

   /**
    * Begin ignoring any future RPO violations for this group. This is to be
    * invoked when decommissioning a datastore which has been paused at this
    * host. Please be advised that when operations like the datastore move
    * operations which pause all activity on a group, the RPO reporting wont be
    * paused since the violation is expected for a period of time.
    *

    **/
   @versionClass(version5.class)
   @wsdlName("HbrReplicationGroupPauseRpoReporting")
   public void pauseRpoViolationReporting();

   /**
    * Undo the setting of ignoring the provided RPO anomaly for this group.
    * Should be invoked after the decommission operation decommission operation
    * on a particular datastore completes.
    *

    **/
   @versionClass(version5.class)
   @wsdlName("HbrReplicationGroupResumeRpoReporting")
   public void resumeRpoViolationReporting();

   /**
    * Unconfigure a replication group. This can only be used if the replication
    * group is not used by any HBR managed Virtual Machines and there is no
    * active image for this replication group.
    *

    *
    * @return see return type description.
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultGroupHasImage",
         "HbrReplicaFaultGroupDestructionPending",
      }
   )
   @versionClass(version5.class)
   @wsdlName("HbrReplicationGroupUnconfigure_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference unconfigure()
      throws GroupHasImage,
      GroupDestructionPending;

   /**
    *
    * Create a new VM or clone an existing VM using the specified replication
    * instance.
    *

    *
    *
    * @param instanceId
    *           Id of VM replication instance to use, null if using
    *           current state
    * @param snapshotPITImages
    *           If true, the current point in time images are
    *           snapshoted (if the current image is quiesced, this param is
    *           ignored since a snapshot will always be taken).
    *           This is specified because the current PIT image can be associated
    *           with a FSQuiesced disk or Fully Quiesced disk or Un-quiesced
    *           disk (could be either online or offline).
    * @param locations
    *           List of disk locations
    * @param disableNics
    *           Disable nics if true, otherwise leave as is
    * @param keepOnlyReplicatedDisks
    *           Keep only the replicated disks if true, otherwise
    *           keep all
    * @return Task mor for this operation
    **/
   @task
   @list
   @faults(
      {
         "HbrReplicaFaultInvalidIdentSpec",
         "HbrReplicaFaultMissingIdentSpec",
         "HbrReplicaFaultNoInstances",
         "HbrReplicaFaultInstanceNotFound",
         "InvalidArgument",
      }
   )
   @versionClass(version7.class)
   @wsdlName("HbrReplicationGroupExportInstance_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference exportInstance(
      @name("instanceId") @optional
      @versionClass(version7.class)
      String instanceId,

      @name("snapshotPITImages")
      @versionClass(version7.class)
      boolean snapshotPITImages,

      @name("locations")
      @list
      @versionClass(version7.class)
      IdentSpec[] locations,

      @name("disableNics")
      @versionClass(version7.class)
      boolean disableNics,

      @name("keepOnlyReplicatedDisks")
      @versionClass(version7.class)
      boolean keepOnlyReplicatedDisks)
      throws InvalidIdentSpec,
      MissingIdentSpec,
      NoInstances,
      InstanceNotFound,
      InvalidArgument;

   /**
    * Archive an instance to cloud storage, i.e., convert a volatile instance to
    * non-volatile instance.
    *

    *
    *
    * @param instanceId
    *           The instance id
    * @return Task mor for this operation
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultInvalidIdentSpec",
         "HbrReplicaFaultMissingIdentSpec",
         "HbrReplicaFaultInstanceNotFound",
      }
   )
   @versionClass(version7.class)
   @wsdlName("HbrReplicationGroupArchiveInstance_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference archiveInstance(
      @name("instanceId")
      @versionClass(version7.class)
      String instanceId)
      throws InvalidIdentSpec,
      MissingIdentSpec,
      InstanceNotFound;

   /**
    * Delete a replication instance
    *

    *
    *
    * @param instanceId Id of VM replication instance to delete
    * @return Task mor for this operation
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultInstanceNotFound",
      }
   )
   @versionClass(version7.class)
   @wsdlName("HbrReplicationGroupDeleteInstance_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference deleteInstance(
      @name("instanceId")
      @versionClass(version7.class)
      String instanceId)
      throws InstanceNotFound;

   /**
    * Pin an instance in this group
    *

    *
    *
    * @param instanceId Id of VM replication instance to pin.
    **/
   @versionClass(version7.class)
   @faults(
      {
         "HbrReplicaFaultInstanceNotFound",
      }
   )
   @wsdlName("HbrReplicationGroupPinInstance")
   public void pinInstance(
      @name("instanceId")
      @versionClass(version7.class)
      String instanceId)
      throws InstanceNotFound;

   /**
    * Unpin an instance in this group
    *

    *
    *
    * @param instanceId Id of VM replication instance to unpin.
    **/
   @versionClass(version7.class)
   @faults(
      {
         "HbrReplicaFaultInstanceNotFound",
      }
   )
   @wsdlName("HbrReplicationGroupUnpinInstance")
   public void unpinInstance(
      @name("instanceId")
      @versionClass(version7.class)
      String instanceId)
      throws InstanceNotFound;

   /**
    * Configure the archival group object exposed by this object
    *

    *
    *
    * @param archivalGroupSpec
    *           The spec for configuring the archival group
    * @throws InvalidArchivalGroupSpec
    **/
   @versionClass(version7.class)
   @faults(
      {
         "HbrReplicaFaultInvalidArchivalGroupSpec",
         "HbrReplicaFaultArchivalAlreadyConfigured",
      }
   )
   @wsdlName("HbrReplicationGroupConfigureArchival")
   public void configureArchival(
      @name("archivalGroupSpec")
      @versionClass(version7.class)
      ArchivalGroupSpec archivalGroupSpec)
      throws InvalidArchivalGroupSpec,
      ArchivalAlreadyConfigured;

   /**
    * Unconfigure the archival group object exposed by this object
    *

    **/
   @versionClass(version7.class)
   @wsdlName("HbrReplicationGroupUnconfigureArchival")
   public void unconfigureArchival();

   /**
    * This method is used in two scenarios: 1. If there is an HBR group
    * associated with a failed-over or failed back VM, unconfigure the group.
    * This will also update the HMS notion of which host is running the VM.
    * 2. Relinquish ownership of the HBR group from a host to allow it to be
    * loaded on another host.
    *

    *
    * @return see return type description.
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultDatabaseError",
         "HbrReplicaFaultGroupDestructionPending",
         "HbrReplicaFaultGroupHasImage",
         "HbrReplicaFaultTaskInProgress",
      }
   )
   @versionClass(version11.class)
   @wsdlName("HbrReplicationGroupRelease_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference release()
      throws DatabaseError,
      GroupDestructionPending,
      GroupHasImage,
      TaskInProgress;

}
