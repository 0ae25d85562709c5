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
   /** The providers that report this container, and the arrays it spans. */
   private String[] providerId;
   private String[] arrayId;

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

   public String[] getProviderId() {
      return providerId;
   }

   public void setProviderId(String[] providerId) {
      this.providerId = providerId;
   }

   public String[] getArrayId() {
      return arrayId;
   }

   public void setArrayId(String[] arrayId) {
      this.arrayId = arrayId;
   }

   @Override
   public String toString() {
      return "StorageContainer ["
            + "maxVvolSizeMB=" + maxVvolSizeMB
            + ", name=" + name
            + ", namespace=" + namespace
            + ", protocolEndPointType=" + protocolEndPointType
            + ", providerId=" + java.util.Arrays.toString(providerId)
            + ", arrayId=" + java.util.Arrays.toString(arrayId)
            + ", " + super.toString()
            + "]";
   }
}
