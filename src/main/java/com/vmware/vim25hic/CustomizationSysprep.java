package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationSysprep", propOrder = {
    "guiRunOnce",
    "licenseFilePrintData"
})
public class CustomizationSysprep
    extends CustomizationIdentitySettings
{

    protected CustomizationGuiRunOnce guiRunOnce;
    protected CustomizationLicenseFilePrintData licenseFilePrintData;

    public CustomizationGuiRunOnce getGuiRunOnce() {
        return guiRunOnce;
    }

    public void setGuiRunOnce(CustomizationGuiRunOnce value) {
        this.guiRunOnce = value;
    }

    public CustomizationLicenseFilePrintData getLicenseFilePrintData() {
        return licenseFilePrintData;
    }

    public void setLicenseFilePrintData(CustomizationLicenseFilePrintData value) {
        this.licenseFilePrintData = value;
    }

}
