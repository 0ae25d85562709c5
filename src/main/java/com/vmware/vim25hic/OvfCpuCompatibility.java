package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfCpuCompatibility", propOrder = {
    "registerName",
    "level",
    "registerValue",
    "desiredRegisterValue"
})
public class OvfCpuCompatibility
    extends OvfImport
{

    @XmlElement(required = true)
    protected String registerName;
    protected int level;
    @XmlElement(required = true)
    protected String registerValue;
    @XmlElement(required = true)
    protected String desiredRegisterValue;

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterName(String value) {
        this.registerName = value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int value) {
        this.level = value;
    }

    public String getRegisterValue() {
        return registerValue;
    }

    public void setRegisterValue(String value) {
        this.registerValue = value;
    }

    public String getDesiredRegisterValue() {
        return desiredRegisterValue;
    }

    public void setDesiredRegisterValue(String value) {
        this.desiredRegisterValue = value;
    }

}
