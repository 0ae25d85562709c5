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
 * Data holder for replication target group state.
 */
@versionClass(version11.class)
@wsdlName("TargetGroupInfo")
@data
@propertyOrder({ "sourceInfo", "state", "devices", "isPromoteCapable" })
public interface TargetGroupInfo extends GroupInfo {

   // Link back to the source group. It is required, so every target group names its source.
   @versionClass(version11.class)
   TargetToSourceInfo getSourceInfo();

   @versionClass(version11.class)
   void setSourceInfo(TargetToSourceInfo sourceInfo);

   /**
    * The customized string indicate the state of the replica group.
    */
   @versionClass(version11.class)
   String getState();

   // Free-form state string, as on SourceGroupInfo; no fixed set of values is enforced here.
   @versionClass(version11.class)
   void setState(String state);

   /**
    * The replicated devices information.
    */
   @list
   @optional
   @versionClass(version11.class)
   TargetGroupMemberInfo[] getDevices();

   // Optional list; may be null when no replicated devices are reported.
   @list
   @optional
   @versionClass(version11.class)
   void setDevices(TargetGroupMemberInfo[] devices);

   /**
    * Indicate if the group is promote capable.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   Boolean isIsPromoteCapable();

   // Non-deprecated reader for isPromoteCapable. Only one such property is listed in
   // propertyOrder, so both getters read the same value. The property is optional, so the Boolean
   // may be null; check it before unboxing.
   @optional
   @versionClass(version11.class)
   Boolean getIsPromoteCapable();

   @optional
   @versionClass(version11.class)
   void setIsPromoteCapable(Boolean isPromoteCapable);


   // Source side as seen from a target group, the counterpart of
   // SourceGroupInfo.ReplicationTargetInfo.
   @versionClass(version11.class)
   @wsdlName("TargetToSourceInfo")
   @data
   @propertyOrder({ "sourceGroupId", "replicationAgreementDescription" })
   public interface TargetToSourceInfo extends DynamicData {

      /**
       * The replication group Id on the source site.
       */
      @versionClass(version11.class)
      com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId getSourceGroupId();

      // Required; only the agreement description below is optional.
      @versionClass(version11.class)
      void setSourceGroupId(com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId sourceGroupId);

      /**
       * The description of the replication agreement between source and target groups.
       */
      @optional
      @versionClass(version11.class)
      String getReplicationAgreementDescription();

      @optional
      @versionClass(version11.class)
      void setReplicationAgreementDescription(String replicationAgreementDescription);

   }

}
