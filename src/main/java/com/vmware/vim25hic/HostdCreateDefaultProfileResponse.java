package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous type, used only as this root element, wrapping a single returnval.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HostdCreateDefaultProfileResponse")
public class HostdCreateDefaultProfileResponse
    implements Serializable
{

    // Declared as ApplyProfile. A subtype instance is written with an xsi:type attribute if the
    // context knows that subtype.
    @XmlElement(required = true)
    protected ApplyProfile returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ApplyProfile }
     *     
     */
    public ApplyProfile getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplyProfile }
     *     
     */
    public void setReturnval(ApplyProfile value) {
        this.returnval = value;
    }

}
