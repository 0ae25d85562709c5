/*
 * Binds the CreateDisk_TaskResponse root element, whose single returnval child is an object
 * reference. The element name includes an underscore that the Java class name drops, which the
 * annotation preserves.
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
@XmlRootElement(name = "CreateDisk_TaskResponse")
public class CreateDiskTaskResponse
    implements Serializable
{


    // Declared required for XML; the accessors themselves perform no null check on the reference.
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
