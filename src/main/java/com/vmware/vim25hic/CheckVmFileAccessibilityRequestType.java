/*
 * Request body made of a target reference and a list of virtual machine id strings, bound by field
 * in propOrder order.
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
@XmlType(name = "CheckVmFileAccessibilityRequestType", propOrder = {
    "_this",
    "vmIds"
})
public class CheckVmFileAccessibilityRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Marked required, but the class does not enforce a non-empty list.
    @XmlElement(required = true)
    protected List<String> vmIds;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Creates the list on first call and hands back the live instance; callers add ids to it
    // because there is no setter.
    public List<String> getVmIds() {
        if (vmIds == null) {
            vmIds = new ArrayList<String>();
        }
        return this.vmIds;
    }

}
