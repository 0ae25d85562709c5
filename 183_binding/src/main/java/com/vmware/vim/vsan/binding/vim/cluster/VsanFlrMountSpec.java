/*
 * Declares an empty base type for mount specs. Subtypes such as the snapshot and cgId variants
 * supply its content when one is put in a session spec's mountSpec list.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrMountSpec")
@data
public interface VsanFlrMountSpec extends DynamicData {
}
