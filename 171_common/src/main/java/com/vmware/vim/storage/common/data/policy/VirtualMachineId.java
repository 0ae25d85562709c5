package com.vmware.vim.storage.common.data.policy;

/**
 * The base class a virtual machine identifier.
 */
public class VirtualMachineId extends DeviceId{

}
