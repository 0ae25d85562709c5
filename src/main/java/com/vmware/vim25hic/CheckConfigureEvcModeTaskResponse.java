/*
 * Binds the CheckConfigureEvcMode_TaskResponse root element, which has a single required returnval
 * child of type ManagedObjectReference. Field access means the accessors serve only Java code.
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
@XmlRootElement(name = "CheckConfigureEvcMode_TaskResponse")
public class CheckConfigureEvcModeTaskResponse  implements Serializable{

    // Omitted from output while null, because the element is not nillable.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
