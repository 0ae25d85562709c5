/*
 * Request data for removing a vApp; deleteFromDisk defaults to false, which unregisters instead.
 */
package com.vmware.vsphere.client.vapp;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class VAppRemovalSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public Boolean deleteFromDisk = false;
}
