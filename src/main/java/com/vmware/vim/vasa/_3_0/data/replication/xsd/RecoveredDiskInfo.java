package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class RecoveredDiskInfo extends com.vmware.vim.vasa.AdbBean {

    protected int deviceKey;
    protected java.lang.String diskPath;
    protected java.lang.String dsUrl;

    public int getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(int param) {
        this.deviceKey = param;
    }

    public java.lang.String getDiskPath() {
        return diskPath;
    }

    public void setDiskPath(java.lang.String param) {
        this.diskPath = param;
    }

    public java.lang.String getDsUrl() {
        return dsUrl;
    }

    public void setDsUrl(java.lang.String param) {
        this.dsUrl = param;
    }

    public static class Factory {
        public static RecoveredDiskInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RecoveredDiskInfo.class);
        }
    }
}
