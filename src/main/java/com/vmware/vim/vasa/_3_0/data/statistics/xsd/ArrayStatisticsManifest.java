package com.vmware.vim.vasa._3_0.data.statistics.xsd;

public class ArrayStatisticsManifest extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String arrayId;
    protected com.vmware.vim.vasa._3_0.data.statistics.xsd.EntityStatisticsManifest[] entityStatisticsManifest;

    public java.lang.String getArrayId() {
        return arrayId;
    }

    public void setArrayId(java.lang.String param) {
        this.arrayId = param;
    }

    public com.vmware.vim.vasa._3_0.data.statistics.xsd.EntityStatisticsManifest[] getEntityStatisticsManifest() {
        return entityStatisticsManifest;
    }

    public void setEntityStatisticsManifest(com.vmware.vim.vasa._3_0.data.statistics.xsd.EntityStatisticsManifest[] param) {
        this.entityStatisticsManifest = param;
    }

    public static class Factory {
        public static ArrayStatisticsManifest parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ArrayStatisticsManifest.class);
        }
    }
}
