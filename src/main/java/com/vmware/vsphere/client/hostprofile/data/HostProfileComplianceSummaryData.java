/*
 * Per-profile host counts: the attached hosts, split into compliant, non-compliant and unknown
 * states. No code here keeps those three counts summing to attachedHostCount.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Host Profile Compliance Summary data class
 */
@data
public class HostProfileComplianceSummaryData
      extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public int attachedHostCount;

   public int compliantHostCount;

   public int nonCompliantHostCount;

   public int unknownCompliantHostCount;
}
