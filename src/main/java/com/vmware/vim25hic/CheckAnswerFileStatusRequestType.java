/*
 * Named XML type CheckAnswerFileStatusRequestType: a required _this reference followed by a list
 * of host references, in that propOrder.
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
@XmlType(name = "CheckAnswerFileStatusRequestType", propOrder = {
        "_this",
        "host"
})
public class CheckAnswerFileStatusRequestType  implements Serializable{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    @XmlElement(required = true)
    protected List<ManagedObjectReference> host;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // There is no setter. The list is created on the first call and returned live, so callers fill
    // it through getHost().add(...), and JAXB appends unmarshalled entries to the same list. Each
    // entry becomes its own host element, and an empty list marshals to none.
    public List<ManagedObjectReference> getHost() {
        if (host == null) {
            host = new ArrayList<ManagedObjectReference>();
        }
        return this.host;
    }

}
