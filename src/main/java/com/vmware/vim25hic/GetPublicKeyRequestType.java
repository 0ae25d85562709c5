/*
 * Binds the one argument of GetPublicKey to XML: a required object reference written as the
 * element _this.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPublicKeyRequestType", propOrder = {
    "_this"
})
public class GetPublicKeyRequestType
    implements Serializable
{

    // The element name comes from this field under field access. getThis and setThis are plain
    // accessors with no null check.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
