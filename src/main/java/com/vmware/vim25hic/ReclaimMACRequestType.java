/*
 * Request holder with a required target reference and a required list of ServiceLocator entries,
 * marshalled in the order _this then locator.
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
@XmlType(name = "ReclaimMACRequestType", propOrder = {
    "_this",
    "locator"
})
public class ReclaimMACRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected List<ServiceLocator> locator;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Lazily creates and returns the live list; since no setter exists, callers add locators to
    // the returned list, and an empty list marshals no locator elements at all.
    public List<ServiceLocator> getLocator() {
        if (locator == null) {
            locator = new ArrayList<ServiceLocator>();
        }
        return this.locator;
    }

}
