/*
 * Holds the root filesystem status that VsanFileServiceHealthSummary nests: a created flag, a
 * health string and a description. All three are optional and are set or read only through their
 * getter/setter pairs.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFileServiceRootFsHealth")
@data
@propertyOrder({ "created", "health", "description" })
public interface VsanFileServiceRootFsHealth extends DynamicData {

  // A @Deprecated accessor beside getCreated with the same Boolean type. Since it may return null,
  // unboxing the result directly throws NullPointerException.
  @Deprecated
  @optional
  @versionClass(version12.class)
  Boolean isCreated();

  @optional
  @versionClass(version12.class)
  Boolean getCreated();

  @optional
  @versionClass(version12.class)
  void setCreated(Boolean created);

  @optional
  @versionClass(version12.class)
  String getHealth();

  @optional
  @versionClass(version12.class)
  void setHealth(String health);

  @optional
  @versionClass(version12.class)
  String getDescription();

  @optional
  @versionClass(version12.class)
  void setDescription(String description);

}
