/*
 * Request holder bound by field access that pairs a target reference with a count limit,
 * marshalled in the order _this then maxCount under the type name ReadPreviousEventsRequestType.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadPreviousEventsRequestType", propOrder = {
    "_this",
    "maxCount"
})
public class ReadPreviousEventsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // As a primitive int this defaults to 0 and is always written out, even when setMaxCount was
    // never called.
    protected int maxCount;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int value) {
        this.maxCount = value;
    }

}
