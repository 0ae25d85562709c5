/*
 * Named XML type for a request that carries a target reference and a repeated list of host
 * references. The list has no setter, so callers build it by adding to what getHosts returns.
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
@XmlType(name = "RectifyDvsHostRequestType", propOrder = {
    "_this",
    "hosts"
})
public class RectifyDvsHostRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Stays null until getHosts creates it or unmarshalling fills the field directly.
    protected List<ManagedObjectReference> hosts;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public List<ManagedObjectReference> getHosts() {
        // The lazy creation makes repeated calls return the same live list, and a request with no
        // hosts elements yields an empty list instead of null.
        if (hosts == null) {
            hosts = new ArrayList<ManagedObjectReference>();
        }
        return this.hosts;
    }

}
