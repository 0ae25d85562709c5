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
@XmlRootElement(name = "QueryConfigTargetResponse")
public class QueryConfigTargetResponse
    implements Serializable
{

    // Optional in the schema; null when the response had no returnval element.
    protected ConfigTarget returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigTarget }
     *     
     */
    public ConfigTarget getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigTarget }
     *     
     */
    public void setReturnval(ConfigTarget value) {
        // Stores the given object without copying it.
        this.returnval = value;
    }

}
