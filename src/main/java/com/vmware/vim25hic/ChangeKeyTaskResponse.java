/*
 * Binds the ChangeKey_TaskResponse root element, which has a single returnval child mapped to a
 * ManagedObjectReference. Field access makes JAXB read and write the field directly, so the getter
 * and setter serve only Java callers.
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
@XmlRootElement(name = "ChangeKey_TaskResponse")
public class ChangeKeyTaskResponse  implements Serializable
{

    // Required in the schema JAXB derives. A null value is simply left out when marshalled,
    // because the element is not nillable.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
