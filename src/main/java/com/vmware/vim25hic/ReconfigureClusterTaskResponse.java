/*
 * Maps the root element ReconfigureCluster_TaskResponse to a holder for one returned reference,
 * with the underscore dropped from the class name.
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
@XmlRootElement(name = "ReconfigureCluster_TaskResponse")
public class ReconfigureClusterTaskResponse
    implements Serializable
{

    // A single required reference exposed through get and set; it reads as null on a new instance
    // until unmarshalling or setReturnval fills it.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
