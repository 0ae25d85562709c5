/*
 * Declares a data type summing up version checks across a cluster: per-host version results, a
 * vcVersion string, whether an issue was found, and whether an upgrade is possible.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthSystemVersionResult")
@data
@propertyOrder({
   "hostResults",
   "vcVersion",
   "issueFound",
   "upgradePossible",
})
public interface VsanClusterHealthSystemVersionResult extends DynamicData {

   @list
   @optional
   @versionClass(version9.class)
   public VsanHostHealthSystemVersionResult[] getHostResults();

   @list
   @optional
   @versionClass(version9.class)
   public void setHostResults(VsanHostHealthSystemVersionResult[] hostResults);


   @optional
   @versionClass(version9.class)
   public String getVcVersion();

   @optional
   @versionClass(version9.class)
   public void setVcVersion(String vcVersion);


   // issueFound is a primitive boolean without @optional, so it cannot be left unset, unlike the
   // boxed upgradePossible.
   @versionClass(version9.class)
   public boolean isIssueFound();

   @versionClass(version9.class)
   public void setIssueFound(boolean issueFound);


   // This deprecated is-style reader sits beside getUpgradePossible for the single upgradePossible
   // entry in @propertyOrder. Both return boxed Boolean, so callers must allow for an unset value.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isUpgradePossible();

   @optional
   @versionClass(version3.class)
   public Boolean getUpgradePossible();

   @optional
   @versionClass(version3.class)
   public void setUpgradePossible(Boolean upgradePossible);
}
