package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.sms.domain.BaseStorageEntity;

/**
 * Mirrors the VASA data type of the same name.
 */
public class StorageContainer extends BaseStorageEntity {
   private long maxVvolSizeMB;
   private String name;
   private String namespace;
   private String protocolEndPointType;

   public long getMaxVvolSizeMB() {
      return maxVvolSizeMB;
   }

   public void setMaxVvolSizeMB(long maxVvolSizeMB) {
      this.maxVvolSizeMB = maxVvolSizeMB;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getNamespace() {
      return namespace;
   }

   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   public String getProtocolEndPointType() {
      return protocolEndPointType;
   }

   public void setProtocolEndPointType(String protocolEndPointType) {
      this.protocolEndPointType = protocolEndPointType;
   }

   @Override
   public String toString() {
      return "StorageContainer ["
            + "maxVvolSizeMB=" + maxVvolSizeMB
            + ", name=" + name
            + ", namespace=" + namespace
            + ", protocolEndPointType=" + protocolEndPointType
            + ", " + super.toString()
            + "]";
   }
}
