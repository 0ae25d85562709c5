/*
 * Data object summarising cluster best-practice health: drsEnabled and haEnabled flags plus an
 * optional array of VsanGenericClusterBaseIssue entries.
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
@wsdlName("VsanGenericClusterBestPracticeHealth")
@data
@propertyOrder({"drsEnabled", "haEnabled", "issues"})
public interface VsanGenericClusterBestPracticeHealth extends DynamicData {
 // The two flags use primitive boolean and carry no @optional, so they cannot be absent. Unlike
 // issues, a missing value cannot be represented and always reads as true or false.
 @versionClass(version3.class) public boolean isDrsEnabled();
 @versionClass(version3.class) public void setDrsEnabled(boolean drsEnabled);
 @versionClass(version3.class) public boolean isHaEnabled();
 @versionClass(version3.class) public void setHaEnabled(boolean haEnabled);
 @list @optional @versionClass(version3.class) public VsanGenericClusterBaseIssue[] getIssues();
 @list @optional @versionClass(version3.class) public void setIssues(VsanGenericClusterBaseIssue[] issues);
}
