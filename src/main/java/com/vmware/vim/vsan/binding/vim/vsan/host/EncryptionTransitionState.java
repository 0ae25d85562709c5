/*
 * Lists the states an on-disk encryption key transition can report on a host.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * On-disk encryption key transition state on the host
 */
@wsdlName("VsanEncryptionTransitionState")
@versionClass(version15.class)
public enum EncryptionTransitionState {

   /**
    * Declaration order fixes ordinal(): prepared is 0, settled is 2, and the _Unknown constant is
    * 3.
    */
   prepared, preparing, settled, EncryptionTransitionState_Unknown
}
