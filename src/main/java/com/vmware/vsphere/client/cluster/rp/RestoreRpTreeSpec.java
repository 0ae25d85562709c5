/*
 * Data object carrying a resource pool tree snapshot as a byte array.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class RestoreRpTreeSpec extends DataObjectImpl {
   
   private static final long serialVersionUID = 1L;
   
   public byte[] rpTreeSnapshot;
}
