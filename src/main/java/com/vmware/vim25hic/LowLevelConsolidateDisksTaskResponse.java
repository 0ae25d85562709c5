/*
 * Wraps one managed object reference in the root element LowLevelConsolidateDisks_TaskResponse,
 * which has an underscore that the class name drops. JAXB reads and writes the field directly.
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
@XmlRootElement(name = "LowLevelConsolidateDisks_TaskResponse")
public class LowLevelConsolidateDisksTaskResponse implements Serializable{

    // The required flag only describes the schema. Nothing in this class keeps the field from
    // staying null until setReturnval is called.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    /**
     * Gets the value of the returnval property.
     * 
     */
    public ManagedObjectReference getReturnval() {
        return returnval;
    }
    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
