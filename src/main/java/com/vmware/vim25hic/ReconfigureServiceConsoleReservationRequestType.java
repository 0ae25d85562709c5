/*
 * Named XML type for a request that carries a target reference and a byte count, written in the
 * propOrder sequence _this then cfgBytes. The accessors are called getThis and setThis because
 * this is a Java keyword.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReconfigureServiceConsoleReservationRequestType", propOrder = {
    "_this",
    "cfgBytes"
})
public class ReconfigureServiceConsoleReservationRequestType implements Serializable {

    // Required in the schema, yet it stays null until setThis is called.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // As a primitive long it is always marshalled and defaults to 0 when it is never set, so an
    // unset value cannot be told apart from zero.
    protected long cfgBytes;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public long getCfgBytes() {
        return cfgBytes;
    }

    public void setCfgBytes(long value) {
        this.cfgBytes = value;
    }

}
