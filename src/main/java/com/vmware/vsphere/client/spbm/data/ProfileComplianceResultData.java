package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vise.core.model.data;

/**
 * Class containing the compliance result for an entity that uses a
 * given storage profile.
 */
@data
public class ProfileComplianceResultData extends DataObjectImpl {

   /**
    * Pairs one storage profile with one entity's compliance result; instances are the elements of
    * VmRollupComplianceSummayData.entityComplianceResults.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The storage profile which compliance result is kept in
    * profileComplianceMap record.
    */
   public Profile storageProfile;

   /**
    * The compliance result of a entity.
    */
   public ComplianceResult complianceResult;
}
