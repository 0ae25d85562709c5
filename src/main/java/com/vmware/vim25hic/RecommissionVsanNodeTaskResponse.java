/*
 * Maps the root element RecommissionVsanNode_TaskResponse to a holder for one required returned
 * reference, read through getReturnval.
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
@XmlRootElement(name = "RecommissionVsanNode_TaskResponse")
public class RecommissionVsanNodeTaskResponse
    implements Serializable
{

    // Single reference with a getter and setter; it stays null on a fresh instance until
    // unmarshalling or setReturnval assigns it.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
