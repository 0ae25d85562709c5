package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegKeyNameSpec", propOrder = {
    "registryPath",
    "wowBitness"
})
public class GuestRegKeyNameSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String registryPath;
    @XmlElement(required = true)
    protected String wowBitness;

    public String getRegistryPath() {
        return registryPath;
    }

    public void setRegistryPath(String value) {
        this.registryPath = value;
    }

    public String getWowBitness() {
        return wowBitness;
    }

    public void setWowBitness(String value) {
        this.wowBitness = value;
    }

}
