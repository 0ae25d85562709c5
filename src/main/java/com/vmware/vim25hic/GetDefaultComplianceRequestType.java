/*
 * Binds the two arguments of GetDefaultCompliance to XML: the object reference in _this and a
 * HostApplyProfile in profile, written in that order per propOrder. Both are declared required but
 * are set through plain setters with no checks.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDefaultComplianceRequestType", propOrder = {
    "_this",
    "profile"
})
public class GetDefaultComplianceRequestType
    implements Serializable
{

    // Field-level access makes the element name _this, matching the first propOrder entry.
    // Renaming the field would break that match.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Second in propOrder. Changing that list or this field's name alters the element order or
    // names in the XML.
    @XmlElement(required = true)
    protected HostApplyProfile profile;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public HostApplyProfile getProfile() {
        return profile;
    }

    public void setProfile(HostApplyProfile value) {
        this.profile = value;
    }

}
