package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous root type, so this class is the whole response body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VerifyLifecycleCompatibilityResponse")
public class VerifyLifecycleCompatibilityResponse
    implements Serializable
{

    // This element is not required, so a response without it leaves the field null. Callers must
    // check for null before use.
    protected LifecycleOperationResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link LifecycleOperationResult }
     *     
     */
    public LifecycleOperationResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link LifecycleOperationResult }
     *     
     */
    public void setReturnval(LifecycleOperationResult value) {
        this.returnval = value;
    }

}
