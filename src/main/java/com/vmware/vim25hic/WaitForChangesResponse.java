package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Top-level element with an anonymous type. Its returnval is required by the schema, though the
 * setter allows null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "WaitForChangesResponse")
public class WaitForChangesResponse
    implements Serializable
{

    @XmlElement(required = true)
    protected CDCChangeSet returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link CDCChangeSet }
     *     
     */
    public CDCChangeSet getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link CDCChangeSet }
     *     
     */
    public void setReturnval(CDCChangeSet value) {
        this.returnval = value;
    }

}
