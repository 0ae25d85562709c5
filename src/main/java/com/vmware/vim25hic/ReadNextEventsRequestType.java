/*
 * Request payload with a required target reference and an int maxCount. JAXB marshals both from
 * fields in propOrder sequence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadNextEventsRequestType", propOrder = {
    "_this",
    "maxCount"
})
public class ReadNextEventsRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // A primitive, so it is never null and defaults to 0 when unset. Because of that it is always
    // written, for example as maxCount 0 if setMaxCount was never called.
    protected int maxCount;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public void setMaxCount(int value) {
        this.maxCount = value;
    }

}
