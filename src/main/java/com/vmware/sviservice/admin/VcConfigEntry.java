package com.vmware.sviservice.admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VcConfigEntry", propOrder = {
    "id",
    "vcServiceEndPoint",
    "logonUser",
    "logonPassword",
    "certificateThumbprint",
    "validateCertificate"
})
public class VcConfigEntry {

    protected String id;
    protected String vcServiceEndPoint;
    protected String logonUser;
    protected String logonPassword;
    protected String certificateThumbprint;
    protected Boolean validateCertificate;

    /** The id the service gave the entry when it was added. */
    public String getId() {
        return id;
    }

    public String getVcServiceEndPoint() {
        return vcServiceEndPoint;
    }

    public void setVcServiceEndPoint(String value) {
        this.vcServiceEndPoint = value;
    }

    public String getLogonUser() {
        return logonUser;
    }

    public void setLogonUser(String value) {
        this.logonUser = value;
    }

    public String getLogonPassword() {
        return logonPassword;
    }

    public void setLogonPassword(String value) {
        this.logonPassword = value;
    }

    public String getCertificateThumbprint() {
        return certificateThumbprint;
    }

    public void setCertificateThumbprint(String value) {
        this.certificateThumbprint = value;
    }

    public Boolean isValidateCertificate() {
        return validateCertificate;
    }

    public void setValidateCertificate(Boolean value) {
        this.validateCertificate = value;
    }

}
