package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostAutoStartManagerConfig", propOrder = {
    "defaults",
    "powerInfo"
})
public class HostAutoStartManagerConfig
    extends DynamicData
{

    protected AutoStartDefaults defaults;
    protected List<AutoStartPowerInfo> powerInfo;

    public AutoStartDefaults getDefaults() {
        return defaults;
    }

    public void setDefaults(AutoStartDefaults value) {
        this.defaults = value;
    }

    public List<AutoStartPowerInfo> getPowerInfo() {
        if (powerInfo == null) {
            powerInfo = new ArrayList<AutoStartPowerInfo>();
        }
        return this.powerInfo;
    }

}
