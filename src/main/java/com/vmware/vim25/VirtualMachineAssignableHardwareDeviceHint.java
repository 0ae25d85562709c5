package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes vmxDeviceName and ahInstanceId directly. Any logic
 * added to the getters or setters is bypassed during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineAssignableHardwareDeviceHint", propOrder = {
    "vmxDeviceName",
    "ahInstanceId"
})
public class VirtualMachineAssignableHardwareDeviceHint
    extends DynamicData
{

    // Both strings are required by the schema, yet no check enforces this. A null value is dropped
    // from the marshalled XML.
    @XmlElement(required = true)
    protected String vmxDeviceName;
    @XmlElement(required = true)
    protected String ahInstanceId;

    /**
     * Gets the value of the vmxDeviceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmxDeviceName() {
        return vmxDeviceName;
    }

    /**
     * Sets the value of the vmxDeviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmxDeviceName(String value) {
        this.vmxDeviceName = value;
    }

    /**
     * Gets the value of the ahInstanceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAhInstanceId() {
        return ahInstanceId;
    }

    /**
     * Sets the value of the ahInstanceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAhInstanceId(String value) {
        this.ahInstanceId = value;
    }

}
