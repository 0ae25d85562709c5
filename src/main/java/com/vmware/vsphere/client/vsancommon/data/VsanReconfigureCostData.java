package com.vmware.vsphere.client.vsancommon.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The cost of reconfiguring one VM on a storage-cluster datastore, as the reapply dialog lists
 * it per VM (ReapplyCostDatastoreData.reconfigureCosts); nothing reads its figures yet.
 */
@data
public class VsanReconfigureCostData extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
}
