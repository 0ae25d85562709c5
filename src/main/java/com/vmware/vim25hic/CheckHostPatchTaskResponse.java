/*
 * Binds the root element CheckHostPatch_TaskResponse, whose only child returnval is a managed
 * object reference. The Java class name drops the underscore, so the XML name comes from the
 * annotation.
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
@XmlRootElement(name = "CheckHostPatch_TaskResponse")
public class CheckHostPatchTaskResponse
    implements Serializable
{

    // Required in the mapping; it stays null if the element is missing.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
