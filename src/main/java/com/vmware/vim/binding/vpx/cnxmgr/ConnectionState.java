package com.vmware.vim.binding.vpx.cnxmgr;

import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.legacy;

/**
 * The server's connection state information.
 */
@versionClass(legacy.class)
@wsdlName("VpxCnxmgrConnectionState")
@data @propertyOrder({"sic"})
public interface ConnectionState extends DynamicData {

  /** Getter for type com.vmware.vim.binding.vim.ServiceInstanceContent */
  @optional @versionClass(legacy.class) public ServiceInstanceContent getSic();

  /** Setter for type com.vmware.vim.binding.vim.ServiceInstanceContent */
  @optional @versionClass(legacy.class) public void setSic(ServiceInstanceContent sic);
}
