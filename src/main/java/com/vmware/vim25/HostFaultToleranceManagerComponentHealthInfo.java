package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFaultToleranceManagerComponentHealthInfo", propOrder = {
    "isStorageHealthy",
    "isNetworkHealthy"
})
public class HostFaultToleranceManagerComponentHealthInfo
    extends DynamicData
{

    protected boolean isStorageHealthy;
    protected boolean isNetworkHealthy;

    public boolean isIsStorageHealthy() {
        return isStorageHealthy;
    }

    public void setIsStorageHealthy(boolean value) {
        this.isStorageHealthy = value;
    }

    public boolean isIsNetworkHealthy() {
        return isNetworkHealthy;
    }

    public void setIsNetworkHealthy(boolean value) {
        this.isNetworkHealthy = value;
    }

}
