/*
 * Response root element whose result is a single HostEnterMaintenanceResult. JAXB binds it by
 * field, and the getter and setter give plain access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryWhatIfEnterMaintenanceResponse")
public class QueryWhatIfEnterMaintenanceResponse implements Serializable {

    // Marked required in the mapping. The getter still returns null if the element was missing or
    // never set, so callers should check.
    @XmlElement(required = true)
    protected HostEnterMaintenanceResult returnval;

    public HostEnterMaintenanceResult getReturnval() {
        return this.returnval;
    }

    public void setReturnval(HostEnterMaintenanceResult value) {
        this.returnval = value;
    }

}
