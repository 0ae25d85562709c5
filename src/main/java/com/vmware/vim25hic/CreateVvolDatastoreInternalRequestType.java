package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Nested-only type with no root element, so it appears as the content of an enclosing element.
 * Children go _this then spec, per propOrder, which names fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateVvolDatastoreInternalRequestType", propOrder = {
    "_this",
    "spec"
})
public class CreateVvolDatastoreInternalRequestType
    implements Serializable
{

    // Renamed from this, a Java keyword, while getThis and setThis keep the plain name. These
    // setters do not enforce required.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected VvolDatastoreSpec spec;

    /**
     * Obtiene el valor de la propiedad this.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Define el valor de la propiedad this.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Obtiene el valor de la propiedad spec.
     *
     * @return
     *     possible object is
     *     {@link VvolDatastoreSpec }
     *
     */
    public VvolDatastoreSpec getSpec() {
        return spec;
    }

    /**
     * Define el valor de la propiedad spec.
     *
     * @param value
     *     allowed object is
     *     {@link VvolDatastoreSpec }
     *
     */
    public void setSpec(VvolDatastoreSpec value) {
        this.spec = value;
    }

}
