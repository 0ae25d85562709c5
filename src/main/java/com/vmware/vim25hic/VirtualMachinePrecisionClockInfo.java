package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds one optional element, written after those inherited from VirtualMachineTargetInfo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachinePrecisionClockInfo", propOrder = {
    "systemClockProtocol"
})
public class VirtualMachinePrecisionClockInfo
    extends VirtualMachineTargetInfo
    implements Serializable
{

    // A free string with no check on its value. Null leaves the element out.
    protected String systemClockProtocol;

    /**
     * Gets the value of the systemClockProtocol property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemClockProtocol() {
        return systemClockProtocol;
    }

    /**
     * Sets the value of the systemClockProtocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemClockProtocol(String value) {
        this.systemClockProtocol = value;
    }

}
