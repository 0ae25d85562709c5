package com.vmware.vim.vasa._3_0.data.xsd;

public class AlarmResult extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String pageMarker;
    protected com.vmware.vim.vasa._3_0.data.xsd.StorageAlarm[] storageAlarm;

    public java.lang.String getPageMarker() {
        return pageMarker;
    }

    public void setPageMarker(java.lang.String param) {
        this.pageMarker = param;
    }

    public com.vmware.vim.vasa._3_0.data.xsd.StorageAlarm[] getStorageAlarm() {
        return storageAlarm;
    }

    public void setStorageAlarm(com.vmware.vim.vasa._3_0.data.xsd.StorageAlarm[] param) {
        this.storageAlarm = param;
    }

    public static class Factory {
        public static AlarmResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AlarmResult.class);
        }
    }
}
