/*
 * Maps the root element RecomputeDigest_TaskResponse to a holder for one returned reference, with
 * the underscore dropped from the class name.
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
@XmlRootElement(name = "RecomputeDigest_TaskResponse")
public class RecomputeDigestTaskResponse
    implements Serializable
{

    // Not a list, so it is exposed through get and set and reads as null until unmarshalling or
    // setReturnval assigns a value.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
