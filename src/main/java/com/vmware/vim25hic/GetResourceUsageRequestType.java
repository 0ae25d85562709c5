/*
 * Binds the one argument of GetResourceUsage to XML: a required object reference written as the
 * element _this.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetResourceUsageRequestType", propOrder = {
    "_this"
})
public class GetResourceUsageRequestType
    implements Serializable
{

    // Field access binds this field directly, so its name, _this, becomes the element name and
    // must match the propOrder entry.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
