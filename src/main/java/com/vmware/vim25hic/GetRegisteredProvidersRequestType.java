/*
 * Binds the one argument of GetRegisteredProviders to XML: a required object reference written as
 * the element _this.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRegisteredProvidersRequestType", propOrder = {
    "_this"
})
public class GetRegisteredProvidersRequestType
    implements Serializable
{

    // Bound by field access, so the XML element takes the field name _this. The setter stores null
    // without complaint.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
