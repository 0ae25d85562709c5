package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A class containning data to a compliance summary.
 */
@data
public class ProfileComplianceSummaryData extends DataObjectImpl {

   /**
    * All three counts start at zero, so a summary built over no entities reports 0 compliant, 0
    * noncompliant and 0 unknown.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The number of a entities that are compliant.
    */
   public int compliantEntitiesCount = 0;

   /**
    * The number of a entities that are non compliant.
    */
   public int nonCompliantEntitiesCount = 0;

   /**
    * The number of a entities that compliance is unkown.
    */
   public int unknownComplianceEntitiesCount = 0;
}
