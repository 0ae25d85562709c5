/*
 * Carries the three arguments of one request as plain fields that JAXB reads and writes directly,
 * because field access is chosen, so the setters are not called during unmarshalling. The
 * propOrder fixes the element order as _this, ds, then hostForAccess.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NfcFileManagementRequestType", propOrder = {
    "_this",
    "ds",
    "hostForAccess"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcFileManagementRequestType
	implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference ds;
    // The only field not marked required; leaving it null drops it from the output.
    protected ManagedObjectReference hostForAccess;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getDs() {
        return ds;
    }

    public void setDs(ManagedObjectReference value) {
        this.ds = value;
    }

    public ManagedObjectReference getHostForAccess() {
        return hostForAccess;
    }

    public void setHostForAccess(ManagedObjectReference value) {
        this.hostForAccess = value;
    }

}
