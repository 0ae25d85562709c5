package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly, so the propOrder entries must match field names exactly, and XML elements
 * follow that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSReconfigureRequestType", propOrder = {
    "_this",
    "spec"
})
public class HostDVSReconfigureRequestType
    implements Serializable
{

    // Required in the schema, but setThis stores null without a check, and a null field is simply
    // left out when marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected HostDVSConfigSpec spec;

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
     *     {@link HostDVSConfigSpec }
     *     
     */
    public HostDVSConfigSpec getSpec() {
        return spec;
    }

    /**
     * Define el valor de la propiedad spec.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDVSConfigSpec }
     *     
     */
    public void setSpec(HostDVSConfigSpec value) {
        this.spec = value;
    }

}
