package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type without a root element, used only nested inside another element. _this is written
 * before spec because propOrder lists the field names in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateVRPRequestType", propOrder = {
    "_this",
    "spec"
})
public class CreateVRPRequestType
    implements Serializable
{

    // _this avoids the Java keyword this. Both fields are marked required, yet the setters accept
    // null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected VirtualResourcePoolSpec spec;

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
     *     {@link VirtualResourcePoolSpec }
     *
     */
    public VirtualResourcePoolSpec getSpec() {
        return spec;
    }

    /**
     * Define el valor de la propiedad spec.
     *
     * @param value
     *     allowed object is
     *     {@link VirtualResourcePoolSpec }
     *
     */
    public void setSpec(VirtualResourcePoolSpec value) {
        this.spec = value;
    }

}
