package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsResourceRuntimeInfo", propOrder = {
    "capacity",
    "usage",
    "available",
    "allocatedResource"
})
public class DvsResourceRuntimeInfo
    extends DynamicData
{

    protected Integer capacity;
    protected Integer usage;
    protected Integer available;
    protected List<DvsVnicAllocatedResource> allocatedResource;

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer value) {
        this.capacity = value;
    }

    public Integer getUsage() {
        return usage;
    }

    public void setUsage(Integer value) {
        this.usage = value;
    }

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer value) {
        this.available = value;
    }

    public List<DvsVnicAllocatedResource> getAllocatedResource() {
        if (allocatedResource == null) {
            allocatedResource = new ArrayList<DvsVnicAllocatedResource>();
        }
        return this.allocatedResource;
    }

}
