package com.vmware.vim.sms.domain;

/**
 * Storage entity for a host initiator, holding two WWN strings and an iSCSI identifier on top of
 * the inherited identifier and XML element. toString prints only the three fields declared here.
 */
public class HostInitiatorInfo extends BaseStorageEntity {

   /**
    * Both WWNs start as empty strings while iscsiIdentifier starts null. An unset WWN therefore
    * prints as empty and an unset iSCSI identifier as null, though the setters can still store
    * null for either WWN.
    */
   private String portWwn = "";
   private String nodeWwn = "";
   private String iscsiIdentifier;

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

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HostInitiatorInfo [portWwn=");
      builder.append(portWwn);
      builder.append(", nodeWwn=");
      builder.append(nodeWwn);
      builder.append(", iscsiIdentifier=");
      builder.append(iscsiIdentifier);
      builder.append("]");
      return builder.toString();
   }

}
