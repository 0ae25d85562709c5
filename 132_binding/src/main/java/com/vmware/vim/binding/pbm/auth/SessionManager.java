package com.vmware.vim.binding.pbm.auth;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <p>This is to provide a auth token to access SPBM service</p>
 */
@fullyQualifiedEvdatixName("pbm.auth.SessionManager")
@wsdlName("PbmSessionManager")
@managed
@versionClass(version1.class)
public interface SessionManager extends ManagedObject {
}
