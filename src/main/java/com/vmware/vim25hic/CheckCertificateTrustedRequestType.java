/*
 * Named XML type CheckCertificateTrustedRequestType, carrying a required _this reference and then
 * a required certificate string, in propOrder order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckCertificateTrustedRequestType", propOrder = {
    "_this",
    "certificate"
})
public class CheckCertificateTrustedRequestType  implements Serializable
{

    // The field is _this because this is a Java keyword. The accessors are getThis and setThis,
    // while the XML element keeps the field name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    @XmlElement(required = true)
    protected String certificate;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String value) {
        this.certificate = value;
    }

}
