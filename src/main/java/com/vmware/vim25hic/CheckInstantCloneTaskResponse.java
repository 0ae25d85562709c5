/*
 * Binds the root element CheckInstantClone_TaskResponse, carrying one managed object reference as
 * returnval. The underscore appears only in the XML name set by the annotation, not in the class
 * name.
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
@XmlRootElement(name = "CheckInstantClone_TaskResponse")
public class CheckInstantCloneTaskResponse
    implements Serializable
{

    // Required per the mapping, though it remains null when absent from the input.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
