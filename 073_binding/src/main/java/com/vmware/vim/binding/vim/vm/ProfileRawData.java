/*
 * Holds raw profile data as two strings: an extension key that is not marked @optional, and object
 * data that is. The type and both accessor pairs carry the dev version class.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.dev.class)
@wsdlName("VirtualMachineProfileRawData")
@data
@propertyOrder({"extensionKey","objectData"})
public interface ProfileRawData extends DynamicData{
  @versionClass(com.vmware.vim.binding.vim.version.dev.class)
  public String getExtensionKey();
  @versionClass(com.vmware.vim.binding.vim.version.dev.class)
  public void setExtensionKey(String extensionKey);

  // objectData may be null, so a caller must handle a missing payload before reading it.
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.dev.class)
  public String getObjectData();
  @optional
  @versionClass(com.vmware.vim.binding.vim.version.dev.class)
  public void setObjectData(String objectData);
}
