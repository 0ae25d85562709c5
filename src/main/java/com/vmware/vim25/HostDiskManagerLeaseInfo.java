package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskManagerLeaseInfo", propOrder = {
    "lease",
    "ddbOption",
    "blockInfo",
    "leaseTimeout"
})
public class HostDiskManagerLeaseInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference lease;
    protected List<OptionValue> ddbOption;
    @XmlElement(required = true)
    protected HostDiskBlockInfo blockInfo;
    protected Integer leaseTimeout;

    public ManagedObjectReference getLease() {
        return lease;
    }

    public void setLease(ManagedObjectReference value) {
        this.lease = value;
    }

    public List<OptionValue> getDdbOption() {
        if (ddbOption == null) {
            ddbOption = new ArrayList<OptionValue>();
        }
        return this.ddbOption;
    }

    public HostDiskBlockInfo getBlockInfo() {
        return blockInfo;
    }

    public void setBlockInfo(HostDiskBlockInfo value) {
        this.blockInfo = value;
    }

    public Integer getLeaseTimeout() {
        return leaseTimeout;
    }

    public void setLeaseTimeout(Integer value) {
        this.leaseTimeout = value;
    }

}
