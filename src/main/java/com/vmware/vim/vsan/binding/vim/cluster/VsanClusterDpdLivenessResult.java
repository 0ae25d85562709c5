package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * VSAN health check result for DP Daemon on
 * all cluster hosts.
 *
 */
@versionClass(version20.class)
@wsdlName("VsanClusterDpdLivenessResult")
@data
@propertyOrder({
   "dpdLivenessResult",
   "issueFound"
})
public interface VsanClusterDpdLivenessResult extends DynamicData {
   /**
    * DPD Liveness test result on
    * individual hosts
    *
    */
   @list
   @optional
   @versionClass(version20.class)
   VsanHostDpdLivenessResult[] getDpdLivenessResult();

   /**
    * DPD Liveness test result on
    * individual hosts
    *
    */
   @list
   @optional
   @versionClass(version20.class)
   void setDpdLivenessResult(VsanHostDpdLivenessResult[] dpdLivenessResult);

   /**
    * @return whether an issue was found
    */
   @versionClass(version20.class)
   boolean isIssueFound();

   /**
    * @param issueFound whether an issue was found
    */
   @versionClass(version20.class)
   void setIssueFound(boolean issueFound);
}
