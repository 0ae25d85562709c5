package com.vmware.vim.vasa._1_5.data.policy.placement.xsd;

public class CapacityMetric extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String name;
    protected long value;

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String param) {
        this.name = param;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long param) {
        this.value = param;
    }

    public static class Factory {
        public static CapacityMetric parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapacityMetric.class);
        }
    }
}
