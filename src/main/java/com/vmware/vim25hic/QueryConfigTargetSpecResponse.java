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
@XmlRootElement(name = "QueryConfigTargetSpecResponse")
public class QueryConfigTargetSpecResponse
    implements Serializable
{

    // No required flag here, so unmarshalling a response with no returnval leaves this null.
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
        // Callers should expect null as well as a filled ConfigTarget.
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
        this.returnval = value;
    }

}
