/*
 * Pairs a target object reference with a VslmCatalogChangeSpec as a request body, bound by field
 * access with _this first and the spec second.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCatalogChangeRequestType", propOrder = {
    "_this",
    "catalogChangeSpec"
})
public class QueryCatalogChangeRequestType
    implements Serializable
{

    // The leading underscore avoids the Java keyword, so the accessors are named getThis and
    // setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema. The setter stores whatever it is given, including null.
    @XmlElement(required = true)
    protected VslmCatalogChangeSpec catalogChangeSpec;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public VslmCatalogChangeSpec getCatalogChangeSpec() {
        return catalogChangeSpec;
    }

    public void setCatalogChangeSpec(VslmCatalogChangeSpec value) {
        this.catalogChangeSpec = value;
    }

}
