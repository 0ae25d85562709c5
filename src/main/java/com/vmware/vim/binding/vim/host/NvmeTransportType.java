/*
 * Enumerates the NVMe transport kinds, from pcie to unsupported, under its wire name.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeTransportType")
public enum NvmeTransportType {
   pcie,
   fibreChannel,
   rdma,
   tcp,
   loopback,
   unsupported
}
