package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CpuIncompatible", propOrder = {
    "level",
    "registerName",
    "registerBits",
    "desiredBits",
    "host"
})
public class CpuIncompatible
    extends VirtualHardwareCompatibilityIssue
{

    protected int level;
    @XmlElement(required = true)
    protected String registerName;
    protected String registerBits;
    protected String desiredBits;
    protected ManagedObjectReference host;

    public int getLevel() {
        return level;
    }

    public void setLevel(int value) {
        this.level = value;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterName(String value) {
        this.registerName = value;
    }

    public String getRegisterBits() {
        return registerBits;
    }

    public void setRegisterBits(String value) {
        this.registerBits = value;
    }

    public String getDesiredBits() {
        return desiredBits;
    }

    public void setDesiredBits(String value) {
        this.desiredBits = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
