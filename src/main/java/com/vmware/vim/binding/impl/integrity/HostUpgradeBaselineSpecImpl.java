/*
 * Adds one string, the upgrade release key, to the fields kept by UpgradeBaselineSpecImpl. The
 * full constructor passes its first five arguments to that superclass in the same order and keeps
 * the last one here. The getter and setter read and replace the field with no checks, and toString
 * prints this field before the superclass text.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * Host upgrade baseline creation spec.
 */
@SuppressWarnings("all")
public class HostUpgradeBaselineSpecImpl extends com.vmware.vim.binding.impl.integrity.UpgradeBaselineSpecImpl
      implements com.vmware.vim.binding.integrity.HostUpgradeBaselineSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Null when the no-argument constructor is used; null or empty values are stored as given.
    */
   private String upgradeReleaseKey;

   public HostUpgradeBaselineSpecImpl() {
   }

   public HostUpgradeBaselineSpecImpl(
         final String name,
         final String description,
         final com.vmware.vim.binding.integrity.BaselineAttribute target,
         final String upgradeTo,
         final String upgradeToVersion,
         final String upgradeReleaseKey) {
      super(
            name,
            description,
            target,
            upgradeTo,
            upgradeToVersion);
      this.upgradeReleaseKey = upgradeReleaseKey;
   }

   public String getUpgradeReleaseKey() {
      return this.upgradeReleaseKey;
   }

   public void setUpgradeReleaseKey(final String upgradeReleaseKey) {
      this.upgradeReleaseKey = upgradeReleaseKey;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.HostUpgradeBaselineSpecImpl");
      objString.append(":\n");
      objString.append("upgradeReleaseKey = ");
      objString.append(this.upgradeReleaseKey);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
