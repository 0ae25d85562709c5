package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualPCIPassthroughVmiopBackingInfo", propOrder = {
    "vgpu",
    "vgpuFramebufferSizeMB",
    "migrateSupported"
})
public class VirtualPCIPassthroughVmiopBackingInfo
    extends VirtualPCIPassthroughPluginBackingInfo
{

    protected String vgpu;
    protected Long vgpuFramebufferSizeMB;
    protected Boolean migrateSupported;

    public String getVgpu() {
        return vgpu;
    }

    public void setVgpu(String value) {
        this.vgpu = value;
    }

    public Long getVgpuFramebufferSizeMB() {
        return vgpuFramebufferSizeMB;
    }

    public void setVgpuFramebufferSizeMB(Long value) {
        this.vgpuFramebufferSizeMB = value;
    }

    public Boolean isMigrateSupported() {
        return migrateSupported;
    }

    public void setMigrateSupported(Boolean value) {
        this.migrateSupported = value;
    }

}
