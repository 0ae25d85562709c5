package com.vmware.vim.vasa._3_0.xsd;

public class QueryAssociatedStatisticsManifestForArray extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "queryAssociatedStatisticsManifestForArray");

    protected com.vmware.vim.vasa._3_0.data.statistics.xsd.ArrayStatisticsManifest[] arrayStatisticsManifest;

    public com.vmware.vim.vasa._3_0.data.statistics.xsd.ArrayStatisticsManifest[] getArrayStatisticsManifest() {
        return arrayStatisticsManifest;
    }

    public void setArrayStatisticsManifest(com.vmware.vim.vasa._3_0.data.statistics.xsd.ArrayStatisticsManifest[] param) {
        this.arrayStatisticsManifest = param;
    }

    public static class Factory {
        public static QueryAssociatedStatisticsManifestForArray parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryAssociatedStatisticsManifestForArray.class);
        }
    }
}
