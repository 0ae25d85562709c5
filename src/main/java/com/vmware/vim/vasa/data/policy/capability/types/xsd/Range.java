package com.vmware.vim.vasa.data.policy.capability.types.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Range", propOrder = {"min", "max"})
public class Range extends com.vmware.vim.vasa.AdbBean {

    protected Object min;
    protected Object max;

    public Object getMin() {
        return min;
    }

    public void setMin(Object value) {
        this.min = value;
    }

    public Object getMax() {
        return max;
    }

    public void setMax(Object value) {
        this.max = value;
    }

    public static class Factory {
        public static Range parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, Range.class);
        }
    }
}
