/*
 * Request payload for VcenterQueryCatalogChange. JAXB writes the required _this reference and then
 * the required VslmCatalogChangeSpec under the VcenterQueryCatalogChangeRequestType type, reading
 * both fields directly.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VcenterQueryCatalogChangeRequestType", propOrder = {
    "_this",
    "catalogChangeSpec"
})
public class VcenterQueryCatalogChangeRequestType {

    // First element; null until set.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Second element; the setter stores the given spec object itself, so later edits to it are
    // visible in this request.
    @XmlElement(required = true)
    protected VslmCatalogChangeSpec catalogChangeSpec;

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
     * Gets VslmCatalogChangeSpec
     */
    public VslmCatalogChangeSpec getCatalogChangeSpec() {
        return catalogChangeSpec;
    }

    public void setCatalogChangeSpec(VslmCatalogChangeSpec value) {
        this.catalogChangeSpec = value;
    }

}
