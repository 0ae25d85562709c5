package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'VirtualCenter' (Managed Object) of the desktop API. */
@managed
@wsdlName("VirtualCenter")
@versionClass(version1.class)
public interface VirtualCenter extends ManagedObject {

   @wsdlName("VirtualCenter_Get")
   @versionClass(version1.class)
   VirtualCenterInfo get(@name("id") VirtualCenterId id);

   @data
   @wsdlName("VirtualCenterInfo")
   @versionClass(version1.class)
   class VirtualCenterInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualCenterId id;
      public Certificate.ServerSpec serverSpec;
      public String description;
      public String displayName;
      public String version;
      public String instanceUuid;
      public Certificate.CertificateThumbprint certificateOverride;
      public ConcurrentOperationLimits limits;
      public StorageAcceleratorData storageAcceleratorData;
      public ViewComposerData viewComposerData;
      public Boolean seSparseReclamationEnabled;
      public Boolean enabled;
      public Boolean vmcDeployment;

      public VirtualCenterId getId() {
         return id;
      }

      public void setId(VirtualCenterId id) {
         this.id = id;
      }

      public Certificate.ServerSpec getServerSpec() {
         return serverSpec;
      }

      public void setServerSpec(Certificate.ServerSpec serverSpec) {
         this.serverSpec = serverSpec;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getInstanceUuid() {
         return instanceUuid;
      }

      public void setInstanceUuid(String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      public Certificate.CertificateThumbprint getCertificateOverride() {
         return certificateOverride;
      }

      public void setCertificateOverride(Certificate.CertificateThumbprint certificateOverride) {
         this.certificateOverride = certificateOverride;
      }

      public ConcurrentOperationLimits getLimits() {
         return limits;
      }

      public void setLimits(ConcurrentOperationLimits limits) {
         this.limits = limits;
      }

      public StorageAcceleratorData getStorageAcceleratorData() {
         return storageAcceleratorData;
      }

      public void setStorageAcceleratorData(StorageAcceleratorData storageAcceleratorData) {
         this.storageAcceleratorData = storageAcceleratorData;
      }

      public ViewComposerData getViewComposerData() {
         return viewComposerData;
      }

      public void setViewComposerData(ViewComposerData viewComposerData) {
         this.viewComposerData = viewComposerData;
      }

      public Boolean getSeSparseReclamationEnabled() {
         return seSparseReclamationEnabled;
      }

      public void setSeSparseReclamationEnabled(Boolean seSparseReclamationEnabled) {
         this.seSparseReclamationEnabled = seSparseReclamationEnabled;
      }

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      public Boolean getVmcDeployment() {
         return vmcDeployment;
      }

      public void setVmcDeployment(Boolean vmcDeployment) {
         this.vmcDeployment = vmcDeployment;
      }
   }

   @data
   @wsdlName("VirtualCenterSpec")
   @versionClass(version1.class)
   class VirtualCenterSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Certificate.ServerSpec serverSpec;
      public String description;
      public String displayName;
      public Certificate.CertificateThumbprint certificateOverride;
      public Boolean disableVCInventoryLicenseAlarm;
      public ConcurrentOperationLimits limits;
      public StorageAcceleratorData storageAcceleratorData;
      public ViewComposerData viewComposerData;
      public Boolean seSparseReclamationEnabled;
      public Boolean vmcDeployment;

      public Certificate.ServerSpec getServerSpec() {
         return serverSpec;
      }

      public void setServerSpec(Certificate.ServerSpec serverSpec) {
         this.serverSpec = serverSpec;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public Certificate.CertificateThumbprint getCertificateOverride() {
         return certificateOverride;
      }

      public void setCertificateOverride(Certificate.CertificateThumbprint certificateOverride) {
         this.certificateOverride = certificateOverride;
      }

      public Boolean getDisableVCInventoryLicenseAlarm() {
         return disableVCInventoryLicenseAlarm;
      }

      public void setDisableVCInventoryLicenseAlarm(Boolean disableVCInventoryLicenseAlarm) {
         this.disableVCInventoryLicenseAlarm = disableVCInventoryLicenseAlarm;
      }

      public ConcurrentOperationLimits getLimits() {
         return limits;
      }

      public void setLimits(ConcurrentOperationLimits limits) {
         this.limits = limits;
      }

      public StorageAcceleratorData getStorageAcceleratorData() {
         return storageAcceleratorData;
      }

      public void setStorageAcceleratorData(StorageAcceleratorData storageAcceleratorData) {
         this.storageAcceleratorData = storageAcceleratorData;
      }

      public ViewComposerData getViewComposerData() {
         return viewComposerData;
      }

      public void setViewComposerData(ViewComposerData viewComposerData) {
         this.viewComposerData = viewComposerData;
      }

      public Boolean getSeSparseReclamationEnabled() {
         return seSparseReclamationEnabled;
      }

      public void setSeSparseReclamationEnabled(Boolean seSparseReclamationEnabled) {
         this.seSparseReclamationEnabled = seSparseReclamationEnabled;
      }

      public Boolean getVmcDeployment() {
         return vmcDeployment;
      }

      public void setVmcDeployment(Boolean vmcDeployment) {
         this.vmcDeployment = vmcDeployment;
      }
   }

   @data
   @wsdlName("ViewComposerData")
   @versionClass(version1.class)
   class ViewComposerData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String viewComposerType;
      public Certificate.ServerSpec serverSpec;
      public Certificate.CertificateThumbprint certificateOverride;

      public String getViewComposerType() {
         return viewComposerType;
      }

      public void setViewComposerType(String viewComposerType) {
         this.viewComposerType = viewComposerType;
      }

      public Certificate.ServerSpec getServerSpec() {
         return serverSpec;
      }

      public void setServerSpec(Certificate.ServerSpec serverSpec) {
         this.serverSpec = serverSpec;
      }

      public Certificate.CertificateThumbprint getCertificateOverride() {
         return certificateOverride;
      }

      public void setCertificateOverride(Certificate.CertificateThumbprint certificateOverride) {
         this.certificateOverride = certificateOverride;
      }
   }

   @data
   @wsdlName("StorageAcceleratorData")
   @versionClass(version1.class)
   class StorageAcceleratorData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean enabled;
      public Integer defaultCacheSizeMB;
      public StorageAcceleratorHostOverride[] hostOverrides;

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      public Integer getDefaultCacheSizeMB() {
         return defaultCacheSizeMB;
      }

      public void setDefaultCacheSizeMB(Integer defaultCacheSizeMB) {
         this.defaultCacheSizeMB = defaultCacheSizeMB;
      }

      public StorageAcceleratorHostOverride[] getHostOverrides() {
         return hostOverrides;
      }

      public void setHostOverrides(StorageAcceleratorHostOverride[] hostOverrides) {
         this.hostOverrides = hostOverrides;
      }
   }

   @data
   @wsdlName("StorageAcceleratorHostOverride")
   @versionClass(version1.class)
   class StorageAcceleratorHostOverride extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String path;
      public Integer cacheSizeMB;

      public String getPath() {
         return path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public Integer getCacheSizeMB() {
         return cacheSizeMB;
      }

      public void setCacheSizeMB(Integer cacheSizeMB) {
         this.cacheSizeMB = cacheSizeMB;
      }
   }

   @data
   @wsdlName("ConcurrentOperationLimits")
   @versionClass(version1.class)
   class ConcurrentOperationLimits extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer vcProvisioningLimit;
      public Integer vcPowerOperationsLimit;
      public Integer viewComposerProvisioningLimit;
      public Integer viewComposerMaintenanceLimit;
      public Integer instantCloneEngineProvisioningLimit;

      public Integer getVcProvisioningLimit() {
         return vcProvisioningLimit;
      }

      public void setVcProvisioningLimit(Integer vcProvisioningLimit) {
         this.vcProvisioningLimit = vcProvisioningLimit;
      }

      public Integer getVcPowerOperationsLimit() {
         return vcPowerOperationsLimit;
      }

      public void setVcPowerOperationsLimit(Integer vcPowerOperationsLimit) {
         this.vcPowerOperationsLimit = vcPowerOperationsLimit;
      }

      public Integer getViewComposerProvisioningLimit() {
         return viewComposerProvisioningLimit;
      }

      public void setViewComposerProvisioningLimit(Integer viewComposerProvisioningLimit) {
         this.viewComposerProvisioningLimit = viewComposerProvisioningLimit;
      }

      public Integer getViewComposerMaintenanceLimit() {
         return viewComposerMaintenanceLimit;
      }

      public void setViewComposerMaintenanceLimit(Integer viewComposerMaintenanceLimit) {
         this.viewComposerMaintenanceLimit = viewComposerMaintenanceLimit;
      }

      public Integer getInstantCloneEngineProvisioningLimit() {
         return instantCloneEngineProvisioningLimit;
      }

      public void setInstantCloneEngineProvisioningLimit(Integer instantCloneEngineProvisioningLimit) {
         this.instantCloneEngineProvisioningLimit = instantCloneEngineProvisioningLimit;
      }
   }
}
