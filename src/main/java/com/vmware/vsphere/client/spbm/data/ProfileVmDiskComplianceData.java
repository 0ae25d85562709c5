package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * Class containing the compliance result for a virtual machine's disk that
 * uses a given storage profile.
 */
@data
public class ProfileVmDiskComplianceData extends DataObjectImpl {

   /**
    * diskComplianceResult is optional, so a disk may be listed by name with no compliance result
    * attached.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The disk name.
    */
   public String diskName;

   /**
    * The disk compliance result.
    */
   @optional
   public ComplianceResult diskComplianceResult;
}
