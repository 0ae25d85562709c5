package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseAvailabilityInfo", propOrder = {
    "feature",
    "total",
    "available"
})
public class LicenseAvailabilityInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected LicenseFeatureInfo feature;
    protected int total;
    protected int available;

    public LicenseFeatureInfo getFeature() {
        return feature;
    }

    public void setFeature(LicenseFeatureInfo value) {
        this.feature = value;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int value) {
        this.total = value;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int value) {
        this.available = value;
    }

}
