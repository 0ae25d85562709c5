/*
 * Request holder whose only content is a required _this reference, bound by field access so JAXB
 * fills _this directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RebootGuestRequestType", propOrder = {
    "_this"
})
public class RebootGuestRequestType
    implements Serializable
{

    // The required flag marks the element as mandatory in the schema mapping; the setter still
    // accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
