package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type, reachable only through its root element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VpxdProfileManagerQueryUserInputPolicyOptionsResponse")
public class VpxdProfileManagerQueryUserInputPolicyOptionsResponse
    implements Serializable
{

    // Null when the response carries no returnval element, so callers must check it before use.
    protected ProfileHostProfileEngineHostProfileManagerUserInputArray returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileHostProfileEngineHostProfileManagerUserInputArray }
     *     
     */
    public ProfileHostProfileEngineHostProfileManagerUserInputArray getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileHostProfileEngineHostProfileManagerUserInputArray }
     *     
     */
    public void setReturnval(ProfileHostProfileEngineHostProfileManagerUserInputArray value) {
        this.returnval = value;
    }

}
