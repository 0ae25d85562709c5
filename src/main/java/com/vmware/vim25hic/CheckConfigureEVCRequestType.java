/*
 * Named XML type CheckConfigureEVCRequestType with two required children, the _this reference and
 * then the evcModeKey string, ordered by propOrder.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckConfigureEVCRequestType", propOrder = {
        "_this",
        "evcModeKey"
})
public class CheckConfigureEVCRequestType  implements Serializable{

    // Java reserves this, hence the underscore. The element name comes from the field, and the
    // accessors are getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    @XmlElement(required = true)
    protected String evcModeKey;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getEvcModeKey() {
        return evcModeKey;
    }

    public void setEvcModeKey(String value) {
        this.evcModeKey = value;
    }

}
