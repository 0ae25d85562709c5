package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data holder for a replication source group member.
 */
@versionClass(version11.class)
@wsdlName("SourceGroupMemberInfo")
@data
@propertyOrder({ "deviceId", "targetId" })
public interface SourceGroupMemberInfo extends DynamicData {

   /**
    * The replicated device Id on the source side.
    */
   @versionClass(version11.class)
   DeviceId getDeviceId();

   // Required; only the target id list of a member may be left unset.
   @versionClass(version11.class)
   void setDeviceId(DeviceId deviceId);

   /**
    * The replicated device Id on the target side.
    */
   @list
   @optional
   @versionClass(version11.class)
   TargetDeviceId[] getTargetId();

   // Optional list that may be null. Each entry names its own fault domain, so one source device
   // can map to replicas in several domains.
   @list
   @optional
   @versionClass(version11.class)
   void setTargetId(TargetDeviceId[] targetId);


   // Target-side identity of a replicated device: a fault domain plus a replica id, serialized in
   // that order.
   @versionClass(version11.class)
   @wsdlName("TargetDeviceId")
   @data
   @propertyOrder({ "domainId", "deviceId" })
   public interface TargetDeviceId extends DynamicData {

      /**
       * The fault domain identifier for the replication target.
       */
      @versionClass(version11.class)
      com.vmware.vim.binding.vim.vm.replication.FaultDomainId getDomainId();

      // Required, like the replica id below.
      @versionClass(version11.class)
      void setDomainId(com.vmware.vim.binding.vim.vm.replication.FaultDomainId domainId);

      /**
       * The replication device identifier of the target group.
       */
      @versionClass(version11.class)
      ReplicaId getDeviceId();

      // Typed as ReplicaId rather than DeviceId, which keeps target-side ids apart from
      // source-side ids.
      @versionClass(version11.class)
      void setDeviceId(ReplicaId deviceId);

   }

}
