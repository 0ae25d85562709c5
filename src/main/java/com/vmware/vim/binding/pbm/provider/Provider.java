package com.vmware.vim.binding.pbm.provider;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.pbm.version.version1;

/**
 * The managed object that every PBM provider (association, compliance, profile, hub finder and
 * feed providers) extends.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmProvider")
public interface Provider extends ManagedObject {
}
