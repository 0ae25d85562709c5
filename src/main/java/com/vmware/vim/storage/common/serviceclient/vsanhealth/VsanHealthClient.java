/*
 * Declares the vSAN health VMOMI client, whose only addition is a close that throws
 * VsanHealthException.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth;

import com.vmware.vim.storage.common.serviceclient.vmomi.CommonVmomiClient;

public interface VsanHealthClient extends CommonVmomiClient {
  public void close()
    throws VsanHealthException;
}
