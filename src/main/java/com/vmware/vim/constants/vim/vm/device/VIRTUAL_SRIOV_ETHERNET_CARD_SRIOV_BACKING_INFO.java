/*
 * Builds paths for an SR-IOV card's backing info. Two properties, physicalFunctionBacking and
 * virtualFunctionBacking, use the same nested path class with different suffixes, and
 * virtualFunctionIndex gets only a string.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SRIOV_ETHERNET_CARD_SRIOV_BACKING_INFO {

    public static final String NS_TYPE_ =
        "vim25:VirtualSriovEthernetCardSriovBackingInfo";

    public static final String TYPE_ =
        "VirtualSriovEthernetCardSriovBackingInfo";

    public final String DYNAMIC_TYPE;

    public final String PHYSICAL_FUNCTION_BACKING;
    public final VIRTUAL_PCIPASSTHROUGH_DEVICE_BACKING_INFO PHYSICAL_FUNCTION_BACKING_;

    public final String VIRTUAL_FUNCTION_BACKING;
    public final VIRTUAL_PCIPASSTHROUGH_DEVICE_BACKING_INFO VIRTUAL_FUNCTION_BACKING_;

    public final String VIRTUAL_FUNCTION_INDEX;

    public VIRTUAL_SRIOV_ETHERNET_CARD_SRIOV_BACKING_INFO
    (
        final String path
    )
    {
        // For example, path "b" gives PHYSICAL_FUNCTION_BACKING "b.physicalFunctionBacking" and
        // VIRTUAL_FUNCTION_BACKING "b.virtualFunctionBacking". The two nested objects are separate
        // instances built on these distinct prefixes.
        DYNAMIC_TYPE = path + ".dynamicType";
        PHYSICAL_FUNCTION_BACKING = path + ".physicalFunctionBacking";

        PHYSICAL_FUNCTION_BACKING_ = new VIRTUAL_PCIPASSTHROUGH_DEVICE_BACKING_INFO(
            path + ".physicalFunctionBacking"
        );

        VIRTUAL_FUNCTION_BACKING = path + ".virtualFunctionBacking";

        VIRTUAL_FUNCTION_BACKING_ = new VIRTUAL_PCIPASSTHROUGH_DEVICE_BACKING_INFO(
            path + ".virtualFunctionBacking"
        );

        VIRTUAL_FUNCTION_INDEX = path + ".virtualFunctionIndex";
    }

} /* End of VIRTUAL_SRIOV_ETHERNET_CARD_SRIOV_BACKING_INFO wrapper class. */
