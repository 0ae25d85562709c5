package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The operation produces an invalid datacenter hierarchy.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidFolder", propOrder = {
    "target"
})
@XmlSeeAlso({
    // Lets JAXB resolve a VmAlreadyExistsInDatacenter detail by its xsi:type when unmarshalling.
    VmAlreadyExistsInDatacenter.class
})
public class InvalidFolder
    extends VimFault
    implements Serializable
{

    // Required in the schema, but JAXB does not check it by default, so target may still be null.
    @XmlElement(required = true)
    protected ManagedObjectReference target;

    /**
     * 
     *                 The attempted target (move, rename, etc).
     *               
     * 
     */
    public ManagedObjectReference getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     */
    public void setTarget(ManagedObjectReference value) {
        this.target = value;
    }

}
