/*
 * JAXB root element wrapping the DeleteNvdimmBlockNamespaces_Task reply: one reference the caller
 * keeps to follow the task it started.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML element name keeps the underscore that the Java class name drops, so any lookup by
 * element must use the annotated name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DeleteNvdimmBlockNamespaces_TaskResponse")
public class DeleteNvdimmBlockNamespacesTaskResponse
    implements Serializable
{

    // Null until set or unmarshalled; required=true applies at schema level only and is not
    // checked by these accessors.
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
