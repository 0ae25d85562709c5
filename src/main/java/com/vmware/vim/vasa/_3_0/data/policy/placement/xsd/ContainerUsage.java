package com.vmware.vim.vasa._3_0.data.policy.placement.xsd;

public class ContainerUsage extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String containerId;
    protected com.vmware.vim.vasa._3_0.data.policy.placement.xsd.CapacityMetric[] capacityMetric;

    public java.lang.String getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String param) {
        this.containerId = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.placement.xsd.CapacityMetric[] getCapacityMetric() {
        return capacityMetric;
    }

    public void setCapacityMetric(com.vmware.vim.vasa._3_0.data.policy.placement.xsd.CapacityMetric[] param) {
        this.capacityMetric = param;
    }

    public static class Factory {
        public static ContainerUsage parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ContainerUsage.class);
        }
    }
}
