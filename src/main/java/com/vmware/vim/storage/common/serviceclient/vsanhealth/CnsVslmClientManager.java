/*
 * Declares a ClientManager with initialize and close that also creates VStorageObjectManager
 * stubs; all three report failure as VsanHealthException.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth;

import com.vmware.vim.binding.vslm.vso.VStorageObjectManager;
import com.vmware.vim.storage.common.serviceclient.ClientManager;

public abstract interface CnsVslmClientManager
  extends ClientManager
{
  public abstract VStorageObjectManager createVsoManagerStub()
    throws VsanHealthException;
  
  public abstract void initialize()
    throws VsanHealthException;

  public abstract void close()
          throws VsanHealthException;
}
