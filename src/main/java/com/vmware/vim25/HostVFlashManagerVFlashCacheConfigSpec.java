package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVFlashManagerVFlashCacheConfigSpec", propOrder = {
    "defaultVFlashModule",
    "swapCacheReservationInGB"
})
public class HostVFlashManagerVFlashCacheConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String defaultVFlashModule;
    protected long swapCacheReservationInGB;

    public String getDefaultVFlashModule() {
        return defaultVFlashModule;
    }

    public void setDefaultVFlashModule(String value) {
        this.defaultVFlashModule = value;
    }

    public long getSwapCacheReservationInGB() {
        return swapCacheReservationInGB;
    }

    public void setSwapCacheReservationInGB(long value) {
        this.swapCacheReservationInGB = value;
    }

}
