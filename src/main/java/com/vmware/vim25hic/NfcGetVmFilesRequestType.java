/*
 * Groups the arguments of one call as three references, written in the order _this, vm,
 * hostForAccess; JAXB fills and reads the fields directly, so logic added to the setters would not
 * run during unmarshalling.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NfcGetVmFilesRequestType", propOrder = {
    "_this",
    "vm",
    "hostForAccess"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcGetVmFilesRequestType
	implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both _this and vm must be present per the schema annotations.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Optional reference; left null, it is not written.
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

    public ManagedObjectReference getHostForAccess() {
        return hostForAccess;
    }

    public void setHostForAccess(ManagedObjectReference value) {
        this.hostForAccess = value;
    }

}
