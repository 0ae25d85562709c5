/*
 * Request payload pairing a target managed object reference with a vnicDevice string. Both are
 * written through fields in propOrder sequence, the reference first and the device name second.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryVnicStatusRequestType", propOrder = {
    "_this",
    "vnicDevice"
})
public class QueryVnicStatusRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // Required in the mapping, yet stored as given. An empty string is kept as an empty string and
    // null is not rejected, so callers must supply a value.
    @XmlElement(required = true)
    protected String vnicDevice;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getVnicDevice() {
        return this.vnicDevice;
    }

    public void setVnicDevice(String value) {
        this.vnicDevice = value;
    }

}
