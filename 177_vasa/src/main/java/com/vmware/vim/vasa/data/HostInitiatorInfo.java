/*
 * Mutable bean holding an initiator's port and node WWN strings, an iSCSI identifier and a CHAP
 * settings object, on top of what BaseStorageEntity supplies; setters store arguments unchecked,
 * so unset fields read as null.
 */
package com.vmware.vim.vasa.data;

// HostInitiatorInfo represents one host HBA configuration
public class HostInitiatorInfo extends BaseStorageEntity {
   private String portWwn;
   private String nodeWwn;
   private String iscsiIdentifier;
   /**
    * Stored and returned by reference, so changes made through the getter's result show up in this
    * instance.
    */
   private IscsiInitiatorChapInfo iscsiInitiatorChap;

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

   public IscsiInitiatorChapInfo getIscsiInitiatorChap() {
      return iscsiInitiatorChap;
   }

   public void setIscsiInitiatorChap(IscsiInitiatorChapInfo iscsiInitiatorChap) {
      this.iscsiInitiatorChap = iscsiInitiatorChap;
   }
}
