package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Defines the remediation of an alarm for a crypto-locked VM.
 *
 */
@versionClass(unstable.class)
@wsdlName("CryptoLockedVMRemediation")
@data
public interface CryptoLockedVMRemediation extends Remediation {
}
