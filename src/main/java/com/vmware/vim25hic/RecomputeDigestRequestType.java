/*
 * Request holder combining a target reference, a required list of CbrcDeviceSpec entries and a
 * fullRecompute flag, marshalled in the order _this, spec, fullRecompute.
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
@XmlType(name = "RecomputeDigestRequestType", propOrder = {
    "_this",
    "spec",
    "fullRecompute"
})
public class RecomputeDigestRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected List<CbrcDeviceSpec> spec;
    // Primitive boolean that defaults to false and is always marshalled, so a request that never
    // calls setFullRecompute sends false.
    protected boolean fullRecompute;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Returns the live list, creating it on the first call; specs are added through this list
    // because no setter exists, and repeated calls see the same instance.
    public List<CbrcDeviceSpec> getSpec() {
        if (spec == null) {
            spec = new ArrayList<CbrcDeviceSpec>();
        }
        return this.spec;
    }

    public boolean isFullRecompute() {
        return fullRecompute;
    }

    public void setFullRecompute(boolean value) {
        this.fullRecompute = value;
    }

}
