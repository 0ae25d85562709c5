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
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="agentManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="systemDebugManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="vmotionManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="llProvisioningManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="telemetryManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="loadEsxManager" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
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
    "loadEsxManager"
})
public class HostInternalConfigManager
    extends DynamicData
{

    // All six references are optional in the schema. Each field is null when its element was
    // absent, and a null field is omitted when marshalling. Field names must match the propOrder
    // entries because JAXB binds these fields directly.
    protected ManagedObjectReference agentManager;
    protected ManagedObjectReference systemDebugManager;
    protected ManagedObjectReference vmotionManager;
    protected ManagedObjectReference llProvisioningManager;
    protected ManagedObjectReference telemetryManager;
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
        // Returns null when the agentManager element was absent. Every getter in this class
        // behaves the same way, so callers must handle null before using the reference.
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
        // Stores the given object itself, not a copy, so later changes to it show up here. Passing
        // null drops the element from the marshalled output. The other setters follow the same
        // rule.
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
