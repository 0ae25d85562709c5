package com.vmware.vim.storage.common.data.policy;

/**
 * Class which uniquely identifies a virtual machine using its vc Uuid and managed object id.
 */
public class VirtualMachineMoid extends VirtualMachineId{

    /**
     * Without equals or hashCode, instances compare by identity even when vcUuid and vmMoid match.
     */
    private String vcUuid;
    private String vmMoid;


    public String getVcUuid()   {
        return vcUuid;
    }

    public void setVcUuid(String vcUuid)   {
        this.vcUuid = vcUuid;
    }

    public String getVmMoid()   {
        return vmMoid;
    }

    public void setVmMoid(String vmMoid)   {
        this.vmMoid = vmMoid;
    }
}
