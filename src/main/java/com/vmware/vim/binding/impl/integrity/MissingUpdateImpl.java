/*
 * Records one missing update as a list of reason strings, a SoftwareUpdateInfo object and an
 * integer remediation status, layered on VulnerabilityImpl. The full constructor passes nothing to
 * the superclass, so inherited fields keep their defaults until set through inherited setters.
 * toString prints the three own fields, then the superclass text.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * MissingUpdate describes a software update missing from the entity.
 */
@SuppressWarnings("all")
public class MissingUpdateImpl extends com.vmware.vim.binding.impl.integrity.VulnerabilityImpl
      implements com.vmware.vim.binding.integrity.MissingUpdate {
   private static final long serialVersionUID = 1L;

   private String[] reason;
   private com.vmware.vim.binding.integrity.SoftwareUpdateInfo update;
   /**
    * A plain int with no range check; it is 0 after the no-argument constructor.
    */
   private int remediationStatus;

   public MissingUpdateImpl() {
   }

   public MissingUpdateImpl(
         final String[] reason,
         final com.vmware.vim.binding.integrity.SoftwareUpdateInfo update,
         final int remediationStatus) {
      this.reason = reason;
      this.update = update;
      this.remediationStatus = remediationStatus;
   }

   public String[] getReason() {
      return this.reason;
   }

   public void setReason(final String[] reason) {
      this.reason = reason;
   }

   public com.vmware.vim.binding.integrity.SoftwareUpdateInfo getUpdate() {
      return this.update;
   }

   public void setUpdate(final com.vmware.vim.binding.integrity.SoftwareUpdateInfo update) {
      this.update = update;
   }

   public int getRemediationStatus() {
      return this.remediationStatus;
   }

   public void setRemediationStatus(final int remediationStatus) {
      this.remediationStatus = remediationStatus;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.integrity.MissingUpdateImpl");
      objString.append(":\n");
      objString.append("reason = ");
      objString.append(this.reason);
      objString.append(",\n");
      objString.append("update = ");
      // The update is printed only as its class name, @ and its hashCode() in hex, not through its
      // own toString, so nested update details never appear here; a null update prints as null.
      if (this.update == null) {
         objString.append("null");
      } else {
         objString.append(this.update.getClass().getName());
         objString.append("@");
         objString.append(java.lang.Integer.toHexString(this.update.hashCode()));
      }
      objString.append(",\n");
      objString.append("remediationStatus = ");
      objString.append(this.remediationStatus);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
