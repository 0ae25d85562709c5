package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to root element QueryEntryResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryEntryResponse")
public class QueryEntryResponse
    implements Serializable
{

    // Marked required, but the getter returns null when the element was absent. There is no lazy
    // default for single values.
    @XmlElement(required = true)
    protected HostOperationCleanupManagerOperationEntry returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link HostOperationCleanupManagerOperationEntry }
     *     
     */
    public HostOperationCleanupManagerOperationEntry getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostOperationCleanupManagerOperationEntry }
     *     
     */
    public void setReturnval(HostOperationCleanupManagerOperationEntry value) {
        this.returnval = value;
    }

}
