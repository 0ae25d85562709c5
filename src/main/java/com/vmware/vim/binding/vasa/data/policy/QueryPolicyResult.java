package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Result of applying a compliance query for a single entity.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaQueryPolicyResult")
@data
@propertyOrder({
   "id",
   "profile",
   "error",
   "warning",
})
public interface QueryPolicyResult extends DynamicData {

   /**
    * The entity which is queried for its SPBM compliance.
    * The entity ID can belong to one of the following types:
    * {@link com.vmware.vim.binding.vasa.data.policy.StorageObjectId},
    * {@link com.vmware.vim.binding.sms.storage.replication.VirtualMachineId}
    * and
    * {@link com.vmware.vim.binding.sms.storage.replication.DeviceId}.
    */
   @versionClass(version1.class)
   DeviceId getId();
   /**
    * The entity which is queried for its SPBM compliance.
    * The entity ID can belong to one of the following types:
    * {@link com.vmware.vim.binding.vasa.data.policy.StorageObjectId},
    * {@link com.vmware.vim.binding.sms.storage.replication.VirtualMachineId}
    * and
    * {@link com.vmware.vim.binding.sms.storage.replication.DeviceId}.
    * @param id the new value of id
    */
   @versionClass(version1.class)
   void setId(DeviceId id);

   /**
    * The SPBM profile with which compliance is queried.
    */
   @versionClass(version1.class)
   @optional
   StorageProfile getProfile();
   /**
    * The SPBM profile with which compliance is queried.
    * @param profile the new value of profile
    */
   @versionClass(version1.class)
   @optional
   void setProfile(StorageProfile profile);

   /**
    * Fatal error that prevented compliance checking, e.g. wrong entity ID.
    */
   @versionClass(version1.class)
   @optional
   Exception getError();
   /**
    * Fatal error that prevented compliance checking, e.g. wrong entity ID.
    * @param error the new value of error
    */
   @versionClass(version1.class)
   @optional
   void setError(Exception error);

   /**
    * Non-fatal warnings with which compliance was still able to be computed.
    */
   @versionClass(version1.class)
   @optional
   @list
   Exception[] getWarning();
   /**
    * Non-fatal warnings with which compliance was still able to be computed.
    * @param warning the new value of warning
    */
   @versionClass(version1.class)
   @optional
   @list
   void setWarning(Exception[] warning);
}
