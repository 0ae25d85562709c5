/*
 * Named XML type for a request that carries a target reference and a repeated list of port key
 * strings. The list has no setter, so callers add keys to the list that getPortKeys returns.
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
@XmlType(name = "RefreshDVPortStateRequestType", propOrder = {
    "_this",
    "portKeys"
})
public class RefreshDVPortStateRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Stays null until getPortKeys creates it or unmarshalling fills the field directly.
    protected List<String> portKeys;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public List<String> getPortKeys() {
        // The lazy creation makes every call return the same live list, and with no portKeys
        // elements the result is an empty list instead of null.
        if (portKeys == null) {
            portKeys = new ArrayList<String>();
        }
        return this.portKeys;
    }

}
