/*
 * Holds the cluster-wide configuration as a mutable bean: an enabled flag plus one nested
 * default-settings object, which carries a uuid string and an auto-claim-storage flag. Both
 * classes are filled either through their all-argument constructors or field by field through
 * setters, in any order. Nothing is validated, so any field may stay null. Each toString prints
 * its own fields and then appends whatever the inherited toString returns.
 */
package com.vmware.vim.binding.impl.vim.vsan.cluster;

import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;

/**
 * The VsanClusterConfigInfo class stores the VSAN static cluster configuration
 * information.
 */
public class ConfigInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ConfigInfo {

   /**
    * The HostDefaultInfo describes VSAN default cluster configuration
    * parameters.
    */
   public static class HostDefaultInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ConfigInfo.HostDefaultInfo {
      private static final long serialVersionUID = 1L;

      private String uuid;
      private Boolean autoClaimStorage;

      /**
       * Leaves uuid and autoClaimStorage null, so code that fills this object through setters sees
       * nulls until each field is set.
       */
      public HostDefaultInfoImpl() {
      }

      public HostDefaultInfoImpl(
         String uuid,
         Boolean autoClaimStorage
      ) {
         // Both arguments are stored as given, with no null or format check on the uuid.
         this.uuid = uuid;
         this.autoClaimStorage = autoClaimStorage;
      }

      // Property accessors
      @Override
      public String getUuid() {
         return this.uuid;
      }

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * isAutoClaimStorage and getAutoClaimStorage read the same boxed field, so either one may
       * return null, and unboxing that null in a condition throws NullPointerException.
       */
      @Override
      public Boolean isAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      @Override
      public Boolean getAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      @Override
      public void setAutoClaimStorage(Boolean autoClaimStorage) {
         this.autoClaimStorage = autoClaimStorage;
      }

      @Override
      public String toString() {
         // 80 is only the builder's starting capacity, and longer output grows it. A null uuid or
         // flag prints as the text null, because StringBuilder.append(Object) writes null that
         // way.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vsan.cluster.ConfigInfoImpl.HostDefaultInfoImpl:\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n");
         objString.append("autoClaimStorage = ");
         objString.append(autoClaimStorage);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   private static final long serialVersionUID = 1L;

   private Boolean enabled;
   /**
    * Kept by reference as handed to the constructor or setter, so later changes to that object
    * show through getDefaultConfig.
    */
   private ConfigInfo.HostDefaultInfo defaultConfig;

   public ConfigInfoImpl() {
   }

   public ConfigInfoImpl(
      Boolean enabled,
      ConfigInfo.HostDefaultInfo defaultConfig
   ) {
      // Either argument may be null; the object then reads as not enabled-or-disabled and without
      // defaults until a setter fills it.
      this.enabled = enabled;
      this.defaultConfig = defaultConfig;
   }

   // Property accessors
   @Override
   public Boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Second spelling of the isEnabled accessor; both return the same boxed field, null included.
    */
   @Override
   public Boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public ConfigInfo.HostDefaultInfo getDefaultConfig() {
      return this.defaultConfig;
   }

   @Override
   public void setDefaultConfig(ConfigInfo.HostDefaultInfo defaultConfig) {
      this.defaultConfig = defaultConfig;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.cluster.ConfigInfoImpl:\n");
      objString.append("enabled = ");
      objString.append(enabled);
      objString.append(",\n");
      objString.append("defaultConfig = ");
      // The nested default config is printed as class name, @ and hex hash code instead of its own
      // fields, so this output never shows its uuid or flag. For a HostDefaultInfoImpl whose hash
      // is 1b6d3586, the line reads defaultConfig = ...HostDefaultInfoImpl@1b6d3586.
      if (defaultConfig == null) {
         objString.append("null");
      } else {
         objString.append(defaultConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(defaultConfig.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
