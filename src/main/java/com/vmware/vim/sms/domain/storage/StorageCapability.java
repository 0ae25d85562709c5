/*
 * Storage entity that adds a capability name and a free-form detail string to BaseStorageEntity.
 * Its toString prints only these two fields and none of the inherited state.
 */
package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.sms.domain.BaseStorageEntity;

public class StorageCapability extends BaseStorageEntity {
   /**
    * Fixed serialization version. Changing it makes instances written under the old value
    * unreadable.
    */
   private static final long serialVersionUID = -8420259852146504320L;
   private String capabilityName;
   private String capabilityDetail;

   public String getCapabilityName() {
      return capabilityName;
   }

   public void setCapabilityName(String capabilityName) {
      this.capabilityName = capabilityName;
   }

   public String getCapabilityDetail() {
      return capabilityDetail;
   }

   public void setCapabilityDetail(String capabilityDetail) {
      this.capabilityDetail = capabilityDetail;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageCapability [capabilityName=");
      builder.append(capabilityName);
      builder.append(", capabilityDetail=");
      builder.append(capabilityDetail);
      builder.append("]");
      return builder.toString();
   }
}
