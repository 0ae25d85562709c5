package com.vmware.vim.binding.vim.vsan.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN cluster configuration information
 */
@versionClass(version9.class)
@wsdlName("VsanClusterConfigInfo")
@data
@propertyOrder({"enabled", "defaultConfig"})
public class ConfigInfo extends DynamicDataImpl {

   /** Serial version UID */
   private static final long serialVersionUID = 1L;
   /**
    * VSAN service enabled
    */
   public Boolean enabled;
   /**
    * VSAN default configuration on the server
    */
   public HostDefaultInfo defaultConfig;

   // Leaves both properties null until the setters fill them.
   public ConfigInfo() {
   }

   // Arguments follow the propertyOrder list. Either may be null, which leaves that property
   // unset.
   public ConfigInfo(
         Boolean enabled,
         HostDefaultInfo defaultConfig) {
      this.enabled = enabled;
      this.defaultConfig = defaultConfig;
   }

   /**
    * Default host configuration of the VSAN service
    */
   @versionClass(version9.class)
   @wsdlName("VsanClusterConfigInfoHostDefaultInfo")
   @data
   @propertyOrder({"uuid", "autoClaimStorage"})
   public static class HostDefaultInfo extends DynamicDataImpl {

      /** Serial version UID */
      private static final long serialVersionUID = 1L;
      /**
       * Default UUID of a server when it joins the VSAN cluster
       */
      public String uuid;
      /**
       * Claim all local disks for VSAN service
       */
      public Boolean autoClaimStorage;

      public HostDefaultInfo() {
      }

      public HostDefaultInfo(
            String uuid,
            Boolean autoClaimStorage) {
         this.uuid = uuid;
         this.autoClaimStorage = autoClaimStorage;
      }

      @optional
      @versionClass(version9.class)
      public String getUuid() {
         return this.uuid;
      }

      @optional
      @versionClass(version9.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * @deprecated Use property 'autoClaimStorage'.
       */
      @optional
      @versionClass(version9.class)
      @Deprecated
      public Boolean isAutoClaimStorage() {
         // Reads the same field as getAutoClaimStorage, so the two always agree. A null result
         // means the flag is unset, and unboxing it to boolean throws NullPointerException.
         return this.autoClaimStorage;
      }

      /**
       * This is the same field as {@link #isAutoClaimStorage()} but with a
       * different name, slated to replace {@link #isAutoClaimStorage()}.
       *
       * @return autoClaimStorage
       */
      @optional
      @versionClass(version9.class)
      public Boolean getAutoClaimStorage() {
         return this.autoClaimStorage;
      }

      @optional
      @versionClass(version9.class)
      public void setAutoClaimStorage(Boolean autoClaimStorage) {
         this.autoClaimStorage = autoClaimStorage;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         // The class name is a fixed literal, so it will not follow a rename or a move of this
         // class.
         objString.append("com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo");
         objString.append(":\n");
         objString.append("uuid = "); //$NON-NLS-1$
         // A null uuid prints as the word null, the same as any other unset value.
         objString.append(this.uuid);
         objString.append(",\n");
         objString.append("autoClaimStorage = "); //$NON-NLS-1$
         objString.append(this.autoClaimStorage);
         objString.append("\ninherited from ");
         // The superclass text comes last, after its own newline, so this class's fields always
         // lead the output.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * @deprecated Use property 'enabled'.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isEnabled() {
      // Reads the same field as getEnabled, so the two always agree. Null means unset, not false,
      // and unboxing it throws NullPointerException.
      return this.enabled;
   }

   /**
    * This is the same field as {@link #isEnabled()} but with a
    * different name, slated to replace {@link #isEnabled()}.
    *
    * @return enabled
    */
   @optional
   @versionClass(version9.class)
   public Boolean getEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(version9.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * VSAN default configuration on the server
    */
   @optional
   @versionClass(version9.class)
   public HostDefaultInfo getDefaultConfig() {
      return this.defaultConfig;
   }

   @optional
   @versionClass(version9.class)
   public void setDefaultConfig(HostDefaultInfo defaultConfig) {
      this.defaultConfig = defaultConfig;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo");
      objString.append(":\n");
      objString.append("enabled = "); //$NON-NLS-1$
      objString.append(this.enabled);
      objString.append(",\n");
      objString.append("defaultConfig = "); //$NON-NLS-1$
      // Nested data shows only as class name and identity hash, for example
      // ConfigInfo$HostDefaultInfo@1b6d3586. Its uuid and autoClaimStorage never appear here, so
      // print defaultConfig itself to see them.
      if (this.defaultConfig == null) {
         objString.append("null");
      } else {
         objString.append(this.defaultConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.defaultConfig.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
