package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * CNS fault thrown when a queried snapshot is not found; the reason comes from CnsFault.
 */
@versionClass(version18.class)
@wsdlName("CnsSnapshotNotFoundFault")
public class CnsSnapshotNotFoundFault extends CnsFault {
   private static final long serialVersionUID = 1L;

   public CnsSnapshotNotFoundFault() {
   }

   public CnsSnapshotNotFoundFault(String reason) {
      super(reason);
   }
}
