/*
 * Request payload for VCenterQueryRuntimeInfo. JAXB writes _this and then a
 * VStorageObjectRuntimeInfoQuerySpec, whose own ID list and datastore are nested inside it,
 * reading both fields directly.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VCenterQueryRuntimeInfoRequestType", propOrder = {
    "_this",
    "querySpec"
})
public class VCenterQueryRuntimeInfoRequestType {

    // Required, and serialized as the _this element before querySpec.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required spec object; the setter stores the reference itself, so later changes to that spec
    // object show up in this request.
    @XmlElement(required = true)
    protected VStorageObjectRuntimeInfoQuerySpec querySpec;

    /**
     * Gets ManagedObjectReference
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets VStorageObjectRuntimeInfoQuerySpec
     */
    public VStorageObjectRuntimeInfoQuerySpec getQuerySpec() {
        return querySpec;
    }

    public void setQuerySpec(VStorageObjectRuntimeInfoQuerySpec value) {
        this.querySpec = value;
    }

}
