package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmConfigSpec", propOrder = {
    "eula",
    "ovfEnvironmentTransport",
    "installBootRequired",
    "installBootStopDelay"
})
public class VmConfigSpec
    extends DynamicData
{

    protected List<String> eula;
    protected List<String> ovfEnvironmentTransport;
    protected Boolean installBootRequired;
    protected Integer installBootStopDelay;

    public List<String> getEula() {
        if (eula == null) {
            eula = new ArrayList<String>();
        }
        return this.eula;
    }

    public List<String> getOvfEnvironmentTransport() {
        if (ovfEnvironmentTransport == null) {
            ovfEnvironmentTransport = new ArrayList<String>();
        }
        return this.ovfEnvironmentTransport;
    }

    public Boolean isInstallBootRequired() {
        return installBootRequired;
    }

    public void setInstallBootRequired(Boolean value) {
        this.installBootRequired = value;
    }

    public Integer getInstallBootStopDelay() {
        return installBootStopDelay;
    }

    public void setInstallBootStopDelay(Integer value) {
        this.installBootStopDelay = value;
    }

}
