package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, each field name is its XML element name and must match its propOrder entry
 * exactly, or JAXB refuses the class. propOrder sets the order in which elements are written.
 * Place a new field at the position its element takes in the schema sequence. No serialVersionUID
 * is declared, so changing any field breaks reading instances serialized earlier.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InternalServiceInstanceContent", propOrder = {
    "agentManager",
    "deltaMigrationManager",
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
    "tpm20Manager",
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
    "hostSpecAgent",
    "externalStatsManager",
    "changeLogCollector",
    "deploymentInfo",
    "catalogSyncManager",
    "entityStateManager"
})
public class InternalServiceInstanceContent
    extends DynamicData
    implements Serializable
{

    // None of these fields is marked required, so any of them may be null after unmarshalling,
    // meaning its element was absent. Check every reference before use; a present agentManager
    // says nothing about the others.
    protected ManagedObjectReference agentManager;
    protected ManagedObjectReference deltaMigrationManager;
    protected ManagedObjectReference llProvisioningManager;
    protected ManagedObjectReference diskManager;
    protected ManagedObjectReference nfcService;
    protected ManagedObjectReference proxyService;
    protected ManagedObjectReference legacyTemplateManager;
    protected ManagedObjectReference serviceManager;
    protected ManagedObjectReference serviceDirectory;
    protected ManagedObjectReference ftManager;
    protected ManagedObjectReference hostDistributedVirtualSwitchManager;
    protected ManagedObjectReference networkManager;
    protected ManagedObjectReference ilManager;
    protected ManagedObjectReference tpmManager;
    protected ManagedObjectReference tpm20Manager;
    protected ManagedObjectReference internalStatsCollector;
    protected ManagedObjectReference resourcePlanningManager;
    protected ManagedObjectReference hbrManager;
    protected ManagedObjectReference esxAgentConfigManager;
    protected ManagedObjectReference drsStatsManager;
    protected ManagedObjectReference cbrcManager;
    // hostProfileEngine is the only field that holds a data object rather than a
    // ManagedObjectReference. Code that handles the references as one uniform set must treat it
    // separately.
    protected ProfileHostProfileEngineHostProfileEngine hostProfileEngine;
    protected ManagedObjectReference vmciAccessManager;
    protected ManagedObjectReference vmNamespaceManager;
    protected ManagedObjectReference vasaManager;
    protected ManagedObjectReference overheadService;
    protected ManagedObjectReference vmMetadataManager;
    protected ManagedObjectReference vrpResourceManager;
    protected ManagedObjectReference pauseManager;
    protected ManagedObjectReference hostSpecAgent;
    protected ManagedObjectReference externalStatsManager;
    protected ManagedObjectReference changeLogCollector;
    // Despite its name, deploymentInfo is a ManagedObjectReference like its neighbours, not an
    // inline data object.
    protected ManagedObjectReference deploymentInfo;
    protected ManagedObjectReference catalogSyncManager;
    protected ManagedObjectReference entityStateManager;

    /**
     * Gets the value of the agentManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getAgentManager() {
        // Returns the stored reference, not a copy. Changing the returned object changes this
        // content as well.
        return agentManager;
    }

    /**
     * Sets the value of the agentManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setAgentManager(ManagedObjectReference value) {
        // Accepts null, which leaves the element out of the next marshal. The same holds for every
        // setter in this class.
        this.agentManager = value;
    }

    /**
     * Gets the value of the deltaMigrationManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDeltaMigrationManager() {
        return deltaMigrationManager;
    }

    /**
     * Sets the value of the deltaMigrationManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDeltaMigrationManager(ManagedObjectReference value) {
        this.deltaMigrationManager = value;
    }

    /**
     * Gets the value of the llProvisioningManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getLlProvisioningManager() {
        return llProvisioningManager;
    }

    /**
     * Sets the value of the llProvisioningManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setLlProvisioningManager(ManagedObjectReference value) {
        this.llProvisioningManager = value;
    }

    /**
     * Gets the value of the diskManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDiskManager() {
        return diskManager;
    }

    /**
     * Sets the value of the diskManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDiskManager(ManagedObjectReference value) {
        this.diskManager = value;
    }

    /**
     * Gets the value of the nfcService property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getNfcService() {
        return nfcService;
    }

    /**
     * Sets the value of the nfcService property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setNfcService(ManagedObjectReference value) {
        this.nfcService = value;
    }

    /**
     * Gets the value of the proxyService property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getProxyService() {
        return proxyService;
    }

    /**
     * Sets the value of the proxyService property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setProxyService(ManagedObjectReference value) {
        this.proxyService = value;
    }

    /**
     * Gets the value of the legacyTemplateManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getLegacyTemplateManager() {
        return legacyTemplateManager;
    }

    /**
     * Sets the value of the legacyTemplateManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setLegacyTemplateManager(ManagedObjectReference value) {
        this.legacyTemplateManager = value;
    }

    /**
     * Gets the value of the serviceManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getServiceManager() {
        return serviceManager;
    }

    /**
     * Sets the value of the serviceManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setServiceManager(ManagedObjectReference value) {
        this.serviceManager = value;
    }

    /**
     * Gets the value of the serviceDirectory property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getServiceDirectory() {
        return serviceDirectory;
    }

    /**
     * Sets the value of the serviceDirectory property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setServiceDirectory(ManagedObjectReference value) {
        this.serviceDirectory = value;
    }

    /**
     * Gets the value of the ftManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getFtManager() {
        return ftManager;
    }

    /**
     * Sets the value of the ftManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setFtManager(ManagedObjectReference value) {
        this.ftManager = value;
    }

    /**
     * Gets the value of the hostDistributedVirtualSwitchManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHostDistributedVirtualSwitchManager() {
        return hostDistributedVirtualSwitchManager;
    }

    /**
     * Sets the value of the hostDistributedVirtualSwitchManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHostDistributedVirtualSwitchManager(ManagedObjectReference value) {
        this.hostDistributedVirtualSwitchManager = value;
    }

    /**
     * Gets the value of the networkManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getNetworkManager() {
        return networkManager;
    }

    /**
     * Sets the value of the networkManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setNetworkManager(ManagedObjectReference value) {
        this.networkManager = value;
    }

    /**
     * Gets the value of the ilManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getIlManager() {
        return ilManager;
    }

    /**
     * Sets the value of the ilManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setIlManager(ManagedObjectReference value) {
        this.ilManager = value;
    }

    /**
     * Gets the value of the tpmManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getTpmManager() {
        return tpmManager;
    }

    /**
     * Sets the value of the tpmManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setTpmManager(ManagedObjectReference value) {
        this.tpmManager = value;
    }

    /**
     * Gets the value of the tpm20Manager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getTpm20Manager() {
        return tpm20Manager;
    }

    /**
     * Sets the value of the tpm20Manager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setTpm20Manager(ManagedObjectReference value) {
        this.tpm20Manager = value;
    }

    /**
     * Gets the value of the internalStatsCollector property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getInternalStatsCollector() {
        return internalStatsCollector;
    }

    /**
     * Sets the value of the internalStatsCollector property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setInternalStatsCollector(ManagedObjectReference value) {
        this.internalStatsCollector = value;
    }

    /**
     * Gets the value of the resourcePlanningManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getResourcePlanningManager() {
        return resourcePlanningManager;
    }

    /**
     * Sets the value of the resourcePlanningManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setResourcePlanningManager(ManagedObjectReference value) {
        this.resourcePlanningManager = value;
    }

    /**
     * Gets the value of the hbrManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHbrManager() {
        return hbrManager;
    }

    /**
     * Sets the value of the hbrManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHbrManager(ManagedObjectReference value) {
        this.hbrManager = value;
    }

    /**
     * Gets the value of the esxAgentConfigManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getEsxAgentConfigManager() {
        return esxAgentConfigManager;
    }

    /**
     * Sets the value of the esxAgentConfigManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setEsxAgentConfigManager(ManagedObjectReference value) {
        this.esxAgentConfigManager = value;
    }

    /**
     * Gets the value of the drsStatsManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDrsStatsManager() {
        return drsStatsManager;
    }

    /**
     * Sets the value of the drsStatsManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDrsStatsManager(ManagedObjectReference value) {
        this.drsStatsManager = value;
    }

    /**
     * Gets the value of the cbrcManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getCbrcManager() {
        return cbrcManager;
    }

    /**
     * Sets the value of the cbrcManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setCbrcManager(ManagedObjectReference value) {
        this.cbrcManager = value;
    }

    /**
     * Gets the value of the hostProfileEngine property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileHostProfileEngineHostProfileEngine }
     *     
     */
    public ProfileHostProfileEngineHostProfileEngine getHostProfileEngine() {
        // Returns the stored object itself, so edits made through it are visible in this content.
        return hostProfileEngine;
    }

    /**
     * Sets the value of the hostProfileEngine property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileHostProfileEngineHostProfileEngine }
     *     
     */
    public void setHostProfileEngine(ProfileHostProfileEngineHostProfileEngine value) {
        this.hostProfileEngine = value;
    }

    /**
     * Gets the value of the vmciAccessManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVmciAccessManager() {
        return vmciAccessManager;
    }

    /**
     * Sets the value of the vmciAccessManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVmciAccessManager(ManagedObjectReference value) {
        this.vmciAccessManager = value;
    }

    /**
     * Gets the value of the vmNamespaceManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVmNamespaceManager() {
        return vmNamespaceManager;
    }

    /**
     * Sets the value of the vmNamespaceManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVmNamespaceManager(ManagedObjectReference value) {
        this.vmNamespaceManager = value;
    }

    /**
     * Gets the value of the vasaManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVasaManager() {
        return vasaManager;
    }

    /**
     * Sets the value of the vasaManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVasaManager(ManagedObjectReference value) {
        this.vasaManager = value;
    }

    /**
     * Gets the value of the overheadService property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getOverheadService() {
        return overheadService;
    }

    /**
     * Sets the value of the overheadService property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setOverheadService(ManagedObjectReference value) {
        this.overheadService = value;
    }

    /**
     * Gets the value of the vmMetadataManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVmMetadataManager() {
        return vmMetadataManager;
    }

    /**
     * Sets the value of the vmMetadataManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVmMetadataManager(ManagedObjectReference value) {
        this.vmMetadataManager = value;
    }

    /**
     * Gets the value of the vrpResourceManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVrpResourceManager() {
        return vrpResourceManager;
    }

    /**
     * Sets the value of the vrpResourceManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVrpResourceManager(ManagedObjectReference value) {
        this.vrpResourceManager = value;
    }

    /**
     * Gets the value of the pauseManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPauseManager() {
        return pauseManager;
    }

    /**
     * Sets the value of the pauseManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPauseManager(ManagedObjectReference value) {
        this.pauseManager = value;
    }

    /**
     * Gets the value of the hostSpecAgent property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHostSpecAgent() {
        return hostSpecAgent;
    }

    /**
     * Sets the value of the hostSpecAgent property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHostSpecAgent(ManagedObjectReference value) {
        this.hostSpecAgent = value;
    }

    /**
     * Gets the value of the externalStatsManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getExternalStatsManager() {
        return externalStatsManager;
    }

    /**
     * Sets the value of the externalStatsManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setExternalStatsManager(ManagedObjectReference value) {
        this.externalStatsManager = value;
    }

    /**
     * Gets the value of the changeLogCollector property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getChangeLogCollector() {
        return changeLogCollector;
    }

    /**
     * Sets the value of the changeLogCollector property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setChangeLogCollector(ManagedObjectReference value) {
        this.changeLogCollector = value;
    }

    /**
     * Gets the value of the deploymentInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDeploymentInfo() {
        return deploymentInfo;
    }

    /**
     * Sets the value of the deploymentInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDeploymentInfo(ManagedObjectReference value) {
        this.deploymentInfo = value;
    }

    /**
     * Gets the value of the catalogSyncManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getCatalogSyncManager() {
        return catalogSyncManager;
    }

    /**
     * Sets the value of the catalogSyncManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setCatalogSyncManager(ManagedObjectReference value) {
        this.catalogSyncManager = value;
    }

    /**
     * Gets the value of the entityStateManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getEntityStateManager() {
        return entityStateManager;
    }

    /**
     * Sets the value of the entityStateManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setEntityStateManager(ManagedObjectReference value) {
        this.entityStateManager = value;
    }

}
