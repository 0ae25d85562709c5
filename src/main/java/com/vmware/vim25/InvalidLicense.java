package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidLicense", propOrder = {
    "licenseContent"
})
public class InvalidLicense
    extends VimFault
{

    @XmlElement(required = true)
    protected String licenseContent;

    public String getLicenseContent() {
        return licenseContent;
    }

    public void setLicenseContent(String value) {
        this.licenseContent = value;
    }

}
