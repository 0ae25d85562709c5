/*
 * Holds the parameters of a CreateEntry request for XML binding: the reference to the object being
 * called and an operation entry value. Field access binds both directly, and propOrder fixes _this
 * ahead of entry in the output.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "CreateEntryRequestType", propOrder = {
    "_this",
    "entry"
})
public class CreateEntryRequestType
    implements Serializable
{


    // Named _this since this is a Java keyword; the field name is also the element name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The entry object is kept by reference, so later changes to it by the caller show up in the
    // request.
    @XmlElement(required = true)
    protected HostOperationCleanupManagerOperationEntry entry;


    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis(
        ManagedObjectReference value) {
        this._this = value;
    }


    public HostOperationCleanupManagerOperationEntry getEntry() {
        return entry;
    }


    public void setEntry(
        HostOperationCleanupManagerOperationEntry value) {
        this.entry = value;
    }

}
