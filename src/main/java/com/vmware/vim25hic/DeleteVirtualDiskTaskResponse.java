package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML name has an underscore before "TaskResponse" that the class name omits; keep the
 * annotation as is when renaming.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DeleteVirtualDisk_TaskResponse")
public class DeleteVirtualDiskTaskResponse
    implements Serializable
{

    // Marked required, yet the setter takes null; marshalling then drops the element.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * 
     *                 To link futher with the progress, the caller can query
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
