/*
 * Binds the CreateDiskFromSnapshot_TaskResponse root element to one returnval object reference.
 * The XML name has an underscore before Task that the class name omits, so the annotation, not the
 * class name, decides matching.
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
@XmlRootElement(name = "CreateDiskFromSnapshot_TaskResponse")
public class CreateDiskFromSnapshotTaskResponse
    implements Serializable
{


    // Required in the binding only; setReturnval stores null as readily as a real reference.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;


    public ManagedObjectReference getReturnval() {
        return returnval;
    }


    public void setReturnval(
        ManagedObjectReference value) {
        this.returnval = value;
    }

}
