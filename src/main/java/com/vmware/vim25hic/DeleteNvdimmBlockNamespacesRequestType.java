/*
 * JAXB request body holding one object reference, the target of the block-namespace delete; JAXB
 * reads and writes the field directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list makes _this the sole child element when the request is serialized.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteNvdimmBlockNamespacesRequestType", propOrder = {
    "_this"
})
public class DeleteNvdimmBlockNamespacesRequestType
    implements Serializable
{

    // Setting required=true marks the element mandatory in the schema, but the setter below stores
    // null without any check.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
     * 
     *                       The NvdimmSystem managed object.
     *                   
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
     * 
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
