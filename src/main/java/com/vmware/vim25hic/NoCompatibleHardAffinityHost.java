package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds a single required VM name to what VmConfigFault carries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoCompatibleHardAffinityHost", propOrder = {
    "vmName"
})
public class NoCompatibleHardAffinityHost
    extends VmConfigFault
    implements Serializable
{

    // Required by the schema, though the setter stores null unchecked.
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
