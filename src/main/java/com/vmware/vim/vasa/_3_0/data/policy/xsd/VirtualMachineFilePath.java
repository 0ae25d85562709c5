package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class VirtualMachineFilePath extends com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualMachineId {

    protected java.lang.String dsUrl;
    protected java.lang.String vcUuid;
    protected java.lang.String vmxPath;

    public java.lang.String getDsUrl() {
        return dsUrl;
    }

    public void setDsUrl(java.lang.String param) {
        this.dsUrl = param;
    }

    public java.lang.String getVcUuid() {
        return vcUuid;
    }

    public void setVcUuid(java.lang.String param) {
        this.vcUuid = param;
    }

    public java.lang.String getVmxPath() {
        return vmxPath;
    }

    public void setVmxPath(java.lang.String param) {
        this.vmxPath = param;
    }

    public static class Factory {
        public static VirtualMachineFilePath parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualMachineFilePath.class);
        }
    }
}
