/*
 * Wraps the reply to the delete-object-ex request. JAXB binds the root element
 * HostDeleteVStorageObjectEx_TaskResponse to this class and its one returnval element to a
 * managed-object reference, which callers read with getReturnval once unmarshalled.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the protected field itself, and the empty type name leaves the type
 * anonymous, so it can be reached only through the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HostDeleteVStorageObjectEx_TaskResponse")
public class HostDeleteVStorageObjectExTaskResponse
    implements Serializable
{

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
