package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class BatchVirtualVolumeHandleResult extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._2_0.data.vvol.xsd.BatchErrorResult fault;
    protected com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeHandle vvolHandle;

    public com.vmware.vim.vasa._2_0.data.vvol.xsd.BatchErrorResult getFault() {
        return fault;
    }

    public void setFault(com.vmware.vim.vasa._2_0.data.vvol.xsd.BatchErrorResult param) {
        this.fault = param;
    }

    public com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeHandle getVvolHandle() {
        return vvolHandle;
    }

    public void setVvolHandle(com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeHandle param) {
        this.vvolHandle = param;
    }

    public static class Factory {
        public static BatchVirtualVolumeHandleResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BatchVirtualVolumeHandleResult.class);
        }
    }
}
