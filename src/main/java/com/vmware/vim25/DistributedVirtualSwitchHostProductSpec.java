package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchHostProductSpec", propOrder = {
    "productLineId",
    "version"
})
public class DistributedVirtualSwitchHostProductSpec
    extends DynamicData
{

    protected String productLineId;
    protected String version;

    public String getProductLineId() {
        return productLineId;
    }

    public void setProductLineId(String value) {
        this.productLineId = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
