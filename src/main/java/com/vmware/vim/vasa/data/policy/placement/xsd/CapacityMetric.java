package com.vmware.vim.vasa.data.policy.placement.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CapacityMetric", propOrder = {"name", "value"})
public class CapacityMetric extends com.vmware.vim.vasa.AdbBean {

    protected String name;
    protected long value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public static class Factory {
        public static CapacityMetric parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapacityMetric.class);
        }
    }
}
