/*
 * Binds the CheckAddHostEvc_TaskResponse root element to one required returnval child of type
 * ManagedObjectReference. With field access, JAXB uses the field directly rather than the
 * accessors.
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
@XmlRootElement(name = "CheckAddHostEvc_TaskResponse")
public class CheckAddHostEvcTaskResponse  implements Serializable{

    // If this stays null, marshalling writes no returnval element, since the element is not
    // nillable.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
