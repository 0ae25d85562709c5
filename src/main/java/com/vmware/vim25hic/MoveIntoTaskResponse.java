/*
 * JAXB-bound root element for the MoveInto_TaskResponse message, carrying one managed object
 * reference. With field access JAXB fills the field directly, so the getter and setter serve only
 * Java callers.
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
@XmlRootElement(name = "MoveInto_TaskResponse")
public class MoveIntoTaskResponse
    implements Serializable
{

    // Required by the schema, but nothing here enforces it; an unset field stays null.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
