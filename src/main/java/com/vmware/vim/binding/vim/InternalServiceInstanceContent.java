/*
 * Holds a flat set of references to internal server-side managed objects as one data object, with
 * a public field, a getter and a setter for each of 35 properties and a toString that renders them
 * all. The fields are public, so code can read or write them directly or through the accessors;
 * both paths touch the same storage, and nothing in the shown code validates or copies a value.
 * toString reads every value back through the getters, in the same order as the @propertyOrder
 * list and the full constructor. The superclass supplies the dynamic type and the dynamic property
 * array, which toString prints before the 35 properties.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_2;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version1.class)
@wsdlName("InternalServiceInstanceContent")
@data
@propertyOrder({"agentManager", "deltaMigrationManager", "llProvisioningManager", "diskManager",
                "nfcService", "proxyService", "legacyTemplateManager", "serviceManager",
                "serviceDirectory", "ftManager", "hostDistributedVirtualSwitchManager",
                "networkManager", "tpmManager", "tpm20Manager", "internalStatsCollector",
                "resourcePlanningManager", "hbrManager", "esxAgentConfigManager",
                "drsStatsManager", "cbrcManager", "hostProfileEngine", "vmciAccessManager",
                "vmNamespaceManager", "vasaManager", "overheadService", "vmMetadataManager",
                "vrpResourceManager", "pauseManager", "hostSpecAgent",
                "externalStatsManager", "changeLogCollector", "deploymentInfo",
                "catalogSyncManager", "entityStateManager", "distEsxClusterStoreManager"})
public class InternalServiceInstanceContent extends DynamicDataImpl {

   // Fixed at 1 rather than left to the value Java serialization would otherwise compute from the
   // class shape, so adding or removing a field does not by itself change this number.
   private static final long serialVersionUID = 1L;
   // Each ManagedObjectReference field starts as null and stays null until the full constructor, a
   // setter or a direct assignment sets it. Every accessor pair is marked @optional and toString
   // prints null values, so null is an ordinary state for any property here.
   public ManagedObjectReference agentManager;
   public ManagedObjectReference deltaMigrationManager;
   public ManagedObjectReference llProvisioningManager;
   public ManagedObjectReference diskManager;
   public ManagedObjectReference nfcService;
   public ManagedObjectReference proxyService;
   public ManagedObjectReference legacyTemplateManager;
   public ManagedObjectReference serviceManager;
   public ManagedObjectReference serviceDirectory;
   public ManagedObjectReference ftManager;
   public ManagedObjectReference hostDistributedVirtualSwitchManager;
   public ManagedObjectReference networkManager;
   public ManagedObjectReference tpmManager;
   public ManagedObjectReference tpm20Manager;
   public ManagedObjectReference internalStatsCollector;
   public ManagedObjectReference resourcePlanningManager;
   public ManagedObjectReference hbrManager;
   public ManagedObjectReference esxAgentConfigManager;
   public ManagedObjectReference drsStatsManager;
   public ManagedObjectReference cbrcManager;
   // The one field whose type is HostProfileEngine instead of ManagedObjectReference. Its
   // accessors are also the only pair without a @managedObjectType tag, and toString prints it
   // through its own string form.
   public HostProfileEngine hostProfileEngine;
   public ManagedObjectReference vmciAccessManager;
   public ManagedObjectReference vmNamespaceManager;
   public ManagedObjectReference vasaManager;
   public ManagedObjectReference overheadService;
   public ManagedObjectReference vmMetadataManager;
   public ManagedObjectReference vrpResourceManager;
   public ManagedObjectReference pauseManager;
   public ManagedObjectReference hostSpecAgent;
   public ManagedObjectReference externalStatsManager;
   public ManagedObjectReference changeLogCollector;
   public ManagedObjectReference deploymentInfo;
   public ManagedObjectReference catalogSyncManager;
   public ManagedObjectReference entityStateManager;
   public ManagedObjectReference distEsxClusterStoreManager;

   // Leaves all 35 properties null, so every getter returns null until something is assigned.
   public InternalServiceInstanceContent() {
   }

   // Takes all 35 values positionally in @propertyOrder order. Because 34 parameters share the
   // type ManagedObjectReference, swapping two arguments still compiles and silently stores each
   // reference under the wrong property. Only hostProfileEngine, the 21st parameter, is told apart
   // from its neighbours by the type checker. Pass null for any property that is absent.
   public InternalServiceInstanceContent(
      ManagedObjectReference agentManager,
      ManagedObjectReference deltaMigrationManager,
      ManagedObjectReference llProvisioningManager,
      ManagedObjectReference diskManager,
      ManagedObjectReference nfcService,
      ManagedObjectReference proxyService,
      ManagedObjectReference legacyTemplateManager,
      ManagedObjectReference serviceManager,
      ManagedObjectReference serviceDirectory,
      ManagedObjectReference ftManager,
      ManagedObjectReference hostDistributedVirtualSwitchManager,
      ManagedObjectReference networkManager,
      ManagedObjectReference tpmManager,
      ManagedObjectReference tpm20Manager,
      ManagedObjectReference internalStatsCollector,
      ManagedObjectReference resourcePlanningManager,
      ManagedObjectReference hbrManager,
      ManagedObjectReference esxAgentConfigManager,
      ManagedObjectReference drsStatsManager,
      ManagedObjectReference cbrcManager,
      HostProfileEngine hostProfileEngine,
      ManagedObjectReference vmciAccessManager,
      ManagedObjectReference vmNamespaceManager,
      ManagedObjectReference vasaManager,
      ManagedObjectReference overheadService,
      ManagedObjectReference vmMetadataManager,
      ManagedObjectReference vrpResourceManager,
      ManagedObjectReference pauseManager,
      ManagedObjectReference hostSpecAgent,
      ManagedObjectReference externalStatsManager,
      ManagedObjectReference changeLogCollector,
      ManagedObjectReference deploymentInfo,
      ManagedObjectReference catalogSyncManager,
      ManagedObjectReference entityStateManager,
      ManagedObjectReference distEsxClusterStoreManager) {
      // Each argument is stored as given, with no copy and no null check, so the caller and this
      // object hold the same reference instances afterwards.
      this.agentManager = agentManager;
      this.deltaMigrationManager = deltaMigrationManager;
      this.llProvisioningManager = llProvisioningManager;
      this.diskManager = diskManager;
      this.nfcService = nfcService;
      this.proxyService = proxyService;
      this.legacyTemplateManager = legacyTemplateManager;
      this.serviceManager = serviceManager;
      this.serviceDirectory = serviceDirectory;
      this.ftManager = ftManager;
      this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
      this.networkManager = networkManager;
      this.tpmManager = tpmManager;
      this.tpm20Manager = tpm20Manager;
      this.internalStatsCollector = internalStatsCollector;
      this.resourcePlanningManager = resourcePlanningManager;
      this.hbrManager = hbrManager;
      this.esxAgentConfigManager = esxAgentConfigManager;
      this.drsStatsManager = drsStatsManager;
      this.cbrcManager = cbrcManager;
      // Assigned in the slot it holds in @propertyOrder, between cbrcManager and
      // vmciAccessManager, matching its position in the parameter list.
      this.hostProfileEngine = hostProfileEngine;
      this.vmciAccessManager = vmciAccessManager;
      this.vmNamespaceManager = vmNamespaceManager;
      this.vasaManager = vasaManager;
      this.overheadService = overheadService;
      this.vmMetadataManager = vmMetadataManager;
      this.vrpResourceManager = vrpResourceManager;
      this.pauseManager = pauseManager;
      this.hostSpecAgent = hostSpecAgent;
      this.externalStatsManager = externalStatsManager;
      this.changeLogCollector = changeLogCollector;
      this.deploymentInfo = deploymentInfo;
      this.catalogSyncManager = catalogSyncManager;
      this.entityStateManager = entityStateManager;
      this.distEsxClusterStoreManager = distEsxClusterStoreManager;
   }

   // The @managedObjectType string tags the reference with a type name, and the same three
   // annotations are repeated on the matching setter. A change to the type tag or the version tag
   // has to be made on both methods of a pair.
   @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getAgentManager() {
      // Returns the field itself, not a copy, so if the referenced object is mutable, changes made
      // through the returned value show up in this object and in its toString.
      return this.agentManager;
   }

   // Setters replace the field outright and accept null, which clears the property. No check ties
   // the stored reference to the tagged type name.
   @managedObjectType("com.vmware.vim.binding.vim.AgentManager")
   @optional
   @versionClass(version1.class)
   public void setAgentManager(ManagedObjectReference agentManager) {
      this.agentManager = agentManager;
   }

   // Tagged with v7_0 rather than one of the numbered versionN classes most neighbours use. The
   // getter and setter carry the identical tag.
   @managedObjectType("com.vmware.vim.binding.vim.DeltaMigrationManager")
   @optional
   @versionClass(v7_0.class)
   public ManagedObjectReference getDeltaMigrationManager() {
      return this.deltaMigrationManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.DeltaMigrationManager")
   @optional
   @versionClass(v7_0.class)
   public void setDeltaMigrationManager(ManagedObjectReference deltaMigrationManager) {
      this.deltaMigrationManager = deltaMigrationManager;
   }

   // Marked @Deprecated, so the Java compiler warns at call sites of this getter. The public field
   // itself is not deprecated, so direct field access and the constructor raise no warning.
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getLlProvisioningManager() {
      return this.llProvisioningManager;
   }

   // Carries the same annotations as the getter, with @Deprecated listed last instead of first.
   // The order in which annotations are written does not change what they declare.
   @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager")
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setLlProvisioningManager(ManagedObjectReference llProvisioningManager) {
      this.llProvisioningManager = llProvisioningManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getDiskManager() {
      return this.diskManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager")
   @optional
   @versionClass(version1.class)
   public void setDiskManager(ManagedObjectReference diskManager) {
      this.diskManager = diskManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.NfcService")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getNfcService() {
      return this.nfcService;
   }

   @managedObjectType("com.vmware.vim.binding.vim.NfcService")
   @optional
   @versionClass(version1.class)
   public void setNfcService(ManagedObjectReference nfcService) {
      this.nfcService = nfcService;
   }

   // proxyService, legacyTemplateManager and serviceManager share the version2 tag; like every
   // property here, the value is stored and returned unchanged.
   @managedObjectType("com.vmware.vim.binding.vim.ProxyService")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getProxyService() {
      return this.proxyService;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ProxyService")
   @optional
   @versionClass(version2.class)
   public void setProxyService(ManagedObjectReference proxyService) {
      this.proxyService = proxyService;
   }

   @managedObjectType("com.vmware.vim.binding.vim.LegacyTemplateManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getLegacyTemplateManager() {
      return this.legacyTemplateManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.LegacyTemplateManager")
   @optional
   @versionClass(version2.class)
   public void setLegacyTemplateManager(ManagedObjectReference legacyTemplateManager) {
      this.legacyTemplateManager = legacyTemplateManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getServiceManager() {
      return this.serviceManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ServiceManager")
   @optional
   @versionClass(version2.class)
   public void setServiceManager(ManagedObjectReference serviceManager) {
      this.serviceManager = serviceManager;
   }

   // Tagged with the disabled version class instead of a numbered version, unlike every other
   // property here. The field, its constructor slot and its toString entry still exist and behave
   // like the rest.
   @managedObjectType("com.vmware.vim.binding.vim.ServiceDirectory")
   @optional
   @versionClass(disabled.class)
   public ManagedObjectReference getServiceDirectory() {
      return this.serviceDirectory;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ServiceDirectory")
   @optional
   @versionClass(disabled.class)
   public void setServiceDirectory(ManagedObjectReference serviceDirectory) {
      this.serviceDirectory = serviceDirectory;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.FaultToleranceManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getFtManager() {
      return this.ftManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.FaultToleranceManager")
   @optional
   @versionClass(version5.class)
   public void setFtManager(ManagedObjectReference ftManager) {
      this.ftManager = ftManager;
   }

   // The only property whose type tag lives in the dvs package. Its long name is printed in full
   // by toString.
   @managedObjectType("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getHostDistributedVirtualSwitchManager() {
      return this.hostDistributedVirtualSwitchManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager")
   @optional
   @versionClass(version5.class)
   public void setHostDistributedVirtualSwitchManager(ManagedObjectReference hostDistributedVirtualSwitchManager) {
      this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
   }

   // Tagged version10 although it sits between version5 properties. Position in @propertyOrder
   // does not follow the version tags.
   @managedObjectType("com.vmware.vim.binding.vim.NetworkManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getNetworkManager() {
      return this.networkManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.NetworkManager")
   @optional
   @versionClass(version10.class)
   public void setNetworkManager(ManagedObjectReference networkManager) {
      this.networkManager = networkManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.TpmManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getTpmManager() {
      return this.tpmManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.TpmManager")
   @optional
   @versionClass(version5.class)
   public void setTpmManager(ManagedObjectReference tpmManager) {
      this.tpmManager = tpmManager;
   }

   // Its type tag names InternalTpm20Manager, a different type from the TpmManager tag on
   // tpmManager. The two references are held in separate fields and set independently.
   @managedObjectType("com.vmware.vim.binding.vim.host.InternalTpm20Manager")
   @optional
   @versionClass(version12.class)
   public ManagedObjectReference getTpm20Manager() {
      return this.tpm20Manager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.InternalTpm20Manager")
   @optional
   @versionClass(version12.class)
   public void setTpm20Manager(ManagedObjectReference tpm20Manager) {
      this.tpm20Manager = tpm20Manager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.InternalStatsCollector")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getInternalStatsCollector() {
      return this.internalStatsCollector;
   }

   @managedObjectType("com.vmware.vim.binding.vim.InternalStatsCollector")
   @optional
   @versionClass(version5.class)
   public void setInternalStatsCollector(ManagedObjectReference internalStatsCollector) {
      this.internalStatsCollector = internalStatsCollector;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePlanningManager")
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference getResourcePlanningManager() {
      return this.resourcePlanningManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePlanningManager")
   @optional
   @versionClass(version5.class)
   public void setResourcePlanningManager(ManagedObjectReference resourcePlanningManager) {
      this.resourcePlanningManager = resourcePlanningManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HbrManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getHbrManager() {
      return this.hbrManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HbrManager")
   @optional
   @versionClass(version7.class)
   public void setHbrManager(ManagedObjectReference hbrManager) {
      this.hbrManager = hbrManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.EsxAgentConfigManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getEsxAgentConfigManager() {
      return this.esxAgentConfigManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.EsxAgentConfigManager")
   @optional
   @versionClass(version7.class)
   public void setEsxAgentConfigManager(ManagedObjectReference esxAgentConfigManager) {
      this.esxAgentConfigManager = esxAgentConfigManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.DrsStatsManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getDrsStatsManager() {
      return this.drsStatsManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.DrsStatsManager")
   @optional
   @versionClass(version7.class)
   public void setDrsStatsManager(ManagedObjectReference drsStatsManager) {
      this.drsStatsManager = drsStatsManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.CbrcManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getCbrcManager() {
      return this.cbrcManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.CbrcManager")
   @optional
   @versionClass(version7.class)
   public void setCbrcManager(ManagedObjectReference cbrcManager) {
      this.cbrcManager = cbrcManager;
   }

   // No @managedObjectType tag here, matching the field's non-reference type. The value is still
   // marked @optional and may be null.
   @optional
   @versionClass(version7.class)
   public HostProfileEngine getHostProfileEngine() {
      return this.hostProfileEngine;
   }

   @optional
   @versionClass(version7.class)
   public void setHostProfileEngine(HostProfileEngine hostProfileEngine) {
      this.hostProfileEngine = hostProfileEngine;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.VmciAccessManager")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getVmciAccessManager() {
      return this.vmciAccessManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.VmciAccessManager")
   @optional
   @versionClass(version7.class)
   public void setVmciAccessManager(ManagedObjectReference vmciAccessManager) {
      this.vmciAccessManager = vmciAccessManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.vm.NamespaceManager")
   @optional
   @versionClass(version8.class)
   public ManagedObjectReference getVmNamespaceManager() {
      return this.vmNamespaceManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.vm.NamespaceManager")
   @optional
   @versionClass(version8.class)
   public void setVmNamespaceManager(ManagedObjectReference vmNamespaceManager) {
      this.vmNamespaceManager = vmNamespaceManager;
   }

   // The field is named vasaManager but its type tag names VasaVvolManager. Code that looks the
   // property up by name must use vasaManager, the name used in @propertyOrder and toString.
   @managedObjectType("com.vmware.vim.binding.vim.VasaVvolManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getVasaManager() {
      return this.vasaManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VasaVvolManager")
   @optional
   @versionClass(version10.class)
   public void setVasaManager(ManagedObjectReference vasaManager) {
      this.vasaManager = vasaManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.OverheadService")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getOverheadService() {
      return this.overheadService;
   }

   @managedObjectType("com.vmware.vim.binding.vim.OverheadService")
   @optional
   @versionClass(version10.class)
   public void setOverheadService(ManagedObjectReference overheadService) {
      this.overheadService = overheadService;
   }

   // Tagged version9 although it sits among version10 properties. Because list order and version
   // tags are independent, a new property should be placed by its position in @propertyOrder, not
   // by version.
   @managedObjectType("com.vmware.vim.binding.vim.vm.MetadataManager")
   @optional
   @versionClass(version9.class)
   public ManagedObjectReference getVmMetadataManager() {
      return this.vmMetadataManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.vm.MetadataManager")
   @optional
   @versionClass(version9.class)
   public void setVmMetadataManager(ManagedObjectReference vmMetadataManager) {
      this.vmMetadataManager = vmMetadataManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VRPResourceManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getVrpResourceManager() {
      return this.vrpResourceManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VRPResourceManager")
   @optional
   @versionClass(version10.class)
   public void setVrpResourceManager(ManagedObjectReference vrpResourceManager) {
      this.vrpResourceManager = vrpResourceManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.vm.PauseManager")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getPauseManager() {
      return this.pauseManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.vm.PauseManager")
   @optional
   @versionClass(version10.class)
   public void setPauseManager(ManagedObjectReference pauseManager) {
      this.pauseManager = pauseManager;
   }

   // The type tag names HostSpecificationAgent in the profileEngine package, the same package as
   // the HostProfileEngine type of the hostProfileEngine field.
   @managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.HostSpecificationAgent")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getHostSpecAgent() {
      return this.hostSpecAgent;
   }

   @managedObjectType("com.vmware.vim.binding.vim.profile.host.profileEngine.HostSpecificationAgent")
   @optional
   @versionClass(version11.class)
   public void setHostSpecAgent(ManagedObjectReference hostSpecAgent) {
      this.hostSpecAgent = hostSpecAgent;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ExternalStatsManager")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getExternalStatsManager() {
      return this.externalStatsManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ExternalStatsManager")
   @optional
   @versionClass(version11.class)
   public void setExternalStatsManager(ManagedObjectReference externalStatsManager) {
      this.externalStatsManager = externalStatsManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.cdc.ChangeLogCollector")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getChangeLogCollector() {
      return this.changeLogCollector;
   }

   @managedObjectType("com.vmware.vim.binding.vim.cdc.ChangeLogCollector")
   @optional
   @versionClass(version11.class)
   public void setChangeLogCollector(ManagedObjectReference changeLogCollector) {
      this.changeLogCollector = changeLogCollector;
   }

   @managedObjectType("com.vmware.vim.binding.vim.deployment.DeploymentInfo")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getDeploymentInfo() {
      return this.deploymentInfo;
   }

   @managedObjectType("com.vmware.vim.binding.vim.deployment.DeploymentInfo")
   @optional
   @versionClass(version11.class)
   public void setDeploymentInfo(ManagedObjectReference deploymentInfo) {
      this.deploymentInfo = deploymentInfo;
   }

   // The type tag names CatalogSyncManagerBase. The version tag is version14, the highest numbered
   // versionN class imported here.
   @managedObjectType("com.vmware.vim.binding.vim.vslm.CatalogSyncManagerBase")
   @optional
   @versionClass(version14.class)
   public ManagedObjectReference getCatalogSyncManager() {
      return this.catalogSyncManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.vslm.CatalogSyncManagerBase")
   @optional
   @versionClass(version14.class)
   public void setCatalogSyncManager(ManagedObjectReference catalogSyncManager) {
      this.catalogSyncManager = catalogSyncManager;
   }

   // Tagged v6_8_7 though it is listed after the version14 property, another case where list
   // position and version tag are independent.
   @managedObjectType("com.vmware.vim.binding.vim.recovery.EntityStateManager")
   @optional
   @versionClass(v6_8_7.class)
   public ManagedObjectReference getEntityStateManager() {
      return this.entityStateManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.recovery.EntityStateManager")
   @optional
   @versionClass(v6_8_7.class)
   public void setEntityStateManager(ManagedObjectReference entityStateManager) {
      this.entityStateManager = entityStateManager;
   }

   // Last property in @propertyOrder and in toString. toString writes it without a trailing comma,
   // so a property appended after it also needs the closing lines of toString changed.
   @managedObjectType("com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager")
   @optional
   @versionClass(v7_0_3_2.class)
   public ManagedObjectReference getDistEsxClusterStoreManager() {
      return this.distEsxClusterStoreManager;
   }

   @managedObjectType("com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager")
   @optional
   @versionClass(v7_0_3_2.class)
   public void setDistEsxClusterStoreManager(ManagedObjectReference distEsxClusterStoreManager) {
      this.distEsxClusterStoreManager = distEsxClusterStoreManager;
   }

   // Builds a multi-line dump: a header line with the type name, then dynamicType, dynamicProperty
   // and all 35 properties, each on its own line as name = value and separated by commas, then a
   // closing brace. Values are read through the getters, so a subclass that overrides a getter
   // changes what is printed. For a fresh instance the shape is the header, dynamicType = its
   // value, dynamicProperty = null, agentManager = null and so on, down to
   // distEsxClusterStoreManager = null and }.
   @Override
   public String toString() {
      // 1480 is only the starting capacity. StringBuilder grows as needed when the text is longer,
      // so this number affects allocation, not the result.
      final java.lang.StringBuilder objString =
         new java.lang.StringBuilder(1480);
      // The header uses the short name vim.InternalServiceInstanceContent, not the Java class
      // name, and ends with a newline so each entry starts on its own line.
      objString.append("(vim.InternalServiceInstanceContent) {\n");

      // Every top-level entry starts with three spaces, one level deeper than the header and the
      // closing brace.
      objString.append("   ");
      objString.append("dynamicType = ");
      // Appended without a null check. StringBuilder writes a null value as the text null, so both
      // cases produce a line.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints null. An empty but non-null array takes the else
      // branch and prints the bracket lines with no entries between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         // Entries sit between this header line and a closing bracket indented three spaces. Each
         // entry is on its own line, indented six spaces.
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas go after every entry except the last. For an array of length 3, indexes 0 and 1
         // get a comma because i < 2, and index 2 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // String concatenation turns each entry into text, null for a null entry and otherwise
            // the entry's toString. The text goes to StringUtil.indent with true, while the
            // property fields below pass false, so the two kinds of value use different modes of
            // the same helper.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Each entry except the last property gets its comma and newline before the next name is
      // written. This keeps the separators correct whether or not a field is null.
      objString.append(",\n");
      objString.append("   ");
      objString.append("agentManager = ");
      // A null reference prints the literal null and skips StringUtil.indent. A non-null one is
      // rendered by its own toString and passed through indent with false. The same pattern
      // repeats for every property below.
      if (getAgentManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgentManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deltaMigrationManager = ");
      if (getDeltaMigrationManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeltaMigrationManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("llProvisioningManager = ");
      if (getLlProvisioningManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLlProvisioningManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskManager = ");
      if (getDiskManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDiskManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("nfcService = ");
      if (getNfcService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNfcService(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("proxyService = ");
      if (getProxyService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProxyService(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("legacyTemplateManager = ");
      if (getLegacyTemplateManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLegacyTemplateManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("serviceManager = ");
      if (getServiceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getServiceManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("serviceDirectory = ");
      if (getServiceDirectory() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getServiceDirectory(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ftManager = ");
      if (getFtManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFtManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostDistributedVirtualSwitchManager = ");
      if (getHostDistributedVirtualSwitchManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostDistributedVirtualSwitchManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkManager = ");
      if (getNetworkManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetworkManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("tpmManager = ");
      if (getTpmManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTpmManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("tpm20Manager = ");
      if (getTpm20Manager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTpm20Manager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("internalStatsCollector = ");
      if (getInternalStatsCollector() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInternalStatsCollector(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePlanningManager = ");
      if (getResourcePlanningManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResourcePlanningManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hbrManager = ");
      if (getHbrManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHbrManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("esxAgentConfigManager = ");
      if (getEsxAgentConfigManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEsxAgentConfigManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("drsStatsManager = ");
      if (getDrsStatsManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDrsStatsManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cbrcManager = ");
      if (getCbrcManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCbrcManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      // hostProfileEngine follows the same null-or-indent pattern even though it is not a
      // ManagedObjectReference, because concatenation works on any object's toString.
      objString.append("hostProfileEngine = ");
      if (getHostProfileEngine() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostProfileEngine(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmciAccessManager = ");
      if (getVmciAccessManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmciAccessManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmNamespaceManager = ");
      if (getVmNamespaceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmNamespaceManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vasaManager = ");
      if (getVasaManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVasaManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("overheadService = ");
      if (getOverheadService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOverheadService(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmMetadataManager = ");
      if (getVmMetadataManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmMetadataManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vrpResourceManager = ");
      if (getVrpResourceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVrpResourceManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pauseManager = ");
      if (getPauseManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPauseManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostSpecAgent = ");
      if (getHostSpecAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostSpecAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("externalStatsManager = ");
      if (getExternalStatsManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getExternalStatsManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeLogCollector = ");
      if (getChangeLogCollector() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getChangeLogCollector(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deploymentInfo = ");
      if (getDeploymentInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeploymentInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("catalogSyncManager = ");
      if (getCatalogSyncManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCatalogSyncManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityStateManager = ");
      if (getEntityStateManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntityStateManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("distEsxClusterStoreManager = ");
      if (getDistEsxClusterStoreManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDistEsxClusterStoreManager(), false));
      }
      // The last property gets a bare newline and the closing brace instead of the comma separator
      // used after every earlier entry.
      objString.append("\n}");
      // Builds a new String on each call with nothing cached, so the text always reflects the
      // field values at the time of the call.
      return objString.toString();
   }
}
