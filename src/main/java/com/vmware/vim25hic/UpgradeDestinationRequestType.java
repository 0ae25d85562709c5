/*
 * Holds the request body for an upgrade-destination call: a target reference, a virtual machine
 * reference and a list of reparent specs. JAXB binds the three fields directly, in the propOrder
 * sequence. The list has no setter and is filled through its lazy getter.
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
@XmlType(name = "UpgradeDestinationRequestType", propOrder = {
    "_this",
    "vm",
    "reparentSpec"
})
public class UpgradeDestinationRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Marked required in the mapping, yet it can only be populated by adding to the list that
    // getReparentSpec returns.
    @XmlElement(required = true)
    protected List<HostVMotionManagerReparentSpec> reparentSpec;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    // Replaces a null field with a new empty ArrayList on first call, so it never returns null.
    // Callers then add specs to the live list.
    public List<HostVMotionManagerReparentSpec> getReparentSpec() {
        if (reparentSpec == null) {
            reparentSpec = new ArrayList<HostVMotionManagerReparentSpec>();
        }
        return this.reparentSpec;
    }

}
