/*
 * Carries the arguments of a storage-object policy update as a JAXB-bound request body: the target
 * reference, an object id, a datastore reference and any number of profile specs. JAXB reads and
 * writes the four fields directly, in the propOrder sequence, so the accessors below serve only
 * application code.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields rather than the getters, so element names come from the field
 * names, for example _this.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVStorageObjectPolicyRequestType", propOrder = {
    "_this",
    "id",
    "datastore",
    "profile"
})
public class UpdateVStorageObjectPolicyRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ID id;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    // Not marked required, so a null or empty list produces no profile elements when marshalled.
    protected List<VirtualMachineProfileSpec> profile;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ID getId() {
        return id;
    }

    public void setId(ID value) {
        this.id = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }


    // Never returns null: the first call replaces a null field with a new empty ArrayList. With no
    // setter, callers add profiles to this live list.
    public List<VirtualMachineProfileSpec> getProfile() {
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

}
