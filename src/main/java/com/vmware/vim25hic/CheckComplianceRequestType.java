/*
 * Named XML type CheckComplianceRequestType: a required _this reference followed by two optional
 * reference lists, profile and entity, written in that propOrder.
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
@XmlType(name = "CheckComplianceRequestType", propOrder = {
        "_this",
        "profile",
        "entity"
})
public class CheckComplianceRequestType  implements Serializable{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // Unlike _this, this list is not marked required, so a null or empty list marshals to no
    // profile elements at all.
    protected List<ManagedObjectReference> profile;

    protected List<ManagedObjectReference> entity;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Lazily creates the list and returns it live, with no setter. Callers add entries to the
    // result, and JAXB appends unmarshalled profile elements to it.
    public List<ManagedObjectReference> getProfile() {
        if (profile == null) {
            profile = new ArrayList<ManagedObjectReference>();
        }
        return this.profile;
    }

    // Works the same way as getProfile: the first call swaps a null field for an empty ArrayList,
    // and later calls return that same list.
    public List<ManagedObjectReference> getEntity() {
        if (entity == null) {
            entity = new ArrayList<ManagedObjectReference>();
        }
        return this.entity;
    }

}
