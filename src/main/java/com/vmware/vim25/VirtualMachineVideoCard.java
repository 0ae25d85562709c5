package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineVideoCard", propOrder = {
    "videoRamSizeInKB",
    "numDisplays",
    "useAutoDetect",
    "enable3DSupport",
    "enableMPTSupport",
    "use3dRenderer",
    "graphicsMemorySizeInKB"
})
public class VirtualMachineVideoCard
    extends VirtualDevice
{

    protected Long videoRamSizeInKB;
    protected Integer numDisplays;
    protected Boolean useAutoDetect;
    protected Boolean enable3DSupport;
    protected Boolean enableMPTSupport;
    protected String use3dRenderer;
    protected Long graphicsMemorySizeInKB;

    public Long getVideoRamSizeInKB() {
        return videoRamSizeInKB;
    }

    public void setVideoRamSizeInKB(Long value) {
        this.videoRamSizeInKB = value;
    }

    public Integer getNumDisplays() {
        return numDisplays;
    }

    public void setNumDisplays(Integer value) {
        this.numDisplays = value;
    }

    public Boolean isUseAutoDetect() {
        return useAutoDetect;
    }

    public void setUseAutoDetect(Boolean value) {
        this.useAutoDetect = value;
    }

    public Boolean isEnable3DSupport() {
        return enable3DSupport;
    }

    public void setEnable3DSupport(Boolean value) {
        this.enable3DSupport = value;
    }

    public Boolean isEnableMPTSupport() {
        return enableMPTSupport;
    }

    public void setEnableMPTSupport(Boolean value) {
        this.enableMPTSupport = value;
    }

    public String getUse3DRenderer() {
        return use3dRenderer;
    }

    public void setUse3DRenderer(String value) {
        this.use3dRenderer = value;
    }

    public Long getGraphicsMemorySizeInKB() {
        return graphicsMemorySizeInKB;
    }

    public void setGraphicsMemorySizeInKB(Long value) {
        this.graphicsMemorySizeInKB = value;
    }

}
