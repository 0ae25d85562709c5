/*
 * Lists the RDMA protocols this binding names; RoCEv2 is its only constant.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Describes possible RDMA protocols
 */
@versionClass(
      version13.class)
@wsdlName("RdmaProtocol")
public enum RdmaProtocol {
   RoCEv2
}
