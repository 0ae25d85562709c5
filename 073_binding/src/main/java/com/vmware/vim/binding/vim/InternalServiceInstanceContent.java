package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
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
@wsdlName("InternalServiceInstanceContent")
@data
@propertyOrder(
    value = {
        "agentManager",
        "llProvisioningManager",
        "diskManager",
        "nfcService",
        "proxyService",
        "legacyTemplateManager",
        "serviceManager",
        "serviceDirectory",
        "ftManager",
        "hostDistributedVirtualSwitchManager",
        "ilManager",
        "mediaAnalysisManager",
        "tpmManager",
        "internalStatsCollector",
        "resourcePlanningManager",
        "hbrManager",
        "esxAgentConfigManager",
        "drsStatsManager",
        "cbrcManager",
        "hostProfileEngine",
        "vmciAccessManager",
        "provisioningManager",
        "vmNamespaceManager",
        "vmMetadataManager"
    }
)
public interface InternalServiceInstanceContent extends DynamicData {


    /**
     * Reference to the agent manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
    public ManagedObjectReference getAgentManager();


    /**
     * Reference to the agent manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
    public void setAgentManager(ManagedObjectReference agentManager);


    /**
     * Reference to the low-level provisioning manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
    @Deprecated
    public ManagedObjectReference getLlProvisioningManager();


    /**
     * Reference to the low-level provisioning manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
    @Deprecated
    public void setLlProvisioningManager(ManagedObjectReference llProvisioningManager);


    /**
     * Reference to the disk manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager")
    public ManagedObjectReference getDiskManager();


    /**
     * Reference to the disk manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager")
    public void setDiskManager(ManagedObjectReference diskManager);


    /**
     * Reference to the NFC Service.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.NfcService")
    public ManagedObjectReference getNfcService();


    /**
     * Reference to the NFC Service.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.NfcService")
    public void setNfcService(ManagedObjectReference nfcService);


    /**
     * Reference to the ProxyService.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ProxyService")
    public ManagedObjectReference getProxyService();


    /**
     * Reference to the ProxyService.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ProxyService")
    public void setProxyService(ManagedObjectReference proxyService);


    /**
     * Reference to the legacy template manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.LegacyTemplateManager")
    public ManagedObjectReference getLegacyTemplateManager();


    /**
     * Reference to the legacy template manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.LegacyTemplateManager")
    public void setLegacyTemplateManager(ManagedObjectReference legacyTemplateManager);


    /**
     * Reference to the service manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
    public ManagedObjectReference getServiceManager();


    /**
     * Reference to the service manager.
     */
    @optional @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
    public void setServiceManager(ManagedObjectReference serviceManager);


    /**
     * Reference to the ServiceDirectory.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ServiceDirectory")
    public ManagedObjectReference getServiceDirectory();


    /**
     * Reference to the ServiceDirectory.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ServiceDirectory")
    public void setServiceDirectory(ManagedObjectReference serviceDirectory);


    /**
     * Reference to the fault tolerance manager.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.host.FaultToleranceManager")
    public ManagedObjectReference getFtManager();


    /**
     * Reference to the fault tolerance manager.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.host.FaultToleranceManager")
    public void setFtManager(ManagedObjectReference ftManager);


    /**
     * Reference to the host distributed virtual switch manager.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager")
    public ManagedObjectReference getHostDistributedVirtualSwitchManager();


    /**
     * Reference to the host distributed virtual switch manager.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager")
    public void setHostDistributedVirtualSwitchManager(ManagedObjectReference hostDistributedVirtualSwitchManager);


    /**
     * Reference to the Image Library Manager.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ImageLibraryManager")
    public ManagedObjectReference getIlManager();


    /**
     * Reference to the Image Library Manager.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ImageLibraryManager")
    public void setIlManager(ManagedObjectReference ilManager);


    /**
     * Reference to the media analysis manager.
     */
    @optional @versionClass(logan.class) @managedObjectType("com.vmware.vim.binding.vim.MediaAnalysisManager")
    public ManagedObjectReference getMediaAnalysisManager();


    /**
     * Reference to the media analysis manager.
     */
    @optional @versionClass(logan.class) @managedObjectType("com.vmware.vim.binding.vim.MediaAnalysisManager")
    public void setMediaAnalysisManager(ManagedObjectReference mediaAnalysisManager);


    /**
     * Reference to the TpmManager object.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.host.TpmManager")
    public ManagedObjectReference getTpmManager();


    /**
     * Reference to the TpmManager object.
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.host.TpmManager")
    public void setTpmManager(ManagedObjectReference tpmManager);


    /**
     * Reference to the internal statistics collector
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.InternalStatsCollector")
    public ManagedObjectReference getInternalStatsCollector();


    /**
     * Reference to the internal statistics collector
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.InternalStatsCollector")
    public void setInternalStatsCollector(ManagedObjectReference internalStatsCollector);


    /**
     * Reference to the Resource Planning Manager
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePlanningManager")
    public ManagedObjectReference getResourcePlanningManager();


    /**
     * Reference to the Resource Planning Manager
     */
    @optional @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePlanningManager")
    public void setResourcePlanningManager(ManagedObjectReference resourcePlanningManager);


    /**
     * Reference to the hbrManager object.
     */
    @optional @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.HbrManager")
    public ManagedObjectReference getHbrManager();


    /**
     * Reference to the hbrManager object.
     */
    @optional @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.HbrManager")
    public void setHbrManager(ManagedObjectReference hbrManager);


    /**
     * Reference to the EsxAgentConfigManager object.
     */
    @optional @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.EsxAgentConfigManager")
    public ManagedObjectReference getEsxAgentConfigManager();


    /**
     * Reference to the EsxAgentConfigManager object.
     */
    @optional @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.EsxAgentConfigManager")
    public void setEsxAgentConfigManager(ManagedObjectReference esxAgentConfigManager);


    /**
     * Reference to the DrsStatsManager object.
     */
    @optional @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.DrsStatsManager")
    public ManagedObjectReference getDrsStatsManager();


    /**
     * Reference to the DrsStatsManager object.
     */
    @optional @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.DrsStatsManager")
    public void setDrsStatsManager(ManagedObjectReference drsStatsManager);


    /**
     * Reference to the CbrcManager object.
     */
    @optional @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.CbrcManager")
    public ManagedObjectReference getCbrcManager();


    /**
     * Reference to the CbrcManager object.
     */
    @optional @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.CbrcManager")
    public void setCbrcManager(ManagedObjectReference cbrcManager);


    // This is the only property whose type is not ManagedObjectReference. It returns a
    // HostProfileEngine value directly and has no managedObjectType annotation, unlike every other
    // entry. Code that walks all properties and assumes each one is a managed object reference
    // will not fit this one. Like the rest, it is optional and tagged version7, matching its place
    // among the version7 entries in the property order.
    @optional @versionClass(version7.class)
    public HostProfileEngine getHostProfileEngine();


    // The setter takes the same HostProfileEngine type as the getter and carries the same optional
    // and version7 tags. Keep the two signatures and annotations in step: the name
    // "hostProfileEngine" in the property order refers to this pair as a whole. It also has no
    // managedObjectType annotation, just as the getter has none.
    @optional @versionClass(version7.class)
    public void setHostProfileEngine(HostProfileEngine hostProfileEngine);


    /**
     * Reference to the VmciAccessManager object
     */
    @optional @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.VmciAccessManager")
    public ManagedObjectReference getVmciAccessManager();


    /**
     * Reference to the VmciAccessManager object
     */
    @optional @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.host.VmciAccessManager")
    public void setVmciAccessManager(ManagedObjectReference vmciAccessManager);


    /**
     * Reference to the provisioning manager.
     */
    @optional @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.vm.prov.ProvisioningManager")
    public ManagedObjectReference getProvisioningManager();


    /**
     * Reference to the provisioning manager.
     */
    @optional @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.vm.prov.ProvisioningManager")
    public void setProvisioningManager(ManagedObjectReference provisioningManager);


    /**
     * Reference to the VmNamespaceManager object
     */
    @optional @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.vm.NamespaceManager")
    public ManagedObjectReference getVmNamespaceManager();


    /**
     * Reference to the VmNamespaceManager object
     */
    @optional @versionClass(version8.class)  @managedObjectType("com.vmware.vim.binding.vim.vm.NamespaceManager")
    public void setVmNamespaceManager(ManagedObjectReference vmNamespaceManager);


    /**
     * Reference to the VmMetadataManager object
     */
    @optional @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.vm.MetadataManager")
    public ManagedObjectReference getVmMetadataManager();


    /**
     * Reference to the VmMetadataManager object
     */
    @optional @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.vm.MetadataManager")
    public void setVmMetadataManager(ManagedObjectReference vmMetadataManager);
}
