package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.fault.GroupDestructionPending;
import com.vmware.vim.binding.hbr.replica.fault.GroupHasImage;
import com.vmware.vim.binding.hbr.replica.version.version12;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * Managed interface exposed as hbr.replica.BaseGroup from version5. Each member carries its own
 * versionClass, so getInstancesEx (version7) and updateRepConfigV2 (version12) are missing on
 * peers that only speak older versions.
 */
@managed
@versionClass(version5.class)
@fullyQualifiedEvdatixName("hbr.replica.BaseGroup")
@wsdlName("HbrBaseGroup")
public interface BaseGroup extends ManagedObject {

   /**
    * Replication state:
    * passive: pure, cards immutable, initial LWD
    * opened: cards mutable, writing OWD/PRE, initial PRE
    * fullsync: take checkpoint, FULLSYNC, compact for CATCHUP, initial OWD
    * lwd: PS comm in progress, commit last WD (LWD), new CL retains prior PRE, initial checkpoint, initial MOFF
    * prune: clear PRE (undo,redo,moff,status) on disk, prior CL, initial PS
    * paused: same as passive but only update instance stats
    * diskresize: during disk resize.
    * unknown: unknown state
    */
   @versionClass(version5.class)
   @wsdlName("HbrBaseGroupReplicationState")
   public static enum ReplicationState {
      /**
       * getState returns a plain String rather than this enum. Mapping it with
       * ReplicationState.valueOf throws IllegalArgumentException for any name not listed here, so
       * reordering is harmless but renaming breaks that lookup.
       */
      passive, opened, fullsync, lwd, prune, paused, diskresize, unknown
   };

   // Public getters
   @versionClass(version5.class)
   @readonly
   @name("state")
   String getState();

   /**
    * id is read-only and not optional. Callers may treat it as always present.
    */
   @versionClass(version5.class)
   @readonly
   @name("id")
   String getId();

   /**
    * repConfig is not marked optional. Changes go through updateRepConfig or updateRepConfigV2,
    * never through a setter on this interface.
    */
   @versionClass(version5.class)
   @readonly
   @name("repConfig")
   ReplicationConfig getRepConfig();

   /**
    * Optional and boxed, so it can be null. Unboxing to int without a null check throws
    * NullPointerException.
    */
   @versionClass(version5.class)
   @readonly
   @optional
   @name("currentRpoViolation")
   Integer getCurrentRpoViolation();

   /**
    * Optional, so null is a legal value. Callers must check before reading the exception.
    */
   @versionClass(version5.class)
   @readonly
   @optional
   @name("lastGroupError")
   Exception getLastGroupError();

   /**
    * groupStats has no optional marker, unlike currentRpoViolation and lastGroupError around it.
    */
   @versionClass(version5.class)
   @readonly
   @name("groupStats")
   GroupStats getGroupStats();

   /**
    * Marked map and optional, so the array may be null rather than empty. Callers should handle
    * both.
    */
   @versionClass(version5.class)
   @readonly
   @map
   @optional
   @name("latestInstances")
   GroupInstanceData[] getLatestInstances();

   /**
    * Single optional instance beside the latestInstances array. It may be null even when that
    * array is not.
    */
   @versionClass(version5.class)
   @readonly
   @optional
   @name("latestInstance")
   GroupInstanceData getLatestInstance();

   /**
    * Update the properties and/or attributes for a replication group and
    * all associated disks. The following modes of updating are supported:
    *
    * 1. ReplicationConfig won't include the list of disks.
    *    ReplicationConfig.updateMode = null/Modify
    *
    * 2. Expected ReplicationConfig to include the complete list
    *    of disks. ReplicationConfig.updateMode = Replace
    *
    * Disks that are part of old configuration but not in new configuration
    * are removed from the replication.
    *
    * Disks whose RPO and quiescing properties are the same across
    * current version and previous versions are not applied to disks agent.
    * Only a config version is updated along with any properties/attributes
    * that might have changed at group and disk level.
    *
    * Grey areas:
    *
    * 1. Should update:
    *    If updating properties in currently updating update is not supported.
    *
    * 2. Should state:
    *    Update is blocked when group is destroying or migrating or other such important
    *    op where config shouldn't change externally.
    *
    * 3. Should other GroupStats:
    *    No restrictions.
    *
    * @throws InvalidArgument
    * @deprecated replaced by
    *    {@link com.vmware.vim.binding.hbr.replica.BaseGroup#updateRepConfigV2(ReplicationConfig)}.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateRepConfig")
   @faults({"InvalidArgument"})
   @Deprecated
   void updateRepConfig(@name("newConfig")
                        @versionClass(version5.class)
                        ReplicationConfig newConfig)
                        throws InvalidArgument;

   /**
    * Update the properties and/or attributes for a replication group and
    * all associated disks. The following modes of updating are supported:
    *
    * 1. ReplicationConfig won't include the list of disks.
    *    ReplicationConfig.updateMode = null/Modify
    *
    * 2. Expected ReplicationConfig to include the complete list
    *    of disks. ReplicationConfig.updateMode = Replace
    *
    * Disks that are part of old configuration but not in new configuration
    * are removed from the replication.
    *
    * Disks whose RPO and quiescing properties are the same across
    * current version and previous versions are not applied to disks agent.
    * Only a config version is updated along with any properties/attributes
    * that might have changed at group and disk level.
    *
    * Grey areas:
    *
    * 1. Should update:
    *    If updating properties in currently updating update is not supported.
    *
    * 2. Should state:
    *    Update is blocked when group is destroying or migrating or other such important
    *    op where config shouldn't change externally.
    *
    * 3. Should other GroupStats:
    *    No restrictions.
    *
    * @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("BaseGroupUpdateRepConfig_Task")
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @faults({"InvalidArgument"})
   ManagedObjectReference updateRepConfigV2(
           @name("newConfig")
           @versionClass(version12.class)
           ReplicationConfig newConfig)
           throws InvalidArgument;

   /**
    * Start back-end task to remove or unregister a group.
    *
    * @throws GroupHasImage
    * @throws GroupDestructionPending
    * @throws NotSupported
    */
   @versionClass(version5.class)
   @wsdlName("BaseGroupRemove_Task")
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @faults({"HbrReplicaFaultGroupHasImage", "HbrReplicaFaultGroupDestructionPending", "NotSupported"})
   ManagedObjectReference remove(@name("keepInstances") @optional @versionClass(version5.class) Boolean keepInstances)
                       throws GroupHasImage, GroupDestructionPending, NotSupported;

   // Management API
   /**
    * Get the instances associated with a replication group.
    *
    * The application can query based on:
    *  - Instance ids
    *  - Source types like manual, snapshot schedule, rpo violations
    *  - Replication type like syncfrommemory, errorinstance, app quiesced etc
    *
    * @param querySpec : Criteria to query.
    * @throws InvalidArgument
    */
   @versionClass(version5.class)
   @wsdlName("GetInstances")
   @faults({"InvalidArgument"})
   InstanceQueryResult getInstances(@name("querySpec") @versionClass(version5.class) InstanceQuerySpec querySpec)
                                    throws InvalidArgument;

   /**
    * Get count of instances for a replication group matching given criteria.
    *
    * @param querySpec : Criteria to query.
    * @throws InvalidArgument
    */
   @versionClass(version5.class)
   @wsdlName("GetInstanceCount")
   @faults({"InvalidArgument"})
   int getInstanceCount(@name("querySpec") @versionClass(version5.class) InstanceQuerySpec querySpec)
                        throws InvalidArgument;

   /**
    * Get all the interested info of a group instance.
    * Returns the info for the replication group instance.
    *
    * @param instanceId : No throw on fault, returned fault object
    */
   @versionClass(version5.class)
   @wsdlName("GetInstanceDataEx")
   @optional
   GroupInstanceDataEx getInstanceDataEx(@name("instanceId") @versionClass(version5.class) String instanceId);

   /**
    * Get the instances associated with a replication group.
    *
    * The application can query based on:
    *  - Instance ids
    *  - Source types like manual, snapshot schedule, rpo violations
    *  - Replication type like syncfrommemory, errorinstance, app quiesced etc
    *
    * This API has same functionality as getInstances() except that it retuens
    * objects of type InstanceQueryResultEx instead of InstanceQueryResult.
    *
    * @param querySpec : criteria to query.
    * @throws InvalidArgument
    */
   @versionClass(version7.class)
   @wsdlName("GetInstancesEx")
   @faults({"InvalidArgument"})
   InstanceQueryResultEx getInstancesEx(@name("querySpec") @versionClass(version7.class) InstanceQuerySpecEx querySpec)
                                        throws InvalidArgument;
}
