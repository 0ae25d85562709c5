package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Parameters that defines the failover operation.
 */
@versionClass(version11.class)
@wsdlName("FailoverParam")
@data
@propertyOrder(value = { "isPlanned", "checkOnly", "replicationGroupsToFailover",
        "policyAssociations" })
public interface FailoverParam extends DynamicData {

    /**
     * @return true if planned failover is requested else false.
     */
    @versionClass(version11.class)
   boolean isIsPlanned();
   /**
    * @param value.
    */
   @versionClass(version11.class)
   void setIsPlanned(boolean value);

   /**
    * @return true if the request is only to check failover readiness
    *         and validate input else false.
    */
   @versionClass(version11.class)
   boolean isCheckOnly();
   /**
    * @param value.
    */
   @versionClass(version11.class)
   void setCheckOnly(boolean value);

   /**
    * @return list of a replication group to failover.
    */
   @list
   @optional
   @versionClass(version11.class)
   ReplicationGroupData[] getReplicationGroupsToFailover();
   /**
    * @param value.
    */
   @list
   @optional
   @versionClass(version11.class)
   void setReplicationGroupsToFailover(ReplicationGroupData[] value);

   /**
    * @return an optional list of policyAssociations.
    */
   @list
   @optional
   @versionClass(version11.class)
   PolicyAssociation[] getPolicyAssociations();
   /**
    * @param value.
    */
   @list
   @optional
   @versionClass(version11.class)
   void setPolicyAssociations(PolicyAssociation[] value);

   /**
    * DataType to associate a new storage policy, an applicable one out
    * of the ones already associated by the VMs being failed over and
    * a target datastore, to a target device.
    * The datastore should have this policy attached.
    */
   @wsdlName("PolicyAssociation")
   @versionClass(version11.class)
   @data
   @propertyOrder(value = { "id", "policyId", "datastore" })
   public interface PolicyAssociation extends DynamicData {
      /**
       * @return recovered device Id.
       */
      @versionClass(version11.class)
      public DeviceId getId();

      /**
       * @param value.
       */
      @versionClass(version11.class)
      public void setId(DeviceId value);

      /**
       * @return policyId of the policy that must be attached to the
       *  virtual machine config for the VM to
       *  the device corresponding to this device Id
       */
      @versionClass(version11.class)
      public String getPolicyId();
      /**
       * @param value.
       */
      @versionClass(version11.class)
      public void setPolicyId(String value);

      /**
       * @return MOR to the datastore associated with this device.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      public ManagedObjectReference getDatastore();
      /**
       * @param value.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      public void setDatastore(ManagedObjectReference value);
    }

    /**
     * Specifies replication group and the pitId to failover.
     * If the pitId is not present most recent copy of the target will be used.
     * If pitId is not present on the targetSide, the request should be failed.
     */
   @wsdlName("ReplicationGroupData")
   @versionClass(version11.class)
   @data
   @propertyOrder(value = { "groupId", "pitId" })
   public interface ReplicationGroupData extends DynamicData {
       /**
        * @return group id corresponding the replication group that needs to be
        *  failed over
        */
       @versionClass(version11.class)
       public ReplicationGroupId getGroupId();
       /**
        * @param value.
        */
       @versionClass(version11.class)
       public void setGroupId(ReplicationGroupId value);

       /**
        * @return information of the Point in time target that needs to be used for failover. Optional
        */
       @optional
       @versionClass(version11.class)
       public PointInTimeReplicaId getPitId();
       /**
        * @param value.
        */
       @optional
       @versionClass(version11.class)
       public void setPitId(PointInTimeReplicaId value);


   }
    }
