/*
 * Baseline specs extended with an upgrade target and a target version, both kept as plain strings.
 * Name, description and attribute go to BaselineSpecImpl through the constructor, and the two new
 * values are set here or through setters. toString lists the two new values before the superclass
 * text.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * Additional specification for a UpgradeBaseline
 * @see com.vmware.vim.binding.integrity.UpgradeBaselineSpec
 */
public class UpgradeBaselineSpecImpl extends com.vmware.vim.binding.impl.integrity.BaselineSpecImpl implements com.vmware.vim.binding.integrity.UpgradeBaselineSpec {
   private static final long serialVersionUID = 1L;

   /**
    * The target is stored as given. Nothing checks that it names a known upgrade target.
    */
   private String upgradeTo;
   /**
    * A free-form version string that is not parsed or compared, so any text, including null or
    * empty, is accepted.
    */
   private String upgradeToVersion;

   public UpgradeBaselineSpecImpl() {

   }

   /**
    * The superclass takes name, description and attribute first, then this class stores the two
    * upgrade values without checks.
    */
   public UpgradeBaselineSpecImpl(
         String name,
         String description,
         com.vmware.vim.binding.integrity.BaselineAttribute attribute,
         String upgradeTo,
         String upgradeToVersion) {
      super(
            name,
            description,
            attribute);
      this.upgradeTo = upgradeTo;
      this.upgradeToVersion = upgradeToVersion;
   }

   public String getUpgradeTo() {
      return this.upgradeTo;
   }

   public void setUpgradeTo(String upgradeTo) {
      this.upgradeTo = upgradeTo;
   }

   public String getUpgradeToVersion() {
      return this.upgradeToVersion;
   }

   public void setUpgradeToVersion(String upgradeToVersion) {
      this.upgradeToVersion = upgradeToVersion;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.UpgradeBaselineSpecImpl");
      objString.append(":\n");

      // Only the two local values are printed here, and the inherited name, description and
      // attribute come from super.toString.
      objString.append("upgradeTo = ");
      objString.append(this.upgradeTo);
      objString.append(",\n");

      objString.append("upgradeToVersion = ");
      objString.append(this.upgradeToVersion);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
