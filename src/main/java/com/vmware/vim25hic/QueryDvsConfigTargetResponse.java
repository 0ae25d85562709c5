package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type for root element QueryDvsConfigTargetResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryDvsConfigTargetResponse")
public class QueryDvsConfigTargetResponse
    implements Serializable
{

    // Marked required, yet the getter returns null if nothing was unmarshalled or set. No value is
    // created lazily, unlike the list getters.
    @XmlElement(required = true)
    protected DVSManagerDvsConfigTarget returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link DVSManagerDvsConfigTarget }
     *     
     */
    public DVSManagerDvsConfigTarget getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSManagerDvsConfigTarget }
     *     
     */
    public void setReturnval(DVSManagerDvsConfigTarget value) {
        this.returnval = value;
    }

}
