package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateLibraryRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateLibraryRequestType", propOrder = {
    "_this",
    "libKey",
    "libName",
    "sslThumbprint"
})
public class UpdateLibraryRequestType implements Serializable {

    // Accessors for this field are getThis and setThis, because this is a reserved word in Java.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Only _this and libKey are marked required; libName and sslThumbprint are optional elements.
    @XmlElement(required = true)
    protected String libKey;
    // Without an XmlElement annotation these fields are still mapped as elements under field
    // access; a null value leaves the element out.
    protected String libName;
    // Elements are written in propOrder order, so sslThumbprint always follows libName when both
    // are present.
    protected String sslThumbprint;

    /**
     * Gets the value of the this property.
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
     * Gets the value of the libKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLibKey() {
        return libKey;
    }

    /**
     * Sets the value of the libKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLibKey(String value) {
        this.libKey = value;
    }

    /**
     * Gets the value of the libName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLibName() {
        return libName;
    }

    /**
     * Sets the value of the libName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLibName(String value) {
        this.libName = value;
    }

    /**
     * Gets the value of the sslThumbprint property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    /**
     * Sets the value of the sslThumbprint property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSslThumbprint(String value) {
        this.sslThumbprint = value;
    }

}
