package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data holder for a replication target group member.
 */
@versionClass(version11.class)
@wsdlName("TargetGroupMemberInfo")
@data
@propertyOrder({ "replicaId", "sourceId", "targetDatastore" })
public interface TargetGroupMemberInfo extends DynamicData {

   /**
    * The device identifier of the replication replica.
    */
   @versionClass(version11.class)
   ReplicaId getReplicaId();

   // Replica id and source id are both required, which ties each replica to the device it copies.
   @versionClass(version11.class)
   void setReplicaId(ReplicaId replicaId);

   /**
    * The source ID of this replicated device.
    */
   @versionClass(version11.class)
   DeviceId getSourceId();

   @versionClass(version11.class)
   void setSourceId(DeviceId sourceId);

   /**
    * The mapping datastore of the replica.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version11.class)
   ManagedObjectReference getTargetDatastore();

   // Must reference a Datastore managed object, as the managedObjectType annotation states. It is
   // required.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version11.class)
   void setTargetDatastore(ManagedObjectReference targetDatastore);

}
