package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
References to the internal singleton managed objects of a service instance.
*/
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("InternalServiceInstanceContent")
@data
@propertyOrder({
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
   "networkManager",
   "ilManager",
   "tpmManager",
   "internalStatsCollector",
   "resourcePlanningManager",
   "hbrManager",
   "esxAgentConfigManager",
   "drsStatsManager",
   "cbrcManager",
   "hostProfileEngine",
   "vmciAccessManager",
   "vmNamespaceManager",
   "vasaManager",
   "overheadService",
   "vmMetadataManager",
   "vrpResourceManager",
   "pauseManager",
   "toBeDeleted",
   "hostSpecAgent",
   "externalStatsManager",
   "changeLogCollector",
   "deploymentInfo",
})
public interface InternalServiceInstanceContent extends DynamicData
{
   /**
   Gets a reference to the <code>AgentManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getAgentManager();

   /**
   A reference to the <code>AgentManager</code> singleton managed object.

   <code>AgentManager</code> manager ensures that ECM components and applications
   are installed and updated appropriately on ESX hosts.

   See <code>AgentManager</code> for details.
   @param agentManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setAgentManager(com.vmware.vim.binding.evdatix.ManagedObjectReference agentManager);

   /**
   Gets a reference to the <code>LowLevelProvisioningManager</code> singleton 
   managed object.
   @return reference to singleton managed object.
   @deprecated
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
   @optional
   @Deprecated
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getLlProvisioningManager();

   /**
   Low-level provisioning APIs

   <code>LowLevelProvisioningManager</code> allows the management of VMs, the
   registry, file transfer, file manipulation, and renaming as well as
   process execution and termination in the guest OS.
   @param llProvisioningManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   @deprecated
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
   @optional
   @Deprecated
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setLlProvisioningManager(com.vmware.vim.binding.evdatix.ManagedObjectReference llProvisioningManager);

   /**
   Gets a reference to the <code>DiskManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getDiskManager();

   /**
   A reference to the <code>DiskManager</code> singleton managed object.

   <code>DiskManager</code> provides disk management functions.

   See <code>DiskManager</code> for details.
   @param diskManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setDiskManager(com.vmware.vim.binding.evdatix.ManagedObjectReference diskManager);

   /**
   Gets a reference to the <code>NfcService</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.NfcService")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getNfcService();

   /**
   A reference to the <code>NfcService</code> singleton managed object.

   <code>NfcService</code> provides an interface to Network File Copy data transfer
   protocol used by ESX.

   See <code>NfcService</code> for details.
   @param nfcService Reference to the singleton managed object or <code>null</code> if
   not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.NfcService")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setNfcService(com.vmware.vim.binding.evdatix.ManagedObjectReference nfcService);

   /**
   Gets a reference to the <code>ProxyService</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ProxyService")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getProxyService();

   /**
   A reference to the <code>ProxyService</code> singleton managed object.

   <code>ProxyService</code> allows clients access to SOAP or URI resources behind
   the ESX firewall.

   See <code>ProxyService</code> for details.
   @param proxyService Reference to the singleton managed object or <code>null</code> if
   not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ProxyService")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setProxyService(com.vmware.vim.binding.evdatix.ManagedObjectReference proxyService);

   /**
   Gets a reference to the <code>LegacyTemplateManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.LegacyTemplateManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getLegacyTemplateManager();

   /**
   A reference to the <code>LegacyTemplateManager</code> singleton managed object.

   For ESX servers, <code>LegacyTemplateManager</code> manages legacy templates.
   Legacy templates are VMs that have only the ".vmx" and ".vmdk" files
   that make up the VM.

   See <code>LegacyTemplateManager</code> for details.
   @param legacyTemplateManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.LegacyTemplateManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setLegacyTemplateManager(com.vmware.vim.binding.evdatix.ManagedObjectReference legacyTemplateManager);

   /**
   Gets a reference to the <code>ServiceManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getServiceManager();

   /**
   A reference to the <code>ServiceManager</code> singleton managed object.

   <code>ServiceManager</code> provides term discovery and registration for services.
   The <code>ServiceManager</code> can keep track of a type of service instance using
   multiple global properties, path and type.

   See <code>ServiceManager</code> for details.
   @param serviceManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setServiceManager(com.vmware.vim.binding.evdatix.ManagedObjectReference serviceManager);

   /**
   Gets a reference to the <code>ServiceDirectory</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceDirectory")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getServiceDirectory();

   /**
   A reference to the <code>ServiceDirectory</code> singleton managed object.

   A service manages a service resource like buffers or a reference count of all
   clients accessing a device.

   See <code>ServiceDirectory</code> for details.
   @param serviceDirectory Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ServiceDirectory")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setServiceDirectory(com.vmware.vim.binding.evdatix.ManagedObjectReference serviceDirectory);

   /**
   Gets a reference to the <code>FaultToleranceManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.FaultToleranceManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getFtManager();

   /**
   A reference to the <code>FaultToleranceManager</code> singleton managed object.

   <code>FaultToleranceManager</code> provides a suite of operations to manage
   fault tolerance on a host.

   See <code>FaultToleranceManager</code> for details.
   @param ftManager Reference to the singleton managed object or <code>null</code> if
   not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.FaultToleranceManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setFtManager(com.vmware.vim.binding.evdatix.ManagedObjectReference ftManager);

   /**
   Gets a reference to the <code>HostDistributedVirtualSwitchManager</code> singleton 
   managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getHostDistributedVirtualSwitchManager();

   /**
   A reference to the <code>HostDistributedVirtualSwitchManager</code> singleton 
   managed object.

   <code>HostDistributedVirtualSwitchManager</code> is a singleton object provided
   by the host.

   See <code>HostDistributedVirtualSwitchManager</code> for details.
   @param hostDistributedVirtualSwitchManager Reference to the singleton managed object 
   or <code>null</code> if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setHostDistributedVirtualSwitchManager(com.vmware.vim.binding.evdatix.ManagedObjectReference hostDistributedVirtualSwitchManager);

   /**
   Gets a reference to the <code>NetworkManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.NetworkManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getNetworkManager();

   /**
   A reference to the <code>NetworkManager</code> singleton managed object.

   <code>NetworkManager</code> represents host wide operations to manage networks
   on a host.

   See <code>NetworkManager</code> for details.
   @param networkManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.NetworkManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setNetworkManager(com.vmware.vim.binding.evdatix.ManagedObjectReference networkManager);

   /**
   Gets a reference to the <code>ImageLibraryManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ImageLibraryManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getIlManager();

   /**
   A reference to the <code>ImageLibraryManager</code> singleton managed object.

   <code>ImageLibraryManager</code> helps manage ESX images.

   See <code>ImageLibraryManager</code> for details.
   @param ilManager Reference to the singleton managed object or <code>null</code> if
   not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ImageLibraryManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setIlManager(com.vmware.vim.binding.evdatix.ManagedObjectReference ilManager);

   /**
   Gets a reference to the <code>TpmManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.TpmManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getTpmManager();

   /**
   A reference to the <code>TpmManager</code> singleton managed object.

   <code>TpmManager</code> provides management interfaces to TPM configurations.
   TpmManager is applies to the host only.

   See <code>TpmManager</code> for details.
   @param tpmManager Reference to the singleton managed object or <code>null</code> if
   not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.TpmManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setTpmManager(com.vmware.vim.binding.evdatix.ManagedObjectReference tpmManager);

   /**
   Gets a reference to the <code>InternalStatsCollector</code> singleton managed 
   object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.InternalStatsCollector")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getInternalStatsCollector();

   /**
   A reference to the <code>InternalStatsCollector</code> singleton managed object.

   <code>InternalStatsCollector</code> handles the stats collection for components
   of the server.

   See <code>InternalStatsCollector</code> for details.
   @param internalStatsCollector Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.InternalStatsCollector")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setInternalStatsCollector(com.vmware.vim.binding.evdatix.ManagedObjectReference internalStatsCollector);

   /**
   Gets a reference to the <code>ResourcePlanningManager</code> singleton managed 
   object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePlanningManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getResourcePlanningManager();

   /**
   A reference to the <code>ResourcePlanningManager</code> singleton managed object.

   <code>ResourcePlanningManager</code> provides resource planning for VM
   vMotion when Storage distributed resource Scheduler (SDRS) attempts to
   migrate VMs to and from any datastore in a storage pod.

   See <code>ResourcePlanningManager</code> for details.
   @param resourcePlanningManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePlanningManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setResourcePlanningManager(com.vmware.vim.binding.evdatix.ManagedObjectReference resourcePlanningManager);

   /**
   Gets a reference to the <code>HbrManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.HbrManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getHbrManager();

   /**
   A reference to the <code>HbrManager</code> singleton managed object.

   For ESX servers, <code>HBRManager</code> manages VM's replication data and provides
   access to replication operation. Also, it collects the virtual machine replication
   group status periodically.

   See <code>HbrManager</code> for details.
   @param hbrManager Reference to the singleton managed object or <code>null</code> if
   not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.HbrManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setHbrManager(com.vmware.vim.binding.evdatix.ManagedObjectReference hbrManager);

   /**
   Gets a reference to the <code>EsxAgentConfigManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.EsxAgentConfigManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getEsxAgentConfigManager();

   /**
   A reference to the <code>EsxAgentConfigManager</code> singleton managed object.

   <code>EsxAgentConfigManager</code> provides persistent storage and management
   of ESX agent configurations on the host using the API.

   See <code>EsxAgentConfigManager</code> for details.
   @param esxAgentConfigManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.EsxAgentConfigManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setEsxAgentConfigManager(com.vmware.vim.binding.evdatix.ManagedObjectReference esxAgentConfigManager);

   /**
   Gets a reference to the <code>DrsStatsManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.DrsStatsManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getDrsStatsManager();

   /**
   A reference to the <code>DrsStatsManager</code> singleton managed object.

   <code>DrsStatsManager</code> provides the ability to get, update, and reset DRS
   statistics

   See <code>DrsStatsManager</code> for details.
   @param drsStatsManager Reference to the singleton managed object or <code>null</code> if
   not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.DrsStatsManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setDrsStatsManager(com.vmware.vim.binding.evdatix.ManagedObjectReference drsStatsManager);

   /**
   Gets a reference to the <code>CbrcManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.CbrcManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getCbrcManager();

   /**
   A reference to the <code>CbrcManager</code> singleton managed object.

   Cache Based Read Cache (CBRC) is used to provide host-based caching for View
   Composer desktops by leveraging memory and SSD disk space for View Composer
   replicas.

   See <code>CbrcManager</code> for details.
   @param cbrcManager Reference to the singleton managed object or <code>null</code> if
   not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.CbrcManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setCbrcManager(com.vmware.vim.binding.evdatix.ManagedObjectReference cbrcManager);

   /**
   Gets the instance of the singleton root object of the Profile Engine API package. 
   This is one of top-level services exposed in the API. Clients uses 
   this object to gain access to the entire API in the Profile Engine package.
   @return the instance of the HostProfileEngine object  
   */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   HostProfileEngine getHostProfileEngine();

   /**
   Sets the instance of the singleton root object of the Profile Engine API package. 
   This is one of top-level services exposed in the API. Clients uses 
   this object to gain access to the entire API in the Profile Engine package.
   @param hostProfileEngine the instance of the HostProfileEngine object  
   or <code>null</code> if not supported.
   */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setHostProfileEngine(HostProfileEngine hostProfileEngine);

   /**
   Gets a reference to the <code>VmciAccessManager</code> singleton managed 
   object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.VmciAccessManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getVmciAccessManager();

   /**
   A reference to the <code>VmciAccessManager</code> singleton managed object.

   <code>VmciAccessManager</code> provides functionality to get, set, or revert VM
   configuration parameter vm.vmx.vmci.filter.enable.

   See <code>VmciAccessManager</code> for details.
   @param vmciAccessManager Reference to the singleton managed object or <code>null</code> 
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.host.VmciAccessManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setVmciAccessManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vmciAccessManager);

   /**
   Gets a reference to the <code>NamespaceManager</code> singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.vm.NamespaceManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getVmNamespaceManager();

   /**
   A reference to the <code>NamespaceManager</code> singleton managed object.

   NamespaceManager provides management interfaces to create, modify, query, and
   delete a namespace.

   See <code>NamespaceManager</code> for details.
   @param vmNamespaceManager Reference to the singleton managed object or <code>null</code>
   if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.vm.NamespaceManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   void setVmNamespaceManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vmNamespaceManager);

   /**
   Gets a reference to the VasaVvolManager singleton managed object.
   @return reference to singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.VasaVvolManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getVasaManager();

   /**
   A reference to the VasaVvolManager singleton managed object.
   VasaVvolManager provides management interfaces to register/unregister VASA provider for a vCenter Server.

   See VasaVvolManager for details.

   @param vasaManager Reference to the singleton managed object or null if not supported.
   */
   @managedObjectType("com.vmware.vim.binding.vim.VasaVvolManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setVasaManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vasaManager);

    /**
     Gets a reference to the OverheadService managed object.
     @return reference to singleton managed object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.OverheadService")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    com.vmware.vim.binding.evdatix.ManagedObjectReference getOverheadService();

    /**
     For ESX Server, OverheadService provides methods to estimate overhead memory of a VM.

     @param overheadService Reference to the singleton managed object or null if not supported.
     */
    @managedObjectType("com.vmware.vim.binding.vim.OverheadService")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setOverheadService(com.vmware.vim.binding.evdatix.ManagedObjectReference overheadService);

    /**
     Gets a reference to the VmMetadataManager managed object.
     @return reference to singleton managed object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.vm.MetadataManager")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    com.vmware.vim.binding.evdatix.ManagedObjectReference getVmMetadataManager();

    /**
     The <code>VmMetadataManager</code> provides a set of VM metadata group management APIs
     to create, delete and modify a metadata group and to update GuestInfo for a running VM.

     A ESXi Host implements a managed object of VmMetadataManager in host-scope ServiceContent.

     @param vmMetadataManager Reference to the singleton managed object or null if not supported.
     */
    @managedObjectType("com.vmware.vim.binding.vim.vm.MetadataManager")
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setVmMetadataManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vmMetadataManager);

   /**
   Gets reference to the singleton managed object that provides VRP resource manager
   interface.
   */
   @managedObjectType("com.vmware.vim.binding.vim.VRPResourceManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getVrpResourceManager();

   /**
   VRPResource Manager provides interface for accessing VRP
   (Virtual Rack Planner) in VMsupport
   @param vrpResourceManager reference to the singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.VRPResourceManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setVrpResourceManager(com.vmware.vim.binding.evdatix.ManagedObjectReference vrpResourceManager);

   /**
   Retrieve a reference to the singleton managed object that provides the pause manager interface.
   */
   @managedObjectType("com.vmware.vim.binding.vim.vm.PauseManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getPauseManager();

   /**
   Provides a Pause Manager to pause VM of Vmkernel Traffic .

   @param pauseManager Reference to the singleton managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.vm.PauseManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setPauseManager(com.vmware.vim.binding.evdatix.ManagedObjectReference pauseManager);

   /**
     Legacy property.
   */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
   Integer getToBeDeleted();

   /**
     Legacy property.
   */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
   void setToBeDeleted(Integer toBeDeleted);

   /**
     Gets a reference to the HostSpecificationAgent managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.HostSpecificationAgent")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getHostSpecAgent();

   // Sets the reference to the HostSpecificationAgent singleton managed object, or null when it is
   // not supported, since the property is marked optional. This setter and getHostSpecAgent
   // describe the one property hostSpecAgent, so the managed object type, the optional mark and
   // the version class (version11) must stay the same on both. The name hostSpecAgent also appears
   // in the interface's propertyOrder list, between toBeDeleted and externalStatsManager, so
   // renaming these accessors means updating that entry to match. The reference passed in should
   // point to a HostSpecificationAgent, as the managedObjectType annotation declares, and not to
   // any other managed object.
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.HostSpecificationAgent")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setHostSpecAgent(com.vmware.vim.binding.evdatix.ManagedObjectReference hostSpecAgent);

   /**
     Gets a reference to the ExternalStatsManager managed object.
     @return reference to ExternalStatsManager.
   */
   @managedObjectType("com.vmware.vim.binding.vim.ExternalStatsManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getExternalStatsManager();

   /**
      This is a singleton managed object which provides access
      to the interfaces to manage external perf manager.

     @param externalStatsManager Reference to the external perf manager managed object
   */
   @managedObjectType("com.vmware.vim.binding.vim.ExternalStatsManager")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setExternalStatsManager(com.vmware.vim.binding.evdatix.ManagedObjectReference externalStatsManager);

   /**
     Gets a reference to the ChangeLogCollector managed object.
     @return reference to ChangeLogCollector managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.cdc.ChangeLogCollector")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getChangeLogCollector();

   /**
     Change Log Collector manages the changelogs for different
     entities.

     @param changeLogCollector Reference to the ChangeLogCollector managed object
   */
   @managedObjectType("com.vmware.vim.binding.vim.cdc.ChangeLogCollector")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setChangeLogCollector(com.vmware.vim.binding.evdatix.ManagedObjectReference changeLogCollector);

   /**
     Gets a reference to the DeploymentInfo singleton managed object.
     @return reference to DeploymentInfo managed object.
   */
   @managedObjectType("com.vmware.vim.binding.vim.deployment.DeploymentInfo")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference getDeploymentInfo();

   /**
     Deployment related information for the system.

     @param deploymentInfo Reference to the DeploymentInfo managed object
   */
   @managedObjectType("com.vmware.vim.binding.vim.deployment.DeploymentInfo")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setDeploymentInfo(com.vmware.vim.binding.evdatix.ManagedObjectReference deploymentInfo);
}
