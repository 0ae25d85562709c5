/*
 * Holds the arguments of one request that imports host profile customization data: the target
 * object in _this, the data itself, two optional flags, an optional profile reference and a list
 * of entity references. JAXB reads and writes the fields directly and emits the elements in
 * propOrder order, so reordering that array changes the XML.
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
@XmlType(name = "ImportHostProfileCustomizationsRequestType", propOrder = {
    "_this",
    "customizationData",
    "persist",
    "validate",
    "profile",
    "entities"
})
public class ImportHostProfileCustomizationsRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected HostProfilesCustomizationData customizationData;
    // Wrapper Booleans let null mean the element is omitted. Unboxing a null from isPersist or
    // isValidate into a boolean throws NullPointerException.
    protected Boolean persist;
    protected Boolean validate;
    protected ManagedObjectReference profile;
    protected List<ManagedObjectReference> entities;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference _this) {
        this._this = _this;
    }

    public HostProfilesCustomizationData getCustomizationData() {
        return customizationData;
    }

    public void setCustomizationData(HostProfilesCustomizationData customizationData) {
        this.customizationData = customizationData;
    }

    public Boolean isPersist() {
        return persist;
    }

    public void setPersist(Boolean persist) {
        this.persist = persist;
    }

    public Boolean isValidate() {
        return validate;
    }

    public void setValidate(Boolean validate) {
        this.validate = validate;
    }

    public ManagedObjectReference getProfile() {
        return profile;
    }

    public void setProfile(ManagedObjectReference profile) {
        this.profile = profile;
    }

    // Lazily creates the entity list; with no setter, callers fill the returned live list.
    public List<ManagedObjectReference> getEntities() {
        if (entities == null) {
            entities = new ArrayList<ManagedObjectReference>();
        }
        return this.entities;
    }

}
