package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanBmcSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/** VSAN configuration */
@versionClass(version10.class)
@wsdlName("VsanConfigInfoEx")
@data
@propertyOrder({
                "dataEfficiencyConfig",
                "resyncIopsLimitConfig",
                "iscsiConfig",
                "dataEncryptionConfig",
                "bmcConfig",
                "extendedConfig",
                "dataProtectionConfig",
                "datastoreConfig",
                "perfsvcConfig",
                "fileServiceConfig",
                "unmapConfig",
                "rdmaConfig",
                "vumConfig",
                "metricsConfig",
               })
public interface ConfigInfoEx extends ConfigInfo
{
   /** vSAN Data Efficiency configuration */
   /** @optional */
   @optional
   @versionClass(version10.class)
   DataEfficiencyConfig getDataEfficiencyConfig();
   /** @optional */
   @optional
   @versionClass(version10.class)
   void setDataEfficiencyConfig(final DataEfficiencyConfig dataEfficiencyConfig);
   /** vSAN Resync iops limit. */
   /** @optional */
   @optional
   @versionClass(version3.class)
   ResyncIopsInfo getResyncIopsLimitConfig();
   /** @optional */
   @optional
   @versionClass(version3.class)
   void setResyncIopsLimitConfig(final ResyncIopsInfo resyncIopsLimitConfig);
   /** vSAN iSCSI target service configuration */
   /** @optional */
   @optional
   @versionClass(version11.class)
   VsanIscsiTargetServiceConfig getIscsiConfig();
   /** @optional */
   @optional
   @versionClass(version11.class)
   void setIscsiConfig(final VsanIscsiTargetServiceConfig iscsiConfig);
   /** vSAN data encryption configuration */
   /** @optional */
   @optional
   @versionClass(version3.class)
   DataEncryptionConfig getDataEncryptionConfig();
   /** @optional */
   @optional
   @versionClass(version3.class)
   void setDataEncryptionConfig(final DataEncryptionConfig dataEncryptionConfig);
   /** vSAN BMC config */
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   VsanBmcSpec[] getBmcConfig();
   /** @optional */
   @list
   @optional
   @versionClass(version12.class)
   void setBmcConfig(final VsanBmcSpec[] bmcConfig);
   /** vSAN extended configuration */
   /** @optional */
   @optional
   @versionClass(version7.class)
   VsanExtendedConfig getExtendedConfig();
   /** @optional */
   @optional
   @versionClass(version7.class)
   void setExtendedConfig(final VsanExtendedConfig extendedConfig);
   /** Data protection configuration info. */
   /** @optional */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   DataProtectionInfo getDataProtectionConfig();
   /** @optional */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   void setDataProtectionConfig(final DataProtectionInfo dataProtectionConfig);
   /** vSAN datastore configuration. */
   /** @optional */
   @optional
   @versionClass(version5.class)
   DatastoreConfig getDatastoreConfig();
   /** @optional */
   @optional
   @versionClass(version5.class)
   void setDatastoreConfig(final DatastoreConfig datastoreConfig);
   /** vSAN performance service config change related */
   /** @optional */
   @optional
   @versionClass(version7.class)
   VsanPerfsvcConfig getPerfsvcConfig();
   /** @optional */
   @optional
   @versionClass(version7.class)
   void setPerfsvcConfig(final VsanPerfsvcConfig perfsvcConfig);
   /** File service configuration */
   /** @optional */
   @optional
   @versionClass(version12.class)
   FileServiceConfig getFileServiceConfig();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setFileServiceConfig(final FileServiceConfig fileServiceConfig);
   /** vSAN unmap configuration */
   /** @optional */
   @optional
   @versionClass(version9.class)
   VsanUnmapConfig getUnmapConfig();
   /** @optional */
   @optional
   @versionClass(version9.class)
   void setUnmapConfig(final VsanUnmapConfig unmapConfig);
   /** RDMA configuration. */
   /** @optional */
   @optional
   @versionClass(version12.class)
   RdmaConfig getRdmaConfig();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setRdmaConfig(final RdmaConfig rdmaConfig);
   /** vSAN virtual update manager configuration. */
   /** @optional */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   VsanVumConfig getVumConfig();
   /** @optional */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   void setVumConfig(final VsanVumConfig vumConfig);
   /** vSAN metrics configuration */
   /** @optional */
   @optional
   @versionClass(version12.class)
   MetricsConfig getMetricsConfig();
   /** @optional */
   @optional
   @versionClass(version12.class)
   void setMetricsConfig(final MetricsConfig metricsConfig);
}
