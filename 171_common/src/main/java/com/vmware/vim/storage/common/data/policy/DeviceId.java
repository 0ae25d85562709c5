package com.vmware.vim.storage.common.data.policy;

/**
 * The base class a device identifier.
 */
public class DeviceId {

}
