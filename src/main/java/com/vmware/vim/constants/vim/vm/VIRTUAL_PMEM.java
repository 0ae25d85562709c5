/*
 * Builds the two property paths of a VirtualMachineVirtualPMem record; prefix "p" yields
 * "p.snapshotMode".
 */
package com.vmware.vim.constants.vim.vm;

public final class VIRTUAL_PMEM {
    public final static String NS_TYPE_ = "vim25:VirtualMachineVirtualPMem";


    public final static String TYPE_ = "VirtualMachineVirtualPMem";

    public final String DYNAMIC_TYPE;
    public final String SNAPSHOT_MODE;

    public VIRTUAL_PMEM(String prefix) {
        DYNAMIC_TYPE=prefix+".dynamicType";
        SNAPSHOT_MODE=prefix+".snapshotMode";
    }

}
