/*
 * JAXB root element for the DeleteSnapshot_Task reply; it wraps one object reference so the caller
 * can follow the deletion.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because the XmlType name is empty, the type is anonymous and bound only to this root element,
 * whose name keeps the underscore.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DeleteSnapshot_TaskResponse")
public class DeleteSnapshotTaskResponse
    implements Serializable
{

    // Filled directly by JAXB through field access; a reply lacking the element leaves it null
    // even though required=true.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * 
     *                       The task created to delete the snapshot.
     *                   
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
