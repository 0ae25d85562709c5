package com.vmware.vsphere.client.vapp;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The power operation to apply to a vApp.
 */
@data
public class VAppPowerOperationSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public VAppPowerOperation operation;
}
