package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSCapability", propOrder = {
    "dvsOperationSupported",
    "dvPortGroupOperationSupported",
    "dvPortOperationSupported",
    "compatibleHostComponentProductInfo",
    "featuresSupported"
})
public class DVSCapability
    extends DynamicData
{

    protected Boolean dvsOperationSupported;
    protected Boolean dvPortGroupOperationSupported;
    protected Boolean dvPortOperationSupported;
    protected List<DistributedVirtualSwitchHostProductSpec> compatibleHostComponentProductInfo;
    protected DVSFeatureCapability featuresSupported;

    public Boolean isDvsOperationSupported() {
        return dvsOperationSupported;
    }

    public void setDvsOperationSupported(Boolean value) {
        this.dvsOperationSupported = value;
    }

    public Boolean isDvPortGroupOperationSupported() {
        return dvPortGroupOperationSupported;
    }

    public void setDvPortGroupOperationSupported(Boolean value) {
        this.dvPortGroupOperationSupported = value;
    }

    public Boolean isDvPortOperationSupported() {
        return dvPortOperationSupported;
    }

    public void setDvPortOperationSupported(Boolean value) {
        this.dvPortOperationSupported = value;
    }

    public List<DistributedVirtualSwitchHostProductSpec> getCompatibleHostComponentProductInfo() {
        if (compatibleHostComponentProductInfo == null) {
            compatibleHostComponentProductInfo = new ArrayList<DistributedVirtualSwitchHostProductSpec>();
        }
        return this.compatibleHostComponentProductInfo;
    }

    public DVSFeatureCapability getFeaturesSupported() {
        return featuresSupported;
    }

    public void setFeaturesSupported(DVSFeatureCapability value) {
        this.featuresSupported = value;
    }

}
