package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoStartPowerInfo", propOrder = {
    "key",
    "startOrder",
    "startDelay",
    "startAction",
    "stopDelay",
    "stopAction"
})
public class AutoStartPowerInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference key;
    protected int startOrder;
    protected int startDelay;
    @XmlElement(required = true)
    protected String startAction;
    protected int stopDelay;
    @XmlElement(required = true)
    protected String stopAction;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public int getStartOrder() {
        return startOrder;
    }

    public void setStartOrder(int value) {
        this.startOrder = value;
    }

    public int getStartDelay() {
        return startDelay;
    }

    public void setStartDelay(int value) {
        this.startDelay = value;
    }

    public String getStartAction() {
        return startAction;
    }

    public void setStartAction(String value) {
        this.startAction = value;
    }

    public int getStopDelay() {
        return stopDelay;
    }

    public void setStopDelay(int value) {
        this.stopDelay = value;
    }

    public String getStopAction() {
        return stopAction;
    }

    public void setStopAction(String value) {
        this.stopAction = value;
    }

}
