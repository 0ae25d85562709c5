/*
 * JAXB root element for the DeleteNvdimmNamespace_Task reply, carrying just the reference a caller
 * uses to poll the started task.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The annotated root name, with its underscore, is what appears on the wire; the class name
 * differs from it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DeleteNvdimmNamespace_TaskResponse")
public class DeleteNvdimmNamespaceTaskResponse
    implements Serializable
{

    // Field access means JAXB fills this directly during unmarshalling; it stays null if the
    // element is missing, despite required=true.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * 
     *                 ManagedObjectReference of the task. *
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
