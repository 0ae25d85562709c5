package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseAssignmentManagerFeatureLicenseAvailability", propOrder = {
    "entityFeature",
    "licensed"
})
public class LicenseAssignmentManagerFeatureLicenseAvailability
    extends DynamicData
{

    @XmlElement(required = true)
    protected LicenseAssignmentManagerEntityFeaturePair entityFeature;
    protected boolean licensed;

    public LicenseAssignmentManagerEntityFeaturePair getEntityFeature() {
        return entityFeature;
    }

    public void setEntityFeature(LicenseAssignmentManagerEntityFeaturePair value) {
        this.entityFeature = value;
    }

    public boolean isLicensed() {
        return licensed;
    }

    public void setLicensed(boolean value) {
        this.licensed = value;
    }

}
