/*
 * Describes a host's configuration-manager record as a data interface with 38 named properties.
 * Each property is a ManagedObjectReference held through a getter and setter pair, and the type it
 * points at is named only by the @managedObjectType string on that pair. The names in
 * @propertyOrder follow the accessor order below, and each accessor carries a version class that
 * marks the version tag it belongs to. Every property is marked @optional, and the interface
 * declares nothing but these accessors on top of DynamicData. Adding a property means adding a
 * name to @propertyOrder plus a getter and a setter with matching annotations.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.legacy;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("HostConfigManager")
@data
@propertyOrder({
    "cpuScheduler",
    "datastoreSystem",
    "memoryManager",
    "storageSystem",
    "networkSystem",
    "vmotionSystem",
    "virtualNicManager",
    "serviceSystem",
    "firewallSystem",
    "advancedOption",
    "diagnosticSystem",
    "autoStartManager",
    "snmpSystem",
    "dateTimeSystem",
    "patchManager",
    "hostUpdateProxyManager",
    "imageConfigManager",
    "bootDeviceSystem",
    "firmwareSystem",
    "healthStatusSystem",
    "pciPassthruSystem",
    "licenseManager",
    "kernelModuleSystem",
    "authenticationManager",
    "powerSystem",
    "cacheConfigurationManager",
    "esxAgentHostManager",
    "iscsiManager",
    "vFlashManager",
    "vsanSystem",
    "messageBusProxy",
    "userDirectory",
    "accountManager",
    "hostAccessManager",
    "graphicsManager",
    "vsanInternalSystem",
    "certificateManager",
    "cryptoManager"
})
public interface ConfigManager extends DynamicData
{
   // Property names and referenced type names do not always match. cpuScheduler points to
   // CpuSchedulerSystem and memoryManager to MemoryManagerSystem. The @managedObjectType string,
   // not the accessor name, tells which managed type a reference should hold.
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.CpuSchedulerSystem")
   ManagedObjectReference getCpuScheduler();
   
   // Each setter repeats its getter's version, optional and type annotations exactly. When one
   // half of a pair is edited, the other has to be changed the same way, or the two halves will
   // describe the property differently.
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.CpuSchedulerSystem")
   void setCpuScheduler(ManagedObjectReference cpuScheduler);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreSystem")
   ManagedObjectReference getDatastoreSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreSystem")
   void setDatastoreSystem(ManagedObjectReference datastoreSystem);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.MemoryManagerSystem")
   ManagedObjectReference getMemoryManager();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.MemoryManagerSystem")
   void setMemoryManager(ManagedObjectReference memoryManager);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.StorageSystem")
   ManagedObjectReference getStorageSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.StorageSystem")
   void setStorageSystem(ManagedObjectReference storageSystem);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.NetworkSystem")
   ManagedObjectReference getNetworkSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.NetworkSystem")
   void setNetworkSystem(ManagedObjectReference networkSystem);
   
   // vmotionSystem is the only property marked @Deprecated, on both its getter and its setter. It
   // still holds sixth place in @propertyOrder, so removing the accessors also means removing that
   // name from the list.
   @versionClass(version2.class)
   @Deprecated
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VMotionSystem")
   ManagedObjectReference getVmotionSystem();
   
   @versionClass(version2.class)
   @Deprecated
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VMotionSystem")
   void setVmotionSystem(ManagedObjectReference vmotionSystem);
   
   // virtualNicManager is tagged version5 even though it sits among version2 properties. The tag
   // on each accessor, not the accessor's place in the list, gives its version.
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VirtualNicManager")
   ManagedObjectReference getVirtualNicManager();
   
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VirtualNicManager")
   void setVirtualNicManager(ManagedObjectReference virtualNicManager);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.ServiceSystem")
   ManagedObjectReference getServiceSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.ServiceSystem")
   void setServiceSystem(ManagedObjectReference serviceSystem);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.FirewallSystem")
   ManagedObjectReference getFirewallSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.FirewallSystem")
   void setFirewallSystem(ManagedObjectReference firewallSystem);
   
   // advancedOption refers to vim.option.OptionManager, outside the host package. The type appears
   // only as a string inside @managedObjectType, so no import of it is needed, and the compiler
   // does not check that the name exists.
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.option.OptionManager")
   ManagedObjectReference getAdvancedOption();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.option.OptionManager")
   void setAdvancedOption(ManagedObjectReference advancedOption);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.DiagnosticSystem")
   ManagedObjectReference getDiagnosticSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.DiagnosticSystem")
   void setDiagnosticSystem(ManagedObjectReference diagnosticSystem);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.AutoStartManager")
   ManagedObjectReference getAutoStartManager();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.AutoStartManager")
   void setAutoStartManager(ManagedObjectReference autoStartManager);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.SnmpSystem")
   ManagedObjectReference getSnmpSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.SnmpSystem")
   void setSnmpSystem(ManagedObjectReference snmpSystem);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.DateTimeSystem")
   ManagedObjectReference getDateTimeSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.DateTimeSystem")
   void setDateTimeSystem(ManagedObjectReference dateTimeSystem);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.PatchManager")
   ManagedObjectReference getPatchManager();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.PatchManager")
   void setPatchManager(ManagedObjectReference patchManager);
   
   // hostUpdateProxyManager is the only property tagged legacy rather than a numbered version
   // class. It is the sole reason legacy is imported next to the numbered version classes.
   @versionClass(legacy.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.HostUpdateProxyManager")
   ManagedObjectReference getHostUpdateProxyManager();
   
   @versionClass(legacy.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.HostUpdateProxyManager")
   void setHostUpdateProxyManager(ManagedObjectReference hostUpdateProxyManager);
   
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.ImageConfigManager")
   ManagedObjectReference getImageConfigManager();
   
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.ImageConfigManager")
   void setImageConfigManager(ManagedObjectReference imageConfigManager);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.BootDeviceSystem")
   ManagedObjectReference getBootDeviceSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.BootDeviceSystem")
   void setBootDeviceSystem(ManagedObjectReference bootDeviceSystem);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.FirmwareSystem")
   ManagedObjectReference getFirmwareSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.FirmwareSystem")
   void setFirmwareSystem(ManagedObjectReference firmwareSystem);
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.HealthStatusSystem")
   ManagedObjectReference getHealthStatusSystem();
   
   @versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.HealthStatusSystem")
   void setHealthStatusSystem(ManagedObjectReference healthStatusSystem);
   
   // pciPassthruSystem, licenseManager and kernelModuleSystem form a run of version5 properties.
   // Their position in @propertyOrder places them after the version2 health and firmware
   // properties.
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.PciPassthruSystem")
   ManagedObjectReference getPciPassthruSystem();
   
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.PciPassthruSystem")
   void setPciPassthruSystem(ManagedObjectReference pciPassthruSystem);
   
   // licenseManager points to vim.LicenseManager, which lies in the vim package itself, like
   // userDirectory further down. The getter still returns the same ManagedObjectReference type as
   // every other property here, so callers rely on the annotation to know what kind of object it
   // names.
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.LicenseManager")
   ManagedObjectReference getLicenseManager();
   
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.LicenseManager")
   void setLicenseManager(ManagedObjectReference licenseManager);
   
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.KernelModuleSystem")
   ManagedObjectReference getKernelModuleSystem();
   
   @versionClass(version5.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.KernelModuleSystem")
   void setKernelModuleSystem(ManagedObjectReference kernelModuleSystem);
   
   // authenticationManager and powerSystem are the only properties tagged version6.
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.AuthenticationManager")
   ManagedObjectReference getAuthenticationManager();
   
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.AuthenticationManager")
   void setAuthenticationManager(ManagedObjectReference authenticationManager);
   
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.PowerSystem")
   ManagedObjectReference getPowerSystem();
   
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.PowerSystem")
   void setPowerSystem(ManagedObjectReference powerSystem);
   
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.CacheConfigurationManager")
   ManagedObjectReference getCacheConfigurationManager();
   
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.CacheConfigurationManager")
   void setCacheConfigurationManager(ManagedObjectReference cacheConfigurationManager);
   
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.EsxAgentHostManager")
   ManagedObjectReference getEsxAgentHostManager();
   
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.EsxAgentHostManager")
   void setEsxAgentHostManager(ManagedObjectReference esxAgentHostManager);
   
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.IscsiManager")
   ManagedObjectReference getIscsiManager();
   
   @versionClass(version7.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.IscsiManager")
   void setIscsiManager(ManagedObjectReference iscsiManager);
   
   // The accessors are spelled getVFlashManager and setVFlashManager, while the parameter and the
   // @propertyOrder entry use vFlashManager. Keep that spelling in the list so the entry and the
   // accessor pair stay matched.
   @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VFlashManager")
   ManagedObjectReference getVFlashManager();
   
   @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VFlashManager")
   void setVFlashManager(ManagedObjectReference vFlashManager);
   
   @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VsanSystem")
   ManagedObjectReference getVsanSystem();
   
   @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VsanSystem")
   void setVsanSystem(ManagedObjectReference vsanSystem);
   
   // messageBusProxy begins a block of version10 properties that runs through hostAccessManager.
   // certificateManager, further down, is also version10 but is separated from this block by two
   // version9 properties.
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.MessageBusProxy")
   ManagedObjectReference getMessageBusProxy();
   
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.MessageBusProxy")
   void setMessageBusProxy(ManagedObjectReference messageBusProxy);
   
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.UserDirectory")
   ManagedObjectReference getUserDirectory();
   
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.UserDirectory")
   void setUserDirectory(ManagedObjectReference userDirectory);
   
   // accountManager refers to LocalAccountManager, so the property name drops the Local prefix
   // that the type string carries.
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.LocalAccountManager")
   ManagedObjectReference getAccountManager();
   
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.LocalAccountManager")
   void setAccountManager(ManagedObjectReference accountManager);
   
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.HostAccessManager")
   ManagedObjectReference getHostAccessManager();
   
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.HostAccessManager")
   void setHostAccessManager(ManagedObjectReference hostAccessManager);
   
   // graphicsManager and vsanInternalSystem are tagged version9 yet come after the version10
   // properties. vsanSystem, also version9, sits much earlier, so properties of one version are
   // not grouped together.
   @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.GraphicsManager")
   ManagedObjectReference getGraphicsManager();
   
   @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.GraphicsManager")
   void setGraphicsManager(ManagedObjectReference graphicsManager);
   
   @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VsanInternalSystem")
   ManagedObjectReference getVsanInternalSystem();
   
   @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.VsanInternalSystem")
   void setVsanInternalSystem(ManagedObjectReference vsanInternalSystem);
   
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.CertificateManager")
   ManagedObjectReference getCertificateManager();
   
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.CertificateManager")
   void setCertificateManager(ManagedObjectReference certificateManager);
   
   // cryptoManager is the last property and the only one tagged version11. Its type string points
   // into vim.encryption rather than vim.host.
   @versionClass(version11.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.encryption.CryptoManager")
   ManagedObjectReference getCryptoManager();
   
   // This setter closes the list. A property added after it needs its name appended after
   // "cryptoManager" in @propertyOrder to keep list order and accessor order the same.
   @versionClass(version11.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.encryption.CryptoManager")
   void setCryptoManager(ManagedObjectReference cryptoManager);
}
