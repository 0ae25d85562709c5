package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InternalServiceInstanceContent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InternalServiceInstanceContent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="agentManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="deltaMigrationManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="llProvisioningManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="diskManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="nfcService" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="proxyService" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="legacyTemplateManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="serviceManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="serviceDirectory" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="ftManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="hostDistributedVirtualSwitchManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="networkManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="ilManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="tpmManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="tpm20Manager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="internalStatsCollector" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="resourcePlanningManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="hbrManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="esxAgentConfigManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="drsStatsManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="cbrcManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="hostProfileEngine" type="{urn:lanvolor}ProfileHostProfileEngineHostProfileEngine" minOccurs="0"/>
 *         &lt;element name="vmciAccessManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vmNamespaceManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vasaManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="overheadService" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vmMetadataManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vrpResourceManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="pauseManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="hostSpecAgent" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="externalStatsManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="changeLogCollector" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="deploymentInfo" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="catalogSyncManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="entityStateManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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
{

    // With field access JAXB reads and writes these fields directly, in propOrder sequence, and
    // each field name must be listed there. Every element is optional: a reference left null is
    // omitted when marshalled, and it comes back null when the element was not sent.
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
    // This is the only field that is not a ManagedObjectReference. It carries a
    // ProfileHostProfileEngineHostProfileEngine value inline, so code that walks these fields as
    // references must treat it separately.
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
    protected ManagedObjectReference deploymentInfo;
    protected ManagedObjectReference catalogSyncManager;
    // This is the last entry in both the field list and propOrder. A new element must be placed at
    // the same position in both lists, because propOrder alone fixes the XML sequence.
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
        // Returns the held reference itself, not a copy, so changing it alters this content
        // object. Null means the element was absent.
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
        // Keeps the caller's object as it is, without copying. Passing null removes the element
        // from the marshalled output.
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
        // A null result means the element was not sent. As with every getter in this class, check
        // for null before using the reference.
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
        // tpmManager and tpm20Manager are separate elements. Setting one does not set the other,
        // and either may be null while the other is present.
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
        // Returns the embedded value object, not a reference to be resolved. It is null when the
        // element was absent.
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
        // The value is marshalled inline as a nested element, so whatever it holds at marshal time
        // is what gets sent. The object is stored without copying.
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
        // Despite its name, deploymentInfo is typed as a ManagedObjectReference like the other
        // fields, so it holds a reference rather than inline data.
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
