/*
 * A JAXB LicenseSource subtype that holds one required string, licenseServer. A
 * LicenseSourceUnavailable fault can carry it in its licenseSource element, where the xsi:type
 * selects this class.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseServerSource", propOrder = {
    "licenseServer"
})
public class LicenseServerSource
    extends LicenseSource
    implements Serializable
{

    @XmlElement(required = true)
    protected String licenseServer;

    public String getLicenseServer() {
        return licenseServer;
    }

    public void setLicenseServer(String value) {
        this.licenseServer = value;
    }

}
