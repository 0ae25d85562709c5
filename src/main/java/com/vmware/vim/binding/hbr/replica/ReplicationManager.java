package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.fault.DatabaseError;
import com.vmware.vim.binding.hbr.replica.fault.GroupAlreadyExists;
import com.vmware.vim.binding.hbr.replica.fault.GroupHasOwner;
import com.vmware.vim.binding.hbr.replica.fault.GroupNotFound;
import com.vmware.vim.binding.hbr.replica.fault.GroupSpecMismatch;
import com.vmware.vim.binding.hbr.replica.fault.HbrDiskAlreadyExists;
import com.vmware.vim.binding.hbr.replica.fault.HostNotFound;
import com.vmware.vim.binding.hbr.replica.fault.InvalidGroupSpec;
import com.vmware.vim.binding.hbr.replica.fault.InvalidHbrDiskSpec;
import com.vmware.vim.binding.hbr.replica.fault.InvalidVirtualMachineSpec;
import com.vmware.vim.binding.hbr.replica.version.version10;
import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.hbr.replica.version.version12;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObject;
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
 * The HBR replication manager is the top-level MO for HBR. It provides
 * information about the host, replication groups... etc.
 *
 *
 **/
@fullyQualifiedEvdatixName("hbr.replica.ReplicationManager")
@managed
@versionClass(version5.class)
@wsdlName("HbrReplicationManager")
public interface ReplicationManager
    extends ManagedObject {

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
   @versionClass(version5.class)
   public long getNextInstanceSequenceNumber();

   /**
    * An optional field to store a readable IP address of the host. This will be
    * used for reporting replication traffic stats through a readable IP address
    * since the iSCSI IP might not be accessible by HMS.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("replicationTrafficIpAddress")
   @versionClass(version5.class)
   @optional
   public String getReplicationTrafficIpAddress();

   /**
    * Stats about the HBR server on this host.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("serverStats")
   @versionClass(version5.class)
   public ServerStats getServerStats();

   /**
    * The replication groups served on this host.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("replicationGroups")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.ReplicationGroup")
   @optional
   @map
   public ManagedObjectReference[] getReplicationGroups();

   /**
    * Returns the property collector MO on this host.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("propertyCollector")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   public ManagedObjectReference getPropertyCollector();

   /**
    * Returns the storage manager MO on this host.
    *

    *
    * @return see return type description.
    **/
   @readonly
   @name("storageManager")
   @versionClass(version5.class)
   @managedObjectType("com.vmware.vim.binding.hbr.replica.StorageManager")
   public ManagedObjectReference getStorageManager();
   @readonly
   @name("serverDetails")
   @versionClass(version5.class)
   public ServerDetails getServerDetails();
   @readonly
   @name("replicationGroupsActiveImagesInfo")
   @versionClass(version10.class)
   @optional
   @list
   public GroupImageInfo[] getReplicationGroupsActiveImagesInfo();
   @versionClass(version5.class)
   @task
   @faults(
      {
         "HbrReplicaFaultInvalidHbrDiskSpec",
         "HbrReplicaFaultInvalidGroupSpec",
         "HbrReplicaFaultInvalidVirtualMachineSpec",
         "HbrReplicaFaultGroupAlreadyExists",
         "HbrReplicaFaultHbrDiskAlreadyExists",
      }
   )
   @wsdlName("CreateReplicationGroup_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference createReplicationGroup(
      @name("groupSpec")
      @versionClass(version5.class)
      GroupSpec groupSpec)
      throws InvalidHbrDiskSpec,
      InvalidGroupSpec,
      InvalidVirtualMachineSpec,
      GroupAlreadyExists,
      HbrDiskAlreadyExists;
   @versionClass(version5.class)
   @task
   @faults(
      {
         "HbrReplicaFaultInvalidHbrDiskSpec",
         "HbrReplicaFaultInvalidGroupSpec",
         "HbrReplicaFaultInvalidVirtualMachineSpec",
         "HbrReplicaFaultGroupAlreadyExists",
         "HbrReplicaFaultHbrDiskAlreadyExists",
         "HbrReplicaFaultGroupSpecMismatch",
      }
   )
   @wsdlName("LoadReplicationGroup_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference loadReplicationGroup(
      @name("groupSpec")
      @versionClass(version5.class)
      GroupSpec groupSpec)
      throws InvalidHbrDiskSpec,
      InvalidGroupSpec,
      InvalidVirtualMachineSpec,
      GroupAlreadyExists,
      HbrDiskAlreadyExists,
      GroupSpecMismatch;

   /**
    * Loads an existing HBR Group that was configured on the system. This is used
    * when the host state is lost on a group or a group LWD fails to load. Ownership
    * of the replication group will become local irrespective of whether the
    * datastore is local or not.
    *

    * @return see return type description.
    **/
   @task
   @faults(
      {
         "HbrReplicaFaultDatabaseError",
         "HbrReplicaFaultGroupAlreadyExists",
         "HbrReplicaFaultGroupHasOwner",
         "HbrReplicaFaultGroupNotFound",
         "InvalidArgument",
      }
   )
   @versionClass(version11.class)
   @wsdlName("LoadGroup_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference loadGroup(
      @name("id")
      @versionClass(version11.class)
      String id,

      @name("datastoreUuid")
      @versionClass(version11.class)
      String datastoreUuid,

      @name("force")
      @versionClass(version11.class)
      boolean force,

      @name("allowUpgrade")
      @optional
      @versionClass(version12.class) 
      Boolean allowUpgrade) throws DatabaseError,
      GroupAlreadyExists,
      GroupHasOwner,
      GroupNotFound,
      InvalidArgument;

   /**
    * Retrieve a replication group object given an ID.
    *

    *
    * @param id
    *           id of the group
    * @return see return type description.
    **/
   @versionClass(version5.class)
   @faults(
      {
         "HbrReplicaFaultGroupNotFound",
      }
   )
   @wsdlName("GetReplicationGroup")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.ReplicationGroup")
   public ManagedObjectReference getReplicationGroup(
      @name("id")
      @versionClass(version5.class)
      String id)
      throws GroupNotFound;

   /**
    * Gets the group stats given the IDs of groups.
    *

    *
    * @param groupIDs
    *           represents 0 or more ids of groups
    * @return Return the list of group stats
    **/
   @versionClass(version5.class)
   @faults(
      {
         "HbrReplicaFaultGroupNotFound",
      }
   )
   @wsdlName("QueryGroupsStats")
   @list
   public GroupStats[] queryGroupsStats(
      @name("groupIDs")
      @map
      @versionClass(version5.class)
      String[] groupIDs)
      throws GroupNotFound;

   /**
    * Gets the host stats given the IDs of hosts.
    *

    *
    * @param hostIDs
    *           represents 0 or more ids of host
    * @return Return the list of host stats
    **/
   @versionClass(version5.class)
   @faults(
      {
         "HbrReplicaFaultHostNotFound",
      }
   )
   @wsdlName("QueryHostsStats")
   @list
   public HostStats[] queryHostsStats(
      @name("hostIDs")
      @map
      @versionClass(version5.class)
      String[] hostIDs)
      throws HostNotFound;
   @versionClass(version6.class)
   @task
   @wsdlName("SetPrimaryHosts_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference setPrimaryHosts(
      @name("trustedSite")
      @versionClass(version6.class)
      String trustedSite,

      @name("specs")
      @optional
      @versionClass(version6.class)
      @list PrimaryHostSpec[] specs);
   @versionClass(version6.class)
   @task
   @wsdlName("AddPrimaryHosts_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference addPrimaryHosts(
      @name("trustedSite")
      @versionClass(version6.class)
      String trustedSite,

      @name("specs")
      @versionClass(version6.class)
      @list PrimaryHostSpec[] specs);
   @versionClass(version6.class)
   @task
   @wsdlName("RemovePrimaryHosts_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference removePrimaryHosts(
      @name("trustedSite")
      @versionClass(version6.class)
      String trustedSite,

      @name("hostIds")
      @versionClass(version6.class)
      @map String[] hostIds);

   /**
    * Sets/overwrites the brokerToken info passed in the 'info' parameter.
    *

    *
    *
    * @param info
    **/
   @task
   @versionClass(version11.class)
   @wsdlName("SetBrokerTokenVerificationInfo_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference setBrokerTokenVerificationInfo(
      @name("info")
      @optional
      @versionClass(version11.class)
      @list BrokerTokenVerificationSpec[] info);

   /**
    * Adds brokerToken info. How this API behaves, depends on the
    * elements in the info (I mean on what is the value for 'id' field)
    *
    * 1) Add a singular info element, issuing an addToken call
    *
    * 2) Add a list of info elements, issuing an addToken call
    *
    * 3) Non-singular info and a call addToken: probabily it should be used only in case of
    *   empty array; for the following scenarios, we have:
    *   [10,20] --> addToken([10]) --> [10]
    *   [10,20] --> addToken([10,12]) --> [10,20,12]
    *
    *

    *
    *
    * @param info
    **/
   @task
   @versionClass(version11.class)
   @wsdlName("AddBrokerTokenVerificationInfo_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference addBrokerTokenVerificationInfo(
      @name("info")
      @versionClass(version11.class)
      @list BrokerTokenVerificationSpec[] info);

   /**
    * Removes brokerToken info. How this API behaves, depends if the
    * ids' array if empty or not.
    *

    * For example, if we have:
    *       [1,2,3,4]
    * on the monitor server, where the numbers represent ids, then we have:
    *
    * 1) the ids array is non-empty, then the api will remove all elements with those ids,
    * e.g.
    *            [2] to be removed, will produce a result of [1,3,4] on the monitor server side,
    *
    *            [1,4] to be removed, will produce a result of [2,3] on the monitor server side,
    *
    * 2) the ids array is empty, then the api will remove all the info stored (thus, the
    * equivalent of a reset call), e.g.
    *
    *            [] to be removed, will only remain [] on the monitor server side,
    *
    *

    *

    * @param ids
    **/
   @task
   @versionClass(version11.class)
   @wsdlName("RemoveBrokerTokenVerificationInfo_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference removeBrokerTokenVerificationInfo(
      @name("ids")
      @versionClass(version11.class)
      @map String[] ids);

   /**
    * Retrieves all the brokerToken info stored.
    *

    * Here, the order that the broker verification info are given is the following:
    *   (a) the server_cert info will be added to the token info; in other words, the cert
    *   info gets inserted(added) into the token list.
    *

    *

    * @return see return type description. Which is nothing else than the equivalent of the symmetric
    *           SetBrokerTokenVerificationInfo call.
    **/
   @task
   @list
   @versionClass(version11.class)
   @wsdlName("DumpBrokerTokenVerificationInfo_Task")
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   public ManagedObjectReference dumpBrokerTokenVerificationInfo();
}
