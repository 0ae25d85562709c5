package com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd;

public class TimeSpan extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String unit;
    protected int value;

    public java.lang.String getUnit() {
        return unit;
    }

    public void setUnit(java.lang.String param) {
        this.unit = param;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int param) {
        this.value = param;
    }

    public static class Factory {
        public static TimeSpan parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TimeSpan.class);
        }
    }
}
