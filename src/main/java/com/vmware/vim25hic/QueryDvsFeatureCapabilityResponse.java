package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to root element QueryDvsFeatureCapabilityResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryDvsFeatureCapabilityResponse")
public class QueryDvsFeatureCapabilityResponse
    implements Serializable
{

    // Not marked required, so the reply may omit it and getReturnval then returns null. Check for
    // null before use.
    protected DVSFeatureCapability returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link DVSFeatureCapability }
     *     
     */
    public DVSFeatureCapability getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSFeatureCapability }
     *     
     */
    public void setReturnval(DVSFeatureCapability value) {
        this.returnval = value;
    }

}
