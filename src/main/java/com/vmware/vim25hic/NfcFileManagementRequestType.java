/*
 * Holds the arguments of one request as a JAXB-bound bean: a target object reference, a datastore
 * reference, an optional host reference, a list of file strings and an optional integer mask.
 * Because access is by field, JAXB reads and writes the fields directly in propOrder sequence, so
 * the getters and setters serve only application code.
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
@XmlType(name = "NfcFileManagementRequestType", propOrder = {
    "_this",
    "ds",
    "hostForAccess",
    "files",
    "mask"
})
public class NfcFileManagementRequestType implements Serializable {

    // Marked required in the schema, but the setter accepts null and nothing here checks the value
    // before marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference ds;
    protected ManagedObjectReference hostForAccess;
    protected List<String> files;
    // A boxed Integer, so null means the element is left out; a primitive would always be written.
    protected Integer mask;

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

    // Creates the list on first call and returns that same live list rather than a copy. There is
    // no setter, so callers add file names through it.
    public List<String> getFiles() {
        if (files == null) {
            files = new ArrayList<String>();
        }
        return this.files;
    }

    public Integer getMask() {
        return mask;
    }

    public void setMask(Integer value) {
        this.mask = value;
    }

}
