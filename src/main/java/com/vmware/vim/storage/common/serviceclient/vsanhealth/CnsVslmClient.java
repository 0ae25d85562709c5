/*
 * Declares a VMOMI client for the CnsVslm service whose close can fail with VsanHealthException.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth;

import com.vmware.vim.storage.common.serviceclient.vmomi.CommonVmomiClient;

public interface CnsVslmClient
  extends CommonVmomiClient
{
  void close()
    throws VsanHealthException;
}
