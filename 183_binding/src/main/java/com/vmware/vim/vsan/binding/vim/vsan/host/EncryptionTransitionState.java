/*
 * Transition states of a host's encryption: settled, preparing and prepared, plus
 * EncryptionTransitionState_Unknown, whose prefixed name sets it apart.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Possible encryption transition state for host
 */
@versionClass(version13.class)
@wsdlName("VsanEncryptionTransitionState")
public enum EncryptionTransitionState {
    EncryptionTransitionState_Unknown,
    settled,
    preparing,
    prepared
}
