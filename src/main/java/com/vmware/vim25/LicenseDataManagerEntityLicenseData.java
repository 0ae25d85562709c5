package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseDataManagerEntityLicenseData", propOrder = {
    "key",
    "licenseData"
})
public class LicenseDataManagerEntityLicenseData
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference key;
    @XmlElement(required = true)
    protected LicenseDataManagerLicenseData licenseData;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public LicenseDataManagerLicenseData getLicenseData() {
        return licenseData;
    }

    public void setLicenseData(LicenseDataManagerLicenseData value) {
        this.licenseData = value;
    }

}
