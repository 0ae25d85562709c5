package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchKeyedOpaqueBlob", propOrder = {
    "key",
    "opaqueData"
})
public class DistributedVirtualSwitchKeyedOpaqueBlob
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String opaqueData;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getOpaqueData() {
        return opaqueData;
    }

    public void setOpaqueData(String value) {
        this.opaqueData = value;
    }

}
