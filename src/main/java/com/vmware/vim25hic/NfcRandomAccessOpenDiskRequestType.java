/*
 * Packs four arguments in the order _this, vm, diskDeviceKey, hostForAccess; JAXB accesses the
 * fields directly, so setter logic would not run when reading XML. The disk is picked by an int
 * key alongside the vm reference.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NfcRandomAccessOpenDiskRequestType", propOrder = {
    "_this",
    "vm",
    "diskDeviceKey",
    "hostForAccess"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcRandomAccessOpenDiskRequestType
	implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // A primitive int, never null and always marshalled; left unset it goes out as 0, and a
    // missing element unmarshals as 0 too.
    protected int diskDeviceKey;
    // Optional; null drops it from the XML.
    protected ManagedObjectReference hostForAccess;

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

    public int getDiskDeviceKey() {
        return diskDeviceKey;
    }

    public void setDiskDeviceKey(int value) {
        this.diskDeviceKey = value;
    }

    public ManagedObjectReference getHostForAccess() {
        return hostForAccess;
    }

    public void setHostForAccess(ManagedObjectReference value) {
        this.hostForAccess = value;
    }

}
