package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as the hard-affinity fault: one required VM name on top of VmConfigFault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoCompatibleSoftAffinityHost", propOrder = {
    "vmName"
})
public class NoCompatibleSoftAffinityHost
    extends VmConfigFault
    implements Serializable
{

    // Required in the schema; the setter stores null without checking.
    @XmlElement(required = true)
    protected String vmName;

    /**
     * Gets the value of the vmName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmName() {
        return vmName;
    }

    /**
     * Sets the value of the vmName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmName(String value) {
        this.vmName = value;
    }

}
