/*
 * Holds the two type names of VirtualMachineCompatibilityChecker, where NS_TYPE_ is TYPE_ with
 * "vim25:" put in front.
 */
package com.vmware.vim.constants.vim.vm.check;

public final class COMPATIBILITY_CHECKER
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineCompatibilityChecker";

    public static final String TYPE_ = "VirtualMachineCompatibilityChecker";

}
