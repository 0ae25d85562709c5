package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order: _this is written before timeout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExitMaintenanceModeRequestType", propOrder = {
    "_this",
    "timeout"
})
public class ExitMaintenanceModeRequestType
    implements Serializable
{

    // Required, but setThis accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Primitive int defaults to 0 and is always marshalled, so an unset timeout looks the same as
    // zero.
    protected int timeout;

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
     * Obtiene el valor de la propiedad timeout.
     *
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Define el valor de la propiedad timeout.
     *
     */
    public void setTimeout(int value) {
        this.timeout = value;
    }

}
