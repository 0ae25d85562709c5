/*
 * A JAXB type that extends NotEnoughLicenses with one required string element, licenseKey. JAXB
 * reads and writes it through the field because of FIELD access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseExpired", propOrder = {
    "licenseKey"
})
public class LicenseExpired
    extends NotEnoughLicenses
    implements Serializable
{

    // propOrder lists only licenseKey, so JAXB writes it after the elements that NotEnoughLicenses
    // and its parents define.
    @XmlElement(required = true)
    protected String licenseKey;

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String value) {
        this.licenseKey = value;
    }

}
