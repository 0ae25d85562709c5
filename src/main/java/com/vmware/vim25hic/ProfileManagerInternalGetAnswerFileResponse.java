package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to a root element. The root name, not the class name, is what appears on
 * the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "ProfileManagerInternalGetAnswerFileResponse")
public class ProfileManagerInternalGetAnswerFileResponse implements Serializable
{

    // Required by the schema. The setter still accepts null.
    @XmlElement(required = true)
    protected AnswerFileValidationInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link AnswerFileValidationInfo }
     *     
     */
    public AnswerFileValidationInfo getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnswerFileValidationInfo }
     *     
     */
    public void setReturnval(AnswerFileValidationInfo value) {
        this.returnval = value;
    }

}
