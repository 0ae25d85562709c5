package com.vmware.vim.binding.impl.vim.fault;

/**
 * Containing class for data objects nested in
 * <code>PoweredOnCloneNotSupported</code>; there are none.
 */
public class PoweredOnCloneNotSupportedImpl
{

}
