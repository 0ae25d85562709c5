package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryConfigOptionResponse")
public class QueryConfigOptionResponse
    implements Serializable
{

    // Same field type as in the Ex response. The classes stay apart because each binds a different
    // root element name.
    protected VirtualMachineConfigOption returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineConfigOption }
     *     
     */
    public VirtualMachineConfigOption getReturnval() {
        // May return null when the response carried no returnval element, so callers need to
        // check.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineConfigOption }
     *     
     */
    public void setReturnval(VirtualMachineConfigOption value) {
        this.returnval = value;
    }

}
