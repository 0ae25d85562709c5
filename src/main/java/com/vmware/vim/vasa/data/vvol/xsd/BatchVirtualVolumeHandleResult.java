package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchVirtualVolumeHandleResult", propOrder = {"fault", "vvolHandle"})
public class BatchVirtualVolumeHandleResult extends com.vmware.vim.vasa.AdbBean {

    protected BatchErrorResult fault;
    protected VirtualVolumeHandle vvolHandle;

    public BatchErrorResult getFault() {
        return fault;
    }

    public void setFault(BatchErrorResult value) {
        this.fault = value;
    }

    public VirtualVolumeHandle getVvolHandle() {
        return vvolHandle;
    }

    public void setVvolHandle(VirtualVolumeHandle value) {
        this.vvolHandle = value;
    }
}
