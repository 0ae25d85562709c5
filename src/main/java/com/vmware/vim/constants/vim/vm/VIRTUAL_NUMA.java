/*
 * Builds the property paths of a VirtualMachineVirtualNuma record by appending each property name
 * to a caller-given prefix; prefix "vm.numa" yields "vm.numa.coresPerNumaNode".
 */
package com.vmware.vim.constants.vim.vm;

public final class VIRTUAL_NUMA {
    public final static String NS_TYPE_ = "vim25:VirtualMachineVirtualNuma";
    public final static String TYPE_ = "VirtualMachineVirtualNuma";

    public final String DYNAMIC_TYPE;
    public final String CORES_PER_NUMA_NODE;
    public final String EXPOSE_VNUMA_ON_CPU_HOTADD;




    public VIRTUAL_NUMA(String prefix) {
        DYNAMIC_TYPE=prefix+".dynamicType";
        CORES_PER_NUMA_NODE=prefix+".coresPerNumaNode";
        EXPOSE_VNUMA_ON_CPU_HOTADD=prefix+".exposeVnumaOnCpuHotadd";
    }

}
