/*
 * Collects the arguments for a power-on check as a JAXB request body: a target reference, a
 * virtual machine reference, optional host and pool references, and a list of test type strings.
 * Fields are bound directly and written in the order listed in propOrder, so a renamed field must
 * also be renamed there.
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
@XmlType(name = "CheckPowerOnRequestType", propOrder = {
    "_this",
    "vm",
    "host",
    "pool",
    "testType"
})
public class CheckPowerOnRequestType
    implements Serializable
{

    // Both this reference and vm below are marked required, but nothing in the class verifies that
    // they were set.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // host and pool carry no required flag; either may stay null and is then omitted from the XML.
    protected ManagedObjectReference host;
    protected ManagedObjectReference pool;
    protected List<String> testType;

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

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public ManagedObjectReference getPool() {
        return pool;
    }

    public void setPool(ManagedObjectReference value) {
        this.pool = value;
    }

    // Lazily creates the list; if it is left empty, no testType elements are written.
    public List<String> getTestType() {
        if (testType == null) {
            testType = new ArrayList<String>();
        }
        return this.testType;
    }

}
