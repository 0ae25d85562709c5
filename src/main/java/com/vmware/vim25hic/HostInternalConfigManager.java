package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type contains a set of properties pointing to the
 * sub-manager objects needed to configure and manage this host.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalConfigManager", propOrder = {
    "agentManager",
    "systemDebugManager",
    "vmotionManager",
    "llProvisioningManager",
    "telemetryManager",
    "loadEsxManager",
    "sphereletManager"
})
public class HostInternalConfigManager
    extends DynamicData
    implements Serializable
{

    /**
     * The agent configuration manager. 
     * 
     */
    protected ManagedObjectReference agentManager;
    /**
     * The system debugging manager. 
     * 
     */
    protected ManagedObjectReference systemDebugManager;
    /**
     * The vmotion manager.
     * 
     */
    protected ManagedObjectReference vmotionManager;
    /**
     * The llProvisioningManager manages low level provisioning related operations.
     * 
     */
    protected ManagedObjectReference llProvisioningManager;
    /**
     * The telemetryManager manages telemetry related information.
     * 
     */
    protected ManagedObjectReference telemetryManager;
    // loadEsxManager and sphereletManager are plain references like the managers above. A null
    // value means no such manager was returned, and the element is then left out of the XML.
    protected ManagedObjectReference loadEsxManager;
    // Any field added here must also be added to propOrder in the same position, or JAXB rejects
    // the class when the context is built.
    protected ManagedObjectReference sphereletManager;

    /**
     * The agent configuration manager. Gets the value of the agentManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getAgentManager() {
        // This returns the stored reference itself rather than a copy, so changes made through it
        // show up in this object.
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
        // This replaces the reference outright, and null clears it. Nothing here checks that the
        // reference points at a manager of the matching kind, which holds for every setter in this
        // class.
        this.agentManager = value;
    }

    /**
     * The system debugging manager. Gets the value of the systemDebugManager property.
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
     * The vmotion manager.Gets the value of the vmotionManager property.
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
     * The llProvisioningManager manages low level provisioning related operations.Gets the value of the llProvisioningManager property.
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
     * The telemetryManager manages telemetry related information.Gets the value of the telemetryManager property.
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

    /**
     * Gets the value of the sphereletManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getSphereletManager() {
        return sphereletManager;
    }

    /**
     * Sets the value of the sphereletManager property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setSphereletManager(ManagedObjectReference value) {
        this.sphereletManager = value;
    }

}
