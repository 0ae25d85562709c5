package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly in the order _this, forLegacyFt. Only _this is declared required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryFaultToleranceCompatibilityExRequestType", propOrder = {
    "_this",
    "forLegacyFt"
})
public class QueryFaultToleranceCompatibilityExRequestType
    implements Serializable
{

    // Declared required: set the target object before the request is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A wrapper rather than boolean so the flag can be left out. Null writes no forLegacyFt
    // element.
    protected Boolean forLegacyFt;

    /**
     * Gets the value of the this property.
     *
     * @return possible object is
     *         {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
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
     * Gets the value of the forLegacyFt property.
     *
     * @return possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isForLegacyFt() {
        // May return null when unset. Unboxing it straight into a boolean throws
        // NullPointerException.
        return forLegacyFt;
    }

    /**
     * Sets the value of the forLegacyFt property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setForLegacyFt(Boolean value) {
        this.forLegacyFt = value;
    }

}
