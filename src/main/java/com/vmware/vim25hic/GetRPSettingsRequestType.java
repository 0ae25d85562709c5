/*
 * Binds the two arguments of GetRPSettings to XML: the object reference in _this and a resource
 * pool reference, emitted in that order per propOrder. Both fields are declared required, yet the
 * setters store any value, including null.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRPSettingsRequestType", propOrder = {
    "_this",
    "resourcePool"
})
public class GetRPSettingsRequestType
    implements Serializable
{

    // Named _this in XML after the field, since field access is used and no explicit name is
    // given.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Second in propOrder. The element is named resourcePool after the field, so renaming it
    // changes the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference resourcePool;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(ManagedObjectReference value) {
        this.resourcePool = value;
    }

}
