/*
 * Reports a network best-practice result as a data object. It pairs a required flag with an
 * optional array of issues. The array is typed by the common base issue type, so each entry may be
 * any of that type's subtypes.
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
@wsdlName("VsanNetworkConfigBestPracticeHealth")
@data
@propertyOrder({
  "vdsPresent",
  "issues",
})
public interface VsanNetworkConfigBestPracticeHealth extends DynamicData {

  // Primitive boolean, so unlike the issues array it can never be null.
  @versionClass(version3.class)
  public boolean isVdsPresent();

  @versionClass(version3.class)
  public void setVdsPresent(boolean val);

  // Elements are declared as the base issue type; a caller checks each entry's concrete subtype
  // before reading issue-specific fields.
  @list
  @optional
  @versionClass(version3.class)
  public VsanNetworkConfigBaseIssue[] getIssues();

  @list
  @optional
  @versionClass(version3.class)
  public void setIssues(VsanNetworkConfigBaseIssue[] val);
}
