package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every reference is optional. A null field is left out when marshalling, and a reference absent
 * from the input stays null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalConfigManager", propOrder = {
        "agentManager",
        "systemDebugManager",
        "vmotionManager",
        "llProvisioningManager",
        "telemetryManager",
        "loadEsxManager"
})
public class HostInternalConfigManager
        extends DynamicData
        implements Serializable
{

    // No getter creates a default, so callers must handle null for each manager before using it.
    protected ManagedObjectReference agentManager;
    protected ManagedObjectReference systemDebugManager;
    protected ManagedObjectReference vmotionManager;
    protected ManagedObjectReference llProvisioningManager;
    protected ManagedObjectReference telemetryManager;
    // propOrder puts loadEsxManager last. The six fields must keep this order to match the schema
    // sequence.
    protected ManagedObjectReference loadEsxManager;

    /**
     * Gets the value of the agentManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getAgentManager() {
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
        // Stores the given reference as is, without a copy. The same applies to every setter in
        // this class.
        this.agentManager = value;
    }

    /**
     * Gets the value of the systemDebugManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getSystemDebugManager() {
        return systemDebugManager;
    }

    /**
     * Sets the value of the systemDebugManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setSystemDebugManager(ManagedObjectReference value) {
        this.systemDebugManager = value;
    }

    /**
     * Gets the value of the vmotionManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVmotionManager() {
        return vmotionManager;
    }

    /**
     * Sets the value of the vmotionManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVmotionManager(ManagedObjectReference value) {
        this.vmotionManager = value;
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
     * Gets the value of the telemetryManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getTelemetryManager() {
        return telemetryManager;
    }

    /**
     * Sets the value of the telemetryManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setTelemetryManager(ManagedObjectReference value) {
        this.telemetryManager = value;
    }

    /**
     * Gets the value of the loadEsxManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getLoadEsxManager() {
        return loadEsxManager;
    }

    /**
     * Sets the value of the loadEsxManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setLoadEsxManager(ManagedObjectReference value) {
        this.loadEsxManager = value;
    }

}
