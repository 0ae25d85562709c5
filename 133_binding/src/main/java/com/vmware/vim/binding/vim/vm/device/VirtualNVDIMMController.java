/*
 * Declares the data object type for an NVDIMM controller, with no properties beyond
 * VirtualController.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Its body is empty, so VirtualController supplies every property.
 */
@wsdlName("VirtualNVDIMMController")
@versionClass(unstable.class)
@data
public interface VirtualNVDIMMController extends VirtualController
{
}
