/*
 * A JAXB type that extends NotEnoughLicenses with one required element, licenseSource. That
 * element holds a LicenseSource or a subtype such as LicenseServerSource.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseSourceUnavailable", propOrder = {
    "licenseSource"
})
public class LicenseSourceUnavailable
    extends NotEnoughLicenses
    implements Serializable
{

    // Declared as LicenseSource, so when the value is a subclass known to the context, JAXB writes
    // an xsi:type to mark it.
    @XmlElement(required = true)
    protected LicenseSource licenseSource;

    public LicenseSource getLicenseSource() {
        return licenseSource;
    }

    public void setLicenseSource(LicenseSource value) {
        this.licenseSource = value;
    }

}
