package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UplinkPortResourceSpec", propOrder = {
    "uplinkPortKey",
    "configSpec"
})
public class UplinkPortResourceSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String uplinkPortKey;
    protected List<DVSNetworkResourcePoolConfigSpec> configSpec;

    public String getUplinkPortKey() {
        return uplinkPortKey;
    }

    public void setUplinkPortKey(String value) {
        this.uplinkPortKey = value;
    }

    public List<DVSNetworkResourcePoolConfigSpec> getConfigSpec() {
        if (configSpec == null) {
            configSpec = new ArrayList<DVSNetworkResourcePoolConfigSpec>();
        }
        return this.configSpec;
    }

}
