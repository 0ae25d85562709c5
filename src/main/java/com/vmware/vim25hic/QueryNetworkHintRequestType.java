/*
 * Request body that carries the target reference and then an optional list of device names. The
 * two are written in the order propOrder fixes, and the list is reached only through getDevice.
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
@XmlType(name = "QueryNetworkHintRequestType", propOrder = {
    "_this",
    "device"
})
public class QueryNetworkHintRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional: when the list is null or empty, no device elements are written.
    protected List<String> device;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference value)
    {
        this._this = value;
    }

    // Creates the list on first call and returns the live list, so callers add device names to it;
    // there is no setter.
    public List<String> getDevice()
    {
        if (device == null) {
            device = new ArrayList<String>();
        }
        return this.device;
    }

}
