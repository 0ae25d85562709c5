package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Declares no operations of its own; it only maps the evdatix and wsdl type names at version1.
 */
@fullyQualifiedEvdatixName("pbm.capability.CapabilityMetadataManager")
@wsdlName("PbmCapabilityMetadataManager")
@managed
@versionClass(version1.class)
public interface CapabilityMetadataManager extends ManagedObject {
}
