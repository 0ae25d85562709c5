/*
 * Binds the root element CheckProfileCompliance_TaskResponse, whose single returnval child is a
 * managed object reference. The element name, including its underscore, comes from the annotation
 * rather than the class name.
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
@XmlRootElement(name = "CheckProfileCompliance_TaskResponse")
public class CheckProfileComplianceTaskResponse
    implements Serializable
{

    // Required in the mapping; it stays null if the reply lacks it.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
