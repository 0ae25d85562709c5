package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSCreateSpec", propOrder = {
    "configSpec",
    "productInfo",
    "capability"
})
public class DVSCreateSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected DVSConfigSpec configSpec;
    protected DistributedVirtualSwitchProductSpec productInfo;
    protected DVSCapability capability;

    public DVSConfigSpec getConfigSpec() {
        return configSpec;
    }

    public void setConfigSpec(DVSConfigSpec value) {
        this.configSpec = value;
    }

    public DistributedVirtualSwitchProductSpec getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(DistributedVirtualSwitchProductSpec value) {
        this.productInfo = value;
    }

    public DVSCapability getCapability() {
        return capability;
    }

    public void setCapability(DVSCapability value) {
        this.capability = value;
    }

}
