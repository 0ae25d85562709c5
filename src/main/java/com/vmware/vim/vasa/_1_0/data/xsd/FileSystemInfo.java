package com.vmware.vim.vasa._1_0.data.xsd;

public class FileSystemInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String fileServerName;
    protected java.lang.String fileSystemPath;
    protected java.lang.String ipAddress;

    public java.lang.String getFileServerName() {
        return fileServerName;
    }

    public void setFileServerName(java.lang.String param) {
        this.fileServerName = param;
    }

    public java.lang.String getFileSystemPath() {
        return fileSystemPath;
    }

    public void setFileSystemPath(java.lang.String param) {
        this.fileSystemPath = param;
    }

    public java.lang.String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(java.lang.String param) {
        this.ipAddress = param;
    }

    public static class Factory {
        public static FileSystemInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, FileSystemInfo.class);
        }
    }
}
