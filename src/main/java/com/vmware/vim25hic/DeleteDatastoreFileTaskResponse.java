package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element name keeps the underscore in "DeleteDatastoreFile_TaskResponse", but the class name
 * drops it. Renaming the class leaves the XML name untouched.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "DeleteDatastoreFile_TaskResponse")
public class DeleteDatastoreFileTaskResponse
    implements Serializable
{

    // Fields are bound directly, so unmarshalling fills this without calling the setter.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * 
     *                 To link further with the progress, the caller will query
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
