/*
 * UpgradeBaseline compliance status that adds a current version string to
 * BasicComplianceStatusImpl. The constructor sends key, status and reason to the parent and keeps
 * the version itself, and toString prints it before the parent's text.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * UpgradeBaseline compliance status information.
 * @see com.vmware.vim.binding.integrity.UpgradeComplianceStatus
 */
public class UpgradeComplianceStatusImpl extends com.vmware.vim.binding.impl.integrity.BasicComplianceStatusImpl implements com.vmware.vim.binding.integrity.UpgradeComplianceStatus {
   private static final long serialVersionUID = 1L;

   /**
    * A plain string, kept unparsed, so no version comparison happens in this class.
    */
   private String currentVersion;

   public UpgradeComplianceStatusImpl() {

   }

   /**
    * Accepts a null reason array or a null version without complaint.
    */
   public UpgradeComplianceStatusImpl(
         int key,
         String status,
         com.vmware.vim.binding.evdatix.LocalizableMessage[] reason,
         String currentVersion) {
      // Key, status and reason belong to BasicComplianceStatusImpl and are initialized there
      // before currentVersion is set.
      super(
            key,
            status,
            reason);
      this.currentVersion = currentVersion;
   }

   public String getCurrentVersion() {
      return this.currentVersion;
   }

   public void setCurrentVersion(String currentVersion) {
      this.currentVersion = currentVersion;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.UpgradeComplianceStatusImpl");
      objString.append(":\n");

      objString.append("currentVersion = ");
      // A null version prints as "null".
      objString.append(this.currentVersion);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
