package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element is "Delete_TaskResponse", with the underscore the class name lacks. Rename the
 * class freely, but not the annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "Delete_TaskResponse")
public class DeleteTaskResponse
    implements Serializable
{

    // The getter returns the stored reference itself, so changes made through it are seen by this
    // object.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * 
     *                 To link further with the progress, the caller can query
     *                 the information about this task.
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
