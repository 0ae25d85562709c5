package com.vmware.vim.vasa._3_0.data.lineofservice.xsd;

public class VaioDataServiceInfo extends com.vmware.vim.vasa._3_0.data.lineofservice.xsd.LineOfServiceInfo {

    protected java.lang.String filterName;
    protected java.lang.String version;
    protected java.lang.String[] vibIds;

    public java.lang.String getFilterName() {
        return filterName;
    }

    public void setFilterName(java.lang.String param) {
        this.filterName = param;
    }

    public java.lang.String getVersion() {
        return version;
    }

    public void setVersion(java.lang.String param) {
        this.version = param;
    }

    public java.lang.String[] getVibIds() {
        return vibIds;
    }

    public void setVibIds(java.lang.String[] param) {
        this.vibIds = param;
    }

    public static class Factory {
        public static VaioDataServiceInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VaioDataServiceInfo.class);
        }
    }
}
