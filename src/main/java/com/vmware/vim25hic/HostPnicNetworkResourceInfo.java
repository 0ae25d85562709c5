package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPnicNetworkResourceInfo", propOrder = {
    "pnicDevice",
    "availableBandwidthForVMTraffic"
})
public class HostPnicNetworkResourceInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String pnicDevice;
    protected Long availableBandwidthForVMTraffic;

    public String getPnicDevice() {
        return pnicDevice;
    }

    public void setPnicDevice(String value) {
        this.pnicDevice = value;
    }

    public Long getAvailableBandwidthForVMTraffic() {
        return availableBandwidthForVMTraffic;
    }

    public void setAvailableBandwidthForVMTraffic(Long value) {
        this.availableBandwidthForVMTraffic = value;
    }

}
