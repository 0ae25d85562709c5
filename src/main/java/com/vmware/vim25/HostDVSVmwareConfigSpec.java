package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSVmwareConfigSpec", propOrder = {
    "vspanConfig",
    "maxMtu",
    "promiscuousModeVspanSession"
})
public class HostDVSVmwareConfigSpec
    extends DynamicData
{

    protected List<VMwareVspanSession> vspanConfig;
    protected Integer maxMtu;
    protected String promiscuousModeVspanSession;

    public List<VMwareVspanSession> getVspanConfig() {
        if (vspanConfig == null) {
            vspanConfig = new ArrayList<VMwareVspanSession>();
        }
        return this.vspanConfig;
    }

    public Integer getMaxMtu() {
        return maxMtu;
    }

    public void setMaxMtu(Integer value) {
        this.maxMtu = value;
    }

    public String getPromiscuousModeVspanSession() {
        return promiscuousModeVspanSession;
    }

    public void setPromiscuousModeVspanSession(String value) {
        this.promiscuousModeVspanSession = value;
    }

}
