package com.vmware.vim25hic;

import java.io.Serializable;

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
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="agentManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="llProvisioningManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="diskManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="nfcService" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="proxyService" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="legacyTemplateManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="serviceManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="serviceDirectory" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="ftManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="hostDistributedVirtualSwitchManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="networkManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="ilManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="tpmManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="tpm20Manager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="internalStatsCollector" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="resourcePlanningManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="hbrManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="esxAgentConfigManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="drsStatsManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="cbrcManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="hostProfileEngine" type="{urn:profile/host}HostProfileEngine" minOccurs="0"/>
 *         &lt;element name="vmciAccessManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vmNamespaceManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vasaManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="overheadService" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vmMetadataManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vrpResourceManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="pauseManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="hostSpecAgent" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="externalStatsManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="changeLogCollector" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="deploymentInfo" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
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
    "deploymentInfo"
})
public class InternalServiceInstanceContent
    extends DynamicData
    implements Serializable
{

    // XmlAccessType.FIELD makes JAXB read and write these fields directly, so setters are bypassed
    // during marshalling and unmarshalling. Each field name is also its XML element name and must
    // appear exactly once in propOrder, or creating the JAXBContext fails. Every element is
    // optional (minOccurs="0"), so any field may be null after unmarshalling.
    protected ManagedObjectReference agentManager;
    // propOrder fixes the element order on the wire to match the schema sequence. Reordering these
    // declarations has no effect on the XML, but reordering propOrder does, and may break peers
    // that validate the order.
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
    // This is the only element that is not a ManagedObjectReference. Its type comes from the
    // urn:profile/host schema, so code that treats all content entries as references must skip it.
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
    // New elements belong after this one, both here and in propOrder, so that the existing
    // sequence order stays unchanged.
    protected ManagedObjectReference deploymentInfo;

    /**
     * Gets the value of the agentManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getAgentManager() {
        // Returns the stored object itself, not a copy, so changes made through the result show up
        // in this instance. Null means the element was absent or was never set.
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
        // Stores the value without checking it. Passing null clears the entry, and JAXB then
        // leaves the element out when marshalling.
        this.agentManager = value;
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
        // Independent of tpmManager; each has its own element and field, and either can be set
        // without the other.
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
        // Setting this does not touch tpmManager; callers needing both must set each one.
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
        // Returns null when the element is absent, like the other entries, but the result is a
        // ProfileHostProfileEngineHostProfileEngine and cannot be passed where a
        // ManagedObjectReference is expected.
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
        // Takes the profile engine type, not a reference; the value is kept as given and
        // serialized under the urn:profile/host type.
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
        // Like the other getters, this returns null when the element was not sent, so callers must
        // check before use.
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

}
