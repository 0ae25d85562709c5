package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * vmxDeviceName is written before ahInstanceId, following propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineAssignableHardwareDeviceHint", propOrder = {
    "vmxDeviceName",
    "ahInstanceId"
})
public class VirtualMachineAssignableHardwareDeviceHint
    extends DynamicData
    implements Serializable
{

    // Required in the schema. The string is stored as given, with no format check here.
    @XmlElement(required = true)
    protected String vmxDeviceName;
    // Also required. A null value is not rejected unless schema validation is enabled.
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
