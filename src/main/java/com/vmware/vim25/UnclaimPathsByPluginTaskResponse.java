/*
 * Carries the single returnval element of the UnclaimPathsByPlugin_TaskResponse root element as a
 * ManagedObjectReference. JAXB reads and writes it directly through the field because the access
 * type is FIELD.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "UnclaimPathsByPlugin_TaskResponse")
public class UnclaimPathsByPluginTaskResponse {

    // The element is marked required in the binding, but the field stays null until it is set or
    // unmarshalled.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
