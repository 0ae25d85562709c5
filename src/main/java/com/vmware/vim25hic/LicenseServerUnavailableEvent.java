/*
 * A JAXB license event that carries one required string element, licenseServer. It is shaped like
 * LicenseServerAvailableEvent, so in XML only the xsi:type tells the two apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseServerUnavailableEvent", propOrder = {
    "licenseServer"
})
public class LicenseServerUnavailableEvent
    extends LicenseEvent
    implements Serializable
{

    // Marked required for the schema only; a null value is not rejected when marshalling.
    @XmlElement(required = true)
    protected String licenseServer;

    public String getLicenseServer() {
        return licenseServer;
    }

    public void setLicenseServer(String value) {
        this.licenseServer = value;
    }

}
