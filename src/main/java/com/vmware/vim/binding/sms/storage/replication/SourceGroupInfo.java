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
 * Data holder for replication source group state.
 */
@versionClass(version11.class)
@wsdlName("SourceGroupInfo")
@data
@propertyOrder({ "name", "description", "state", "replica", "memberInfo" })
public interface SourceGroupInfo extends GroupInfo {

   /**
    * The name of the replication group.
    */
   @optional
   @versionClass(version11.class)
   String getName();

   // Name and description are optional and may be null, while state below is required.
   @optional
   @versionClass(version11.class)
   void setName(String name);

   /**
    * The description of the replication group.
    */
   @optional
   @versionClass(version11.class)
   String getDescription();

   @optional
   @versionClass(version11.class)
   void setDescription(String description);

   /**
    * The customized string indicate the state of the replication group.
    */
   @versionClass(version11.class)
   String getState();

   // State is a free-form string, not an enum, so callers must not assume a fixed set of values.
   @versionClass(version11.class)
   void setState(String state);

   /**
    * The replication target information on this source.
    */
   @list
   @optional
   @versionClass(version11.class)
   ReplicationTargetInfo[] getReplica();

   // Optional list that may be null when no targets are reported, so check for null before
   // iterating.
   @list
   @optional
   @versionClass(version11.class)
   void setReplica(ReplicationTargetInfo[] replica);

   /**
    * The source group members and their target information.
    */
   @list
   @optional
   @versionClass(version11.class)
   SourceGroupMemberInfo[] getMemberInfo();

   // Same null rule as the replica list. Each entry pairs one source device with its target ids.
   @list
   @optional
   @versionClass(version11.class)
   void setMemberInfo(SourceGroupMemberInfo[] memberInfo);


   // One replication target of this source group. When serialized, targetGroupId comes before the
   // agreement description.
   @versionClass(version11.class)
   @wsdlName("ReplicationTargetInfo")
   @data
   @propertyOrder({ "targetGroupId", "replicationAgreementDescription" })
   public interface ReplicationTargetInfo extends DynamicData {

      /**
       * The replication group identifier on target site.
       */
      @versionClass(version11.class)
      com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId getTargetGroupId();

      // Required, so every target entry must name its group on the target site.
      @versionClass(version11.class)
      void setTargetGroupId(com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId targetGroupId);

      /**
       * The description of the replication agreement between source and target groups.
       */
      @optional
      @versionClass(version11.class)
      String getReplicationAgreementDescription();

      // Optional; may be null when no agreement text is supplied.
      @optional
      @versionClass(version11.class)
      void setReplicationAgreementDescription(String replicationAgreementDescription);

   }

}
