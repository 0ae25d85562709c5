/*
 * Holds the single result element of a decrypt-disk reply. JAXB turns the root element
 * HostDecryptDisk_TaskResponse into this object, and its returnval carries a managed-object
 * reference that callers read through getReturnval after unmarshalling.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the type anonymous, so it is bound only through the root element name,
 * and field access lets JAXB fill the protected field without the setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HostDecryptDisk_TaskResponse")
public class HostDecryptDiskTaskResponse
    implements Serializable
{

    // Because required is true, the generated schema demands this element, but an object built in
    // code holds null here until setReturnval is called.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
