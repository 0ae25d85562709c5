package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VchaClusterConfigSpec", propOrder = {
    "passiveIp",
    "witnessIp"
})
public class VchaClusterConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String passiveIp;
    @XmlElement(required = true)
    protected String witnessIp;

    public String getPassiveIp() {
        return passiveIp;
    }

    public void setPassiveIp(String value) {
        this.passiveIp = value;
    }

    public String getWitnessIp() {
        return witnessIp;
    }

    public void setWitnessIp(String value) {
        this.witnessIp = value;
    }

}
