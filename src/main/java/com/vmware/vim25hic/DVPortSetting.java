package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVPortSetting", propOrder = {
    "blocked",
    "vmDirectPathGen2Allowed",
    "inShapingPolicy",
    "outShapingPolicy",
    "vendorSpecificConfig",
    "filterPolicy"
})
public class DVPortSetting
    extends DynamicData
{

    protected BoolPolicy blocked;
    protected BoolPolicy vmDirectPathGen2Allowed;
    protected DVSTrafficShapingPolicy inShapingPolicy;
    protected DVSTrafficShapingPolicy outShapingPolicy;
    protected DVSVendorSpecificConfig vendorSpecificConfig;
    protected DvsFilterPolicy filterPolicy;

    public BoolPolicy getBlocked() {
        return blocked;
    }

    public void setBlocked(BoolPolicy value) {
        this.blocked = value;
    }

    public BoolPolicy getVmDirectPathGen2Allowed() {
        return vmDirectPathGen2Allowed;
    }

    public void setVmDirectPathGen2Allowed(BoolPolicy value) {
        this.vmDirectPathGen2Allowed = value;
    }

    public DVSTrafficShapingPolicy getInShapingPolicy() {
        return inShapingPolicy;
    }

    public void setInShapingPolicy(DVSTrafficShapingPolicy value) {
        this.inShapingPolicy = value;
    }

    public DVSTrafficShapingPolicy getOutShapingPolicy() {
        return outShapingPolicy;
    }

    public void setOutShapingPolicy(DVSTrafficShapingPolicy value) {
        this.outShapingPolicy = value;
    }

    public DVSVendorSpecificConfig getVendorSpecificConfig() {
        return vendorSpecificConfig;
    }

    public void setVendorSpecificConfig(DVSVendorSpecificConfig value) {
        this.vendorSpecificConfig = value;
    }

    public DvsFilterPolicy getFilterPolicy() {
        return filterPolicy;
    }

    public void setFilterPolicy(DvsFilterPolicy value) {
        this.filterPolicy = value;
    }

}
