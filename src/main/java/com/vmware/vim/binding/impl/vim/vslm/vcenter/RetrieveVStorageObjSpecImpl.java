package com.vmware.vim.binding.impl.vim.vslm.vcenter;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.vcenter.RetrieveVStorageObjSpec;

/**
 * The implementation name under which the disk catalog creates {@link RetrieveVStorageObjSpec}; fields and accessors are the binding class's.
 */
public class RetrieveVStorageObjSpecImpl extends RetrieveVStorageObjSpec {
   private static final long serialVersionUID = 1L;

   public RetrieveVStorageObjSpecImpl() {
   }

   public RetrieveVStorageObjSpecImpl(ID id, ManagedObjectReference datastore) {
      super(id, datastore);
   }
}
