package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateKmsSignedCsrClientCertRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateKmsSignedCsrClientCertRequestType", propOrder = {
    "_this",
    "cluster",
    "certificate"
})
public class UpdateKmsSignedCsrClientCertRequestType implements Serializable {

    // getThis and setThis stand for this field, since this is a reserved word in Java and cannot
    // name a member.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // All three elements are marked required and follow the propOrder sequence _this, cluster,
    // certificate; every setter still accepts null.
    @XmlElement(required = true)
    protected KeyProviderId cluster;
    // The certificate is kept as a plain string; no parsing or format check happens in this class.
    @XmlElement(required = true)
    protected String certificate;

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
     * Gets the value of the cluster property.
     *
     * @return
     *     possible object is
     *     {@link KeyProviderId }
     *
     */
    public KeyProviderId getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     *
     * @param value
     *     allowed object is
     *     {@link KeyProviderId }
     *
     */
    public void setCluster(KeyProviderId value) {
        this.cluster = value;
    }

    /**
     * Gets the value of the certificate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCertificate() {
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCertificate(String value) {
        this.certificate = value;
    }

}
