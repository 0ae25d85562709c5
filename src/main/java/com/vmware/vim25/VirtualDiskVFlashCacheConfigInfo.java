package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskVFlashCacheConfigInfo", propOrder = {
    "vFlashModule",
    "reservationInMB",
    "cacheConsistencyType",
    "cacheMode",
    "blockSizeInKB"
})
public class VirtualDiskVFlashCacheConfigInfo
    extends DynamicData
{

    protected String vFlashModule;
    protected Long reservationInMB;
    protected String cacheConsistencyType;
    protected String cacheMode;
    protected Long blockSizeInKB;

    public String getVFlashModule() {
        return vFlashModule;
    }

    public void setVFlashModule(String value) {
        this.vFlashModule = value;
    }

    public Long getReservationInMB() {
        return reservationInMB;
    }

    public void setReservationInMB(Long value) {
        this.reservationInMB = value;
    }

    public String getCacheConsistencyType() {
        return cacheConsistencyType;
    }

    public void setCacheConsistencyType(String value) {
        this.cacheConsistencyType = value;
    }

    public String getCacheMode() {
        return cacheMode;
    }

    public void setCacheMode(String value) {
        this.cacheMode = value;
    }

    public Long getBlockSizeInKB() {
        return blockSizeInKB;
    }

    public void setBlockSizeInKB(Long value) {
        this.blockSizeInKB = value;
    }

}
