/*
 * Binds the ReconfigureDVPortgroup_TaskResponse reply element to an object holding one managed
 * object reference. JAXB fills the field directly, and callers read it back with getReturnval.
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
@XmlRootElement(name = "ReconfigureDVPortgroup_TaskResponse")
public class ReconfigureDVPortgroupTaskResponse implements Serializable {

    // Marked required in the schema, but a new instance still holds null until unmarshalling or
    // setReturnval sets it.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference returnval) {
        this.returnval = returnval;
    }

}
