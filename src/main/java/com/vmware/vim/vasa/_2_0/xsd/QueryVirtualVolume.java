package com.vmware.vim.vasa._2_0.xsd;

public class QueryVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryVirtualVolume");

    protected com.vmware.vim.vasa._2_0.data.vvol.xsd.QueryConstraint[] searchConstraint;

    public com.vmware.vim.vasa._2_0.data.vvol.xsd.QueryConstraint[] getSearchConstraint() {
        return searchConstraint;
    }

    public void setSearchConstraint(com.vmware.vim.vasa._2_0.data.vvol.xsd.QueryConstraint[] param) {
        this.searchConstraint = param;
    }

    public static class Factory {
        public static QueryVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryVirtualVolume.class);
        }
    }
}
