package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to the <code>HostSystem.RetrieveInternalConfigManager</code> request.
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveInternalConfigManagerResponse")
public class RetrieveInternalConfigManagerResponse
    implements Serializable
{

    // This is optional in the mapping. Without the element it remains null, and nothing in this
    // class supplies a default.
    protected HostInternalConfigManager returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostInternalConfigManager }
     *     
     */
    public HostInternalConfigManager getReturnval() {
        // Callers must handle null here, since no lazy creation happens as it does for the list
        // properties.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostInternalConfigManager }
     *     
     */
    public void setReturnval(HostInternalConfigManager value) {
        this.returnval = value;
    }

}
