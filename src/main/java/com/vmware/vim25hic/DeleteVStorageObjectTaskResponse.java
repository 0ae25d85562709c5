package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to root element "DeleteVStorageObject_TaskResponse"; the underscore is part
 * of the XML name, not the class name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DeleteVStorageObject_TaskResponse")
public class DeleteVStorageObjectTaskResponse
    implements Serializable
{

    // Because access is by field, unmarshalling assigns this field directly and bypasses the
    // setter.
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
