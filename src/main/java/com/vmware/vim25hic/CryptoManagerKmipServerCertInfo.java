package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends DynamicData, so inherited properties are written first, then certificate, certInfo and
 * clientTrustServer in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoManagerKmipServerCertInfo", propOrder = {
    "certificate",
    "certInfo",
    "clientTrustServer"
})
public class CryptoManagerKmipServerCertInfo
    extends DynamicData
    implements Serializable
{

    // This is the only required field. The certificate is held as a String and is never parsed in
    // this class.
    @XmlElement(required = true)
    protected String certificate;
    protected CryptoManagerKmipCertificateInfo certInfo;
    // A boxed Boolean has three states, and null leaves the element out, which is distinct from
    // false. Unboxing the result of isClientTrustServer throws NullPointerException when it is
    // null.
    protected Boolean clientTrustServer;

    /**
     * Obtiene el valor de la propiedad certificate.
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
     * Define el valor de la propiedad certificate.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCertificate(String value) {
        this.certificate = value;
    }

    /**
     * Obtiene el valor de la propiedad certInfo.
     *
     * @return
     *     possible object is
     *     {@link CryptoManagerKmipCertificateInfo }
     *
     */
    public CryptoManagerKmipCertificateInfo getCertInfo() {
        return certInfo;
    }

    /**
     * Define el valor de la propiedad certInfo.
     *
     * @param value
     *     allowed object is
     *     {@link CryptoManagerKmipCertificateInfo }
     *
     */
    public void setCertInfo(CryptoManagerKmipCertificateInfo value) {
        this.certInfo = value;
    }

    /**
     * Obtiene el valor de la propiedad clientTrustServer.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isClientTrustServer() {
        return clientTrustServer;
    }

    /**
     * Define el valor de la propiedad clientTrustServer.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setClientTrustServer(Boolean value) {
        this.clientTrustServer = value;
    }

}
