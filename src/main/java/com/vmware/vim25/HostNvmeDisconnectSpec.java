package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeDisconnectSpec", propOrder = {
    "hbaName",
    "subnqn",
    "controllerNumber"
})
public class HostNvmeDisconnectSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String hbaName;
    protected String subnqn;
    protected Integer controllerNumber;

    public String getHbaName() {
        return hbaName;
    }

    public void setHbaName(String value) {
        this.hbaName = value;
    }

    public String getSubnqn() {
        return subnqn;
    }

    public void setSubnqn(String value) {
        this.subnqn = value;
    }

    public Integer getControllerNumber() {
        return controllerNumber;
    }

    public void setControllerNumber(Integer value) {
        this.controllerNumber = value;
    }

}
