/*
 * Storage entity that adds port details to BaseStorageEntity: a port type string, port and node
 * WWN strings, an iSCSI identifier and an array of alternate names. The fields are independent
 * strings with no format checks, so nothing ties which identifiers are filled to the port type.
 * Unset fields stay null, and toString prints them as null.
 */
package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.sms.domain.BaseStorageEntity;

import java.util.Arrays;

public class StoragePort extends BaseStorageEntity {
   private String portType;
   private String portWwn;
   private String nodeWwn;
   private String iscsiIdentifier;
   /**
    * Kept by reference. toString prints null when it is unset and [] when it is empty.
    */
   private String[] alternateName;

   public String getPortType() {
      return portType;
   }

   public void setPortType(String portType) {
      this.portType = portType;
   }

   public String getPortWwn() {
      return portWwn;
   }

   public void setPortWwn(String portWwn) {
      this.portWwn = portWwn;
   }

   public String getNodeWwn() {
      return nodeWwn;
   }

   public void setNodeWwn(String nodeWwn) {
      this.nodeWwn = nodeWwn;
   }

   public String getIscsiIdentifier() {
      return iscsiIdentifier;
   }

   public void setIscsiIdentifier(String iscsiIdentifier) {
      this.iscsiIdentifier = iscsiIdentifier;
   }

   public String[] getAlternateName() {
      return alternateName;
   }

   public void setAlternateName(String[] alternateName) {
      this.alternateName = alternateName;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StoragePort [portType=");
      builder.append(portType);
      builder.append(", portWwn=");
      builder.append(portWwn);
      builder.append(", nodeWwn=");
      builder.append(nodeWwn);
      builder.append(", iscsiIdentifier=");
      builder.append(iscsiIdentifier);
      builder.append(", alternateName=");
      builder.append(Arrays.toString(alternateName));
      builder.append("]");
      return builder.toString();
   }
}
