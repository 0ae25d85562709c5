package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so propOrder must list the field names in the exact element order.
 * This type uses the urn:internalreflect namespace rather than the package default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FetchSoapRequestType", namespace = "urn:internalreflect", propOrder = {
    "_this",
    "moid",
    "version",
    "prop"
})
public class FetchSoapRequestType
    implements Serializable
{

    // The underscore keeps the name clear of the Java keyword; the property is reached through
    // getThis and setThis. Marked required, yet the setter still accepts null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String moid;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String prop;

    /**
     * Recupera il valore della proprietÓ this.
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
     * Imposta il valore della proprietÓ this.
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
     * Recupera il valore della proprietÓ moid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMoid() {
        return moid;
    }

    /**
     * Imposta il valore della proprietÓ moid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMoid(String value) {
        this.moid = value;
    }

    /**
     * Recupera il valore della proprietÓ version.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Imposta il valore della proprietÓ version.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Recupera il valore della proprietÓ prop.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProp() {
        return prop;
    }

    /**
     * Imposta il valore della proprietÓ prop.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProp(String value) {
        this.prop = value;
    }

}
