package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class MigrationDeviceError extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] error;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId srcDeviceId;

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getError() {
        return error;
    }

    public void setError(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.error = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getSrcDeviceId() {
        return srcDeviceId;
    }

    public void setSrcDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.srcDeviceId = param;
    }

    public static class Factory {
        public static MigrationDeviceError parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationDeviceError.class);
        }
    }
}
