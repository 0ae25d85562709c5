package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseUsageInfo", propOrder = {
    "source",
    "sourceAvailable",
    "featureInfo"
})
public class LicenseUsageInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected LicenseSource source;
    protected boolean sourceAvailable;
    protected List<LicenseFeatureInfo> featureInfo;

    public LicenseSource getSource() {
        return source;
    }

    public void setSource(LicenseSource value) {
        this.source = value;
    }

    public boolean isSourceAvailable() {
        return sourceAvailable;
    }

    public void setSourceAvailable(boolean value) {
        this.sourceAvailable = value;
    }

    public List<LicenseFeatureInfo> getFeatureInfo() {
        if (featureInfo == null) {
            featureInfo = new ArrayList<LicenseFeatureInfo>();
        }
        return this.featureInfo;
    }

}
