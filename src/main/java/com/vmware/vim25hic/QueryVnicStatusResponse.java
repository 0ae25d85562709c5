/*
 * Response root element holding a single IscsiStatus value as returnval. JAXB binds it by field,
 * and the getter and setter give plain access.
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
@XmlRootElement(name = "QueryVnicStatusResponse")
public class QueryVnicStatusResponse implements Serializable {

    // Marked required, but the getter returns null if the element was absent or never set, so
    // callers should check before use.
    @XmlElement(required = true)
    protected IscsiStatus returnval;

    public IscsiStatus getReturnval() {
        return this.returnval;
    }

    public void setReturnval(IscsiStatus value) {
        this.returnval = value;
    }

}
