/*
 * Holds the request body for an internal VVol datastore update: the target reference and one
 * datastore spec. JAXB binds both fields directly, writing _this before spec per propOrder.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVvolDatastoreInternalRequestType", propOrder = {
    "_this",
    "spec"
})
public class UpdateVvolDatastoreInternalRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the mapping, but neither this field nor _this is checked for null before
    // marshalling.
    @XmlElement(required = true)
    protected VvolDatastoreSpec spec;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public VvolDatastoreSpec getSpec() {
        return spec;
    }

    public void setSpec(VvolDatastoreSpec value) {
        this.spec = value;
    }

}
