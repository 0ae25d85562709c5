package com.vmware.vim.vasa.data.policy.placement.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerUsage", propOrder = {"containerId", "capacityMetric"})
public class ContainerUsage extends com.vmware.vim.vasa.AdbBean {

    protected String containerId;
    protected List<CapacityMetric> capacityMetric;

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String value) {
        this.containerId = value;
    }

    public List<CapacityMetric> getCapacityMetric() {
        if (capacityMetric == null) {
            capacityMetric = new ArrayList<CapacityMetric>();
        }
        return this.capacityMetric;
    }
}
