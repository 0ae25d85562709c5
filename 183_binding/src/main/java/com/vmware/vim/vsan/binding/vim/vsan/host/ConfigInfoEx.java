/*
 * Extends the base host VSAN ConfigInfo with optional sections, each exposed as a getter and
 * setter pair over one named property. The @data interface carries no logic: @propertyOrder fixes
 * how the eleven properties are laid out, and each accessor's @versionClass tags its API version,
 * from version3 to version12. Every property is @optional, so any getter may return null when that
 * section was not set. Only witnessHostConfig is a @list, held as an array of WitnessHostConfig
 * entries. The names in @propertyOrder match the accessor pairs one to one and follow their
 * declaration order, so a new property needs both an entry there and its pair of accessors.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig;
import com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanInternalExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;
import com.vmware.vim.vsan.binding.vim.vsan.WitnessHostConfig;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Configuration of VSAN on a particular host
 */
@wsdlName("VsanHostConfigInfoEx")
@propertyOrder({
        "encryptionInfo",
        "dataEfficiencyInfo",
        "resyncIopsLimitInfo",
        "extendedConfig",
        "dataProtectionInfo",
        "datastoreInfo",
        "unmapConfig",
        "witnessHostConfig",
        "rdmaConfig",
        "internalExtendedConfig",
        "metricsConfig",
})
@versionClass(version3.class)
@data
public interface ConfigInfoEx extends ConfigInfo
{

   /**
    * Data-at-rest encryption information
    */
   @optional
   @versionClass(version3.class)
   EncryptionInfo getEncryptionInfo();

   /**
    * Data-at-rest encryption information
    */
   @optional
   @versionClass(version3.class)
   void setEncryptionInfo(EncryptionInfo encryptionInfo);

   // Data efficiency settings typed as DataEfficiencyConfig, tagged version3 like encryptionInfo
   // and resyncIopsLimitInfo.
   @optional
   @versionClass(version3.class)
   DataEfficiencyConfig getDataEfficiencyInfo();

   // Getter and setter carry the same @optional and @versionClass tags; changing one without the
   // other would make the pair disagree about the property.
   @optional
   @versionClass(version3.class)
   void setDataEfficiencyInfo(DataEfficiencyConfig dataEfficiencyInfo);

   /**
    * Resync IOPS limit information.
    */
   @optional
   @versionClass(version3.class)
   ResyncIopsInfo getResyncIopsLimitInfo();

   /**
    * Resync IOPS limit information.
    */
   @optional
   @versionClass(version3.class)
   void setResyncIopsLimitInfo(ResyncIopsInfo resyncIopsLimitInfo);

   /**
    * Extended config for VSAN
    */
   @optional
   @versionClass(version7.class)
   VsanExtendedConfig getExtendedConfig();

   /**
    * Extended config for VSAN
    */
   @optional
   @versionClass(version7.class)
   void setExtendedConfig(VsanExtendedConfig extendedConfig);

   /**
    * Data protection config
    */
   @optional
   @versionClass(version11.class)
   DataProtectionInfo getDataProtectionInfo();

   /**
    * Data protection config
    */
   @optional
   @versionClass(version11.class)
   void setDataProtectionInfo(DataProtectionInfo dataProtectionInfo);

   // Datastore settings tagged version5, yet listed after the version11 dataProtectionInfo in
   // @propertyOrder, so the layout order does not follow version order.
   @optional
   @versionClass(version5.class)
   DatastoreConfig getDatastoreInfo();

   // Takes a DatastoreConfig under the same version5 tag as the getter; because the property is
   // @optional, null is an allowed value.
   @optional
   @versionClass(version5.class)
   void setDatastoreInfo(DatastoreConfig datastoreInfo);

   /**
    * Unmap configuration
    */
   @optional
   @versionClass(version9.class)
   VsanUnmapConfig getUnmapConfig();

   /**
    * Unmap configuration
    */
   @optional
   @versionClass(version9.class)
   void setUnmapConfig(VsanUnmapConfig unmapConfig);

   /**
    * Witness Host configuration
    */
   @list
   @optional
   @versionClass(version10.class)
   WitnessHostConfig[] getWitnessHostConfig();

   /**
    * Witness Host configuration
    */
   @list
   @optional
   @versionClass(version10.class)
   void setWitnessHostConfig(WitnessHostConfig[] witnessHostConfig);

   /**
    * PF-RDMA configuration
    */
   @optional
   @versionClass(version12.class)
   RdmaConfig getRdmaConfig();

   /**
    * PF-RDMA configuration
    */
   @optional
   @versionClass(version12.class)
   void setRdmaConfig(RdmaConfig rdmaConfig);

   /**
    * VSAN Internal Extended config
    */
   @optional
   @versionClass(version11.class)
   VsanInternalExtendedConfig getInternalExtendedConfig();

   /**
    * VSAN Internal Extended config
    */
   @optional
   @versionClass(version11.class)
   void setInternalExtendedConfig(VsanInternalExtendedConfig internalExtendedConfig);

   /**
    * VSAN metrics configuration
    */
   @optional
   @versionClass(version12.class)
   MetricsConfig getMetricsConfig();

   /**
    * VSAN metrics configuration
    */
   @optional
   @versionClass(version12.class)
   void setMetricsConfig(MetricsConfig metricsConfig);

}
