/*
 * Names four digest verification settings, from digestDisabled through headerOnly and dataOnly to
 * headerAndData, tied to version v7_0_3_0.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("HostDigestVerificationSetting")
public enum DigestVerificationSetting {
   digestDisabled,
   headerOnly,
   dataOnly,
   headerAndData
}
