package com.vmware.vim.vasa._3_5.data.policy.capability.types.xsd;

public class DiscreteSet extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Object[] values;

    public java.lang.Object[] getValues() {
        return values;
    }

    public void setValues(java.lang.Object[] param) {
        this.values = param;
    }

    public static class Factory {
        public static DiscreteSet parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DiscreteSet.class);
        }
    }
}
