package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerfCounterInfo", propOrder = {
    "key",
    "nameInfo",
    "groupInfo",
    "unitInfo",
    "level",
    "perDeviceLevel",
    "associatedCounterId"
})
public class PerfCounterInfo
    extends DynamicData
{

    protected int key;
    @XmlElement(required = true)
    protected ElementDescription nameInfo;
    @XmlElement(required = true)
    protected ElementDescription groupInfo;
    @XmlElement(required = true)
    protected ElementDescription unitInfo;
    protected Integer level;
    protected Integer perDeviceLevel;
    protected List<Integer> associatedCounterId;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public ElementDescription getNameInfo() {
        return nameInfo;
    }

    public void setNameInfo(ElementDescription value) {
        this.nameInfo = value;
    }

    public ElementDescription getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(ElementDescription value) {
        this.groupInfo = value;
    }

    public ElementDescription getUnitInfo() {
        return unitInfo;
    }

    public void setUnitInfo(ElementDescription value) {
        this.unitInfo = value;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer value) {
        this.level = value;
    }

    public Integer getPerDeviceLevel() {
        return perDeviceLevel;
    }

    public void setPerDeviceLevel(Integer value) {
        this.perDeviceLevel = value;
    }

    public List<Integer> getAssociatedCounterId() {
        if (associatedCounterId == null) {
            associatedCounterId = new ArrayList<Integer>();
        }
        return this.associatedCounterId;
    }

}
