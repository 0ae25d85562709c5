/*
 * Holds 26 object references and one profile-engine data object as a serializable bean that Axis
 * converts to and from XML. An instance is built either empty, so the Axis deserializer can fill
 * it through the setters, or all at once through the 27-argument constructor. A static block
 * builds one shared type descriptor that maps each field to an optional, non-nillable XML element.
 * The serializer and deserializer factories both pass that descriptor to Axis bean handlers.
 * equals and hashCode use per-instance guard fields so that a cycle leading back into the same
 * instance ends instead of recursing forever.
 */
package com.vmware.vim25;

/**
 * Data bean for the urn:lanvolor XML type of the same name. Every property is optional and
 * may be null. Axis reads and writes it through the bean getters and setters together with the
 * static type descriptor below. equals and hashCode take in the inherited DynamicData state and
 * every field.
 */
public class InternalServiceInstanceContent  extends com.vmware.vim25.DynamicData  implements java.io.Serializable {
  
    /**
     * Each ManagedObjectReference field starts as null and stays null until the constructor or a
     * setter fills it. The bean property name behind each field must match the string passed to
     * setFieldName in the static block, or Axis will not map the element to this property.
     */
    private com.vmware.vim25.ManagedObjectReference agentManager;

    /**
     * The fields are declared in the same order as the constructor parameters, the equals clauses,
     * the hashCode steps and the static block registrations, so a new field needs an entry in each
     * of those places.
     */
    private com.vmware.vim25.ManagedObjectReference llProvisioningManager;

    private com.vmware.vim25.ManagedObjectReference diskManager;

    private com.vmware.vim25.ManagedObjectReference nfcService;

    private com.vmware.vim25.ManagedObjectReference proxyService;

    private com.vmware.vim25.ManagedObjectReference legacyTemplateManager;

    private com.vmware.vim25.ManagedObjectReference serviceManager;

    private com.vmware.vim25.ManagedObjectReference serviceDirectory;

    private com.vmware.vim25.ManagedObjectReference ftManager;

    private com.vmware.vim25.ManagedObjectReference hostDistributedVirtualSwitchManager;

    private com.vmware.vim25.ManagedObjectReference networkManager;

    private com.vmware.vim25.ManagedObjectReference ilManager;

    private com.vmware.vim25.ManagedObjectReference tpmManager;

    private com.vmware.vim25.ManagedObjectReference internalStatsCollector;

    private com.vmware.vim25.ManagedObjectReference resourcePlanningManager;

    private com.vmware.vim25.ManagedObjectReference hbrManager;

    private com.vmware.vim25.ManagedObjectReference esxAgentConfigManager;

    private com.vmware.vim25.ManagedObjectReference drsStatsManager;

    private com.vmware.vim25.ManagedObjectReference cbrcManager;

    /**
     * This is the only field that is not a ManagedObjectReference. equals and hashCode delegate to
     * this object's own equals and hashCode, so how deeply it is compared depends on that class.
     */
    private com.vmware.vim25.ProfileHostProfileEngineHostProfileEngine hostProfileEngine;

    private com.vmware.vim25.ManagedObjectReference vmciAccessManager;

    private com.vmware.vim25.ManagedObjectReference vmNamespaceManager;

    private com.vmware.vim25.ManagedObjectReference vasaManager;

    private com.vmware.vim25.ManagedObjectReference overheadService;

    private com.vmware.vim25.ManagedObjectReference vmMetadataManager;

    private com.vmware.vim25.ManagedObjectReference vrpResourceManager;

    private com.vmware.vim25.ManagedObjectReference pauseManager;

    /**
     * Axis bean deserialization needs this public no-argument constructor. It creates an empty
     * instance first and then calls one setter for each element it reads. Every field, including
     * hostProfileEngine, starts as null.
     */
    public InternalServiceInstanceContent() {
    }

    /**
     * The parameters are positional, and 26 of the 27 share one type, so swapping two reference
     * arguments still compiles and silently stores each reference under the other's property. Only
     * the twentieth parameter, hostProfileEngine, has a different type. The implicit super() call
     * leaves the inherited DynamicData state as its no-argument constructor sets it.
     */
    public InternalServiceInstanceContent(
           com.vmware.vim25.ManagedObjectReference agentManager,
           com.vmware.vim25.ManagedObjectReference llProvisioningManager,
           com.vmware.vim25.ManagedObjectReference diskManager,
           com.vmware.vim25.ManagedObjectReference nfcService,
           com.vmware.vim25.ManagedObjectReference proxyService,
           com.vmware.vim25.ManagedObjectReference legacyTemplateManager,
           com.vmware.vim25.ManagedObjectReference serviceManager,
           com.vmware.vim25.ManagedObjectReference serviceDirectory,
           com.vmware.vim25.ManagedObjectReference ftManager,
           com.vmware.vim25.ManagedObjectReference hostDistributedVirtualSwitchManager,
           com.vmware.vim25.ManagedObjectReference networkManager,
           com.vmware.vim25.ManagedObjectReference ilManager,
           com.vmware.vim25.ManagedObjectReference tpmManager,
           com.vmware.vim25.ManagedObjectReference internalStatsCollector,
           com.vmware.vim25.ManagedObjectReference resourcePlanningManager,
           com.vmware.vim25.ManagedObjectReference hbrManager,
           com.vmware.vim25.ManagedObjectReference esxAgentConfigManager,
           com.vmware.vim25.ManagedObjectReference drsStatsManager,
           com.vmware.vim25.ManagedObjectReference cbrcManager,
           com.vmware.vim25.ProfileHostProfileEngineHostProfileEngine hostProfileEngine,
           com.vmware.vim25.ManagedObjectReference vmciAccessManager,
           com.vmware.vim25.ManagedObjectReference vmNamespaceManager,
           com.vmware.vim25.ManagedObjectReference vasaManager,
           com.vmware.vim25.ManagedObjectReference overheadService,
           com.vmware.vim25.ManagedObjectReference vmMetadataManager,
           com.vmware.vim25.ManagedObjectReference vrpResourceManager,
           com.vmware.vim25.ManagedObjectReference pauseManager) {
        // Each assignment stores the caller's reference itself, not a copy, so the caller and this
        // bean share the same objects. Null arguments are stored as null and count as absent
        // properties.
        this.agentManager = agentManager;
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
        this.ilManager = ilManager;
        this.tpmManager = tpmManager;
        this.internalStatsCollector = internalStatsCollector;
        this.resourcePlanningManager = resourcePlanningManager;
        this.hbrManager = hbrManager;
        this.esxAgentConfigManager = esxAgentConfigManager;
        this.drsStatsManager = drsStatsManager;
        this.cbrcManager = cbrcManager;
        // The profile engine object is stored in the twentieth position. This matches its place
        // among the declarations and in the static block.
        this.hostProfileEngine = hostProfileEngine;
        this.vmciAccessManager = vmciAccessManager;
        this.vmNamespaceManager = vmNamespaceManager;
        this.vasaManager = vasaManager;
        this.overheadService = overheadService;
        this.vmMetadataManager = vmMetadataManager;
        this.vrpResourceManager = vrpResourceManager;
        // After the last assignment every field reflects its argument. No argument is checked, so
        // a constructor call with all nulls yields the same state as the no-argument constructor.
        this.pauseManager = pauseManager;
    }


    /**
     * Gets the agentManager value for this InternalServiceInstanceContent.
     * 
     * @return agentManager
     */
    public com.vmware.vim25.ManagedObjectReference getAgentManager() {
        // Returns the stored object itself. A caller that changes it also changes this bean, along
        // with what equals and hashCode see afterwards.
        return agentManager;
    }


    /**
     * Sets the agentManager value for this InternalServiceInstanceContent.
     * 
     * @param agentManager
     */
    public void setAgentManager(com.vmware.vim25.ManagedObjectReference agentManager) {
        // Null is accepted and clears the property. Because the static block gives this element
        // minOccurs 0, a null value may be left out of the XML when Axis writes the bean.
        this.agentManager = agentManager;
    }


    /**
     * Gets the llProvisioningManager value for this InternalServiceInstanceContent.
     * 
     * @return llProvisioningManager
     */
    public com.vmware.vim25.ManagedObjectReference getLlProvisioningManager() {
        // hashCode reads this property through the getter. equals reads it directly from the field
        // on this side and through the getter on the other object's side.
        return llProvisioningManager;
    }


    /**
     * Sets the llProvisioningManager value for this InternalServiceInstanceContent.
     * 
     * @param llProvisioningManager
     */
    public void setLlProvisioningManager(com.vmware.vim25.ManagedObjectReference llProvisioningManager) {
        // During deserialization Axis calls setters like this one after the no-argument
        // constructor, once for each matching element it finds. An element missing from the XML
        // leaves its field null.
        this.llProvisioningManager = llProvisioningManager;
    }


    /**
     * Gets the diskManager value for this InternalServiceInstanceContent.
     * 
     * @return diskManager
     */
    public com.vmware.vim25.ManagedObjectReference getDiskManager() {
        return diskManager;
    }


    /**
     * Sets the diskManager value for this InternalServiceInstanceContent.
     * 
     * @param diskManager
     */
    public void setDiskManager(com.vmware.vim25.ManagedObjectReference diskManager) {
        this.diskManager = diskManager;
    }


    /**
     * Gets the nfcService value for this InternalServiceInstanceContent.
     * 
     * @return nfcService
     */
    public com.vmware.vim25.ManagedObjectReference getNfcService() {
        // Returns null when the property was never set or the element was absent from the incoming
        // XML.
        return nfcService;
    }


    /**
     * Sets the nfcService value for this InternalServiceInstanceContent.
     * 
     * @param nfcService
     */
    public void setNfcService(com.vmware.vim25.ManagedObjectReference nfcService) {
        // Replacing a reference with a different object changes equals and hashCode results.
        // Changing it while the bean sits as a key in a hash-based collection makes the key hard
        // to find again.
        this.nfcService = nfcService;
    }


    /**
     * Gets the proxyService value for this InternalServiceInstanceContent.
     * 
     * @return proxyService
     */
    public com.vmware.vim25.ManagedObjectReference getProxyService() {
        return proxyService;
    }


    /**
     * Sets the proxyService value for this InternalServiceInstanceContent.
     * 
     * @param proxyService
     */
    public void setProxyService(com.vmware.vim25.ManagedObjectReference proxyService) {
        this.proxyService = proxyService;
    }


    /**
     * Gets the legacyTemplateManager value for this InternalServiceInstanceContent.
     * 
     * @return legacyTemplateManager
     */
    public com.vmware.vim25.ManagedObjectReference getLegacyTemplateManager() {
        return legacyTemplateManager;
    }


    /**
     * Sets the legacyTemplateManager value for this InternalServiceInstanceContent.
     * 
     * @param legacyTemplateManager
     */
    public void setLegacyTemplateManager(com.vmware.vim25.ManagedObjectReference legacyTemplateManager) {
        this.legacyTemplateManager = legacyTemplateManager;
    }


    /**
     * Gets the serviceManager value for this InternalServiceInstanceContent.
     * 
     * @return serviceManager
     */
    public com.vmware.vim25.ManagedObjectReference getServiceManager() {
        return serviceManager;
    }


    /**
     * Sets the serviceManager value for this InternalServiceInstanceContent.
     * 
     * @param serviceManager
     */
    public void setServiceManager(com.vmware.vim25.ManagedObjectReference serviceManager) {
        this.serviceManager = serviceManager;
    }


    /**
     * Gets the serviceDirectory value for this InternalServiceInstanceContent.
     * 
     * @return serviceDirectory
     */
    public com.vmware.vim25.ManagedObjectReference getServiceDirectory() {
        return serviceDirectory;
    }


    /**
     * Sets the serviceDirectory value for this InternalServiceInstanceContent.
     * 
     * @param serviceDirectory
     */
    public void setServiceDirectory(com.vmware.vim25.ManagedObjectReference serviceDirectory) {
        this.serviceDirectory = serviceDirectory;
    }


    /**
     * Gets the ftManager value for this InternalServiceInstanceContent.
     * 
     * @return ftManager
     */
    public com.vmware.vim25.ManagedObjectReference getFtManager() {
        return ftManager;
    }


    /**
     * Sets the ftManager value for this InternalServiceInstanceContent.
     * 
     * @param ftManager
     */
    public void setFtManager(com.vmware.vim25.ManagedObjectReference ftManager) {
        this.ftManager = ftManager;
    }


    /**
     * Gets the hostDistributedVirtualSwitchManager value for this InternalServiceInstanceContent.
     * 
     * @return hostDistributedVirtualSwitchManager
     */
    public com.vmware.vim25.ManagedObjectReference getHostDistributedVirtualSwitchManager() {
        // The getter and setter names produce the bean property name
        // hostDistributedVirtualSwitchManager. Renaming them without updating the matching
        // setFieldName string in the static block breaks the XML mapping for this element.
        return hostDistributedVirtualSwitchManager;
    }


    /**
     * Sets the hostDistributedVirtualSwitchManager value for this InternalServiceInstanceContent.
     * 
     * @param hostDistributedVirtualSwitchManager
     */
    public void setHostDistributedVirtualSwitchManager(com.vmware.vim25.ManagedObjectReference hostDistributedVirtualSwitchManager) {
        // Only the reference is stored, and no check is made that it points to any particular kind
        // of object.
        this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
    }


    /**
     * Gets the networkManager value for this InternalServiceInstanceContent.
     * 
     * @return networkManager
     */
    public com.vmware.vim25.ManagedObjectReference getNetworkManager() {
        return networkManager;
    }


    /**
     * Sets the networkManager value for this InternalServiceInstanceContent.
     * 
     * @param networkManager
     */
    public void setNetworkManager(com.vmware.vim25.ManagedObjectReference networkManager) {
        this.networkManager = networkManager;
    }


    /**
     * Gets the ilManager value for this InternalServiceInstanceContent.
     * 
     * @return ilManager
     */
    public com.vmware.vim25.ManagedObjectReference getIlManager() {
        return ilManager;
    }


    /**
     * Sets the ilManager value for this InternalServiceInstanceContent.
     * 
     * @param ilManager
     */
    public void setIlManager(com.vmware.vim25.ManagedObjectReference ilManager) {
        this.ilManager = ilManager;
    }


    /**
     * Gets the tpmManager value for this InternalServiceInstanceContent.
     * 
     * @return tpmManager
     */
    public com.vmware.vim25.ManagedObjectReference getTpmManager() {
        return tpmManager;
    }


    /**
     * Sets the tpmManager value for this InternalServiceInstanceContent.
     * 
     * @param tpmManager
     */
    public void setTpmManager(com.vmware.vim25.ManagedObjectReference tpmManager) {
        this.tpmManager = tpmManager;
    }


    /**
     * Gets the internalStatsCollector value for this InternalServiceInstanceContent.
     * 
     * @return internalStatsCollector
     */
    public com.vmware.vim25.ManagedObjectReference getInternalStatsCollector() {
        return internalStatsCollector;
    }


    /**
     * Sets the internalStatsCollector value for this InternalServiceInstanceContent.
     * 
     * @param internalStatsCollector
     */
    public void setInternalStatsCollector(com.vmware.vim25.ManagedObjectReference internalStatsCollector) {
        this.internalStatsCollector = internalStatsCollector;
    }


    /**
     * Gets the resourcePlanningManager value for this InternalServiceInstanceContent.
     * 
     * @return resourcePlanningManager
     */
    public com.vmware.vim25.ManagedObjectReference getResourcePlanningManager() {
        return resourcePlanningManager;
    }


    /**
     * Sets the resourcePlanningManager value for this InternalServiceInstanceContent.
     * 
     * @param resourcePlanningManager
     */
    public void setResourcePlanningManager(com.vmware.vim25.ManagedObjectReference resourcePlanningManager) {
        this.resourcePlanningManager = resourcePlanningManager;
    }


    /**
     * Gets the hbrManager value for this InternalServiceInstanceContent.
     * 
     * @return hbrManager
     */
    public com.vmware.vim25.ManagedObjectReference getHbrManager() {
        return hbrManager;
    }


    /**
     * Sets the hbrManager value for this InternalServiceInstanceContent.
     * 
     * @param hbrManager
     */
    public void setHbrManager(com.vmware.vim25.ManagedObjectReference hbrManager) {
        this.hbrManager = hbrManager;
    }


    /**
     * Gets the esxAgentConfigManager value for this InternalServiceInstanceContent.
     * 
     * @return esxAgentConfigManager
     */
    public com.vmware.vim25.ManagedObjectReference getEsxAgentConfigManager() {
        return esxAgentConfigManager;
    }


    /**
     * Sets the esxAgentConfigManager value for this InternalServiceInstanceContent.
     * 
     * @param esxAgentConfigManager
     */
    public void setEsxAgentConfigManager(com.vmware.vim25.ManagedObjectReference esxAgentConfigManager) {
        this.esxAgentConfigManager = esxAgentConfigManager;
    }


    /**
     * Gets the drsStatsManager value for this InternalServiceInstanceContent.
     * 
     * @return drsStatsManager
     */
    public com.vmware.vim25.ManagedObjectReference getDrsStatsManager() {
        return drsStatsManager;
    }


    /**
     * Sets the drsStatsManager value for this InternalServiceInstanceContent.
     * 
     * @param drsStatsManager
     */
    public void setDrsStatsManager(com.vmware.vim25.ManagedObjectReference drsStatsManager) {
        this.drsStatsManager = drsStatsManager;
    }


    /**
     * Gets the cbrcManager value for this InternalServiceInstanceContent.
     * 
     * @return cbrcManager
     */
    public com.vmware.vim25.ManagedObjectReference getCbrcManager() {
        return cbrcManager;
    }


    /**
     * Sets the cbrcManager value for this InternalServiceInstanceContent.
     * 
     * @param cbrcManager
     */
    public void setCbrcManager(com.vmware.vim25.ManagedObjectReference cbrcManager) {
        this.cbrcManager = cbrcManager;
    }


    /**
     * Gets the hostProfileEngine value for this InternalServiceInstanceContent.
     * 
     * @return hostProfileEngine
     */
    public com.vmware.vim25.ProfileHostProfileEngineHostProfileEngine getHostProfileEngine() {
        // Returns the ProfileHostProfileEngineHostProfileEngine object, the one property whose XML
        // element type in the static block is not ManagedObjectReference.
        return hostProfileEngine;
    }


    /**
     * Sets the hostProfileEngine value for this InternalServiceInstanceContent.
     * 
     * @param hostProfileEngine
     */
    public void setHostProfileEngine(com.vmware.vim25.ProfileHostProfileEngineHostProfileEngine hostProfileEngine) {
        // The parameter type must stay in line with the XML type registered for hostProfileEngine
        // in the static block, because Axis chooses the element's deserializer from that
        // registered type.
        this.hostProfileEngine = hostProfileEngine;
    }


    /**
     * Gets the vmciAccessManager value for this InternalServiceInstanceContent.
     * 
     * @return vmciAccessManager
     */
    public com.vmware.vim25.ManagedObjectReference getVmciAccessManager() {
        return vmciAccessManager;
    }


    /**
     * Sets the vmciAccessManager value for this InternalServiceInstanceContent.
     * 
     * @param vmciAccessManager
     */
    public void setVmciAccessManager(com.vmware.vim25.ManagedObjectReference vmciAccessManager) {
        this.vmciAccessManager = vmciAccessManager;
    }


    /**
     * Gets the vmNamespaceManager value for this InternalServiceInstanceContent.
     * 
     * @return vmNamespaceManager
     */
    public com.vmware.vim25.ManagedObjectReference getVmNamespaceManager() {
        return vmNamespaceManager;
    }


    /**
     * Sets the vmNamespaceManager value for this InternalServiceInstanceContent.
     * 
     * @param vmNamespaceManager
     */
    public void setVmNamespaceManager(com.vmware.vim25.ManagedObjectReference vmNamespaceManager) {
        this.vmNamespaceManager = vmNamespaceManager;
    }


    /**
     * Gets the vasaManager value for this InternalServiceInstanceContent.
     * 
     * @return vasaManager
     */
    public com.vmware.vim25.ManagedObjectReference getVasaManager() {
        return vasaManager;
    }


    /**
     * Sets the vasaManager value for this InternalServiceInstanceContent.
     * 
     * @param vasaManager
     */
    public void setVasaManager(com.vmware.vim25.ManagedObjectReference vasaManager) {
        this.vasaManager = vasaManager;
    }


    /**
     * Gets the overheadService value for this InternalServiceInstanceContent.
     * 
     * @return overheadService
     */
    public com.vmware.vim25.ManagedObjectReference getOverheadService() {
        return overheadService;
    }


    /**
     * Sets the overheadService value for this InternalServiceInstanceContent.
     * 
     * @param overheadService
     */
    public void setOverheadService(com.vmware.vim25.ManagedObjectReference overheadService) {
        this.overheadService = overheadService;
    }


    /**
     * Gets the vmMetadataManager value for this InternalServiceInstanceContent.
     * 
     * @return vmMetadataManager
     */
    public com.vmware.vim25.ManagedObjectReference getVmMetadataManager() {
        return vmMetadataManager;
    }


    /**
     * Sets the vmMetadataManager value for this InternalServiceInstanceContent.
     * 
     * @param vmMetadataManager
     */
    public void setVmMetadataManager(com.vmware.vim25.ManagedObjectReference vmMetadataManager) {
        this.vmMetadataManager = vmMetadataManager;
    }


    /**
     * Gets the vrpResourceManager value for this InternalServiceInstanceContent.
     * 
     * @return vrpResourceManager
     */
    public com.vmware.vim25.ManagedObjectReference getVrpResourceManager() {
        return vrpResourceManager;
    }


    /**
     * Sets the vrpResourceManager value for this InternalServiceInstanceContent.
     * 
     * @param vrpResourceManager
     */
    public void setVrpResourceManager(com.vmware.vim25.ManagedObjectReference vrpResourceManager) {
        this.vrpResourceManager = vrpResourceManager;
    }


    /**
     * Gets the pauseManager value for this InternalServiceInstanceContent.
     * 
     * @return pauseManager
     */
    public com.vmware.vim25.ManagedObjectReference getPauseManager() {
        // This is the last of the 27 property getters. Its element is the last one added in the
        // static block.
        return pauseManager;
    }


    /**
     * Sets the pauseManager value for this InternalServiceInstanceContent.
     * 
     * @param pauseManager
     */
    public void setPauseManager(com.vmware.vim25.ManagedObjectReference pauseManager) {
        // Like the other setters, it is not synchronized, whereas equals and hashCode are. A
        // setter call from another thread can therefore change a field while one of those methods
        // is reading it.
        this.pauseManager = pauseManager;
    }

    /**
     * Set to the object being compared only while equals runs on this instance, and null
     * otherwise. A nested call that comes back into this same instance, through super.equals or a
     * field's equals, sees the value and uses it to stop recursing.
     */
    private Object __equalsCalc = null;
    /**
     * Synchronized on this instance, so two threads comparing the same instance take turns and do
     * not overwrite each other's __equalsCalc value.
     */
    public synchronized boolean equals(Object obj) {
        // The instanceof test rejects null and any object that is not an
        // InternalServiceInstanceContent. An instance of a subclass passes and is then compared
        // field by field.
        if (!(obj instanceof InternalServiceInstanceContent)) return false;
        InternalServiceInstanceContent other = (InternalServiceInstanceContent) obj;
        if (obj == null) return false;
        // Comparing an instance with itself returns true at once, before the guard is touched or
        // any field is read.
        if (this == obj) return true;
        // A non-null guard means this instance is already inside equals further up the call stack.
        // If the nested call asks about the same object, for example A compares B, which reaches A
        // comparing B again, it returns true so the outer comparison decides. Asking about any
        // other object mid-call returns false.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // The guard must be set before super.equals and the field comparisons run, since those are
        // the calls that could lead back into this method.
        __equalsCalc = obj;
        boolean _equals;
        // Each clause accepts either both sides null or this side non-null and equal to the other
        // side. For example, if this.diskManager is null and other.getDiskManager() is not, both
        // halves are false and the whole result is false. If this side is non-null and the other
        // is null, the delegated equals call decides. The && chain stops at the first mismatch.
        _equals = super.equals(obj) && 
            ((this.agentManager==null && other.getAgentManager()==null) || 
             (this.agentManager!=null &&
              this.agentManager.equals(other.getAgentManager()))) &&
            ((this.llProvisioningManager==null && other.getLlProvisioningManager()==null) || 
             (this.llProvisioningManager!=null &&
              this.llProvisioningManager.equals(other.getLlProvisioningManager()))) &&
            ((this.diskManager==null && other.getDiskManager()==null) || 
             (this.diskManager!=null &&
              this.diskManager.equals(other.getDiskManager()))) &&
            ((this.nfcService==null && other.getNfcService()==null) || 
             (this.nfcService!=null &&
              this.nfcService.equals(other.getNfcService()))) &&
            ((this.proxyService==null && other.getProxyService()==null) || 
             (this.proxyService!=null &&
              this.proxyService.equals(other.getProxyService()))) &&
            ((this.legacyTemplateManager==null && other.getLegacyTemplateManager()==null) || 
             (this.legacyTemplateManager!=null &&
              this.legacyTemplateManager.equals(other.getLegacyTemplateManager()))) &&
            ((this.serviceManager==null && other.getServiceManager()==null) || 
             (this.serviceManager!=null &&
              this.serviceManager.equals(other.getServiceManager()))) &&
            ((this.serviceDirectory==null && other.getServiceDirectory()==null) || 
             (this.serviceDirectory!=null &&
              this.serviceDirectory.equals(other.getServiceDirectory()))) &&
            ((this.ftManager==null && other.getFtManager()==null) || 
             (this.ftManager!=null &&
              this.ftManager.equals(other.getFtManager()))) &&
            ((this.hostDistributedVirtualSwitchManager==null && other.getHostDistributedVirtualSwitchManager()==null) || 
             (this.hostDistributedVirtualSwitchManager!=null &&
              this.hostDistributedVirtualSwitchManager.equals(other.getHostDistributedVirtualSwitchManager()))) &&
            ((this.networkManager==null && other.getNetworkManager()==null) || 
             (this.networkManager!=null &&
              this.networkManager.equals(other.getNetworkManager()))) &&
            ((this.ilManager==null && other.getIlManager()==null) || 
             (this.ilManager!=null &&
              this.ilManager.equals(other.getIlManager()))) &&
            ((this.tpmManager==null && other.getTpmManager()==null) || 
             (this.tpmManager!=null &&
              this.tpmManager.equals(other.getTpmManager()))) &&
            ((this.internalStatsCollector==null && other.getInternalStatsCollector()==null) || 
             (this.internalStatsCollector!=null &&
              this.internalStatsCollector.equals(other.getInternalStatsCollector()))) &&
            ((this.resourcePlanningManager==null && other.getResourcePlanningManager()==null) || 
             (this.resourcePlanningManager!=null &&
              this.resourcePlanningManager.equals(other.getResourcePlanningManager()))) &&
            ((this.hbrManager==null && other.getHbrManager()==null) || 
             (this.hbrManager!=null &&
              this.hbrManager.equals(other.getHbrManager()))) &&
            ((this.esxAgentConfigManager==null && other.getEsxAgentConfigManager()==null) || 
             (this.esxAgentConfigManager!=null &&
              this.esxAgentConfigManager.equals(other.getEsxAgentConfigManager()))) &&
            ((this.drsStatsManager==null && other.getDrsStatsManager()==null) || 
             (this.drsStatsManager!=null &&
              this.drsStatsManager.equals(other.getDrsStatsManager()))) &&
            ((this.cbrcManager==null && other.getCbrcManager()==null) || 
             (this.cbrcManager!=null &&
              this.cbrcManager.equals(other.getCbrcManager()))) &&
            ((this.hostProfileEngine==null && other.getHostProfileEngine()==null) || 
             (this.hostProfileEngine!=null &&
              this.hostProfileEngine.equals(other.getHostProfileEngine()))) &&
            ((this.vmciAccessManager==null && other.getVmciAccessManager()==null) || 
             (this.vmciAccessManager!=null &&
              this.vmciAccessManager.equals(other.getVmciAccessManager()))) &&
            ((this.vmNamespaceManager==null && other.getVmNamespaceManager()==null) || 
             (this.vmNamespaceManager!=null &&
              this.vmNamespaceManager.equals(other.getVmNamespaceManager()))) &&
            ((this.vasaManager==null && other.getVasaManager()==null) || 
             (this.vasaManager!=null &&
              this.vasaManager.equals(other.getVasaManager()))) &&
            ((this.overheadService==null && other.getOverheadService()==null) || 
             (this.overheadService!=null &&
              this.overheadService.equals(other.getOverheadService()))) &&
            ((this.vmMetadataManager==null && other.getVmMetadataManager()==null) || 
             (this.vmMetadataManager!=null &&
              this.vmMetadataManager.equals(other.getVmMetadataManager()))) &&
            ((this.vrpResourceManager==null && other.getVrpResourceManager()==null) || 
             (this.vrpResourceManager!=null &&
              this.vrpResourceManager.equals(other.getVrpResourceManager()))) &&
            ((this.pauseManager==null && other.getPauseManager()==null) || 
             (this.pauseManager!=null &&
              this.pauseManager.equals(other.getPauseManager())));
        // Clearing the guard lets the next call start fresh. If super.equals or a field's equals
        // throws, this line is not reached and the guard keeps its value. Later calls against that
        // same object then return true, and calls against any other object return false.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while hashCode runs on this instance. It is how a nested call that comes back into
     * this instance through a cycle in the object graph is detected.
     */
    private boolean __hashCodeCalc = false;
    /**
     * Synchronized on this instance so the __hashCodeCalc flag belongs to one computation at a
     * time.
     */
    public synchronized int hashCode() {
        // A nested call on an instance already being hashed returns 0. A cycle therefore adds
        // nothing to the outer sum instead of recursing without end.
        if (__hashCodeCalc) {
            return 0;
        }
        // The flag is set before super.hashCode and the field hashCodes are called, because any of
        // them could lead back here.
        __hashCodeCalc = true;
        // The sum starts from DynamicData's hash, so inherited state counts toward the result just
        // as super.equals counts it in equals.
        int _hashCode = super.hashCode();
        // Null properties add nothing. For example, with super.hashCode() at 10, agentManager
        // hashing to 5 and every other property null, the result is 15.
        if (getAgentManager() != null) {
            _hashCode += getAgentManager().hashCode();
        }
        if (getLlProvisioningManager() != null) {
            _hashCode += getLlProvisioningManager().hashCode();
        }
        if (getDiskManager() != null) {
            _hashCode += getDiskManager().hashCode();
        }
        if (getNfcService() != null) {
            _hashCode += getNfcService().hashCode();
        }
        if (getProxyService() != null) {
            _hashCode += getProxyService().hashCode();
        }
        if (getLegacyTemplateManager() != null) {
            _hashCode += getLegacyTemplateManager().hashCode();
        }
        if (getServiceManager() != null) {
            _hashCode += getServiceManager().hashCode();
        }
        if (getServiceDirectory() != null) {
            _hashCode += getServiceDirectory().hashCode();
        }
        if (getFtManager() != null) {
            _hashCode += getFtManager().hashCode();
        }
        if (getHostDistributedVirtualSwitchManager() != null) {
            _hashCode += getHostDistributedVirtualSwitchManager().hashCode();
        }
        if (getNetworkManager() != null) {
            _hashCode += getNetworkManager().hashCode();
        }
        if (getIlManager() != null) {
            _hashCode += getIlManager().hashCode();
        }
        if (getTpmManager() != null) {
            _hashCode += getTpmManager().hashCode();
        }
        if (getInternalStatsCollector() != null) {
            _hashCode += getInternalStatsCollector().hashCode();
        }
        if (getResourcePlanningManager() != null) {
            _hashCode += getResourcePlanningManager().hashCode();
        }
        if (getHbrManager() != null) {
            _hashCode += getHbrManager().hashCode();
        }
        if (getEsxAgentConfigManager() != null) {
            _hashCode += getEsxAgentConfigManager().hashCode();
        }
        if (getDrsStatsManager() != null) {
            _hashCode += getDrsStatsManager().hashCode();
        }
        if (getCbrcManager() != null) {
            _hashCode += getCbrcManager().hashCode();
        }
        // The profile engine adds its own hashCode like the reference fields do. Two beans with
        // equal engines, as judged by its equals, must also give equal hashes here for the equals
        // contract to hold.
        if (getHostProfileEngine() != null) {
            _hashCode += getHostProfileEngine().hashCode();
        }
        if (getVmciAccessManager() != null) {
            _hashCode += getVmciAccessManager().hashCode();
        }
        if (getVmNamespaceManager() != null) {
            _hashCode += getVmNamespaceManager().hashCode();
        }
        if (getVasaManager() != null) {
            _hashCode += getVasaManager().hashCode();
        }
        if (getOverheadService() != null) {
            _hashCode += getOverheadService().hashCode();
        }
        if (getVmMetadataManager() != null) {
            _hashCode += getVmMetadataManager().hashCode();
        }
        if (getVrpResourceManager() != null) {
            _hashCode += getVrpResourceManager().hashCode();
        }
        if (getPauseManager() != null) {
            // This is the last term of the sum. Addition is commutative, so the result does not
            // depend on the order of these steps.
            _hashCode += getPauseManager().hashCode();
        }
        // Clearing the flag lets later calls compute normally. If a field's hashCode throws before
        // this line runs, the flag stays true and every later call on this instance returns 0.
        __hashCodeCalc = false;
        // The int sum wraps silently on overflow. For example, two terms of Integer.MAX_VALUE add
        // up to -2, which is still a valid and consistent hash value.
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(InternalServiceInstanceContent.class, true);

    static {
        // Ties this Java class to the XML type name InternalServiceInstanceContent in the same
        // namespace as its elements. Axis uses it when it looks up this class from an XML type or
        // the reverse.
        typeDesc.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "InternalServiceInstanceContent"));
        // A single local variable is reassigned to a new ElementDesc for each field in turn. This
        // block adds 27 entries to typeDesc, one per field.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        // The field name is matched against the bean property that the getter and setter pair
        // defines, not against the private field itself.
        elemField.setFieldName("agentManager");
        // All element names and types share the urn:lanvolor namespace of the enclosing type.
        // Incoming XML using another namespace for these elements does not match them.
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "agentManager"));
        // Declares the element's XML schema type, which Axis uses to pick the serializer and
        // deserializer for the nested value.
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        // minOccurs 0 makes the element optional, so a null property can be left out of the XML.
        // An incoming document that lacks the element leaves the field null.
        elemField.setMinOccurs(0);
        // Not nillable, so the element is not marked as nil in the XML. A missing value is shown
        // by leaving the element out, as minOccurs 0 allows.
        elemField.setNillable(false);
        // The order of addFieldDesc calls sets the order of the elements in the type description,
        // which here follows the field declaration order.
        typeDesc.addFieldDesc(elemField);
        // A fresh ElementDesc is needed for each field because typeDesc keeps the object just
        // added. Changing that same object for the next field would change the entry already
        // registered.
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("llProvisioningManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "llProvisioningManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("diskManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "diskManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("nfcService");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "nfcService"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("proxyService");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "proxyService"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("legacyTemplateManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "legacyTemplateManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("serviceManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "serviceManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("serviceDirectory");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "serviceDirectory"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("ftManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "ftManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("hostDistributedVirtualSwitchManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "hostDistributedVirtualSwitchManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("networkManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "networkManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("ilManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "ilManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("tpmManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "tpmManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("internalStatsCollector");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "internalStatsCollector"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("resourcePlanningManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "resourcePlanningManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("hbrManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "hbrManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("esxAgentConfigManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "esxAgentConfigManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("drsStatsManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "drsStatsManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("cbrcManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "cbrcManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("hostProfileEngine");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "hostProfileEngine"));
        // This is the one element registered with the ProfileHostProfileEngineHostProfileEngine
        // type instead of ManagedObjectReference, matching the Java type of the hostProfileEngine
        // field.
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ProfileHostProfileEngineHostProfileEngine"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("vmciAccessManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "vmciAccessManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("vmNamespaceManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "vmNamespaceManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("vasaManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "vasaManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("overheadService");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "overheadService"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("vmMetadataManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "vmMetadataManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("vrpResourceManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "vrpResourceManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("pauseManager");
        elemField.setXmlName(new javax.xml.namespace.QName("urn:lanvolor", "pauseManager"));
        elemField.setXmlType(new javax.xml.namespace.QName("urn:lanvolor", "ManagedObjectReference"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        // After this call typeDesc holds all 27 element descriptions. The static initializer runs
        // once, when the class is loaded, before any serializer built from typeDesc is used.
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the one shared static descriptor, not a copy. The serializer and deserializer
        // factories below read the same object, so changing it affects all later conversions of
        // this type.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // The mechanism type argument is ignored. A new BeanSerializer is created on each call,
        // combining the caller's Java and XML types with this class's descriptor.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Returns a new BeanDeserializer on each call. It relies on the public no-argument
        // constructor and the setters to rebuild an instance from XML, matching elements through
        // the same typeDesc the serializer uses.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
