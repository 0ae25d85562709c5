package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppEntityConfigInfo", propOrder = {
    "key",
    "tag",
    "startOrder",
    "startDelay",
    "waitingForGuest",
    "startAction",
    "stopDelay",
    "stopAction",
    "destroyWithParent"
})
public class VAppEntityConfigInfo
    extends DynamicData
{

    protected ManagedObjectReference key;
    protected String tag;
    protected Integer startOrder;
    protected Integer startDelay;
    protected Boolean waitingForGuest;
    protected String startAction;
    protected Integer stopDelay;
    protected String stopAction;
    protected Boolean destroyWithParent;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public Integer getStartOrder() {
        return startOrder;
    }

    public void setStartOrder(Integer value) {
        this.startOrder = value;
    }

    public Integer getStartDelay() {
        return startDelay;
    }

    public void setStartDelay(Integer value) {
        this.startDelay = value;
    }

    public Boolean isWaitingForGuest() {
        return waitingForGuest;
    }

    public void setWaitingForGuest(Boolean value) {
        this.waitingForGuest = value;
    }

    public String getStartAction() {
        return startAction;
    }

    public void setStartAction(String value) {
        this.startAction = value;
    }

    public Integer getStopDelay() {
        return stopDelay;
    }

    public void setStopDelay(Integer value) {
        this.stopDelay = value;
    }

    public String getStopAction() {
        return stopAction;
    }

    public void setStopAction(String value) {
        this.stopAction = value;
    }

    public Boolean isDestroyWithParent() {
        return destroyWithParent;
    }

    public void setDestroyWithParent(Boolean value) {
        this.destroyWithParent = value;
    }

}
