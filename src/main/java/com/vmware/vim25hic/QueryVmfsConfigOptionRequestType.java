/*
 * Holds the one argument of an XML request, a managed object reference. JAXB reads and writes it
 * straight through the field, and the getter and setter pair gives code access to it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryVmfsConfigOptionRequestType", propOrder = {
    "_this"
})
public class QueryVmfsConfigOptionRequestType implements Serializable {

    // Marked required in the XML mapping, but the setter accepts null without checks, so callers
    // must set it before marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
