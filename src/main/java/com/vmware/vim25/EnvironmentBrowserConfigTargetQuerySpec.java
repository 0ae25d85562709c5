package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnvironmentBrowserConfigTargetQuerySpec", propOrder = {
    "includeDatastores",
    "includeNetworks",
    "includeDevices",
    "includeDisks",
    "vmSpecific"
})
public class EnvironmentBrowserConfigTargetQuerySpec
    extends DynamicData
{

    protected Boolean includeDatastores;
    protected Boolean includeNetworks;
    protected Boolean includeDevices;
    protected Boolean includeDisks;
    protected Boolean vmSpecific;

    public Boolean isIncludeDatastores() {
        return includeDatastores;
    }

    public void setIncludeDatastores(Boolean value) {
        this.includeDatastores = value;
    }

    public Boolean isIncludeNetworks() {
        return includeNetworks;
    }

    public void setIncludeNetworks(Boolean value) {
        this.includeNetworks = value;
    }

    public Boolean isIncludeDevices() {
        return includeDevices;
    }

    public void setIncludeDevices(Boolean value) {
        this.includeDevices = value;
    }

    public Boolean isIncludeDisks() {
        return includeDisks;
    }

    public void setIncludeDisks(Boolean value) {
        this.includeDisks = value;
    }

    public Boolean isVmSpecific() {
        return vmSpecific;
    }

    public void setVmSpecific(Boolean value) {
        this.vmSpecific = value;
    }

}
