/*
 * A JAXB license event with one required string element, licenseServer.
 * LicenseServerUnavailableEvent has the same shape, so in XML only the xsi:type tells the two
 * apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseServerAvailableEvent", propOrder = {
    "licenseServer"
})
public class LicenseServerAvailableEvent
    extends LicenseEvent
    implements Serializable
{

    // Marked required for the schema only; JAXB does not check for null when marshalling unless a
    // schema is set.
    @XmlElement(required = true)
    protected String licenseServer;

    public String getLicenseServer() {
        return licenseServer;
    }

    public void setLicenseServer(String value) {
        this.licenseServer = value;
    }

}
