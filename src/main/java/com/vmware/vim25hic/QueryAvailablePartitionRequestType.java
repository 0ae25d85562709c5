package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body that carries only the target reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryAvailablePartitionRequestType", propOrder = {
    "_this"
})
public class QueryAvailablePartitionRequestType
    implements Serializable
{

    // Mandatory in the schema, but setThis does not reject null. The underscore avoids the keyword
    // this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
