package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

/**
 * Adds eleven optional parts to the parent host config. Every added field is a nullable reference.
 * After the no-argument constructor they are all null, and toString prints each one as "null".
 */
public
class ConfigInfoExImpl extends com.vmware.vim.vsan.binding.vim.vsan.host.ConfigInfoEx {
   /**
    * Held at 1 so serialized instances stay readable while the class shape is compatible. Changing
    * it makes previously serialized forms fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo encryptionInfo;
   private com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyInfo;
   private com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitInfo;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig;
   private com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo dataProtectionInfo;
   private com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreInfo;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig unmapConfig;
   /**
    * The constructor, setter and getter never copy this array. A caller that changes the array
    * after passing it in, or after getting it back, changes this object too.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.WitnessHostConfig[] witnessHostConfig;
   private com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanInternalExtendedConfig internalExtendedConfig;
   private com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig;

   public
   ConfigInfoExImpl()
   {}

   /**
    * Arguments follow field order. The first six go unchanged to the parent constructor. The other
    * eleven are stored as given, nulls included, with no validation.
    */
   public
   ConfigInfoExImpl(
      final java.lang.Boolean enabled,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference hostSystem,
      final com.vmware.vim.binding.vim.vsan.host.ConfigInfo.ClusterInfo clusterInfo,
      final com.vmware.vim.binding.vim.vsan.host.ConfigInfo.StorageInfo storageInfo,
      final com.vmware.vim.binding.vim.vsan.host.ConfigInfo.NetworkInfo networkInfo,
      final com.vmware.vim.binding.vim.vsan.host.ConfigInfo.FaultDomainInfo faultDomainInfo,
      final com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo encryptionInfo,
      final com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyInfo,
      final com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitInfo,
      final com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig,
      final com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo dataProtectionInfo,
      final com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreInfo,
      final com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig unmapConfig,
      final com.vmware.vim.vsan.binding.vim.vsan.WitnessHostConfig[] witnessHostConfig,
      final com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig,
      final com.vmware.vim.vsan.binding.vim.vsan.VsanInternalExtendedConfig internalExtendedConfig,
      final com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig
   )
   {
      // The inherited fields live only in the parent, set through its setters, and this class keeps
      // no copy of them.
      setEnabled(enabled);
      setHostSystem(hostSystem);
      setClusterInfo(clusterInfo);
      setStorageInfo(storageInfo);
      setNetworkInfo(networkInfo);
      setFaultDomainInfo(faultDomainInfo);
      this.encryptionInfo = encryptionInfo;
      this.dataEfficiencyInfo = dataEfficiencyInfo;
      this.resyncIopsLimitInfo = resyncIopsLimitInfo;
      this.extendedConfig = extendedConfig;
      this.dataProtectionInfo = dataProtectionInfo;
      this.datastoreInfo = datastoreInfo;
      this.unmapConfig = unmapConfig;
      this.witnessHostConfig = witnessHostConfig;
      this.rdmaConfig = rdmaConfig;
      this.internalExtendedConfig = internalExtendedConfig;
      this.metricsConfig = metricsConfig;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo getEncryptionInfo()
   {
      return this.encryptionInfo;
   }

   public
   void setEncryptionInfo(final com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo encryptionInfo)
   {
      this.encryptionInfo = encryptionInfo;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig getDataEfficiencyInfo()
   {
      return this.dataEfficiencyInfo;
   }

   public
   void setDataEfficiencyInfo(final com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyInfo)
   {
      this.dataEfficiencyInfo = dataEfficiencyInfo;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo getResyncIopsLimitInfo()
   {
      return this.resyncIopsLimitInfo;
   }

   public
   void setResyncIopsLimitInfo(final com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitInfo)
   {
      this.resyncIopsLimitInfo = resyncIopsLimitInfo;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig getExtendedConfig()
   {
      return this.extendedConfig;
   }

   public
   void setExtendedConfig(final com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig)
   {
      this.extendedConfig = extendedConfig;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo getDataProtectionInfo()
   {
      return this.dataProtectionInfo;
   }

   public
   void setDataProtectionInfo(final com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo dataProtectionInfo)
   {
      this.dataProtectionInfo = dataProtectionInfo;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig getDatastoreInfo()
   {
      return this.datastoreInfo;
   }

   public
   void setDatastoreInfo(final com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreInfo)
   {
      this.datastoreInfo = datastoreInfo;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig getUnmapConfig()
   {
      return this.unmapConfig;
   }

   public
   void setUnmapConfig(final com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig unmapConfig)
   {
      this.unmapConfig = unmapConfig;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.WitnessHostConfig[] getWitnessHostConfig()
   {
      return this.witnessHostConfig;
   }

   public
   void setWitnessHostConfig(final com.vmware.vim.vsan.binding.vim.vsan.WitnessHostConfig[] witnessHostConfig)
   {
      this.witnessHostConfig = witnessHostConfig;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig getRdmaConfig()
   {
      return this.rdmaConfig;
   }

   public
   void setRdmaConfig(final com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig)
   {
      this.rdmaConfig = rdmaConfig;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.VsanInternalExtendedConfig getInternalExtendedConfig()
   {
      return this.internalExtendedConfig;
   }

   public
   void setInternalExtendedConfig(final com.vmware.vim.vsan.binding.vim.vsan.VsanInternalExtendedConfig internalExtendedConfig)
   {
      this.internalExtendedConfig = internalExtendedConfig;
   }

   public
   com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig getMetricsConfig()
   {
      return this.metricsConfig;
   }

   public
   void setMetricsConfig(final com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig)
   {
      this.metricsConfig = metricsConfig;
   }

   public
   java.lang.String toString()
   {
      // 760 is only the starting capacity. StringBuilder grows past it, so a longer result still
      // works and a poor guess only costs reallocation.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(760);
      objString.append("(vim.vsan.host.ConfigInfoEx) {\n");
      // getDynamicType() is appended without a null branch because StringBuilder.append prints a
      // null value as "null".
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // Each reference field is null-checked before rendering, so an unset field prints the
      // literal "null" and is never passed to indent.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements are separated by commas, with none after the last. Two elements render as "
         // a,\n      b\n   ]". An empty array renders only the header line and "   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the string "null", so a null entry
            // prints without an exception.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited fields are read through the parent's getters and printed before the fields this
      // class adds. Keeping this order keeps the output stable for anyone comparing it.
      objString.append("   ").append("enabled").append(" = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("hostSystem").append(" = ");
      if (getHostSystem() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHostSystem(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("clusterInfo").append(" = ");
      if (getClusterInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getClusterInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("storageInfo").append(" = ");
      if (getStorageInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getStorageInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkInfo").append(" = ");
      if (getNetworkInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNetworkInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultDomainInfo").append(" = ");
      if (getFaultDomainInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultDomainInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("encryptionInfo").append(" = ");
      if (getEncryptionInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEncryptionInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataEfficiencyInfo").append(" = ");
      if (getDataEfficiencyInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDataEfficiencyInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resyncIopsLimitInfo").append(" = ");
      if (getResyncIopsLimitInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getResyncIopsLimitInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extendedConfig").append(" = ");
      if (getExtendedConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataProtectionInfo").append(" = ");
      if (getDataProtectionInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDataProtectionInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreInfo").append(" = ");
      if (getDatastoreInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastoreInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("unmapConfig").append(" = ");
      if (getUnmapConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getUnmapConfig(), false));
      }
      objString.append(",\n");
      // witnessHostConfig is the only array among the added fields. It therefore uses the
      // bracketed list with a type header rather than a single indented value.
      objString.append("   ").append("witnessHostConfig").append(" = ");
      if (getWitnessHostConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.WitnessHostConfig) [\n");
         for (int i = 0; i < getWitnessHostConfig().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getWitnessHostConfig()[i], true));
            if (i < getWitnessHostConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("rdmaConfig").append(" = ");
      if (getRdmaConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRdmaConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("internalExtendedConfig").append(" = ");
      if (getInternalExtendedConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getInternalExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metricsConfig").append(" = ");
      if (getMetricsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getMetricsConfig(), false));
      }
      // The last field ends with a bare newline instead of ",\n", so no comma comes before the
      // closing brace. A field added after metricsConfig must change this line to ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
