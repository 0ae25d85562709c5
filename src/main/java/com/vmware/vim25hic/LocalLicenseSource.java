/*
 * LicenseSource subtype that holds licenseKeys as one required string rather than a list, set and
 * read through plain accessors.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalLicenseSource", propOrder = {
    "licenseKeys"
})
public class LocalLicenseSource
    extends LicenseSource
    implements Serializable
{

    // Stored exactly as set. It is marked required in the mapping, yet the setter accepts null.
    @XmlElement(required = true)
    protected String licenseKeys;

    public String getLicenseKeys() {
        return licenseKeys;
    }

    public void setLicenseKeys(String value) {
        this.licenseKeys = value;
    }

}
