/*
 * Named XML type CheckDasAdmissionRequestType: a required _this reference followed by a required
 * list of vm references, in that propOrder.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckDasAdmissionRequestType", propOrder = {
        "_this",
        "vm"
})
public class CheckDasAdmissionRequestType  implements Serializable{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    @XmlElement(required = true)
    protected List<ManagedObjectReference> vm;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // There is no setter. A null field is replaced by an empty ArrayList on the first call, and
    // that live list is returned, so callers add vm references to it and JAXB appends unmarshalled
    // ones to it.
    public List<ManagedObjectReference> getVm() {
        if (vm == null) {
            vm = new ArrayList<ManagedObjectReference>();
        }
        return this.vm;
    }

}
