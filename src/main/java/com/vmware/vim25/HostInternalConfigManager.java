package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostInternalConfigManager complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostInternalConfigManager">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="agentManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="systemDebugManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vmotionManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="llProvisioningManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="telemetryManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="loadEsxManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="sphereletManager" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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
{

    // Every reference is optional and starts null. Null references are omitted when marshalling,
    // so a fresh object writes nothing beyond what DynamicData holds.
    protected ManagedObjectReference agentManager;
    protected ManagedObjectReference systemDebugManager;
    protected ManagedObjectReference vmotionManager;
    protected ManagedObjectReference llProvisioningManager;
    protected ManagedObjectReference telemetryManager;
    protected ManagedObjectReference loadEsxManager;
    // propOrder, not field order, fixes the element sequence. A new field must be added there too,
    // or JAXB rejects the class when building its context.
    protected ManagedObjectReference sphereletManager;

    /**
     * Gets the value of the agentManager property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getAgentManager() {
        // Returns the stored reference itself, not a copy, so changes made through it show up in
        // this object.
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
        // Stores the caller's reference without copying. Passing null drops the element from the
        // output.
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
