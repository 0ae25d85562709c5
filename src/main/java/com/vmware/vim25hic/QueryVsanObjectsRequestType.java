/*
 * Request payload with a required target reference and an optional list of uuid strings. JAXB
 * writes them through fields in propOrder sequence.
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
@XmlType(name = "QueryVsanObjectsRequestType", propOrder = {
    "_this",
    "uuids"
})
public class QueryVsanObjectsRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // Not marked required, so an empty list may be sent with no uuids elements at all. There is no
    // setter; populate the list through getUuids.
    protected List<String> uuids;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public List<String> getUuids() {
        // Lazily creates the list so callers can append directly. For example, adding two strings
        // makes two uuids elements follow _this.
        if (uuids == null) {
            uuids = new ArrayList<>();
        }
        return this.uuids;
    }

}
