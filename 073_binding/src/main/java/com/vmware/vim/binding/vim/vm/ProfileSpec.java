/*
 * Identifies a profile by a profileId string and can attach its content as an optional
 * ProfileRawData, with everything tagged with the dev version class.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.dev.class)
@wsdlName("VirtualMachineProfileSpec")
@data
@propertyOrder({"profileId","profileData"})
public interface ProfileSpec extends DynamicData{
  @versionClass(com.vmware.vim.binding.vim.version.dev.class)
  public String getProfileId();
  @versionClass(com.vmware.vim.binding.vim.version.dev.class)
  public void setProfileId(String profileId);

  // Reaching the extension key means calling getProfileData() first, and that call may return null
  // because the property is optional.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.dev.class)
  public ProfileRawData getProfileData();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.dev.class)
  public void setProfileData(ProfileRawData profileData);
}
