/*
 * Holds the request body for a disk reparent call: a target object reference plus a list of
 * reparent specs, bound to XML field by field in the order _this then reparentSpec.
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
@XmlType(name = "ReparentDisksRequestType", propOrder = {
    "_this",
    "reparentSpec"
})
public class ReparentDisksRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected List<VirtualDiskManagerReparentSpec> reparentSpec;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Creates the list on first access and returns the live list, not a copy; there is no setter,
    // so callers add specs to the returned list directly.
    public List<VirtualDiskManagerReparentSpec> getReparentSpec() {
        if (reparentSpec == null) {
            reparentSpec = new ArrayList<VirtualDiskManagerReparentSpec>();
        }
        return this.reparentSpec;
    }

}
