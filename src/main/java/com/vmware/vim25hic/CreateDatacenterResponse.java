/*
 * Binds the CreateDatacenterResponse root element, whose only child, returnval, carries the object
 * reference that the create call hands back to the caller for later requests.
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
@XmlRootElement(name = "CreateDatacenterResponse")
public class CreateDatacenterResponse
    implements Serializable
{


    // Declared required in the binding, yet setReturnval does not guard against null, so callers
    // must check.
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
