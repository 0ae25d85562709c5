package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A NumVirtualCpusIncompatible fault is thrown when the operation cannot be completed
 * because the number of virtual CPUs of the virtual machine is not compatible with its
 * configuration.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumVirtualCpusIncompatible", propOrder = {
    "reason",
    "numCpu"
})
public class NumVirtualCpusIncompatible
    extends VmConfigFault
    implements Serializable
{

    // Required, but any string is accepted, including null and empty. It is written before numCpu,
    // following propOrder.
    @XmlElement(required = true)
    protected String reason;
    // A primitive int, so it is always marshalled and reads 0 until set; nothing limits its range.
    protected int numCpu;

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     *  Gets the value of the numCpu property.
     * 
     */
    public int getNumCpu() {
        return numCpu;
    }

    /**
     *  Sets the value of the numCpu property.
     * 
     */
    public void setNumCpu(int value) {
        this.numCpu = value;
    }

}
