package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element QueryNetConfigResponse. The returnval element is optional, so callers must handle a
 * null result. FIELD access means JAXB never calls the setter when unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryNetConfigResponse")
public class QueryNetConfigResponse implements Serializable
{

    protected VirtualNicManagerNetConfig returnval;

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link VirtualNicManagerNetConfig }
     *     
     */
    public VirtualNicManagerNetConfig getReturnval()
    {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualNicManagerNetConfig }
     *     
     */
    public void setReturnval(VirtualNicManagerNetConfig value)
    {
        this.returnval = value;
    }

}
