package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Describes one config option. The Boolean flags are tri-state: null means unset, which is
 * different from false.
 */
public class ConfigOptionDescriptorImpl extends ConfigOptionDescriptor {
   
   private static final long serialVersionUID = 1L;
   private String key;
   private String description;
   private ManagedObjectReference[] host;
   private Boolean createSupported;
   private Boolean defaultConfigOption;
   private Boolean runSupported;
   private Boolean upgradeSupported;

   public ConfigOptionDescriptorImpl() {
      super();
   }

   public ConfigOptionDescriptorImpl(
      String key,
      String description,
      ManagedObjectReference[] host,
      Boolean createSupported,
      Boolean defaultConfigOption,
      Boolean runSupported,
      Boolean upgradeSupported) {
      super();
      this.key = key;
      this.description = description;
      this.host = host;
      this.createSupported = createSupported;
      this.defaultConfigOption = defaultConfigOption;
      this.runSupported = runSupported;
      this.upgradeSupported = upgradeSupported;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Returns the stored array itself, so editing it changes this object.
    */
   public ManagedObjectReference[] getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference[] host) {
      this.host = host;
   }

   /**
    * Each isX and getX pair returns the same field. A null result unboxed into boolean throws
    * NullPointerException.
    */
   public Boolean isCreateSupported() {
      return this.createSupported;
   }

   public Boolean getCreateSupported() {
      return this.createSupported;
   }

   public void setCreateSupported(Boolean createSupported) {
      this.createSupported = createSupported;
   }

   public Boolean isDefaultConfigOption() {
      return this.defaultConfigOption;
   }

   public Boolean getDefaultConfigOption() {
      return this.defaultConfigOption;
   }

   public void setDefaultConfigOption(Boolean defaultConfigOption) {
      this.defaultConfigOption = defaultConfigOption;
   }

   public Boolean isRunSupported() {
      return this.runSupported;
   }

   public Boolean getRunSupported() {
      return this.runSupported;
   }

   public void setRunSupported(Boolean runSupported) {
      this.runSupported = runSupported;
   }

   public Boolean isUpgradeSupported() {
      return this.upgradeSupported;
   }

   public Boolean getUpgradeSupported() {
      return this.upgradeSupported;
   }

   public void setUpgradeSupported(Boolean upgradeSupported) {
      this.upgradeSupported = upgradeSupported;
   }

   public String toString() {
      // 280 is only the initial capacity. Longer text makes the builder grow.
      StringBuilder ret = new StringBuilder(280);
      ret.append("com.vmware.vim.binding.impl.vim.vm.ConfigOptionDescriptorImpl");
      ret.append(":\n");
      ret.append("key = ");
      ret.append(this.key);
      ret.append(",\n");
      ret.append("description = ");
      ret.append(this.description);
      ret.append(",\n");
      ret.append("host = ");
      // Prints the array's type and identity hash, not the host references.
      ret.append(this.host);
      ret.append(",\n");
      ret.append("createSupported = ");
      ret.append(this.createSupported);
      ret.append(",\n");
      ret.append("defaultConfigOption = ");
      ret.append(this.defaultConfigOption);
      ret.append(",\n");
      ret.append("runSupported = ");
      ret.append(this.runSupported);
      ret.append(",\n");
      ret.append("upgradeSupported = ");
      ret.append(this.upgradeSupported);
      ret.append("\n");
      ret.append("inherited from ");
      ret.append(super.toString());
      return ret.toString();
   }

}
