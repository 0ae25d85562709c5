package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class QueryConstraint extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String name;
    protected java.lang.String value;

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String param) {
        this.name = param;
    }

    public java.lang.String getValue() {
        return value;
    }

    public void setValue(java.lang.String param) {
        this.value = param;
    }

    public static class Factory {
        public static QueryConstraint parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryConstraint.class);
        }
    }
}
