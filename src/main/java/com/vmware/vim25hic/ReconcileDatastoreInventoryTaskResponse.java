/*
 * Maps the root element ReconcileDatastoreInventory_TaskResponse to a holder for a single returned
 * reference.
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
@XmlRootElement(name = "ReconcileDatastoreInventory_TaskResponse")
public class ReconcileDatastoreInventoryTaskResponse
    implements Serializable
{

    // Marked required in the mapping; a fresh instance holds null here until unmarshalling or
    // setReturnval fills it, and the setter accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
