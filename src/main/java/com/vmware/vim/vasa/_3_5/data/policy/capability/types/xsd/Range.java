package com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd;

public class Range extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Object min;
    protected java.lang.Object max;

    public java.lang.Object getMin() {
        return min;
    }

    public void setMin(java.lang.Object param) {
        this.min = param;
    }

    public java.lang.Object getMax() {
        return max;
    }

    public void setMax(java.lang.Object param) {
        this.max = param;
    }

    public static class Factory {
        public static Range parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, Range.class);
        }
    }
}
