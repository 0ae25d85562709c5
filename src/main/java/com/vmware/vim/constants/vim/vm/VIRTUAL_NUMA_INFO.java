/*
 * Builds the property paths of a VirtualMachineVirtualNumaInfo record; prefix "n" yields paths
 * such as "n.autoCoresPerNumaNode".
 */
package com.vmware.vim.constants.vim.vm;

public final class VIRTUAL_NUMA_INFO {
    public final static String NS_TYPE_ = "vim25:VirtualMachineVirtualNumaInfo";


    public final static String TYPE_ = "VirtualMachineVirtualNumaInfo";

    public final String DYNAMIC_TYPE;
    public final String CORES_PER_NUMA_NODE;
    public final String AUTO_CORES_PER_NUMA_NODE;
    public final String VNUMA_ON_CPU_HOTADD_EXPOSED;

    /**
     * There are no nested objects; all four fields are plain path strings assigned once.
     */
    public VIRTUAL_NUMA_INFO(String prefix) {
        DYNAMIC_TYPE=prefix+".dynamicType";
        CORES_PER_NUMA_NODE=prefix+".coresPerNumaNode";
        AUTO_CORES_PER_NUMA_NODE=prefix+".autoCoresPerNumaNode";
        VNUMA_ON_CPU_HOTADD_EXPOSED=prefix+".vnumaOnCpuHotaddExposed";
    }

}
