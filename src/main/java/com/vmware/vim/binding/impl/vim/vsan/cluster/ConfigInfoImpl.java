package com.vmware.vim.binding.impl.vim.vsan.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo
 * @see com.vmware.vim.binding.impl.vim.vsan.cluster.ConfigInfoImpl
 */
public class ConfigInfoImpl extends ConfigInfo {
   /**
    * Every field is a nullable wrapper or reference, and null means the value was not set. Keep
    * serialVersionUID at 1 so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   private Boolean enabled;
   private ConfigInfo.HostDefaultInfo defaultConfig;

   public ConfigInfoImpl() {
   }

   public ConfigInfoImpl(Boolean enabled, ConfigInfo.HostDefaultInfo defaultConfig) {
      this.enabled = enabled;
      this.defaultConfig = defaultConfig;
   }

   /**
    * Reads the same field as getEnabled, so it can return null. Unboxing it directly, as in an if
    * condition, throws NullPointerException when the value is unset.
    */
   public java.lang.Boolean isEnabled() {
      return enabled;
   }

   public java.lang.Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(java.lang.Boolean enabled) {
      this.enabled = enabled;
   }

   public ConfigInfo.HostDefaultInfo getDefaultConfig() {
      return defaultConfig;
   }

   public void setDefaultConfig(ConfigInfo.HostDefaultInfo defaultConfig) {
      this.defaultConfig = defaultConfig;
   }

   public String toString() {
      // The capacity is only a starting size, and the builder grows past it.
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.vsan.cluster.ConfigInfo) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header line and then "   ]" with
      // nothing between.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            sb.append("      ");
            // Concatenating with "" turns a null element into "null" instead of throwing.
            sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only the last element has no trailing comma, so two properties print as "a," then
            // "b".
            if (i < getDynamicProperty().length-1)
               sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("enabled = ");
      sb.append(isEnabled());
      sb.append(",\n");

      sb.append("   ");
      sb.append("defaultConfig = ");
      if (getDefaultConfig() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + getDefaultConfig(), false));
      }
      // The last field ends with a bare newline, not ",\n". Adding a field after it means changing
      // this separator.
      sb.append("\n");

      sb.append("}");
      return sb.toString();
   }


   /**
    * @see com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo.HostDefaultInfo
    * @see com.vmware.vim.binding.impl.vim.vsan.cluster.ConfigInfoImpl.HostDefaultInfoImpl
    */
   public static class HostDefaultInfoImpl extends ConfigInfo.HostDefaultInfo {
      /**
       * As in the outer class, all three fields can be null when unset.
       */
      private static final long serialVersionUID = 1L;

      private String uuid;
      private Boolean autoClaimStorage;
      private Boolean checksumEnabled;

      public HostDefaultInfoImpl() {
      }

      public HostDefaultInfoImpl(String uuid, Boolean autoClaimStorage, Boolean checksumEnabled) {
         this.uuid = uuid;
         this.autoClaimStorage = autoClaimStorage;
         this.checksumEnabled = checksumEnabled;
      }

      public String getUuid() {
         return uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * Shares its field with getAutoClaimStorage and can return null, so unboxing needs a null
       * check.
       */
      public java.lang.Boolean isAutoClaimStorage() {
         return autoClaimStorage;
      }

      public java.lang.Boolean getAutoClaimStorage() {
         return autoClaimStorage;
      }

      public void setAutoClaimStorage(java.lang.Boolean autoClaimStorage) {
         this.autoClaimStorage = autoClaimStorage;
      }

      public java.lang.Boolean isChecksumEnabled() {
         return checksumEnabled;
      }

      public java.lang.Boolean getChecksumEnabled() {
         return checksumEnabled;
      }

      public void setChecksumEnabled(java.lang.Boolean checksumEnabled) {
         this.checksumEnabled = checksumEnabled;
      }

      public String toString() {
         StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.vsan.cluster.HostDefaultInfo) {\n");

         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");

         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1)
                  sb.append(",");
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");

         sb.append("   ");
         sb.append("uuid = ");
         sb.append(getUuid());
         sb.append(",\n");

         sb.append("   ");
         sb.append("autoClaimStorage = ");
         sb.append(isAutoClaimStorage());
         sb.append(",\n");

         sb.append("   ");
         sb.append("checksumEnabled = ");
         sb.append(isChecksumEnabled());
         sb.append("\n");

         sb.append("}");
         return sb.toString();
      }
   }
}
