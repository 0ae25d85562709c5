/*
 * JAXB-bound request payload that pairs one managed object reference with a list of references,
 * written in the order _this then list as propOrder fixes.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveIntoResourcePoolRequestType", propOrder = {
    "_this",
    "list"
})
public class MoveIntoResourcePoolRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected java.util.List<ManagedObjectReference> list;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Lazily creates an empty ArrayList on first call and returns the live list, so callers add
    // entries to it directly; there is no setter, and later calls return the same instance.
    public java.util.List<ManagedObjectReference> getList() {
        if (list == null) {
            list = new ArrayList<ManagedObjectReference>();
        }
        return this.list;
    }

}
