/*
 * Holds the request body for updating VASA provider state: a target reference, a list of container
 * specs and an optional full-sync flag. JAXB binds the fields directly, in the propOrder sequence.
 * The list is reached only through its lazy getter.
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
@XmlType(name = "UpdateVasaProviderStateRequestType", propOrder = {
    "_this",
    "spec",
    "isFullSync"
})
public class UpdateVasaProviderStateRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    protected List<VasaProviderContainerSpec> spec;
    // Uses the Boolean wrapper, so null means the flag is not sent and JAXB omits the element.
    protected Boolean isFullSync;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    // Creates an empty list on first call when the field is null, so it never returns null.
    // Entries are added to the returned list in place.
    public List<VasaProviderContainerSpec> getSpec() {
        if (spec == null) {
            spec = new ArrayList<VasaProviderContainerSpec>();
        }
        return this.spec;
    }

    public Boolean isIsFullSync() {
        return isFullSync;
    }

    public void setIsFullSync(Boolean value) {
        this.isFullSync = value;
    }

}
