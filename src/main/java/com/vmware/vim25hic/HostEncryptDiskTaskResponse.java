/*
 * Carries the reply to an encrypt-disk request. JAXB binds the root element
 * HostEncryptDisk_TaskResponse to this class and its lone returnval element to a managed-object
 * reference, which callers read with getReturnval after unmarshalling.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HostEncryptDisk_TaskResponse")
public class HostEncryptDiskTaskResponse
    implements Serializable
{

    // With required set to true, the generated schema demands this element, yet a freshly
    // constructed object holds null here until setReturnval or unmarshalling fills it.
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
