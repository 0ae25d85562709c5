package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds returnval directly, so the XML element takes the field's name. Renaming the
 * field changes the wire format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "ProfileManagerInternalExecuteResponse")
public class ProfileManagerInternalExecuteResponse implements Serializable
{

    // Required by the schema, yet the setter still accepts null and nothing here rejects it.
    @XmlElement(required = true)
    protected ProfileExecuteResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileExecuteResult }
     *     
     */
    public ProfileExecuteResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileExecuteResult }
     *     
     */
    public void setReturnval(ProfileExecuteResult value) {
        this.returnval = value;
    }

}
