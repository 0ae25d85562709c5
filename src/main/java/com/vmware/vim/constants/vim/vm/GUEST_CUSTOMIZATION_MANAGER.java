/*
 * Holds only the static type names and has no per-instance paths, so its no-argument constructor
 * takes no parent and does nothing.
 */
package com.vmware.vim.constants.vim.vm;

public final class GUEST_CUSTOMIZATION_MANAGER
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineGuestCustomizationManager";
    public static final String TYPE_ = "VirtualMachineGuestCustomizationManager";

    public GUEST_CUSTOMIZATION_MANAGER()
    {
    }
}
