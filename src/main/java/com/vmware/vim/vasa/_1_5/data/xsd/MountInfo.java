package com.vmware.vim.vasa._1_5.data.xsd;

public class MountInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String filePath;
    protected java.lang.String serverName;

    public java.lang.String getFilePath() {
        return filePath;
    }

    public void setFilePath(java.lang.String param) {
        this.filePath = param;
    }

    public java.lang.String getServerName() {
        return serverName;
    }

    public void setServerName(java.lang.String param) {
        this.serverName = param;
    }

    public static class Factory {
        public static MountInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MountInfo.class);
        }
    }
}
