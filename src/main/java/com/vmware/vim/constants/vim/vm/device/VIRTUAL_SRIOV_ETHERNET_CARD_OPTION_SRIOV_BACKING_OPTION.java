/*
 * Builds only "<path>.dynamicType" and "<path>.type" for an SR-IOV backing option object. There
 * are no nested path objects.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_SRIOV_ETHERNET_CARD_OPTION_SRIOV_BACKING_OPTION {

    public static final String NS_TYPE_ =
        "vim25:VirtualSriovEthernetCardSriovBackingOption";

    public static final String TYPE__ =
        "VirtualSriovEthernetCardSriovBackingOption";

    public final String DYNAMIC_TYPE;

    public final String TYPE;

    public VIRTUAL_SRIOV_ETHERNET_CARD_OPTION_SRIOV_BACKING_OPTION
    (
        final String path
    )
    {
        DYNAMIC_TYPE = path + ".dynamicType";
        TYPE = path + ".type";
    }

} /* End of VIRTUAL_SRIOV_ETHERNET_CARD_OPTION_SRIOV_BACKING_OPTION wrapper class. */
