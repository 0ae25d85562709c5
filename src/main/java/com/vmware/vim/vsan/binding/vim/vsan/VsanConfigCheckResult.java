/*
 * Data object for a vSAN configuration check: a required enabled flag and an optional array of
 * issues typed as the VsanConfigBaseIssue base.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanConfigCheckResult") @data @propertyOrder({ "vsanEnabled", "issues"})
public interface VsanConfigCheckResult extends DynamicData {
   // Primitive boolean, so unlike the optional Boolean flags elsewhere it has no null state and
   // has only the is- getter.
   @versionClass(version3.class) boolean isVsanEnabled();
   @versionClass(version3.class) void setVsanEnabled(boolean vsanEnabled);

   @list @optional @versionClass(version3.class) VsanConfigBaseIssue[] getIssues();
   @list @optional @versionClass(version3.class) void setIssues(VsanConfigBaseIssue[] issues);
}
